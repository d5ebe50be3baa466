/*
 * Loads a user's symptoms with a bearer token into SymptomsViewModel, posts an HTTP or fallback
 * error code on failure, and clears the loading flag in every case.
 */
package app.symptoms

import retrofit2.HttpException
import app.connectivity.NetworkModule

class GetSymptomsCoroutine(
    private val viewModel: SymptomsViewModel,
    private val userId: String,
    private val token: String
) {

    suspend fun load() {
        try {
            val response = NetworkModule.userApi.getSymptoms("Bearer $token", userId)
            // setValue needs the main thread, so load must be called from a coroutine running
            // there.
            viewModel.symptoms.setValue(response)
        } catch (e: HttpException) {
            viewModel.errorCode.postValue(e.code())
        } catch (e: Exception) {
            // Any failure other than HttpException is reported as code 257.
            viewModel.errorCode.postValue(257)
        } finally {
            viewModel.loading.set(false)
        }
    }
}

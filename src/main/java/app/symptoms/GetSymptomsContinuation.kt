package app.symptoms

import q.l_2
import app.connectivity.NetworkModule

class GetSymptomsContinuation(
    private val viewModel: SymptomsViewModel,
    private val userId: String,
    private val token: String
) {

    suspend fun invokeSuspend() {
        try {
            val response = NetworkModule.userApi.getSymptoms("Bearer $token", userId)
            viewModel.symptoms.m(response)
        } catch (e: l_2) {
            viewModel.errorCode.k(e.f)
        } catch (e: Exception) {
            // Any failure other than l_2 is reported as code 257.
            viewModel.errorCode.k(257)
        } finally {
            // Runs on success and on both failure paths, so loading is always cleared.
            viewModel.loading.f(false)
        }
    }
}

/*
 * Sends the types of the view model's selected symptoms to the server and stores the returned
 * success flag, posting an error code on failure and clearing loading afterwards.
 */
package app.symptoms

import retrofit2.HttpException
import app.connectivity.NetworkModule
import ua.gov.dornezo.quarantine.models.SymptomTypes

class SaveSymptomsCoroutine(
    private val viewModel: SymptomsViewModel,
    private val userId: String,
    private val token: String
) {

    suspend fun save() {
        try {
            // A null selection throws here and ends up as code 257, while an empty set sends an
            // empty type list.
            val symptoms = viewModel.selectedSymptoms.value!!.map { (it.symptomType) }
            // Unlike getSymptoms, userId comes before the token header here.
            val response = NetworkModule.userApi.updateSymptoms(
                userId,
                "Bearer $token",
                SymptomTypes(symptoms)
            )
            viewModel.saved.setValue(response.success)
        } catch (e: HttpException) {
            viewModel.errorCode.postValue(e.code())
        } catch (e: Exception) {
            viewModel.errorCode.postValue(257)
        } finally {
            viewModel.loading.set(false)
        }
    }
}

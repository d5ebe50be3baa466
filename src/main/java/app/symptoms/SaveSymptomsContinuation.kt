package app.symptoms

import q.l_2
import app.connectivity.NetworkModule
import ua.gov.dornezo.quarantine.models.SymptomTypes

class SaveSymptomsContinuation(
    private val viewModel: SymptomsViewModel,
    private val userId: String,
    private val token: String
) {

    suspend fun invokeSuspend() {
        try {
            // A null selection throws here and is caught below as code 257. An empty set sends an
            // empty list.
            val symptoms = viewModel.selectedSymptoms.f()!!.map { (it.symptomType) }
            // Here userId comes before the token, unlike getSymptoms.
            val response = NetworkModule.userApi.updateSymptoms(
                userId,
                "Bearer $token",
                SymptomTypes(symptoms)
            )
            viewModel.saved.m(response.success)
        } catch (e: l_2) {
            viewModel.errorCode.k(e.f)
        } catch (e: Exception) {
            viewModel.errorCode.k(257)
        } finally {
            viewModel.loading.f(false)
        }
    }
}

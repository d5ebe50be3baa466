package app.quarantine.user.details

import app.connectivity.NetworkModule
import e.a.a.a.t0.m.j1.a
import q.l_2

class LoadRegionsCoroutine (
    private val viewModel: UserDetailsFVM,
    private val regionCode: String
) {
    suspend operator fun invoke() {
        try {
            val addressApi = NetworkModule.getAddressApi()
            // lang must already hold a value; a null here throws, and the generic Exception
            // handler below catches it.
            val currentLanguage = this.viewModel.lang.value!!
            val regions = addressApi.getRegions(this.regionCode, currentLanguage)

            this.viewModel.regions.postValue(regions)
        } catch (e: l_2) {
            viewModel.errorCode.postValue(e.f)
        } catch (e: Exception) {
            a.Y(e)
        }
    }
}

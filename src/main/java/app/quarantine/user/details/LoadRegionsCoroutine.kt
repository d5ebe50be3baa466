/*
 * Fetches the regions under regionCode in the view model's current language and posts them to
 * regions. An HTTP failure posts its status code to errorCode, and any other exception is only
 * logged.
 */
package app.quarantine.user.details

import app.connectivity.NetworkModule
import retrofit2.HttpException
import app.util.logError

class LoadRegionsCoroutine (
    private val viewModel: UserDetailsViewModel,
    private val regionCode: String
) {
    suspend operator fun invoke() {
        try {
            val addressApi = NetworkModule.addressApi
            // If language has no value, the resulting NullPointerException falls into the generic
            // catch and is only logged.
            val currentLanguage = this.viewModel.language.value!!
            val regions = addressApi.getRegions(this.regionCode, currentLanguage)

            this.viewModel.regions.postValue(regions)
        } catch (e: HttpException) {
            viewModel.errorCode.postValue(e.code())
        } catch (e: Exception) {
            logError(e)
        }
    }
}

/*
 * Fetches districts matching a pattern for the view model's region and language and posts them;
 * HTTP failures post their status code, while other failures, including an unset region, are only
 * logged.
 */
package app.quarantine.user.details

import app.connectivity.NetworkModule
import retrofit2.HttpException
import app.util.logError

/**
 * Region and language must already be set.
 */
suspend fun loadDistricts(viewModel: UserDetailsViewModel, pattern: String) {

    try {
        val result = NetworkModule.addressApi.getDistricts(pattern, viewModel.region.value?.id!!, viewModel.language.value!!)
        viewModel.districts.postValue(result)
    }
    catch(statusException: HttpException) {
        viewModel.errorCode.postValue(statusException.code())
    }
    catch(ex: Exception) {
        logError(ex)
    }

}

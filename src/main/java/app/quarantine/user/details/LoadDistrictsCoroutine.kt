package app.quarantine.user.details

import app.connectivity.NetworkModule
import retrofit2.HttpException
import app.util.logError

/**
 * The first parameter is the view model itself. Region and language must already be set.
 */
suspend fun loadDistricts(viewModelScope: UserDetailsViewModel, pattern: String) {

    try {
        val result = NetworkModule.addressApi.getDistricts(pattern, viewModelScope.region.value?.id!!, viewModelScope.language.value!!)
        viewModelScope.districts.postValue(result)
    }
    catch(statusException: HttpException) {
        viewModelScope.errorCode.postValue(statusException.code())
    }
    catch(ex: Exception) {
        logError(ex)
    }

}

/*
 * Holds the state of an address form: the chosen region, district, locality and street, the
 * typed-in names and coordinates, and the lookup lists the form offers. Typing triggers debounced
 * searches, because loadLocations and loadStreets share one Timer, so each new query cancels the
 * pending one and only the last query within 500 ms reaches the address API. Selecting a district
 * or locality clears its empty-field marker and starts an empty-query lookup for the next level
 * down. sendUserLocation builds a UserAddress from the form and submits it with the client id and
 * bearer token, reporting back through errorCode, isSaved and isSending.
 */
package app.quarantine.user.details

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ua.gov.dornezo.quarantine.models.District
import ua.gov.dornezo.quarantine.models.Districts
import ua.gov.dornezo.quarantine.models.Location
import ua.gov.dornezo.quarantine.models.Locations
import ua.gov.dornezo.quarantine.models.Region
import ua.gov.dornezo.quarantine.models.Regions
import ua.gov.dornezo.quarantine.models.Street
import ua.gov.dornezo.quarantine.models.Streets
import ua.gov.dornezo.quarantine.models.User
import ua.gov.dornezo.quarantine.models.UserAddress
import ua.gov.dornezo.quarantine.models.UserDetails
import java.util.Timer
import java.util.TimerTask
import app.util.logError

class UserDetailsViewModel : ViewModel() {

    @JvmField
    val user = MutableLiveData<User>()
    @JvmField
    val region = MutableLiveData<Region>()
    @JvmField
    val district = MutableLiveData<District>()
    val location = MutableLiveData<Location>()
    @JvmField
    val street = MutableLiveData<Street>()
    @JvmField
    val locationName = MutableLiveData<String>()
    @JvmField
    val streetName = MutableLiveData<String>()
    @JvmField
    val buildingNumber = MutableLiveData<String>()
    @JvmField
    val apartment = MutableLiveData<String>()
    val longitude = MutableLiveData<Double>()
    val latitude = MutableLiveData<Double>()

    val regions = MutableLiveData<Regions>()
    val districts = MutableLiveData<Districts>()
    val locations = MutableLiveData<Locations>()
    val streets = MutableLiveData<Streets>()

    val isLoading = MutableLiveData<Boolean>()

    val clientId = MutableLiveData<String>()
    val accessToken = MutableLiveData<String>()

    /**
     * Carries HTTP status codes from failed requests, plus 0 when GPS is off and 257 when a send
     * fails without an HTTP response.
     */
    val errorCode = MutableLiveData<Int>()
    val isSaved = MutableLiveData<Boolean>()
    /**
     * This class only ever posts false here, once a send has finished.
     */
    val isSending = MutableLiveData<Boolean>()

    val language = MutableLiveData<String>()

    /**
     * Set from outside; a null holder or a value other than false lets sending proceed.
     */
    var gpsEnabled: LiveData<Boolean>? = null

    @JvmField
    val emptyFieldEvents = ObservableArrayList<EmptyField>()

    /**
     * Passed to the streets lookup; when true, choosing a district also selects a locality built
     * from the region.
     */
    @JvmField
    val locationMode = ObservableBoolean(false)

    init {
        isLoading.value = true
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so each new lookup swaps in a fresh
     * instance.
     */
    private var timer = Timer()

    override fun onCleared() {
        // Drops any lookup still waiting so it cannot fire after the view model is gone.
        timer.cancel()
        timer.purge()
    }

    fun clearLocationAndStreet() {
        location.value = null
        streets.value = null
    }

    fun loadLocations(query: String) {

        // Typing back the exact name of the current selection does not search again.
        if(location.value?.name == query) return // Skip when the query is the selected location's name

        // Without both a region and a district nothing is scheduled, and a previously scheduled
        // lookup still fires.
        if(district.value != null && region.value != null) {
            timer.cancel()
            timer.purge()
            timer = Timer()
            // run executes on the timer's own thread after the delay, which is why results go out
            // through postValue rather than value.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch {
                        try {
                            // If region or district has been cleared before the timer fires, the
                            // NullPointerException is caught below and only logged.
                            val result = NetworkModule.addressApi.getLocations(region.value?.id!!, district.value?.id!!, query, language.value!!)
                            locations.postValue(result)
                        }
                        catch(statusException: HttpException) {
                            errorCode.postValue(statusException.code())
                        }
                        catch(ex: Exception) {
                            logError(ex)
                        }
                    }
                }
            }, 500)
        }

    }

    fun loadStreets(query: String) {

        if(street.value?.name == query) return // Skip when the query is the selected street's name

        // Region and district only gate the lookup; the request itself depends on the location id,
        // locationMode and the query.
        if(district.value != null && location.value != null && region.value != null) {
            timer.cancel()
            timer.purge()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    viewModelScope.launch {
                        try {
                            val result = NetworkModule.addressApi.getStreets(location.value?.id!!, locationMode.get(), query, language.value!!)
                            streets.postValue(result)
                        }
                        catch(statusException: HttpException) {
                            errorCode.postValue(statusException.code())
                        }
                        catch(ex: Exception) {
                            logError(ex)
                        }
                    }
                }
            }, 500)
        }

    }

    fun sendUserLocation() {

        // Every required field must be set, or a NullPointerException is thrown before the GPS
        // check or any request. Locality and street fall back to the typed names when nothing is
        // selected, and an empty apartment becomes "".
        val address = UserAddress(
            region.value?.name!!,
            region.value?.id!!,
            district.value?.name!!,
            district.value?.id!!,
            if (location.value == null) locationName.value!!
            else location.value?.name!!,
            if (street.value == null) streetName.value!!
            else street.value?.name!!,
            apartment.value ?: "",
            buildingNumber.value!!,
            latitude.value!!,
            longitude.value!!
        )

        // Only an explicit false blocks sending.
        if(gpsEnabled?.value == false) {
            errorCode.postValue(0)
            return
        }

        viewModelScope.launch {

            try {
                // The access token is sent prefixed with "Bearer ".
                NetworkModule.userApi.updateUserDetails(clientId.value, "Bearer ${accessToken.value}", UserDetails(address))
                isSaved.postValue(true)
            }
            catch(statusException: HttpException) {
                errorCode.postValue(statusException.code())
            }
            catch(ex: Exception) {
                errorCode.postValue(257)
            }
            finally {
                // Runs after success and after either failure branch.
                isSending.postValue(false)
            }

        }

    }

    fun selectDistrict(district: District) {
        this.district.value = district
        // An empty query fetches the new district's localities.
        loadLocations("")
        emptyFieldEvents.remove(EmptyField.DISTRICT_EMPTY)

        if(locationMode.get()) {
            selectLocation(Location(region.value!!.id, region.value!!.name))
        }
    }

    fun selectLocation(location: Location) {
        // The current id is compared as "" when no locality is selected, so with none selected a
        // location whose id is "" is ignored.
        if(location.id == (this.location.value?.id ?: "")) return
        this.location.value = location
        locationName.value = location.name
        loadStreets("")
        emptyFieldEvents.remove(EmptyField.LOCALITY_EMPTY)
    }

    suspend fun loadRegions(regionCode: String) = LoadRegionsCoroutine(this, regionCode)()

    /**
     * Qualified with the package so that it calls the top-level function instead of recursing into
     * this member.
     */
    suspend fun loadDistricts(pattern: String) = app.quarantine.user.details.loadDistricts(this, pattern)

    fun selectStreet(street: Street) {
        if(street.id == (this.street.value?.id ?: "")) return
        this.street.value = street
        streetName.value = street.name
        emptyFieldEvents.remove(EmptyField.STREET_EMPTY)
    }

    /**
     * Required fields reported as empty; each select method removes its own marker.
     */
    enum class EmptyField {

        REGION_EMPTY,
        DISTRICT_EMPTY,
        LOCALITY_EMPTY,
        STREET_EMPTY,
        BUILDING_EMPTY

    }

}

/*
 * Declares the Retrofit suspend calls that look up addresses one level at a time: regions,
 * districts, locations and streets. Every call filters by a "starts" prefix and a "lang" query
 * parameter, and each deeper level also takes the id of the level above. NetworkModule.addressApi
 * creates the implementation.
 */
package app.connectivity

import retrofit2.http.GET
import retrofit2.http.Query
import ua.gov.dornezo.quarantine.models.Districts
import ua.gov.dornezo.quarantine.models.Locations
import ua.gov.dornezo.quarantine.models.Regions
import ua.gov.dornezo.quarantine.models.Streets

interface AddressApi {
    @GET("/api/v2/address/regions")
    suspend fun getRegions(@Query("starts") starts: String,
                           @Query("lang") lang: String): Regions

    /**
     * regionId narrows the districts to one region, taken from a getRegions result.
     */
    @GET("/api/v2/address/districts")
    suspend fun getDistricts(@Query("starts") starts: String,
                             @Query("regionId") regionId: String,
                             @Query("lang") lang: String): Districts

    @GET("/api/v2/address/locations")
    suspend fun getLocations(@Query("regionId") regionId: String,
                             @Query("districtId") districtId: String,
                             @Query("starts") starts: String,
                             @Query("lang") lang: String): Locations

    /**
     * isRegion is sent as the query text true or false, next to locationId.
     */
    @GET("/api/v2/address/streets")
    suspend fun getStreets(@Query("locationId") locationId: String,
                           @Query("isRegion") isRegion: Boolean,
                           @Query("starts") starts: String,
                           @Query("lang") lang: String): Streets
}

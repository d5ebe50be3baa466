package app.connectivity

import q.l0.e_2
import q.l0.q_2
import ua.gov.dornezo.quarantine.models.Districts
import ua.gov.dornezo.quarantine.models.Locations
import ua.gov.dornezo.quarantine.models.Regions
import ua.gov.dornezo.quarantine.models.Streets

/**
 * Address lookups narrow step by step from region to district, location and street. Each filters
 * by a "starts" prefix and takes a "lang" code.
 */
interface AddressApi {
    @e_2("/api/v2/address/regions")
    suspend fun getRegions(@q_2("starts") starts: String,
                           @q_2("lang") lang: String): Regions

    @e_2("/api/v2/address/districts")
    suspend fun getDistricts(@q_2("starts") starts: String,
                             @q_2("regionId") regionId: String,
                             @q_2("lang") lang: String): Districts

    /**
     * Locations need both the region and district ids from the earlier lookups.
     */
    @e_2("/api/v2/address/locations")
    suspend fun getLocations(@q_2("regionId") regionId: String,
                             @q_2("districtId") districtId: String,
                             @q_2("starts") starts: String,
                             @q_2("lang") lang: String): Locations

    @e_2("/api/v2/address/streets")
    suspend fun getStreets(@q_2("locationId") locationId: String,
                           @q_2("isRegion") isRegion: Boolean,
                           @q_2("starts") starts: String,
                           @q_2("lang") lang: String): Streets
}

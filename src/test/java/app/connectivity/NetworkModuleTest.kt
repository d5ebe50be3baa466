/*
 * Checks the app's network layer against the shared API server from TestApi: sign-in, missing or
 * bad input, and address look-ups.
 */
package app.connectivity

import app.TestApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ua.gov.dornezo.quarantine.models.Auth
import ua.gov.dornezo.quarantine.models.Phone

/** The app's network layer against the API stand-in: sign-in, the token check, address look-ups. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val server = TestApi.server

    /**
     * Gives 200 when the call completes and the HTTP status when it throws HttpException; any
     * other exception escapes and fails the test.
     */
    private fun httpCode(call: suspend () -> Any?): Int =
        try { runBlocking { call() }; 200 } catch (e: HttpException) { e.code() }

    @Test
    fun otpThenLoginGivesATokenAndTheUser() = runBlocking {
        NetworkModule.authApi.sendOtp(Phone("380501112233", "uk"), "uid-1", null)
        val otp = server.otpFor("380501112233")!!.toInt()
        // A wrong code is built by adding one modulo 10000, so it stays below 10000: 1234 becomes
        // 1235 and 9999 becomes 0. The server must answer 400.
        assertEquals(400, httpCode { NetworkModule.authApi.login(Auth((otp + 1) % 10000, "380501112233"), "uid-1") })
        val token = NetworkModule.authApi.login(Auth(otp, "380501112233"), "uid-1")!!
        // A new user still needs passport data and has the status "auth-no-geo".
        assertEquals(true, token.needPassportData)
        val user = NetworkModule.userApi.getUser("Bearer ${token.token}", "uid-1")
        assertEquals("380501112233" to "auth-no-geo", user.phone to user.status)
    }

    @Test
    fun badPhoneAndMissingTokenAreRefused() {
        assertEquals(422, httpCode { NetworkModule.authApi.sendOtp(Phone("12", "uk"), "uid-1", null) })
        assertEquals(401, httpCode { NetworkModule.userApi.getUser(null, "uid-1") })
    }

    @Test
    fun addressLookUpsNarrowByParentAndPrefix() = runBlocking {
        val regions = NetworkModule.addressApi.getRegions("", "en").items
        assertEquals(3, regions.size)
        val kyiv = regions.first { it.name == "Kyivska" }
        // Districts are narrowed by both the prefix "Bu" and the Kyivska region id; the streets
        // are only checked to all start with the prefix.
        val districts = NetworkModule.addressApi.getDistricts("Bu", kyiv.id, "en").items
        assertEquals(listOf("Buchanskyi"), districts.map { it.name })
        assertTrue(NetworkModule.addressApi.getStreets("l1", false, "Ге", "uk").items.all { it.name.startsWith("Ге") })
    }
}

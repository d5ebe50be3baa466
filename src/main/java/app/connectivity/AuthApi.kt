/*
 * Declares the phone-login calls: sendOtp posts a Phone and returns an Auth, and login posts an
 * Auth to get a Token. Retrofit leaves out any header whose value is null.
 */
package app.connectivity

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ua.gov.dornezo.quarantine.models.Auth
import ua.gov.dornezo.quarantine.models.Phone
import ua.gov.dornezo.quarantine.models.Token

interface AuthApi {
    @POST("/api/v2/auth/otp")
    suspend fun sendOtp(
            @Body phone: Phone,
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("smstoken") smsToken: String?
    ): Auth

    @POST("/api/v1/auth/login")
    suspend fun login(
            @Body auth: Auth,
            @Header("mobile_uid") clientMobileUID: String?
    ): Token?
}

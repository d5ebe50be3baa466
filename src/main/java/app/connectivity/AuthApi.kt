package app.connectivity

import q.l0.a
import q.l0.h_2
import q.l0.l_2
import ua.gov.dornezo.quarantine.models.Auth
import ua.gov.dornezo.quarantine.models.Phone
import ua.gov.dornezo.quarantine.models.Token

interface AuthApi {
    /**
     * smsToken may be null. login takes an Auth body, the same type this call returns.
     */
    @l_2("/api/v2/auth/otp")
    suspend fun sendOtp(
            @a phone: Phone,
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("smstoken") smsToken: String?
    ): Auth

    /**
     * The result is nullable, so callers must handle a missing Token.
     */
    @l_2("/api/v1/auth/login")
    suspend fun login(
            @a auth: Auth,
            @h_2("mobile_uid") clientMobileUID: String
    ): Token?
}

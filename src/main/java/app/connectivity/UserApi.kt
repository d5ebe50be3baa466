/*
 * Retrofit suspend calls for the signed-in user: profile, leave start and end, symptoms, passport
 * data, contacts, language, push tokens and declining verification. Most calls take Authorization
 * and mobile_uid headers, but their order differs between methods, so callers must match each
 * position or pass arguments by name. Retrofit leaves out headers whose value is null.
 */
package app.connectivity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import ua.gov.dornezo.quarantine.models.ActionStatus
import ua.gov.dornezo.quarantine.models.Contact
import ua.gov.dornezo.quarantine.models.HuaweiPushToken
import ua.gov.dornezo.quarantine.models.LanguageCode
import ua.gov.dornezo.quarantine.models.PassportData
import ua.gov.dornezo.quarantine.models.PushToken
import ua.gov.dornezo.quarantine.models.Symptom
import ua.gov.dornezo.quarantine.models.SymptomCheck
import ua.gov.dornezo.quarantine.models.SymptomTypes
import ua.gov.dornezo.quarantine.models.User
import ua.gov.dornezo.quarantine.models.UserDetails

interface UserApi {
    /**
     * Sends only mobile_uid, with no Authorization header.
     */
    @POST("/api/v2/user/push-token")
    suspend fun updatePushToken(
            @Header("mobile_uid") clientMobileUID: String?,
            @Body data: PushToken
    ): ActionStatus

    @POST("/api/v1/user/leave/end")
    suspend fun endLeave(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?
    ): User

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. With a
     * base path /x/ it becomes /x/api/v1/user/passport-data, while paths starting with "/" replace
     * the base path.
     */
    @POST("api/v1/user/passport-data")
    suspend fun updatePassportData(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?,
            @Body passportData: PassportData
    ): ActionStatus

    /**
     * The JSON array in the response is decoded into a List<Symptom> by Moshi.
     */
    @GET("/api/v1/symptoms")
    suspend fun getSymptoms(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?
    ): List<Symptom>

    /**
     * The headers come in the order mobile_uid then Authorization, the reverse of getSymptoms.
     */
    @POST("/api/v1/user/symptoms")
    suspend fun updateSymptoms(
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") token: String?,
            @Body symptomTypes: SymptomTypes
    ): ActionStatus

    @POST("/api/v1/user/leave/start")
    suspend fun startLeave(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?
    ): User

    /**
     * With no return type the call returns Unit and the response body is ignored. As with the
     * other suspend calls, a non-2xx response throws HttpException.
     */
    @POST("/api/v1/user/contacted-person")
    suspend fun addContactedPerson(
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") token: String?,
            @Body contact: Contact
    )

    @PUT("/api/v1/user/lang")
    suspend fun updateLanguage(
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") token: String?,
            @Body languageCode: LanguageCode?
    )

    /**
     * The same null-body rule applies to the HuaweiPushToken.
     */
    @POST("/api/v1/user/huawei-push-token")
    suspend fun updateHuaweiPushToken(
            @Header("mobile_uid") clientMobileUID: String?,
            @Body data: HuaweiPushToken?
    ): ActionStatus

    /**
     * GET reads the user from the same v2 path that updateUserDetails writes with PUT.
     */
    @GET("/api/v2/user")
    suspend fun getUser(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?
    ): User

    @PUT("/api/v2/user")
    suspend fun updateUserDetails(
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") token: String?,
            @Body userDetails: UserDetails
    )

    @POST("/api/v1/user/verify/decline")
    suspend fun declineVerification(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?
    ): ActionStatus

    @GET("/api/v1/user/symptoms/check")
    suspend fun getSymptomCheck(
            @Header("Authorization") token: String?,
            @Header("mobile_uid") clientMobileUID: String?
    ): SymptomCheck
}

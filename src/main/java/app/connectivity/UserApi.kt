package app.connectivity

import q.l0.a
import q.l0.e_2
import q.l0.h_2
import q.l0.l_2
import q.l0.m_2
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

/**
 * Every call sends the device's mobile_uid header. All but the two push-token updates also send
 * the Authorization token.
 */
interface UserApi {
    @l_2("/api/v2/user/push-token")
    suspend fun updatePushToken(
            @h_2("mobile_uid") clientMobileUID: String,
            @a pushToken: PushToken
    ): ActionStatus

    /**
     * endLeave and startLeave take no body and both return a User.
     */
    @l_2("/api/v1/user/leave/end")
    suspend fun endLeave(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String
    ): User

    @l_2("api/v1/user/passport-data")
    suspend fun updatePassportData(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String,
            @a passportData: PassportData
    ): ActionStatus

    @e_2("/api/v1/symptoms")
    suspend fun getSymptoms(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String
    ): List<Symptom>

    @l_2("/api/v1/user/symptoms")
    suspend fun updateSymptoms(
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String,
            @a symptomTypes: SymptomTypes
    ): ActionStatus

    @l_2("/api/v1/user/leave/start")
    suspend fun startLeave(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String
    ): User

    /**
     * Returns Unit, so callers get nothing back from this request.
     */
    @l_2("/api/v1/user/contacted-person")
    suspend fun addContactedPerson(
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String,
            @a contact: Contact
    )

    /**
     * languageCode is nullable, so a null body may be passed.
     */
    @m_2("/api/v1/user/lang")
    suspend fun updateLanguage(
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String,
            @a languageCode: LanguageCode?
    )

    /**
     * Like updatePushToken, this sends only mobile_uid and no Authorization header. The token body
     * is nullable here.
     */
    @l_2("/api/v1/user/huawei-push-token")
    suspend fun updateHuaweiPushToken(
            @h_2("mobile_uid") clientMobileUID: String,
            @a huaweiPushToken: HuaweiPushToken?
    ): ActionStatus

    /**
     * getUser and updateUserDetails share this path and differ only in annotation and arguments.
     */
    @e_2("/api/v2/user")
    suspend fun getUser(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String
    ): User

    @m_2("/api/v2/user")
    suspend fun updateUserDetails(
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String,
            @a userDetails: UserDetails
    )

    @l_2("/api/v1/user/verify/decline")
    suspend fun declineVerification(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String
    ): ActionStatus

    @e_2("/api/v1/user/symptoms/check")
    suspend fun getSymptomCheck(
            @h_2("Authorization") token: String,
            @h_2("mobile_uid") clientMobileUID: String
    ): SymptomCheck
}

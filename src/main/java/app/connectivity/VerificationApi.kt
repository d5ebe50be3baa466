package app.connectivity

import o.e0
import q.l0.a
import q.l0.h_2
import q.l0.l_2
import ua.gov.dornezo.quarantine.models.ActionStatus

interface VerificationApi {

    /**
     * Sends headers only, with no body.
     */
    @l_2("api/v1/user/faceDetection/failed")
    suspend fun reportFaceDetectionFailed(
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String
    ): ActionStatus

    /**
     * The accept header value and the ready-built body both come from the caller.
     * uploadLocationPhoto has the same shape.
     */
    @l_2("api/v1/user/verify/photo")
    suspend fun verifyPhoto(
            @h_2("accept") accept: String,
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String,
            @a body: e0
    ): ActionStatus

    @l_2("api/v1/user/location-photo")
    suspend fun uploadLocationPhoto(
            @h_2("accept") accept: String,
            @h_2("mobile_uid") clientMobileUID: String,
            @h_2("Authorization") token: String,
            @a body: e0
    ): ActionStatus
}

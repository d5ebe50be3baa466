/*
 * Retrofit suspend calls for verification: reporting a failed face detection, and uploading a
 * verification photo or a location photo. Each upload takes a prebuilt okhttp RequestBody, which
 * Retrofit sends as is with its own content type instead of converting it with Moshi. All three
 * paths have no leading slash, so they are resolved against the base URL's path.
 */
package app.connectivity

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ua.gov.dornezo.quarantine.models.ActionStatus

interface VerificationApi {

    @POST("api/v1/user/faceDetection/failed")
    suspend fun reportFaceDetectionFailed(
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") token: String?
    ): ActionStatus

    /**
     * Callers choose the Accept value; a null value leaves the header out.
     */
    @POST("api/v1/user/verify/photo")
    suspend fun verifyPhoto(
            @Header("accept") accept: String?,
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") authorization: String?,
            @Body payload: RequestBody
    ): ActionStatus

    @POST("api/v1/user/location-photo")
    suspend fun uploadLocationPhoto(
            @Header("accept") accept: String?,
            @Header("mobile_uid") clientMobileUID: String?,
            @Header("Authorization") authorization: String?,
            @Body payload: RequestBody
    ): ActionStatus
}

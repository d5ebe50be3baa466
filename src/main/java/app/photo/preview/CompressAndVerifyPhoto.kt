/*
 * Compresses the photo whose path the fragment's view model holds, then uploads it with the given
 * coordinates as a multipart form and stores the outcome in the view model's resultCode.
 * Compression suspends the caller. The upload runs in a new coroutine on the view model scope, so
 * this function returns before the request finishes. The noGeo navigation argument picks which of
 * two endpoints receives the same form.
 */
package app.photo.preview

import android.location.Location
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import app.connectivity.NetworkModule
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import ua.gov.dornezo.quarantine.ui.frag.photo.PhotoPreviewF
import java.io.File

@Suppress("DEPRECATION_ERROR") // MediaType.parse is OkHttp 3's call; OkHttp 4 keeps it for Java callers.
suspend fun PhotoPreviewF.compressAndVerifyPhoto(location: Location) {
    val viewModel = PhotoPreviewF.viewModelOf(this)
    // With no photo path set, the function returns without compressing and leaves resultCode
    // untouched.
    val absoluteFilePath = viewModel.photoFilePath.value ?: return
    val photoFile = File(absoluteFilePath)
    // This runs outside the try below, so a compression failure reaches the caller instead of
    // setting resultCode.
    val compressedPhoto = Compressor.compress(requireContext(), photoFile, Dispatchers.IO, JpegCompressionConfigurer)
    val isNoGeo = argsLazy.value.noGeo
    viewModel.viewModelScope.launch {
        try {
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(compressedPhoto).toString())
            val mimeType = extension
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
                ?: "image/*"
            val photoPart = RequestBody
                .create(MediaType.parse(mimeType), compressedPhoto)
            val form = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("lat", "${location.latitude}")
                .addFormDataPart("lng", "${location.longitude}")
                .addPart(MultipartBody.Part.createFormData("photo", compressedPhoto.name, photoPart))
                .build()
            val verificationApi = NetworkModule.verificationApi
            // Both endpoints get identical headers and payload. The token and session id are read
            // when the request is built.
            if (isNoGeo) {
                verificationApi.uploadLocationPhoto(
                    accept = "application/json",
                    clientMobileUID = viewModel.sessionId.value,
                    authorization = "Bearer ${viewModel.accessToken.value}",
                    payload = form
                )
            } else {
                verificationApi.verifyPhoto(
                    accept = "application/json",
                    clientMobileUID = viewModel.sessionId.value,
                    authorization = "Bearer ${viewModel.accessToken.value}",
                    payload = form
                )
            }
            // Reached only when the chosen call returns without throwing.
            viewModel.resultCode.value = 257
        } catch (ex: HttpException) {
            // HttpException must be caught before Exception, or the general branch would take it
            // and yield 514 instead of 513.
            viewModel.resultCode.value = 513
        } catch (ex: Exception) {
            viewModel.resultCode.value = 514
        }
    }
}

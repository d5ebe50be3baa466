package app.ui.camera2

import app.connectivity.NetworkModule
import app.util.logError
import retrofit2.HttpException

/**
 * Failures are swallowed: HttpException is printed, other exceptions are logged, and none are rethrown.
 */
suspend fun sendFailedVerifyAttempt(viewModel: Camera2ViewModel) {
    try {
        NetworkModule.verificationApi.reportFaceDetectionFailed(viewModel.uuid.value, "Bearer ${viewModel.token.value}")
    } catch (se: HttpException) {
        se.printStackTrace()
    } catch (e: Exception) {
        logError(e)
    }
}

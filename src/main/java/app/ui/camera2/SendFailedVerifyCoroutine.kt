package app.ui.camera2

import app.connectivity.NetworkModule
import app.util.logError
import q.l_2

/**
 * Failures are swallowed: l_2 is printed, other exceptions are logged, and none are rethrown.
 */
suspend fun sendFailedVerifyAttempt(viewModel: Camera2ViewModel) {
    try {
        NetworkModule.verificationApi.reportFaceDetectionFailed("Bearer ${viewModel.token.value}", viewModel.filePath.value)
    } catch (se: l_2) {
        se.printStackTrace()
    } catch (e: Exception) {
        logError(e)
    }
}

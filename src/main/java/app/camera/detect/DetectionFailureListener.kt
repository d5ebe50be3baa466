/*
 * Logs the exception from a failed face detection task and does nothing else.
 */
package app.camera.detect

import app.util.logError
import com.google.android.gms.tasks.OnFailureListener

class DetectionFailureListener(val processor: FaceFrameProcessor<*>) : OnFailureListener {

    override fun onFailure(e: Exception) {
        logError(e)
    }

}

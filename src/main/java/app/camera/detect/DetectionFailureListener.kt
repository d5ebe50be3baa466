package app.camera.detect

import app.util.logError
import com.google.android.gms.tasks.OnFailureListener
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.BaseFaceDetectorProcessor

/**
 * Attached to the detection task to receive its failure.
 */
class DetectionFailureListener(val processor: FaceFrameProcessor<*>) : OnFailureListener {

    override fun onFailure(e: Exception) {
        processor as BaseFaceDetectorProcessor
        logError(e)
    }

}

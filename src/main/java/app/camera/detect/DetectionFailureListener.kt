package app.camera.detect

import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.BaseFaceDetectorProcessor

/**
 * Attached to the detection task to receive its failure.
 */
class DetectionFailureListener(val processor: FaceFrameProcessor<*>) : j.d.a.b.p.d {

    override fun d(e: Exception) {
        processor as BaseFaceDetectorProcessor
    }

}

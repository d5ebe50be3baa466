/*
 * Handles a finished face detection task. When the processor's lifecycle allows it, the frame size
 * is put into portrait order, exactly one face is reported and then checked against the bounds,
 * and any other face count counts as not found. In every case the processor is then asked to take
 * its next queued frame.
 */
package app.camera.detect

import android.graphics.Bitmap
import app.camera.frame.Bounds
import app.camera.frame.FrameInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.BaseFaceDetectorProcessor

class DetectionSuccessListener<TResult>(
    val processor: FaceFrameProcessor<*>,
    val bitmap: Bitmap,
    val frameMetadata: Bounds,
    val overlay: GraphicOverlay
) : OnSuccessListener<TResult> {

    override fun onSuccess(results: TResult) {
        // These casts throw ClassCastException unless the processor is a BaseFaceDetectorProcessor
        // and the results are a List.
        processor as BaseFaceDetectorProcessor
        // This local copy shadows the property so that it can be replaced by the portrait-ordered
        // FrameInfo built below.
        var frameMetadata = frameMetadata
        results as List<*>
        if (processor.lifecycleAllowed) {
            // Metadata is normalised to portrait orientation (width <= height).
            val width = if (frameMetadata.left > frameMetadata.top) frameMetadata.top else frameMetadata.left
            val height = if (frameMetadata.left > frameMetadata.top) frameMetadata.left else frameMetadata.top
            frameMetadata = FrameInfo(
                width,
                height,
                frameMetadata.right,
                frameMetadata.bottom
            )
            // Zero faces and two or more faces both go to onFaceNotFound.
            if (results.size == 1) {
                // faceFoundListener hears about the single face before the bounds check, so it is
                // called whether or not the face is in bounds.
                processor.faceFoundListener.onFaceFound(results.single() as FirebaseVisionFace, frameMetadata)
                if (processor.faceInBoundsChecker.matches(results.single() as FirebaseVisionFace, frameMetadata)) {
                    processor.onFaceFound(results.single() as FirebaseVisionFace, frameMetadata, bitmap)
                } else processor.onFaceOutOfBounds()
            } else processor.onFaceNotFound()
        }
        // This also runs when lifecycleAllowed is false, so the queued frames still drain.
        processor.processPending(overlay)
    }

}

/*
 * One step of a flow that is fed face detections frame by frame until it reports completion.
 */
package app.liveness.step

import app.camera.frame.FrameInfo
import com.google.firebase.ml.vision.face.FirebaseVisionFace

interface ActionStep {

    fun process(face: FirebaseVisionFace, frame: FrameInfo)

    fun isComplete(): Boolean

}

/*
 * Decides whether a detected face meets a condition within a given frame.
 */
package app.face.match

import app.camera.frame.FrameInfo
import com.google.firebase.ml.vision.face.FirebaseVisionFace

interface FaceMatcher {

    fun matches(face: FirebaseVisionFace, frame: FrameInfo): Boolean

}

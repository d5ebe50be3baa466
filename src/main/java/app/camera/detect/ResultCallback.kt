package app.camera.detect

import app.camera.frame.FrameInfo
import com.google.firebase.ml.vision.face.FirebaseVisionFace

interface ResultCallback {

    /**
     * Reports the blink step's frames so far and whether open and closed eyes were seen.
     */
    fun onBlinkLogged(logSize: Int, eyesHigh: Boolean, eyesLow: Boolean)

    fun onFaceFound(face: FirebaseVisionFace, frameMetadata: FrameInfo)

}

package app.camera.detect

import app.camera.frame.Bounds

interface ResultCallback {

    /**
     * Reports the outcome for each frame as a state code plus face and frame flags.
     */
    fun onFrameResult(state: Int, hasFace: Boolean, hasFrame: Boolean)

    fun onFaceDetected(face: j.d.c.r.b.f.a, bounds: Bounds)

}

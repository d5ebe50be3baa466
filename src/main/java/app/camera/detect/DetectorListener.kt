package app.camera.detect

/**
 * Combines the position and result callbacks with a face ready, or not, for the next action.
 */
interface DetectorListener : StateCallback, ResultCallback {

    fun onFaceReadyForAction()

    fun onFaceNotReadyForAction()

}

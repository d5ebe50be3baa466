package app.camera.detect

/**
 * A face out of position, and no face at all.
 */
interface StateCallback {

    fun onFaceNeedAdjust()

    fun onNoFaceInFrame()

}

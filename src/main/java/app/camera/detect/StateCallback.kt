package app.camera.detect

/**
 * Pause and resume hooks for detection.
 */
interface StateCallback {

    fun pause()

    fun resume()

}

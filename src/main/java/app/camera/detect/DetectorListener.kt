package app.camera.detect

/**
 * Combines pause/resume and result callbacks with start and stop.
 */
interface DetectorListener : StateCallback, ResultCallback {

    fun start()

    fun stop()

}

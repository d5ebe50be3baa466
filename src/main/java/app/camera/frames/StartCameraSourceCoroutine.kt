/*
 * Runs the source's frame dispatcher loop directly on whichever thread calls start.
 */
package app.camera.frames

class StartCameraSourceCoroutine(private val source: CameraSource) {

    fun start() {
        source.frameDispatcher.run()
    }

}

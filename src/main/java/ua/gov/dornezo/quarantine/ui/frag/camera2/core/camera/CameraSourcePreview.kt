/*
 * Hosts a SurfaceView and starts the camera source on its holder only when startRequested is set
 * and the surface exists. start() is called both by callers and from surfaceCreated, so whichever
 * of the two comes last triggers the start.
 */
package ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import app.camera.frames.CameraSource
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay

/**
 * Shows the camera preview on a surface and starts the camera source once both the start is
 * requested and the surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val surfaceView = SurfaceView(context)
    var cam: CameraSource? = null
    var overlay: GraphicOverlay? = null
    var startRequested = false
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                start()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    fun start() {
        // With no cam set, start() returns and leaves startRequested as it was.
        val source = cam ?: return
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            // Once the flag is cleared, a recreated surface won't start the source again unless
            // start is requested anew.
            startRequested = false
        }
    }
}

/*
 * Wraps a frame bitmap as an overlay graphic so it can be added to the overlay's graphics list.
 */
package app.camera.frames.overlay

import android.graphics.Bitmap
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay

class OverlayBitmap(overlay: GraphicOverlay, @JvmField val bitmap: Bitmap) :
    GraphicOverlay.Graphic(overlay)

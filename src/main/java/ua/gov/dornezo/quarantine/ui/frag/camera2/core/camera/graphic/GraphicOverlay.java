/*
 * Draws every stored graphic as a bitmap stretched over the whole view. Writers change the
 * graphics list while holding lock, and onDraw reads it under the same lock, so drawing never
 * iterates a list mid-change.
 */
package ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.camera.frames.overlay.OverlayBitmap;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {

    public int previewWidth;

    public int previewHeight;

    /**
     * Monitor shared by clear and onDraw for every access to graphics.
     */
    public final Object lock = new Object();

    // A set of graphics.
    public final List<Graphic> graphics = new ArrayList<Graphic>();

    /**
     * Base class for a graphics object rendered within the graphic overlay.
     */
    public static abstract class Graphic {

        public Graphic(GraphicOverlay overlay) {

            super();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //Removes all graphics from the overlay.
    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate lets clear be called off the UI thread; the redraw it schedules then
        // finds an empty list.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            for (Graphic graphic : graphics) {

                // Every entry must be an OverlayBitmap, or this cast throws ClassCastException.
                OverlayBitmap overlayBitmap = (OverlayBitmap) graphic;

                // The null source rect takes the whole bitmap, so a 640x480 bitmap on a 1080x1920
                // canvas is scaled unevenly and loses its aspect ratio.
                if (canvas != null) {
                    // Stretch the bitmap over the whole canvas.
                    canvas.drawBitmap(overlayBitmap.bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                } else {
                    throw new NullPointerException("canvas");
                }
            }
        }
    }
}

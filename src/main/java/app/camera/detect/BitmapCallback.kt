/*
 * Declares a single callback that receives a finished bitmap.
 */
package app.camera.detect

import android.graphics.Bitmap

interface BitmapCallback {

    fun imageReady(bitmap: Bitmap)

}

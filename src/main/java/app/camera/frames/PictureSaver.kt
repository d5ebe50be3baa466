/*
 * Turns a captured JPEG into a Bitmap, mirrors it left to right and, when it is wider than tall,
 * rotates it 90 degrees before passing it to the source's picture listener.
 */
package app.camera.frames

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera

internal class PictureSaver(private val source: CameraSource) : Camera.PictureCallback {

    override fun onPictureTaken(data: ByteArray, camera: Camera?) {

        val cameraBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)

        val matrix = Matrix()
        // preScale puts the mirror before the rotation that postRotate adds.
        matrix.preScale(-1.0f, 1.0f)

        // Landscape pictures are turned upright
        val rotation =
            if (cameraBitmap.height < cameraBitmap.width)
                90f else 0f

        matrix.postRotate(rotation)

        val newImage =
            Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.width, cameraBitmap.height, matrix, true)

        source.pictureListener.onPicture(newImage)
    }

}

/*
 * Copies a camera preview size and an optional picture size into immutable Size values;
 * previewSize must be non-null because its width is read directly, while a null pictureSize leaves
 * that field null.
 */
package app.camera.frame.size;

import com.google.android.gms.common.images.Size;

import android.hardware.Camera;

public class SizePair {

    public final Size previewSize;

    public final Size pictureSize;

    public SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
        this.previewSize = new Size(previewSize.width, previewSize.height);
        this.pictureSize = pictureSize != null ? new Size(pictureSize.width, pictureSize.height) : null;
    }

}

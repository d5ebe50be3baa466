package app.camera.frame.size;

import android.hardware.Camera;

public class SizePair {

    public final j.d.a.b.e.p.a previewSize;

    public final j.d.a.b.e.p.a pictureSize;

    /**
     * pictureSize may be null and the field then stays null. previewSize must not be null, since
     * its width is read.
     */
    public SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
        this.previewSize = new j.d.a.b.e.p.a(previewSize.width, previewSize.height);
        this.pictureSize = pictureSize != null ? new j.d.a.b.e.p.a(pictureSize.width, pictureSize.height) : null;
    }

}

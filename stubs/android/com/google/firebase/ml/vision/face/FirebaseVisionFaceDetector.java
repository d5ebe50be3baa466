// Stand-in for ML Kit's (Firebase ML Vision) face detector, a plain one that measures the frame's
// luma plane: the face is the region that differs from the background (the corners' mean), taken
// upright by the image's rotation; the marks that differ from the face's own tone give the eyes
// (upper half, one each side; open as much as a mark is tall for its width) and the nose (lower
// half). The head's turn comes from the nose's offset from the eyes' middle, its tilt from the
// line through the eyes. It runs on its own thread; listeners get the result on the main thread.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionPoint;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseVisionFaceDetector implements Closeable {
    private static final int CONTRAST = 40;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private final FirebaseVisionFaceDetectorOptions options;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        return Tasks.call(EXECUTOR, () -> detect(image));
    }

    @Override
    public void close() {
    }

    /** A mark's extent and sum of points, upright. */
    private static class Mark {
        int count, minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        long sumX, sumY;

        void add(int x, int y) {
            count++;
            sumX += x;
            sumY += y;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }

        /** The mark's centre, or the middle of its region when nothing was seen there. */
        float[] centre(float regionX, float regionY) {
            return count == 0 ? new float[]{regionX, regionY} : new float[]{(float) sumX / count, (float) sumY / count};
        }

        float openness() {
            return count == 0 ? 0f : Math.min(1f, (maxY - minY + 1f) / (maxX - minX + 1f));
        }
    }

    private List<FirebaseVisionFace> detect(FirebaseVisionImage image) {
        int w = image.width, h = image.height;
        byte[] y = image.luma;
        int background = (luma(y, 0) + luma(y, w - 1) + luma(y, (h - 1) * w) + luma(y, h * w - 1)) / 4;
        Mark face = new Mark();
        int[] tones = new int[256];
        for (int i = 0; i < w * h; i++) {
            if (Math.abs(luma(y, i) - background) > CONTRAST) {
                int[] p = upright(image, i % w, i / w);
                face.add(p[0], p[1]);
                tones[luma(y, i)]++;
            }
        }
        List<FirebaseVisionFace> faces = new ArrayList<>();
        int uprightWidth = image.rotation % 2 == 0 ? w : h;
        if (face.count == 0 || face.maxX - face.minX + 1 < options.minFaceSize * uprightWidth) return faces;
        int tone = 0;
        for (int t = 1; t < 256; t++) if (tones[t] > tones[tone]) tone = t;
        Rect box = new Rect(face.minX, face.minY, face.maxX + 1, face.maxY + 1);
        Mark rightEye = new Mark(), leftEye = new Mark(), nose = new Mark();
        for (int i = 0; i < w * h; i++) {
            int v = luma(y, i);
            if (Math.abs(v - background) <= CONTRAST || Math.abs(v - tone) <= CONTRAST) continue;
            int[] p = upright(image, i % w, i / w);
            if (!box.contains(p[0], p[1])) continue;
            if (p[1] >= box.centerY()) nose.add(p[0], p[1]);
            else if (p[0] < box.centerX()) rightEye.add(p[0], p[1]);
            else leftEye.add(p[0], p[1]);
        }
        float[] r = rightEye.centre(box.left + box.width() / 4f, box.top + box.height() / 4f);
        float[] l = leftEye.centre(box.right - box.width() / 4f, box.top + box.height() / 4f);
        float[] n = nose.centre(box.exactCenterX(), box.top + box.height() * 0.75f);
        float eyeDistance = Math.max(1f, Math.abs(l[0] - r[0]));
        float turn = (float) Math.toDegrees(Math.atan2(n[0] - (l[0] + r[0]) / 2, eyeDistance));
        float tilt = (float) Math.toDegrees(Math.atan2(l[1] - r[1], l[0] - r[0]));
        SparseArray<FirebaseVisionFaceLandmark> landmarks = new SparseArray<>();
        landmarks.put(FirebaseVisionFaceLandmark.RIGHT_EYE, landmark(r));
        landmarks.put(FirebaseVisionFaceLandmark.LEFT_EYE, landmark(l));
        landmarks.put(FirebaseVisionFaceLandmark.NOSE_BASE, landmark(n));
        faces.add(new FirebaseVisionFace(box, turn, tilt, leftEye.openness(), rightEye.openness(), landmarks));
        return faces;
    }

    private static int luma(byte[] y, int i) {
        return y[i] & 0xff;
    }

    /** A point of the w x h buffer in the image turned upright by its quarter turns clockwise. */
    private static int[] upright(FirebaseVisionImage image, int x, int y) {
        switch (image.rotation) {
            case 1: return new int[]{image.height - 1 - y, x};
            case 2: return new int[]{image.width - 1 - x, image.height - 1 - y};
            case 3: return new int[]{y, image.width - 1 - x};
            default: return new int[]{x, y};
        }
    }

    private static FirebaseVisionFaceLandmark landmark(float[] point) {
        return new FirebaseVisionFaceLandmark(new FirebaseVisionPoint(point[0], point[1]));
    }
}

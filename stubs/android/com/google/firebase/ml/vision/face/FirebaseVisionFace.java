// Stand-in for ML Kit's (Firebase ML Vision) detected face: box, head angles in degrees, eye-open
// probabilities and landmarks, as FirebaseVisionFaceDetector measured them.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Unlike ML Kit's face, this one has no smiling probability or tracking id.
 */
public class FirebaseVisionFace {
    private final Rect boundingBox;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    /**
     * There is no UNCOMPUTED_PROBABILITY (-1) here, unlike ML Kit, which returns it when
     * classification is off.
     */
    private final float leftEyeOpenProbability;
    private final float rightEyeOpenProbability;
    private final SparseArray<FirebaseVisionFaceLandmark> landmarks;

    FirebaseVisionFace(Rect boundingBox, float headEulerAngleY, float headEulerAngleZ, float leftEyeOpenProbability,
                       float rightEyeOpenProbability, SparseArray<FirebaseVisionFaceLandmark> landmarks) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.landmarks = landmarks;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public FirebaseVisionFaceLandmark getLandmark(int type) {
        return landmarks.get(type);
    }
}

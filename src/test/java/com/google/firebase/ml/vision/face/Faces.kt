package com.google.firebase.ml.vision.face

import android.graphics.Rect
import android.util.SparseArray
import com.google.firebase.ml.vision.common.FirebaseVisionPoint

/** A face as the detector reports it: box, turn (Y) and tilt (Z), eyes open, eye and nose heights. */
fun face(box: Rect, turn: Float = 0f, tilt: Float = 0f, eyesOpen: Float = 1f, eyeY: Float = box.top + 80f, noseY: Float = eyeY + 30f) =
    FirebaseVisionFace(box, turn, tilt, eyesOpen, eyesOpen, SparseArray<FirebaseVisionFaceLandmark>().apply {
        put(FirebaseVisionFaceLandmark.RIGHT_EYE, FirebaseVisionFaceLandmark(FirebaseVisionPoint(box.left + 40f, eyeY)))
        put(FirebaseVisionFaceLandmark.LEFT_EYE, FirebaseVisionFaceLandmark(FirebaseVisionPoint(box.right - 40f, eyeY)))
        put(FirebaseVisionFaceLandmark.NOSE_BASE, FirebaseVisionFaceLandmark(FirebaseVisionPoint(box.exactCenterX(), noseY)))
    })

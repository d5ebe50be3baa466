// Stand-in for ML Kit's (Firebase ML Vision) exception type: that library is not served here.
package com.google.firebase.ml.common;

public class FirebaseMLException extends Exception {
    public FirebaseMLException(String message) {
        super(message);
    }
}

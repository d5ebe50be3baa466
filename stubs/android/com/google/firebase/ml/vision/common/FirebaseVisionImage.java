// Stand-in for ML Kit's (Firebase ML Vision) image: it keeps a copy of the NV21 frame's luma plane,
// as the buffer goes back to the camera once the call returns.
package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    public final byte[] luma;
    public final int width;
    public final int height;
    public final int rotation;

    private FirebaseVisionImage(byte[] luma, FirebaseVisionImageMetadata metadata) {
        this.luma = luma;
        this.width = metadata.width;
        this.height = metadata.height;
        this.rotation = metadata.rotation;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        if (buffer.capacity() < metadata.width * metadata.height) {
            throw new IllegalArgumentException("Invalid image data size.");
        }
        byte[] luma = new byte[metadata.width * metadata.height];
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        copy.get(luma);
        return new FirebaseVisionImage(luma, metadata);
    }
}

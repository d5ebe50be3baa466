package app.camera.detect;

import java.nio.ByteBuffer;

import app.camera.frame.FrameInfo;
import com.google.firebase.ml.common.FirebaseMLException;
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay;

public interface FrameProcessor {

    /**
     * Takes one image buffer with its bounds and overlay. It may throw the checked FirebaseMLException.
     */
    void process(ByteBuffer imageBuffer, FrameInfo bounds, GraphicOverlay graphicOverlay) throws FirebaseMLException;

    void stop();

}

package app.camera.detect;

import java.nio.ByteBuffer;

import app.camera.frame.Bounds;
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay;

public interface FrameProcessor {

    /**
     * Takes one image buffer with its bounds and overlay. It may throw the checked j.d.c.r.a.a.
     */
    void process(ByteBuffer imageBuffer, Bounds bounds, GraphicOverlay graphicOverlay) throws j.d.c.r.a.a;

    void stop();

}

package app.camera.frame;

/**
 * Four edges fixed at construction. No ordering between left and right, or top and bottom, is
 * checked.
 */
public class Bounds {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }
}

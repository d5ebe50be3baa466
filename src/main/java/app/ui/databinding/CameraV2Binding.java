/*
 * Abstract binding holder for the fragment_camera_v2 layout. It exposes twelve of the views passed
 * to its constructor as public final fields: three text views, four corner images, the graphic
 * overlay, the camera preview, a tip image, the container frame and a status text view.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import ua.gov.dornezo.quarantine.R;
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.CameraSourcePreview;
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay;

public abstract class CameraV2Binding extends ViewDataBinding {

    public final TextView debugOverlayAction;
    public final TextView debugOverlayAngles;
    public final TextView debugOverlayBlink;
    public final ImageView cornerLeftTop;
    public final ImageView cornerLeftBottom;
    public final ImageView cornerRightTop;
    public final ImageView cornerRightBottom;
    public final GraphicOverlay fireFaceOverlay;
    public final CameraSourcePreview cameraPreview;
    public final ImageView imageTip;
    public final FrameLayout cameraContainer;
    public final TextView userTip;


    /**
     * Each field takes the parameter at the same position but under another name: titleText
     * becomes debugOverlayAction, subtitleText becomes debugOverlayAngles, hintText becomes
     * debugOverlayBlink, graphicOverlay becomes fireFaceOverlay, tipImage becomes imageTip and
     * statusText becomes userTip. The root layout and the four guidelines are accepted but not
     * kept.
     */
    public CameraV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView hintText, ImageView cornerLeftTop, ImageView cornerLeftBottom, ImageView cornerRightTop, ImageView cornerRightBottom, GraphicOverlay graphicOverlay, CameraSourcePreview cameraPreview, ConstraintLayout rootLayout, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, ImageView tipImage, FrameLayout cameraContainer, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugOverlayAction = titleText;
        this.debugOverlayAngles = subtitleText;
        this.debugOverlayBlink = hintText;
        this.cornerLeftTop = cornerLeftTop;
        this.cornerLeftBottom = cornerLeftBottom;
        this.cornerRightTop = cornerRightTop;
        this.cornerRightBottom = cornerRightBottom;
        this.fireFaceOverlay = graphicOverlay;
        this.cameraPreview = cameraPreview;
        this.imageTip = tipImage;
        this.cameraContainer = cameraContainer;
        this.userTip = statusText;
    }

    /**
     * Unlike the other inflate methods here, this one takes no parent. It passes null and false,
     * so the root view comes back detached and the caller must add it to a container itself.
     */
    public static CameraV2Binding inflate(LayoutInflater inflater) {
        return (CameraV2Binding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_camera_v2, null, false, DataBindingUtil.getDefaultComponent() );
    }
}

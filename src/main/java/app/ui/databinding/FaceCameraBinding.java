/*
 * Abstract binding base for a face-camera layout. Its constructor accepts the preview frame, four
 * corner images and a tip image but keeps none of them, passing only the component, the root and
 * the field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FaceCameraBinding extends ViewDataBinding {



    public FaceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cameraPreview, ImageView faceCornerLb, ImageView faceCornerLt, ImageView faceCornerRb, ImageView faceCornerRt, ImageView imageTip) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

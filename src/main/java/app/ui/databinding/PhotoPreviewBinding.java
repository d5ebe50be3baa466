/*
 * Abstract binding holder for the fragment_photo_preview layout. It exposes the retake and send
 * buttons, the preview image and the progress overlay frame, and inflate() inflates that layout
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import ua.gov.dornezo.quarantine.R;

public abstract class PhotoPreviewBinding extends ViewDataBinding {

    public final Button retakeButton;
    public final Button sendButton;
    public final ImageView photoPreview;
    public final FrameLayout progressOverlay;


    /**
     * Only four of the seven views are stored; the linear layout, the progress bar and the title
     * text view are accepted but not kept.
     */
    public PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retakeButton, Button sendButton, ImageView photoPreview, LinearLayout linearLayout, ProgressBar progress, FrameLayout progressOverlay, TextView tvHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retakeButton = retakeButton;
        this.sendButton = sendButton;
        this.photoPreview = photoPreview;
        this.progressOverlay = progressOverlay;
    }

    public static PhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PhotoPreviewBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_photo_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
}

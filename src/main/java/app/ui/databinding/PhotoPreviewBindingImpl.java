/*
 * Concrete binding for the photo preview screen, whose only binding work is setting the retake
 * button label. The constructor maps the root and seven views into an eight-slot array, tags the
 * root with this binding and calls invalidateAll(), which sets bit 0x2. executeBindings() then
 * clears the flags and, when that bit was set, loads the action_retake string and applies it to
 * retakeButton.
 */
package app.ui.databinding;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

public class PhotoPreviewBindingImpl extends PhotoPreviewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1, the retake button, is not listed here because mapBindings finds it by its
        // binding tag; the constructor clears that tag right after the super call.
        viewIds.put(R.id.tv_home_title, 2);
        viewIds.put(R.id.i_photo_preview, 3);
        viewIds.put(R.id.linearLayout, 4);
        viewIds.put(R.id.b_photo_send, 5);
        viewIds.put(R.id.progress_overlay, 6);
        viewIds.put(R.id.progress, 7);
    }
    public final FrameLayout rootLayout;
    public PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[7]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[2]
        );
        this.retakeButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout uses flag bit 1 (0x2), not bit 0, and executeBindings() tests the same bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No method in this class sets bit 0x2 except invalidateAll(), so the label is applied
        // only after a full invalidation.
        if ((dirtyFlags & 2) != 0) {
            // the retake label is shown underlined unless it is empty
            Button retakeButton = this.retakeButton;
            String string = retakeButton.getResources().getString(R.string.action_retake);
            if (string.length() > 0) {
                SpannableString underlined = new SpannableString(string);
                // The underline spans the whole label, from 0 to its length, with span flags 0. An
                // empty string skips the span and is set unchanged.
                underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
                retakeButton.setText(underlined);
            } else {
                retakeButton.setText(string);
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

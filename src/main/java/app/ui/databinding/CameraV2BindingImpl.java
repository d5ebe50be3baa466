/*
 * Binds the camera screen's layout. The constructor maps 18 views out of the inflated tree by
 * index, passes 17 of them to the base class and keeps the root LinearLayout itself. No variables
 * or observed fields are bound, so the only state after construction is a dirty flag:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it, each
 * under this object's lock. setVariable() reports success for any id without storing anything.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.CameraSourcePreview;
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.graphic.GraphicOverlay;

public class CameraV2BindingImpl extends CameraV2Binding {

    /**
     * Read and written only under this object's lock here. The -1 start value is replaced by 1
     * when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public CameraV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root at 0 plus slots 1-17 from sViewsWithIds. The resulting
        // array is what the private constructor indexes into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private CameraV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange(), which reports no change for any field.
        super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (GraphicOverlay) bindings[4]
                , (CameraSourcePreview) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (Guideline) bindings[12]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]
                , (Guideline) bindings[11]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[13]
                , (TextView) bindings[1]);
        // Slot 0, the root, is not listed in sViewsWithIds; its tag is cleared once the view has
        // been mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, where
        // DataBindingUtil.getBinding() looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a pending bind behind, so the first executeBindings() runs and resets the flag to
        // 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a bind pass only clears the pending state.
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every id and stores nothing, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used. Any nonzero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can schedule a rebind.
        return false;
    }

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is a view's slot in the array the private constructor reads. For example,
        // firePreview at 3 becomes the CameraSourcePreview argument and fireFaceOverlay at 4
        // becomes the GraphicOverlay argument.
        sViewsWithIds.put(R.id.userTip, 1);
        sViewsWithIds.put(R.id.fireTopLayout, 2);
        sViewsWithIds.put(R.id.firePreview, 3);
        sViewsWithIds.put(R.id.fireFaceOverlay, 4);
        sViewsWithIds.put(R.id.face_corner_lt, 5);
        sViewsWithIds.put(R.id.face_corner_lb, 6);
        sViewsWithIds.put(R.id.face_corner_rt, 7);
        sViewsWithIds.put(R.id.face_corner_rb, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
        sViewsWithIds.put(R.id.iv_action_guide, 13);
        sViewsWithIds.put(R.id.image_tip, 14);
        sViewsWithIds.put(R.id.debug_overlay_angles, 15);
        sViewsWithIds.put(R.id.debug_overlay_action, 16);
        sViewsWithIds.put(R.id.debug_overlay_blink, 17);
    }
}

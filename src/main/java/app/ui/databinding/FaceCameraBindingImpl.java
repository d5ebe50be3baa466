/*
 * Concrete binding for the face-camera layout. mapBindings fills a seven-slot array, with the root
 * at slot 0 and the six id-mapped views at slots 1 to 6. The private constructor casts them into
 * the superclass parameters, stores the ConstraintLayout root, registers itself as the root's
 * binding tag, and calls invalidateAll() to schedule the first rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

/**
 * Nothing is bound: there are zero observed fields, onFieldChange() always returns false, and executeBindings() only clears
 * the flags.
 */
public class FaceCameraBindingImpl extends FaceCameraBinding {

    /**
     * Slot indices, not layout order. The root takes slot 0, so mapBindings is asked for 6 + 1 = 7
     * entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.camera_preview, 1);
        viewIds.put(R.id.face_corner_lt, 2);
        viewIds.put(R.id.face_corner_lb, 3);
        viewIds.put(R.id.face_corner_rt, 4);
        viewIds.put(R.id.face_corner_rb, 5);
        viewIds.put(R.id.image_tip, 6);
    }
    public final ConstraintLayout rootLayout;
    public FaceCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private FaceCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each corner reads the slot its id is mapped to (lb 3, lt 2, rb 5, rt 4), which is why
        // the indices are out of order. The superclass lists left-bottom before left-top and
        // right-bottom before right-top.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // FaceCameraBinding keeps none of the six views, so rootLayout is the only view field this
        // class adds. The binding itself stays reachable from the root through the library's
        // dataBinding tag key.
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
            // Replaces the all-ones start value; hasPendingBindings() reports pending work only until the next executeBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_intro4, with no variables. The constructor maps five slots through
 * INTRO4_IDS and passes four of them to the superclass. It then clears the root's tag, registers
 * on the root and requests a first pass. executeBindings only clears dirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

public class Intro4BindingImpl extends Intro4Binding {

    /**
     * Slots 1 to 4 are assigned here and slot 0 is the root, so mapBindings is given a size of 5.
     */
    public static final SparseIntArray INTRO4_IDS = new SparseIntArray();
    static {
        INTRO4_IDS.put(R.id.iv_intro4F, 1);
        INTRO4_IDS.put(R.id.imageView5, 2);
        INTRO4_IDS.put(R.id.tv_intro4F_t1, 3);
        INTRO4_IDS.put(R.id.tv_intro4F_t2, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public Intro4BindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, INTRO4_IDS));
    }

    // bindings holds the root view at 0 and the views listed in INTRO4_IDS at their indices
    private Intro4BindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 (imageView5)
        // comes before slot 1 (iv_intro4F). Both are ImageView, so swapping them would not fail
        // the casts but would pass the wrong views. Slot 4 ends up as subtitle.
        super(_bindingComponent, _root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

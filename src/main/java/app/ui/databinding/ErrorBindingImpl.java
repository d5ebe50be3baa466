/*
 * Concrete ErrorBinding with nothing to observe. It fills six view slots from the error layout,
 * passes five of them to ErrorBinding and keeps the ConstraintLayout at slot 0 itself. Its dirty
 * flags only track whether the first pass, requested by invalidateAll() in the constructor, has
 * run yet.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

public class ErrorBindingImpl extends ErrorBinding {

    /**
     * Places each listed id at a fixed slot from 1 to 5 of the array that mapBindings fills. Slot
     * 0 holds the ConstraintLayout kept as errorRoot.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 2. Both values read as pending.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout errorRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        viewIdMap.put(R.id.cv_home_error, 2);
        viewIdMap.put(R.id.tv_error_title, 3);
        viewIdMap.put(R.id.tv_error_text, 4);
        viewIdMap.put(R.id.b_home_error_retry, 5);
    }

    public ErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no LiveData or observable is ever registered, so
        // onFieldChange() is never given a local id.
        super(bindingComponent, root, 0, (Button) bindings[5], (LinearLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.errorRoot = constraintLayout;
        constraintLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

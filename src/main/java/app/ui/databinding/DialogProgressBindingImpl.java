/*
 * Concrete binding for dialog_progress, with no variables. Construction runs in a fixed order:
 * mapBindings fills a three-slot array, and the progress bar and text go to the superclass. The
 * root's tag is then cleared, the binding registers itself on the root, and invalidateAll marks a
 * pass pending and requests a rebind. That pass, executeBindings, only clears dirtyFlags because
 * nothing is bound, and hasPendingBindings reads the same flag under synchronized(this).
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

public class DialogProgressBindingImpl extends DialogProgressBinding {

    /**
     * Slot 1 holds progress_bar and slot 2 holds progress_text, while slot 0 is the root.
     */
    public static final SparseIntArray PROGRESS_IDS = new SparseIntArray();
    static {
        PROGRESS_IDS.put(R.id.progress_bar, 1);
        PROGRESS_IDS.put(R.id.progress_text, 2);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public DialogProgressBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, PROGRESS_IDS));
    }

    // bindings holds the root view at 0 and the views listed in PROGRESS_IDS at their indices
    private DialogProgressBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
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
        // Returns true for every id without storing anything.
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

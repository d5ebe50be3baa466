/*
 * Collects the FAQ screen's views by id into an array, passes them to FaqBinding and tags the root
 * view so the binding can be found from it. Its only state is one dirty flag: invalidateAll() sets
 * it, hasPendingBindings() reads it and executeBindings() clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

/**
 * Binding for a layout with no expressions: executeBindings() only clears the flag and never pushes values to
 * the views.
 */
public class FaqBindingImpl extends FaqBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings() builds. Slot 0 holds the root
     * layout, so the highest slot, 4, gives the array length of 5 passed below.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.img_faq_close, 1);
        viewIndexMap.put(R.id.tv_faq_title, 2);
        viewIndexMap.put(R.id.v_faq_title_separator, 3);
        viewIndexMap.put(R.id.rv_faq, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    /**
     * The base takes the views in its own parameter order, not in slot order: slot 1 first, then
     * slots 4, 2 and 3.
     */
    private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) boundValues[1]
            , (androidx.recyclerview.widget.RecyclerView) boundValues[4]
            , (android.widget.TextView) boundValues[2]
            , (android.view.View) boundValues[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0];
        this.rootLayout.setTag(null);
        // Storing this object under the dataBinding tag lets the binding be looked up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run as soon as super() returns, so pendingFlags is already all ones
        // here. This call narrows it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and keeps no value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable is registered and there
        // is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;
}

/*
 * Collects the first intro screen's views by id, passes them to IntroFragmentBinding and tags the
 * root view with this binding. Its only state is one dirty flag: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

/**
 * Binding with no expressions; executeBindings() clears the dirty flag and changes no view.
 */
public class IntroFragmentBindingImpl extends IntroFragmentBinding  {

    /**
     * Slot 1 is iv_intro1F and slot 2 is imageView5. With slot 0 for the root, the array length is
     * 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_intro1F, 1);
        viewIndexMap.put(R.id.imageView5, 2);
        viewIndexMap.put(R.id.tv_intro1F_t1, 3);
        viewIndexMap.put(R.id.tv_intro1F_t2, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntroFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    /**
     * Slot 2 is passed first because the base lists imageView5 before ivIntro1F.
     */
    private IntroFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) boundValues[2]
            , (android.widget.ImageView) boundValues[1]
            , (android.widget.TextView) boundValues[3]
            , (android.widget.TextView) boundValues[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0];
        this.rootLayout.setTag(null);
        // Storing this object under the dataBinding tag makes the binding retrievable from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // pendingFlags holds all ones from its initializer at this point; this call sets it to 0x1
        // and requests a rebind.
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
        // Any id is reported as handled; the value is ignored.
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
        // No observable is registered, so no change is reported.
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

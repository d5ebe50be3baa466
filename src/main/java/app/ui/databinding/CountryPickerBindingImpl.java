/*
 * Binds the country selection layout. The constructor maps eight views by index, passes seven of
 * them to CountryPickerBinding and keeps the root ScrollView. The only state is a dirty flag:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it, each
 * under this object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import ua.gov.dornezo.quarantine.R;

/**
 * No observed fields or expressions: onFieldChange() always returns false, and executeBindings() only clears flags.
 */
public class CountryPickerBindingImpl extends CountryPickerBinding {

    /**
     * Starts at -1 but becomes 2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollRoot;

    public CountryPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and slots 1-7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private CountryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds. For example, et_search at 5 is the EditText argument and
        // recycler_countryDialog at 6 is the RecyclerView.
        super(bindingComponent, root, 0
                , (CountryCodePicker) bindings[2]
                , (EditText) bindings[5]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]);
        this.scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a bind pass only resets the pending state.
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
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
            // 2 is the only flag used. Any nonzero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change notification ever schedules a rebind.
        return false;
    }

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must line up with the casts in the private constructor; changing one
        // side alone hands the base class the wrong view.
        sViewsWithIds.put(R.id.rl_holder, 1);
        sViewsWithIds.put(R.id.code_picker, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.recycler_countryDialog, 6);
        sViewsWithIds.put(R.id.textView_noresult, 7);
    }
}

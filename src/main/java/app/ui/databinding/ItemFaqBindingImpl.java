/*
 * Keeps answerLayout visible only while the bound ExpandState reports expanded. setExpandState
 * registers the state as observed local field 0, sets bit 0x2 and requests a rebind. onFieldChange
 * sets bit 0x1 when that object reports a change to expanded or to all properties. executeBindings
 * clears the flags and recomputes visibility.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.faq.FaqAdapter;
import ua.gov.dornezo.quarantine.R;

/**
 * Shows the answer of item_faq only while its expand state is expanded.
 */
public class ItemFaqBindingImpl extends ItemFaqBinding {

    /**
     * Maps layout ids to slots 1 to 4 of the bindings array, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;
    // Bit 0x1 marks a change of the state object's fields, 0x2 a new state object.
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_faq_question, 1);
        viewIdMap.put(R.id.expand_button, 2);
        viewIdMap.put(R.id.answer_layout, 3);
        viewIdMap.put(R.id.tv_faq_answer, 4);
    }

    public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void setExpandState(FaqAdapter.ExpandState expandState) {
        // Slot 0 must match localFieldId 0 in onFieldChange.
        updateRegistration(0, expandState);
        mExpandState = expandState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expandState);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.expandState == variableId) {
            setExpandState((FaqAdapter.ExpandState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Which bit was set does not matter, because each pass recomputes the visibility from
            // scratch.
            dirtyFlags = 0;
        }
        FaqAdapter.ExpandState state = mExpandState;
        // A null state hides the answer, just as a collapsed one does, and GONE frees its space.
        answerLayout.setVisibility(state != null && state.getExpanded() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.expanded)) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

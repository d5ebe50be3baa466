/*
 * Concrete binding for the intro layout. The public constructor asks ViewDataBinding.mapBindings
 * to collect the root and four id-mapped views into a five-slot array. The private constructor
 * casts them into the base class parameters, stores the root, registers itself as the root view's
 * binding tag, and schedules a rebind through invalidateAll().
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import ua.gov.dornezo.quarantine.R;

/**
 * Nothing in this layout is data-bound. The observed field count is 0, onFieldChange() always returns false,
 * and executeBindings() only clears the flags.
 */
public class BaseIntroBindingImpl extends BaseIntroBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
     * view, so the size passed to mapBindings must be one more than the highest index here: 4 + 1
     * = 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_intro_logo, 1);
        viewIds.put(R.id.vp_introBaseF, 2);
        viewIds.put(R.id.iv_baseIntroF_points, 3);
        viewIds.put(R.id.tv_baseIntro_next, 4);
    }
    public final ConstraintLayout rootLayout;
    public BaseIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private BaseIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not slot order: indicator 3, logo 1,
        // button 4, pager 2. Changing an index in viewIds means changing the matching cast here.
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (Button) bindings[4]
                , (ViewPager2) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

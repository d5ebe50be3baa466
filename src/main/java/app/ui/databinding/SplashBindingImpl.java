/*
 * Concrete SplashBinding for the splash layout. It fills seven view slots, keeps slot 0 as
 * splashRoot and passes the other six to SplashBinding. No value is observed, so the only work
 * after construction is clearing the flag that the constructor's invalidateAll() set.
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

/**
 * Binds no data. onFieldChange() always returns false and executeBindings() only clears the flags.
 */
public class SplashBindingImpl extends SplashBinding {

    /**
     * Holds slots 1 to 6. In the constructor, langEn at slot 6 becomes englishButton, langUa at
     * slot 5 becomes ukrainianButton, and llLanguageSettings at slot 4 becomes languageLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 until invalidateAll() sets it to 1. Both values read as pending.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout splashRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.imageView2, 1);
        viewIdMap.put(R.id.tv_splashF_t1, 2);
        viewIdMap.put(R.id.imageView3, 3);
        viewIdMap.put(R.id.llLanguageSettings, 4);
        viewIdMap.put(R.id.langUa, 5);
        viewIdMap.put(R.id.langEn, 6);
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 7 is one above the highest slot in viewIdMap, which leaves slot 0 for the
        // root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (Button) bindings[6], (Button) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.splashRoot = constraintLayout;
        constraintLayout.setTag(null);

        // Stores this binding on the root view under the library's dataBinding tag id, which lets
        // DataBindingUtil find it from the view.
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
            // Bit 1 is the only flag used. Only its being nonzero matters to hasPendingBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

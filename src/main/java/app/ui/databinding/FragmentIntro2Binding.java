/*
 * Binds the fragment_intro2 layout, which has no bound expressions, to two image views and two
 * text views. The public constructor has mapBindings fill a five-slot array from viewIdMap. The
 * private constructor passes slots 1 to 4 to the parent, stores itself under the root's
 * dataBinding tag, and calls invalidateAll to mark one pending pass. executeBindings only clears
 * dirtyFlags, so hasPendingBindings reports false after that pass until invalidateAll runs again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.gov.dornezo.quarantine.R;

/**
 * The binding of fragment_intro2.
 */
public class FragmentIntro2Binding extends FragmentIntroBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_intro2F, 1);
        viewIdMap.put(R.id.imageView5, 2);
        viewIdMap.put(R.id.tv_intro2F_t1, 3);
        viewIdMap.put(R.id.tv_intro2F_t2, 4);
    }

    public FragmentIntro2Binding(DataBindingComponent bindingComponent, View root) {
        // The length 5 covers the root in slot 0 plus the four ids in viewIdMap, so it must grow
        // with any new entry there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FragmentIntro2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentIntro2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentIntro2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

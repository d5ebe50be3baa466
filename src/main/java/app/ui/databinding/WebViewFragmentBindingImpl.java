/*
 * Binds the web view layout, which has no variables or observable fields. The public constructor
 * maps the views by id, and the private one passes the found WebView to the superclass, tags the
 * root with this binding and marks it dirty. dirtyFlags holds the pending state under the object's
 * lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.gov.dornezo.quarantine.R;

/**
 * The binding of fragment_web_view.
 */
public class WebViewFragmentBindingImpl extends WebViewFragmentBinding {

    /**
     * Maps R.id.webView to slot 1 of the bindings array, because slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 1);
    }

    public WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 2-slot array: index 0 holds the root and index 1 holds
        // the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) find this binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WebViewFragmentBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WebViewFragmentBindingImpl) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set on the views, so running the bindings only clears the
            // pending state.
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

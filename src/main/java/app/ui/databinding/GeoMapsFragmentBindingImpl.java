/*
 * Collects the geo maps screen's views by id, passes them to GeoMapsFragmentBinding and tags the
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
public class GeoMapsFragmentBindingImpl extends GeoMapsFragmentBinding  {

    /**
     * Slot 0 is taken by the root layout, so five ids plus the root give the array length of 6
     * passed to mapBindings().
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.map, 1);
        viewIndexMap.put(R.id.tv_geo_sure, 2);
        viewIndexMap.put(R.id.geo_btn_block, 3);
        viewIndexMap.put(R.id.b_geo_yes, 4);
        viewIndexMap.put(R.id.b_geo_not_sure, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GeoMapsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    /**
     * The base expects the not-sure button (slot 5) and the yes button (slot 4) first, then the
     * button block (3), the map (1) and the label (2).
     */
    private GeoMapsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) boundValues[5]
            , (android.widget.Button) boundValues[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[3]
            , (android.view.View) boundValues[1]
            , (android.widget.TextView) boundValues[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0];
        this.rootLayout.setTag(null);
        // Storing this object under the dataBinding tag lets the binding be found again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // pendingFlags has already been set to all ones by its initializer when super() returned.
        // This call narrows it to 0x1 and schedules a rebind.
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
        // Every id is reported as handled and the value is dropped.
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
        // No observable is registered (local field count 0), so no change is reported.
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

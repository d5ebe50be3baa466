/*
 * Abstract base for the geo maps screen binding: it stores the two answer buttons and supplies
 * inflate() for the fragment_geo_maps layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import ua.gov.dornezo.quarantine.R;

public abstract class GeoMapsFragmentBinding extends ViewDataBinding {
    public final TextView notSureButton;
    public final Button yesButton;
    /**
     * geoButtons, map and tvGeoSure are accepted to match the layout but are not stored.
     */
    public GeoMapsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView notSureButton, Button yesButton, ConstraintLayout geoButtons, View map,
        TextView tvGeoSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notSureButton = notSureButton;
        this.yesButton = yesButton;
    }
    public static GeoMapsFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the concrete binding for the layout with the default component.
        // If the layout yields a binding of another type, the cast throws ClassCastException.
        return (GeoMapsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geo_maps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

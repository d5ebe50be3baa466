/*
 * Declares the base binding for the country selection screen. It keeps the picker, search input,
 * back button, country list and no-result text that a subclass passes to its constructor.
 * inflate() builds the binding from fragment_select_country with the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import ua.gov.dornezo.quarantine.R;

public abstract class CountryPickerBinding extends ViewDataBinding {


    public final CountryCodePicker countryPicker;

    public final EditText searchInput;

    public final ImageView backButton;

    public final RecyclerView countryList;

    public final TextView noResultText;

    /**
     * The arguments are positional; CountryPickerBindingImpl fills them from its mapped view array
     * in this order.
     */
    public CountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CountryCodePicker countryPicker, EditText searchInput, ImageView backButton
            , RecyclerView countryList
            , ConstraintLayout holder
            , TextView noResultText
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPicker = countryPicker;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.countryList = countryList;
        this.noResultText = noResultText;
    }


    /**
     * Returns the binding the library creates for fragment_select_country, cast to this type.
     */
    public static CountryPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CountryPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

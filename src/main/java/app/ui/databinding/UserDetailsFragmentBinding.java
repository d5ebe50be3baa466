/*
 * Abstract base for the user details form binding. The constructor keeps the buttons, avatar,
 * input layouts, address selectors, edit fields and two labels under new field names and drops the
 * rest. inflate() builds the concrete binding from fragment_user_details. The view model sits in a
 * plain field that this class does not set, and subclasses must implement setViewModel().
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.quarantine.user.details.UserDetailsViewModel;
import ua.gov.dornezo.quarantine.R;
import ua.gov.dornezo.quarantine.ui.frag.user.InstantAutoComplete;

public abstract class UserDetailsFragmentBinding extends ViewDataBinding {
    public final Button saveButton;
    public final Button confirmButton;
    public final ImageView avatarImage;
    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout cityLayout;
    public final FrameLayout progressContainer;
    public final InstantAutoComplete regionSelector;
    public final TextInputEditText commentInput;
    public final TextInputEditText addressInput;
    public final InstantAutoComplete districtSelector;
    public final InstantAutoComplete streetSelector;
    public final InstantAutoComplete buildingSelector;
    public final TextView titleText;
    public final TextView subtitleText;
    public UserDetailsViewModel viewModel;

    /**
     * profileContainer, rootContainer and progress are accepted but not stored.
     */
    public UserDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSave, Button confirmBtn, ImageView ivAvatar,
        ConstraintLayout profileContainer, TextInputLayout ilName, TextInputLayout ilSurname,
        TextInputLayout ilPhone, TextInputLayout ilEmail, TextInputLayout ilCity,
        ScrollView rootContainer, ProgressBar progress, FrameLayout loadingContainer,
        InstantAutoComplete acvAddress, TextInputEditText commentEdit, TextInputEditText addressEdit,
        InstantAutoComplete acvFloor, InstantAutoComplete autoCompleteTextView,
        InstantAutoComplete acvBuilding, TextView addressLabel, TextView tvFillDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names from here on, so trace each field through its
        // assignment rather than its name.
        this.saveButton = buttonSave;
        this.confirmButton = confirmBtn;
        this.avatarImage = ivAvatar;
        this.nameLayout = ilName;
        this.surnameLayout = ilSurname;
        this.phoneLayout = ilPhone;
        this.emailLayout = ilEmail;
        this.cityLayout = ilCity;
        // progressContainer holds the loadingContainer frame, not the progress bar.
        this.progressContainer = loadingContainer;
        // The four selectors are mapped by position: regionSelector is acvAddress,
        // districtSelector is acvFloor, streetSelector is autoCompleteTextView and
        // buildingSelector is acvBuilding.
        this.regionSelector = acvAddress;
        this.commentInput = commentEdit;
        this.addressInput = addressEdit;
        this.districtSelector = acvFloor;
        this.streetSelector = autoCompleteTextView;
        this.buildingSelector = acvBuilding;
        // titleText holds addressLabel and subtitleText holds tvFillDetails.
        this.titleText = addressLabel;
        this.subtitleText = tvFillDetails;
    }

    /**
     * Callers hand over the model through this method, since nothing in this class assigns
     * viewModel.
     */
    public abstract void setViewModel(UserDetailsViewModel viewModel);

    public static UserDetailsFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_user_details with the default component; the cast needs that layout to
        // yield this type.
        return (UserDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

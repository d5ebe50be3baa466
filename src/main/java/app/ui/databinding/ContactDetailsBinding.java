/*
 * Declares the base binding for the contact details form. A subclass's constructor passes in the
 * views; the binding keeps the submit button, two images, the form and progress layouts and six
 * text inputs, and it also holds a view model slot. inflate() inflates fragment_contact_details
 * through the library's default component and casts the result to this type. Setting the view
 * model is left to the subclass.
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

import app.contactdetails.ContactDetailsViewModel;
import ua.gov.dornezo.quarantine.R;

public abstract class ContactDetailsBinding extends ViewDataBinding {


    public final Button submitButton;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final ConstraintLayout formLayout;
    public final FrameLayout progressOverlay;

    /**
     * Not final and not set by this constructor, so it stays null until a setViewModel()
     * implementation or other code assigns it.
     */
    public ContactDetailsViewModel viewModel;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText middleNameInput;
    public final TextInputEditText passportNumberInput;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText addressInput;


    /**
     * The view arguments are matched by position, so a subclass must pass them in exactly this
     * order. The local field count goes straight to ViewDataBinding, which sizes its observer
     * slots from it.
     */
    public ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView topImage, ImageView bottomImage, ConstraintLayout formLayout, TextInputLayout userLastNameLayout, TextInputLayout userFirstNameLayout, TextInputLayout userMiddleNameLayout, TextInputLayout passportSeriesLayout, TextInputLayout passportNumberLayout, TextInputLayout congInput, ScrollView registerScroll, ImageView logoImage, ProgressBar progressBar, FrameLayout progressOverlay, TextInputEditText lastNameInput, TextInputEditText firstNameInput, TextInputEditText middleNameInput, TextInputEditText passportNumberInput, TextInputEditText birthDateInput, TextInputEditText addressInput, TextView loginDetailsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.formLayout = formLayout;
        this.progressOverlay = progressOverlay;
        this.lastNameInput = lastNameInput;
        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.passportNumberInput = passportNumberInput;
        this.birthDateInput = birthDateInput;
        this.addressInput = addressInput;
    }

    /**
     * Declared here so callers holding only this base type can hand over the view model.
     */
    public abstract void setViewModel(ContactDetailsViewModel viewModel);


    /**
     * attachToRoot has its usual LayoutInflater meaning. The cast throws ClassCastException if the
     * binding the library builds for fragment_contact_details is not a ContactDetailsBinding.
     */
    public static ContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContactDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding holder for the fragment_register layout. It exposes the name, surname, email
 * and password inputs, the submit button and the form container, plus a RegisterVM field for the
 * bound view model. inflate() creates it through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.register.RegisterVM;
import ua.gov.dornezo.quarantine.R;

public abstract class RegisterBinding extends ViewDataBinding {

    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText surnameInput;
    public final Button submitButton;
    public final FrameLayout formContainer;
    public final TextInputEditText passwordInput;

    /**
     * Holds the bound view model; nothing in this class assigns it.
     */
    public RegisterVM viewModel;

    /**
     * Six of the twelve views are kept. The two title text views and the four TextInputLayout
     * wrappers are accepted but not stored.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextInputLayout nameLayout, FrameLayout formContainer, TextView tvLoginTitle, TextView tvLoginDetails, EditText nameInput, EditText surnameInput, TextInputLayout surnamelayout, EditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    /**
     * Declared abstract, so the model can only be set through a concrete subclass's
     * implementation.
     */
    public abstract void setViewModel(RegisterVM viewModel);

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RegisterBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_register, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
}

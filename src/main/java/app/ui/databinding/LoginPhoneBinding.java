/*
 * Abstract binding base for fragment_login_phone. The constructor takes eight views and keeps five
 * as public fields, storing the ccpCode picker under the name countryPicker, while subtitle and
 * the two error text views are not kept. setLoginState is left to a subclass, and inflate inflates
 * R.layout.fragment_login_phone with the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.login.LoginViewModel;

import ua.gov.dornezo.quarantine.R;

public abstract class LoginPhoneBinding extends ViewDataBinding {
  public final Button sendButton;

  public final CountryCodePicker countryPicker;

  public final TextView phoneLabel;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  /**
   * Nothing in this class assigns loginState, so it stays null until a subclass or caller sets it.
   */
  public LoginViewModel loginState;

  public LoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, CountryCodePicker ccpCode, TextView phoneLabel, TextView subtitle,
      TextView invalidPhoneError, TextView phoneError, TextInputEditText phoneInput,
      TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.countryPicker = ccpCode;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
  }

  public abstract void setLoginState(LoginViewModel loginState);

  public static LoginPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The cast depends on LayoutBinderMapper returning LoginPhoneBindingImpl for this layout.
    return (LoginPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding holder for the fragment_login_sms_code layout. It exposes the next and back
 * buttons, the countdown and resend containers, the code input with its layout, and the repeat-SMS
 * text. It also holds a LoginViewModel field, which a concrete subclass's setViewModel() assigns
 * before scheduling a rebind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginViewModel;
import ua.gov.dornezo.quarantine.R;

public abstract class LoginSmsCodeBinding extends ViewDataBinding {

    public final Button nextButton;
    public final ImageButton backButton;
    public final LinearLayout countdownContainer;
    public final LinearLayout resendContainer;
    public final TextInputEditText codeInput;
    public final TextView repeatSmsText;
    public final TextInputLayout codeInputLayout;

    /**
     * The bound model, read afresh by the binding pass, the click handler and the text watcher
     * each time they run. When it is null, the click handler and the text watcher do nothing.
     */
    public LoginViewModel viewModel;

    /**
     * The frame layout and the title and details text views are accepted but not stored, so only
     * seven of the ten views are reachable through this class.
     */
    public LoginSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextButton, ImageButton backButton, LinearLayout countdownContainer, FrameLayout frameLayout, LinearLayout resendContainer, TextInputEditText codeInput, TextView loginTitleTextView, TextView tvLoginDetails, TextView repeatSmsText, TextInputLayout codeInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.countdownContainer = countdownContainer;
        this.resendContainer = resendContainer;
        this.codeInput = codeInput;
        this.repeatSmsText = repeatSmsText;
        this.codeInputLayout = codeInputLayout;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public static LoginSmsCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LoginSmsCodeBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_login_sms_code, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
}

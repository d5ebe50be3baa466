package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login.LoginViewModel;
import ua.gov.dornezo.quarantine.R;

/**
 * Binds LoginViewModel.phoneNumber to phoneInput in both directions: executeBindings() pushes the value into the
 * field, and phoneTextListener writes edits back.
 */
public class LoginPhoneBindingImpl extends LoginPhoneBinding {

    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 (scrollView and phoneInput)
     * are not looked up by id, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tc_login_title, 2);
        viewIds.put(R.id.tv_login_details, 3);
        viewIds.put(R.id.ccp, 4);
        viewIds.put(R.id.user_phone_layout, 5);
        viewIds.put(R.id.b_next, 6);
        viewIds.put(R.id.quarantine_term_text, 7);
        viewIds.put(R.id.quarantine_term_link, 8);
    }
    public final ScrollView scrollView;
    public LoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, phoneInput at 1, and the seven id slots 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private LoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: only loginState.phoneNumber is watched, as slot 0.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (CountryCodePicker) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[5]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 4, so the first executeBindings() pass sets the text and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Earlier pending bits are not lost, because bit 0x4
            // is in every mask executeBindings() tests.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setLoginState((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginStatePhoneNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginStatePhoneNumber(MutableLiveData<String> LoginStatePhoneNumber, int fieldId) {
        // Only fieldId 0 marks phoneNumber dirty. Other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginState(LoginViewModel LoginState) {
        // Bit 0x2 makes the next executeBindings() re-read phoneNumber from the new model, even when the model
        // is null.
        this.loginState = LoginState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // property id of the bound view model
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set while this pass runs stays pending
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String loginStatePhoneNumberGet = null;
        LoginViewModel LoginState = this.loginState;
        MutableLiveData<String> LoginStatePhoneNumber = null;

        // 7 = 0x1 | 0x2 | 0x4, so a new phone value, a new model or a full rebind all refresh the
        // text.
        if ((dirtyFlags & 7) != 0) {



                // With no model, LoginStatePhoneNumber stays null, slot 0 is given null, and the
                // text is set from null.
                if (LoginState != null) {
                    // read loginState.phoneNumber
                    LoginStatePhoneNumber = LoginState.phoneNumber;
                }
                updateLiveDataRegistration(0, LoginStatePhoneNumber);


                if (LoginStatePhoneNumber != null) {
                    // read loginState.phoneNumber.getValue()
                    loginStatePhoneNumberGet = LoginStatePhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 7) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, loginStatePhoneNumberGet);
        }

        // Runs only on a full rebind (0x4), so the watcher is installed once per invalidateAll(), not on every
        // value change.
        if ((dirtyFlags & 4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextListener);
        }
    }
    // writes the edited phone text back into loginState.phoneNumber
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phoneInputGetstringLoginStatesetPhoneNumber = null;
            // localize variables for thread safety
            LoginViewModel LoginState = loginState;
            phoneInputGetstringLoginStatesetPhoneNumber = TextViewBindingAdapter.getTextString(phoneInput);
            // loginState != null
            boolean loginStateJavaLangObjectNull = false;
            // loginState.phoneNumber != null
            boolean loginStatePhoneNumberJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> loginStatePhoneNumber = null;



            // If the model or its phoneNumber is null, the edited text is dropped.
            loginStateJavaLangObjectNull = (LoginState) != (null);
            if (loginStateJavaLangObjectNull) {




                loginStatePhoneNumber = LoginState.phoneNumber;
                loginStatePhoneNumberJavaLangObjectNull = (loginStatePhoneNumber) != (null);
                if (loginStatePhoneNumberJavaLangObjectNull) {



                    loginStatePhoneNumber.setValue(phoneInputGetstringLoginStatesetPhoneNumber);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): loginState.phoneNumber
        flag 1 (0x2L): loginState
        flag 2 (0x4L): null
    flag mapping end*/
}

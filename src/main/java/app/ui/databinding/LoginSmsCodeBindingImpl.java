/*
 * Concrete binding for the SMS-code login screen that keeps the countdown text and the code input
 * in step with two LiveData fields of LoginViewModel. setViewModel() and LiveData changes set bits
 * in dirtyFlags and request a rebind. executeBindings() then swaps the flags to zero under the
 * lock, re-registers observers for timerText (slot 0) and smsCode (slot 1), and updates only the
 * views whose masks match. User edits flow back through codeTextListener into smsCode, and a click
 * on the next button reaches onClick(), which calls doLogin() on the view model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ActionClickListener;
import app.login.LoginViewModel;
import ua.gov.dornezo.quarantine.R;

public class LoginSmsCodeBindingImpl extends LoginSmsCodeBinding implements ActionClickListener.ClickHandler {

    /**
     * Slots 1, 2 and 3 (the code input, the next button and the countdown text) are not listed.
     * mapBindings finds those views by their binding tags, which the constructor then clears with
     * setTag(null). The array must still hold 12 entries, indices 0 to 11.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.back, 4);
        viewIds.put(R.id.tc_login_title, 5);
        viewIds.put(R.id.tv_login_details, 6);
        viewIds.put(R.id.user_sms_verification_code, 7);
        viewIds.put(R.id.frameLayout, 8);
        viewIds.put(R.id.countdown_container, 9);
        viewIds.put(R.id.resend_sms_container, 10);
        viewIds.put(R.id.tvRepeatSms, 11);
    }
    public final ScrollView scrollView;
    public final TextView countdownText;
    public LoginSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private LoginSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[2]
                , (ImageButton) bindings[4]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextInputEditText) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextInputLayout) bindings[7]
        );
        this.nextButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.countdownText = (TextView) bindings[3];
        this.countdownText.setTag(null);
        this.codeInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit. Masks 13 and 14 in executeBindings() both include it, so the first pass
            // sets both texts as well as the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the index passed with each field in executeBindings(). Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1. Any other id returns false,
     * telling the caller that nothing here changed.
     */
    private boolean onChangeViewModelTimerText(LiveData<String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(MutableLiveData<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Bit 0x4 is in both masks 13 and 14, so the next pass moves both LiveData registrations
        // to the new model's fields, or to null when the model is null.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // property id of the bound view model
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and causes another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String countdownTextResourcesGetStringOtpRetryAfterViewModelTimerTextGet = null;
        java.lang.String ViewModelSmsCodeGet = null;
        LiveData<String> ViewModelTimerText = null;
        LoginViewModel ViewModel = this.viewModel;
        MutableLiveData<String> ViewModelSmsCode = null;

        // Mask 13 is 0x1 | 0x4 | 0x8: a timerText change, a new view model, or a full rebind. For
        // example, a timerText update sets only 0x1, so 1 & 13 = 1 and this block runs, while 1 &
        // 14 = 0 skips the smsCode block.
        if ((dirtyFlags & 13) != 0) {



                if (ViewModel != null) {
                    // read viewModel.timerText
                    ViewModelTimerText = ViewModel.timerText;
                }
                // Registering with the current field, even null, replaces the observer on whatever
                // timerText was watched before.
                updateLiveDataRegistration(0, ViewModelTimerText);


                if (ViewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    countdownTextResourcesGetStringOtpRetryAfterViewModelTimerTextGet = ViewModelTimerText.getValue();
                }
                else {
                    countdownTextResourcesGetStringOtpRetryAfterViewModelTimerTextGet = null;
                }


                // read @string/otp_retry_after + ' ' + viewModel.timerText.getValue()
                countdownTextResourcesGetStringOtpRetryAfterViewModelTimerTextGet = countdownText.getResources().getString(R.string.otp_retry_after) + ' '
                    + countdownTextResourcesGetStringOtpRetryAfterViewModelTimerTextGet;
        }
        // Mask 14 is 0x2 | 0x4 | 0x8: an smsCode change, a new view model, or a full rebind.
        if ((dirtyFlags & 14) != 0) {



                if (ViewModel != null) {
                    // read viewModel.smsCode
                    ViewModelSmsCode = ViewModel.smsCode;
                }
                updateLiveDataRegistration(1, ViewModelSmsCode);


                if (ViewModelSmsCode != null) {
                    // read viewModel.smsCode.getValue()
                    ViewModelSmsCodeGet = ViewModelSmsCode.getValue();
                }
        }
        // Runs only on a full rebind, so the click listener and text watcher are attached once per
        // invalidateAll(), not on each value change.
        if ((dirtyFlags & 8) != 0) {

            this.nextButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeTextListener);
        }
        if ((dirtyFlags & 13) != 0) {

            TextViewBindingAdapter.setText(this.countdownText, countdownTextResourcesGetStringOtpRetryAfterViewModelTimerTextGet);
        }
        if ((dirtyFlags & 14) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // That keeps the value written back by codeTextListener from being pushed into the
            // input again.
            TextViewBindingAdapter.setText(this.codeInput, ViewModelSmsCodeGet);
        }
    }
    /**
     * sourceId is ignored; the only ActionClickListener in this class uses id 1. With no view
     * model, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LoginViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel1.doLogin();
        }
    }
    // writes the edited code text back into viewModel.smsCode
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String codeInputGetstringViewModelsetSmsCode = null;
            // localize variables for thread safety
            LoginViewModel viewModel1 = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The text is read before the model is checked, and written only when both viewModel
            // and its smsCode exist. The resulting LiveData change sets 0x2, and the pass that
            // follows skips setText because the text already matches.
            codeInputGetstringViewModelsetSmsCode = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            MutableLiveData<java.lang.String> viewModelSmsCode = null;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCode = viewModel1.smsCode;
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {



                    viewModelSmsCode.setValue(codeInputGetstringViewModelsetSmsCode);
                }
            }
        }
    };
    /**
     * The same instance is reattached on each full rebind; setOnClickListener replaces the
     * previous listener rather than adding another.
     */
    public final View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): viewModel.smsCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

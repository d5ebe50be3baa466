/*
 * Binds the registration form to a RegisterVM in both directions. executeBindings() reads the view
 * model's four MutableLiveData fields as the dirty bits require and registers each one for change
 * callbacks. It pushes the values into four inputs and enables the submit button only when the
 * first name, last name and passport number each have at least two characters. Text watchers,
 * attached on a full rebind, write edits back into the same fields, and those changes return
 * through onFieldChange() as dirty bits and a rebind. The pairs in the code are nameInput with
 * passportNumber, surnameInput with firstName, emailInput with lastName and passwordInput with
 * middleName.
 */
package app.ui.databinding;

import app.extensions.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.generated.callback.ActionClickListener;
import app.ui.register.RegisterVM;
import app.ui.events.Event;
import ua.gov.dornezo.quarantine.R;

/**
 * Implements ActionClickListener.ClickHandler so the submit button's listener calls back into
 * onClick() here.
 */
public class RegisterBindingImpl extends RegisterBinding implements ActionClickListener.ClickHandler {

    // views
    public final ScrollView rootScroll;
    // listeners
    public final View.OnClickListener clickListener;

    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, of which VIEW_ID_MAP names only 6-12; the rest are the root and the views
        // cleared of their tags in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    // bindings holds the views of the layout, indexed as in VIEW_ID_MAP
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 must cover the local ids 0-3 that executeBindings() passes to
        // updateLiveDataRegistration() and that onFieldChange() dispatches on.
        super(bindingComponent, root, 4, (Button) bindings[5], (TextInputLayout) bindings[11], (FrameLayout) bindings[12], (TextView) bindings[6], (TextView) bindings[7], (EditText) bindings[4], (EditText) bindings[2], (TextInputLayout) bindings[9], (EditText) bindings[1], (TextInputLayout) bindings[8], (TextInputEditText) bindings[3], (TextInputLayout) bindings[10]);
        // These views take slots 0-5, which VIEW_ID_MAP does not list. Each one has its tag
        // cleared once it has been mapped.
        this.submitButton.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.nameInput.setTag(null);
        this.surnameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // Lets DataBindingUtil.getBinding() return this binding for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 is passed back to onClick(), which does not read it.
        clickListener = new ActionClickListener(this, 1);
        // Starts with a full rebind (0x20), so the first executeBindings() attaches the listeners and fills
        // every input.
        invalidateAll();
    }

    @Override
    public void setViewModel(RegisterVM viewModel) {
        this.viewModel = viewModel;
        // Bit 0x10 makes the next executeBindings() reread all four fields and pass them to
        // updateLiveDataRegistration() again.
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // 7: id of the view model property
        notifyPropertyChanged(7);
        // Only schedules the bind; the new view model's fields are read and registered for
        // callbacks in executeBindings().
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Copies the field once, so the null check and the post use the same object.
        RegisterVM registerVM = this.viewModel;
        if ((registerVM != null ? 1 : 0) != 0) {
            // postValue() hands a fresh Event to errorEvent's observers on the main thread. A null
            // view model makes the click do nothing.
            registerVM.errorEvent.postValue(new Event());
        }
    }

    @Override
    protected void executeBindings() {
        String passportNumber_Value;
        long dirtyFlags;
        String firstName_Value;
        // These defaults stand when the first-name block is skipped or the value is null; length 0
        // fails the check.
        int firstName_getLength = 0;
        boolean firstName_validate = false;
        String middleName_Value;
        boolean enableSubmit;
        String lastName_Value;
        MutableLiveData<String> firstName;
        MutableLiveData<String> middleName;
        MutableLiveData<String> lastName;
        MutableLiveData<String> passportNumber;
        boolean lastNameValid;
        boolean passportNumberValid;
        int lastNameGetLength;
        int passportNumberGetLength;
        // Takes and clears the flags under the lock. Changes that arrive during the pass set new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterVM viewModel = this.viewModel;

        // 63 covers bits 0x1-0x20. With none of them set, every value stays null and no view is
        // touched below.
        if ((dirtyFlags & 63) != 0) {
            // 61 is 0x1|0x4|0x8|0x10|0x20. The first name is reread when it, the last name, the
            // passport number, the view model or a full rebind changes, because the submit check
            // starts from it.
            if ((dirtyFlags & 61) != 0) {
                if (viewModel != null) {
                    firstName = viewModel.firstName;
                } else {
                    firstName = null;
                }
                // Local id 0 must match case 0 in onFieldChange(), which routes changes to
                // onChangeViewModelFirstName.
                updateLiveDataRegistration(0, firstName);
                if (firstName != null) {
                    firstName_Value = firstName.getValue();
                } else {
                    firstName_Value = null;
                }
                // A null value keeps length 0 and validate false, so an unset first name leaves
                // submit disabled.
                if (firstName_Value != null) {
                    firstName_getLength = firstName_Value.length();
                    firstName_validate = firstName_getLength >= 2;
                }
                if ((dirtyFlags & 61) != 0) {
                    // 0x80 asks for the last-name check below, and 0x40 records that it is
                    // skipped. These bits live only in the local copy and never reach mDirtyFlags.
                    if (firstName_validate) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                firstName_Value = null;
            }

            // 50 is 0x2|0x10|0x20; the middle name feeds only its own input, not the submit check.
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    middleName = viewModel.middleName;
                } else {
                    middleName = null;
                }
                updateLiveDataRegistration(1, middleName);
                if (middleName != null) {
                    middleName_Value = middleName.getValue();
                } else {
                    middleName_Value = null;
                }
            } else {
                middleName_Value = null;
            }

            // 52 is 0x4|0x10|0x20. When it is clear, lastName is reset to null and fetched again
            // at the 0x80 step if the check needs it.
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    lastName = viewModel.lastName;
                } else {
                    lastName = null;
                }
                updateLiveDataRegistration(2, lastName);
                if (lastName != null) {
                    lastName_Value = lastName.getValue();
                } else {
                    lastName_Value = null;
                }
            } else {
                lastName = null;
                lastName_Value = null;
            }

            // 56 is 0x8|0x10|0x20, with the same reset and later refetch as the last name.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    passportNumber = viewModel.passportNumber;
                } else {
                    passportNumber = null;
                }
                updateLiveDataRegistration(3, passportNumber);
                if (passportNumber != null) {
                    passportNumber_Value = passportNumber.getValue();
                } else {
                    passportNumber_Value = null;
                }
            } else {
                passportNumber = null;
                passportNumber_Value = null;
            }
        } else {
            firstName_Value = null;
            middleName_Value = null;
            lastName = null;
            lastName_Value = null;
            passportNumber = null;
            passportNumber_Value = null;
        }

        // 0x80: first name has at least 2 chars, so the last name is checked as well
        if ((dirtyFlags & 0x80L) != 0) {
            // lastName is null here when bit 52 was clear, so it is fetched again and registered
            // again under id 2.
            if (viewModel != null) {
                lastName = viewModel.lastName;
            }
            updateLiveDataRegistration(2, lastName);
            if (lastName != null) {
                lastName_Value = lastName.getValue();
            }
            // A missing value counts as length 0, so it fails the 2-character minimum.
            if (lastName_Value != null) {
                lastNameGetLength = lastName_Value.length();
            } else {
                lastNameGetLength = 0;
            }
            lastNameValid = lastNameGetLength >= 2;
        } else {
            lastNameValid = false;
        }

        if ((dirtyFlags & 61) != 0) {
            // A last-name pass counts only when the first name passed too.
            if (!firstName_validate) {
                lastNameValid = false;
            }
            if (lastNameValid) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            lastNameValid = false;
        }

        // 0x200: first and last names are long enough, so the passport number is checked as well
        if ((dirtyFlags & 0x200L) != 0) {
            // Same refetch as for the last name, for the case where bit 56 was clear.
            if (viewModel != null) {
                passportNumber = viewModel.passportNumber;
            }
            updateLiveDataRegistration(3, passportNumber);
            if (passportNumber != null) {
                passportNumber_Value = passportNumber.getValue();
            }
            if (passportNumber_Value != null) {
                passportNumberGetLength = passportNumber_Value.length();
            } else {
                passportNumberGetLength = 0;
            }
            passportNumberValid = passportNumberGetLength >= 2;
        } else {
            passportNumberValid = false;
        }

        // For example, first name "Al" (2 chars) sets 0x80 and last name "Li" passes, which sets
        // 0x200. Passport "A" (1 char) then fails, so enableSubmit is false and the button is
        // disabled.
        enableSubmit = (dirtyFlags & 61) != 0 && lastNameValid && passportNumberValid;

        // The button is written only when a value it depends on changed, so a middle-name-only
        // change (0x2) leaves it alone.
        if ((61 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(enableSubmit);
        }

        // Listeners are attached only on a full rebind, which invalidateAll() sets. Setting a new view model
        // does not reattach them.
        if ((dirtyFlags & 32) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            // Each watcher gets only an after-change InverseBindingListener; the before and
            // on-change slots are null. passwordInput gets no setCapitalize call.
            ExtensionsKt.setCapitalize(this.nameInput, 1);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, lastNameListener);
            ExtensionsKt.setCapitalize(this.surnameInput, 1);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, firstNameListener);
            ExtensionsKt.setCapitalize(this.emailInput, 1);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, middleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passportListener);
        }
        // Each input is refreshed only when its own field, the view model or a full rebind is
        // marked: 56 for nameInput, 49 (0x1|0x10|0x20) for surnameInput, 52 for emailInput and 50
        // for passwordInput. TextViewBindingAdapter.setText() leaves a view alone when its text
        // already matches, so an edit does not bounce back through its watcher.
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, passportNumber_Value);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, firstName_Value);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, lastName_Value);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, middleName_Value);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning this binding has no such variable.
        if (7 == variableId) {
            setViewModel((RegisterVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() clears the bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings() includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0-3 are the ones executeBindings() registers. Returning true tells the library
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstName((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelMiddleName((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLastName((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelPassportNumber((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0: the value itself changed
    private boolean onChangeViewModelFirstName(MutableLiveData<String> viewModelFirstName, int fieldId) {
        // Any other field id returns false and leaves the flags alone. Bit 0x1 refreshes
        // surnameInput and reruns the submit check.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 refreshes only passwordInput.
     */
    private boolean onChangeViewModelMiddleName(MutableLiveData<String> viewModelMiddleName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 refreshes emailInput and reruns the submit check.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> viewModelLastName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 refreshes nameInput and reruns the submit check.
     */
    private boolean onChangeViewModelPassportNumber(MutableLiveData<String> viewModelPassportNumber, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Attached to surnameInput on a full rebind. It copies the input's text into
     * viewModel.firstName, whose observer then sets bit 0x1.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(surnameInput);
            RegisterVM viewModel = RegisterBindingImpl.this.viewModel;
            // With no view model, or with a null firstName, the edit is dropped.
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> firstNameVar = viewModel.firstName;
                if ((firstNameVar == null ? 0 : 1) != 0) {
                    // setValue() runs synchronously and must be called on the main thread, which
                    // is where text watchers fire.
                    firstNameVar.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to emailInput; it writes the text into viewModel.lastName, which sets bit 0x4.
     */
    public InverseBindingListener middleNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            RegisterVM viewModel = RegisterBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> middleNameVar = viewModel.lastName;
                if ((middleNameVar == null ? 0 : 1) != 0) {
                    middleNameVar.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to nameInput; it writes the text into viewModel.passportNumber, which sets bit 0x8.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            RegisterVM viewModel = RegisterBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> lastNameVar = viewModel.passportNumber;
                if ((lastNameVar == null ? 0 : 1) != 0) {
                    lastNameVar.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to passwordInput; it writes the text into viewModel.middleName, and z is cleared to
     * skip the write when that field is null.
     */
    public InverseBindingListener passportListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String text = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterVM viewModel = RegisterBindingImpl.this.viewModel;
            boolean z = true;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> passportVar = viewModel.middleName;
                if (passportVar == null) {
                    z = false;
                }
                if (z) {
                    passportVar.setValue(text);
                }
            }
        }
    };
    // bits 0x1-0x8: view model fields, 0x10: view model, 0x20: full rebind
    public long mDirtyFlags = -1L;
    // view id -> index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The slot numbers must match the casts in the private constructor. For example,
        // progress_overlay at 12 is the FrameLayout argument.
        VIEW_ID_MAP.put(R.id.tc_login_title, 6);
        VIEW_ID_MAP.put(R.id.tv_login_details, 7);
        VIEW_ID_MAP.put(R.id.user_last_name_layout, 8);
        VIEW_ID_MAP.put(R.id.user_first_name_layout, 9);
        VIEW_ID_MAP.put(R.id.user_middle_name_layout, 10);
        VIEW_ID_MAP.put(R.id.passport_series_layout, 11);
        VIEW_ID_MAP.put(R.id.progress_overlay, 12);


    }
}

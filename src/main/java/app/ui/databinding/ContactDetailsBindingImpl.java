/*
 * Connects the contact details form layout to a ContactDetailsViewModel in both directions. Six
 * LiveData strings and three ObservableField booleans of the view model are observed under local
 * ids 0 to 8. A change sets the matching bit in dirtyFlags through onFieldChange(), and
 * executeBindings() later copies only the marked values into the six text inputs, the submit
 * button, and the formLayout, containerLayout and progressOverlay views. Typed text flows back
 * through the InverseBindingListener fields, and a submit click reaches onClick(), which starts
 * the save coroutine. Both the text path and the click path return early until setViewModel() has
 * supplied a model.
 */
package app.ui.databinding;

import app.extensions.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.contactdetails.ContactDetailsViewModel;
import app.contactdetails.SaveContactCoroutine;
import app.generated.callback.ActionClickListener;
import app.ui.SecurePreferences;
import ua.gov.dornezo.quarantine.R;

/**
 * Implements ActionClickListener.ClickHandler so that onClickListener, which is built with this
 * instance, can call back into onClick().
 */
public class ContactDetailsBindingImpl extends ContactDetailsBinding implements ActionClickListener.ClickHandler {

    /**
     * Assigns each listed layout id a fixed slot in the 23-entry array filled by mapBindings. The
     * constructor reads views back by these slots, so for example btn_finish at slot 11 is cast to
     * ImageView there.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The FrameLayout at slot 0 of the mapped views. Only its tag is cleared here.
     */
    public final FrameLayout containerFrame;
    /**
     * The ConstraintLayout at slot 2. executeBindings() passes it the isSaved value, which is the
     * opposite of what formLayout receives.
     */
    public final ConstraintLayout containerLayout;
    /**
     * Runs when the text of firstNameInput changes and writes that text into model.contactPlace.
     * executeBindings() puts the same LiveData back into firstNameInput under bit 2. If there is
     * no model, or the LiveData is null, the text is dropped.
     */
    public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContactDetailsBindingImpl.this.firstNameInput);
            ContactDetailsViewModel model = ContactDetailsBindingImpl.this.viewModel;
            if (model != null) {
                MutableLiveData<String> tempContactPlace = model.contactPlace;
                if (tempContactPlace != null) {
                    // Writing the LiveData notifies local id 1. This marks bit 2 and leads to a
                    // rebind that sets the same text back into firstNameInput.
                    tempContactPlace.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 1024 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Copies the text of birthDateInput into model.contactLastName. That value is bound back into
     * birthDateInput under bit 32 (local id 5).
     */
    public InverseBindingListener contactPlaceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContactDetailsBindingImpl.this.birthDateInput);
            ContactDetailsViewModel model = ContactDetailsBindingImpl.this.viewModel;
            if (model != null) {
                MutableLiveData<String> tempContactLastName = model.contactLastName;
                if (tempContactLastName != null) {
                    tempContactLastName.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the text of addressInput into model.contactPhoneNumber. That value is bound back into
     * addressInput under bit 8 (local id 3).
     */
    public InverseBindingListener phoneNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContactDetailsBindingImpl.this.addressInput);
            ContactDetailsViewModel model = ContactDetailsBindingImpl.this.viewModel;
            if (model != null) {
                MutableLiveData<String> tempContactPlace = model.contactPhoneNumber;
                if (tempContactPlace != null) {
                    tempContactPlace.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the text of middleNameInput into model.contactRole. That value is bound back into
     * middleNameInput under bit 1 (local id 0).
     */
    public InverseBindingListener contactRoleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContactDetailsBindingImpl.this.middleNameInput);
            ContactDetailsViewModel model = ContactDetailsBindingImpl.this.viewModel;
            if (model != null) {
                MutableLiveData<String> tempContactRole = model.contactRole;
                if (tempContactRole != null) {
                    tempContactRole.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the text of lastNameInput into model.contactDate. That value is bound back into
     * lastNameInput under bit 4 (local id 2).
     */
    public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContactDetailsBindingImpl.this.lastNameInput);
            ContactDetailsViewModel model = ContactDetailsBindingImpl.this.viewModel;
            if (model != null) {
                MutableLiveData<String> tempContactDate = model.contactDate;
                if (tempContactDate != null) {
                    tempContactDate.setValue(text);
                }
            }
        }
    };
    /**
     * Shared by the submit button and attached only during a full rebind in executeBindings(). The id 1 is fixed
     * when the listener is built.
     */
    public final View.OnClickListener onClickListener = new ActionClickListener(this, 1);
    /**
     * Copies the text of passportNumberInput into model.contactFirstName. That value is bound back
     * into passportNumberInput under bit 128 (local id 7).
     */
    public InverseBindingListener passportNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContactDetailsBindingImpl.this.passportNumberInput);
            ContactDetailsViewModel model = ContactDetailsBindingImpl.this.viewModel;
            if (model != null) {
                MutableLiveData<String> tempContactFirstName = model.contactFirstName;
                if (tempContactFirstName != null) {
                    tempContactFirstName.setValue(text);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.btn_finish, 11);
        viewIdMap.put(R.id.iv_contact_added, 12);
        viewIdMap.put(R.id.tv_contact_added, 13);
        viewIdMap.put(R.id.btn_back, 14);
        viewIdMap.put(R.id.inputs, 15);
        viewIdMap.put(R.id.input_last_name, 16);
        viewIdMap.put(R.id.input_first_name, 17);
        viewIdMap.put(R.id.input_contact_role, 18);
        viewIdMap.put(R.id.input_contact_date, 19);
        viewIdMap.put(R.id.input_contact_place, 20);
        viewIdMap.put(R.id.input_phone_number, 21);
        viewIdMap.put(R.id.progress, 22);
    }

    /**
     * Locates the 23 views under root, using viewIdMap for slots 11 to 22, and hands the array to
     * the private constructor.
     */
    public ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    /**
     * Casts each slot to its widget type in the order that ContactDetailsBinding's constructor
     * expects. A view of a different type at any slot throws ClassCastException here.
     */
    private ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 observed values, matching localFieldIds 0 to 8 handled in onFieldChange().
        super(bindingComponent, root, 9, (Button) bindings[9], (ImageView) bindings[14], (ImageView) bindings[11],
                (ConstraintLayout) bindings[1], (TextInputLayout) bindings[19], (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[17], (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[21], (ScrollView) bindings[15], (ImageView) bindings[12],
                (ProgressBar) bindings[22], (FrameLayout) bindings[10], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[8], (TextView) bindings[13]);
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.containerFrame = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.progressOverlay.setTag(null);
        this.lastNameInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.middleNameInput.setTag(null);
        this.passportNumberInput.setTag(null);
        this.birthDateInput.setTag(null);
        this.addressInput.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, which lets
        // DataBindingUtil look the binding up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and requests the first pass. This pass is what attaches the
        // click listener and the six text watchers.
        invalidateAll();
    }

    @Override
    public void setViewModel(ContactDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every value group in executeBindings() tests 512, so all nine values are reread from the new
            // model.
            this.dirtyFlags |= 512;
        }
        // Property id 2 is the same id that setVariable() accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ContactDetailsViewModel model = this.viewModel;
        if (model != null) {
            // isSaving becomes true before the coroutine is launched, so the progress overlay
            // group in executeBindings() is marked before the save runs.
            model.isSaving.set(Boolean.TRUE);
            // Both values are read at click time, with "PREF_DEF" passed as the default. They
            // reach SaveContactCoroutine in the order uuid, then token.
            String token = SecurePreferences.INSTANCE.getString("pref_token", "PREF_DEF");
            String uuid = SecurePreferences.INSTANCE.getString("pref_uuid", "PREF_DEF");
            // Launches in the view model's scope with the default start, so this method returns
            // immediately and the save is tied to that scope's lifetime.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveContactCoroutine(model, uuid, token).save(continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ContactDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns 1024 rather than ORing it in. Every group mask in executeBindings() contains
        // 1024, so any bits this replaces are reread anyway.
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is contactRole; its bit 1 is tested by mask 1537.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            // Id 1 is contactPlace; its bit 2 is tested by mask 1538.
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            // Id 2 is contactDate; its bit 4 is tested by mask 1540.
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            // Id 3 is contactPhoneNumber; its bit 8 is tested by mask 1544.
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            // Id 4 is isSaved; its bit 16 is tested by mask 1552.
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            // Id 5 is contactLastName; its bit 32 is tested by mask 1568.
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            // Id 6 is isSaving; its bit 64 is tested by mask 1600.
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            // Id 7 is contactFirstName; its bit 128 is tested by mask 1664.
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            // Id 8 is formValid; its bit 256 is tested by mask 1792.
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    // Each bit of dirtyFlags marks one observed value; 1024 requests a full rebind.
    @Override
    protected void executeBindings() {
        long flags;
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated then sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactDetailsViewModel model = this.viewModel;
        String contactRole;
        String contactPlace;
        String contactDate;
        String contactPhoneNumber;
        boolean saved;
        boolean notSaved;
        String contactLastName;
        boolean notSaving;
        String contactFirstName;
        boolean formValid;
        // 2047 covers every bit from 1 to 1024. With none set, every value keeps its default and
        // no view is touched below.
        if ((flags & 2047) != 0) {
            // 1537 is 1024 + 512 + 1, so a full rebind, a new view model or a change to id 0 each
            // reread contactRole. The other masks follow the same pattern with their own bit.
            if ((flags & 1537) != 0) {
                LiveData<String> contactRoleData;
                // With no view model the LiveData is null. updateLiveDataRegistration(0, null) is still called and the
                // value becomes null.
                if (model != null) {
                    contactRoleData = model.contactRole;
                } else {
                    contactRoleData = null;
                }
                // Re-registering id 0 against the current LiveData moves the observation away from
                // any earlier object. After this, onFieldChange() hears only about the LiveData
                // now in the model.
                updateLiveDataRegistration(0, contactRoleData);
                contactRole = contactRoleData != null ? (String) contactRoleData.getValue() : null;
            } else {
                contactRole = null;
            }
            if ((flags & 1538) != 0) {
                LiveData<String> contactPlaceData;
                if (model != null) {
                    contactPlaceData = model.contactPlace;
                } else {
                    contactPlaceData = null;
                }
                updateLiveDataRegistration(1, contactPlaceData);
                contactPlace = contactPlaceData != null ? (String) contactPlaceData.getValue() : null;
            } else {
                contactPlace = null;
            }
            if ((flags & 1540) != 0) {
                LiveData<String> contactDateData;
                if (model != null) {
                    contactDateData = model.contactDate;
                } else {
                    contactDateData = null;
                }
                updateLiveDataRegistration(2, contactDateData);
                contactDate = contactDateData != null ? (String) contactDateData.getValue() : null;
            } else {
                contactDate = null;
            }
            if ((flags & 1544) != 0) {
                LiveData<String> contactPhoneNumberData;
                if (model != null) {
                    contactPhoneNumberData = model.contactPhoneNumber;
                } else {
                    contactPhoneNumberData = null;
                }
                updateLiveDataRegistration(3, contactPhoneNumberData);
                contactPhoneNumber = contactPhoneNumberData != null ? (String) contactPhoneNumberData.getValue() : null;
            } else {
                contactPhoneNumber = null;
            }
            if ((flags & 1552) != 0) {
                ObservableField isSavedField;
                if (model != null) {
                    isSavedField = model.isSaved;
                } else {
                    isSavedField = null;
                }
                updateRegistration(4, isSavedField);
                // safeUnbox turns a null Boolean into false. So with no model, or with an unset
                // field, saved is false and notSaved is true.
                saved = ViewDataBinding.safeUnbox(isSavedField != null ? (Boolean) isSavedField.get() : null);
                notSaved = ViewDataBinding.safeUnbox(!saved);
            } else {
                saved = false;
                notSaved = false;
            }
            if ((flags & 1568) != 0) {
                LiveData<String> contactLastNameData;
                if (model != null) {
                    contactLastNameData = model.contactLastName;
                } else {
                    contactLastNameData = null;
                }
                updateLiveDataRegistration(5, contactLastNameData);
                contactLastName = contactLastNameData != null ? (String) contactLastNameData.getValue() : null;
            } else {
                contactLastName = null;
            }
            if ((flags & 1600) != 0) {
                ObservableField isSavingField;
                if (model != null) {
                    isSavingField = model.isSaving;
                } else {
                    isSavingField = null;
                }
                updateRegistration(6, isSavingField);
                // Negates isSaving: a true value gives notSaving false, and a null field or value
                // gives notSaving true.
                notSaving = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isSavingField != null ? (Boolean) isSavingField.get() : null));
            } else {
                notSaving = false;
            }
            if ((flags & 1664) != 0) {
                LiveData<String> contactFirstNameData;
                if (model != null) {
                    contactFirstNameData = model.contactFirstName;
                } else {
                    contactFirstNameData = null;
                }
                updateLiveDataRegistration(7, contactFirstNameData);
                contactFirstName = contactFirstNameData != null ? (String) contactFirstNameData.getValue() : null;
            } else {
                contactFirstName = null;
            }
            // 1792 is 1024 + 512 + 256, the formValid bit. The submit button is enabled under the
            // same mask below.
            if ((flags & 1792) != 0) {
                ObservableField formValidField;
                if (model != null) {
                    formValidField = model.formValid;
                } else {
                    formValidField = null;
                }
                updateRegistration(8, formValidField);
                formValid = ViewDataBinding.safeUnbox(formValidField != null ? (Boolean) formValidField.get() : null);
            } else {
                formValid = false;
            }
        } else {
            contactPlace = null;
            contactRole = null;
            notSaving = false;
            contactPhoneNumber = null;
            saved = false;
            contactLastName = null;
            contactFirstName = null;
            contactDate = null;
            notSaved = false;
            formValid = false;
        }
        // Listeners and watchers are attached only on a full rebind, not on each value change, so
        // they are set once per invalidateAll() call.
        if ((flags & 1024) != 0) {
            this.submitButton.setOnClickListener(this.onClickListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, null, null, null, this.contactRoleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passportNumberInput, null, null, null, this.passportNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, this.contactPlaceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.phoneNumberWatcher);
        }
        // A null formValid field or value disables the button, because safeUnbox produced false.
        if ((flags & 1792) != 0) {
            this.submitButton.setEnabled(formValid);
        }
        // formLayout gets the negation of isSaved and containerLayout gets isSaved itself, so
        // exactly one of the two receives true.
        if ((flags & 1552) != 0) {
            ExtensionsKt.setGone(this.formLayout, notSaved);
            ExtensionsKt.setGone(this.containerLayout, saved);
        }
        if ((flags & 1600) != 0) {
            ExtensionsKt.setGone(this.progressOverlay, notSaving);
        }
        // Each setText runs under the same mask as the read of its value above. A value left null
        // because its group was skipped is therefore never written into a view.
        if ((flags & 1540) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, contactDate);
        }
        if ((flags & 1538) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, contactPlace);
        }
        if ((flags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.middleNameInput, contactRole);
        }
        if ((flags & 1664) != 0) {
            TextViewBindingAdapter.setText(this.passportNumberInput, contactFirstName);
        }
        if ((flags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.birthDateInput, contactLastName);
        }
        if ((flags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, contactPhoneNumber);
        }
    }
}

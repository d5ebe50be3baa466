/*
 * Ties the symptoms screen to a SymptomsViewModel through four dirty bits. setViewModel() and the
 * observers on saveButtonText and loading set bits and request a rebind. executeBindings() takes
 * and clears the bits, rereads only the parts whose masks match, moves its observers to the
 * current fields with updateRegistration(), then updates the button text and the container.
 * Changes to the button's text flow back through textListener, and a tap runs onClick(), which
 * marks loading and starts the save coroutine.
 */
package app.ui.databinding;

import app.extensions.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ActionClickListener;
import app.symptoms.SaveSymptomsCoroutine;
import app.symptoms.SymptomsViewModel;
import app.ui.SecurePreferences;
import ua.gov.dornezo.quarantine.R;

/**
 * Binds saveButtonText to the next button's text in both directions and hides the container while
 * loading. It also saves the symptoms when the next button is tapped.
 */
public class SymptomsFragmentBindingImpl extends SymptomsFragmentBinding implements ActionClickListener.ClickHandler {

    /**
     * Slots 3 to 6 come from ids. Slots 1 and 2, the next button and the container, carry binding
     * expressions and reach the array through their tags, which is why those tags are cleared
     * below. With slot 0 for the root, the array length is 7.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.btn_back, 3);
        viewIndexMap.put(R.id.textView, 4);
        viewIndexMap.put(R.id.rv_symptoms, 5);
        viewIndexMap.put(R.id.progress, 6);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public SymptomsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private SymptomsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        // Two watched fields: id 0 is saveButtonText and id 1 is loading. onFieldChange()
        // dispatches on the same ids.
        super(bindingComponent, root, 2
            , (android.widget.Button) boundValues[1]
            , (android.widget.ImageView) boundValues[3]
            , (android.widget.ProgressBar) boundValues[6]
            , (android.widget.FrameLayout) boundValues[2]
            , (androidx.recyclerview.widget.RecyclerView) boundValues[5]
            , (android.widget.TextView) boundValues[4]
            );
        this.nextButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) boundValues[0];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        // Storing this object under the dataBinding tag lets the binding be found from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is passed in, but onClick ignores it, so any click through this listener
        // saves.
        this.clickListener = new ActionClickListener(this, 1);
        // pendingFlags and textListener are field initializers, which run as soon as super()
        // returns. Both are therefore set before this call replaces the all-ones flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers a full rebind. It is inside both masks 0xd and 0xe, so
                // executeBindings() reads saveButtonText and loading and also wires the listeners.
                pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 9, the view model, is handled, and a value of another type makes the
        // cast throw ClassCastException. Any other id returns false.
        if (9 == variableId) {
            setViewModel((SymptomsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration() slots used in executeBindings(): 0 for
        // saveButtonText and 1 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveButtonText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks saveButtonText dirty; any other id is ignored and reports no change.
     */
    private boolean onChangeViewModelSaveButtonText(ObservableField ViewModelSaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for loading: fieldId 0 sets bit 0x2 and reports a change, and other ids report
     * none.
     */
    private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SymptomsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so the next pass rereads both fields
            // from the new model and moves the registrations. It leaves the listeners alone
            // because 0x8 is not set.
            pendingFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 9 changed before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SymptomsViewModel viewModel = this.viewModel;
        // With no model set, a tap does nothing.
        if (viewModel != null) {
            // Setting loading fires the observer in slot 1, which sets bit 0x2. On the next pass
            // that passes false to setGone() for the container.
            viewModel.loading.set(Boolean.TRUE);
            // The second argument to each lookup is the fallback value; the save runs with
            // whichever values come back.
            String token = SecurePreferences.INSTANCE.getString("pref_token", "PREF_DEF");
            String uuid = SecurePreferences.INSTANCE.getString("pref_uuid", "PREF_DEF");
            // launch saving in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveSymptomsCoroutine(viewModel, uuid, token).save(continuation));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            pendingFlags = 0;
        }
        app.symptoms.SymptomsViewModel viewModel = this.viewModel;
        boolean containerLayoutVisible = false;
        String viewModelSaveButtonTextValue;

        // 0xf covers all four bits. With none set nothing is read, the text stays null, and every
        // later check fails, so no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: the saveButtonText changed, the model was replaced, or a full
            // rebind was asked for.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelSaveButtonText;
                if (viewModel != null) {
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.saveButtonText;
                } else {
                    viewModelSaveButtonText = null;
                }
                // Moves observer slot 0 to the current field; passing null drops the old
                // registration, so a replaced or missing model no longer triggers this binding.
                updateRegistration(0, viewModelSaveButtonText);
                if (viewModelSaveButtonText != null) {
                    viewModelSaveButtonTextValue = (String) viewModelSaveButtonText.get();
                } else {
                    viewModelSaveButtonTextValue = null;
                }
            } else {
                viewModelSaveButtonTextValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                // visible while not loading
                containerLayoutVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null));
            }
        } else {
            viewModelSaveButtonTextValue = null;
        }
        // Bit 0x8 is set only by invalidateAll(), so the click listener and the text watcher are
        // attached on a full rebind and not when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.clickListener);
            // The watcher calls textListener after each text change, which writes the text back
            // into saveButtonText. The resulting bit 0x1 leads to setText below, which leaves the
            // view unchanged when the text is equal, ending the round trip.
            TextViewBindingAdapter.setTextWatcher(this.nextButton, null, null, null, textListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model or its field is null, null is passed as the text.
            TextViewBindingAdapter.setText(this.nextButton, viewModelSaveButtonTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The flag comes from the 0xe branch above, which runs under the same mask, so it is
            // never the bare default here.
            ExtensionsKt.setGone(this.containerLayout, containerLayoutVisible);
        }
    }
    // writes the button text back to viewModel.saveButtonText
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the button's current text and stores it in saveButtonText. With no model or no
            // field, the text is dropped.
            String textViewString = TextViewBindingAdapter.getTextString(nextButton);
            app.symptoms.SymptomsViewModel viewModel = SymptomsFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSaveButtonText = viewModel.saveButtonText;
                if (viewModelSaveButtonText != null) {
                    viewModelSaveButtonText.set(textViewString);
                }
            }
        }
    };
    // dirty flags: 0x1 saveButtonText, 0x2 loading, 0x4 viewModel, 0x8 listeners
    public  long pendingFlags = 0xffffffffffffffffL;
}

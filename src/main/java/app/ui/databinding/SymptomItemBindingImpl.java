/*
 * Binds one SymptomItem to the item_symptom views: its symptomName goes to a text view and its
 * checked flag to a check box. setSymptom registers the item as observed field 0, stores it, sets
 * dirty bit 0x1 and requests a rebind. Change reports from the item arrive through onFieldChange
 * and onChangeSymptom, which set bit 0x1 or 0x2. executeBindings takes and clears the bits, then
 * uses mask 0x7 for the check box and 0x5 for the text, so a 0x2 change touches only the check
 * box. All flag access is under synchronized(this).
 */
package app.ui.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.symptoms.SymptomViewHolder.SymptomItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SymptomItemBindingImpl extends SymptomItemBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;
    // Dirty bits: 0x1 symptom replaced or all its properties changed, 0x2 its property 1 changed,
    // 0x4 full rebind
    public long dirtyFlags = -1L;

    public SymptomItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    // bindings holds the root view at 0, the text at 1 and the check box at 2
    private SymptomItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 1 gives room for the single observed object, which setSymptom
        // registers at index 0.
        super(_bindingComponent, _root, 1
                , (AppCompatCheckBox) bindings[2]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so the first pass writes both the text
            // and the check box.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is the only variable accepted, the same id setSymptom passes to
        // notifyPropertyChanged, and any other id returns false.
        if (8 == variableId) {
            setSymptom((SymptomItem) variable);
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
    public void setSymptom(SymptomItem symptom) {
        // The symptom is registered as local field 0 before being stored, so its change reports
        // reach onFieldChange.
        updateRegistration(0, symptom);
        this.mSymptom = symptom;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSymptom((SymptomItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSymptom(SymptomItem symptom, int fieldId) {
        // fieldId 0 is the data-binding id meaning all properties changed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing inside the lock means a change arriving during the writes
            // below sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null symptom these defaults apply, so the check box is unchecked and the text is
        // given null.
        String symptomName = null;
        SymptomItem symptom = mSymptom;
        boolean checkBoxChecked = false;

        // Example: a fieldId 1 report sets 0x2, and 0x2 & 0x7 is nonzero, so checked is read and
        // applied. 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (symptom != null) {
                    // read symptom.checked
                    checkBoxChecked = symptom.checked;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (symptom != null) {
                    // read symptom.symptomName
                    symptomName = symptom.symptomName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButton checkBox = this.checkBox;
            if (checkBox.isChecked() != checkBoxChecked) {
                checkBox.setChecked(checkBoxChecked);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, symptomName);
        }
    }
}

/*
 * Abstract binding base for item_symptom, holding the check box and the current SymptomItem.
 * getSymptom returns the stored item, setSymptom is left to a subclass, and inflate inflates
 * R.layout.item_symptom with the default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.symptoms.SymptomViewHolder.SymptomItem;

import ua.gov.dornezo.quarantine.R;

public abstract class SymptomItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  /**
   * Null until setSymptom runs, and SymptomItemBindingImpl's setSymptom is what assigns it.
   */
  public SymptomItem mSymptom;

  public SymptomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public SymptomItem getSymptom() {
    return mSymptom;
  }

  public abstract void setSymptom(SymptomItem symptom);

  public static SymptomItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (SymptomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_symptom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

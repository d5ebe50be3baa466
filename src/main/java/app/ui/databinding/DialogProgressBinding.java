/*
 * Abstract data-binding base for the dialog_progress layout. The constructor hands only the
 * component, root and local field count to ViewDataBinding, and inflate inflates
 * R.layout.dialog_progress with the default component and casts the result.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import ua.gov.dornezo.quarantine.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because LayoutBinderMapper returns DialogProgressBindingImpl for
    // dialog_progress.
    return (DialogProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

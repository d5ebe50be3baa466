/*
 * Generated-style data binding for the fragment_intro2 layout. The static inflate call hands the
 * layout id, the parent and the attach flag to ViewDataBinding.inflateInternal, together with the
 * default binding component from DataBindingUtil.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import ua.gov.dornezo.quarantine.R;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  public FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoo) {
    // When attachToRoo is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro2, root, attachToRoo, DataBindingUtil.getDefaultComponent());
  }
}

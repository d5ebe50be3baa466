/*
 * Abstract binding base for fragment_intro4. Of the four views the constructor receives, only
 * subtitle is kept as a field. inflate inflates R.layout.fragment_intro4 with the default
 * component.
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

public abstract class Intro4Binding extends ViewDataBinding {
  /**
   * Receives slot 4 of Intro4BindingImpl's table, the view with id tv_intro4F_t2.
   */
  public final TextView subtitle;

  public Intro4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView ivIntro4F, TextView tvIntro4FT1, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
  }

  public static Intro4Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (Intro4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

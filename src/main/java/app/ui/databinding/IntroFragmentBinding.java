/*
 * Abstract base for the first intro screen binding: it stores none of the four views it receives
 * and only offers inflate() for fragment_intro1.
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

public abstract class IntroFragmentBinding extends ViewDataBinding {

    public IntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView5, ImageView ivIntro1F, TextView tvIntro1FT1, TextView tvIntro1FT2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static IntroFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The cast relies on fragment_intro1 yielding a binding of this type.
        return (IntroFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

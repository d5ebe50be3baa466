/*
 * Abstract data-binding holder for the fragment_base_intro layout. It keeps final references to
 * the page indicator image, the next button and the ViewPager2. Its static inflate() passes that
 * layout to ViewDataBinding.inflateInternal with the default binding component and casts whatever
 * binding comes back.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import ua.gov.dornezo.quarantine.R;

public abstract class BaseIntroBinding extends ViewDataBinding {

    public final ImageView pointsIndicator;
    public final Button nextButton;
    public final ViewPager2 introPager;


    /**
     * The logo image is accepted but not kept in a field, so callers can reach only the indicator,
     * the button and the pager through this class.
     */
    public BaseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pointsIndicator, ImageView logoImage, Button nextButton, ViewPager2 introPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsIndicator = pointsIndicator;
        this.nextButton = nextButton;
        this.introPager = introPager;
    }

    public static BaseIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseIntroBinding) ViewDataBinding.inflateInternal( inflater, R.layout.fragment_base_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }
}

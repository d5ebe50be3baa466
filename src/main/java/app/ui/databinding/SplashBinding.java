/*
 * Base binding for the fragment_splash layout. It exposes the two language buttons and their
 * container, and inflate() builds it through the library's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import ua.gov.dornezo.quarantine.R;

public abstract class SplashBinding extends ViewDataBinding {

    public final Button englishButton;

    public final Button ukrainianButton;

    public final LinearLayout languageLayout;

    /**
     * The two images and the text view are received but not stored.
     */
    public SplashBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView2, ImageView imageView3, Button englishButton, Button ukrainianButton, LinearLayout languageLayout, TextView tvSplashFT1) {
        super(bindingComponent, root, localFieldCount);
        this.englishButton = englishButton;
        this.ukrainianButton = ukrainianButton;
        this.languageLayout = languageLayout;
    }

    /**
     * The result is cast, so the layout must be bound to a SplashBinding subclass.
     */
    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

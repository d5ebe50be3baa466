/*
 * Base binding for the fragment_settings layout. It exposes as public fields nine of the views it
 * receives: the logout and support buttons, the two language entries, the close icon and four text
 * views. inflate() builds the concrete binding through the library's default component.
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

public abstract class SettingsBinding extends ViewDataBinding {

    public final Button bSettingsLogout;

    public final Button bSettingsSupport;

    public final TextView btnEnLang;

    public final TextView btnUaLang;

    public final ImageView ivMenuClose;

    public final TextView tvAddContact;

    public final TextView tvSettingsFaq;

    public final TextView tvSettingsPolicy;

    public final TextView tvSettingsT;

    /**
     * Of the nineteen views passed in, ten are not kept: the two dividers, the five icons
     * ivSettingsL1 to ivSettingsL5, the language row, tvHomeTitle and tvSettingsSupport.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, Button bSettingsLogout, Button bSettingsSupport, TextView btnEnLang, TextView btnUaLang, View changeLanguageDivider, View contactsDivider, ImageView ivMenuClose, ImageView ivSettingsL1, ImageView ivSettingsL2, ImageView ivSettingsL3, ImageView ivSettingsL4, ImageView ivSettingsL5, LinearLayout llChangeLanguage, TextView tvAddContact, TextView tvHomeTitle, TextView tvSettingsFaq, TextView tvSettingsPolicy, TextView tvSettingsSupport, TextView tvSettingsT) {
        super(bindingComponent, root, localFieldCount);
        this.bSettingsLogout = bSettingsLogout;
        this.bSettingsSupport = bSettingsSupport;
        this.btnEnLang = btnEnLang;
        this.btnUaLang = btnUaLang;
        this.ivMenuClose = ivMenuClose;
        this.tvAddContact = tvAddContact;
        this.tvSettingsFaq = tvSettingsFaq;
        this.tvSettingsPolicy = tvSettingsPolicy;
        this.tvSettingsT = tvSettingsT;
    }

    /**
     * The generic result of inflateInternal is cast, so fragment_settings must be bound to a
     * SettingsBinding subclass.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Abstract base for the share dialog binding: it keeps the three share buttons, the close button
 * and the three share labels, and inflate() builds the concrete binding from fragment_support.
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

public abstract class SupportFragmentBinding extends ViewDataBinding {
    public final ImageView facebookButton;
    public final ImageView telegramButton;
    public final ImageView viberButton;
    public final ImageView closeButton;
    public final TextView facebookLabel;
    public final TextView telegramLabel;
    public final TextView viberLabel;
    /**
     * The line view and shareDialogText are accepted but not stored.
     */
    public SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView facebookButton, ImageView telegramButton, ImageView viberButton,
        ImageView closeButton, View line, TextView facebookLabel, TextView shareDialogText,
        TextView telegramLabel, TextView viberLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.telegramButton = telegramButton;
        this.viberButton = viberButton;
        this.closeButton = closeButton;
        this.facebookLabel = facebookLabel;
        this.telegramLabel = telegramLabel;
        this.viberLabel = viberLabel;
    }
    public static SupportFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_support with the default component; the cast needs that layout to
        // yield this type.
        return (SupportFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Base binding for the fragment_error layout. It keeps the retry button and the title and text
 * views as public fields, and inflate() builds the concrete binding for that layout through the
 * library's default component.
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

public abstract class ErrorBinding extends ViewDataBinding {

    public final Button bHomeErrorRetry;

    public final TextView tvErrorText;

    public final TextView tvErrorTitle;

    /**
     * Receives the card layout and the image view as well, but does not store them; only three
     * widgets are kept as fields.
     */
    public ErrorBinding(Object bindingComponent, View root, int localFieldCount, Button bHomeErrorRetry, LinearLayout cvHomeError, ImageView imageView, TextView tvErrorText, TextView tvErrorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bHomeErrorRetry = bHomeErrorRetry;
        this.tvErrorText = tvErrorText;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * The generic binding returned by inflateInternal is cast, so the layout must be bound to an
     * ErrorBinding subclass.
     */
    public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

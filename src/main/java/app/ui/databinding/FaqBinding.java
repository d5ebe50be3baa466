/*
 * Base binding for the fragment_faq layout. It exposes the icon and the RecyclerView list, and
 * inflate() creates it through the library's default component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ua.gov.dornezo.quarantine.R;

public abstract class FaqBinding extends ViewDataBinding {

    public final ImageView faqIcon;

    public final RecyclerView faqList;

    /**
     * The title view and the end spacer are received but not kept.
     */
    public FaqBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFaqIcon, RecyclerView rvFaqList, TextView tvFaqTitle, View vFaqEndSpace) {
        super(bindingComponent, root, localFieldCount);
        this.faqIcon = ivFaqIcon;
        this.faqList = rvFaqList;
    }

    public static FaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast, so the layout must be bound to a FaqBinding subclass.
        return (FaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

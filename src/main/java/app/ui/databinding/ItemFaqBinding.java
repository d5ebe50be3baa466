/*
 * Holds the views of one FAQ row and the expand state bound to it. inflate() builds item_faq
 * through the data binding library and casts the result, so the layout must produce a subclass of
 * this type. setExpandState is left to that subclass, and getExpandState only reads the protected
 * field the subclass writes.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.faq.FaqAdapter;
import ua.gov.dornezo.quarantine.R;

/**
 * The binding of item_faq: one question, its answer and the button that opens it.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
    public final LinearLayout answerLayout;
    public final ImageView expandButton;
    public final TextView tvFaqAnswer;
    public final TextView tvFaqQuestion;
    /**
     * Stays null until setExpandState runs, and getExpandState returns it unchanged.
     */
    protected FaqAdapter.ExpandState mExpandState;

    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout answerLayout, ImageView expandButton, TextView tvFaqAnswer, TextView tvFaqQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLayout = answerLayout;
        this.expandButton = expandButton;
        this.tvFaqAnswer = tvFaqAnswer;
        this.tvFaqQuestion = tvFaqQuestion;
    }

    public FaqAdapter.ExpandState getExpandState() {
        return mExpandState;
    }

    public abstract void setExpandState(FaqAdapter.ExpandState expandState);

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

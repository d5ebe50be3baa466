/*
 * Abstract base for the symptoms screen binding: it keeps the next button, back image, container
 * and symptoms list, holds the view model in a plain field and supplies inflate() for
 * fragment_symptoms.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.symptoms.SymptomsViewModel;
import ua.gov.dornezo.quarantine.R;

public abstract class SymptomsFragmentBinding extends ViewDataBinding {
    public final Button nextButton;
    public final ImageView backImage;
    public final FrameLayout containerLayout;
    public final RecyclerView symptomsList;
    public SymptomsViewModel viewModel;

    /**
     * The progress bar and text view are not stored, and the rootLayout parameter is kept as
     * containerLayout.
     */
    public SymptomsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button nextButton, ImageView backImage, ProgressBar progress, FrameLayout rootLayout,
        RecyclerView symptomList, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.backImage = backImage;
        this.containerLayout = rootLayout;
        this.symptomsList = symptomList;
    }

    /**
     * Concrete bindings implement this; the base itself never assigns viewModel.
     */
    public abstract void setViewModel(SymptomsViewModel viewModel);

    public static SymptomsFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_symptoms with the default component; the cast needs that layout to
        // yield this type.
        return (SymptomsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symptoms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Abstract base for the home screen binding. The constructor takes every view the layout exposes,
 * keeps a chosen subset in fields under new names and drops the rest. inflate() builds the
 * concrete binding from fragment_home. The view model is held in a plain field, and subclasses
 * must implement setViewModel().
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.home.model.HomeViewModel;
import ua.gov.dornezo.quarantine.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Not final and not assigned in this class, so it starts as null.
     */
    public HomeViewModel viewModel;
    public final Button helpButton;
    public final Button sosButton;
    public final ImageView bannerImage;
    public final Button documentsButton;
    public final Button vaccineButton;
    public final Button cardButton;
    public final Button profileButton;
    public final Button settingsButton;
    public final Button newsButton;
    public final Button infoButton;
    public final LinearLayout tileLayout1;
    public final LinearLayout tileLayout2;
    public final LinearLayout tileLayout3;
    public final LinearLayout tileLayout4;
    public final LinearLayout tileLayout5;
    public final LinearLayout tileLayout6;
    public final LinearLayout tileLayout7;
    public final LinearLayout tileLayout8;
    public final LinearLayout tileLayout9;
    public final LinearLayout tileLayout10;
    public final LinearLayout tileLayout11;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView counterText;
    public final TextView statusText;
    public final TextView valueText;

    /**
     * Parameters arrive in layout order, and several are not kept: tilesContainer,
     * tilesLayoutReducedContacts, layoutStartButton, iconError, bgImage, progress and most of the
     * tile labels.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button helpButton, Button sosButton, ImageView bannerImage, Button documentsButton,
        Button vaccineButton, Button cardsButton, Button profileButton, Button settingsButton,
        Button newsButton, Button infoButton, ConstraintLayout tilesContainer,
        LinearLayout tilesLayoutScannerSingleType, LinearLayout tilesLayoutTabScannerSingle,
        LinearLayout tilesLayoutScannerMBC, LinearLayout tilesLayoutTabMBC,
        LinearLayout tilesLayoutTabAttention, LinearLayout tilesLayoutAttention,
        LinearLayout tilesLayoutTabComplexMBC, LinearLayout tilesLayoutComplexMBC,
        LinearLayout tilesLayoutTabReducedContacts, LinearLayout tilesLayoutReducedContacts,
        LinearLayout layoutStartButton, LinearLayout tilesLayoutError,
        ImageView iconError, ImageView bgImage,
        LinearLayout tilesLayoutGuidePointer, ProgressBar progress, ProgressBar progressBar,
        FrameLayout scrollViewFrame,
        TextView tvTile9Label3, TextView tvTile9Footer, TextView tvTile9Header2,
        ImageView ivTile9Header, TextView tvTile7Header1, TextView tvTile7Header2,
        TextView tvTile7Header, TextView tvTile9Header1, TextView tvTile9Header, TextView header,
        TextView tvTile9Label1, TextView tvTile9Label2, TextView tvTile9Footer2,
        TextView tvTileReducedContactsLabel1, TextView tvTileReducedContactsLabel3,
        TextView tvTileReducedContactsLabel4,
        TextView tvTileReducedContactsLabelInfo, TextView tvTileReducedContactsLabel5,
        TextView tvTileReducedContactsLabel2, TextView tvTileReducedContactsLabel6,
        TextView tvTileReducedContactsLabel7, TextView body, TextView tvTile7Label2,
        TextView tvTile7Label3, TextView tvTile7Label1, TextView tvTile7LabelInfo,
        TextView tvTile7Footer, TextView days, TextView info
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.sosButton = sosButton;
        this.bannerImage = bannerImage;
        this.documentsButton = documentsButton;
        this.vaccineButton = vaccineButton;
        // Field names differ from parameter names here and below, so trace each field through its
        // assignment rather than its name.
        this.cardButton = cardsButton;
        this.profileButton = profileButton;
        this.settingsButton = settingsButton;
        this.newsButton = newsButton;
        this.infoButton = infoButton;
        // The eleven tile fields are numbered in assignment order, not by tile. For example,
        // tileLayout9 holds tilesLayoutTabReducedContacts, tileLayout10 holds the error layout and
        // tileLayout11 holds the guide pointer, while tilesLayoutReducedContacts itself is
        // skipped.
        this.tileLayout1 = tilesLayoutScannerSingleType;
        this.tileLayout2 = tilesLayoutTabScannerSingle;
        this.tileLayout3 = tilesLayoutScannerMBC;
        this.tileLayout4 = tilesLayoutTabMBC;
        this.tileLayout5 = tilesLayoutTabAttention;
        this.tileLayout6 = tilesLayoutAttention;
        this.tileLayout7 = tilesLayoutTabComplexMBC;
        this.tileLayout8 = tilesLayoutComplexMBC;
        this.tileLayout9 = tilesLayoutTabReducedContacts;
        this.tileLayout10 = tilesLayoutError;
        this.tileLayout11 = tilesLayoutGuidePointer;
        // Only the progressBar parameter is kept; the progress bar passed just before it is
        // dropped.
        this.progressBar = progressBar;
        this.contentFrame = scrollViewFrame;
        // The text fields take views by position: titleText is tvTile7Header, subtitleText is
        // header, bodyText is tvTile9Label1, footerText is tvTileReducedContactsLabel7,
        // counterText is body, statusText is tvTile7LabelInfo and valueText is days.
        this.titleText = tvTile7Header;
        this.subtitleText = header;
        this.bodyText = tvTile9Label1;
        this.footerText = tvTileReducedContactsLabel7;
        this.counterText = body;
        this.statusText = tvTile7LabelInfo;
        this.valueText = days;
    }

    /**
     * Declared here so callers can hand over a model through the base type; this class never
     * assigns viewModel itself.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
    public static HomeFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_home with the default component and casts the result to this type.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Maps the share dialog's views into slots, hands them to SupportFragmentBinding and tags the root
 * view with this binding. The constructor's invalidateAll() sets bit 0x1, so the first bind pass
 * after construction fills the three labels. Each pass copies and clears pendingFlags under the
 * lock before touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.SupportApp;
import ua.gov.dornezo.quarantine.R;

/**
 * Sets the three share labels' texts from SupportApp resource ids. No observable fields are
 * watched, so onFieldChange() always returns false.
 */
public class SupportFragmentBindingImpl extends SupportFragmentBinding  {

    /**
     * Only slots 4 to 9 are listed. Slots 1 to 3 are the telegram, facebook and viber labels,
     * which carry binding expressions and reach the array through their binding tags. With slot 0
     * for the root, the array needs 10 entries.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.tv_share_dialog, 4);
        viewIndexMap.put(R.id.b_share_telegram_large, 5);
        viewIndexMap.put(R.id.b_share_fbm_large, 6);
        viewIndexMap.put(R.id.b_share_viber_large, 7);
        viewIndexMap.put(R.id.line_bottom_share, 8);
        viewIndexMap.put(R.id.b_social_close, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SupportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }
    private SupportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) boundValues[6]
            , (android.widget.ImageView) boundValues[5]
            , (android.widget.ImageView) boundValues[7]
            , (android.widget.ImageView) boundValues[9]
            , (android.view.View) boundValues[8]
            , (android.widget.TextView) boundValues[2]
            , (android.widget.TextView) boundValues[4]
            , (android.widget.TextView) boundValues[1]
            , (android.widget.TextView) boundValues[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0];
        this.rootLayout.setTag(null);
        // The three bound labels have their binding tags cleared after mapping, just as the root
        // does.
        this.facebookLabel.setTag(null);
        this.telegramLabel.setTag(null);
        this.viberLabel.setTag(null);
        // Storing this object under the dataBinding tag lets the binding be found from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // pendingFlags is all ones from its initializer here; this call sets it to 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is used, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a request that arrives while the texts are
            // being set leaves a new bit for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        int facebookLabelResId = 0;
        int telegramLabelResId;
        int viberLabelResId;

        // Only bit 0x1 is ever set, by invalidateAll(). When it is clear, the zeros set here are never used,
        // because the block below checks the same bit.
        if ((dirtyFlags & 0x1L) != 0) {
            telegramLabelResId = SupportApp.Telegram.labelResId;
            facebookLabelResId = SupportApp.Facebook.labelResId;
            viberLabelResId = SupportApp.Viber.labelResId;
        } else {
            telegramLabelResId = 0;
            viberLabelResId = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // TextView.setText(int) treats the value as a string resource id, so each labelResId
            // must name a string resource.
            this.facebookLabel.setText(facebookLabelResId);
            this.telegramLabel.setText(telegramLabelResId);
            this.viberLabel.setText(viberLabelResId);
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;
}

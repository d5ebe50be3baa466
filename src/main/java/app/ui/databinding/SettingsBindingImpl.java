package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ua.gov.dornezo.quarantine.R;

/**
 * Binds no data: localFieldCount is 0, onFieldChange() always returns false, and executeBindings() only clears the flags.
 */
public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Slots 1 to 19 come from this map; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public final ScrollView settingsScroll;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_home_title, 1);
        viewIdMap.put(R.id.iv_menu_close, 2);
        viewIdMap.put(R.id.iv_settings_l1, 3);
        viewIdMap.put(R.id.tv_settings_support, 4);
        viewIdMap.put(R.id.b_settings_support, 5);
        viewIdMap.put(R.id.change_language_divider, 6);
        viewIdMap.put(R.id.ll_change_language, 7);
        viewIdMap.put(R.id.btn_ua_lang, 8);
        viewIdMap.put(R.id.btn_en_lang, 9);
        viewIdMap.put(R.id.iv_settings_l2, 10);
        viewIdMap.put(R.id.tv_settings_faq, 11);
        viewIdMap.put(R.id.iv_settings_l3, 12);
        viewIdMap.put(R.id.tv_settings_policy, 13);
        viewIdMap.put(R.id.contacts_divider, 14);
        viewIdMap.put(R.id.tv_add_contact, 15);
        viewIdMap.put(R.id.iv_settings_l4, 16);
        viewIdMap.put(R.id.tv_settings_t, 17);
        viewIdMap.put(R.id.b_settings_logout, 18);
        viewIdMap.put(R.id.iv_settings_l5, 19);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 20 slots because index 19 is the highest cast in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (Button) objArr[18], (Button) objArr[5], (TextView) objArr[9], (TextView) objArr[8], (View) objArr[6], (View) objArr[14], (ImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[10], (ImageView) objArr[12], (ImageView) objArr[16], (ImageView) objArr[19], (LinearLayout) objArr[7], (TextView) objArr[15], (TextView) objArr[1], (TextView) objArr[11], (TextView) objArr[13], (TextView) objArr[4], (TextView) objArr[17]);
        ScrollView scrollView = (ScrollView) objArr[0];
        this.settingsScroll = scrollView;
        scrollView.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing bound from data, the pass reduces to clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets. Any nonzero value makes hasPendingBindings() report pending
            // work until executeBindings() runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

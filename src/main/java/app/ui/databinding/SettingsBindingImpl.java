/*
 * Concrete SettingsBinding for the settings layout. It locates twenty views, passes nineteen of
 * them to the base constructor in that constructor's parameter order, and keeps the ScrollView at
 * slot 0 as settingsScroll. Its flag field only records whether the pass requested during
 * construction is still pending.
 */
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
     * Maps 19 layout ids to slots 1 to 19 of the array from mapBindings. That array is sized 20,
     * which leaves slot 0 for the ScrollView.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 2. Either value reads as pending
     * in hasPendingBindings().
     */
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
        // The count of 20 must stay one above the highest slot in viewIdMap, or slot 19 would have
        // no room in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order. For example, slot 18
        // (b_settings_logout) comes first as bSettingsLogout, and slot 9 (btn_en_lang) comes
        // before slot 8.
        super(bindingComponent, root, 0, (Button) bindings[18], (Button) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[6], (View) bindings[14], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[19], (LinearLayout) bindings[7], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[17]);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.settingsScroll = scrollView;
        scrollView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, which lets
        // DataBindingUtil find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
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

/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object, and turns a layout tag back into a resource id. The static LAYOUT_IDS table is filled
 * once when the class loads and is shared by two readers. getDataBinder looks up a local number
 * and checks the root's tag before constructing one concrete binding class, and getLayoutId scans
 * the same table in reverse. The multi-root getDataBinder only validates the first view's tag.
 * collectDependencies adds the base adapters mapper, and convertBrIdToString reads names from
 * BR.NAMES.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.FragmentContainerBindingImpl;
import app.ui.databinding.ContactDetailsBindingImpl;
import app.ui.databinding.UserDetailsFragmentBindingImpl;
import app.ui.databinding.BaseIntroBindingImpl;
import app.ui.databinding.CountryPickerBindingImpl;
import app.ui.databinding.DialogProgressBindingImpl;
import app.ui.databinding.ErrorBindingImpl;
import app.ui.databinding.FaceCameraBindingImpl;
import app.ui.databinding.CameraV2BindingImpl;
import app.ui.databinding.FaqBindingImpl;
import app.ui.databinding.FragmentIntro2Binding;
import app.ui.databinding.FragmentIntro3Binding;
import app.ui.databinding.WebViewFragmentBindingImpl;
import app.ui.databinding.GeoMapsFragmentBindingImpl;
import app.ui.databinding.HomeFragmentBindingImpl;
import app.ui.databinding.Intro4BindingImpl;
import app.ui.databinding.IntroFragmentBindingImpl;
import app.ui.databinding.ItemFaqBindingImpl;
import app.ui.databinding.LoginPhoneBindingImpl;
import app.ui.databinding.LoginSmsCodeBindingImpl;
import app.ui.databinding.PhotoPreviewBindingImpl;
import app.ui.databinding.SettingsBindingImpl;
import app.ui.databinding.SplashBindingImpl;
import app.ui.databinding.SupportFragmentBindingImpl;
import app.ui.databinding.SymptomItemBindingImpl;
import app.ui.databinding.SymptomsFragmentBindingImpl;
import app.ui.databinding.RegisterBindingImpl;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ua.gov.dornezo.quarantine.R;

/**
 * Chooses the binding class for an inflated layout. Each supported layout resource id gets a local
 * number from 1 to 27, and that number selects a case in getDataBinder.
 */
public class LayoutBinderMapper extends DataBinderMapper {
 
    /**
     * Keys are R.layout ids and values run from 1 to 27. SparseIntArray.get returns 0 for a
     * missing key, and no entry uses 0, so a lookup result of 0 below means the layout is not
     * handled here. The 27 is only an initial capacity, and the array grows if more entries are
     * added.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(27);
 
    static {
        // These numbers must stay in step with the case labels in getDataBinder. Renumbering one
        // side only returns the wrong binding class or falls through to null.
        LAYOUT_IDS.put(R.layout.activity_main, 1);
        LAYOUT_IDS.put(R.layout.dialog_progress, 2);
        LAYOUT_IDS.put(R.layout.fragment_base_intro, 3);
        LAYOUT_IDS.put(R.layout.fragment_camera, 4);
        LAYOUT_IDS.put(R.layout.fragment_camera_v2, 5);
        LAYOUT_IDS.put(R.layout.fragment_contact_details, 6);
        LAYOUT_IDS.put(R.layout.fragment_error, 7);
        LAYOUT_IDS.put(R.layout.fragment_faq, 8);
        LAYOUT_IDS.put(R.layout.fragment_geo_maps, 9);
        LAYOUT_IDS.put(R.layout.fragment_home, 10);
        LAYOUT_IDS.put(R.layout.fragment_intro1, 11);
        LAYOUT_IDS.put(R.layout.fragment_intro2, 12);
        LAYOUT_IDS.put(R.layout.fragment_intro3, 13);
        LAYOUT_IDS.put(R.layout.fragment_intro4, 14);
        LAYOUT_IDS.put(R.layout.fragment_login_phone, 15);
        LAYOUT_IDS.put(R.layout.fragment_login_sms_code, 16);
        LAYOUT_IDS.put(R.layout.fragment_photo_preview, 17);
        LAYOUT_IDS.put(R.layout.fragment_register, 18);
        LAYOUT_IDS.put(R.layout.fragment_select_country, 19);
        LAYOUT_IDS.put(R.layout.fragment_settings, 20);
        LAYOUT_IDS.put(R.layout.fragment_splash, 21);
        LAYOUT_IDS.put(R.layout.fragment_support, 22);
        LAYOUT_IDS.put(R.layout.fragment_symptoms, 23);
        LAYOUT_IDS.put(R.layout.fragment_user_details, 24);
        LAYOUT_IDS.put(R.layout.fragment_web_view, 25);
        LAYOUT_IDS.put(R.layout.item_faq, 26);
        // Adding a layout takes three steps that must agree: a put here with the next free number,
        // a case in getDataBinder comparing against the tag "layout/<name>_0", and the binding
        // class that case constructs.
        LAYOUT_IDS.put(R.layout.item_symptom, 27);
    }
    /**
     * Example: layoutId R.layout.fragment_faq gives local number 8, and a root tagged
     * "layout/fragment_faq_0" yields a new FaqBindingImpl. Any other non-null tag throws
     * IllegalArgumentException naming fragment_faq. Each call constructs a new binding, whose
     * constructor attaches itself to the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout absent from the table yields 0 and goes straight to return null without
        // touching the view's tag.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read, and it must equal the expected string exactly,
            // since equals is called on the literal.
            final Object tag = view.getTag();
            // A missing tag is reported with a plain RuntimeException, distinct from the
            // IllegalArgumentException thrown for a tag that is present but does not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Binding class names do not always follow layout names: activity_main builds
                // FragmentContainerBindingImpl, fragment_camera builds FaceCameraBindingImpl and
                // fragment_select_country builds CountryPickerBindingImpl.
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new FragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/fragment_base_intro_0".equals(tag)) {
                        return new BaseIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_intro is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/fragment_camera_0".equals(tag)) {
                        return new FaceCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/fragment_camera_v2_0".equals(tag)) {
                        return new CameraV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera_v2 is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/fragment_contact_details_0".equals(tag)) {
                        return new ContactDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_error_0".equals(tag)) {
                        return new ErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_faq_0".equals(tag)) {
                        return new FaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_geo_maps_0".equals(tag)) {
                        return new GeoMapsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_geo_maps is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_intro1_0".equals(tag)) {
                        return new IntroFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro1 is invalid. Received: " + tag);
                }
                // Cases 12 and 13 construct FragmentIntro2Binding and FragmentIntro3Binding, which
                // lack the Impl suffix used by the other cases.
                case  12: {
                    if("layout/fragment_intro2_0".equals(tag)) {
                        return new FragmentIntro2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro2 is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/fragment_intro3_0".equals(tag)) {
                        return new FragmentIntro3Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro3 is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/fragment_intro4_0".equals(tag)) {
                        return new Intro4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro4 is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/fragment_login_phone_0".equals(tag)) {
                        return new LoginPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/fragment_login_sms_code_0".equals(tag)) {
                        return new LoginSmsCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_sms_code is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/fragment_photo_preview_0".equals(tag)) {
                        return new PhotoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/fragment_register_0".equals(tag)) {
                        return new RegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/fragment_select_country_0".equals(tag)) {
                        return new CountryPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/fragment_support_0".equals(tag)) {
                        return new SupportFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/fragment_symptoms_0".equals(tag)) {
                        return new SymptomsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_symptoms is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/fragment_user_details_0".equals(tag)) {
                        return new UserDetailsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/fragment_web_view_0".equals(tag)) {
                        return new WebViewFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  26: {
                    if("layout/item_faq_0".equals(tag)) {
                        return new ItemFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
                }
                case  27: {
                    if("layout/item_symptom_0".equals(tag)) {
                        return new SymptomItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_symptom is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts not in LAYOUT_IDS, because every number from 1 to 27 has a case
        // that either returns or throws. Null tells the caller that this mapper has no binding for
        // the layout.
        return null;
    }

    /**
     * Multi-root variant of getDataBinder.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the other roots are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No branch constructs a binding from several roots, so a known layout with a tagged first
        // view also ends here with null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry, one new instance of the base adapters' mapper per
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: "layout/item_faq_0" gives the name "item_faq". The loop resolves each table key's
     * resource entry name until one equals it, then returns R.layout.item_faq. A null tag, a tag
     * lacking the prefix or suffix, and a name with no table entry all return 0. Each call does up
     * to 27 resource-name lookups through the application's static app instance.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only the "layout/<name>_0" tags of LAYOUT_IDS are known.
        if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, so for
            // "layout/item_faq_0" (17 characters) this is substring(7, 15). The prefix ends in '/'
            // and the suffix starts with '_', so they cannot overlap. A passing tag therefore has
            // at least 9 characters and the bounds never go out of range. "layout/_0" yields an
            // empty name.
            String name = tag.substring("layout/".length(), tag.length() - 2);
            for (int i = 0; i < LAYOUT_IDS.size(); i++) {
                int layoutId = LAYOUT_IDS.keyAt(i);
                // getResourceEntryName gives the bare name, such as fragment_faq for
                // R.layout.fragment_faq, which is the text the tag carries between prefix and
                // suffix.
                if (name.equals(ua.gov.dornezo.quarantine.DiiaAtHomeApp.app.getResources().getResourceEntryName(layoutId))) {
                    return layoutId;
                }
            }
        }
        return 0;
    }

    /**
     * Returns whatever BR.NAMES holds for localId, with no range check here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BR.NAMES.get(localId);
    }
}

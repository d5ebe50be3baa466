/*
 * Shows the menu for the signed-in phone. It loads the stored session id and token into the view
 * model, formats the phone from the navigation arguments and wires each row to navigation or a
 * view model call. A language result stores the new locale and recreates the activity; an error
 * result opens the error screen.
 */
package ua.gov.dornezo.quarantine.ui.frag.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.settings.SettingsFArgs
import app.settings.SettingsFDirections
import app.settings.SettingsFVM
import app.ui.SecurePreferences
import app.ui.databinding.SettingsBinding
import app.util.formatPhone
import app.util.logout
import app.util.navigate
import ua.gov.dornezo.quarantine.R

/** The menu: the phone, the language, FAQ, support, privacy policy, a contacted person, sign-out. */
class SettingsF : Fragment() {

    private val args: SettingsFArgs by navArgs()
    private val vm: SettingsFVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingsBinding.inflate(inflater, container, false)
        // The same stored keys the home screen reads; "PREF_DEF" is returned when a key is absent.
        vm.sessionId.value = SecurePreferences.getString("pref_uuid", "PREF_DEF")
        vm.token.value = SecurePreferences.getString("pref_token", "PREF_DEF")
        vm.phoneNumber.value = args.phone
        // The argument holds the number without "+", so it is added before formatting.
        binding.tvSettingsT.text = formatPhone("+" + args.phone)
        // A finished isolation leaves no contacts to report.
        if (args.finish) binding.tvAddContact.visibility = View.GONE
        val nav = findNavController()
        binding.ivMenuClose.setOnClickListener { nav.navigateUp() }
        // These buttons only ask the view model; the stored locale changes in the language
        // observer below.
        binding.btnUaLang.setOnClickListener { vm.changeLanguage("uk") }
        binding.btnEnLang.setOnClickListener { vm.changeLanguage("en") }
        binding.tvSettingsFaq.setOnClickListener { navigate(SettingsFDirections.SettingsFToFaq(args.phone), nav) }
        binding.bSettingsSupport.setOnClickListener { nav.navigate(R.id.action_settingsF_to_supportSocialF) }
        binding.tvSettingsPolicy.setOnClickListener {
            navigate(SettingsFDirections.ActionSettingsFToWebViewF(getString(R.string.privacy_policy_link)), nav)
        }
        binding.tvAddContact.setOnClickListener { nav.navigate(R.id.action_settingsF_to_contactDetails) }
        binding.bSettingsLogout.setOnClickListener { logout(requireActivity(), true) }
        // The view model outlives the recreate, so only a language not yet stored is applied.
        vm.language.observe(viewLifecycleOwner, Observer {
            // After the recreate, the view model delivers the same language again, but it now
            // equals the stored locale, so the activity is not recreated a second time.
            if (SecurePreferences.getString("app_locale", "PREF_DEF") != it) {
                SecurePreferences.putString("app_locale", it)
                requireActivity().recreate()
            }
        })
        // Every error value, whatever its code, opens the error screen with that code.
        vm.errorCode.observe(viewLifecycleOwner, Observer { navigate(SettingsFDirections.ActionSettingsFToErrorF(it), nav) })
        return binding.root
    }
}

/*
 * Runs the phone-number sign-in. The country picker and the masked input feed the view model, and
 * the send button both requests a push token and asks the view model to approve the number.
 * Observers turn the view model's results into an inline error, navigation to the SMS code screen,
 * an alert, or the shared error screen. The country list screen returns its choice through this
 * back stack entry's saved state handle.
 */
package ua.gov.dornezo.quarantine.ui.frag.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.GlobalNavDirections
import app.login.FailureListener
import app.login.LoginPhoneFDirections
import app.login.LoginViewModel
import app.login.PhoneMaskWatcher
import app.login.PushTokenListener
import app.login.PushTokenRef
import app.ui.databinding.LoginPhoneBinding
import app.util.navigate
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.launch
import ua.gov.dornezo.quarantine.R

/**
 * The phone sign-in: country code and number; "next" registers the push token and asks the
 * server for the SMS code, then opens the code screen.
 */
class LoginPhoneF : Fragment() {

    private val vm: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoginPhoneBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLoginState(vm)
        binding.phoneInput.addTextChangedListener(PhoneMaskWatcher(PHONE_MASK))
        val picker = binding.countryPicker
        // Seeded from the picker's default, so the view model holds a code even if the user never
        // changes the country.
        vm.countryCode.value = picker.selectedCountryCodeWithPlus
        picker.setOnCountryChangeListener { vm.countryCode.value = picker.selectedCountryCodeWithPlus }
        // The picker's own dialog is turned off; a click opens the country list screen instead.
        picker.setCcpClickable(false)
        picker.setOnClickListener { findNavController().navigate(R.id.action_loginPhoneF_to_selectCountryF) }
        // A result stored under "Country" on this entry is read as a phone code string and parsed
        // with toInt(), so it must be numeric.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("Country")
            ?.observe(viewLifecycleOwner, Observer { picker.setCountryForPhoneCode(it.toInt()) })
        binding.phoneLabel.setOnClickListener {
            navigate(LoginPhoneFDirections.ActionToWebView(getString(R.string.privacy_policy_link)), findNavController())
        }
        binding.sendButton.setOnClickListener {
            binding.phoneLayout.error = null
            // The token request is asynchronous. Its success listener, called on the main thread,
            // is built with saveSmsToken and approvePhoneNumber, while the direct
            // approvePhoneNumber call below runs at once without waiting for the token.
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, PushTokenListener(vm::saveSmsToken, vm::approvePhoneNumber, PushTokenRef(vm)))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, FailureListener)
            vm.approvePhoneNumber()
        }
        vm.phoneInvalid.observe(viewLifecycleOwner, Observer {
            if (it) binding.phoneLayout.error = getString(R.string.login_phone_invalid)
        })
        vm.otpSent.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Reset before navigating, so returning to this screen does not open the code
                // screen again.
                vm.otpSent.value = false
                findNavController().navigate(R.id.action_loginPhoneF_to_loginSmsCodeF, bundleOf("phone" to vm.getFormattedPhone()))
            }
        })
        vm.errorCode.observe(viewLifecycleOwner, Observer {
            // -1 means no error and is ignored. 258 and 259 show an alert here: 259 uses the
            // no-user text, 258 the connection text, and OK clears the error. Any other code is
            // cleared first and then opens the global error screen.
            when (it) {
                -1 -> Unit
                258, 259 -> AlertDialog.Builder(requireContext())
                    .setTitle(R.string.login_error_title)
                    .setMessage(if (it == 259) R.string.login_error_no_user else R.string.login_error_connection)
                    .setPositiveButton(android.R.string.ok) { _, _ -> vm.clearError() }
                    .show()
                else -> {
                    vm.clearError()
                    navigate(GlobalNavDirections.ActionGlobalError(it), findNavController())
                }
            }
        })
        return binding.root
    }

    fun sendHuaweiToken(token: String) {
        lifecycleScope.launch { vm.sendHuaweiPushToken(token) }
    }

    companion object {
        /** A Ukrainian number after its +380: two, three, two and two digits. */
        const val PHONE_MASK = "## ### ## ##"
    }
}

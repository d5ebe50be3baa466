/*
 * Runs the SMS-code step of login. It starts a 60-second countdown and an SMS user-consent
 * request, then fills in the code from the SMS the user allows and logs in. It also reacts to the
 * view model's LiveData by going home, showing error dialogs or swapping the countdown for the
 * resend link. The broadcast receiver is registered in onResume and removed in onPause. Its
 * consent intent comes back through onActivityResult, which posts the code and schedules the
 * login.
 */
package ua.gov.dornezo.quarantine.ui.frag.login

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.UUID
import app.databinding.GlobalNavDirections
import ua.gov.dornezo.quarantine.R
import app.ui.databinding.LoginSmsCodeBinding
import app.login.LoginViewModel
import app.login.LoginSmsCodeFArgs
import app.login.LoginSmsCodeFDirections
import app.login.OtpTimer
import app.login.SmsCodeDialogClickListener
import app.ui.SecurePreferences
import app.util.navigate
import app.util.logEvent
import app.util.hideKeyboard

// Request code of the SMS user consent screen
private const val OTP_REQUEST = 2

class LoginSmsCodeF : Fragment() {
    private lateinit var binding : LoginSmsCodeBinding
    /**
     * Gets SMS Retriever broadcasts only while registered, from onResume to onPause. On SUCCESS it
     * opens the consent screen with OTP_REQUEST, and its result comes back in onActivityResult. On
     * TIMEOUT it posts 260, which the errorCode observer turns into a timeout dialog with a retry
     * button. Other status codes are ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val smsIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            startActivityForResult(smsIntent, OTP_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        vm.errorCode.postValue(260)
                    }
                }
            }
        }
    }
    private val vm by viewModels<LoginViewModel>()
    private val args: LoginSmsCodeFArgs by navArgs()


    /**
     * With customSmsCode false, only the countdown and the consent listener restart and no request
     * is sent; onCreateView uses this form. The resend link passes true, which also calls
     * sendOtpRequest.
     */
    fun requireOtp(customSmsCode: Boolean) {
        vm.timerText.value = null
        // restart the 60 second countdown before a new code can be requested
        vm.timerText.postValue((60000L / 1000).toString())
        // Cancelling the old timer first keeps two countdowns from writing to timerText at once
        // after repeated resends.
        vm.timer?.cancel()
        vm.timer = OtpTimer(vm, 60000L, 1000L).start()
        // A null sender lets the consent request match an SMS from any number.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        if (customSmsCode) {
            vm.sendOtpRequest()
        }
        // The resend link stays hidden until the timerText observer sees "finished" and swaps the
        // two containers back.
        binding.countdownContainer.visibility = View.VISIBLE
        binding.resendContainer.visibility = View.GONE
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = LoginSmsCodeBinding.inflate(inflater, container, false)
        vm.phoneNumber.value = args.phone
        binding.viewModel = vm
        binding.repeatSmsText.setOnClickListener { requireOtp(true) }
        binding.codeInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Login runs only on a key-down event. An editor action that comes with a null
                // KeyEvent returns false and lets the framework handle it.
                if (keyEvent != null && keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    vm.doLogin()
                    return true
                }
                return false
            }
        })
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        val uuid = SecurePreferences.getStringOrDefault("pref_uuid", "PREF_DEF")
        // "PREF_DEF" marks a missing value. A freshly generated id is stored but not assigned to
        // clientMobileUID on this pass.
        if (uuid != "PREF_DEF") {
            vm.clientMobileUID.value = uuid
        } else {
            SecurePreferences.putString("pref_uuid", UUID.randomUUID().toString())
        }
        vm.timerText.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if ("finished" == it) {
                binding.countdownContainer.visibility = View.GONE
                binding.resendContainer.visibility = View.VISIBLE
            }
        })
        // The token and the passport-data flag are saved only when non-null. Both are written
        // before navigating home, so the next screen can read them.
        vm.token.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it.token?.let {
                SecurePreferences.putString("pref_token", it)
            }
            it.needPassportData?.let {
                SecurePreferences.putBoolean("pref_passport_data_needed", it)
            }
            navigate(LoginSmsCodeFDirections.actionToHome(), findNavController())
        })

        // A true value logs the login event and clears any pending error code before navigating
        // home; false does nothing.
        vm.actionEnabled.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it) {
                logEvent(requireContext(), "login", "login")
                vm.clearError()
                navigate(LoginSmsCodeFDirections.actionToHome(), findNavController())
            }
        })
        vm.smsCode.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The next button needs at least four characters. For example, "123" leaves it
            // disabled and "1234" enables it; null also disables it. The field error is cleared
            // only on the enabling path.
            if (it != null && it.length >= 4) {
                binding.nextButton.setEnabled(true)
                binding.codeInputLayout.setError(null)
            } else {
                binding.nextButton.setEnabled(false)
            }
        })
        vm.errorCode.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // -1 means no error. Codes 260 and 515 set a dialog message. Any other code clears the
            // error and opens the global error screen with that code, and its message stays empty
            // so no dialog is shown.
            if (it != -1) {
                var message = ""
                when (it) {
                    260 -> {
                        message = getString(R.string.otp_error_sms_timeout)
                    }
                    515 -> {
                        message = getString(R.string.otp_incorrect_code)
                    }
                    else -> {
                        vm.clearError()
                        navigate(GlobalNavDirections.actionGlobalError(it), findNavController())
                    }
                }
                // Only 260 gets a retry button; 515 gets the platform's OK text.
                val buttonTxt = when (it) {
                    260 -> {
                        getString(R.string.action_retry)
                    }
                    else -> {
                        getString(android.R.string.ok)
                    }
                }
                if (message.isNotEmpty()) {
                    // The dialog cannot be cancelled, so it closes only through the button. The
                    // button's listener receives this screen, wrapped, and the error code.
                    AlertDialog.Builder(context)
                            .setTitle(getString(R.string.login_error_title))
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(buttonTxt, SmsCodeDialogClickListener(SmsCodeDialog(this), it))
                            .show()
                }
            }
        })
        // The emitted value is ignored. The message depends on the current smsCode: an empty code
        // gets the empty-code text and anything else gets the wrong-code text. When smsCode is
        // null nothing is shown.
        vm.codeTooShort.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val code = vm.smsCode.value
            code?.let {
                val context = context
                if (it.isEmpty()) {
                    binding.codeInputLayout.setError(context?.getString(R.string.otp_error_code_empty))
                } else {
                    binding.codeInputLayout.setError(context?.getString(R.string.login_error_wrong_code))
                }
            }
        })
        // Lets the layout's data-binding expressions observe the view model's LiveData.
        binding.setLifecycleOwner(this)
        // Set to "PREF_DEF" when no smsToken was stored.
        vm.smsToken = SecurePreferences.getStringOrDefault("smsToken", "PREF_DEF")
        // This comes after all observers are attached, so the countdown's first values and the
        // "finished" signal reach them.
        requireOtp(false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(smsVerificationReceiver)
        hideKeyboard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits delivery to senders that hold that permission.
        context?.registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            OTP_REQUEST -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        // the SMS text starts with a fixed phrase followed by the code
                        var prefix = "Код для авторизації у застосунку Вдома:"
                        // Any message containing "app" is treated as the English text. For
                        // example, the English prefix followed by " 1234" becomes "1234" after
                        // removePrefix and trim. If the text does not start with the chosen
                        // prefix, removePrefix leaves it whole.
                        if (message.contains("app")) {
                            prefix = "Authorization code in the Vdoma app:"
                        }
                        val code = message.removePrefix(prefix).trim()
                        vm.smsCode.postValue(code)
                        // The code is set with postValue, so the 500 ms delay makes
                        // DoLoginRunnable run after that posted value has reached the main thread.
                        Handler().postDelayed(DoLoginRunnable(vm), 500)
                    }
                }
            }
            else -> {
            }
        }
    }

    /** The screen as the code dialogs' buttons reach it. */
    class SmsCodeDialog(val fragment: LoginSmsCodeF)
}

/*
 * Shows the registration form bound to RegisterVM and reacts to the view model's events. An error
 * opens a confirmation dialog that cannot be cancelled, success navigates home, and the loading
 * state shows or hides the form container. Before any of this, the code records in secure
 * preferences that authorization is unfinished. The back button is overridden to overwrite the
 * stored token and jump to the phone login screen. The nested Host class and the companion
 * accessor let the dialog's confirm listener reach this fragment and its view model.
 */
package ua.gov.dornezo.quarantine.ui.frag.register

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ua.gov.dornezo.quarantine.R
import app.ui.databinding.RegisterBinding
import app.ui.register.ConfirmSendClickListener
import app.ui.register.DismissClickListener
import app.ui.register.RegisterNavDirections
import app.ui.register.RegisterVM
import ua.gov.dornezo.quarantine.ui.act.MainActivity
import app.ui.SecurePreferences
import app.util.navigate
import app.util.hideKeyboard

class RegisterF : Fragment() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes, and it is
     * the instance that obtainViewModel hands out.
     */
    private val vm: RegisterVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity).updateStatusBarColor("#E3F6E6")
        val binding = RegisterBinding.inflate(inflater, container, false)

        binding.viewModel = vm
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // bound views.
        binding.lifecycleOwner = viewLifecycleOwner

        vm.apply {
            // Flag that authorization is not finished yet
            val preferences = SecurePreferences.getPreferences()
            val editor = preferences.edit()
            // This is written on every view creation, and nothing in this file sets it back to
            // false.
            editor.putBoolean("pref_auth_not_finished", true)
            editor.apply()

            canSubmit.observe(viewLifecycleOwner, Observer {
                // Applies pending binding changes immediately, so views bound to canSubmit update
                // in the same frame.
                binding.executePendingBindings()
            })
            errorEvent.observe(viewLifecycleOwner, Observer {
                // Hides the keyboard so it does not cover the dialog.
                hideKeyboard(requireActivity())
                val dialog = AlertDialog.Builder(requireContext()).create()
                val dialogView = View.inflate(requireContext(), R.layout.dialog_passport_attantion, null)
                // The confirm listener gets a Host wrapping the fragment, not the view model, so
                // it can reach the fragment and, through obtainViewModel, its private view model,
                // along with the dialog.
                dialogView.findViewById<Button>(R.id.b_passport_yes).setOnClickListener(ConfirmSendClickListener(Host(this@RegisterF), dialog))
                dialogView.findViewById<Button>(R.id.b_passport_no_check).setOnClickListener(DismissClickListener(dialog))
                // Only the two buttons can close the dialog; back presses and outside taps do
                // nothing.
                dialog.setCancelable(false)
                dialog.setView(dialogView)
                dialog.show()
            })
            successEvent.observe(viewLifecycleOwner, Observer {
                navigate(RegisterNavDirections.actionUserRegisterToHome(true), findNavController())
            })
            isLoading.observe(viewLifecycleOwner, Observer {
                if (it)
                    binding.formContainer.visibility = View.VISIBLE
                else
                    binding.formContainer.visibility = View.GONE
            })
        }

        activity?.onBackPressedDispatcher?.apply {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
            // recreated view does not stack a second one; because it is enabled, every back press
            // lands here.
            addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Reset the token and go back to the phone login
                    SecurePreferences.putString("pref_token", "PREF_DEF")
                    navigate(
                        ActionOnlyNavDirections(R.id.action_userRegister_to_loginPhoneF),
                        findNavController()
                    )
                }
            })
        }

        return binding.root
    }

    /** The screen as the confirm dialog's button reaches it. */
    class Host(val fragment: RegisterF)

    companion object {
        /**
         * Gives outside classes, such as the confirm listener holding a Host, access to the
         * private view model.
         */
        fun obtainViewModel(fragment: RegisterF): RegisterVM = fragment.vm
    }
}

package ua.gov.dornezo.quarantine.ui.frag.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.SecurePreferences
import app.ui.databinding.HomeFragmentBinding
import ua.gov.dornezo.quarantine.R

/**
 * The home screen: the user's isolation stage, countdown and actions.
 */
class HomeF : Fragment() {

    lateinit var binding: HomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The SMS sign-in stores whether the server still needs the passport data.
        if (SecurePreferences.getBoolean("pref_passport_data_needed", false)) {
            findNavController().navigate(R.id.action_homeF_to_userRegister)
        }
        return binding.root
    }

    /** The screen stage that the user's status selects. */
    enum class HomeStage {
        QUESTION, QUESTION_NO, NEED_VERIFY, COUNTER, HARD, ON_WALK, ON_VERIFICATION, ALERT, FINISH
    }
}

/*
 * Shows the intro page whose subtitle opens the privacy policy: a tap reads the policy address
 * from string resources and navigates to the web view through the shared directions class.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.ui.databinding.Intro4Binding
import app.util.navigate
import ua.gov.dornezo.quarantine.R

class Intro4Fragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = Intro4Binding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Opens the privacy policy in the web view screen
        subtitle.setOnClickListener {
            val privacyPolicyURL = getString(R.string.privacy_policy_link)
            navigate(BaseIntroFragmentDirections.ActionBaseIntroFToWebViewF(privacyPolicyURL), findNavController(this@Intro4Fragment))
        }
        // Applies pending data-binding changes now, so the root view is up to date before it is
        // returned.
        executePendingBindings()
    }.root
}

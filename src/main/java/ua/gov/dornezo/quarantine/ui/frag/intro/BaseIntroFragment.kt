/*
 * Shows the intro pages in a pager. Each "next" click moves one page forward; on the last page it
 * clears the first-start flag and navigates to the phone login.
 */
package ua.gov.dornezo.quarantine.ui.frag.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.intro.IntroPagerAdapter
import app.ui.SecurePreferences
import app.ui.databinding.BaseIntroBinding
import ua.gov.dornezo.quarantine.R

/**
 * The four intro pages; "next" turns them and, after the last, leads to the phone login for good.
 */
class BaseIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaseIntroBinding.inflate(inflater, container, false)
        val adapter = IntroPagerAdapter(this)
        binding.introPager.adapter = adapter
        binding.nextButton.setOnClickListener {
            val page = binding.introPager.currentItem
            // itemCount - 1 is the last index. With four pages, clicks on pages 0 to 2 advance,
            // and a click on page 3 finishes.
            if (page < adapter.itemCount - 1) {
                binding.introPager.currentItem = page + 1
            } else {
                // SplashF reads this flag with a default of true. Once it is false, a later
                // language choice there goes to sign-up instead of the intro.
                SecurePreferences.putBoolean("PREF_IS_FIRST", false)
                findNavController().navigate(R.id.action_baseIntroF_to_loginPhoneF)
            }
        }
        return binding.root
    }
}

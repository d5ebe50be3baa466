package ua.gov.dornezo.quarantine.ui.frag.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.databinding.HomeFragmentBinding

/**
 * The home screen: the user's isolation stage, countdown and actions.
 */
class HomeF : Fragment() {

    lateinit var binding: HomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** The screen stage that the user's status selects. */
    enum class HomeStage {
        QUESTION, QUESTION_NO, NEED_VERIFY, COUNTER, HARD, ON_WALK, ON_VERIFICATION, ALERT, FINISH
    }
}

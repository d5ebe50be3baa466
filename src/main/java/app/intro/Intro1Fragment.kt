/*
 * Shows one intro page by inflating its binding layout unattached, leaving the fragment manager to
 * add the view to the container.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.databinding.IntroFragmentBinding

class Intro1Fragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        IntroFragmentBinding.inflate(inflater, container, false).root
}

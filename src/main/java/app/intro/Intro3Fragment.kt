/*
 * Displays another intro page: onCreateView inflates the page's binding with attachToParent false
 * and returns its root, which the fragment manager then adds.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.databinding.FragmentIntro3Binding

class Intro3Fragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentIntro3Binding.inflate(inflater, container, false).root
}

/*
 * Shows an intro page with no logic of its own: its binding layout is inflated unattached, and the
 * fragment manager places the returned root view.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.databinding.FragmentIntro2Binding

class Intro2Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentIntro2Binding.inflate(inflater, container, false).root
}

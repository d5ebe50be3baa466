/*
 * Shows each remaining-time update in the value and status texts and sets state from the sign of
 * the time.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import androidx.lifecycle.Observer
import app.ui.databinding.HomeFragmentBinding
import ua.gov.dornezo.quarantine.R
import app.util.formatTime

class TimeLeftObserver<T>(private val binding: HomeFragmentBinding, private val home: HomeF) : Observer<T> {

    override fun onChanged(value: T) {

        val time = value as Int
        binding.valueText.text = home.getString(R.string.time_left, formatTime(time))
        binding.statusText.text = formatTime(time)
        // isActive becomes true only for negative time, so at exactly 0 isActive is false and the
        // button is disabled.
        HomeF.getViewModel(home).isActive.set(time < 0)
        binding.settingsButton.isEnabled = time > 0
    }
}

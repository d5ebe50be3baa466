/*
 * Reacts to LiveData changes for the home screen, with the id given at construction choosing the
 * handler and deciding how value and owner are cast. Ids 0 to 4 expect owner to be HomeF and value
 * to be a Boolean, while id 5 expects the screen's binding and shows or hides its content frame.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.databinding.HomeFragmentBinding
import androidx.navigation.fragment.NavHostFragment
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.services.OutOfHomeService

class LiveDataObserver<T>(private val id: Int, private val owner: Any) : Observer<T> {

    override fun onChanged(value: T) {

        when (id) {
            0 -> {
                with(owner as HomeF) {
                    // True starts the out-of-home foreground service with the current leaveDays
                    // value and then binds to it; nothing starts while leaveDays is null.
                    if (value as Boolean) {

                        HomeF.getViewModel(this).leaveDays.value?.let {
                            val app = requireActivity().applicationContext
                            val outOfHomeIntent = Intent(app, OutOfHomeService::class.java)
                            outOfHomeIntent.putExtra("TIME_LEFT_KEY", it)
                            ContextCompat.startForegroundService(app, outOfHomeIntent)
                            bindTimerService()
                        }

                    } else {
                        val app = requireActivity().applicationContext
                        // False stops and unbinds the service only while a binding is active, and
                        // then clears timerService even when nothing was bound.
                        if (isBound) {
                            timerService?.apply {
                                stopSelf()
                            }
                            app.unbindService(serviceConnection)
                            isBound = false
                        }
                        timerService = null
                    }
                }
            }

            1 -> {
                val home = owner as HomeF
                home.isAnswerNo = value as Boolean
            }

            2 -> {
                if (!(value as Boolean)) {
                    val home = owner as HomeF
                    val viewModel = HomeF.getViewModel(home)
                    // Setting 0 and then -1 changes errorCode twice, so observers are notified
                    // even if it already held -1, and it is left at -1.
                    viewModel.errorCode.value = 0
                    viewModel.errorCode.value = -1
                }
            }

            3 -> {
                val home = owner as HomeF
                if (value as Boolean) {
                    val controller = NavHostFragment.findNavController(home)
                    controller.currentDestination?.let {
                        // Uses the same guarded navigation as the symptoms button, so it runs only
                        // when the current destination offers the action.
                        if (it.getAction(R.id.action_homeF_to_symptoms) != null) controller.navigate(
                            R.id.action_homeF_to_symptoms,
                            Bundle()
                        )
                    }
                }
            }

            4 -> {
                val home = owner as HomeF
                if (value as Boolean) {
                    HomeF.onEventReceived(home)
                }
            }

            5 -> {
                val binding = owner as HomeFragmentBinding
                if (value as Boolean) {
                    binding.contentFrame.visibility = View.VISIBLE
                } else {
                    binding.contentFrame.visibility = View.GONE
                }
            }

            else -> throw NullPointerException()
        }
    }
}

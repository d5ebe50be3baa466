/*
 * Turns clicks on the home screen into actions on HomeF, with the id fixed at construction
 * choosing the action, and every branch casts owner to HomeF. The actions are logout, reloading
 * the user, out-of-home handling, opening the user, an emergency-call prompt, the menu and the
 * symptoms screen.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.home.model.DismissListener
import app.home.model.HomeCallListener
import app.home.model.HomeFDirections
import androidx.navigation.fragment.NavHostFragment
import ua.gov.dornezo.quarantine.R
import app.util.logout
import app.util.navigate
import app.util.logEvent

class ButtonClickListener(private val id: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Some ids share a handler (1 and 2, 3 and 9, 4 and 5), and any id outside 0 to 9 throws.
        when (id) {

            0 -> {
                val context = (owner as HomeF).requireContext()
                logEvent(context, "logout", "logout")
                logout(owner.requireActivity(), true)
            }
            1 -> {
                val home = owner as HomeF
                HomeF.getViewModel(home).loadUser()
            }

            2 -> {
                val home = owner as HomeF
                HomeF.getViewModel(home).loadUser()
            }

            3 -> {
                HomeF.onOutOfHomeClick(owner as HomeF)
            }

            4 -> {
                val home = (owner as HomeF)
                // Does nothing while no user is loaded; otherwise it passes the current user to
                // HomeF.
                HomeF.getViewModel(home).user.value?.apply {
                    HomeF.onUserClick(home, this)
                }
            }

            5 -> {
                val home = (owner as HomeF)
                HomeF.getViewModel(home).user.value?.apply {
                    HomeF.onUserClick(home, this)
                }
            }

            6 -> {
                val home = (owner as HomeF)
                HomeF.getViewModel(home).user.value?.apply {
                    // The prompt needs both a loaded user and canMakeCall(); its positive button
                    // goes to HomeCallListener and its negative button to DismissListener.
                    if (home.canMakeCall()) {

                        AlertDialog.Builder(home.requireContext()).apply {
                            setTitle(R.string.dialog_title_extra_call)
                            setMessage(R.string.alert_emergency_call)

                            setPositiveButton(R.string.action_call, HomeCallListener(home))
                            setNegativeButton(R.string.action_cancel, DismissListener)

                            show()
                        }
                    }
                }
            }

            7 -> {
                val home = owner as HomeF
                var removeBottomItem = false
                // removeBottomItem is true only when mode equals "finish", and the menu receives
                // it together with the login.
                if (home.mode == "finish") {
                    removeBottomItem = true
                }
                // When phone is null, "PREF_DEF" is passed as the login.
                val login = home.getActivityViewModel().config.phone ?: "PREF_DEF"

                val action =
                    HomeFDirections.actionHomeToMenu(login, removeBottomItem)
                navigate(action, NavHostFragment.findNavController(home))
            }

            8 -> {
                val home = owner as HomeF
                val controller = NavHostFragment.findNavController(home)
                controller.currentDestination?.let {
                    // Checking the current destination's actions first makes the click do nothing
                    // when there is no current destination or the symptoms action can't be reached
                    // from it.
                    if (it.getAction(R.id.action_homeF_to_symptoms) != null) controller.navigate(
                        R.id.action_homeF_to_symptoms,
                        Bundle()
                    )
                }
            }

            9 -> {
                HomeF.onOutOfHomeClick(owner as HomeF)
            }

            else -> throw NullPointerException()
        }
    }
}

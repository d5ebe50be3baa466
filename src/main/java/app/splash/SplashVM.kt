/*
 * Picks the screen the splash opens by reading stored flags and the saved token, then publishes
 * that choice through state for the screen to observe.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.KeyValueStore
import app.ui.events.Event

class SplashVM(private val keyValueStore: KeyValueStore) : ViewModel() {
    val state = MutableLiveData<SplashState>()
    val user = MutableLiveData<Event>()
    fun routeUser(reloadUser: Boolean) {
        // A token equal to the PREF_DEF sentinel means none is saved. With no token and no reload
        // request, the user goes to language setup.
        if (reloadUser || keyValueStore.getString("pref_token", "PREF_DEF")
            != "PREF_DEF"
        ) {
            // The first-run flag defaults to true, so a store that never wrote PREF_IS_FIRST sends
            // the user to onboarding.
            if (keyValueStore.getBoolean("PREF_IS_FIRST", true))
                state.value = SplashState.BOARDING
            else {
                val authNotFinished = keyValueStore.getBoolean("pref_auth_not_finished", false)
                if (authNotFinished) {
                    // An interrupted sign-up discards the token by resetting it to the sentinel,
                    // which forces a fresh sign-up.
                    keyValueStore.putString("pref_token", "PREF_DEF")
                    state.value = SplashState.SIGN_UP
                } else if (!authNotFinished) {
                    // When reloadUser is true but no token is saved, this branch still chooses
                    // SIGN_UP.
                    when (keyValueStore.getString("pref_token", "PREF_DEF")) {
                        "PREF_DEF" -> state.value = SplashState.SIGN_UP
                        else -> state.value = SplashState.HOME
                    }
                }
            }
        } else {
            state.value = SplashState.LANG_SET_UP
        }
    }

    enum class SplashState {
        BOARDING, SIGN_UP, HOME, LANG_SET_UP
    }
}

/*
 * Checks how SplashVM routes from the SecurePreferences store. Each case stores a token and flags,
 * builds a new SplashVM and reads its state right after routeUser returns.
 */
package app.splash

import org.robolectric.RuntimeEnvironment
import app.splash.SplashVM.SplashState
import app.ui.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash routes from what the store holds. */
@RunWith(RobolectricTestRunner::class)
class SplashVMTest {
    private val store = SecurePreferences

    @Before
    fun clearStore() {
        store.init(RuntimeEnvironment.getApplication())
        // The store is one object shared by every test, so it is emptied and committed
        // synchronously before each one.
        store.getPreferences().edit().clear().commit()
    }

    private fun route(reloadUser: Boolean = false): SplashState? =
        SplashVM(store).also { it.routeUser(reloadUser) }.state.value

    @Test
    fun firstStartWithoutTokenOffersTheLanguages() {
        assertEquals(SplashState.LANG_SET_UP, route())
        // A key never stored reads as the default, here null.
        assertNull(store.getString("pref_token", null))
    }

    @Test
    fun tokenBeforeTheIntroIsSeenGoesToBoarding() {
        store.putString("pref_token", "t1")
        // With PREF_IS_FIRST never stored, a token on its own still routes to boarding.
        assertEquals(SplashState.BOARDING, route())
    }

    @Test
    fun unfinishedRegistrationResetsTheTokenAndSignsUp() {
        store.putString("pref_token", "t1")
        store.putBoolean("PREF_IS_FIRST", false)
        store.putBoolean("pref_auth_not_finished", true)
        assertEquals(SplashState.SIGN_UP, route())
        // The unfinished-registration flag wins over the stored token: routing goes to sign-up and
        // the token is overwritten with "PREF_DEF".
        assertEquals("PREF_DEF", store.getString("pref_token", null))
    }

    @Test
    fun storedTokenGoesHomeAndReloadWithoutTokenSignsUp() {
        store.putBoolean("PREF_IS_FIRST", false)
        // With no token stored, reloadUser leads to sign-up; once a token is stored, a plain route
        // goes home.
        assertEquals(SplashState.SIGN_UP, route(reloadUser = true))
        store.putString("pref_token", "t1")
        assertEquals(SplashState.HOME, route())
    }
}

package app

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.connectivity.NetworkModule
import app.ui.SecurePreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.models.Auth
import ua.gov.dornezo.quarantine.models.Phone
import ua.gov.dornezo.quarantine.ui.act.MainActivity

/** The API stand-in, started once per class loader and set as the app's base url before first use; and the app's start. */
object TestApi {
    val server: ApiServer by lazy { ApiServer().also { System.setProperty("api.url", it.start()) } }

    /** Empties the store, lets the test fill it, and starts the app as the host does. */
    fun startApp(store: SecurePreferences.() -> Unit = {}): App {
        server
        SecurePreferences.init(RuntimeEnvironment.getApplication())
        SecurePreferences.getPreferences().edit().clear().commit()
        SecurePreferences.store()
        return App(Robolectric.buildActivity(MainActivity::class.java).setup()).also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs the phone in on the stand-in through the app's network layer; gives the token. */
    fun signIn(phone: String): String = runBlocking {
        server
        NetworkModule.authApi.sendOtp(Phone(phone, "uk"), "uid-$phone", null)
        NetworkModule.authApi.login(Auth(server.otpFor(phone)!!.toInt(), phone), "uid-$phone")!!.token!!
    }

    /** Starts the app for a signed-in user whose passport data the stand-in holds. */
    fun startSignedIn(phone: String): App {
        val token = signIn(phone)
        server.users[phone]!!.passport = mapOf("firstName" to "Taras", "lastName" to "Shevchenko")
        return startApp {
            putString("pref_token", token)
            putString("pref_uuid", "uid-$phone")
            putBoolean("PREF_IS_FIRST", false)
        }
    }

    /** Lets the main looper and the network run until the condition holds (at most 10 s). */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The running app; its activity is the current one, also after a recreate. */
    class App(val controller: ActivityController<MainActivity>) {
        val activity: MainActivity get() = controller.get()

        fun destination() = Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id

        fun click(id: Int) {
            activity.findViewById<View>(id).performClick()
            idle()
        }

        /** The fragment on screen. */
        fun screen(): Fragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

        /** The data binding of the screen's root view. */
        fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding(screen().requireView())!!
    }
}

/*
 * Hosts the app's navigation and sends the user to an error screen while the connection is lost.
 * onCreate applies the theme, inflates the layout and then observes isConnected on a progress view
 * model. The view model's errorScreenShown flag remembers whether the error destination was
 * pushed, so a reconnect pops it only in that case. The AppCompat delegate is wrapped once and
 * cached, and a public helper recolors the status bar on Lollipop and newer.
 */
package ua.gov.dornezo.quarantine.ui.act

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.navigation.Navigation
import app.progress.ProgressViewModel
import app.progress.ProgressViewModelFactory
import ua.gov.dornezo.quarantine.R

class MainActivity : AppCompatActivity() {

    /**
     * Null until the first getDelegate call, which stores the wrapper here for reuse.
     */
    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    /**
     * Resolved on the first getVm call and kept in this activity's ViewModelStore, so the same
     * instance survives configuration changes; the factory receives this activity.
     */
    private val vmDelegate = ViewModelLazy(ProgressViewModel::class,
            { this.viewModelStore },
            ViewModelFactory())

    private inner class ViewModelFactory : () -> ProgressViewModelFactory {
        override fun invoke(): ProgressViewModelFactory = ProgressViewModelFactory(this@MainActivity)
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme is set before super.onCreate so that it is in place before the delegate and
        // the layout use it.
        setTheme(R.style.Theme_DiiaAtHome_NoActionBar)
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)

        FirebaseAnalytics.getInstance(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Opens the error screen once when the connection is lost and leaves it when it is back
        getVm().isConnected.observe(this, Observer {
            if (!it) {
                // The check is equal to false, so a null value skips navigation; errorScreenShown
                // must start as false for the first loss to open the error screen.
                if (getVm().errorScreenShown.value == false) {
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.action_global_error, null)
                    // Setting errorScreenShown right after navigating makes later false values skip
                    // this branch, so the error screen is pushed once.
                    getVm().errorScreenShown.setValue(true)
                }
            } else
                if (getVm().errorScreenShown.value == true) {
                    getVm().errorScreenShown.setValue(false)
                    // Clearing the flag first, then going up, pops the destination that sits on
                    // top, which is expected to be the error screen pushed above.
                    Navigation.findNavController(this, R.id.nav_host).navigateUp()
                }
        })
    }

    private fun getVm() = vmDelegate.value

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Caching means every call returns the same wrapping delegate rather than building a new one
     * around super.getDelegate().
     */
    override fun getDelegate(): AppCompatDelegate =
            baseContextWrappingDelegate ?: BaseContextWrappingDelegate(super.getDelegate()).also { baseContextWrappingDelegate = it }

    fun updateStatusBarColor(color: String?) {// Color must be a string accepted by Color.parseColor, e.g. "#RRGGBB"
        // Below Lollipop the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor(color)
        }
    }
}

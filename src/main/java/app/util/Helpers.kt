package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.ui.SecurePreferences
import ua.gov.dornezo.quarantine.R
import java.util.Locale

/** Takes the action of the directions when the current destination has it. */
fun navigate(directions: NavDirections, controller: NavController) {
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions)
    }
}

/** Logs a failure that has no status code for the user. */
fun logError(e: Throwable) {
    Log.e("DiiaAtHome", e.message, e)
}

/** Seconds as h:mm:ss. */
fun formatTime(seconds: Int): String {
    val s = Math.abs(seconds)
    return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
}

/** A phone number in its international form, e.g. +380 50 123 4567. */
fun formatPhone(phone: String): String = PhoneNumberUtils.formatNumber(phone, "UA") ?: phone

/** Hides the soft keyboard of the activity's focused view. */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** A dialog with one OK button that runs onCancelAction. */
fun showDialog(context: Context, title: String, message: String, onCancelAction: () -> Unit) {
    AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> onCancelAction() }.show()
}

/** A string of the app in the given locale, whatever the context's own locale is. */
fun getLocalizedString(locale: Locale, resId: Int, context: Context, vararg args: Any): String {
    val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
    return context.createConfigurationContext(config).resources.getString(resId, *args)
}

/** Signs out: the token is reset, and with restart the phone login replaces every screen. */
fun logout(activity: Activity, restart: Boolean) {
    SecurePreferences.putString("pref_token", "PREF_DEF")
    if (restart) Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.action_global_login)
}

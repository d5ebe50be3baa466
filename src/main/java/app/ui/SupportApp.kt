/*
 * Each messenger entry pairs an Android package name with string resource ids for a label and a
 * URL.
 */
package app.ui

import ua.gov.dornezo.quarantine.R

enum class SupportApp(val packageName: String, @JvmField val labelResId: Int, val urlResId: Int) {
    Telegram("org.telegram.messenger", R.string.support_label_telegram, R.string.url_support_telergam),
    Viber("com.viber.voip", R.string.support_label_viber, R.string.url_support_viber),
    Facebook("com.facebook.orca", R.string.support_label_fbm, R.string.url_support_fbm),
}

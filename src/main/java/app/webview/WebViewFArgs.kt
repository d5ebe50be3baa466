/*
 * Carries the url navigation argument for the web view screen. fromBundle uses the default address
 * when the key is absent and throws IllegalArgumentException when the key is present but null, so
 * any returned instance has a non-null url.
 */
package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFArgs(
    val url: String = "https://portal.example/"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFArgs {
            // Setting the class loader lets the bundle unmarshal its contents with this app's
            // classes.
            bundle.classLoader = WebViewFArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = "https://portal.example/"
            }
            return WebViewFArgs(__url)
        }
    }
}

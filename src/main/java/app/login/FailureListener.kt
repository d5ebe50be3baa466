/*
 * Discards task failures: onFailure accepts the exception and does nothing.
 */
package app.login

import com.google.android.gms.tasks.OnFailureListener

internal object FailureListener : OnFailureListener {
    override fun onFailure(error: Exception) {
        // Failures are ignored.
    }
}

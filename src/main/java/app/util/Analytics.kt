package app.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs an analytics event with its message. */
fun logEvent(context: Context, event: String, message: String) {
    FirebaseAnalytics.getInstance(context).logEvent(event.replace('-', '_'), Bundle().apply { putString("message", message) })
}

/*
 * Handles the Firebase instance-id result. The new token is stored under PUSH_TOKEN in
 * SecurePreferences, and then one of the injected callbacks runs. "PREF_DEF" is the not-found
 * default in both lookups. When a new token is requested, a fresh listener with the same three
 * callbacks is attached on the main thread, and its failures go to FailureListener, which ignores
 * them.
 */
package app.login

import app.ui.SecurePreferences
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

// Stores the received push token, then either approves the phone with a saved SMS token
// or sends the push token, requesting a new one when none is stored.
internal class PushTokenListener(
    private val saveSmsToken: Function1<String, Unit>,
    private val approvePhoneNumber: Function0<Unit>,
    private val sendPushToken: Function1<String, Unit>
) : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        val token = result.token
        SecurePreferences.putString("PUSH_TOKEN", token)
        val smsToken =
            SecurePreferences.getStringOrDefault("smsToken", "PREF_DEF")
        // A stored SMS token takes priority: it goes to saveSmsToken, the phone is approved, and
        // no push token is sent.
        if (smsToken != "PREF_DEF") {
            saveSmsToken.invoke(smsToken)
            approvePhoneNumber.invoke()
            return
        }

        val pushToken = SecurePreferences.getStringOrDefault("PUSH_TOKEN", "PREF_DEF")
        if (pushToken != "PREF_DEF") {
            sendPushToken.invoke(pushToken)
        } else {
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    PushTokenListener(saveSmsToken, approvePhoneNumber, sendPushToken)
                )
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, FailureListener)
        }
    }
}

/*
 * Adapts LoginPhoneF into a one-argument function that passes each token to its sendHuaweiToken.
 */
package app.login

import ua.gov.dornezo.quarantine.ui.frag.login.LoginPhoneF

internal class HuaweiTokenRef(private val fragment: LoginPhoneF) : Function1<String, Unit> {
    override fun invoke(token: String) {
        fragment.sendHuaweiToken(token)
    }
}

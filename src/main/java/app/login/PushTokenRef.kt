/*
 * Adapts LoginViewModel into a function that launches sendPushToken in the view model's coroutine
 * scope.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PushTokenRef(private val viewModel: LoginViewModel) : Function1<String, Unit> {
    override fun invoke(token: String) {
        viewModel.viewModelScope.launch {
            viewModel.sendPushToken(token)
        }
    }
}

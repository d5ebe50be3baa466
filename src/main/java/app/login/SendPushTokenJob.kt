package app.login

/** The push token request that PushTokenRef runs in the view model's scope. */
internal fun SendPushTokenJob(viewModel: LoginViewModel, token: String) = viewModel.sendPushToken(token)

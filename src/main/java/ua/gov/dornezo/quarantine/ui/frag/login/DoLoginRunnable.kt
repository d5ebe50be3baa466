package ua.gov.dornezo.quarantine.ui.frag.login

import app.login.LoginViewModel

/** Submits the code that the SMS consent screen filled in. */
class DoLoginRunnable(private val vm: LoginViewModel) : Runnable {
    override fun run() = vm.doLogin()
}

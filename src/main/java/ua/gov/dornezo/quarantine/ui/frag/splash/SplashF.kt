/*
 * Decides the first route. The view model's state either reveals the language buttons or navigates
 * to the intro, the phone login or home, and the reloadUser argument is passed on to home.
 * Choosing a language stores it, sets the next state and recreates the activity so the new locale
 * takes effect.
 */
package ua.gov.dornezo.quarantine.ui.frag.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.splash.SplashFDirections
import app.splash.SplashVM
import app.splash.SplashVM.SplashState
import app.splash.SplashVMFactory
import app.ui.SecurePreferences
import app.ui.databinding.SplashBinding
import app.util.navigate
import ua.gov.dornezo.quarantine.R

/**
 * The first screen: offers the language while no one is signed in, else routes the user on.
 */
class SplashF : Fragment() {

    private val vm: SplashVM by viewModels { SplashVMFactory(SecurePreferences) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SplashBinding.inflate(inflater, container, false)
        // With no arguments, or no such key, reloadUser is false.
        val reloadUser = arguments?.getBoolean("reloadUser") ?: false
        binding.ukrainianButton.setOnClickListener { chooseLanguage("uk") }
        binding.englishButton.setOnClickListener { chooseLanguage("en") }
        vm.state.observe(viewLifecycleOwner, Observer { state ->
            val controller = findNavController()
            // A null state does nothing, so the screen waits until routeUser sets one.
            when (state) {
                SplashState.LANG_SET_UP -> binding.languageLayout.visibility = View.VISIBLE
                SplashState.BOARDING -> controller.navigate(R.id.action_splashF_to_baseIntroF)
                SplashState.SIGN_UP -> controller.navigate(R.id.action_splashF_to_loginPhoneF)
                SplashState.HOME -> navigate(SplashFDirections.ActionSplashFToHomeF(reloadUser), controller)
                null -> Unit
            }
        })
        vm.routeUser(reloadUser)
        return binding.root
    }

    /** Stores the language, goes on to the intro on a first start (else to login) and applies it. */
    private fun chooseLanguage(language: String) {
        SecurePreferences.putString("app_locale", language)
        // PREF_IS_FIRST defaults to true, so a fresh install gets BOARDING. After the intro has
        // cleared the flag, the state is SIGN_UP.
        vm.state.value = if (SecurePreferences.getBoolean("PREF_IS_FIRST", true)) SplashState.BOARDING else SplashState.SIGN_UP
        // Recreating the activity reloads its resources under the stored locale.
        requireActivity().recreate()
    }
}

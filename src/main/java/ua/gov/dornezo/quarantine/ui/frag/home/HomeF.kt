package ua.gov.dornezo.quarantine.ui.frag.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.home.model.HomeFArgs
import app.home.model.HomeFDirections
import app.home.model.HomeViewModel
import app.progress.ProgressViewModel
import app.ui.SecurePreferences
import app.ui.databinding.HomeFragmentBinding
import app.util.logout
import app.util.navigate
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.models.User
import ua.gov.dornezo.quarantine.services.OutOfHomeService

/**
 * The home screen: the user's isolation stage, countdown and actions. Its clicks and observers
 * are the listeners of this package.
 */
class HomeF : Fragment() {

    private val vm by ViewModelLazy(HomeViewModel::class, ViewModelStoreProvider(1, FragmentProvider(this)), { defaultViewModelProviderFactory })
    private val activityVm by ViewModelLazy(ProgressViewModel::class, ViewModelStoreProvider(0, this), ViewModelFactoryProvider(this))
    private val args by NavArgsLazy(HomeFArgs::class, ArgumentsProvider(this))

    var isAnswerNo = false
    var isBound = false
    var timerService: OutOfHomeService? = null
    val serviceConnection = OutOfHomeServiceConnection(this)

    /** The user's status; "finish" leaves the menu without its bottom item. */
    val mode: String? get() = vm.userStatus.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        // The SMS sign-in stores whether the server still needs the passport data.
        if (SecurePreferences.getBoolean("pref_passport_data_needed", false)) {
            findNavController().navigate(R.id.action_homeF_to_userRegister)
        }
        listOf(binding.sosButton, binding.profileButton, binding.vaccineButton, binding.settingsButton, binding.cardButton,
            binding.documentsButton, binding.helpButton, binding.bannerImage, binding.infoButton, binding.newsButton)
            .forEachIndexed { id, view -> view.setOnClickListener(ButtonClickListener(id, this)) }
        vm.isOnWalk.observe(viewLifecycleOwner, LiveDataObserver(0, this))
        vm.isAnswerNo.observe(viewLifecycleOwner, LiveDataObserver(1, this))
        vm.isLoading.observe(viewLifecycleOwner, LiveDataObserver(2, this))
        // Sent to the symptoms once per report, so coming back does not send the user again.
        val symptomatic = LiveDataObserver<Boolean>(3, this)
        vm.isSymptomatic.observe(viewLifecycleOwner, Observer {
            if (it) {
                vm.isSymptomatic.value = false
                symptomatic.onChanged(true)
            }
        })
        vm.needsLogin.observe(viewLifecycleOwner, LiveDataObserver(4, this))
        vm.isLoading.observe(viewLifecycleOwner, LiveDataObserver(5, binding))
        vm.leaveDays.observe(viewLifecycleOwner, TimeLeftObserver(binding, this))
        vm.user.observe(viewLifecycleOwner, Observer { activityVm.config.phone = it.phone })
        // The face-check mode the server sends; the camera reads it to pick the check.
        vm.faceActionStatus.observe(viewLifecycleOwner, FaceActionStatusObserver)
        vm.errorCode.observe(viewLifecycleOwner, Observer { code ->
            when {
                code == 401 -> onEventReceived(this)
                code > 0 -> navigate(HomeFDirections.ActionHomeFToErrorF(code), findNavController())
            }
        })
        vm.accessToken.value = SecurePreferences.getString("pref_token", "PREF_DEF")
        vm.sessionId.value = SecurePreferences.getString("pref_uuid", "PREF_DEF")
        if (vm.isAnswerNo.value == null) vm.isAnswerNo.value = false
        if (args.reloadUser || vm.user.value == null) vm.loadUser()
        return binding.root
    }

    fun getActivityViewModel(): ProgressViewModel = activityVm

    /** The call needs the permission; without it the request is made and this click does nothing. */
    fun canMakeCall(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) return true
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 0)
        return false
    }

    fun bindTimerService() {
        val app = requireActivity().applicationContext
        isBound = app.bindService(Intent(app, OutOfHomeService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /** The screen stage that the user's status selects. */
    enum class HomeStage {
        QUESTION, QUESTION_NO, NEED_VERIFY, COUNTER, HARD, ON_WALK, ON_VERIFICATION, ALERT, FINISH
    }

    companion object {
        fun getViewModel(home: HomeF): HomeViewModel = home.vm

        /** Going out asks first; coming back ends the walk at once. */
        fun onOutOfHomeClick(home: HomeF) {
            if (home.vm.homeState.get() == HomeStage.ON_WALK) {
                home.vm.goOutOfHome()
                return
            }
            AlertDialog.Builder(home.requireContext())
                .setTitle(R.string.home_go_out_title)
                .setMessage(R.string.home_go_out_text)
                .setPositiveButton(R.string.action_confirm, DialogClickListener(0, home))
                .setNegativeButton(R.string.action_cancel, DialogClickListener(1, home))
                .show()
        }

        fun onDialogConfirmed(home: HomeF) = home.vm.goOutOfHome()

        fun onDialogDismissed(home: HomeF) = Unit

        /** The place is confirmed on the map first; a known place is proved with a photo. */
        fun onUserClick(home: HomeF, user: User) {
            val directions = if (home.vm.homeState.get() == HomeStage.QUESTION) HomeFDirections.HomeToGeo(user)
            else HomeFDirections.HomeToPhoto()
            navigate(directions, home.findNavController())
        }

        /** The session is gone: back to the phone login. */
        fun onEventReceived(home: HomeF) = logout(home.requireActivity(), true)
    }
}

/*
 * Shows a photo taken on a separate camera screen and, when the user sends it, waits up to 7
 * seconds for a real (non-mock) location before starting `compressAndVerifyPhoto` with it. The
 * view model holds all state that outlives the view: the photo path, the decoded bitmap, the
 * timeout flag, the chosen location and the timer. The timer also serves as the marker that a send
 * is still waiting. The photo path is stored before going to the camera, so when the view is
 * rebuilt on return `onCreateView` loads the picture instead of starting a new capture. The
 * outcome comes through `resultCode`: only 257 leads home, and any other value shows an error.
 */
package ua.gov.dornezo.quarantine.ui.frag.photo

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.databinding.PhotoPreviewBinding
import app.ui.SecurePreferences
import app.photo.preview.PhotoPreviewFDirections
import app.photo.preview.PhotoPreviewFArgs
import app.photo.preview.PhotoPreviewFVM
import app.photo.preview.PhotoPreviewFVMFactory
import app.photo.preview.compressAndVerifyPhoto
import app.util.navigate
import app.util.showDialog
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.Timer
import ua.gov.dornezo.quarantine.R

class PhotoPreviewF : Fragment() {

    /**
     * `args` reads through this same lazy holder, so both resolve the navigation arguments only
     * once.
     */
    internal val argsLazy = navArgs<PhotoPreviewFArgs>()
    private val args by argsLazy
    /**
     * The factory needs `requireContext()`, so the view model must first be touched only once the
     * fragment is attached, as in `onCreateView`.
     */
    private val viewModel by viewModels<PhotoPreviewFVM> { PhotoPreviewFVMFactory(requireContext()) }
    /**
     * Kept so a later tap, the timeout handler or the location handler can detach it from
     * `viewModel.location`.
     */
    private var locationObserver: Observer<Location>? = null
    private lateinit var binding: PhotoPreviewBinding

    /**
     * Creates an empty temp `.jpg` and hands its path to the camera screen. If
     * `getExternalFilesDir` returns null, `createTempFile` falls back to the system temp
     * directory.
     */
    private fun startCameraCapture() {
        var file: File? = null
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            file = File.createTempFile("tempPhoto", ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // An `IOException` leaves `file` null, so nothing is stored and no navigation happens.
        if (file == null) return

        // Stored before navigating, so the next `onCreateView` sees a path and decodes the file
        // instead of capturing again.
        viewModel.photoFilePath.value = file.absolutePath

        val activity = requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // `View(activity)` stands in when no view has focus, so `currentFocus` is never
        // dereferenced as null.
        imm.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken, 0
        )

        navigate(PhotoPreviewFDirections.actionPhotoPreviewFToCameraF(file.absolutePath), findNavController())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null path means no capture has started yet.
        if (viewModel.photoFilePath.value == null) {
            startCameraCapture()
        } else {
            val photoFilePath = viewModel.photoFilePath.value
            // `File.length()` is `0` both for a missing file and an unwritten one. For example,
            // leaving the camera without shooting leaves the empty temp file, and the fragment
            // pops back.
            if (photoFilePath == null || File(photoFilePath).length() == 0L) {
                findNavController().popBackStack()
            } else {
                viewModel.bitmapImg.value = BitmapFactory.decodeFile(viewModel.photoFilePath.value)
            }
        }

        // Read here but only written into the view model at the end, after every observer is
        // registered.
        val token = SecurePreferences.getString("pref_token", "PREF_DEF")
        val clientMobileUID = SecurePreferences.getString("pref_uuid", "PREF_DEF")

        binding = PhotoPreviewBinding.inflate(inflater, container, false)

        requireActivity().title = getString(R.string.action_photo_preview_title)

        binding.retakeButton.setOnClickListener {
            startCameraCapture()
        }

        binding.sendButton.setOnClickListener {
            binding.progressOverlay.visibility = View.VISIBLE

            // A second tap starts the wait anew: the earlier timer and observer stop.
            viewModel.timer?.cancel()
            locationObserver?.let { viewModel.location.removeObserver(it) }
            // Flags a location timeout if no valid location arrives within 7 seconds
            viewModel.locationTimeout.value = false
            viewModel.timer = Timer()
            val timeoutTask = PhotoPreviewFVM.LocationOperationTimeoutTask(viewModel.locationTimeout)
            viewModel.timer?.schedule(timeoutTask, 7000L)

            // Null and mock fixes are dropped, so only a real fix reaches `photoLocation` and
            // wakes its observer below.
            val observer = Observer<Location> { location ->
                val photoLocation = location ?: return@Observer
                if (photoLocation.isFromMockProvider.not()) viewModel.photoLocation.value = photoLocation
            }
            locationObserver = observer
            // Tied to `viewLifecycleOwner`, so the observer also goes away when the view is
            // destroyed.
            viewModel.location.observe(viewLifecycleOwner, observer)
        }

        viewModel.bitmapImg.observe(viewLifecycleOwner) { binding.photoPreview.setImageBitmap(it) }

        viewModel.locationTimeout.observe(viewLifecycleOwner) { timeout ->
            if (timeout) {
                // Reset, so a recreated view does not warn again, and the fired timer's thread ends.
                viewModel.locationTimeout.value = false
                // Cancelling and clearing the timer also makes the `photoLocation` observer ignore
                // any fix that arrives later.
                viewModel.timer?.let {
                    it.cancel()
                    viewModel.timer = null
                }
                binding.progressOverlay.visibility = View.GONE
                locationObserver?.let { viewModel.location.removeObserver(it) }
                showDialog(
                    context = requireContext(),
                    title = getString(R.string.title_attention),
                    message = getString(R.string.alert_error_unable_to_retrieve_location),
                    onCancelAction = {}
                )
            }
        }

        viewModel.photoLocation.observe(viewLifecycleOwner) { location ->
            // Only a send still waiting (its timer set) takes the location; one kept from an
            // earlier send, given again to a new view, starts nothing.
            if (viewModel.timer == null) return@observe
            locationObserver?.let { viewModel.location.removeObserver(it) }
            viewModel.timer?.let {
                it.cancel()
                viewModel.timer = null
            }

            // A null value still ends the wait, but with an error dialog instead of verification.
            val photoLocation = location ?: run {
                binding.progressOverlay.visibility = View.GONE
                showDialog(
                    context = requireContext(),
                    title = getString(R.string.title_attention),
                    message = getString(R.string.alert_error_unable_to_retrieve_location),
                    onCancelAction = {}
                )
                return@observe
            }
            if (photoLocation.isFromMockProvider) return@observe
            // Runs in the fragment's `lifecycleScope`, so the work is cancelled once the
            // fragment's lifecycle is destroyed.
            lifecycleScope.launch { compressAndVerifyPhoto(photoLocation) }
        }

        viewModel.resultCode.observe(viewLifecycleOwner) { code ->
            binding.progressOverlay.visibility = View.GONE
            // Only exactly 257 navigates home, passing `false`. A null code or any other number
            // hides the overlay and shows the device-verification error.
            if (code != null && code == 257) {
                navigate(PhotoPreviewFDirections.actionPhotoPreviewFToHomeF(false), findNavController())
            } else {
                showDialog(
                    context = requireContext(),
                    title = getString(R.string.title_attention),
                    message = getString(R.string.alert_failed_to_verify_device),
                    onCancelAction = {}
                )
            }
        }

        viewModel.run {
            accessToken.value = token
            sessionId.value = clientMobileUID
        }

        return binding.root
    }

    companion object {
        /**
         * Gives code in the same module access to the private view model of a given fragment.
         */
        internal fun viewModelOf(fragment: PhotoPreviewF) = fragment.viewModel
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for any other request code are ignored.
        if(requestCode != 257) return
        // Capture restarts only if every permission was granted; an empty grantResults array (an
        // interrupted request) grants nothing.
        var mustRestart = grantResults.isNotEmpty()
        // For example, `[GRANTED, DENIED]` sets `mustRestart` to false. The dialog is then shown,
        // and cancelling it pops this screen.
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) {
                mustRestart = false
            }
        }

        if (mustRestart) {
            startCameraCapture()
        } else {
            showDialog(
                context = requireContext(),
                title = getString(R.string.title_attention),
                message = getString(R.string.permission_check_in_alert),
                onCancelAction = { findNavController().popBackStack() }
            )
        }
    }
}

/*
 * Runs a camera-based face check: it asks for the camera permission, builds one CameraSource with
 * a face-detector processor chosen from a stored preference, and hands that source to the preview
 * on every resume. Detector and action callbacks drive the UI: the four corner brackets turn green
 * or red, the tip text and animated hint follow the requested action, and debug overlays show
 * angles, blink data and the current action. The first imageReady call takes one still picture,
 * and onPicture writes it as a JPEG to the navigation argument's path and navigates back. Spoof
 * notifications go to the view model. A preview only starts if createCameraSource ran before
 * onResume.
 */
package ua.gov.dornezo.quarantine.ui.frag.camera2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.firebase.ml.common.FirebaseMLException
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import kotlinx.coroutines.launch
import ua.gov.dornezo.quarantine.BuildConfig
import ua.gov.dornezo.quarantine.R
import app.ui.databinding.CameraV2Binding
import ua.gov.dornezo.quarantine.ui.frag.ProgressD
import face.action.verification.FaceAction
import face.action.verification.FaceActionListener
import face.action.verification.ActionController.ActionMode
import app.liveness.stats.FirebaseActionFlowStatistic
import face.action.verification.DetectedFace
import app.camera.frame.FrameInfo
import app.camera.frames.CameraSource
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.camera.CameraSourcePreview
import app.camera.frames.PictureSaver
import app.face.match.FacePositionChecker
import app.camera.detect.BitmapCallback
import app.camera.detect.DetectorListener
import app.camera.detect.ResultCallback
import app.camera.detect.StateCallback
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.BaseFaceDetectorProcessor
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.DetectActionsFaceDetectorProcessor
import ua.gov.dornezo.quarantine.ui.frag.camera2.core.processor.face.SimpleFaceDetectorProcessor
import app.ui.SecurePreferences
import app.ui.camera2.Camera2FragmentArgs
import app.ui.camera2.Camera2ViewModel
import app.ui.camera2.CrossFadeFactory
import app.util.logError
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

class Camera2Fragment:Fragment(), ActivityCompat.OnRequestPermissionsResultCallback,
    DetectorListener,
    StateCallback,BitmapCallback,ResultCallback,FaceActionListener, CameraSource.PictureListener {
    /**
     * Set in onCreateView and read by every callback, so callbacks must not arrive before the view
     * is created.
     */
    private lateinit var binding: CameraV2Binding
    /**
     * Created once and reused by later createCameraSource calls; onResume sets it back to null
     * when starting the preview fails.
     */
    private var cameraSource: CameraSource? = null
    private var progressDialog: ProgressD?=null
    private val args: Camera2FragmentArgs by navArgs()
    /**
     * Last status shown on the corner brackets. setFaceFrameStatus repaints only when this
     * changes, so while it is still false at start, a "not found" report leaves the layout's own
     * colors.
     */
    private var faceIsFound=false
    /**
     * Never reset, so one fragment instance takes at most one picture and shows at most one
     * progress dialog.
     */
    private var takePictureFired = false
    /**
     * Toggled by tapping the camera container in debug and stage builds; gates the three debug
     * overlays.
     */
    private var debugEnabled=false

    private val vm: Camera2ViewModel by viewModels()

    /**
     * Returns false at the first permission that is not granted; with the single CAMERA entry,
     * this is a camera-permission check.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Keeps an existing source but builds a new processor on every call. It is called from
     * onCreateView when permission is already granted, or from onRequestPermissionsResult.
     */
    private fun createCameraSource() {
        if (cameraSource == null) {
            cameraSource = CameraSource(
                requireActivity(),
                binding.fireFaceOverlay,
                lifecycleScope,
                this
            )
        }
        try {
            // Stored value 1 selects detection without the actions that
            // ActionMode.ACTION_NO_X_ACTIONS leaves out, 2 enables all actions, and any other
            // value, including the default 0 when nothing is stored, gives the simple processor
            // without actions.
            val actionMode=SecurePreferences.getPreferences().getInt("FACE_ACTION_STATUS",0)
            val processor:BaseFaceDetectorProcessor=when(actionMode){
                1 -> {
                    DetectActionsFaceDetectorProcessor(
                        ActionMode.ACTION_NO_X_ACTIONS,
                        this,
                        FirebaseActionFlowStatistic(requireContext()),
                        FacePositionChecker(),
                        this,
                        this)
                }
                2 -> {
                    DetectActionsFaceDetectorProcessor(
                        ActionMode.ACTIONS_ALL_ENABLED,
                        this,
                        FirebaseActionFlowStatistic(requireContext()),
                        FacePositionChecker(),
                        this,
                        this)
                }
                else -> SimpleFaceDetectorProcessor(FacePositionChecker(),this,this,this)
            }
            // Registered with the fragment lifecycle, so the processor receives the same lifecycle
            // events as the fragment.
            lifecycle.addObserver(processor)
            // swap the frame processor while holding the camera source's lock
            cameraSource?.let { source ->
                val lock = source.bufferLock
                // The overlay is cleared and the old processor stopped before the new one is set.
                // The finally block releases the lock even if stop throws.
                lock.lock()
                try {
                    source.graphicOverlay.clear()
                    source.frameProcessor?.stop()
                    source.frameProcessor = processor
                } finally {
                    lock.unlock()
                }
            }
        } catch (e: FirebaseMLException) {
            logError(e)
        }
    }

    /**
     * Every caller in this class passes changeText as false, so here only the bracket colors
     * change and the tip text is left to the action callbacks. The context check skips all UI work
     * once the fragment is detached.
     */
    private fun setFaceFrameStatus(found:Boolean,changeText:Boolean){
        if(context!=null) {
            if (faceIsFound != found) {
                faceIsFound= found
                if(changeText) {
                    if (found)
                        binding.userTip.text =
                            getString(R.string.face_detection_message_face_forward)
                    else
                        binding.userTip.text =
                            getString(R.string.face_detection_message_look_forward)
                }
                if (context != null) {
                    // The same color is applied with SRC_IN to all four corner images, so each
                    // keeps its shape and takes the solid status color.
                    val statusCol=if(found) R.color.green else R.color.red
                    binding.cornerLeftTop.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),statusCol), android.graphics.PorterDuff.Mode.SRC_IN)
                    binding.cornerLeftBottom.setColorFilter(
                        ContextCompat.getColor(requireContext(),
                            statusCol), android.graphics.PorterDuff.Mode.SRC_IN)
                    binding.cornerRightBottom.setColorFilter(
                        ContextCompat.getColor(requireContext(),
                            statusCol), android.graphics.PorterDuff.Mode.SRC_IN)
                    binding.cornerRightTop.setColorFilter(
                        ContextCompat.getColor(requireContext(),
                            statusCol), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFaceFound(face: FirebaseVisionFace,frameMetadata:FrameInfo) {
        // Debug text only; with the overlay off, the face data is not used.
        if(debugEnabled) {
            // Dividing by 100 gives one percent of the frame's width and height. For example, a
            // width of 640 gives 6.4, and a 320-pixel-wide face box gives a wPercentage of 50.
            val widthPercent = frameMetadata.width / 100f
            val heightPercent = frameMetadata.height / 100f
            val hPercentage: Int = (face.boundingBox.height() / heightPercent).toInt()
            val wPercentage: Int = (face.boundingBox.width() / widthPercent).toInt()
            binding.debugOverlayAngles.text =
                "Angle z: ${face.headEulerAngleZ}\n" +
                        "Angle y: ${face.headEulerAngleY}\n" +
                        "Angle xUp: ${DetectedFace.computeNoseDeviation(face,frameMetadata)}\n" +
                        "Left eye: ${face.leftEyeOpenProbability}\n" +
                        "Right eye: ${face.rightEyeOpenProbability}\n" +
                        "Height %: $hPercentage\n" +
                        "Width %: $wPercentage\n"
        }
    }

    /**
     * The request code and grant results are ignored and the permissions are checked again. If the
     * user denies the camera, no source is created and onResume starts nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (allPermissionsGranted()) {
            createCameraSource()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own inflater without a parent, so the container parameter is not
        // used.
        binding = CameraV2Binding.inflate(layoutInflater)
        if (!allPermissionsGranted()) {
            // Only the permissions still missing are requested.
            val permissionsToRequest: MutableList<String> = java.util.ArrayList()
            for (permission in REQUIRED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsToRequest.add(permission)
                }
            }
            if (permissionsToRequest.isNotEmpty()) {
                // Asked by the fragment, so the result comes back to onRequestPermissionsResult here.
                requestPermissions(
                    permissionsToRequest.toTypedArray(),
                    PERMISSION_REQUESTS
                )
            }
        } else {
            createCameraSource()
        }
        // The tap toggle exists only in debug and stage builds, so release builds never show the
        // overlays.
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "stage") {
            binding.cameraContainer.setOnClickListener{
                debugEnabled= !debugEnabled
                if(debugEnabled){
                    binding.debugOverlayAngles.visibility=View.VISIBLE
                    binding.debugOverlayAction.visibility=View.VISIBLE
                    binding.debugOverlayBlink.visibility=View.VISIBLE
                }else{
                    binding.debugOverlayAngles.visibility=View.GONE
                    binding.debugOverlayAction.visibility=View.GONE
                    binding.debugOverlayBlink.visibility=View.GONE
                }
            }
        }
        return binding.root
    }

    override fun onFaceNeedAdjust() {
        setFaceFrameStatus(false,false)
    }

    /**
     * The preview's source is stopped and detached first and its surface released. Then the
     * fragment's own source is stopped, which after any successful onResume is the same object
     * that preview.cam held.
     */
    override fun onDestroy() {
        super.onDestroy()
        // release the preview's camera source and its surface
        binding.cameraPreview.let { preview: CameraSourcePreview ->
            preview.cam?.stop()
            preview.cam = null
            val holder = preview.surfaceView.holder
            holder.surface.release()
        }
        if(cameraSource!=null)
            cameraSource!!.stop()
    }

    /**
     * A major failure also vibrates for 500 ms. Either way the brackets go red and the tip shows
     * the not-completed message with the static face_poker image. If no vibrator service is
     * returned, the !! throws.
     */
    override fun onActionSequenceFailed(majorFailure:Boolean) {
        val ctx=context
        if(ctx!=null) {
            if(majorFailure) {
                val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (Build.VERSION.SDK_INT >= 26)
                    vibrator!!.vibrate(
                        VibrationEffect.createOneShot(
                            500,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                else
                    @Suppress("DEPRECATION")
                    vibrator!!.vibrate(500)
            }
            setFaceFrameStatus(false,false)
            binding.userTip.text = getString(R.string.face_detection_error_action_not_completed)
            Glide
                .with(ctx)
                .asDrawable()
                .load(R.drawable.face_poker)
                .into(binding.imageTip)
        }
    }

    override fun onFaceNotReadyForAction() {
        setFaceFrameStatus(true,false)
    }

    override fun onFaceReadyForAction() {
        setFaceFrameStatus(true,false)
    }

    override fun onNoFaceInFrame() {
        setFaceFrameStatus(false,false)
    }

    /**
     * Overwrites the file at args.filePath with a quality-100 JPEG, and use closes the stream even
     * on failure. If writing throws, the dialog stays up and no navigation happens.
     */
    override fun onPicture(bitmap: Bitmap) {
        FileOutputStream(File(args.filePath)).use { stream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                stream
            )
        }

        // Closes the dialog opened in imageReady, then returns to the previous destination.
        progressDialog?.dismiss()
        findNavController().navigateUp()
    }

    /**
     * The raw face_poker resource is shown as its static drawable. Any other animation stops a
     * running GIF first and loads the new one with a cross-fade, skipping the memory cache and
     * caching only the source data on disk.
     */
    override fun onNewActionInSequence(action: FaceAction) {
        val stringRes=action.messageResId
        val gifRes=action.animationResId
        val ctx=context
        if(ctx!=null) {
            if(gifRes==R.raw.face_poker)
                binding.imageTip.setImageResource(R.drawable.face_poker)
            else {
                val view: ImageView = binding.imageTip
                val previous: Any? = view.drawable
                if (previous is GifDrawable) {
                    if (previous.isRunning)
                        previous.stop()
                }
                Glide.with(this)
                    .asGif()
                    .load(gifRes)
                    .transition(DrawableTransitionOptions.with(CrossFadeFactory()))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.imageTip)
            }
            // LOOK_FORWARD keeps the current tip text; notifyLookForward sets that message on its
            // own.
            if(action!=FaceAction.LOOK_FORWARD)
                binding.userTip.text=getString(stringRes)
        }
        // Written even when the fragment is detached, since this is outside the context check.
        if(debugEnabled)
            binding.debugOverlayAction.text=action.toString()
    }

    /**
     * The frame bitmap is not used; a full picture is requested from the camera instead. The flag
     * makes every later call a no-op.
     */
    override fun imageReady(bitmap: Bitmap) {
        if (!takePictureFired) {
            takePictureFired = true
            progressDialog= ProgressD().apply {
                show((this@Camera2Fragment.requireActivity() as AppCompatActivity).supportFragmentManager,"PROGRESS")
            }
            cameraSource?.let{ cmSource->
                if(cmSource.running) {
                    cmSource.camera?.takePicture(null, null,
                        PictureSaver(cmSource))
                    // Marks the source as not running, so the running check above fails for this
                    // source afterwards.
                    cmSource.running = false
                }
            }
        }
    }

    /**
     * Starts or restarts the camera source, if it exists.
     */
    override fun onResume() {
        // The preview gets the overlay and the source and is flagged to start. If start throws,
        // the source is stopped and dropped, and later resumes start nothing until
        // createCameraSource runs again.
        super.onResume()
        cameraSource?.let{
            try {
                binding.cameraPreview.let { preview: CameraSourcePreview ->
                    preview.overlay = binding.fireFaceOverlay
                    preview.cam=it
                    preview.startRequested = true
                    preview.start()
                }
            } catch (e: Exception) {
                logError(e)
                cameraSource?.stop()
                cameraSource = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the source that onResume attached to the preview; nothing happens if none
        // was attached.
        binding.cameraPreview.cam?.pause()
    }

    override fun notifyServerAboutSpoof() {
        // Launched in the view model's scope, so the report is bound to the view model's lifetime,
        // not to the fragment's view.
        vm.viewModelScope.launch {
            vm.sendSpoofReport()
        }
    }

    /**
     * Only actions with head movement vibrate and show praise. nextInt(4) picks an index from 0 to
     * 3, for example 2 shows the third congratulation message.
     */
    override fun onActionComplete(action: FaceAction, face: FirebaseVisionFace) {
        val ctx=context
        if(ctx!=null && action.headMovement) {
            val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (Build.VERSION.SDK_INT >= 26)
                vibrator!!.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            else
                @Suppress("DEPRECATION")
                vibrator!!.vibrate(500)
            val congratulationMessages= arrayOf(
                R.string.face_detection_congratulation_msg_1,
                R.string.face_detection_congratulation_msg_2,
                R.string.face_detection_congratulation_msg_3,
                R.string.face_detection_congratulation_msg_4
            )
            val index=Random.nextInt(congratulationMessages.size)
            binding.userTip.text= getString(congratulationMessages[index])
        }
    }

    /**
     * Shows the LOOK_FORWARD message that onNewActionInSequence leaves out.
     */
    override fun notifyLookForward() {
        if(context!=null){
            binding.userTip.text= getString(FaceAction.LOOK_FORWARD.messageResId)
        }
    }

    /**
     * Shows the blink log size and the high and low eye flags only while debug mode is on.
     */
    @SuppressLint("SetTextI18n")
    override fun onBlinkLogged(logSize: Int, eyesHigh: Boolean, eyesLow: Boolean) {
        if(debugEnabled) {
            binding.debugOverlayBlink.text =
                "High: $eyesHigh\nLow: $eyesLow\nlogSize: $logSize"
        }
    }

    /**
     * Only the camera permission is needed; the list drives both the check and the request.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    companion object {
        // Passed with the permission request but never compared when the result arrives.
        private const val PERMISSION_REQUESTS = 1
    }

}

/*
 * Runs a timed video-selfie capture. It checks camera and microphone permissions on each start and
 * tells the view model once they are granted. Changes to the view model's recordingState swap the
 * visible controls and start one of three CountDownTimers: a 3 s countdown that switches the state
 * to Recording, a 6.6 s recording timer (or the stop button) that calls finishRecording, and a 1 s
 * wait after Recorded that publishes the file and phrase and then fires finishEvent. Start and
 * stop events drive the CameraView, and the result and finish events set the activity result and
 * close the screen.
 */
package com.ixrevan.sns.camera.video.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import base.BaseCameraActivity
import app.support.Resource
import app.kyc.listeners.VideoSelfieDialogListener
import app.logging.Logger2
import app.observers2.ScreenObserver
import app.selfie2.SNSVideoSelfieViewModel
import app.selfie2.SelfieViewModelFactory
import app.selfie2.SetPhraseContinuation
import app.selfie2.VideoSelfieCancelListener
import app.support.DialogClickHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.otaliastudios.cameraview.CameraView
import com.xgo.wallet.R
import java.io.File
import kotlinx.coroutines.launch

class SNSVideoSelfieActivity : BaseCameraActivity<SNSVideoSelfieViewModel>() {

    /**
     * Counts down 3000 ms in 50 ms ticks. It fills the progress bar from elapsed time and shows
     * the remaining seconds rounded up. For example, at 2950 ms left the progress is 50*100/3000 =
     * 1 and the counter shows 2950/1000+1 = 3, and at 999 ms left it shows 1.
     */
    class PreRecordingCountdownTimer(private val activity: SNSVideoSelfieActivity) :
        CountDownTimer(
            3000L,
            50L,
        ) {
        override fun onTick(millisUntilFinished: Long) {
            activity.findProgressBar()?.progress = ((3000L - millisUntilFinished) * 100 / 3000L).toInt()
            activity.findCounterView()?.text = String.format("%d", millisUntilFinished / 1000L + 1)
        }

        /**
         * Switching to Recording makes the recordingState observer show the stop button and start
         * RecordingTimer.
         */
        override fun onFinish() {
            val viewModel = activity.viewModel
            Logger2.e("Countdown is finished")
            viewModel.recordingState.value = Resource(SNSVideoSelfieViewModel.RecordingState.Recording)
        }
    }

    /**
     * Bounds recording to 6600 ms and updates the bar every 50 ms. For example, with 3300 ms left
     * the progress is 3300*100/6600 = 50.
     */
    class RecordingTimer(private val activity: SNSVideoSelfieActivity) :
        CountDownTimer(
            6600L,
            50L,
        ) {
        override fun onTick(currentMs: Long) {
            activity.findProgressBar()?.progress = ((6600L - currentMs) * 100 / 6600L).toInt()
        }

        override fun onFinish() {
            activity.viewModel.finishRecording()
            activity.findProgressBar()?.progress = 0
        }
    }

    /**
     * A single one-second wait. The interval equals the duration, so onTick does no work and only
     * onFinish matters.
     */
    class FileCreatedTimer(private val activity: SNSVideoSelfieActivity) :
        CountDownTimer(
            1000L,
            1000L,
        ) {
        override fun onTick(millisUntilFinished: Long) {
        }

        /**
         * The result is published only when videoFile is non-null, with a null phrase sent as an
         * empty string. finishEvent is set in every case, so the screen closes even without a
         * file.
         */
        override fun onFinish() {
            val viewModel = activity.viewModel
            val file = viewModel.videoFile
            Logger2.log("File is created. File - ${file?.absolutePath}")
            file?.let {
                viewModel.resultEvent.value =
                    Resource(SNSVideoSelfieViewModel.RecordingResult(file = file, phrase = viewModel.phrase.orEmpty()))
            }
            viewModel.finishEvent.value = Resource(Any())
        }
    }

    /**
     * Lets the user end recording early.
     */
    class StopClickListener(private val recordingTimer: RecordingTimer, private val activity: SNSVideoSelfieActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // The timer is cancelled first so that its onFinish does not call finishRecording a
            // second time.
            recordingTimer.cancel()
            activity.viewModel.finishRecording()
            activity.findProgressBar()?.progress = 0
        }
    }

    /**
     * Built lazily on first access by SelfieViewModelFactory, from this activity,
     * verificationProvider and the launching intent's extras, and kept in the activity's
     * viewModelStore.
     */
    val viewModel: SNSVideoSelfieViewModel by ViewModelLazy(
        SNSVideoSelfieViewModel::class,
        { viewModelStore },
        {
            SelfieViewModelFactory(
                this,
                verificationProvider,
                intent.extras
            )
        }
    )

    /**
     * Kept so that onStop can dismiss the dialog and drop the reference.
     */
    var permissionDialog: AlertDialog? = null

    /**
     * Holds the most recently started timer so that onDestroy can cancel it.
     */
    private var activeTimer: CountDownTimer? = null

    override val layoutId: Int
        get() = R.layout.sns_activity_video_selfie

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindTo()
        // Binding CameraView to this lifecycle lets the library open and close the camera with the
        // activity.
        findCameraView()?.setLifecycleOwner(this)
        findCameraView()?.apply {
            // Asks for the highest exposure correction the camera reports, falling back to
            // Float.MAX_VALUE when no camera options are available yet.
            exposureCorrection =
                findCameraView()
                    ?.cameraOptions?.exposureCorrectionMaxValue ?: Float.MAX_VALUE
        }

        findViewById<TextView>(R.id.sns_description_1)?.text =
            resolveString(R.string.sns_step_SELFIE_recording_header)
        findViewById<TextView>(R.id.sns_description_2)?.text =
            resolveString(R.string.sns_step_SELFIE_recording_instructions)

        val idDocSetType = intent.getStringExtra("EXTRA_ID_DOC_SET_TYPE")
        val selfieType = intent.getStringExtra("EXTRA_TYPE")
        // Runs SetPhraseContinuation with the selfie type and doc set type extras inside
        // viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = SetPhraseContinuation(viewModel, selfieType, idDocSetType, null))
        viewModel.screenEvent.observe(this, ScreenObserver(this, 21))
        // Each state sets the visibility of the counter, stop and done views together, so only the
        // controls for the current phase show. A null payload leaves the screen unchanged.
        viewModel.recordingState.observe(this) {
            when (it?.data) {
                SNSVideoSelfieViewModel.RecordingState.PreRecordingCountdown -> {
                    findCounterView()?.isVisible = true
                    findStopView(this)?.isGone = true
                    findDoneView(this)?.isGone = true
                    // The countdown and recording phases each get their own progress drawable and
                    // a theme color for the indeterminate drawable.
                    applyProgressDrawable(this, R.drawable.circular_progress_bar_countdown)
                    applyIndeterminateTint(this, resolveThemeColor(this, R.attr.sns_colorOnProcessing))
                    activeTimer = PreRecordingCountdownTimer(this).start()
                }

                SNSVideoSelfieViewModel.RecordingState.Recording -> {
                    findCounterView()?.isGone = true
                    findStopView(this)?.isVisible = true
                    findDoneView(this)?.isGone = true
                    applyProgressDrawable(this, R.drawable.circular_progress_bar_recording)
                    applyIndeterminateTint(this, resolveThemeColor(this, R.attr.sns_colorOnRejected))
                    val recordingTimer = RecordingTimer(this)
                    // The listener gets the same RecordingTimer instance that is started below, so
                    // a tap can cancel exactly that timer.
                    findStopView(this)?.setOnClickListener(StopClickListener(recordingTimer, this))
                    activeTimer = recordingTimer.start()
                }

                // After recording, the bar is cleared and the done view is shown for one second
                // before FileCreatedTimer publishes the result.
                SNSVideoSelfieViewModel.RecordingState.Recorded -> {
                    findProgressBar()?.progress = 0
                    findCounterView()?.isGone = true
                    findStopView(this)?.isGone = true
                    findDoneView(this)?.isVisible = true
                    activeTimer = FileCreatedTimer(this).start()
                }

                null -> {
                    // DO NOTHING
                }
            }
        }
        // The event carries the target File, and CameraView writes the video snapshot into it.
        viewModel.startRecordingEvent.observe(this) {
            it?.data?.let {
                takeVideoSnapshot(it)
            }
        }
        viewModel.stopRecordingEvent.observe(this) {
            if (it?.data != null) {
                stopRecording()
            }
        }
        // In FileCreatedTimer.onFinish, resultEvent is set before finishEvent, so setResult runs
        // before finish() while this observer is active.
        viewModel.resultEvent.observe(this) {
            it?.data?.let { result -> setSuccessResult(result) }
        }
        viewModel.finishEvent.observe(this) {
            if (it?.data != null) {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results)

        when (requestCode) {
            // Matches the request code passed in onStart.
            41 -> {
                // If any permission is denied and the system may still ask again, the screen just
                // closes. Otherwise a dialog offers OK or the settings action.
                if (results.any { it == PackageManager.PERMISSION_DENIED }) {
                    // Close the screen if the user can still be asked again; otherwise explain and offer the settings
                    if (REQUIRED_PERMISSIONS.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                        finish()
                    } else {
                        permissionDialog = MaterialAlertDialogBuilder(this, 0)
                            .setMessage(resolveString(R.string.sns_alert_lackOfCameraPermissions))
                            .setPositiveButton(resolveString(R.string.sns_alert_action_ok), VideoSelfieDialogListener(this, 1))
                            .setOnCancelListener(VideoSelfieCancelListener(this))
                            .setNegativeButton(resolveString(R.string.sns_alert_action_settings), DialogClickHandler(this, 1))
                            .create()
                            .also { it.show() }
                    }
                } else if (results.isNotEmpty()) {
                    viewModel.onPermissionsGranted()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so returning from the settings screen re-checks the permissions.
        // Once they are granted, onPermissionsGranted is called again on each start.
        if (REQUIRED_PERMISSIONS.any {
                ContextCompat.checkSelfPermission(
                    this,
                    it,
                ) == PackageManager.PERMISSION_DENIED
            }
        ) {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                41,
            )
        } else {
            viewModel.onPermissionsGranted()
        }
    }

    override fun onStop() {
        // Dismissing here keeps the dialog from outliving the visible activity. onStart may create
        // a fresh one after the next permission result.
        permissionDialog?.dismiss()
        permissionDialog = null
        super.onStop()
    }

    override fun onDestroy() {
        // Stops pending ticks, so a timer cannot touch views or view model state after the
        // activity is destroyed.
        activeTimer?.cancel()
        activeTimer = null
        super.onDestroy()
    }

    fun findCameraView(): CameraView? {
        return findViewById(R.id.sns_camera)
    }

    private fun takeVideoSnapshot(file: File) {
        findCameraView()?.takeVideoSnapshot(file)
    }

    private fun stopRecording() {
        findCameraView()?.stopVideo()
    }

    private fun setSuccessResult(result: SNSVideoSelfieViewModel.RecordingResult?) {
        // The caller receives the video's absolute path under EXTRA_FILE and the phrase under
        // EXTRA_PHRASE. Both are null when result is null.
        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_FILE", result?.file?.absolutePath)
            .putExtra("EXTRA_PHRASE", result?.phrase))
    }

    fun findProgressBar(): ProgressBar? {
        return findViewById(R.id.sns_video_circle_progress)
    }

    /**
     * Reads the attribute into a one-entry TypedArray and takes index 0, defaulting to color 0
     * when the attribute does not resolve. The array is recycled because TypedArrays are pooled.
     */
    private fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        val array = context.obtainStyledAttributes(typedValue.data, intArrayOf(attr))
        val color = array.getColor(0, 0)
        array.recycle()
        return color
    }

    private fun applyProgressDrawable(activity: SNSVideoSelfieActivity, @DrawableRes drawableResId: Int) {
        // Loading with the activity theme lets theme attributes inside the drawable resolve.
        activity.findProgressBar()?.progressDrawable = activity.resources.getDrawable(drawableResId, activity.theme)
    }

    fun findCounterView(): TextView? {
        return findViewById(R.id.sns_counter)
    }

    private fun findStopView(activity: Activity): View? {
        return activity.findViewById(R.id.sns_stop)
    }

    private fun findDoneView(activity: Activity): View? {
        return activity.findViewById(R.id.sns_done)
    }

    private fun applyIndeterminateTint(activity: SNSVideoSelfieActivity, @ColorInt color: Int) {
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the given one.
        activity.findProgressBar()?.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    companion object {

        /**
         * The same list is used for the self-check, the request and the rationale test, so adding
         * a permission here covers all three.
         */
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}

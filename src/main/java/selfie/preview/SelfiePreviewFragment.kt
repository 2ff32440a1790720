package selfie.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.observers3.ClickDispatcher
import app.registration.ui.ActionClickListener
import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.xgo.wallet.R
import java.io.File

/**
 * The selfie step's preview: when the step's document set asks for a video, the video selfie is
 * recorded (SNSVideoSelfieActivity) and shown with the phrase read; upload sends it
 * (ClickDispatcher 18), record again asks for a new capture (ActionClickListener 18). A sent video
 * hands the flow back to the host.
 */
class SelfiePreviewFragment : PreviewSelfieFragment() {

    override val viewModel: PreviewSelfieViewModel by viewModels { PreviewSelfieViewModelFactory(this, sdkComponent(), arguments) }

    override fun getLayoutId(): Int = R.layout.sns_fragment_preview_selfie

    /** The recording screen; the recorded file and phrase go to the view model's saved state. */
    private val recorder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            viewModel.phrase = data.getStringExtra("EXTRA_PHRASE")
            viewModel.handle["KEY_PHRASE"] = viewModel.phrase
            viewModel.handle["KEY_FILE"] = data.getStringExtra("EXTRA_FILE")?.let { File(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.videoParams.observe(viewLifecycleOwner) { resource ->
            resource?.getContentIfNotHandled()?.let {
                recorder.launch(Intent(requireContext(), SNSVideoSelfieActivity::class.java)
                    .putExtra("EXTRA_ID_DOC_SET_TYPE", it.idDocSetType).putExtra("EXTRA_TYPE", it.type))
            }
        }
        viewModel.file.observe(viewLifecycleOwner) { file ->
            view.findViewById<VideoView>(R.id.sns_video)?.setVideoPath(file?.absolutePath ?: return@observe)
            view.findViewById<TextView>(R.id.sns_text)?.text = viewModel.phrase
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.sns_progress)?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.uploadError.observe(viewLifecycleOwner) { failed ->
            if (failed == false) (activity as? SNSAppActivity)?.m()
        }
        view.findViewById<View>(R.id.sns_primary_button)?.setOnClickListener(ClickDispatcher(this, 18))
        view.findViewById<View>(R.id.sns_secondary_button)?.setOnClickListener(ActionClickListener(this, 18))
    }

    companion object {
        /** The preview of the applicant's document of [documentType]. */
        fun newInstance(documentType: String) = SelfiePreviewFragment().apply {
            arguments = bundleOf("EXTRA_DOCUMENT_TYPE" to documentType)
        }
    }
}

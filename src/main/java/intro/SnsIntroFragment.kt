package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.instructions2.InstructionsBuilder

/**
 * The instructions shown before a verification step ("SNSIntroScreenFragment"): the texts of the
 * step, scene and document type given in the arguments sns_param_step, sns_param_scene and
 * sns_param_iddoctype. With sns_param_cancel_on_back, Back closes the host activity.
 */
class SnsIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        InstructionsBuilder(
            requireContext(),
            args.getString("sns_param_step").orEmpty(),
            args.getString("sns_param_scene").orEmpty(),
            args.getString("sns_param_iddoctype"),
        ).buildViews().forEach { content.addView(it) }
        return ScrollView(requireContext()).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireArguments().getBoolean("sns_param_cancel_on_back")) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
        }
    }
}

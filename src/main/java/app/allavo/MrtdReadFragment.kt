/*
 * Hosts a reading screen driven by its view model. The view model is created lazily through a
 * factory that receives the fragment's arguments. onViewCreated observes the view model's state
 * through ScreenStateHandler and then calls scanResult(). The property getters give handlers
 * null-safe access to the widgets. A transition set, built once per instance, animates text and
 * control changes between states. pulseAnimator is shared with IconAnimationStarter so that each
 * new icon animation can cancel the previous one.
 */
package app.allavo

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet
import com.ixrevan.sns.core.widget.SNSDotsProgressView
import com.xgo.wallet.R
import app.vision.NfcCaptureController
import screens.BaseViewModelFragment
import transitions.TextTransition

class MrtdReadFragment : BaseViewModelFragment<MrtdReadViewModel>() {

	companion object { @JvmField val companion: Companion = this }

	/**
	 * Created lazily on first access and scoped to this fragment; the factory also receives sdk
	 * and the fragment arguments.
	 */
	override val viewModel by viewModels<MrtdReadViewModel> {
		MrtdReadViewModelFactory(this, sdk, arguments)
	}

	override val layoutId: Int
		get() = R.layout.sns_fragment_mrtd_read

	@JvmField val transitions: TransitionSet
	/**
	 * Written by IconAnimationStarter; null until the first animation starts.
	 */
	@JvmField var pulseAnimator: AnimatorSet? = null

	init {
		// Built in init, before any view exists, so targets are given by id rather than by view
		// objects.
		transitions = TransitionSet().apply {
			val changeBounds = TextTransition().apply {
				mode = 3
				addTarget(R.id.sns_title)
				addTarget(R.id.sns_subtitle)
				addTarget(R.id.sns_hint)
			}
			addTransition(changeBounds)

			// AutoTransition fades and moves the listed widgets, while TextTransition handles only
			// the three text views.
			val fade = AutoTransition().apply {
				addTarget(R.id.sns_instructions)
				addTarget(R.id.sns_status)
				addTarget(R.id.sns_nfc_icon)
				addTarget(R.id.sns_reading_progress)
				addTarget(R.id.sns_primary_button)
				addTarget(R.id.sns_secondary_button)
			}
			addTransition(fade)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
		// fragment lives on.
		viewModel.state.observe(viewLifecycleOwner, ScreenStateHandler(this, 0))
		viewModel.scanResult()
	}

	override fun lockNavigation() {
		(activity as? NfcCaptureController)?.setNfcEnabled(false)
	}

	/**
	 * Each getter searches the view tree on every call and returns null when the fragment has no
	 * view.
	 */
	val titleView: TextView?
		get() = view?.findViewById(R.id.sns_title)

	val hintView: TextView?
		get() = view?.findViewById(R.id.sns_hint)

	val subtitleView: TextView?
		get() = view?.findViewById(R.id.sns_subtitle)

	val contentView: ViewGroup?
		get() = view?.findViewById(R.id.sns_content)

	val primaryButton: Button?
		get() = view?.findViewById(R.id.sns_primary_button)

	val secondaryButton: Button?
		get() = view?.findViewById(R.id.sns_secondary_button)

	val instructionsGroup: Group?
		get() = view?.findViewById(R.id.sns_instructions)

	val statusView: ImageView?
		get() = view?.findViewById(R.id.sns_status)

	val nfcIconView: ImageView?
		get() = view?.findViewById(R.id.sns_nfc_icon)

	val phoneView: ImageView?
		get() = view?.findViewById(R.id.sns_phone)

	val readingProgress: SNSDotsProgressView?
		get() = view?.findViewById(R.id.sns_reading_progress)
}

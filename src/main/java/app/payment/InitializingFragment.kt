/*
 * Shows a loading screen whose indeterminate progress bar is tinted from the theme, then asks the
 * activity-scoped view model to start SDK loading. Dependencies come from the container returned
 * by SdkContainer.koin(). The view binding is built by hand in onCreateView before onViewCreated
 * uses it.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import app.send.ui.SdkContainer
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import theme.ThemeProvider

class InitializingFragment : Fragment(), KoinAware {
    /**
     * This is resolved on first use through getKoin, which happens when onViewCreated reads the
     * colors.
     */
    private val theme: ThemeProvider by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<ThemeProvider>()
    }
    private var binding: LoadingBinding by autoCleared()
    /**
     * It is scoped to the activity, so fragments of that activity share one instance, and it
     * outlives this fragment's view.
     */
    private val viewModel: LoadingViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        root: ViewGroup?,
        state: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_initializing, root, false)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
        if (progressBar == null) {
            val resourceName = view.resources.getResourceName(R.id.progress_bar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        binding = LoadingBinding(view as ConstraintLayout, progressBar)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        binding.progressBar.indeterminateDrawable.setTint(
            theme.colors.resolve(requireContext(), theme.progressBarColor)
        )
        // This runs on every view creation, so a recreated view starts the view model again.
        viewModel.start(
            SessionEvent(
                source = 3,
                destination = 6,
                type = LoadingType.SDK_LOADING
            )
        )
    }

    override fun getKoin(): Koin = SdkContainer.koin()

    companion object
}

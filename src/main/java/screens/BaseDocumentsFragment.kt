package screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SimpleListAdapter
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent
import com.ixrevan.sns.core.data.model.Document
import com.xgo.wallet.R
import kotlinx.coroutines.launch

/**
 * Base of the verification screens that list the applicant's documents: inflates [getLayoutId],
 * shows the documents of the running verification in [getRecyclerView] through [createAdapter],
 * shows [BaseViewModel.loading] on the progress view (sns_progress) and opens the links the view
 * model asks for.
 */
abstract class BaseDocumentsFragment<VM : BaseViewModel> : Fragment() {

    abstract val viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun createAdapter(): SimpleListAdapter<Document, *>

    abstract fun getRecyclerView(): RecyclerView?

    /** The dependencies of the running verification session. */
    val sessionHolder: SdkComponent
        get() = AppServices.component ?: throw IllegalStateException("no verification session is running")

    /** Shows the view model's loading state on the screen. */
    val controller = LoadingController()

    inner class LoadingController {
        /** The progress view is shown while the view model is loading. */
        fun onLoadingUpdate() {
            view?.findViewById<View>(R.id.sns_progress)?.visibility =
                if (viewModel.loading.value == true) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        getRecyclerView()?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.documents.collect { adapter.items = it }
        }
        viewModel.openLinkEvents.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
        }
    }
}

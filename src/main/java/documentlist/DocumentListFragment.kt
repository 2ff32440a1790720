package documentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import kotlinx.coroutines.launch
import listadapters.SimpleListAdapter

/**
 * Base of the verification screens that list the applicant's documents: inflates [getLayoutId]
 * and shows the documents of the running verification in [recyclerView] through [adapter].
 */
abstract class DocumentListFragment<VM : DocumentListViewModel> : Fragment() {

    abstract val viewModel: VM

    abstract fun getLayoutId(): Int

    open val adapter: SimpleListAdapter<Document>?
        get() = null

    open val recyclerView: RecyclerView?
        get() = null

    /** The screen text [resId] in the session's language. */
    fun localizedString(resId: Int): String = getString(resId)

    /** The screen text [resId] with its styling. */
    fun localizedText(resId: Int): CharSequence = getText(resId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter?.let { adapter ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.documents.collect { adapter.items = it }
            }
        }
        // A document handed on from the list opens in the host, as a step does.
        viewModel.openDocumentEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { (activity as? SNSAppActivity)?.showStep(it) }
        }
    }
}

package utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in the view lifecycle's scope; it is cancelled when the view is destroyed. */
fun launchInView(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch(block = block)

/** Runs [block] each time the view reaches STARTED and cancels it when the view stops. */
fun repeatOnViewStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

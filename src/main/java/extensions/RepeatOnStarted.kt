package extensions

import androidx.lifecycle.LifecycleOwner
import app.extensions.repeatOnStarted
import kotlinx.coroutines.CoroutineScope

/** [block] runs each time [owner] is started and is cancelled when it stops. */
fun repeatOnStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnStarted(block)

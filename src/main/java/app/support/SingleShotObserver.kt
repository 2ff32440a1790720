/*
 * Detaches itself on the first change it receives, then hands that value to done once.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class SingleShotObserver(
    val liveData: LiveData<Any?>,
    val done: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        liveData.removeObserver(this)
        done.invoke(o)
    }
}

// Stand-in for the card-checkout SDK's observer (the SDK is not served): a failed status poll
// closes the web payment screen as cancelled.
package selfie.preview

import android.app.Activity
import androidx.lifecycle.Observer

class PreviewStateHandler(private val activity: Activity, private val kind: Int) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

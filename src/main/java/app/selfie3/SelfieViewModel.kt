/*
 * Holds the selfie screen's state: the accepted Uri and the no-face signal as single events, plus
 * a processing flag.
 */
package app.selfie3

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.SingleLiveEvent

class SelfieViewModel : ViewModel() {
    val imageUri = SingleLiveEvent<Uri>()
    val noFaceEvent = SingleLiveEvent<Unit>()
    val processing = MutableLiveData<Boolean>()
}

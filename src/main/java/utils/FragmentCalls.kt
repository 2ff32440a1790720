package utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.support.FeatureGate
import app.support.ViewClickBinder
import app.support.getFragmentResultLiveData
import app.support.hideKeyboard

// The call forms the send screen uses for the app.support helpers.

fun bindClick(view: View, callback: () -> Unit) = ViewClickBinder.bindClick(view, callback)

/** The results handed to [fragment] under [requestId]; null when it is not in a back stack entry. */
fun getFragmentResultLiveData(fragment: Fragment, requestId: Int): MutableLiveData<Any?>? =
    fragment.getFragmentResultLiveData(requestId)

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

inline fun runIfEnabled(block: () -> Unit) = FeatureGate.runIfEnabled(block)

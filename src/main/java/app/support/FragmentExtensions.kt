package app.support

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment

/**
 * Results passed between screens of one navigation graph: a screen sets a result for the screen
 * below it on the back stack, keyed by the request id that screen asked with.
 */
private fun resultKey(requestId: Int) = "fragment_result_$requestId"

/** Hands [result] to the previous back stack entry under [requestId]. */
fun Fragment.setFragmentResult(result: Any?, requestId: Int) {
    NavHostFragment.findNavController(this)
        .previousBackStackEntry
        ?.savedStateHandle
        ?.set(resultKey(requestId), result)
}

/** The results handed to this screen under [requestId]; null when it is not in a back stack entry. */
fun <T> Fragment.getFragmentResultLiveData(requestId: Int): MutableLiveData<T>? =
    NavHostFragment.findNavController(this)
        .currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData(resultKey(requestId))

/** Forgets the result under [requestId], so a handled result is not handled again. */
fun Fragment.clearFragmentResult(requestId: Int) {
    NavHostFragment.findNavController(this)
        .currentBackStackEntry
        ?.savedStateHandle
        ?.remove<Any?>(resultKey(requestId))
}

/**
 * A yes/no dialog: [onConfirm] runs on yes. A null message or no-option leaves that part out.
 */
fun Context.showConfirmDialog(
    @StringRes title: Int,
    @StringRes message: Int?,
    @StringRes yesOption: Int,
    @StringRes noOption: Int?,
    onConfirm: () -> Unit,
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .apply { if (message != null) setMessage(message) }
        .setPositiveButton(yesOption) { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .apply { if (noOption != null) setNegativeButton(noOption) { dialog, _ -> dialog.dismiss() } }
        .show()
}

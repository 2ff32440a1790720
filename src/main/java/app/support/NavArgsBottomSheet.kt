/*
 * Stores a copy of each argument bundle that also nests the original under "NAV_ARGS"; null passes
 * through.
 */
package app.support

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class NavArgsBottomSheet : BottomSheetDialogFragment() {

    final override fun setArguments(args: Bundle?) {
        super.setArguments(args?.let {
            Bundle(it).apply {
                putBundle("NAV_ARGS", it)
            }
        })
    }
}

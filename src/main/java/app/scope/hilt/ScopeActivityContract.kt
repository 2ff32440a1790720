/*
 * Launches the scope activity with ScopeActivityArgs as extras and turns its result into the
 * request id stored under KEY_REQ_ID. Any result other than RESULT_OK, or a missing extra, gives
 * an empty string.
 */
package app.scope.hilt

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.mivetix.wallet.screens.scope.ScopeActivity

class ScopeActivityContract : ActivityResultContract<ScopeActivityArgs, String>() {
    override fun createIntent(context: Context, input: ScopeActivityArgs): Intent {
        return Intent(context, ScopeActivity::class.java)
            .putExtras(input.toBundle())
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return if (resultCode == Activity.RESULT_OK)
            intent?.getStringExtra("KEY_REQ_ID") ?: ""
        else ""
    }
}

package app.support

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager

internal class SecureFlagNavListener(
    private val activity: Activity,
) : e2.m_2.b_2 {

    override fun a(
        controller: e2.m_2,
        destination: e2.v_2,
        arguments: Bundle?,
    ) {
        ss.a_2.a.a("destination: ${destination.d_4}")
        arguments
            .takeIf {
                // FLAG_SECURE is set only when arguments carry isSecured=true and Mivetix is off;
                // null arguments or anything else clear it.
                it?.getBoolean("isSecured", false) == true && !MivetixFeature.isMivetixEnabled
            }
            ?.let {
                activity.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            }
            ?: activity.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
            )
    }
}

/*
 * Counts down until a resend is allowed. Each tick shows the remaining time on the fragment's
 * resend view and keeps the view disabled; when the countdown ends, it re-enables the view with
 * the resend label.
 */
package app.verification3

import android.os.CountDownTimer
import com.xgo.wallet.R
import java.util.concurrent.TimeUnit

class ResendCodeTimer(
    private val fragment: ConfirmationCodeFragment,
    timeout: Long,
    interval: Long
) : CountDownTimer(timeout, interval) {

    override fun onFinish() {
        // A detached fragment has no resources for getText, so nothing is updated.
        if (fragment.isAdded) {
            fragment.resendView()?.isEnabled = true
            fragment.resendView()?.text =
                fragment.getText(R.string.sns_confirmation_code_action_resend).toString()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Seconds wrap at 60 and are zero-padded, but minutes are not padded: 125000 ms gives
        // 2:05.
        val seconds = String.format(
            "%02d",
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        if (fragment.isAdded) {
            fragment.resendView()?.isEnabled = false
            fragment.resendView()?.text = fragment.getText(R.string.sns_confirmation_code_resendCountdown).toString().replace(
                "{time}",
                "$minutes:$seconds",
                false
            )
        }
    }

}

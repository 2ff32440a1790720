/*
 * Inflates the staking disabled row and wraps it in a RetryViewBinding. The layout's root must
 * itself be a Button; any other root type makes the cast throw ClassCastException.
 */
package staking2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import app.databinding.RetryViewBinding
import com.xgo.wallet.R
import java.util.Objects

object DisabledItemViewFactory : (LayoutInflater, ViewGroup) -> RetryViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RetryViewBinding {
        val view = inflater.inflate(R.layout.staking_disable_list_item, parent, false)
        Objects.requireNonNull(view, "rootView")
        val button = view as Button
        return RetryViewBinding(button, 2)
    }
}

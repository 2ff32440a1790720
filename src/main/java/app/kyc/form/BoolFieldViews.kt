/*
 * Holds the title, description and check group found by id in one form row's view; each is null
 * when absent.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.widget.SNSCheckGroup
import com.xgo.wallet.R

internal class BoolFieldViews(view: View) {
    var title: TextView? = view.findViewById(R.id.sns_title)
    var description: TextView? = view.findViewById(R.id.sns_description)
    var checkGroup: SNSCheckGroup? = view.findViewById(R.id.sns_data_bool)
}

package app.receive

import android.view.View
import app.databinding.ReceiveBinding
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val binding: ReceiveBinding): TabLayout.d_2 {

    override fun a() {
    }

    override fun c() {
    }

    /**
     * Exactly one of qrView and userIdView is shown: qrView when tab's d is 0, otherwise
     * userIdView, also when tab is null. INVISIBLE keeps the hidden view's layout space.
     */
    override fun b(tab: TabLayout.f_2?) {
        binding.apply {
            val error = tab?.d == 0

            qrView.visibility = if(error) View.VISIBLE else View.INVISIBLE
            userIdView.visibility = if(error) View.INVISIBLE else View.VISIBLE
        }
    }
}

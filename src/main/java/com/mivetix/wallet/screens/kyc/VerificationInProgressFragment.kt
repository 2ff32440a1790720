/*
 * Screen inflated from kyc_verification_in_progress whose back control closes the hosting
 * activity.
 */
package com.mivetix.wallet.screens.kyc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.xgo.wallet.R

class VerificationInProgressFragment : Fragment(R.layout.kyc_verification_in_progress) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no back view. Through activity?., a tap does nothing
        // once the fragment is detached, and finish ends the whole activity, not only this screen.
        view.findViewById<View>(R.id.back)!!.setOnClickListener {
            activity?.finish()
        }
    }

    companion object {
        /** Read by ActionClickListener (type 0) before it goes back; no other use. */
        const val defaultArg = 0
    }
}

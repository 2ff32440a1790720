package com.mivetix.wallet.push

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService

class AppMessagingService : FirebaseMessagingService() {

    /**
     * Copies a "link" extra into "gcm.n.link" only when that key is absent, then hands the intent
     * on.
     */
    override fun c(intent: Intent?) {
        val data = intent?.extras
        if (intent?.hasExtra("gcm.n.link") == false) {
            intent.putExtra("gcm.n.link", data?.getString("link"))
        }
        super.c(intent)
    }

}

/*
 * Before Firebase Messaging handles an incoming message intent, copies the "link" extra into
 * "gcm.n.link" when that key is absent, so the link reaches the default handling.
 */
package com.mivetix.wallet.push

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService

class AppMessagingService : FirebaseMessagingService() {

    override fun handleIntent(intent: Intent) {
        val data = intent.extras
        if (!intent.hasExtra("gcm.n.link")) {
            intent.putExtra("gcm.n.link", data?.getString("link"))
        }
        super.handleIntent(intent)
    }

}

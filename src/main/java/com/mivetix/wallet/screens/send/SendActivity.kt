package com.mivetix.wallet.screens.send

import app.send.ui.SendActivityBase
import com.xgo.wallet.R

/**
 * Popup host of the send flow: the send navigation graph inside the popup layout. The activity
 * injector fills the lock members before onCreate.
 */
class SendActivity : SendActivityBase(R.navigation.send_nav_graph, R.layout.popup_activity)

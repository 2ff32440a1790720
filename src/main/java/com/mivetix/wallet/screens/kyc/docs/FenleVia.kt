package com.mivetix.wallet.screens.kyc.docs

/** Navigation argument values the document steps pass to the submit step. */
object FenleVia {
    /** "resend" value: the documents are sent again after an edit. */
    const val NAV_ARGUMENT_VALUE = 1
}

package app.registration.ui

/** A coin row's click: ReceiveClickListener kind 0 toggles the coin in the selection. */
typealias WalletCoinClickListener = ReceiveClickListener

/** The "all" row's click: ActionClickListener kind 0 clears the selection and refreshes. */
typealias AllFilterClickListener = ActionClickListener

package app.support


/** The name some screens give the app's base fragment ([BaseWalletFragment]). */
typealias BaseBindingFragment<Binding> = BaseWalletFragment<Binding>

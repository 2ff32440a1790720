package app.support

/**
 * Screens that inflate a ViewBinding: the same base as [BaseWalletFragment] (bindingInflater,
 * binding, viewModel).
 */
typealias BaseBindingFragment<Binding> = BaseWalletFragment<Binding>

typealias BaseBindingFragment2<Binding> = BaseWalletFragment<Binding>

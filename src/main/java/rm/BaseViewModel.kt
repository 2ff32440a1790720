package rm

/** The SDK screens' view-model base (base.BaseViewModel), under the name the verification screens import. */
typealias BaseViewModel = base.BaseViewModel

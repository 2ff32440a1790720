package screens

/** The SDK screens' view-model base (base.BaseViewModel), under the name they import. */
typealias BaseViewModel = base.BaseViewModel

package bm

/** The SDK screens' view-model base (base.BaseViewModel), under the name the camera screens import. */
typealias BaseViewModel = base.BaseViewModel

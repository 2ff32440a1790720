package app.registration.ui

/** The time interval sheet's base: its Hilt base, a view-binding bottom sheet. */
typealias BaseBottomSheetFragment<B> = BaseInjectFragment<B>

package app.terms

import screens.BaseScreenViewModel

/**
 * Holds no state of its own; the fragment just needs a BaseScreenViewModel.
 */
class TermsViewModel : BaseScreenViewModel()

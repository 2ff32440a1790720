package selfie.preview

import app.base.BaseFragment

/** Base of the selfie preview screens: their view model is a [PreviewSelfieViewModel]. */
abstract class PreviewSelfieFragment : BaseFragment<PreviewSelfieViewModel>()

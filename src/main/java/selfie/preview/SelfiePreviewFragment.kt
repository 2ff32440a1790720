package selfie.preview

import app.base.BaseFragment

/** Base of the selfie preview screens; the capture click asks the view model for a new capture. */
abstract class SelfiePreviewFragment : PreviewSelfieFragment()

package app.sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A plain bottom sheet; its close button dismisses it. */
open class SimpleBottomSheet : BottomSheetDialogFragment()

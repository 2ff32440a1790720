package app.observers3

import androidx.viewbinding.ViewBinding
import app.support.BaseBindingActivity
import app.support.ViewBindingBottomSheet

// The screens' bindings as ClickRouter reads them (their bases keep the field private).

/** Throws once the view is gone, as getBinding() does. */
internal val <B : ViewBinding> ViewBindingBottomSheet<B>.binding: B? get() = getBinding()

/** Throws before onCreate has inflated the binding. */
internal val <B : ViewBinding> BaseBindingActivity<B>.binding: B? get() = b

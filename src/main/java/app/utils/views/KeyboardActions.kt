package app.utils.views

import com.mivetix.wallet.utils.views.KeyboardView

/** One round of the repeated delete while the delete key is held (see [KeyboardView.repeatDelete]). */
class DeleteRepeater(private val keyboard: KeyboardView) : () -> Unit {
    override fun invoke() = keyboard.repeatDelete()
}

/** The custom dot key's default action: nothing. */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}

/** The action button's default action: nothing. */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}

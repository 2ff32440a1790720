/*
 * Click handler that forwards directly to the given action.
 */
package wallet.ui

class NewsIconClickAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }

}

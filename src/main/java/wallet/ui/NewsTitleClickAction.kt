/*
 * Click handler for the news title that simply runs the given action.
 */
package wallet.ui

class NewsTitleClickAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }

}

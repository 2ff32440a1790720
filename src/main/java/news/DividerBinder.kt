package news

import delegates.ClickViewModel

object DividerBinder : (ClickViewModel<Any>) -> Unit {
    /**
     * Spacers carry no data, so binding has nothing to do.
     */
    override fun invoke(p1: ClickViewModel<Any>) {

    }
}

package status

/** A screen part that shows the review status of each document; ScreenObserver sets [statuses]. */
interface StatusHolder {
    var statuses: Map<*, *>?
}

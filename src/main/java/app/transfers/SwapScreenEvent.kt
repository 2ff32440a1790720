/*
 * Swap screen outcomes, either completed or cancelled, each carrying the same result screen
 * arguments.
 */
package app.transfers

sealed class SwapScreenEvent(val args: SwapResultScreenArgs) {
    class Completed(args: SwapResultScreenArgs) : SwapScreenEvent(args)
    class Cancelled(args: SwapResultScreenArgs) : SwapScreenEvent(args)
}

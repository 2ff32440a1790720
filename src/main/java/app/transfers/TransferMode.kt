/*
 * The two transfer modes; ModelSelectionObserver picks BUY for a checked selection and SWAP
 * otherwise.
 */
package app.transfers

enum class TransferMode {
    SWAP,
    BUY
}

package app.payment

/**
 * A screen that shows a [HeaderData] in its header.
 */
interface HeaderView {
    fun bindHeader(headerData: HeaderData?)
}

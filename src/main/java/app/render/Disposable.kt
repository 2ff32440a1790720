/*
 * Declares a single dispose() method that implementing types provide.
 */
package app.render

interface Disposable {
    fun dispose()
}

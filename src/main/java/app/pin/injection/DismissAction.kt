/*
 * A callback that does nothing, passed as the final action of the key-invalid confirm dialog.
 */
package app.pin.injection

object DismissAction : () -> Unit {

    override fun invoke() {

    }

}

/*
 * A serializable singleton; readResolve returns the single instance after deserialization.
 */
package app.model2

import java.io.Serializable

object EmptyHolder : Serializable {
    private fun readResolve(): Any = EmptyHolder
}

/*
 * Casts its single argument to DocumentType and returns its value; any other input, including
 * null, fails the cast.
 */
package app.welnetia

import com.ixrevan.sns.core.data.model.DocumentType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object DocumentTypeValueGetter : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {

        return (o as DocumentType).value

    }
}

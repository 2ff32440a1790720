// Stand-in for the card-checkout SDK's class (the SDK is not served): the dynamic form screen of a
// payment method. k() is its form state (K holds the selected method; h takes the items the form
// hands on), n() its analytics tracker (d records an event; e holds the form's field values).
package app.payment

import androidx.fragment.app.Fragment

abstract class sf_2 : Fragment() {
    abstract fun k(): FormState

    abstract fun n(): FormTracker

    class FormState {
        val K = ValueHolder<Any?>(null)
        private val handedOn = mutableListOf<Any?>()
        val items: List<Any?> get() = handedOn

        fun h(item: Any?) {
            handedOn.add(item)
        }
    }

    class FormTracker {
        private val recorded = mutableListOf<bw>()
        val events: List<bw> get() = recorded
        val e = LinkedHashMap<String, FieldValue>()

        fun d(event: bw) {
            recorded.add(event)
        }
    }

    /** A field's current value. */
    class FieldValue(val a: Any?)

    /** Holds one value; d() reads it. */
    class ValueHolder<T>(var value: T) {
        fun d(): T = value
    }
}

/*
 * Forwards events to Firebase Analytics with every property stored as a string in the event
 * bundle.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseSink(
    context: Context
) : EventSink {

    private val firebase = FirebaseAnalytics.getInstance(context)

    override fun send(eventName: String, properties: Map<String, Any?>) {
        val b = Bundle()
        properties.forEach { (key, value) ->
            b.putString(key, value.toString())
        }
        firebase.logEvent(eventName, b)
    }
}

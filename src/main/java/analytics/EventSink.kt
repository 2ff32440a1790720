/*
 * Contract by which the tracker passes each event to one backend.
 */
package analytics

internal interface EventSink {

    fun send(eventName: String, properties: Map<String, Any?>)
}

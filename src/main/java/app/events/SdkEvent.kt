package app.events

/** Events the verification SDK reports to the host app. */
sealed class SdkEvent {
    /** A support item ([type] as text, e.g. "EMAIL") was tapped; [value] is its address or link. */
    class SupportItemClicked(val type: String, val value: String?) : SdkEvent() {
        override fun toString(): String = "SupportItemClicked(type=$type, value=$value)"
    }
}

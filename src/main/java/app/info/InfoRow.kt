package app.info

/** One label/value row of an info list; a tap hands on its [value]. */
class InfoRow(
    @JvmField val title: String?,
    @JvmField val value: String?,
)

/*
 * Holds one network's display texts, availability and popularity flags, and confirmation count.
 */
package app.receive

data class Network(
  val name: CharSequence?,
  val description: CharSequence?,
  val link: CharSequence?,
  val available: Boolean,
  val popular: Boolean,
  val confirmations: Int
)

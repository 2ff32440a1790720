/*
 * Runs one of two actions from inside a flow-building suspend lambda, chosen by mode, then emits a
 * single Unit to the collector. Mode 0 forwards a session identifier to a processor; any other
 * mode checks a request payload's runtime class against the type the registry expects for its key.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

class ActionSuspendLambda(
  @JvmField val receiver: Any,
  @JvmField val argument: Any?,
  continuation: kotlin.coroutines.Continuation<Any?>?,
  @JvmField val mode: Int
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    when (mode) {
      0 -> {
          val processor = (receiver as SessionActionHandler).processor
          val details = (argument as SessionEvent).session.details
          val identifier: String? = if (details != null) details.identifier else null
          // A missing details object or identifier becomes the empty string, so process is still
          // called.
          val id = identifier ?: ""
          processor.process(id)
      }
      else -> {
          val expectedType = (receiver as ActionValidator).registry.lookup((argument as ActionRequest).key).expectedType
          val clazz: Class<*>? = if (expectedType != null) expectedType.java else null

          // A null expected type always mismatches, because the payload's class is never null.
          if (clazz != (argument as ActionRequest).payload.javaClass) {
            val action = argument as ActionRequest
            throw PayloadTypeMismatchException(
              action.key,
              action.payload.javaClass.kotlin,
              if (clazz != null) clazz.kotlin else null
            )
          }
      }
    }
    collector.emit(Unit)
  }
}

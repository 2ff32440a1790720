package app.payment

/**
 * Mode 0 runs the handler's processor for the session's identifier. Any other mode checks an
 * ActionRequest payload against the registry. Both modes then emit one value to the collector.
 */
class ActionSuspendLambda(
  @JvmField val receiver: BaseComponent,
  @JvmField val argument: Any?,
  continuation: cq.d_2<Any?>?,
  @JvmField val mode: Int
) : eq.i_2(2, continuation), kq.p_2<Any?, Any?, Any?> {
  // Suspension point to resume from
  @JvmField var state: Int = 0
  @JvmField var collector: Any? = null

  override fun invoke(o: Any?, o1: Any?): Any? {
    when (mode) {
      0 -> {
        val collectorArg = o as yq.g_2<Any?>?
        val continuation = o1 as cq.d_2<Any?>?
        val lambda = ActionSuspendLambda(receiver as SessionActionHandler, argument as SessionEvent?, continuation, 0)
        lambda.collector = collectorArg
        return lambda.q(zp.z_2.a)
      }
      else -> {
        val collectorArg = o as yq.g_2<Any?>?
        val continuation = o1 as cq.d_2<Any?>?
        val lambda = ActionSuspendLambda(receiver as ActionValidator, argument as ActionRequest?, continuation, 1)
        lambda.collector = collectorArg
        return lambda.q(zp.z_2.a)
      }
    }
  }

  override fun n(c: Any?, continuation: cq.d_2<*>): cq.d_2<zp.z_2> {
    when (mode) {
      0 -> {
        val lambda = ActionSuspendLambda(receiver as SessionActionHandler, argument as SessionEvent?, continuation as cq.d_2<Any?>, 0)
        lambda.collector = c
        return lambda
      }
      else -> {
        val lambda = ActionSuspendLambda(receiver as ActionValidator, argument as ActionRequest?, continuation as cq.d_2<Any?>, 1)
        lambda.collector = c
        return lambda
      }
    }
  }

  override fun q(o: Any?): Any? {
    val suspended = dq.a_2.COROUTINE_SUSPENDED
    when (mode) {
      0 -> {
        val current = state
        val c: yq.g_2<Any?>?
        if (current != 0) {
          if (current != 1) {
            if (current != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            zp.m_2.a(o)
            return zp.z_2.a
          }
          c = collector as yq.g_2<Any?>?
          zp.m_2.a(o)
        } else {
          zp.m_2.a(o)
          c = collector as yq.g_2<Any?>?
          val processor = (receiver as SessionActionHandler).processor
          val details = (argument as SessionEvent).session.details
          val identifier: String? = if (details != null) details.identifier else null
          // A missing details object or identifier becomes an empty ID, and the processor still
          // runs with it.
          val id = identifier ?: ""
          // The collector is saved before suspending so that a resume in state 1 can still emit.
          collector = c
          state = 1
          if (processor.process(id, this) === suspended) {
            return suspended
          }
        }
        // The collector reference is cleared before the emit. The local c still holds it.
        collector = null
        state = 2
        if (c!!.a(zp.z_2.a, this) === suspended) {
          return suspended
        }
        return zp.z_2.a
      }
      else -> {
        val current = state
        if (current != 0) {
          if (current != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          zp.m_2.a(o)
        } else {
          zp.m_2.a(o)
          val c = collector as yq.g_2<Any?>?
          val expectedType = (receiver as ActionValidator).registry.lookup((argument as ActionRequest).key).expectedType
          val clazz: Class<*>? = if (expectedType != null) jq.a_2.a(expectedType) else null

          // The check compares the registry's expected class, which is null when none is given,
          // with the payload's runtime class. When the check fails, the exception carries the key,
          // the actual type and the expected type.
          if (!t0.d_2.b(clazz, (argument as ActionRequest).payload.javaClass)) {
            val action = argument as ActionRequest
            throw PayloadTypeMismatchException(
              action.key,
              lq.y_2.a(action.payload.javaClass),
              if (clazz != null) lq.y_2.a(clazz) else null
            )
          }

          state = 1
          // This throws if no collector was supplied to invoke or n.
          if (c!!.a(zp.z_2.a, this) === suspended) {
            return suspended
          }
        }
        return zp.z_2.a
      }
    }
  }
}

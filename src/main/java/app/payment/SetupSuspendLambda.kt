/*
 * Starts one of two flow collections, chosen by mode. Mode 0 builds a session request from a
 * SessionLoader's config and collects the repository's session flow into a SessionCollector. Mode
 * 1 builds a payment flow from a PaymentController's interactor and collects it with
 * IgnoringCollector.INSTANCE. invoke and n create a fresh instance of the same mode, and q is a
 * state machine whose state field records which suspension to resume from.
 */
package app.payment

class SetupSuspendLambda(
  @JvmField val source: Any?,
  continuation: cq.d_2<Any?>?,
  @JvmField val mode: Int
) : eq.i_2(2, continuation), kq.p_2<Any?, Any?, Any?> {
  // Suspension point to resume from
  @JvmField var state: Int = 0

  override fun invoke(o: Any?, o1: Any?): Any? {
    // mode decides both the cast applied to source and the branch q takes. A SessionLoader must
    // therefore be paired with 0, and a PaymentController with any other value.
    when (mode) {
      0 -> {
        val continuation = o1 as cq.d_2<Any?>?
        return SetupSuspendLambda(source as SessionLoader?, continuation, 0).q(zp.z_2.a)
      }
      else -> {
        val continuation = o1 as cq.d_2<Any?>?
        return SetupSuspendLambda(source as PaymentController?, continuation, 1).q(zp.z_2.a)
      }
    }
  }

  override fun n(o: Any?, continuation: cq.d_2<*>): cq.d_2<zp.z_2> {
    when (mode) {
      0 -> return SetupSuspendLambda(source as SessionLoader?, continuation as cq.d_2<Any?>, 0)
      else -> return SetupSuspendLambda(source as PaymentController?, continuation as cq.d_2<Any?>, 1)
    }
  }

  override fun q(o: Any?): Any? {
    var outcome = o
    val suspended = dq.a_2.COROUTINE_SUSPENDED
    when (mode) {
      0 -> {
        val current = state
        if (current != 0) {
          if (current != 1) {
            if (current != 2) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            zp.m_2.a(outcome)
            return zp.z_2.a
          }
          zp.m_2.a(outcome)
        } else {
          zp.m_2.a(outcome)
          val instance = source as SessionLoader
          val env = instance.repository
          val config = instance.configHolder.config
          val request = SessionRequest(config.session.id, config.settings)
          // State 1 is recorded before the flow is built, because transformFlow may suspend and
          // later resume q with the built flow as outcome.
          state = 1
          // The repository must be a RemoteSessionRepository, or this cast throws.
          val repository = env as RemoteSessionRepository
          val upstream = repository.dataSource.store.observe()
          outcome = BaseComponent.transformFlow(
            yq.h_2.l(yq.h_2.q(MappedFlow(upstream, 1), SessionFetchLambda(null, repository, request, 1)), repository.dispatcher),
            SessionRepositoryLambda(repository, 1)
          )
          if (outcome === suspended) {
            return suspended
          }
        }
        // Both the direct path and a resume in state 1 arrive here with the built flow in outcome.
        val flow = outcome as yq.f_2<Any?>
        val delegatedCollector = SessionResultLambda(source as SessionLoader?, null, 0)
        val transformedFlow = yq.t_2(flow, delegatedCollector)
        val collector = SessionCollector(source as SessionLoader?, 2)
        // State 2 marks collection as done, so resuming after it returns Unit without collecting
        // again.
        state = 2
        if (transformedFlow.b(collector, this) === suspended) {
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
          zp.m_2.a(outcome)
        } else {
          zp.m_2.a(outcome)
          val env = (source as PaymentController).interactor
          val repository = env.repository
          // repository.dispatcher is passed along with the data source's observe(false) flow, and
          // env.dispatcher along with the chain built on top of it.
          val flowWithParams = yq.h_2.l((repository.dataSource as PaymentDataSource).observe(false), repository.dispatcher)
          val paymentMethodTypeFlow = PaymentRepositoryLambda(repository, null, 1)
          val baseFlow = yq.h_2.l(
            yq.h_2.q(yq.t_2(flowWithParams, paymentMethodTypeFlow), InteractorStartLambda(null, env, 2)),
            env.dispatcher
          )
          val delegatedCollector = InteractorResultLambda(env, null, 2)
          val transformedFlow = yq.v0_2(baseFlow, delegatedCollector)
          val finalCollector = InteractorCompletionLambda(env, null, 1)
          val combinedFlow = yq.h_2.m(yq.t_2(transformedFlow, finalCollector), FlowErrorLambda(null))
          val collector = IgnoringCollector.INSTANCE
          state = 1
          if ((combinedFlow as zq.j_2).b(collector, this) === suspended) {
            return suspended
          }
        }
        return zp.z_2.a
      }
    }
  }
}

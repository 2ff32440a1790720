/*
 * Runs one of four two-argument suspend bodies chosen by variant. Variant 0 executes a status
 * query and collects it with StatusCollector, 1 emits the default settings options to a receiver,
 * 2 decodes a Base64 string into a bitmap and passes a BitmapUpdate with the value in
 * mainDispatcher to vq.h_2.g, and 3 builds a payment-method flow based on the configured type and
 * collects it. The three constructors fix variant and decide what first and second hold. invoke
 * and n both rebuild a fresh instance from the same captured values. invoke starts it through q at
 * once, while n only returns it. q then advances by label as a resumable state machine.
 */
package app.payment

import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs.
 */
class ImageLoadingContinuation : eq.i_2, kq.p_2 {
    /**
     * 0 until the body has handed off and 1 afterwards, so re-entry at 1 returns at once. Any
     * other value throws.
     */
    @JvmField
    var label = 0

    @JvmField
    val variant: Int

    /**
     * Mutable because variant 1 fills it after construction with the receiver. The other variants
     * hold the view model or presenter here.
     */
    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: String?, completion: cq.d_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Fixes variant 2 with the Base64 text in second and the presenter in first, the reverse of
     * the argument order.
     */
    constructor(encoded: String?, presenter: ImagePresenter?, completion: cq.d_2?) : super(2, completion) {
        variant = 2
        second = encoded
        first = presenter
    }

    /**
     * Fixes variant 1 with first left null. first must be set to the receiver before q runs,
     * because q casts first to a non-null collector.
     */
    constructor(provider: so.SettingsProvider?, completion: cq.d_2?) : super(2, completion) {
        variant = 1
        second = provider
        first = null
    }

    /**
     * Variants 0, 2 and 3 ignore receiver, and only variant 1 keeps it as first. The else branch
     * rebuilds with variant 3, so any variant outside 0 to 2 behaves like 3.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val continuation = completion as cq.d_2?
                return ImageLoadingContinuation(first as StatusViewModel?, second as String?, continuation, 0).q(zp.z_2.a)
            }
            1 -> {
                val collector = receiver as yq.g_2<Any?>?
                val continuation = completion as cq.d_2?
                val lambda = ImageLoadingContinuation(second as so.SettingsProvider?, continuation)
                lambda.first = collector
                return lambda.q(zp.z_2.a)
            }
            2 -> {
                val continuation = completion as cq.d_2?
                return ImageLoadingContinuation(second as String?, first as ImagePresenter?, continuation).q(zp.z_2.a)
            }
            else -> {
                val continuation = completion as cq.d_2?
                return ImageLoadingContinuation(first as PaymentMethodViewModel?, second as String?, continuation, 3).q(zp.z_2.a)
            }
        }
    }

    /**
     * Builds the same fresh instance as invoke but does not start q. For variant 1, value becomes
     * first.
     */
    override fun n(value: Any?, completion: cq.d_2?): cq.d_2 {
        return when (variant) {
            0 -> ImageLoadingContinuation(first as StatusViewModel?, second as String?, completion, 0)
            1 -> {
                val lambda = ImageLoadingContinuation(second as so.SettingsProvider?, completion)
                lambda.first = value
                lambda
            }
            2 -> ImageLoadingContinuation(second as String?, first as ImagePresenter?, completion)
            else -> ImageLoadingContinuation(first as PaymentMethodViewModel?, second as String?, completion, 3)
        }
    }

    override fun q(o: Any?): Any? {
        val suspended: Any? = dq.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val interactor = (first as StatusViewModel).interactor
                    val id = second as String?
                    val flow = interactor.execute(StatusParams(id))
                    val viewModel = first as StatusViewModel?
                    val collector = StatusCollector(viewModel, 0)
                    label = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val collector = first as yq.g_2<Any?>
                    // Options are loaded from the DEFAULT settings source with a null argument and
                    // wrapped in SettingsResult for a single emission.
                    val options = sp.SettingsSource.DEFAULT.load(null).options
                    val settingsResult = so.SettingsResult(options)
                    label = 1
                    // label is set first, so a suspended emit resumes into the label 1 path and
                    // finishes.
                    if (collector.a(settingsResult, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    // Flag 0 is Base64.DEFAULT. Malformed text makes decode throw
                    // IllegalArgumentException, and bytes that are not an image give a null bitmap
                    // from decodeByteArray.
                    val bytes = Base64.decode(second as String?, 0)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val defaultDispatcher = vq.z0_2.a
                    val mainDispatcher = ar.u_2.a
                    val presenter = first as ImagePresenter?
                    val update = BitmapUpdate(presenter, bitmap, null)
                    label = 1
                    // Decoding above runs before this call, in whatever context q was called from.
                    if (vq.h_2.g(mainDispatcher, update, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val viewModel = first as PaymentMethodViewModel
                    val id = second as String?
                    val type = viewModel.config.options.type
                    // The options type goes through r.a0_2.b into the qx.a table. Entry 1 observes
                    // the repository's data source, wrapped in FilteredMethodFlow with the id,
                    // entry 2 uses yq.j_2 built from true, and any other entry throws.
                    val flow = when (qx.a[r.a0_2.b(type)]) {
                        1 -> {
                            val repository = viewModel.repository
                            val source = repository.dataSource.observe()
                            FilteredMethodFlow(source, repository, id)
                        }
                        2 -> yq.j_2<Any?>(true)
                        else -> throw r2.c_2()
                    }
                    // PaymentMethodAction is attached through yq.t_2, and the result is collected
                    // by a MethodCollector holding the view model and id.
                    val action = PaymentMethodAction(first as PaymentMethodViewModel?, null, 1)
                    val startedFlow = yq.t_2(flow, action)
                    val collector = MethodCollector(first as PaymentMethodViewModel?, second as String?)
                    label = 1
                    if (startedFlow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
        }
    }
}

/*
 * Supplies a value on demand from source, read according to kind. Kind 0 gives the display metrics
 * of a ContextHolder's context. Kind 1 groups the icon, badge, title and subtitle views of a
 * ShareFragment's binding into PaymentItemViews. Any other value gives a ComponentActivity's
 * ViewModelStore.
 */
package app.payment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyViewResolver extends Lambda implements Function0 {

    public final Object source;

    public LazyViewResolver(Object source, int type) {
        super(0);
        this.kind = type;
        this.source = source;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ContextHolder) this.source).context.getResources().getDisplayMetrics();
            case 1: {
                ShareFragment fragment = (ShareFragment) this.source;
                Object logger = ShareFragment.logger;
                // Each call builds a new PaymentItemViews from the binding current at that moment.
                ShareFragmentBinding binding = fragment.getBinding();
                return new PaymentItemViews(binding.iconView, binding.badgeView, binding.titleView, binding.subtitleView);
            }
            default:
                return ((ComponentActivity) this.source).getViewModelStore();
        }
    }
}

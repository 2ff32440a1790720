/*
 * Koin definition lambda that builds a ResultViewModel from the scope it is invoked in. It
 * resolves five dependencies by class, with no qualifier or parameters, and pairs them with the IO
 * coroutine dispatcher. The ParametersHolder argument is not read, so each call yields a new view
 * model wired to whatever instances the scope currently provides.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition extends Lambda implements Function2 {
  public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

  public ViewModelDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Scope $this$viewModel = (Scope) o;
    ParametersHolder it = (ParametersHolder) o1;
    // Dependencies are resolved in constructor-argument order; if any type lacks a definition,
    // Koin throws before the view model is created.
    ResultViewModel resultViewModel = new ResultViewModel(
      (ResultRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResultRepository.class), null, null),
      (SelectedStateHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SelectedStateHolder.class), null, null),
      (ConfigRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null),
      (CheckoutErrorHandler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CheckoutErrorHandler.class), null, null),
      (ActionDispatcher) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null),
      kotlinx.coroutines.Dispatchers.getIO()
    );
    return resultViewModel;
  }
}

// The three-argument createViewModelLazy(class, storeProducer, factoryProducer) of older
// fragment-ktx versions, which the checkout screens call; the served fragment-ktx hides it.
// The producers are the SDK's untyped lambdas, so their results are cast here.
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>
): Lazy<VM> = ViewModelLazy(
    viewModelClass,
    { storeProducer.invoke() as ViewModelStore },
    { factoryProducer.invoke() as ViewModelProvider.Factory }
)

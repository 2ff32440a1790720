/*
 * Creates ViewModels from a fixed list of initializers, each pairing a class with a lambda over
 * CreationExtras; the one-argument create always throws, so only calls that supply extras can
 * succeed.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        // The last initializer registered for the class wins
        var viewModel: VM? = null
        // A match whose result fails the as? cast sets viewModel to null even after an earlier
        // match succeeded, so the call then throws below.
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? VM
            }
        }

        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class $modelClass")
    }
}

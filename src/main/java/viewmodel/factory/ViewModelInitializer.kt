package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function representing creation of [VM] with a given [CreationExtras].
 *
 * @param VM ViewModel subtype that this initializer creates
 * @property clazz class of ViewModel for which this initializer is designated to
 * @property initializer lambda that takes [CreationExtras] and returns a newly created ViewModel
 */
class ViewModelInitializer<VM : ViewModel>(
    val clazz: Class<VM>,
    val initializer: (extras: CreationExtras) -> VM,
)

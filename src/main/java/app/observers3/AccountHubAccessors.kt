package app.observers3

import com.mivetix.wallet.screens.registration.RegistraionViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/*
 * The names SwitchingObserver (kind 7) uses on the registration view model.
 */

/** Where the registration's account work runs. */
val RegistraionViewModel.ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

/** Loads the signed-up user's account from the backend into the local user store. */
suspend fun RegistraionViewModel.createAccount() = userRepository.refreshUser()

package n2

/** androidx.savedstate.SavedStateRegistryOwner under the name the verification screens import. */
typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner

package com.mivetix.wallet.screens.settings.renbeNia

import androidx.core.view.isGone

/** The levels arrived: the preloader gives way to the list. */
internal fun RenbeNiaFragment.updateLevelsState() {
    binding.preloader.root.isGone = true
}

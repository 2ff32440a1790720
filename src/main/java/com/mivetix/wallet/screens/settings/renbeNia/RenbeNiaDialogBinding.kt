package com.mivetix.wallet.screens.settings.renbeNia

import app.databinding.RenbeNiaBinding

/** The sheet's binding (ViewBindingBottomSheet.getBinding()), by the name the dialog reads. */
internal val RenbeNiaDialogFragment.binding: RenbeNiaBinding get() = getBinding()

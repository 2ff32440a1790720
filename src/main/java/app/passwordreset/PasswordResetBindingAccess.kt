package app.passwordreset

import com.mivetix.wallet.databinding.PasswordResetFragmentBinding
import com.mivetix.wallet.screens.password.PasswordResetFragment

/** The fragment's binding; only valid between onCreateView and onDestroyView. */
val PasswordResetFragment.requireBinding: PasswordResetFragmentBinding get() = binding

/*
 * Runs the PIN unlock screen. Digits typed on the on-screen keyboard are submitted automatically
 * at four characters and checked through the view model, and a biometric prompt can hand its
 * unlocked cipher to the view model instead. PIN checks post their result to the view model's
 * authResult. This fragment observes that result and either closes the activity or, when the PIN
 * screen is the first destination, launches a new account. Failures clear and shake the input and
 * show a snackbar. PinViewModel is scoped to this fragment, while MainViewModel is shared through
 * the activity.
 */
package com.mivetix.wallet.screens.pin

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import animation.ShakeListener
import app.auth.BiometricKeyManager
import app.callbacks.SwitchObserver
import app.pin.injection.PinFragmentBase
import com.mivetix.wallet.MainViewModel
import com.mivetix.wallet.NavigationEvent
import com.mivetix.wallet.databinding.PinFragmentBinding
import com.mivetix.wallet.screens.home.HomeDirections
import com.mivetix.wallet.utils.SoftKeyboardFixer
import com.xgo.wallet.R
import kotlinx.coroutines.launch
import app.settings.AppSettings
import support.ScreenPolicy
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.support.InputValidators.applyPadding
import java.util.concurrent.Executor
import javax.inject.Inject

class PinFragment : PinFragmentBase<PinFragmentBinding>() {

    @Inject
    lateinit var securityHelper: BiometricKeyManager

    @Inject
    lateinit var preferences: AppSettings

    /**
     * Resolves to the fragment itself. The lambdas below read it, so PinViewModel lives in this
     * fragment's store and uses its default factory and creation extras.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val pinViewModelLazy by createViewModelLazy(
        PinViewModel::class,
        { owner.viewModelStore },
        {
            owner.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        },
        {
            owner.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        }
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PinFragmentBinding
        get() = PinFragmentBinding::inflate

    override val viewModel: PinViewModel
        get() = pinViewModelLazy

    /**
     * Uses the activity's store, so fragments of the same activity that request MainViewModel get
     * one shared instance.
     */
    @JvmField val mainViewModelLazy = createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Assigned in onViewCreated before any biometric prompt is built. promptBiometricsAuth depends
     * on it being set first.
     */
    lateinit var executor: Executor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SoftKeyboardFixer(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view
        // while the PIN screen is up.
        if (!ScreenPolicy.isScreenshotAllowed()) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        activity?.window?.apply {
            // Lets the layout draw behind the system bars. The status-bar padding applied next
            // keeps the container's content below the status bar.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }

        applyPadding(binding.container, WindowInsetsCompat.Type.statusBars())

        // pinStatus carries the user's avatar URL. A null value leaves the current image
        // unchanged.
        viewModel.pinStatus.observe(viewLifecycleOwner) { avatarUrl ->
            if (avatarUrl != null) {
                binding.avatar.setImageURI(Uri.parse(avatarUrl))
            }
        }

        // lockState turns true when the auth state becomes NONE, for example after signing out,
        // and then the screen closes.
        viewModel.lockState.observe(viewLifecycleOwner) {
            if (it) closeWithFade()
        }

        viewModel.submitEvent.observe(viewLifecycleOwner, SwitchObserver(this, 10))

        binding.pin.binding.title.setText(R.string.enter_pin)
        binding.keyboard.setupEditText(binding.pin.binding.input)
        binding.keyboard.setActionButtonListener { submitPin() }
        // The action button starts hidden because the text watcher below submits the PIN on its
        // own.
        binding.keyboard.binding.actionButton.isInvisible = true
        binding.keyboard.binding.biometric.isInvisible = true

        binding.pin.binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit. For example, typing the fourth digit of 1234 triggers the
                // check. When showError clears the field, the length drops to 0, so the PIN is not
                // sent again.
                if ((s?.length ?: 0) >= 4) submitPin()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.pin.binding.input.requestFocus()

        // Clears the session first, then moves navigation to the auth flow.
        binding.signOut.setOnClickListener {
            viewModel.signOut()
            viewModel.navigateTo(
                NavigationEvent.Directions(HomeDirections.switchToAuth().actionId)
            )
        }

        executor = ContextCompat.getMainExecutor(requireContext())

        // biometric unlock only when it is enabled and the stored key is still valid
        if (viewModel.settings.isBiometricEnabled() && !viewModel.settings.storage.biometricKeyInvalid) {
            // The button shows only when the device reports BIOMETRIC_SUCCESS for strong
            // biometrics. Any other status, such as none enrolled, keeps it hidden.
            binding.keyboard.binding.biometric.isInvisible =
                BiometricManager.from(requireContext())
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS
            if (!binding.keyboard.binding.biometric.isInvisible) {
                binding.keyboard.binding.biometric.setOnClickListener {
                    promptBiometricsAuth()
                }
            }

            // Posting to the root view defers the automatic prompt until after onViewCreated has
            // returned, so the user does not need to tap.
            binding.root.post {
                promptBiometricsAuth()
            }
        } else {
            binding.keyboard.binding.biometric.isInvisible = true
        }
        // A null previous back-stack entry means the PIN screen is the first destination, as in
        // PinActivity. In that case the next account index is the stored "nai" value plus one. For
        // example, a stored 2 gives 3, and a missing value gives DEFAULT_INDEX + 1 = 1.
        viewModel.authResult.observe(viewLifecycleOwner) {
            if (it == true) {
                // navigate if success
                if (findNavController().previousBackStackEntry == null) {
                    val nxtIx = viewModel.settings.getSettings().getII("nai", DEFAULT_INDEX) + 1
                    viewModel.launchNewAccount(nxtIx)

                    viewModel.authResult.run {
                        // LiveData hands its last value to new observers, so resetting to false
                        // keeps a recreated view from launching the account a second time.
                        value = false
                    }
                } else closeWithFade()
            }
        }
    }

    override fun showError(errorMessage: String?) {
        super.showError(errorMessage)
        // Resetting authResult means a later successful check is a real change from false to true.
        viewModel.authResult.value = false
        binding.pin.binding.input.text = null
        with(binding.pin) {
            // The keyframes swing the input between ±25 px down to ±6 px over 800 ms and end at 0,
            // so the field returns to its place.
            val animator =
                ObjectAnimator.ofFloat(
                    binding.input,
                    "translationX",
                    0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
                ).setDuration(800)

            animator.addListener(ShakeListener(this))
            animator.start()
        }
        binding.keyboard.setLoadingState(false)
        SnackbarUtils.showSnackbar(binding.container, errorMessage ?: "Error", SnackbarStyle.FAIL)
    }

    fun closeWithFade() {
        activity?.finish()
        // Called right after finish so the fade animations replace the default exit transition.
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun submitPin() {
        // The input is trimmed before the length check, so "12 " becomes "12" and returns without
        // starting the loading state.
        val v = binding.pin.binding.input.text?.run {
            trim().toString().takeIf { it.length >= 4 }
        } ?: return
        binding.keyboard.setLoadingState(true)
        val model = viewModel
        // starts the pin check, the result arrives through authResult
        model.viewModelScope.launch(model.exceptionHandler) {
            // postValue can be called from any thread. An exception thrown by checkPin goes to
            // exceptionHandler instead of authResult.
            model.authResult.postValue(model.settings.checkPin(v))
        }
    }

    private fun promptBiometricsAuth() {
        val cipher = try {
            // If the cipher cannot be obtained, the key is marked invalid. onViewCreated then
            // skips biometrics on every later visit until that flag is cleared.
            securityHelper.getBiometricCipher(viewModel.authRepository.getBiometricKeyAlias())
        } catch (e: Exception) {
            viewModel.settings.storage.biometricKeyInvalid = true
            binding.keyboard.binding.biometric.isInvisible = true
            return
        }

        // authenticationCompleted lives in the view model, so after one success callback the
        // prompt is not shown again, even when the view is recreated.
        if (!viewModel.authenticationCompleted) {
            val biometricPrompt = BiometricPrompt(this, executor, object :
                BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    try {
                        // The cipher comes back from the CryptoObject passed to authenticate. If
                        // requestBiometricData throws, the error goes through showError, and the
                        // completed flag is still set afterwards.
                        viewModel.requestBiometricData(result.cryptoObject!!.cipher!!)
                    } catch (e: Exception) {
                        showError(e.message)
                    }
                    viewModel.authenticationCompleted = true
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            })

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_authentication_setting_title))
                .setNegativeButtonText(getString(R.string.cancel))
                .setSubtitle(getString(R.string.authentication_required))
                .build()

            // Binding the cipher to the prompt is what makes it available in result.cryptoObject
            // once authentication succeeds.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    companion object {
        /**
         * Used when "nai" has no stored value.
         */
        private const val DEFAULT_INDEX: Int = 0
    }
}

/*
 * Fragment for user settings that shows wallet and client details and lets the user replace the
 * avatar image. Tapping the avatar opens the system content picker for images with request code
 * 32. When that result returns OK, onActivityResult hands the picked uri to AvatarCompressJob on
 * the view model's scope. The wallet id and label come from view model LiveData, and error
 * messages from the view model are passed to showError.
 */
package com.mivetix.wallet.screens.settings

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings2.AvatarCompressJob
import app.settings2.BaseUserSettingsFragment
import app.databinding.UserSettingsFragmentBinding
import com.xgo.wallet.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserSettingsFragment : BaseUserSettingsFragment<UserSettingsFragmentBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UserSettingsFragmentBinding =
        UserSettingsFragmentBinding::inflate

    private val viewModelOwner: Lazy<ViewModelStoreOwner>
        get() = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The view model is stored in this fragment's own ViewModelStore, so it lives as long as the
     * fragment, not the activity. It uses the fragment's default factory and creation extras.
     */
    override val viewModel: ProfileViewModel by createViewModelLazy(
        viewModelClass = ProfileViewModel::class,
        storeProducer = { viewModelOwner.value.viewModelStore },
        factoryProducer = {
            (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; cancelled or failed picks are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // request code of the avatar image pick
                32 -> {
                    with(viewModel) {
                        val context = requireContext()
                        // A result with no intent or no uri ends the block without starting a job.
                        val uri = data?.data ?: return@with
                        // The job runs on Dispatchers.Default with exceptionHandler attached.
                        // Because it uses viewModelScope, it keeps running if the view is
                        // destroyed and is cancelled when the view model is cleared.
                        viewModelScope.launch(exceptionHandler + Dispatchers.Default) {
                            AvatarCompressJob(context, uri, this@with)()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showError(it)
        }

        with(binding) {

            // The group and the subtitle read the same preference flag, so they are shown or
            // hidden together.
            walletIdGroup.visibility =
                if (viewModel.preferences.isWalletIdOnSettingEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            walletIdSubtitle.visibility =
                if (viewModel.preferences.isWalletIdOnSettingEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Copies the text currently shown, with a null label. If the clipboard service is
            // unavailable, nothing is copied.
            walletIdGroup.setOnClickListener {
                requireContext().getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(null, walletId.text))
            }
            clientNumberGroup.setOnClickListener {
                requireContext().getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(null, clientNumber.text))
            }

            clientNumberSubtitle.text = getString(R.string.settings_client_number_subtitle, getString(R.string.broker))

            // A null wallet clears the displayed id.
            viewModel.walletLiveData.observe(viewLifecycleOwner) { wallet ->
                walletId.text = wallet?.walletId
            }

            viewModel.walletLabel.observe(viewLifecycleOwner) { walletLabel ->
                walletIdSubtitle.text = walletLabel
            }

            avatar.setOnClickListener {
                // The request code 32 must match the branch in onActivityResult, or the picked
                // image is never processed.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 32)
            }
        }
    }
}

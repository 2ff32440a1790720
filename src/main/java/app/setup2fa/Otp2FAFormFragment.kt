package app.setup2fa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.forEach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import api.dto.ErrorDetail
import app.auth.AuthService
import app.databinding.ScopeUpgrade2faFragmentBinding
import app.support.InputValidators
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.screens.scope.Enter2FAViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The 2FA form (current code or a backup code) in front of creating or removing an authenticator
 * entry: the base of Create2FAFragment and Delete2FAFragment (through their Hilt bases). Those
 * screens keep their own view model as `viewModel`, so the form's activity-scoped
 * Enter2FAViewModel is [viewModel2] here; onCancel() is the form's submit, as the screens name it.
 */
abstract class Otp2FAFormFragment : Fragment(), GeneratedComponentManager<Any> {

    /** Set by the fragment injector (AppFragmentInjector). */
    lateinit var router: AuthService

    val viewModel2: Enter2FAViewModel by activityViewModels()

    private var _binding: ScopeUpgrade2faFragmentBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: ScopeUpgrade2faFragmentBinding
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    /** The Hilt bases inject the concrete screen here. */
    open fun injectMembers() {
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = ScopeUpgrade2faFragmentBinding.inflate(inflater, container, false)
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel2.use2FA.observe(viewLifecycleOwner) { use2FA ->
            binding.textInput2FA.isVisible = use2FA
            binding.textInputBackupCode.isVisible = !use2FA
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel2.use2FA.value = tab?.position == 0
            }
        })
        viewModel2.canSubmit.observe(viewLifecycleOwner) { canSubmit -> binding.confirm.isEnabled = canSubmit }
        InputValidators.bindTextToLiveData(binding.edit2FA, viewModel2.twoFACode)
        InputValidators.bindTextToLiveData(binding.editBackupCode, viewModel2.backupCode)
        val editorListener = TextView.OnEditorActionListener { _, _, _ ->
            if (viewModel2.canSubmit.value == true) onCancel()
            true
        }
        binding.confirm.setOnClickListener { onCancel() }
        binding.edit2FA.setOnEditorActionListener(editorListener)
        binding.editBackupCode.setOnEditorActionListener(editorListener)
        viewModel2.errorMessage2.observe(viewLifecycleOwner) { message -> showError(message) }
        binding.tabLayout.getTabAt(if (viewModel2.use2FA.value == true) 0 else 1)?.select()
    }

    /** Submit: the form is disabled until an error re-enables it. */
    open fun onCancel() {
        setFormEnabled(false)
    }

    fun setFormEnabled(enabled: Boolean) {
        binding.form.forEach { it.isEnabled = enabled }
        binding.confirm.isInvisible = !enabled
        binding.confirmProgress.isInvisible = enabled
    }

    /** Loading result from the screen's view model: the form is usable while not loading. */
    fun handleIsLoadingResult(enabled: Boolean) = setFormEnabled(enabled)

    open fun showError(message: String?) {
        val root = view
        if (root != null && !message.isNullOrEmpty()) {
            Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
        }
        setFormEnabled(true)
    }

    fun showError(error: ErrorDetail?) = showError(error?.description ?: error?.message)

    fun handleError(error: ErrorDetail?) = showError(error)

    /** An error text of the screen's view model: shown, and the form usable again for a retry. */
    fun toast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        if (view != null) setFormEnabled(true)
    }

    fun toast(@StringRes message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    fun navigate(id: Int) = findNavController().navigate(id)

    fun navigateUp() = findNavController().navigateUp()
}

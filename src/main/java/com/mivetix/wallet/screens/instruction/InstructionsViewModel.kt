/*
 * Builds the block list for a currency's deposit or withdrawal instruction screen once, in init,
 * from the navigation arguments and the locally stored user, and publishes it through items. The
 * init coroutine reads the user on the IO dispatcher. It then adds a header, the currency-specific
 * blocks in a fixed order and a closing divider. instructionsText reads whatever items holds when
 * called, so it returns an empty string until init has published the list.
 */
package com.mivetix.wallet.screens.instruction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.callbacks.NavArgsProvider
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import app.instructions.EurInstructions
import app.instructions.GbpInstructions
import app.instructions.UsdInstructions
import androidx.navigation.NavArgsLazy
import app.extensions.formatWithSpans
import app.instructions.adapter.DividerBlock
import app.instructions.adapter.HeaderBlock
import app.instructions.adapter.InstructionBlock
import app.instructions.adapter.InstructionsFragmentArgs
import app.instructions.adapter.InstructionsStyles
import app.instructions.adapter.OldParamBlock
import app.instructions.adapter.SectionHeaderBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.ErrorHandler
import app.user.UserRepository

class InstructionsViewModel(
    savedState: SavedStateHandle,
    errorHandler: ErrorHandler,
    styles: InstructionsStyles,
    val userInfoSource: UserRepository,
    val walletRepository: CoinsRepository2
) : BaseViewModel(savedState, errorHandler, true) {

    /**
     * Written only by the init coroutine; items exposes it read-only.
     */
    private val mutableItems = MutableLiveData<List<InstructionBlock>>()

    val items: LiveData<List<InstructionBlock>> = mutableItems

    // Navigation arguments of the screen
    private val state: InstructionsFragmentArgs by NavArgsLazy(InstructionsFragmentArgs::class, NavArgsProvider(this))

    /**
     * Resolved on first use, which here is only the favorite update at the end of init.
     */
    private val walletId by lazy { state.walletItem.id }

    init {
        viewModelScope.launch(exceptionHandler) {
            // getItemsFor needs the user, so it is fetched before any block is built.
            val user = withContext(Dispatchers.IO) { userInfoSource.getLocalUser() }
            val action = state.actionType
            val wallet = state.walletType

            val result = mutableListOf<InstructionBlock>()

            val actionText = when (action) {
                InstructionsActionType.RECEIVE -> styles.resources.getString(R.string.deposit)
                InstructionsActionType.SEND -> styles.resources.getString(R.string.withdraw)
            }

            result += HeaderBlock(
                title = styles.resources.getFormattedString(
                    R.string.instruction_header,
                    actionText,
                    wallet.name
                ),
                subTitle = when (action) {
                    InstructionsActionType.RECEIVE -> styles.numberFormatter.getConfigText("instruction_receive_subheader")

                    // The %s between the two config texts is replaced by the support email, which
                    // gets the accent span.
                    InstructionsActionType.SEND -> formatWithSpans(
                        styles.numberFormatter.getConfigText("instruction_send_subheader_first") +
                            " %s " + styles.numberFormatter.getConfigText("instruction_send_subheader_second"),
                        styles.numberFormatter.getConfigText("instruction_support_email") to styles.accentSpan.value
                    )
                }
            )

            val items = when (wallet) {
                InstructionsWalletType.USD -> UsdInstructions(styles.resources, styles.numberFormatter)
                InstructionsWalletType.GBP -> GbpInstructions(styles.resources, styles.numberFormatter)
                InstructionsWalletType.EUR -> EurInstructions(styles.resources, styles.numberFormatter)
            }

            // The order of these calls sets the display order: user-specific blocks, then primary,
            // secondary and extra blocks.
            result.addAll(items.getItemsFor(user))
            result.addAll(items.getPrimaryItems())
            result.addAll(items.getSecondaryItems())
            result.addAll(items.getExtras())
            result.add(DividerBlock)

            // The value is set directly because viewModelScope resumes on the main thread after
            // withContext.
            mutableItems.value = result

            // This runs only after the list is published, so a failure here leaves the shown
            // instructions in place.
            if (!state.walletItem.isWallet) {
                walletRepository.setFavorite(walletId, true)
            }
        }
    }

    /**
     * Section headers become lines with a blank line around them, param blocks become "title:
     * value", and other blocks are dropped. For example, a section "Bank" followed by a param
     * IBAN/X gives "Bank\n\nIBAN: X" after trim.
     */
    fun instructionsText(): String {
        val data = items.value ?: listOf()
        return data
            .mapNotNull {
                when (it) {
                    is SectionHeaderBlock -> "\n${it.header}\n"
                    is OldParamBlock -> "${it.title}: ${it.value}"
                    else -> null
                }
            }
            .joinToString("\n")
            .trim()
    }
}

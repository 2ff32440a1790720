/*
 * Builds the list shown on the fiat receive screen and the plain text used to share or copy it.
 * Construction reads the tab labels and then loads the user off the main thread. Once the user has
 * loaded, it watches selectedTab and publishes a header block and a reference block on every
 * change. The same wallet item from the arguments decides whether the wallet is marked favorite.
 */
package com.mivetix.wallet.screens.instruction.receive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import app.instructions.adapter.InstructionBlock
import app.instructions.adapter.InstructionsFragmentArgs
import app.instructions.adapter.ParamBlock
import app.instructions.adapter.SectionHeaderBlock
import app.instructions.adapter.TabLabels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.ErrorHandler
import app.support.ResourceStrings
import android.text.SpannableString
import android.text.Spanned
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import com.xgo.wallet.R
import app.ui.click.ColorSpanHolder
import app.user.UserRepository

class InstructionsReceiveViewModel(
    stateHandle: SavedStateHandle, exceptionHandler: ErrorHandler,
    colorSpanHolder: ColorSpanHolder, resourceStrings: ResourceStrings,
    private val repository: UserRepository,
    private val userUseCase: CoinsRepository2,
) : BaseViewModel(stateHandle, exceptionHandler, true) {

    private val args by NavArgsLazy(InstructionsFragmentArgs::class, NavArgsProvider(this))
    private val _items = MutableLiveData<List<InstructionBlock>>()
    val items: LiveData<List<InstructionBlock>> = _items

    val title: String
    val subtitle: String

    /**
     * Starts at 0 to match the first tab, and the fragment writes each newly selected position
     * here.
     */
    val selectedTab = MutableLiveData(0)

    init {

        val labels = TabLabels(args.walletType, resourceStrings)
        title = labels.tabName(1) as String
        subtitle = labels.tabName(2) as String

        // If getUser throws, the exception goes to coroutineExceptionHandler, the tab observer is
        // never registered and items stay unset.
        viewModelScope.launch(coroutineExceptionHandler) {
            val userInfo = withContext(Dispatchers.IO) {
                repository.getUser()
            }

            // Each selected tab shows its label as the section header and the user's reference,
            // in the key colour; tab 0 reads label 1 and tab 1 reads label 2, as the titles above.
            selectedTab.observeForever { tab ->
                val reference = SpannableString(userInfo.externalId.orEmpty())
                reference.setSpan(colorSpanHolder.keyColorSpan.value, 0, reference.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                _items.value = listOf(
                    SectionHeaderBlock(labels.tabName(tab + 1)),
                    ParamBlock(resourceStrings.getString(R.string.fiat_receive_reference), reference, null),
                )
            }

            // Runs after the observer is registered; walletId is first read here, which resolves
            // the lazy property.
            if (!args.walletItem.isWallet) {
                userUseCase.setFavorite(walletId, true)
            }
        }
    }

    /**
     * For a header H and a param Ref with value 123, the joined text is a newline, H, two newlines
     * and then Ref: 123, and trim removes the leading newline. The value's colour span is lost
     * because the template uses its toString. With no items the result is empty.
     */
    fun buildShareText(): String {
        return (items.value ?: emptyList<InstructionBlock>())
            .mapNotNull {
                when (it) {
                    is SectionHeaderBlock -> "\n${it.header}\n"
                    is ParamBlock -> "${it.title}: ${it.value}"
                    else -> {
                        null
                    }
                }
            }
            .joinToString("\n")
            .trim()
    }

    val walletId by lazy { args.walletItem.id }
}

/*
 * Fetches the detailed form of one news item and keeps it in saved state as detailedNews. The news
 * argument comes from navigation arguments that are rebuilt out of the SavedStateHandle. loadNews
 * must be called with display settings before detailedNews gets a value.
 */
package com.mivetix.wallet.screens.news

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.screens.models.NewsItemModel
import app.support.ErrorHandler
import kotlinx.coroutines.launch
import wallet.news.NewsRepository
import wallet.news.getNewsDetailed
import news.NewsDetailedFragmentArgs

class NewsDetailedViewModel(
    val newsRepository: NewsRepository,
    errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    // Navigation arguments are read back from the saved state
    private val navArgs by NavArgsLazy(NewsDetailedFragmentArgs::class) {
        // Every key in the handle goes into the bundle, including values this view model stores
        // itself; NavArgsLazy picks out only the arguments it knows, on first access.
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any>(it) }.toTypedArray())
    }

    val detailedNews: MutableLiveData<NewsItemModel> = savedStateHandle.getLiveData("KEY_NEWS_DETAILED")

    fun loadNews(isDark: Boolean, fontSize: Float) {
        viewModelScope.launch(exceptionHandler) {
            // On failure the exception handler gets the error and detailedNews keeps its previous
            // value.
            detailedNews.value = newsRepository.getNewsDetailed(navArgs.news, isDark, fontSize)
        }
    }
}

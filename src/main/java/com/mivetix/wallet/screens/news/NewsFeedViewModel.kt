/*
 * Holds the news feed and the list scroll states in saved state, so they survive recreation and
 * process death. Nothing loads by itself: the caller must call loadFeedIfEmpty, which starts the
 * loadFeed extension in launchContext only when there is no list yet.
 */
package com.mivetix.wallet.screens.news

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import news.loadFeed
import com.mivetix.wallet.BaseViewModel
import app.support.ErrorHandler
import app.support.ResourceStrings
import wallet.news.NewsRepository
import java.io.Serializable
import java.util.HashMap

class NewsFeedViewModel(
    val newsRepository: NewsRepository,
    private val resourceStrings: ResourceStrings,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val listState: MutableLiveData<Parcelable> = savedStateHandle.getLiveData("KEY_NEWS_LIST_STATE")
    val nestedListState: MutableLiveData<HashMap<String, Parcelable>> =
        savedStateHandle.getLiveData("KEY_NEWS_NESTED_LIST_STATE")

    val newsList: MutableLiveData<List<Serializable>> = savedStateHandle.getLiveData("KEY_NEWS")

    /** Loads the feed unless a saved or loaded one is already there. */
    fun loadFeedIfEmpty() {
        // Null and empty are treated alike, so an empty fetched feed is loaded again on the next
        // call, as is any call made before a running load has set newsList.
        if (newsList.value.isNullOrEmpty()) {
            viewModelScope.launch(launchContext) { loadFeed() }
        }
    }

}

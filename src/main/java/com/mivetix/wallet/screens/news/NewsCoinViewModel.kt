/*
 * Holds the coin news list in saved state and starts loading it as soon as the view model is
 * created.
 */
package com.mivetix.wallet.screens.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import news.loadNews
import news.NewsCoinFragmentArgs
import wallet.news.NewsRepository

@HiltViewModel
class NewsCoinViewModel @Inject constructor(
    val repository: NewsRepository,
    errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Reads NewsCoinFragmentArgs lazily through a NavArgsProvider built on this view model.
     */
    val savedArgs = NavArgsLazy(NewsCoinFragmentArgs::class, NavArgsProvider(this))

    /**
     * Backed by a SavedStateHandle key, so the loaded list survives process recreation.
     */
    val items: MutableLiveData<List<Any>> = savedStateHandle.getLiveData("KEY_NEWS_BY_SYMBOL")

    init {
        // Runs once per instance, and errors go to the base class's exceptionHandler.
        viewModelScope.launch(context = exceptionHandler) {
            loadNews(this@NewsCoinViewModel)
        }
    }
}

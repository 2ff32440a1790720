package com.mivetix.wallet.screens.main

import app.dashboard.ScrollAnimationCoroutine
import kotlinx.coroutines.CoroutineScope

/** Scrolls [view] back and forth while this scope is active. */
suspend fun CoroutineScope.scrollAnimation(view: ScrollAnimatedRecyclerView) = ScrollAnimationCoroutine(view).run(this)

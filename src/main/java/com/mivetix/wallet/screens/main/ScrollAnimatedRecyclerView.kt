/*
 * A RecyclerView that runs `scrollAnimation` on the main dispatcher for as long as it stays
 * attached to a window, and cancels it on detach.
 */
package com.mivetix.wallet.screens.main

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScrollAnimatedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    var scrollMode = 1
    private var scrollJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling the previous job before relaunching keeps at most one animation job per view
        // across repeated attaches.
        scrollJob?.cancel()
        scrollJob = GlobalScope.launch(Dispatchers.Main) { scrollAnimation(this@ScrollAnimatedRecyclerView) }
    }

    override fun onDetachedFromWindow() {
        scrollJob?.cancel()
        super.onDetachedFromWindow()
    }

}

/*
 * Draws up to three coin icons stacked in one FrameLayout. Each icon is offset from the start edge
 * by iconSpacing times its index, so with a 25dp size and a 20dp step, neighbours overlap by 5dp.
 * bindCoins rebuilds the image views only when the count changes, then hands each one to the
 * CoinIconLoader in coin order.
 */
package com.mivetix.wallet.screens.staking

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.support.CoinIconLoader
import app.support.dpToPxXdpi

class CoinIconsView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        val iconSize: Int = dpToPxXdpi(25).toInt()
        val iconSpacing: Int = dpToPxXdpi(20).toInt()
    }

    fun bindCoins(coins: List<String>, iconLoader: CoinIconLoader) {
        // Only show first three coins:
        val coinsToShow = coins.take(3)

        //inflate if needed
        if (childCount != coinsToShow.size) {
            // The in-layout variants skip a layout request per change; the single requestLayout
            // after the loop covers the whole rebuild.
            removeAllViewsInLayout()
            for (index in coinsToShow.indices) {
                val layoutParams = LayoutParams(iconSize, iconSize, Gravity.START)
                // For example, index 2 starts at 2 × iconSpacing, so a third coin sits two steps
                // in from the start.
                layoutParams.marginStart = iconSpacing * index
                addViewInLayout(AppCompatImageView(context),
                    index,
                    layoutParams,
                    true
                )
            }
            requestLayout()
        }

        //bind views
        var index = 0
        for (coin in coinsToShow) {
            // The cast relies on the rebuild above having left one AppCompatImageView per shown
            // coin.
            val view = getChildAt(index) as ImageView
            iconLoader.showCoinIcon(coin, view, mustExisting = true)
            index++
        }
    }
}

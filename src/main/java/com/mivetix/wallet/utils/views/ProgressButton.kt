/*
 * MaterialButton that swaps its icon for an animated progress drawable and back. showProgress and
 * hideProgress must alternate, since a second showProgress would save the spinner as the icon to
 * restore.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import com.xgo.wallet.R

class ProgressButton(context: Context, attributeSet: AttributeSet?) : MaterialButton(context, attributeSet) {
    /**
     * Loaded once on first use and shared by every show and hide cycle of this button.
     */
    private val progressDrawable: Drawable? by lazy { AppCompatResources.getDrawable(context, R.drawable.progress_animated) }
    private var originalIcon: Drawable? = null

    fun showProgress() {
        // hideProgress restores this icon, including when it is null.
        originalIcon = icon
        icon = progressDrawable

        (progressDrawable as? Animatable)?.start()
    }

    fun hideProgress() {
        (progressDrawable as? Animatable)?.stop()
        icon = originalIcon
    }
}

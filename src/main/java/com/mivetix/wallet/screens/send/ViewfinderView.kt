/*
 * Subclasses the journeyapps barcode scanner's viewfinder and renders it in a software layer. Its
 * onDraw only recomputes sizes through refreshSizes and does not call the parent's onDraw, so the
 * parent's drawing is skipped.
 */
package com.mivetix.wallet.screens.send

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ViewfinderView(context: Context?, attrs: AttributeSet?) :  com.journeyapps.barcodescanner.ViewfinderView(context, attrs) {

    init { PorterDuffXfermode(PorterDuff.Mode.CLEAR); this.setLayerType(View.LAYER_TYPE_SOFTWARE, null) }
    public override fun refreshSizes() {
        super.refreshSizes()
        if (framingRect != null) {
            RectF(framingRect)
        }
    }
    override fun onDraw(canvas: Canvas) { refreshSizes() }
}

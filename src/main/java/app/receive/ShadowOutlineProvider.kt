/*
 * Outlines the view as a rectangle extended 10 pixels left, top and right but not below, so its
 * shadow spreads on those sides.
 */
package app.receive

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ShadowOutlineProvider : ViewOutlineProvider() {
  override fun getOutline(view: View, outline: Outline) {
    outline.setRect(-10, -10, view.width + 10, view.height)
  }
}

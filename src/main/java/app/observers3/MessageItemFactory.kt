package app.observers3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.UnsupportedCurrencyHeaderBinding

/**
 * Inflates the unsupported-currency header row without attaching it to the parent.
 */
object MessageItemFactory : (LayoutInflater, ViewGroup) -> UnsupportedCurrencyHeaderBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): UnsupportedCurrencyHeaderBinding {
    return UnsupportedCurrencyHeaderBinding.inflate(inflater, parent)
  }
}

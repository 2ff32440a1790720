/*
 * Advances a view flipper to its next child, using the given in and out animations, each time the
 * observed LiveData emits, whatever the emitted value.
 */
package app.observers3;

import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;

import databinding.ViewFlipperBinding;

public final class AnimatedFlipNextObserver implements Observer {
  public final ViewFlipperBinding binding;
  public final Animation inAnimation;
  public final Animation outAnimation;

  public AnimatedFlipNextObserver(ViewFlipperBinding binding, Animation inAnimation,
      Animation outAnimation) {
    this.binding = binding;
    this.inAnimation = inAnimation;
    this.outAnimation = outAnimation;
  }

  @Override  // androidx.lifecycle.Observer
  public final void onChanged(Object value) {
    int i = PrimerBuyFormFragment.defaultFlag;
    // Both animations are set before showNext, because the flipper applies whichever animations it
    // holds at the moment it switches.
    this.binding.flipper.setInAnimation(this.inAnimation);
    this.binding.flipper.setOutAnimation(this.outAnimation);
    this.binding.flipper.showNext();
  }
}

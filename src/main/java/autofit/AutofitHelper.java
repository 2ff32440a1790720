package autofit;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shrinks a TextView's text size until the text fits its width within maxLines. All sizes kept
 * here are in px.
 */
public final class AutofitHelper {
  public boolean enabled;
  public boolean updating;

  public ArrayList<OnTextSizeChangeListener> listeners;

  public AutofitTextWatcher textWatcher = new AutofitTextWatcher();
  public LayoutChangeListener layoutListener = new LayoutChangeListener();

  public TextView textView;

  public TextPaint textPaint;

  public float originalTextSize;

  public int maxLines;

  public float minTextSize;
  public float maxTextSize;
  public float precision;

  /**
   * Starts with the max size equal to the view's current size and the min size at 8 sp. With a
   * scaled density of 2, minTextSize is 16 px. Precision defaults to 0.5 px.
   */
  public AutofitHelper(TextView view) {
    float scaledDensity = view.getContext().getResources().getDisplayMetrics().scaledDensity;
    textView = view;
    textPaint = new TextPaint();

    float textSize = view.getTextSize();
    if (originalTextSize != textSize) {
      originalTextSize = textSize;
    }

    TransformationMethod method = view.getTransformationMethod();
    // A single-line transformation is treated as a one-line limit even if getMaxLines reports
    // more.
    maxLines = method != null && method instanceof SingleLineTransformationMethod ? 1 : view.getMaxLines();

    minTextSize = scaledDensity * 8.0F;
    maxTextSize = originalTextSize;
    precision = 0.5F;
  }

  /**
   * An interface to listen for changes in {@link TextView}'s text size.
   */
  public interface OnTextSizeChangeListener {
    /**
     * Notify that the text size has changed.
     * This callback is only called when the text size has actually changed; if {@link AutofitHelper} determines that
     * the text size does not need to be updated, this callback is <b>not</b> called.
     */
    void onTextSizeChange();
  }

  /**
   * Set the lower text size bound and call for an autofit pass if it changed.
   *
   * @param unit The desired dimension unit. See {@link TypedValue} for the possible dimension units.
   * @param minTextSize the minimum text size to allow
   * @return this for chaining
   */
  public final AutofitHelper setMinTextSize(int unit, float minTextSize) {
    Context context = textView.getContext();
    Resources r = Resources.getSystem();

    if(context != null) {
      r = context.getResources();
    }

    float size = TypedValue.applyDimension(unit, minTextSize, r.getDisplayMetrics());

    if (size != this.minTextSize) {
      this.minTextSize = size;
      autofit();
    }

    return this;
  }

  /**
   * Set the enabled state of {@link AutofitHelper}.
   * Disabling this will result in {@link TextView} behaving normally.
   *
   * @param enabled <code>true</code> if resizing is enabled, <code>false</code> otherwise
   * @return this for chaining
   */
  public final AutofitHelper setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;

      if (enabled) {
        textView.addTextChangedListener(textWatcher);
        textView.addOnLayoutChangeListener(layoutListener);

        autofit();
      } else {
        textView.removeTextChangedListener(textWatcher);
        textView.removeOnLayoutChangeListener(layoutListener);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
      }
    }

    return this;
  }

  /**
   * Re-sizes the textSize of the TextView so that the text fits within the bounds of the View.
   */
  public final void autofit() {
    float oldTextSize = textView.getTextSize();

    // While this is set, AutofitEditText.setTextSize does not record the sizes applied here as
    // originalTextSize. It must be cleared before the listeners run.
    updating = true;

    TextView view = textView;
    TextPaint paint = textPaint;
    float minTextSize = this.minTextSize;
    float maxTextSize = this.maxTextSize;
    int maxLines = this.maxLines;
    float precision = this.precision;

    // Don't auto-size when there's no limit on lines.
    if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
      // Before the first layout the width is 0, so nothing changes. The layout listener triggers
      // another pass once the view has a size.
      int targetWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();

      if (targetWidth > 0) {
        CharSequence text = view.getText();
        TransformationMethod method = view.getTransformationMethod();

        if (method != null) {
          // Measures the transformed text, since that is what the view draws.
          text = method.getTransformation(text, view);
        }

        Context context = view.getContext();
        Resources r = Resources.getSystem();

        if(context != null) {
          r = context.getResources();
        }

        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        paint.set(view.getPaint());
        paint.setTextSize(maxTextSize);

        // For one line, a single measureText decides whether shrinking is needed, with no
        // StaticLayout built.
        if (maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth) {
          maxTextSize = findMaxTextSize(text, paint, targetWidth, maxLines, 0.0F, maxTextSize, precision, displayMetrics);
        } else {
          // Converting a PX value returns it unchanged, so the paint size stays at maxTextSize.
          paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxTextSize, displayMetrics));

          if (new StaticLayout(text, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true)
              .getLineCount() > maxLines) {
            maxTextSize = findMaxTextSize(text, paint, targetWidth, maxLines, 0.0F, maxTextSize, precision, displayMetrics);
          }
        }

        // Clamped to minTextSize, so text may still overflow at the minimum. Text that already
        // fits is set to maxTextSize.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize < minTextSize ? minTextSize : maxTextSize);
      }
    }

    updating = false;

    // Listeners hear only about real changes, not about every pass.
    if (textView.getTextSize() != oldTextSize) {
      ArrayList<OnTextSizeChangeListener> listeners = this.listeners;
      if (listeners != null) {
        for (OnTextSizeChangeListener listener : listeners) {
          listener.onTextSizeChange();
        }
      }
    }
  }

  /**
   * Binary search for the largest text size that fits the given width and number of lines.
   */
  public static float findMaxTextSize(CharSequence text, TextPaint paint, float targetWidth, int maxLines, float min, float max, float precision, DisplayMetrics display) {
    // Binary search on [min, max] that recurses until the range is narrower than precision. For
    // 0..40 px at 0.5 precision, that takes 7 halvings, because 40/2^7 = 0.3125. min is only ever
    // raised to a size that fitted, so returning it stays within bounds.
    float mid = (min + max) / 2.0F;

    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, display));

    StaticLayout layout;
    int lineCount;
    // A single line needs no layout. Its line count is taken as 1 and its measured width decides.
    if (maxLines != 1) {
      layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
      lineCount = layout.getLineCount();
    } else {
      layout = null;
      lineCount = 1;
    }

    if (lineCount > maxLines) {
      if (max - min < precision) {
        return min;
      }
      return findMaxTextSize(text, paint, targetWidth, maxLines, min, mid, precision, display);
    }

    // Fewer lines than allowed means a larger size may still fit.
    if (lineCount < maxLines) {
      return findMaxTextSize(text, paint, targetWidth, maxLines, mid, max, precision, display);
    }

    float maxLineWidth = 0.0F;
    if (maxLines == 1) {
      maxLineWidth = paint.measureText(text, 0, text.length());
    } else {
      for (int i = 0; i < lineCount; i++) {
        if (layout.getLineWidth(i) > maxLineWidth) {
          maxLineWidth = layout.getLineWidth(i);
        }
      }
    }

    if (max - min < precision) {
      return min;
    }

    // Only an exact width match returns mid early.
    if (maxLineWidth > targetWidth) {
      return findMaxTextSize(text, paint, targetWidth, maxLines, min, mid, precision, display);
    } else if (maxLineWidth < targetWidth) {
      return findMaxTextSize(text, paint, targetWidth, maxLines, mid, max, precision, display);
    }

    return mid;
  }

  // Listeners
  /**
   * Re-sizes text on text changes.
   */
  public final class AutofitTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // Every text change triggers a full resize pass.
      autofit();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}
  }

  /**
   * Re-sizes text on layout changes.
   */
  public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      autofit();
    }
  }
}

/*
 * EditText that shrinks its text to fit its width and line limit by delegating to an AutofitHelper
 * it owns. The constructor builds the helper, applies any XML attributes, enables it and registers
 * itself as a size listener. The setters forward to the helper, converting units and running an
 * autofit pass only when a value changes. Sizes held by the helper are in pixels.
 */
package autofit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import app.support.ViewClickBinder;

import java.util.ArrayList;

public class AutofitEditText extends AppCompatEditText implements AutofitHelper.OnTextSizeChangeListener {
  public AutofitHelper autofitHelper;

  /**
   * The helper field is assigned only at the end, so overrides that run during super construction
   * or while enabling see null and skip their helper work.
   */
  public AutofitEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    AutofitHelper autofitHelper = new AutofitHelper(this);
    boolean sizeToFit = true;

    if (attrs != null) {
      Context themedContext = getContext();
      // Defaults come from the helper in pixels; e.g. with scaledDensity 3 the minimum is 8 × 3 =
      // 24px, truncated to an int for getDimensionPixelSize.
      int minTextSize = (int) autofitHelper.minTextSize;
      float precision = autofitHelper.precision;

      // Indices 0, 1 and 2 of ViewClickBinder.autoSizeAttrs are read as minimum size, precision
      // and size-to-fit, and recycle must come after the last read.
      TypedArray typedArray = themedContext.obtainStyledAttributes(attrs, ViewClickBinder.autoSizeAttrs, 0, 0);
      sizeToFit = typedArray.getBoolean(2, true);
      int minTextSizePx = typedArray.getDimensionPixelSize(0, minTextSize);
      float newPrecision = typedArray.getFloat(1, precision);
      typedArray.recycle();

      // The value is already in pixels, so PX keeps applyDimension from scaling it again.
      autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSizePx);
      if (autofitHelper.precision != newPrecision) {
        autofitHelper.precision = newPrecision;
        autofitHelper.autofit();
      }
    }

    // Enabling hooks up the text watcher and layout listener and runs a first pass; disabling
    // restores the remembered original size.
    autofitHelper.setEnabled(sizeToFit);
    if (autofitHelper.listeners == null) {
      autofitHelper.listeners = new ArrayList<>();
    }
    autofitHelper.listeners.add(this);
    this.autofitHelper = autofitHelper;
  }

  public AutofitHelper getAutofitHelper() {
    return autofitHelper;
  }

  public float getMinTextSize() {
    return autofitHelper.minTextSize;
  }

  public void setMinTextSize(int minTextSize) {
    // Takes scaled pixels, while getMinTextSize returns pixels; e.g. 10sp at scaledDensity 2 reads
    // back as 20.
    autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
  }

  public void setMaxTextSize(float maxTextSize) {
    AutofitHelper autofitHelper = this.autofitHelper;
    Context context = autofitHelper.textView.getContext();
    Resources system = Resources.getSystem();
    // Falls back to system resources when the view has no context; e.g. 20sp at scaledDensity 3
    // becomes 60px.
    float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxTextSize,
        (context != null ? context.getResources() : system).getDisplayMetrics());

    if (size != autofitHelper.maxTextSize) {
      autofitHelper.maxTextSize = size;
      autofitHelper.autofit();
    }
  }

  public float getMaxTextSize() {
    return autofitHelper.maxTextSize;
  }

  public void setPrecision(float precision) {
    AutofitHelper autofitHelper = this.autofitHelper;
    if (autofitHelper.precision != precision) {
      autofitHelper.precision = precision;
      autofitHelper.autofit();
    }
  }

  public float getPrecision() {
    return autofitHelper.precision;
  }

  public void setSizeToFit(boolean sizeToFit) {
    autofitHelper.setEnabled(sizeToFit);
  }

  @Override public void setLines(int lines) {
    super.setLines(lines);
    // Called from the super constructor before the helper exists
    AutofitHelper autofitHelper = this.autofitHelper;
    if (autofitHelper != null && autofitHelper.maxLines != lines) {
      autofitHelper.maxLines = lines;
      autofitHelper.autofit();
    }
  }

  @Override public void setMaxLines(int maxLines) {
    super.setMaxLines(maxLines);
    AutofitHelper autofitHelper = this.autofitHelper;
    if (autofitHelper != null && autofitHelper.maxLines != maxLines) {
      autofitHelper.maxLines = maxLines;
      autofitHelper.autofit();
    }
  }

  @Override public final void setTextSize(int unit, float size) {
    super.setTextSize(unit, size);
    AutofitHelper autofitHelper = this.autofitHelper;
    // Only remember sizes set from outside, not the ones applied while autofitting
    if (autofitHelper != null && !autofitHelper.updating) {
      Context context = autofitHelper.textView.getContext();
      Resources system = Resources.getSystem();
      // Converted to pixels to match the COMPLEX_UNIT_PX size the helper restores when disabled.
      float textSize = TypedValue.applyDimension(unit, size,
          (context != null ? context.getResources() : system).getDisplayMetrics());
      if (autofitHelper.originalTextSize != textSize) {
        autofitHelper.originalTextSize = textSize;
      }
    }
  }

  @Override public final void onTextSizeChange() {
  }
}

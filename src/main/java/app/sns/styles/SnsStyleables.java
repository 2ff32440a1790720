package app.sns.styles;

import com.xgo.wallet.R;

import settings.StyleableProvider;

/**
 * Sns styleable definitions, also serving as a {@link StyleableProvider}
 */
@SuppressWarnings("WeakerAccess")
public final class SnsStyleables implements StyleableProvider {
  /**
   * Shared instance. In each array below, an attribute's index in the resulting TypedArray equals
   * its position, so inserting or reordering entries shifts every index that callers read.
   * Framework android.R.attr entries come before app R.attr entries in every array.
   */
  public static final SnsStyleables INSTANCE = new SnsStyleables();

  /** Attributes that configure the style of an Sns Widget (ApplicantDataField) */
  public static final int[] applicantDataFieldAttrs =
      new int[] {
        R.attr.sns_applicantDataFieldLayout, R.attr.sns_applicantDataFieldViewStyle
      };

  /** Attributes that configure the style of an Sns Widget (Background) */
  public static final int[] backgroundAttrs =
      new int[] {android.R.attr.background, R.attr.sns_BackgroundViewStyle};

  /** Attributes that configure the style of an Sns Widget (CheckGroup) */
  public static final int[] checkGroupAttrs =
      new int[] {
        android.R.attr.divider,
        android.R.attr.showDividers,
        R.attr.sns_CheckGroupStyle,
        R.attr.sns_checkBackgroundColor
      };

  /** Attributes that configure the style of an Sns Widget (DotsProgress) */
  public static final int[] dotsProgressAttrs =
      new int[] {
        R.attr.sns_DotsProgressViewStyle,
        R.attr.sns_dotsProgressDotBackgroundColor,
        R.attr.sns_dotsProgressDotCompleteColor,
        R.attr.sns_dotsProgressMinGap
      };

  /** Attributes that configure the style of an Sns Widget (EditText) */
  public static final int[] editTextAttrs =
      new int[] {
        android.R.attr.textColor,
        R.attr.background,
        R.attr.boxBackgroundColor,
        R.attr.boxStrokeColor,
        R.attr.boxStrokeWidth,
        R.attr.sns_endIconTint,
        R.attr.sns_fileItemViewLayout,
        R.attr.sns_fileItemViewStyle,
        R.attr.sns_startIconTint
      };

  /** Attributes that configure the style of an Sns Widget (Flag) */
  public static final int[] flagAttrs =
      new int[] {
        R.attr.shapeAppearanceOverlay,
        R.attr.sns_FlagViewStyle,
        R.attr.strokeColor,
        R.attr.strokeWidth
      };

  /** Attributes that configure the style of an Sns Widget (FlaggedInput) */
  public static final int[] flaggedInputAttrs =
      new int[] {
        R.attr.sns_FlaggedInputLayoutStyle, R.attr.sns_flagMarginEnd, R.attr.sns_flagMarginStart
      };

  /** Attributes that configure the style of an Sns Widget (Frame) */
  public static final int[] frameAttrs =
      new int[] {
        R.attr.sns_FrameDrawable,
        R.attr.sns_FrameFillColor,
        R.attr.sns_FramePaddingBottom,
        R.attr.sns_FramePaddingLeft,
        R.attr.sns_FramePaddingRight,
        R.attr.sns_FramePaddingTop,
        R.attr.sns_FrameViewStyle
      };

  /** Attributes that configure the style of an Sns Widget (ImageButton) */
  public static final int[] imageButtonAttrs =
      new int[] {
        android.R.attr.background, android.R.attr.tint, android.R.attr.backgroundTint,
        R.attr.sns_ImageButtonStyle
      };

  /** Attributes that configure the style of an Sns Widget (ImageView) */
  public static final int[] imageViewAttrs =
      new int[] {android.R.attr.tint, android.R.attr.backgroundTint, R.attr.sns_ImageViewStyle};

  /** Attributes that configure the style of an Sns Widget (ProofaceView) */
  public static final int[] proofaceAttrs =
      new int[] {
        android.R.attr.padding,
        android.R.attr.paddingLeft,
        android.R.attr.paddingTop,
        android.R.attr.paddingRight,
        android.R.attr.paddingBottom,
        R.attr.sns_ProofaceCapturingRectColor,
        R.attr.sns_ProofaceCapturingRectStroke,
        R.attr.sns_ProofaceCompleteOverlayColor,
        R.attr.sns_ProofaceMarkerActiveColor,
        R.attr.sns_ProofaceMarkerInActiveColor,
        R.attr.sns_ProofaceMarkerPadding,
        R.attr.sns_ProofaceMarkerSize,
        R.attr.sns_ProofaceMarkerStroke,
        R.attr.sns_ProofaceOverlayColor,
        R.attr.sns_ProofaceRecognizingAnimationSpeed,
        R.attr.sns_ProofaceRecognizingColor,
        R.attr.sns_ProofaceRecognizingStroke,
        R.attr.sns_ProofaceViewStyle
      };

  /** Attributes that configure the style of an Sns Widget (PinField) */
  public static final int[] pinFieldAttrs =
      new int[] {
        R.attr.sns_PinFieldStyle,
        R.attr.sns_cornerRadius,
        R.attr.sns_distanceInBetween,
        R.attr.sns_fieldBgColor,
        R.attr.sns_fieldColor,
        R.attr.sns_highlightColor,
        R.attr.sns_highlightEnabled,
        R.attr.sns_highlightSingleFieldMode,
        R.attr.sns_highlightType,
        R.attr.sns_isCursorEnabled,
        R.attr.sns_isCustomBackground,
        R.attr.sns_lineThickness,
        R.attr.sns_noOfFields
      };

  /** Attributes that configure the style of an Sns Widget (Progress) */
  public static final int[] progressAttrs =
      new int[] {
        R.attr.shapeAppearance,
        R.attr.sns_ProgressViewStyle,
        R.attr.sns_dimColor,
        R.attr.sns_progressBackgroundColor,
        R.attr.sns_progressViewLayout
      };

  /** Attributes that configure the style of an Sns Widget (RadioGroup) */
  public static final int[] radioGroupAttrs =
      new int[] {
        android.R.attr.divider,
        android.R.attr.showDividers,
        R.attr.sns_RadioGroupStyle,
        R.attr.sns_radioBackgroundColor
      };

  /** Attributes that configure the style of an Sns Widget (StepView) */
  public static final int[] stepViewAttrs =
      new int[] {
        R.attr.elevation,
        R.attr.sns_StepViewStyle,
        R.attr.sns_iconEnd,
        R.attr.sns_iconStart,
        R.attr.sns_stepBackgroundColor,
        R.attr.sns_stepIconTintColor,
        R.attr.sns_stepStrokeColor,
        R.attr.sns_stepStrokeWidth,
        R.attr.sns_stepSubtitleTextColor,
        R.attr.sns_stepTitleTextColor,
        R.attr.sns_stepViewLayout,
        R.attr.sns_subtitle,
        R.attr.sns_title
      };

  /** Attributes that configure the style of an Sns Widget (TextButton) */
  public static final int[] textButtonAttrs =
      new int[] {
        android.R.attr.textAppearance,
        android.R.attr.textColor,
        android.R.attr.gravity,
        android.R.attr.background,
        android.R.attr.paddingLeft,
        android.R.attr.paddingRight,
        android.R.attr.minHeight,
        R.attr.backgroundTint,
        R.attr.rippleColor,
        R.attr.sns_TextButtonStyle
      };

  /** Attributes that configure the style of an Sns Widget (TextInput) */
  public static final int[] textInputAttrs =
      new int[] {R.attr.sns_TextInputLayoutStyle, R.attr.sns_editorBackgroundColor};

  /** Attributes that configure the style of an Sns Widget (TextView) */
  public static final int[] textViewAttrs =
      new int[] {
        android.R.attr.textAppearance,
        android.R.attr.gravity,
        android.R.attr.background,
        R.attr.sns_BodyTextViewStyle,
        R.attr.sns_CaptionTextViewStyle,
        R.attr.sns_H1TextViewStyle,
        R.attr.sns_H2TextViewStyle,
        R.attr.sns_Subtitle1TextViewStyle,
        R.attr.sns_Subtitle2PrimaryTextViewStyle,
        R.attr.sns_Subtitle2TextViewStyle,
        R.attr.sns_textColor
      };

  /** Attributes that configure the style of an Sns Widget (Toolbar) */
  public static final int[] toolbarAttrs =
      new int[] {
        R.attr.sns_ToolbarViewStyle,
        R.attr.sns_iconClose,
        R.attr.sns_toolbarIconTint,
        R.attr.sns_toolbarViewLayout
      };

  /** {@inheritDoc} */
  @Override
  public Object getSettings() {
    // Looks settings up through the running session on every call; nothing is cached here.
    SdkComponent component = AppServices.getComponent();
    return component != null ? component.getSettings() : null;
  }

}

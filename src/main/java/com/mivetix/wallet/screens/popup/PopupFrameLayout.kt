/*
 * Shows a popup panel that slides up after its first layout, can be dragged downward, and on
 * release either slides away or springs back. onInterceptTouchEvent decides when to take a
 * downward drag from the children, onTouchEvent moves translationY, and dispatchTouchEvent settles
 * the panel when the finger lifts. Every translationY change goes through setTranslationY, which
 * clamps it at zero and sends a 0..1 progress factor to the scroll listeners. fullScreen squares
 * the outline, drops the top inset margin, turns off dragging and fling closing, and makes
 * animateClose call onClose without sliding.
 */
package com.mivetix.wallet.screens.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import anim.EnterInterpolator
import anim.SlideInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.mivetix.wallet.utils.views.OffsetAppbarLayout
import com.xgo.wallet.R
import extensions.doOnApplyInsets
import app.support.startLifecycle
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.roundToInt
import app.injection.PopupAnimationListener
import app.injection.PopupScrollTracker
import app.callbacks.StyleableAttributes

class PopupFrameLayout(
	context: Context,
	attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0), ViewTreeObserver.OnGlobalLayoutListener,
	GestureDetector.OnGestureListener, ViewTreeObserver.OnGlobalFocusChangeListener {

	companion object {
    	const val DEFAULT_VALUE = 0
	}

	/**
	 * Found lazily by the R.id.pan id and cached once found; while the lookup returns null, it is
	 * repeated on each access.
	 */
	@SuppressLint("ClickableViewAccessibility")
	var panView: View? = null
		get() {
			if(field == null) {
				field = findViewById(R.id.pan)
			}
			return field
		}

	/**
	 * Absolute x and y movement since the last down, and the signed y movement since mStartY, set
	 * only on ACTION_MOVE in onInterceptTouchEvent.
	 */
	var xDelta = 0.toFloat()
	var yDelta = 0.toFloat()
	var yDeltaTotal = 0.toFloat()

	/**
	 * Invalidating the outline switches between rounded and square corners, and re-requesting
	 * insets recomputes the top margin set in onAttachedToWindow.
	 */
	var fullScreen: Boolean = false
		set(value) {
			field = value
			invalidateOutline()
			requestApplyInsets()
		}

	/**
	 * Each listener receives the factor computed in setTranslationY, always within 0..1.
	 */
	private val listeners: ArrayList<(factor: Float) -> Unit> = ArrayList()

	val scrollDelegate: PopupScrollTracker = PopupScrollTracker(this)

	private val gestureDetector = GestureDetectorCompat(context, this)
	private val touchSlop: Int
	private val minFlingVelocity: Int
	var onClose: (() -> Unit) = {}

	var drawPan = true
		set(value) {
			field = value
			invalidate()
		}

	/**
	 * dragging becomes true once onTouchEvent has moved the panel off zero; panTouched marks a
	 * drag that began on the pan view. Both reset on up or cancel.
	 */
	internal var dragging = false
	internal var panTouched = false

	var mLastX = 0f
	var mLastY = 0f
	var mStartY = 0f

	internal var panHitRect = Rect()
	/**
	 * Only the size comes from resources here; onSizeChanged positions it.
	 */
	val panRect = RectF(0f, 0f, resources.getDimension(R.dimen.pan_width),
			resources.getDimension(R.dimen.pan_height))

	var panOffset = resources.getDimension(R.dimen.spacing_2x)
	var panRadius = resources.getDimension(R.dimen.spacing_2x)

	var radius: Float = context.resources.getDimension(R.dimen.corner_radius)
		set(value) {
			field = value
			invalidate()
		}

	val paint = Paint().apply {
		color = Color.RED
	}

	/**
	 * Scales finger movement into panel movement, so a 20px move shifts the panel by 16px.
	 */
	private val dragFactor = 0.8f

	init {
		touchSlop = ViewConfiguration.get(context).scaledTouchSlop
		minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

		// This needs the outline provider below; without clipping, children would draw over the
		// rounded corners.
		clipToOutline = true  // clips the content to the rounded outline
		// FrameLayout skips drawing by default; draw() must run so the pan can be painted.
		setWillNotDraw(false)

		setOutlineProvider(getOutlineProvider())

		viewTreeObserver.addOnGlobalLayoutListener(this)

		// Indices 0, 1 and 2 are read in the order of the attribute array; each falls back to the
		// resource default when the attribute is absent.
		val typedArray = context.theme.obtainStyledAttributes(attributeSet, StyleableAttributes.panStyleable, 0, 0)

		paint.color = typedArray.getColor(0, ContextCompat.getColor(context, R.color.pan_color))
		radius = typedArray.getDimension(2, typedArray.resources.getDimension(R.dimen.corner_radius))
		panOffset = typedArray.getDimension(1, typedArray.resources.getDimension(R.dimen.spacing_2x))

		typedArray.recycle()
	}

	override fun getOutlineProvider(): ViewOutlineProvider {
		return object: ViewOutlineProvider() {
			override fun getOutline(view: View?, outline: Outline?) {
				if(!fullScreen) {
					// The outline is twice the view's height, so its bottom corners fall outside
					// the view and only the top corners appear rounded.
					outline?.setRoundRect(0, 0, width, height * 2, radius)
				} else {
					outline?.setRect(0, 0, width, height * 2)
				}
			}
		}
	}

	internal fun animateClose() {
		startLifecycle(this)

		// Slides from the current offset down by the full height, then calls onClose once the
		// animation ends.
		if(!fullScreen) {
			val animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, translationY, height.toFloat())
			animator.duration = 300
			animator.interpolator = SlideInterpolator()
			animator.addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animator: Animator) {
					super.onAnimationEnd(animator)
					onClose()
				}
			})
			animator.start()
		} else {
			onClose()
		}
	}

	fun dispatchScroll(factor: Float) {
		for(listener in listeners) {
			listener(factor)
		}
	}

	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		when(ev.action) {
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				// closeOffset is half the height: with height 800, releasing beyond 400px closes
				// the panel, and a smaller dragged offset animates back to 0.
				if(translationY > closeOffset()) {
					animateClose()
				} else if(dragging) {
					val animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, translationY, 0f)
					animator.duration = 200
					animator.interpolator = SlideInterpolator()
					animator.start()
				}
				dragging = false
				panTouched = false
			}
		}

		// The event still reaches the children and onTouchEvent after this check.
		return super.dispatchTouchEvent(ev)
	}

	override fun draw(canvas: Canvas) {
		// Drawn after the children so the pan stays on top of them.
		super.draw(canvas)

		if(drawPan) {
			canvas.drawRoundRect(panRect, panRadius, panRadius, paint)
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		viewTreeObserver.addOnGlobalFocusChangeListener(this)

		doOnApplyInsets { view, insets, _ ->
			val bars = insets.getInsets(9)
			// The top margin keeps the panel below the system bars unless it is fullScreen; the
			// bottom padding always follows the bottom inset.
			view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				topMargin = if(fullScreen) {
					0
				} else {
					bars.top
				}
			}

			updatePadding(bottom = bars.bottom)

			insets
		}
	}

	override fun onDetachedFromWindow() {
		viewTreeObserver.removeOnGlobalFocusChangeListener(this)
		super.onDetachedFromWindow()
	}

	override fun onDown(event: MotionEvent): Boolean = false

	/**
	 * Closes only on a downward fling faster than the system minimum whose vertical speed exceeds
	 * its horizontal value.
	 */
	override fun onFling(e1: MotionEvent?, e2: MotionEvent, velX: Float, velY: Float): Boolean {
		if(!fullScreen && velY > minFlingVelocity && velX < velY) {
			animateClose()
			return true
		}

		return false
	}

	override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
		if(newFocus is EditText) { // node is text field
			val scrollView: NestedScrollView? = scrollDelegate.getScrollViewRef().get()
			if (scrollView != null && !scrollView.isAttachedToWindow) {
				scrollView.postDelayed({ newFocus.requestRectangleOnScreen(Rect(0, 0, newFocus.width, newFocus.height), false) }, 300)
			}
		}
	}

	override fun onGlobalLayout() {
		// Removed at once so the enter animation runs only after the first layout, when height is
		// known; it slides in from one full height below.
		viewTreeObserver.removeOnGlobalLayoutListener(this)
		ObjectAnimator.ofFloat(this, TRANSLATION_Y, height.toFloat(), 0f).apply {
			duration = 300
			interpolator = EnterInterpolator()
			addUpdateListener(PopupAnimationListener(this@PopupFrameLayout))
		}.start()
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		var canDrag = false

		when(ev.action) {
			MotionEvent.ACTION_DOWN -> {
				mLastX = ev.x
				mLastY = ev.y
				mStartY = mLastY
			}
			MotionEvent.ACTION_MOVE -> {
				xDelta = abs(ev.x - mLastX)
				yDelta = abs(ev.y - mLastY)
				yDeltaTotal = ev.y - mStartY

				// A drag qualifies only when the vertical step beats the horizontal one and the
				// total downward travel exceeds the touch slop; upward movement gives a negative
				// total and never qualifies.
				if(yDelta > xDelta && yDeltaTotal > touchSlop) {
					canDrag = true
					mStartY = ev.y
				}
			}
		}

		// Once the panel is offset, every further event is taken so the drag continues here.
		if(translationY != 0f) { // the popup is already being dragged out
			return true
		}

		if(panView != null) {
			panView?.getHitRect(panHitRect)

			// The hit test uses the oldest batched point, so a fast move that has already left the
			// pan still counts.
			val historicalY = if (ev.historySize > 0) ev.getHistoricalY(0) else ev.y
			val historicalX = if (ev.historySize > 0) ev.getHistoricalX(0) else ev.x

			if(panHitRect.contains(historicalX.roundToInt(), historicalY.roundToInt()) && canDrag) {
				panTouched = true
				return true
			}
		}

		// Content drags are taken only when the scroll tracker reports the top and any app bar is
		// fully expanded.
		if(canDrag && scrollDelegate.isAtTop()) {
			val appBarLayout = getAppBarLayout()
			if(appBarLayout == null || appBarLayout.currentScrollOffset == 0) {
				return true
			}
		}

		return super.onInterceptTouchEvent(ev)
	}

	override fun onLongPress(event: MotionEvent) {

	}

	override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
		return false
	}

	override fun onShowPress(event: MotionEvent) {

	}

	override fun onSingleTapUp(event: MotionEvent): Boolean {
		return false
	}

	override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
		super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
		// center the pan horizontally, offset from the top
		panRect.set(
				newWidth / 2f - panRect.width() / 2,
				panOffset,
				newWidth / 2f + panRect.width() / 2,
				panOffset + panRect.height())
	}

	/**
	 * The detector receives every event so onFling can close the panel.
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		gestureDetector.onTouchEvent(event)

		when(event.action) {
			MotionEvent.ACTION_MOVE -> {
				// note about historySize: Returns the number of historical points represented in a batched MotionEvent. Higher batching frequencies can result in more history up to the point where historical data begins to be discarded.
				if((scrollDelegate.isAtTop() || panTouched) && !fullScreen && translationY >= 0f) { // wait for ScrollView to be at top before translation
					// Each move adds the distance from the oldest batched point to the current
					// one, times dragFactor: from 500 to 520 adds 16.
					val historicalY = if (event.historySize == 0) event.y else event.getHistoricalY(0)
					this.translationY += (event.y - historicalY) * dragFactor
					dragging = translationY != 0f
				}
			}
		}

		// Returning true consumes the whole gesture once it reaches this view.
		return true
	}

	override fun setTranslationY(newTranslationY: Float) {
		if(newTranslationY < 0f) {
			super.setTranslationY(0f)
			dispatchScroll(0f)
		} else {
			super.setTranslationY(newTranslationY)

			// Progress reaches 1 at a quarter of the height: with height 800, a 100px offset gives
			// 0.5, and 200px or more gives 1.
			val factorY = newTranslationY / (closeOffset() / 2)
			dispatchScroll(factorY.coerceIn(0f, 1f))
		}
	}

	fun setupViewPager(viewPager2: ViewPager2) {
		val delegate = scrollDelegate
		// The pager is held weakly, and the previous pager's callback is removed before the new
		// one is registered.
		val reference = WeakReference(viewPager2)
		// move the page callback from the previous pager to the new one
		delegate.pagerRef.get()?.unregisterOnPageChangeCallback(delegate)
		delegate.getRecyclerRef().clear()
		delegate.getScrollViewRef().clear()
		delegate.pagerRef = reference
		reference.get()?.registerOnPageChangeCallback(delegate)
	}

	/**
	 * Returns the pan view only when it is an OffsetAppbarLayout, otherwise null.
	 */
	private fun getAppBarLayout(): OffsetAppbarLayout? {
		return if(panView is OffsetAppbarLayout) {
			panView as OffsetAppbarLayout
		} else {
			null
		}
	}

	private fun closeOffset(): Float {
		return height / 2f
	}

	fun addScrollListener(listener: ((factor: Float) -> Unit)) {
		listeners.add(listener)
	}
}

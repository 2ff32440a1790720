package app.observers2

import android.graphics.SurfaceTexture
import android.view.Surface
import preview.DisposableAction

/*
 * DispatchRunnable kinds 0, 1, 3 and 4 were deferred tasks of libraries (a camera's focus control
 * and preview surface, a 360-degree video view, a barcode scanner's auto-focus) that the shrinker
 * merged into the app's runnable. These interfaces name what each kind needs of its target; the
 * app itself posts only kind 5 (address blur) today.
 */

/** Kind 0: a focus control that runs its auto-exposure pre-capture trigger. */
interface PrecaptureTrigger {
    fun triggerAePrecapture()
}

/** Kind 1: a preview surface holder whose "surface not in use" callback [releaseCallback] runs once. */
interface SurfaceReleaseHolder {
    var releaseCallback: DisposableAction?
}

/** Kind 3: a GL video view that tells its [listeners] and releases its [surface] and [texture]. */
interface VideoSurfaceOwner {
    val listeners: Collection<VideoSurfaceListener>
    var texture: SurfaceTexture?
    var surface: Surface?
}

/** Kind 3: told when the video surface goes away. */
interface VideoSurfaceListener {
    fun onSurfaceDestroyed()
}

/** Kind 4: the auto-focus callback of a scanner; `this$0` is its focus manager. */
interface AutoFocusCallbackTarget {
    val `this$0`: AutoFocusController
}

/** Kind 4: clears the [focusing] flag and schedules the next focus with [scheduleFocus]. */
interface AutoFocusController {
    var focusing: Boolean
    fun scheduleFocus()
}

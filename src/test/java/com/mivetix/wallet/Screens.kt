package com.mivetix.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.File

/** A screen as a phone shows it (issue 44): each shown view's place and size, the controls that a touch can't reach,
 *  and a picture of it (under native graphics). */
object Screens {

    /** Shown views of [screen] (by default the whole window [root]) that the code uses (those with a click, a text or a
     *  picture) and that are 0 px, off the screen (out of reach of any scrolling parent), or covered where a touch lands. */
    fun faults(root: View, screen: View = root): List<String> = walk(screen).filter { used(it) }.mapNotNull { view ->
        // In a scrolling parent, the part of the view now on screen (none once scrolled away: a scroll brings it back).
        val scrolls = scrolls(view)
        val area = if (scrolls) Rect().takeIf { view.getGlobalVisibleRect(it) } else box(view)
        when {
            view.width == 0 || view.height == 0 -> "0 px"
            area == null -> null
            !scrolls && !Rect(0, 0, root.width, root.height).contains(area) -> "off the screen at $area"
            view.isClickable && !reaches(root, view, area) -> "covered by ${name(target(root, area.centerX(), area.centerY()))}"
            else -> null
        }?.let { "${name(view)}: $it" }
    }

    /** Each shown view, indented by depth: class, id, text, place on the screen and size. */
    fun dump(root: View, depth: Int = 0): String {
        if (root.visibility != View.VISIBLE) return ""
        val text = (root as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + name(root) + text + " " + box(root) + (if (root.isClickable) " click" else "") + "\n"
        return line + if (root is ViewGroup) (0 until root.childCount).joinToString("") { dump(root.getChildAt(it), depth + 1) } else ""
    }

    /** A PNG of [root] as drawn. */
    fun shoot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun walk(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { walk(view.getChildAt(it)) } else emptyList()

    private fun used(view: View) = view.isClickable ||
        (view is TextView && view.text.isNotBlank()) || (view is ImageView && view.drawable != null)

    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager }

    fun box(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** A touch at the middle of [area] (by default all of [view]) lands on [view] or on a view inside it. */
    fun reaches(root: View, view: View, area: Rect = box(view)): Boolean {
        val hit = target(root, area.centerX(), area.centerY()) ?: return false
        return generateSequence(hit) { it.parent as? View }.any { it === view }
    }

    /** The view that takes a touch at [x], [y]: the topmost shown clickable view there, as ViewGroup dispatches (highest z first). */
    fun target(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !box(view).contains(x, y)) return null
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()
            .forEach { child -> target(child, x, y)?.let { return it } }
        return view.takeIf { it.isClickable }
    }

    private fun name(view: View?): String = when {
        view == null -> "nothing"
        view.id == View.NO_ID -> view.javaClass.simpleName
        else -> view.javaClass.simpleName + "#" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
    }
}

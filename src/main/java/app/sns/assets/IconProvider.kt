package app.sns.assets

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Gives the verification screens' icons by name ("iconMore", "pictureSuccess", ...): the drawable
 * resource of the app whose name is the icon name in snake case (iconMore -> icon_more), or null
 * when the app has no such drawable.
 */
open class IconProvider {

    open fun getIcon(context: Context, name: String): Drawable? {
        val resName = name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        val id = context.resources.getIdentifier(resName, "drawable", context.packageName)
        return if (id != 0) ContextCompat.getDrawable(context, id) else null
    }
}

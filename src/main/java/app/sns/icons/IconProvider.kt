package app.sns.icons

import android.content.Context
import android.graphics.drawable.Drawable

/** The SDK's icon source, under the name the questionnaire rows and the screens import. */
open class IconProvider : app.sns.assets.IconProvider(), IconRegistry {
    /** The icon called [name], null when there is none. */
    fun load(context: Context, name: String): Drawable? = getIcon(context, name)
}

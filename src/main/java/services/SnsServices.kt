package services

import android.content.Context
import android.graphics.drawable.Drawable
import app.sns.styles.AppServices

/** The verification screens' services: their images by name (resourceProvider). */
object SnsServices {

    /** Gives the screens' images by name from the session's icon provider. */
    object ResourceProvider {
        fun getDrawable(context: Context, name: String): Drawable? = AppServices.iconProvider.getIcon(context, name)
    }

    @JvmStatic
    fun resourceProvider(): ResourceProvider = ResourceProvider
}

package core

import android.content.Context
import app.vision.ActivityUtils

/** The text of the string resource [resId] (the SDK screens' texts). */
fun getString(context: Context, resId: Int): String = ActivityUtils.getResString(context, resId)

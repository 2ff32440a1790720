/*
 * Holds a Context; AppFeatureFlags reads an integer resource through it.
 */
package app.config

import android.content.Context

internal class ResourceContext(val context: Context)

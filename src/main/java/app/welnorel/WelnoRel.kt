/*
 * Serves strings, text, string arrays and plurals from a CMS store, looked up by resource entry
 * name. Each CMS value is converted with HtmlParser. Falls back to the wrapped base Resources when
 * the store, the entry or the lookup is missing or throws. Formatted and quantity strings go
 * through the text overrides, so they also pick up CMS values. Configuration always comes from the
 * base.
 */
package app.welnorel

import android.content.res.Configuration
import android.content.res.Resources
import android.icu.text.PluralRules
import android.os.Build
import cms.CmsProvider
import cms.HtmlParser
import java.util.Locale

class WelnoRel(
    private val baseResources: Resources,
    private val cmsProvider: CmsProvider
) : Resources(baseResources.classLoader) {
    // The base's class loader and implementation: the (assets, metrics, configuration) constructor takes the
    // system class loader for drawable classes, which is not the framework's under a test runner.
    init { setImpl(baseResources.getImpl()) }

    private var lastResources: Resources? = null

    private fun getBaseResources(): Resources {
        lastResources = null
        return baseResources
    }

    /**
     * The return inside runCatching exits the function with the store's value directly. getOrNull
     * only matters when something throws, for example getResourceEntryName on an unknown id; the
     * caller then falls back to base resources.
     */
    private fun getCmsStringList(id: Int): List<String>? {
        return runCatching {
            val resourceName = getResourceEntryName(id)
            val store = cmsProvider.getStore()
            return store?.getStringList(resourceName)
        }.getOrNull()
    }

    private fun getCmsString(id: Int): String? {
        return runCatching {
            val resourceName = getResourceEntryName(id)
            val store = cmsProvider.getStore()
            return store?.getString(resourceName)
        }.getOrNull()
    }

    /**
     * The plural category comes from the store's locale, or the default locale when there is no
     * store. In English, 1 selects "one" and 5 selects "other". Android versions below N always
     * use base resources.
     */
    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val store = cmsProvider.getStore()
            val pluralKey = PluralRules.forLocale(store?.locale ?: Locale.getDefault()).select(quantity.toDouble())
            val pluralString = runCatching {
                val resourceName = getResourceEntryName(id)
                cmsProvider.getStore()?.getPluralString(resourceName, pluralKey)
            }.getOrNull()
            pluralString?.let {
                return HtmlParser.parse(it)
            }
            return getBaseResources().getQuantityText(id, quantity)
        } else {
            return getBaseResources().getQuantityText(id, quantity)
        }
    }

    override fun getString(id: Int): String = getText(id).toString()
    override fun getStringArray(id: Int): Array<String> = getCmsStringList(id)?.toTypedArray()
            ?: getBaseResources().getStringArray(id)
    override fun getText(id: Int): CharSequence = getCmsString(id)?.let {
        HtmlParser.parse(it)
    } ?: getBaseResources().getText(id)

    override fun getTextArray(id: Int): Array<CharSequence> = getCmsStringList(id)?.map {
        return@map HtmlParser.parse(it)
    }?.toTypedArray() ?: getBaseResources().getTextArray(id)

    /**
     * Formats the CMS-or-base string with String.format, which uses the default locale.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String = String.format(getString(id), *(formatArgs.clone()))
    override fun getText(id: Int, def: CharSequence?): CharSequence? = getCmsString(id)?.let {
        HtmlParser.parse(it)
    } ?: getBaseResources().getText(id, def)

    override fun getConfiguration(): Configuration = getBaseResources().configuration
    override fun getQuantityString(id: Int, quantity: Int): String = getQuantityText(id, quantity).toString()
}

/*
 * Sets up the process before any screen runs. attachBaseContext replaces the base context's
 * resources with a WelnoRel built over TextOverrides.repository, and keeps the originals silently
 * if that fails. onCreate then plants Timber trees, enables Crashlytics collection, configures
 * Firebase Remote Config with defaults parsed from the bundled XML, starts Phrase and its
 * translation download, and launches the feature-toggle load. The lateinit fields are injected,
 * and onCreate reads them only after super.onCreate() has returned. Background work goes through
 * one scope whose CrashLogger turns uncaught coroutine failures into Timber errors.
 */
package com.mivetix.wallet

import android.content.Context
import android.content.res.Resources
import android.util.Log
import app.auth.AuthService
import app.callbacks.HiltBaseApplication
import app.callbacks.LoadFeatureTogglesAction
import app.support.DataHolder
import app.socket.TradingSocket
import app.support.ConfigTextProvider
import app.support.CrashlyticsTree
import app.support.MivetixFeature
import app.support.PhraseDownloadCallback
import app.support.SessionTimeoutAction
import com.mivetix.wallet.data.db.AppDatabase
import com.xgo.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException
import java.lang.reflect.Field
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.settings.AppSettings
import feature.FeatureToggleUpdater
import kotlinx.coroutines.CoroutineExceptionHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.phrase.android.sdk.Phrase
import app.welnorel.ResourceFieldLookup
import app.welnorel.WelnoRel
import overrides.TextOverrides
import timber.log.Timber

class MainApplication : HiltBaseApplication() {
    /**
     * Used both in the scope's context and in the explicit launch below, so an uncaught failure in
     * any coroutine started here is logged instead of crashing the process.
     */
    private val exceptionHandler = CrashLogger()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings, and
     * Dispatchers.Default keeps the launched work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + exceptionHandler + Dispatchers.Default)

    /**
     * Planted first in onCreate; from then on it receives every Timber call, including the errors
     * CrashLogger logs.
     */
    @Inject
    lateinit var firebaseProvider: CrashlyticsTree

    @Inject
    lateinit var database: AppDatabase

    @Inject
    lateinit var appConfig: ConfigTextProvider

    @Inject
    lateinit var analytics: AppSettings

    @Inject
    lateinit var phraseResources: DataHolder

    @Inject
    lateinit var appSession: AuthService

    @Inject
    lateinit var sessionManager: FeatureToggleUpdater

    @Inject
    lateinit var startupTasks: TradingSocket

    /**
     * Swaps the base context's mResources for a WelnoRel before
     * super.attachBaseContext(). It looks for the field on the class, then on its superclass, then
     * asks ResourceFieldLookup about the next superclass. Any exception is swallowed, so startup continues
     * with the original resources.
     */
    override fun attachBaseContext(base: Context) {
        try {
            // Built before the field search, so a failure in its constructor is also caught by the
            // outer catch and the original resources stay in place.
            val welnoRel = WelnoRel(base.resources, TextOverrides.repository)
            var cls: Class<*> = base.javaClass
            var field: Field
            try {
                field = cls.getDeclaredField("mResources")
            } catch (e: NoSuchFieldException) {
                // With no superclass, the original exception is rethrown and ends in the outer
                // catch, which leaves the context unchanged.
                cls = cls.superclass ?: throw e
                try {
                    field = cls.getDeclaredField("mResources")
                } catch (e1: NoSuchFieldException) {
                    val superclass: Class<*> = cls.superclass ?: throw e1
                    // Only two levels are searched here; from the grandparent onward the search is
                    // left to ResourceFieldLookup.
                    field = ResourceFieldLookup.findResourcesField(superclass)
                }
            }
            // The field is not public, so access is opened only for the write and closed again
            // afterwards.
            field.setAccessible(true)
            field.set(base, welnoRel)
            field.setAccessible(false)
        } catch (_: Exception) {
        }
        // Called after the swap so that the context this Application wraps already serves
        // WelnoRel; it also runs when the swap failed.
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // Must come first, because every injected field used below is read only after this call.
        super.onCreate()

        // Initialize Timber tree
        Timber.plant(firebaseProvider)

        // The second tree is planted only when the Mivetix feature is on; firebaseProvider is
        // always planted.
        if (MivetixFeature.isMivetixEnabled) {
            Timber.plant(Timber.DebugTree())
        }

        // Enable crash reporting
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        analytics.setLastPauseTime(null)
        // The lambda is not kept, so this observer cannot be removed and authState stays active
        // for the whole process, even when no screen observes it.
        appSession.authState.observeForever { state ->

        }
        startupTasks.close()

        val instance: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // 1. Setup config settings
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Steps 1 to 3 run in this order, so settings and XML defaults are in place before
        // instance.fetchAndActivate().
        settingsBuilder.apply(SessionTimeoutAction)
        val configSettings = settingsBuilder.build()
        // setConfigSettingsAsync and setDefaultsAsync return Tasks that are not awaited, so
        // onCreate carries on at once.
        instance.setConfigSettingsAsync(configSettings)

        // 2. Load XML defaults
        val defaultsXmlMap: Map<String, String> = parseRemoteConfigDefaults(this)
        // A map from a failed or partial parse is still passed on; keys absent from it get no XML
        // default.
        setRemoteConfigDefaults(instance, defaultsXmlMap)

        // 3. Initialize
        instance.fetchAndActivate()

        // Both ids are read through phraseResources.data, not through this context's own
        // resources.
        val distribution = phraseResources.data.getString(R.string.phrase_distribution_id)
        val environment = phraseResources.data.getString(R.string.phrase_environment_dev)

        // An empty value is only reported; initialisation still goes ahead, and a repeat call does not
        // create a second instance.
        Phrase.setup(applicationContext, distribution, environment)

        val downloadCallback = PhraseDownloadCallback()
        Phrase.updateTranslations(downloadCallback)

        // Runs on Dispatchers.Default without blocking onCreate, and any exception it throws goes
        // to CrashLogger.
        scope.launch(exceptionHandler) { LoadFeatureTogglesAction(this@MainApplication)() }
    }

    /**
     * Parses the remote config defaults XML into a key/value map.
     */
    private fun parseRemoteConfigDefaults(context: Context): Map<String, String> {
        // Filled in document order; a key that appears twice keeps the value of its last entry.
        val defaultsMap = HashMap<String, String>()
        try {
            val resources: Resources? = context.getResources()
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
                return defaultsMap
            }

            // Expects entries shaped as <entry><key>K</key><value>V</value></entry>, with text
            // inside key and value.
            val parser: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
            // currentTagName holds the tag whose text is awaited, while currentKey and
            // currentValue collect one entry until its end tag.
            var eventType: Int = parser.getEventType()

            var currentTagName: String? = null
            var currentKey: String? = null
            var currentValue: String? = null

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    currentTagName = parser.getName()
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Closing an entry commits it: for <key>a</key><value>1</value> the map gains
                    // a=1, while an entry missing either part is only logged.
                    if (parser.getName() == "entry") {
                        if (currentKey != null && currentValue != null) {
                            defaultsMap.put(currentKey, currentValue)
                        } else {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "An entry in the defaults XML has an invalid key and/or value tag."
                            )
                        }
                        // Reset so that a key or value cannot carry over into the next entry.
                        currentKey = null
                        currentValue = null
                    }
                    // Cleared on every end tag, so text after </key> or </value> is not attributed
                    // to them.
                    currentTagName = null
                } else if (eventType == XmlPullParser.TEXT && currentTagName != null) {
                    if ("key" == currentTagName) {
                        currentKey = parser.getText()
                    } else if ("value" == currentTagName) {
                        currentValue = parser.getText()
                    } else {
                        Log.w(
                            "FirebaseRemoteConfig",
                            "Encountered an unexpected tag while parsing the defaults XML."
                        )
                    }
                }
                eventType = parser.next()
            }
        } catch (xmlPullParserException: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", xmlPullParserException)
        } catch (ex: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
        }
        return defaultsMap
    }

    /**
     * Stores the defaults map in the remote config defaults cache.
     */
    private fun setRemoteConfigDefaults(
        instance: FirebaseRemoteConfig,
        defaultsMap: Map<String, String>
    ) {
        instance.setDefaultsAsync(defaultsMap)
    }

    /**
     * Carries the CoroutineExceptionHandler key so it can sit in a coroutine context; it logs
     * through Timber and does not rethrow, so the failure stops here.
     */
    private class CrashLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}

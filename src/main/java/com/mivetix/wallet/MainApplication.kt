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

/**
 * Injected fields are read only after super.onCreate() and never in attachBaseContext().
 */
class MainApplication : HiltBaseApplication() {
    private val exceptionHandler = CrashLogger()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings, and
     * CrashLogger receives any uncaught failure.
     */
    private val scope = CoroutineScope(SupervisorJob() + exceptionHandler + Dispatchers.Default)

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
     * Swaps the base context's mResources for the object from al.f_2 before
     * super.attachBaseContext(). It looks for the field on the class, then on its superclass, then
     * asks al.e_2.a about the next superclass. Any exception is swallowed, so startup continues
     * with the original resources.
     */
    override fun attachBaseContext(base: Context) {
        try {
            val welnoRel = al.f_2(base.resources, zk.f_2.d)
            var cls: Class<*> = base.javaClass
            var field: Field
            try {
                field = cls.getDeclaredField("mResources")
            } catch (e: NoSuchFieldException) {
                cls = cls.superclass ?: throw e
                try {
                    field = cls.getDeclaredField("mResources")
                } catch (e1: NoSuchFieldException) {
                    val superclass: Class<*> = cls.superclass ?: throw e1
                    field = al.e_2.a(superclass)
                }
            }
            field.setAccessible(true)
            field.set(base, welnoRel)
            // This resets only this Field object's access flag; the new value stays in place.
            field.setAccessible(false)
        } catch (_: Exception) {
        }
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Initialize Timber tree
        ss.a_2.a.n(firebaseProvider)

        // The second tree is planted only when the Mivetix feature is on; firebaseProvider is
        // always planted.
        if (MivetixFeature.isMivetixEnabled()) {
            ss.a_2.a.n(ss.a_2.a_3())
        }

        // Enable crash reporting
        val crashlyticsCore: tb.x_2 = firebaseProvider.getCrashlytics().a
        // This is always true, so the else branches that fall back to arbiter.b and remove the
        // stored key never run.
        val collectionEnabled: Boolean? = true
        val arbiter: tb.c0_2 = crashlyticsCore.b
        // Locks are taken as arbiter first, then arbiter.c.
        synchronized(arbiter) {
            if (collectionEnabled != null) {
                arbiter.f = false
            }
            val resolvedEnabled: Boolean = if (collectionEnabled != null) {
                collectionEnabled
            } else {
                val app: ib.d_2 = arbiter.b
                app.a()
                arbiter.a(app.a)
            }
            arbiter.g = resolvedEnabled
            val editor = arbiter.a.edit()
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // e records whether d has been completed, so d.d(null) runs once per switch to
            // enabled, and d is replaced only on a switch back.
            synchronized(arbiter.c) {
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.d(null)
                        arbiter.e = true
                    }
                } else if (arbiter.e) {
                    arbiter.d = b9.j_2()
                    arbiter.e = false
                }
            }
        }

        analytics.sessionStarted(null)
        appSession.authState.observeForever { state ->

        }
        startupTasks.close()

        val instance: kd.b_2 = ib.d_2.c().b(kd.k_2::class.java).b("firebase")

        // 1. Setup config settings
        val settingsBuilder = kd.g_2.a_2()
        // Steps 1 to 3 run in this order, so settings and XML defaults are in place before
        // instance.a().
        settingsBuilder.apply(SessionTimeoutAction)
        val configSettings = kd.g_2(settingsBuilder)
        b9.l_2.c(instance.c, kd.a_2(instance, configSettings))

        // 2. Load XML defaults
        val defaultsXmlMap: Map<String, String> = parseRemoteConfigDefaults(instance.a)
        setRemoteConfigDefaults(instance, defaultsXmlMap)

        // 3. Initialize
        instance.a()

        val distribution = phraseResources.data.getString(R.string.phrase_distribution_id)
        val environment = phraseResources.data.getString(R.string.phrase_environment_dev)

        // An empty value is only reported; initialisation still goes ahead.
        if (distribution.isEmpty() || environment.isEmpty()) {
            zk.o_2.c("Distribution and environment cannot be empty")
        }
        // A non-null zk.f_2.b is kept as is, so a repeat call does not create a second instance.
        if (zk.f_2.b != null) {
            zk.o_2.c("Phrase has been already initialized")
        } else {
            zk.f_2.b = zk.j_2(applicationContext, distribution, environment)
        }

        val downloadCallback = PhraseDownloadCallback()
        // If zk.f_2.b is still null, the callback is not registered and only a message is logged.
        zk.f_2.b?.c(downloadCallback) ?: zk.o_2.c("Phrase has not been initialized")

        // Feature toggles load off the main thread, and failures reach CrashLogger.
        scope.launch(exceptionHandler, block = LoadFeatureTogglesAction(this@MainApplication))
    }

    /**
     * Parses the remote config defaults XML into a key/value map.
     */
    private fun parseRemoteConfigDefaults(context: Context): Map<String, String> {
        // Expects entries of the form entry/key/value. A later entry with the same key overwrites
        // an earlier one. On a parse error the entries read so far are returned.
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

            val parser: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
            var eventType: Int = parser.getEventType()

            var currentTagName: String? = null
            var currentKey: String? = null
            var currentValue: String? = null

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    currentTagName = parser.getName()
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName() == "entry") {
                        if (currentKey != null && currentValue != null) {
                            defaultsMap.put(currentKey, currentValue)
                        } else {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "An entry in the defaults XML has an invalid key and/or value tag."
                            )
                        }
                        // These are cleared at every end of an entry, so a missing key or value is
                        // not taken from the previous entry.
                        currentKey = null
                        currentValue = null
                    }
                    // This is cleared on any end tag, so text between elements is not treated as a
                    // key or value.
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
        instance: kd.b_2,
        defaultsMap: Map<String, String>
    ) {
        try {
            // The defaults are stored with an empty experiments object and an empty executed
            // array.
            val abtMap = JSONObject()
            val lastExecutedMap = JSONArray()
            val defaultMap = JSONObject(defaultsMap)

            val configMapConstructor = ld.e_2(
                defaultMap,
                ld.e_2.f,
                lastExecutedMap,
                abtMap
            )
            instance.f.c(configMapConstructor)
                .r(h1.a_2.e)

        } catch (ex: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex)
            b9.l_2.f(null)
        }
    }

    /**
     * Being keyed as CoroutineExceptionHandler, it can sit in a coroutine context and receive
     * failures from launched jobs.
     */
    private class CrashLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ss.a_2.a.d(exception)
        }
    }
}

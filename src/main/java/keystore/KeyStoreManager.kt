/*
 * Reads a JSON asset tied to the app version to get a uuid and a public key. It also gives lazy,
 * cached access to the device key pair under the alias localKey, in whatever KeyStore a subclass
 * supplies. Subclasses provide getKeyStore and ensureKeyExists, and the key getters call both
 * before reading.
 */
package keystore

import android.content.Context
import android.util.Base64
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey

abstract class KeyStoreManager (@JvmField val context: Context) {
    abstract fun getKeyStore(): KeyStore
    abstract fun ensureKeyExists()

    @JvmField
    var privateKey: PrivateKey? = null
    @JvmField
    var publicKeyCache: PublicKey? = null

    @JvmField
    val json: Lazy<JsonElement> = lazy {
        val appId = context.packageName

        val appVersion = context.packageManager.getPackageInfo(appId, 0).versionName

        // The asset name joins the package name and version name, for example
        // keys/com.x.app-1.2.json. A missing file or bad JSON throws on the first access to json.
        InputStreamReader(context.assets.open("keys/${appId}-${appVersion}.json")).use { input ->
            JsonParser.parseReader(input).asJsonObject
        }
    }

    @JvmField
    val uuid: Lazy<String> = lazy {
        (json.value as JsonObject).get("uuid").asString
    }
    @JvmField
    val publicKeyString: Lazy<String> = lazy {
        (json.value as JsonObject).get("public_key").asString
    }

    @JvmField
    var publicKey: PublicKey? = null
    @JvmField
    var keysLoaded: Boolean = false

    fun getPrivateKey(): PrivateKey {
        var key = privateKey
        if (key == null) {
            ensureKeyExists()

            // The key is fetched once with no password and kept in privateKey for later calls.
            key = getKeyStore().getKey("localKey", null) as PrivateKey
            privateKey = key
        }

        return key
    }

    fun getPublicKeyBase64(): String {
        if (publicKey == null) {
            ensureKeyExists()
            publicKey = getKeyStore().getCertificate("localKey").publicKey
        }

        // Flag 0x2 is Base64.NO_WRAP, so the returned string has no line breaks.
        return Base64.encodeToString(publicKey?.encoded, 0x2)
    }
}

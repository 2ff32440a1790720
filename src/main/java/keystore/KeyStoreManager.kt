package keystore

import android.content.Context
import android.util.Base64
import com.google.gson.i_2
import com.google.gson.j_2
import com.google.gson.k_2
import com.google.gson.l_2
import com.google.gson.n_2
import com.google.gson.r_2
import java.io.IOException
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import pd.a_2
import pd.d_2

/**
 * Subclasses supply the key store and key creation. Keys are fetched once under the alias
 * "localKey" and cached in fields.
 */
abstract class KeyStoreManager (@JvmField val context: Context) {
    abstract fun getKeyStore(): KeyStore
    abstract fun ensureKeyExists()

    @JvmField
    var privateKey: PrivateKey? = null
    @JvmField
    var publicKeyCache: PublicKey? = null

    @JvmField
    val json: Lazy<i_2> = lazy {
        val appId = context.packageName

        val appVersion = context.packageManager.getPackageInfo(appId, 0).versionName

        val input = InputStreamReader(context.assets.open("keys/${appId}-${appVersion}.json"))

        val element = try {
            val jsonReader = a_2(input)
            val parsed = n_2.a(jsonReader)
            // 10 is the reader's end-of-document token
            if (parsed !is k_2 && jsonReader.w0() != 10) {
                throw r_2("Did not consume the entire document.")
            }
            parsed
        } catch (e: d_2) {
            throw r_2(e)
        } catch (e: IOException) {
            throw j_2(e)
        } catch (e: NumberFormatException) {
            throw r_2(e)
        }

        element.d()
    }

    @JvmField
    val uuid: Lazy<String> = lazy {
        (json.value as l_2).u("uuid").h()
    }
    @JvmField
    val publicKeyString: Lazy<String> = lazy {
        (json.value as l_2).u("public_key").h()
    }

    @JvmField
    var publicKey: PublicKey? = null
    @JvmField
    var keysLoaded: Boolean = false

    /**
     * Makes sure the alias exists before reading it. The key is read with a null password and
     * cached for later calls.
     */
    fun getPrivateKey(): PrivateKey {
        var key = privateKey
        if (key == null) {
            ensureKeyExists()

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

        // 0x2 is Base64.NO_WRAP, so the output has no line breaks.
        return Base64.encodeToString(publicKey?.encoded, 0x2)
    }
}

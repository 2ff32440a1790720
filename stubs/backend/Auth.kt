/*
 * Keeps the server side of sign-in, 2FA and request crypto only in process memory: accounts,
 * sessions, device keys and mailed tokens sit in ConcurrentHashMaps. All of it is lost when the
 * process ends. A mail is never sent; its token is only appended to mailbox for the caller to
 * read.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A refusal: the dispatcher answers it with [status] and a JSON error body. */
/** [number] is the error body's numeric code (the HTTP status unless the app knows another, e.g. 1006: scope upgrade needed). */
class ApiError(val status: Int, val code: String, message: String = code, val number: Int = status) : Exception(message)

/**
 * The server half of the app's request crypto (app.auth.EncryptingAuthInterceptor, JwtFactory):
 * the RSA key pair whose public half the app reads from assets/keys/<package>-<version>.json,
 * unwrapping of the per-request AES key, body decryption and the checks of the device's RS256 JWT.
 */
class ServerKeys(val privateKey: PrivateKey, val publicKey: PublicKey, val uuid: String, val uuidKnown: Boolean = true) {

    val publicKeyBase64: String get() = Base64.getEncoder().encodeToString(publicKey.encoded)

    /** The JWT `key` claim: the AES key wrapped with RSA/PKCS1 under [publicKey], Base64. */
    fun unwrapKey(wrapped: String): ByteArray = try {
        Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, privateKey)
            doFinal(Base64.getDecoder().decode(wrapped))
        }
    } catch (e: Exception) {
        throw ApiError(400, "bad_key", "request key cannot be unwrapped")
    }

    /** AES-256/CBC/PKCS5 with a zero IV, as the interceptor encrypts. */
    fun decryptBody(aesKey: ByteArray, body: ByteArray): ByteArray = try {
        Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(ByteArray(16)))
            doFinal(body)
        }
    } catch (e: Exception) {
        throw ApiError(400, "bad_body", "request body cannot be decrypted")
    }

    companion object {
        /**
         * Reads the private key PEM (PKCS#8 or PKCS#1) from the system property `backend.key`, else
         * stubs/backend/server-private-key.pem found from the working directory upwards; the uuid
         * comes from `backend.key.uuid` or the assets key file next to it. Without a file a fresh
         * pair is made, which only a test that writes its public half for the app can use.
         */
        fun load(): ServerKeys {
            val pem = (System.getProperty("backend.key")?.let(::File) ?: findUp("stubs/backend/server-private-key.pem"))
                ?.takeIf { it.isFile }
            if (pem == null) {
                val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
                return ServerKeys(pair.private, pair.public, UUID.randomUUID().toString(), false)
            }
            val private = parsePrivateKey(pem.readText())
            val crt = private as RSAPrivateCrtKey
            val public = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(crt.modulus, crt.publicExponent))
            val uuid = System.getProperty("backend.key.uuid") ?: findAssetUuid(public)
            return ServerKeys(private, public, uuid ?: UUID.randomUUID().toString(), uuid != null)
        }

        private fun findUp(relative: String): File? {
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, relative)
                if (f.exists()) return f
                dir = dir.parentFile
            }
            return null
        }

        /** The uuid of the assets key file that holds [public], so the app's pkuuid matches. */
        private fun findAssetUuid(public: PublicKey): String? {
            val dir = findUp("src/main/assets/keys") ?: return null
            val b64 = Base64.getEncoder().encodeToString(public.encoded)
            return dir.listFiles { f -> f.name.endsWith(".json") }?.firstNotNullOfOrNull { f ->
                runCatching { JsonParser.parseString(f.readText()).asJsonObject }.getOrNull()
                    ?.takeIf { it.get("public_key")?.asString?.filterNot(Char::isWhitespace) == b64 }?.get("uuid")?.asString
            }
        }

        fun parsePrivateKey(pem: String): PrivateKey {
            val der = Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))
            val pkcs8 = if (pem.contains("BEGIN RSA PRIVATE KEY")) wrapPkcs1(der) else der
            return KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(pkcs8))
        }

        /** Wraps a PKCS#1 RSAPrivateKey in a PKCS#8 PrivateKeyInfo. */
        private fun wrapPkcs1(der: ByteArray): ByteArray {
            val algId = byteArrayOf(0x30, 0x0d, 0x06, 0x09, 0x2a, 0x86.toByte(), 0x48, 0x86.toByte(), 0xf7.toByte(),
                0x0d, 0x01, 0x01, 0x01, 0x05, 0x00)
            val version = byteArrayOf(0x02, 0x01, 0x00)
            val octet = byteArrayOf(0x04) + derLength(der.size) + der
            val content = version + algId + octet
            return byteArrayOf(0x30) + derLength(content.size) + content
        }

        private fun derLength(n: Int): ByteArray = when {
            n < 0x80 -> byteArrayOf(n.toByte())
            n < 0x100 -> byteArrayOf(0x81.toByte(), n.toByte())
            else -> byteArrayOf(0x82.toByte(), (n shr 8).toByte(), n.toByte())
        }

        fun publicKeyFromBase64(b64: String): PublicKey? = runCatching {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(b64)))
        }.getOrNull()
    }
}

/** The JWT the app sends as `Authorization: Bearer`, split and decoded (JwtPayload fields). */
class Jwt(val token: String) {
    private val parts = token.split('.')
    val payload: JsonObject = try {
        require(parts.size == 3)
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    } catch (e: Exception) {
        throw ApiError(401, "bad_token", "authorization token is malformed")
    }

    fun str(name: String): String? = payload.get(name)?.takeUnless { it.isJsonNull }?.asString
    val atoken get() = str("atoken")
    val key get() = str("key")
    val dsig get() = str("dsig")
    val pkuuid get() = str("pkuuid")
    val reqid get() = str("reqid")
    val device: JsonObject? get() = payload.get("device")?.takeIf { it.isJsonObject }?.asJsonObject
    val duid get() = device?.get("duid")?.asString

    /** RS256 over header.payload, with the device key. */
    fun signatureValid(key: PublicKey): Boolean = runCatching {
        Signature.getInstance("SHA256withRSA").run {
            initVerify(key)
            update("${parts[0]}.${parts[1]}".toByteArray(Charsets.US_ASCII))
            verify(Base64.getUrlDecoder().decode(parts[2]))
        }
    }.getOrDefault(false)

    /** dsig: SHA256withRSA over path + query + the plain body, Base64 without wrap. */
    fun dsigValid(key: PublicKey, path: String, query: String?, body: ByteArray): Boolean = runCatching {
        Signature.getInstance("SHA256withRSA").run {
            initVerify(key)
            update(path.toByteArray(Charsets.UTF_8) + query.orEmpty().toByteArray(Charsets.UTF_8) + body)
            verify(Base64.getDecoder().decode(dsig))
        }
    }.getOrDefault(false)
}

/** RFC 6238 TOTP (HMAC-SHA1, 30 s, 6 digits) over a Base32 secret: the "GA" 2FA type. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret(random: SecureRandom): String = (1..32).map { ALPHABET[random.nextInt(32)] }.joinToString("")

    fun decode(secret: String): ByteArray {
        var buffer = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        for (c in secret.uppercase().filter { it != '=' && it != ' ' }) {
            buffer = (buffer shl 5) or ALPHABET.indexOf(c)
            bits += 5
            if (bits >= 8) {
                out.write(buffer shr (bits - 8) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }

    fun code(secret: String, timeMillis: Long = System.currentTimeMillis()): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(decode(secret), "HmacSHA1")) }
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 30000).array())
        val o = h.last().toInt() and 0xf
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
                ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return (bin % 1_000_000).toString().padStart(6, '0')
    }

    /** Accepts the current step and one either side, for clock drift. */
    fun verify(secret: String, code: String?): Boolean {
        if (code == null) return false
        val now = System.currentTimeMillis()
        return (-1..1).any { code(secret, now + it * 30000L) == code }
    }
}

class Otp(val id: Long, val name: String, val secret: String, val backup: String, var status: String)

class Device(val id: Long, val duid: String, var publicKey: PublicKey?, val createdAt: Date,
             var platform: String, var name: String?, var type: String?)

class Session(val authToken: String, val deviceToken: String, val account: Account, val device: Device) {
    var pinVerified = false
    var biometricVerified = false
}

class Account(val id: Int, var email: String, var passwordHash: String, val salt: String) {
    var status = "new"
    var name: String? = null
    var phone: String? = null
    var country: String? = null
    var refId: String? = null
    var pin: String? = null
    var biometricToken: String? = null
    val otps = mutableListOf<Otp>()
    val devices = mutableListOf<Device>()
    val scopeRequests = mutableMapOf<String, String>() // request id -> scope
    val onetimeTokens = mutableListOf<String>() // the one-time tokens issued, newest last
    val activeOtp: Otp? get() = otps.firstOrNull { it.status == "active" }
    val wallet = WalletAccount(this)
}

/**
 * Accounts, sessions, PIN, biometric token, 2FA (GA) secrets and devices, and the mail the server
 * would send (confirmation and reset tokens), readable through [mailbox].
 */
class AuthState(val keys: ServerKeys) {
    private val random = SecureRandom()
    private val ids = AtomicLong(1)
    val accounts = ConcurrentHashMap<String, Account>() // by lower-case email
    val sessions = ConcurrentHashMap<String, Session>()  // by auth token
    private val knownDevices = ConcurrentHashMap<String, PublicKey>() // duid -> last device key
    private val mailTokens = ConcurrentHashMap<String, Pair<String, Account>>() // token -> (purpose, account)
    val mailbox = ConcurrentHashMap<String, MutableList<String>>() // email -> tokens sent, newest last

    fun nextId() = ids.getAndIncrement()
    fun token(bytes: Int = 24): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun hash(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

    fun passwordMatches(account: Account, password: String?) =
        password != null && hash(password, account.salt) == account.passwordHash

    private fun setPassword(account: Account, password: String) { account.passwordHash = hash(password, account.salt) }

    fun deviceKey(duid: String?): PublicKey? = duid?.let { knownDevices[it] }

    /** Email confirmation sends a 6-digit code a person can type; the other mails carry link tokens. */
    private fun mail(account: Account, purpose: String): String {
        var t = token(16)
        if (purpose == "confirm") do { t = "%06d".format(random.nextInt(1_000_000)) } while (mailTokens.containsKey(t))
        mailTokens[t] = purpose to account
        mailbox.getOrPut(account.email.lowercase()) { mutableListOf() }.add(t)
        return t
    }

    private fun takeMail(token: String, purpose: String): Account {
        val (p, account) = mailTokens[token] ?: throw ApiError(404, "unknown_token", "unknown code")
        if (p != purpose) throw ApiError(404, "unknown_token", "unknown code")
        mailTokens.remove(token)
        return account
    }

    private fun validPassword(p: String?): String {
        if (p == null || p.length < 8) throw ApiError(422, "weak_password", "password must have at least 8 characters")
        return p
    }

    /** Checks a 2FA code or backup password when the account has active 2FA. */
    fun check2fa(account: Account, code: String?, backup: String?) {
        val otp = account.activeOtp ?: return
        val ok = (code != null && Totp.verify(otp.secret, code)) || (backup != null && backup == otp.backup)
        if (!ok) throw ApiError(403, if (code == null && backup == null) "2fa_required" else "wrong_2fa_code", "2FA code is required or wrong")
    }

    private fun openSession(account: Account, publicKey: String?, device: JsonObject?, duid: String?): JsonObject {
        val key = publicKey?.let { ServerKeys.publicKeyFromBase64(it) }
            ?: throw ApiError(422, "public_key_required", "public_key is missing or invalid")
        val d = duid ?: UUID.randomUUID().toString()
        knownDevices[d] = key
        // Each sign-in is its own entry in the device list (a phone signed in twice has two sessions to end).
        val dev = Device(nextId(), d, key, Date(), "android", device?.get("package_name")?.asString,
                device?.get("client_version")?.asString).also { account.devices.add(it) }
        val s = Session(token(), token(), account, dev)
        sessions[s.authToken] = s
        return JsonObject().apply {
            addProperty("d_token", s.deviceToken)
            addProperty("a_token", s.authToken)
            add("supported_2_fa_types", com.google.gson.JsonArray().apply { account.activeOtp?.let { add("GA") } })
        }
    }

    fun signup(body: JsonObject, jwt: Jwt?): JsonObject {
        val email = body.str("email")?.trim()?.takeIf { it.contains('@') } ?: throw ApiError(422, "invalid_email", "email is invalid")
        if (accounts.containsKey(email.lowercase())) throw ApiError(409, "email_taken", "email is already registered")
        val salt = token(8)
        val account = Account(nextId().toInt(), email, "", salt)
        setPassword(account, validPassword(body.str("password")))
        account.name = body.str("name")
        account.phone = body.str("phone")
        account.country = body.str("country")
        account.refId = body.str("ref_id")
        accounts[email.lowercase()] = account
        mail(account, "confirm")
        return openSession(account, body.str("public_key"), jwt?.device, jwt?.duid)
    }

    fun login(body: JsonObject, jwt: Jwt?): JsonObject {
        val account = accounts[body.str("email")?.trim()?.lowercase()]
        if (account == null || !passwordMatches(account, body.str("password")))
            throw ApiError(401, "invalid_credentials", "wrong email or password")
        check2fa(account, body.str("2fa_code"), body.str("2fa_backup"))
        return openSession(account, body.str("public_key"), jwt?.device, jwt?.duid)
    }

    fun logout(s: Session) { sessions.remove(s.authToken) }

    fun confirmEmailAgain(email: String) {
        val account = accounts[email.lowercase()] ?: throw ApiError(404, "unknown_email", "unknown email")
        mail(account, "confirm")
    }

    fun confirm(token: String) {
        val account = takeMail(token, "confirm")
        if (account.status == "new") account.status = "active"
    }

    fun changePassword(s: Session, body: JsonObject) {
        if (!passwordMatches(s.account, body.str("password"))) throw ApiError(403, "wrong_password", "wrong password")
        check2fa(s.account, body.str("2fa_code"), body.str("2fa_backup"))
        setPassword(s.account, validPassword(body.str("new_password")))
    }

    fun requestReset(body: JsonObject) {
        // Unknown emails are answered alike, so the request tells nothing about who is registered.
        accounts[body.str("email")?.trim()?.lowercase()]?.let { mail(it, "reset") }
    }

    fun reset(token: String, body: JsonObject) {
        val account = mailTokens[token]?.takeIf { it.first == "reset" }?.second ?: throw ApiError(404, "unknown_token", "unknown code")
        check2fa(account, body.str("2fa_code"), body.str("2fa_backup"))
        setPassword(account, validPassword(body.str("password")))
        takeMail(token, "reset")
        sessions.values.removeIf { it.account === account }
    }

    fun setupPin(s: Session, body: JsonObject) {
        val pin = body.str("pin")?.takeIf { it.length >= 4 && it.all(Char::isDigit) } ?: throw ApiError(422, "invalid_pin", "pin must be at least 4 digits")
        s.account.pin = pin
        s.pinVerified = true
    }

    fun checkPin(s: Session, body: JsonObject) {
        val pin = s.account.pin ?: throw ApiError(409, "pin_not_set", "pin is not set")
        if (body.str("pin") != pin) { s.pinVerified = false; throw ApiError(403, "wrong_pin", "wrong pin") }
        s.pinVerified = true
    }

    fun setupBiometric(s: Session): JsonObject {
        val t = token()
        s.account.biometricToken = t
        return JsonObject().apply { addProperty("biometric_token", t) }
    }

    fun checkBiometric(s: Session, body: JsonObject) {
        val expected = s.account.biometricToken ?: throw ApiError(409, "biometric_not_set", "biometric is not set up")
        if (body.str("biometric_token") != expected) throw ApiError(403, "wrong_biometric_token", "biometric token is wrong")
        s.biometricVerified = true
    }

    fun deleteBiometric(s: Session) { s.account.biometricToken = null }

    fun devices(s: Session) = JsonObject().apply {
        add("devices", com.google.gson.JsonArray().apply {
            s.account.devices.filter { d -> sessions.values.any { it.device === d } }.forEach { d ->
                add(JsonObject().apply {
                    addProperty("id", d.id)
                    addProperty("platform", d.platform)
                    addProperty("device_type", d.type)
                    addProperty("created_at", Json.date(d.createdAt))
                    addProperty("device_name", d.name)
                    addProperty("current", d === s.device)
                })
            }
        })
    }

    /** Removes the other devices (all but the caller's) or one by id, and their sessions. */
    fun deleteDevices(s: Session, id: Long?) {
        val gone = s.account.devices.filter { if (id == null) it !== s.device else it.id == id }
        if (id != null && gone.isEmpty()) throw ApiError(404, "unknown_device", "unknown device")
        s.account.devices.removeAll(gone)
        sessions.values.removeIf { it.device in gone }
    }

    fun me(s: Session) = JsonObject().apply {
        addProperty("status", s.account.status)
        addProperty("email", s.account.email)
        add("supported_2_fa_types", com.google.gson.JsonArray().apply { s.account.activeOtp?.let { add("GA") } })
        add("verification", JsonObject().apply {
            val level = s.account.wallet.kycLevel()
            addProperty("level", level)
            addProperty("description", if (level == 0) "not verified" else "level $level verified")
        })
    }

    fun onetime(s: Session) = JsonObject().apply { addProperty("token", token(16).also { s.account.onetimeTokens += it }) }

    fun otpList(s: Session) = JsonObject().apply {
        add("otp_list", com.google.gson.JsonArray().apply {
            s.account.otps.forEach { o -> add(JsonObject().apply { addProperty("id", o.id); addProperty("name", o.name); addProperty("status", o.status) }) }
        })
    }

    /** A new GA secret, pending until a code from it is sent to [activateOtp]. */
    fun createOtp(s: Session, body: JsonObject): JsonObject {
        check2fa(s.account, body.str("2fa_code"), body.str("2fa_backup"))
        s.account.otps.removeIf { it.status != "active" }
        val o = Otp(nextId(), "GA", Totp.newSecret(random), token(8), "pending")
        s.account.otps.add(o)
        mail(s.account, "otp:${o.id}")
        return JsonObject().apply { addProperty("id", o.id); addProperty("secret", o.secret); addProperty("backupPassword", o.backup) }
    }

    private fun otp(s: Session, id: Long) = s.account.otps.firstOrNull { it.id == id } ?: throw ApiError(404, "unknown_otp", "unknown 2FA")

    fun activateOtp(s: Session, id: Long, body: JsonObject) {
        val o = otp(s, id)
        if (!Totp.verify(o.secret, body.str("passcode"))) throw ApiError(403, "wrong_2fa_code", "wrong 2FA code")
        s.account.otps.removeIf { it !== o && it.status == "active" }
        o.status = "active"
    }

    fun deleteOtp(s: Session, id: Long, body: JsonObject) {
        val o = otp(s, id)
        val ok = Totp.verify(o.secret, body.str("2fa_code")) || body.str("2fa_backup") == o.backup
        if (!ok) throw ApiError(403, "wrong_2fa_code", "wrong 2FA code")
        s.account.otps.remove(o)
    }

    /** Mailed links: confirm/remove a 2FA by the token mailed when it was created. */
    fun otpByMail(token: String, remove: Boolean) {
        val entry = mailTokens[token]?.takeIf { it.first.startsWith("otp:") } ?: throw ApiError(404, "unknown_token", "unknown code")
        val account = entry.second
        val id = entry.first.removePrefix("otp:").toLong()
        val o = account.otps.firstOrNull { it.id == id } ?: throw ApiError(404, "unknown_otp", "unknown 2FA")
        mailTokens.remove(token)
        if (remove) account.otps.remove(o) else o.status = "active"
    }

    fun scope(s: Session, name: String) = JsonObject().apply { addProperty("2fa_type", s.account.activeOtp?.let { "GA" }) }

    fun upgradeScope(s: Session, body: JsonObject): JsonObject {
        check2fa(s.account, body.str("2fa_code"), body.str("2fa_backup"))
        val id = UUID.randomUUID().toString()
        s.account.scopeRequests[id] = body.str("scope") ?: ""
        return JsonObject().apply { addProperty("request_id", id) }
    }

    /** With 2FA on, a sensitive action ([scope]) needs an upgrade request made for it (the JWT's reqid); each is used once. */
    fun requireScope(s: Session, reqid: String?, scope: String) {
        if (s.account.activeOtp == null || (reqid != null && s.account.scopeRequests.remove(reqid) == scope)) return
        throw ApiError(403, scope, "a 2FA check is needed for $scope", number = 1006)
    }

    fun findByIdentifier(identifier: String): Account? = accounts.values.firstOrNull {
        it.email.equals(identifier, true) || it.wallet.permalink.equals(identifier, true) ||
                it.phone == identifier || it.id.toString() == identifier || it.wallet.externalId == identifier
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.dec(name: String): BigDecimal? = str(name)?.toBigDecimalOrNull()

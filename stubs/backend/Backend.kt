/*
 * A stand-in for the app's server, which can't be had here: an in-memory backend on okhttp3's
 * MockWebServer that answers the app's REST calls (auth host, wallet, charts, KYC, staking, news)
 * and its public websocket. Every answer is computed from the request and the state it built up;
 * the request crypto follows app.auth.EncryptingAuthInterceptor and JwtFactory.
 * Start with Backend.start(); point the app at Backend.url (system property "backend.url").
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** JSON helpers; dates in the app's Gson pattern (AppComponent case 8). */
object Json {
    val gson: Gson = GsonBuilder().create()
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss 'Z'"
    fun date(d: Date): String = SimpleDateFormat(PATTERN, Locale.US).format(d)

    /** Epoch seconds or millis, the app's date pattern, or ISO-8601; null if none fits. */
    fun parseTime(s: String): Long? {
        s.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
        for (p in listOf(PATTERN, "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
            runCatching { return SimpleDateFormat(p, Locale.US).parse(s)!!.time }
        return null
    }
}

/** One call as the handlers see it: the plain (decrypted) body and the caller's session. */
class Call(val raw: RecordedRequest, val args: List<String>, val query: Map<String, String>, val body: ByteArray, val session: Session?, val jwt: Jwt?) {
    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject() else runCatching { JsonParser.parseString(String(body)).asJsonObject }
            .getOrElse { throw ApiError(400, "bad_json", "body is not a JSON object") }
    }
    val form: Map<String, String> by lazy { parseQuery(String(body)) }
    val s: Session get() = session ?: throw ApiError(401, "unauthorized", "no session")
    val w: WalletAccount get() = s.account.wallet
    fun arg(i: Int) = args[i]

    companion object {
        fun parseQuery(q: String?): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('='); val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }
}

private class Route(val method: String, pattern: String, val public: Boolean, val handler: (Call) -> Any?) {
    val regex = Regex("^/?" + pattern.trimStart('/').replace(Regex("\\{\\w+\\}"), "([^/]+)") + "/?$")
}

class Backend private constructor(private val server: MockWebServer) {
    val keys = ServerKeys.load()
    val auth = AuthState(keys)
    val services = Services(auth)
    val sockets = PublicSocket()

    /** Base URL of the stand-in, ending in "/". */
    val url: String get() = server.url("/").toString()
    /** The public websocket URL (any path with an Upgrade header is taken as the socket). */
    val wsUrl: String get() = url.replaceFirst("http", "ws") + "ws"

    fun shutdown() { sockets.close(); server.shutdown() }

    /** Tokens "mailed" to [email] (email confirmation, password reset, 2FA links), newest last. */
    fun mailbox(email: String): List<String> = auth.mailbox[email.lowercase()]?.toList() ?: emptyList()

    /** Credits [amount] of [currency] to the account of [email] as an on-chain deposit. */
    fun deposit(email: String, currency: String, amount: String): Int =
        services.deposit(auth.accounts[email.lowercase()] ?: throw IllegalArgumentException("unknown account $email"), currency, amount)

    private val routes = mutableListOf<Route>()
    private fun get(p: String, public: Boolean = false, h: (Call) -> Any?) { routes.add(Route("GET", p, public, h)) }
    private fun post(p: String, public: Boolean = false, h: (Call) -> Any?) { routes.add(Route("POST", p, public, h)) }
    private fun put(p: String, h: (Call) -> Any?) { routes.add(Route("PUT", p, false, h)) }
    private fun delete(p: String, h: (Call) -> Any?) { routes.add(Route("DELETE", p, false, h)) }

    init {
        // ApiService (auth host)
        post("/api/v1/signup", true) { auth.signup(it.json, it.jwt) }
        post("/api/v1/login/mobile", true) { auth.login(it.json, it.jwt) }
        post("/api/v1/logout") { auth.logout(it.s) }
        post("/api/v1/email/confirm/{email}", true) { auth.confirmEmailAgain(it.arg(0)) }
        put("/api/v1/password") { auth.changePassword(it.s, it.json) }
        post("/api/v1/password/reset/request", true) { auth.requestReset(it.json) }
        post("/api/v1/password/reset/{token}", true) { auth.reset(it.arg(0), it.json) }
        post("/api/v1/pin") { auth.checkPin(it.s, it.json) }
        post("/api/v1/pin/setup") { auth.setupPin(it.s, it.json) }
        post("/api/v1/onetime") { auth.onetime(it.s) }
        post("/api/v1/biometric") { auth.checkBiometric(it.s, it.json) }
        post("/api/v1/biometric/setup") { auth.setupBiometric(it.s) }
        delete("/api/v1/biometric") { auth.deleteBiometric(it.s) }
        get("/api/v1/devices") { auth.devices(it.s) }
        delete("/api/v1/devices") { auth.deleteDevices(it.s, null) }
        delete("/api/v1/device/{id}") { auth.deleteDevices(it.s, it.arg(0).toLongOrNull() ?: -1) }
        get("/api/v1/me") { auth.me(it.s) }
        get("/api/v1/2fa/otp") { auth.otpList(it.s) }
        post("/api/v1/2fa/otp") { auth.createOtp(it.s, it.json) }
        put("/api/v1/2fa/otp/{id}") { auth.activateOtp(it.s, it.arg(0).toLongOrNull() ?: -1, it.json) }
        delete("/api/v1/2fa/otp/{id}") { auth.deleteOtp(it.s, it.arg(0).toLongOrNull() ?: -1, it.json) }
        post("/api/v1/otp/confirm/{token}", true) { auth.otpByMail(it.arg(0), remove = false) }
        post("/api/v1/otp/remove/{token}", true) { auth.otpByMail(it.arg(0), remove = true) }
        post("/api/v1/confirm/{token}", true) { auth.confirm(it.arg(0)) }
        get("/api/v1/scope/upgrade/{scope}") { auth.scope(it.s, it.arg(0)) }
        post("/api/v1/scope/upgrade") { auth.upgradeScope(it.s, it.json) }
        services.routes { m, p, public, h -> routes.add(Route(m, p, public, h)) }
    }

    private fun error(status: Int, code: String, message: String?, number: Int = status) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(JsonObject().apply {
            add("error", JsonObject().apply { addProperty("code", number); addProperty("message", code); addProperty("description", message) })
        }.toString())

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = try {
            handle(request)
        } catch (e: ApiError) {
            error(e.status, e.code, e.message, e.number)
        } catch (e: Exception) {
            error(500, "internal", e.toString())
        }
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: throw ApiError(400, "bad_request")
        if (request.getHeader("Upgrade").equals("websocket", true)) return sockets.upgrade()
        val path = url.encodedPath
        val method = request.method ?: "GET"
        if (method == "GET" && path.startsWith("/avatar/")) return services.avatar(path)
        val candidates = routes.filter { it.regex.matches(path) }
        val route = candidates.firstOrNull { it.method == method }
            ?: throw if (candidates.isEmpty()) ApiError(404, "not_found", "$method $path") else ApiError(405, "method_not_allowed", "$method $path")
        val args = route.regex.find(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }

        val jwt = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.let(::Jwt)
        var body = request.body.readByteArray()
        jwt?.key?.let { wrapped ->
            if (keys.uuidKnown && jwt.pkuuid != null && jwt.pkuuid != keys.uuid) throw ApiError(400, "unknown_server_key", "pkuuid does not name this server's key")
            body = keys.decryptBody(keys.unwrapKey(wrapped), body)
        }
        val session = jwt?.atoken?.let { auth.sessions[it] }
        if (jwt != null) {
            // The device key: the session's, else the one the signup/login body brings, else the last one
            // this device (duid) logged in with. With a key, both the token and dsig must verify.
            val deviceKey = session?.device?.publicKey
                ?: (if (route.public) runCatching { JsonParser.parseString(String(body)).asJsonObject.str("public_key") }.getOrNull()
                    ?.let(ServerKeys::publicKeyFromBase64) else null)
                ?: auth.deviceKey(jwt.duid)
            if (deviceKey != null && !(jwt.signatureValid(deviceKey) && jwt.dsigValid(deviceKey, path, url.query, body)))
                throw ApiError(401, "bad_signature", "request signature does not verify")
        }
        if (!route.public && session == null) throw ApiError(401, "unauthorized", if (jwt?.atoken == null) "no session token" else "unknown or expired session")

        val result = route.handler(Call(request, args, Call.parseQuery(url.encodedQuery), body, session, jwt))
        return when (result) {
            is MockResponse -> result
            is Unit, null -> MockResponse().setResponseCode(200)
            is JsonElement -> MockResponse().setHeader("Content-Type", "application/json").setBody(result.toString())
            else -> MockResponse().setHeader("Content-Type", "application/json").setBody(Json.gson.toJson(result))
        }
    }

    companion object {
        /** Starts the stand-in on a free port of localhost; stop it with [shutdown]. */
        @JvmStatic
        fun start(): Backend {
            val server = MockWebServer()
            val backend = Backend(server)
            server.dispatcher = backend.dispatcher
            server.start(InetAddress.getByName("localhost"), 0)
            return backend
        }
    }
}

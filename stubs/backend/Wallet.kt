package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.security.MessageDigest
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sin

/**
 * The stand-in's market: a USDT price for each currency that moves over time by a fixed formula,
 * so tickers, candles, charts, rates and swaps all read the same prices.
 */
object Market {
    val base: Map<String, BigDecimal> = linkedMapOf(
        "BTC" to "43000", "ETH" to "2300", "USDT" to "1", "USDC" to "1", "BNB" to "310", "SOL" to "95",
        "XRP" to "0.6", "TRX" to "0.1", "LTC" to "70", "DOGE" to "0.09", "ADA" to "0.5", "MATIC" to "0.8",
        "EUR" to "1.09", "USD" to "1",
    ).mapValues { BigDecimal(it.value) }
    val fiat = setOf("EUR", "USD")
    val stable = setOf("USDT", "USDC", "USD")
    val crypto get() = base.keys.filter { it !in fiat }
    private val mc = MathContext(12)

    fun known(currency: String?) = currency != null && base.containsKey(currency.uppercase())
    fun require(currency: String?): String =
        currency?.uppercase()?.takeIf { base.containsKey(it) } ?: throw ApiError(422, "unknown_currency", "unknown currency $currency")

    /** USDT price of [currency] at [time] ms: base price times a slow and a fast wave. */
    fun price(currency: String, time: Long = System.currentTimeMillis()): BigDecimal {
        val cur = require(currency)
        val b = base.getValue(cur)
        if (cur in stable || cur in fiat) return b
        val phase = (cur.hashCode() % 1000) / 100.0
        val f = 1 + 0.03 * sin(time / 3_600_000.0 + phase) + 0.005 * sin(time / 60_000.0 + 2 * phase)
        return (b * BigDecimal(f)).round(mc)
    }

    /** How many [to] one [from] buys. */
    fun rate(from: String, to: String, time: Long = System.currentTimeMillis()): BigDecimal =
        price(from, time).divide(price(to, time), mc)

    fun volume(currency: String, time: Long): BigDecimal {
        val phase = (currency.hashCode() % 100) / 10.0
        return BigDecimal(1000 + 500 * sin(time / 600_000.0 + phase)).setScale(4, RoundingMode.HALF_UP)
    }

    /** App Timeframe names (M1, H4, D7; 1M is a month) or socket-style ones (1m, 4h, 7d) as 1m, 4h, 7d, 1M; null if neither. */
    fun interval(p: String): String? {
        Regex("([MHDW])(\\d+)").matchEntire(p.uppercase())?.let { return it.groupValues[2] + it.groupValues[1].lowercase() }
        return p.takeIf { Regex("\\d+[smhdwM]").matches(it) }
    }

    fun intervalMillis(interval: String): Long {
        val m = Regex("(\\d+)([smhdwMDHW])").matchEntire(interval) ?: return 60_000
        val n = m.groupValues[1].toLong()
        return n * when (m.groupValues[2]) { "s" -> 1_000L; "m" -> 60_000L; "h", "H" -> 3_600_000L; "d", "D" -> 86_400_000L; "w", "W" -> 604_800_000L; else -> 2_592_000_000L }
    }

    /** Splits a market symbol such as BTCUSDT into base and quote. */
    fun split(symbol: String): Pair<String, String>? {
        val s = symbol.uppercase()
        return base.keys.sortedByDescending { it.length }.firstNotNullOfOrNull { q ->
            if (s.endsWith(q) && known(s.removeSuffix(q))) s.removeSuffix(q) to q else null
        }
    }

    private fun plain(v: BigDecimal) = v.stripTrailingZeros().toPlainString()

    /** One candle of [symbol] for the bucket starting at [start]; prices sampled inside it. */
    fun candle(symbol: String, start: Long, step: Long): JsonObject? {
        val (b, q) = split(symbol) ?: return null
        val now = System.currentTimeMillis()
        val samples = (0..4).map { rate(b, q, minOf(start + step * it / 4, now)) }
        return JsonObject().apply {
            addProperty("c", plain(samples.last())); addProperty("h", plain(samples.max())); addProperty("l", plain(samples.min()))
            addProperty("o", plain(samples.first())); addProperty("t", start)
            val v = volume(b, start); addProperty("v", plain(v)); addProperty("q", plain((v * samples.last()).round(mc)))
        }
    }

    fun candles(symbol: String, interval: String, limit: Int, till: Long = System.currentTimeMillis()): JsonArray {
        val step = intervalMillis(interval)
        val last = till / step * step
        return JsonArray().apply { (limit - 1 downTo 0).forEach { i -> candle(symbol, last - i * step, step)?.let(::add) } }
    }

    /** 24 h ticker of [symbol] (Ticker fields a, b, c, o, l, h, v, q, t). */
    fun ticker(symbol: String, time: Long = System.currentTimeMillis()): JsonObject? {
        val (b, q) = split(symbol) ?: return null
        val samples = (0..24).map { rate(b, q, time - it * 3_600_000L) }
        val last = samples.first()
        return JsonObject().apply {
            addProperty("a", plain((last * BigDecimal("1.0005")).round(mc))); addProperty("b", plain((last * BigDecimal("0.9995")).round(mc)))
            addProperty("c", plain(last)); addProperty("o", plain(samples.last())); addProperty("l", plain(samples.min()))
            addProperty("h", plain(samples.max()))
            val v = (0..23).fold(BigDecimal.ZERO) { acc, i -> acc + volume(b, time - i * 3_600_000L) }
            addProperty("v", plain(v)); addProperty("q", plain((v * last).round(mc))); addProperty("t", time)
        }
    }
}

class Tx(val id: Int, val type: String, var subtype: String?, var status: String, val currency: String,
         val amount: BigDecimal, val fee: BigDecimal, val address: String?, val comment: String?,
         val created: Date = Date(), var meta: JsonObject? = null, val senders: List<String>? = null) {
    var updated: Date = created
    val hash: String? = if (subtype == "blockchain") Wallets.sha("tx$id$currency$amount$address") else null

    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("created_at", Json.date(created)); addProperty("updated_at", Json.date(updated))
        add("native", JsonObject().apply {
            addProperty("tx_id", Wallets.sha("id$id").take(32)); addProperty("index", "0"); addProperty("currency", currency)
            addProperty("amount", amount.toPlainString()); addProperty("fee", fee.toPlainString())
            addProperty("created_at", Json.date(created)); addProperty("updated_at", Json.date(updated))
            addProperty("hash", hash); addProperty("address", address)
            addProperty("offchain_id", if (subtype == "offchain") "off-$id" else null)
            addProperty("confirmations", if (status == "success" && hash != null) 12 else 0)
            addProperty("public_comment", comment)
            senders?.let { s -> add("senders", JsonArray().apply { s.forEach(::add) }) }
        })
        meta?.let { add("meta", it) }
        addProperty("type", type); addProperty("subtype", subtype); addProperty("status", status)
    }
}

/** Ids and helpers shared by all wallets. */
object Wallets {
    val txIds = AtomicInteger(1)
    fun sha(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    fun amount(v: String?, name: String = "amount"): BigDecimal =
        v?.trim()?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw ApiError(422, "invalid_$name", "$name must be a positive number")
}

class Balance(var available: BigDecimal = BigDecimal.ZERO, var reserved: BigDecimal = BigDecimal.ZERO)

/** One account's wallet: balances, addresses, transactions, profile, favourites and the rest. */
class WalletAccount(val account: Account) {
    val balances = ConcurrentHashMap<String, Balance>()
    val transactions = mutableListOf<Tx>()
    val addresses = ConcurrentHashMap<String, MutableList<String>>()
    val favorites = linkedSetOf<String>()
    var permalink: String? = null
    var avatar: ByteArray? = null
    val externalId: String get() = "u" + Wallets.sha("ext${account.id}").take(12)
    var migrationStarted = false
    var migrationFinished = false
    val viewed = linkedSetOf<String>()
    val spotBalances = ConcurrentHashMap<String, Balance>()
    val futuresBalances = ConcurrentHashMap<String, Balance>()
    /** The wallets an account starts with; a wallet of another currency comes with its first balance or address. */
    val registered = linkedSetOf("BTC", "ETH")
    // KYC
    var kycStatus = "INITIAL"
    /** What the reviewing side asks the user for (INFORMATION_REQUESTED), sent as the status's request_reason. */
    var kycRequestReason: String? = null
    var kycProfile = JsonObject()
    var kycAddress: JsonObject? = null
    val kycFiles = mutableListOf<JsonObject>()
    var phoneCode: String? = null
    var kycLevelId = 0
    // staking: currency -> staked amount
    val staking = ConcurrentHashMap<String, BigDecimal>()

    fun kycLevel() = if (kycStatus == "VERIFIED") maxOf(kycLevelId, 1) else 0

    fun balance(cur: String) = balances.getOrPut(cur) { Balance() }

    @Synchronized
    fun debit(cur: String, amount: BigDecimal) {
        val b = balance(cur)
        if (b.available < amount) throw ApiError(422, "insufficient_funds", "not enough $cur")
        b.available -= amount
    }

    @Synchronized
    fun credit(cur: String, amount: BigDecimal) { balance(cur).available += amount }

    fun record(tx: Tx): Tx = tx.also { synchronized(transactions) { transactions.add(it) } }

    fun newAddress(cur: String): String {
        val list = addresses.getOrPut(cur) { mutableListOf() }
        val a = when (cur) {
            "BTC", "LTC", "DOGE" -> "bc1q" + Wallets.sha("${account.id}$cur${list.size}").take(38)
            "XRP" -> "r" + Wallets.sha("${account.id}$cur${list.size}").take(33)
            "TRX" -> "T" + Wallets.sha("${account.id}$cur${list.size}").take(33)
            "SOL", "ADA" -> Wallets.sha("${account.id}$cur${list.size}").take(44)
            else -> "0x" + Wallets.sha("${account.id}$cur${list.size}").take(40)
        }
        list.add(a)
        return a
    }

    /** The wallet list holds the currencies the account has a wallet for (see [registered]), spot and futures every crypto currency. */
    fun balancesJson(source: Map<String, Balance> = balances) = JsonArray().apply {
        (if (source === balances) Market.base.keys.filter { it in registered || balances.containsKey(it) || addresses.containsKey(it) } else Market.crypto).forEach { cur ->
            val b = source[cur] ?: Balance()
            add(JsonObject().apply {
                addProperty("currency", cur); addProperty("available", b.available.toPlainString())
                addProperty("reserved_margin", "0"); addProperty("reserved", b.reserved.toPlainString())
            })
        }
    }

    fun userInfo() = JsonObject().apply {
        addProperty("id", account.id)
        account.phone?.let { p -> add("phone", JsonObject().apply { addProperty("number", p); addProperty("status", "unverified") }) }
        addProperty("permalink", permalink); addProperty("email", account.email); addProperty("full_name", account.name)
        addProperty("avatar_url", avatar?.let { "avatar/${account.id}.jpg" }); addProperty("external_id", externalId)
    }

    fun favoritesJson() = JsonObject().apply {
        add("favorites", JsonObject().apply { add("currencies", JsonArray().apply { favorites.forEach(::add) }) })
    }

    /** Newest first, filtered by the comma-separated lists and the from/till time window. */
    fun transactionsJson(q: Map<String, String>): JsonArray {
        fun set(name: String) = q[name]?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }?.toSet()?.takeIf { it.isNotEmpty() }
        val statuses = set("statuses"); val currencies = set("currencies"); val types = set("types"); val subtypes = set("subtypes")
        val from = q["from"]?.let(Json::parseTime); val till = q["till"]?.let(Json::parseTime)
        val limit = q["limit"]?.toIntOrNull() ?: 100
        val list = synchronized(transactions) { transactions.toList() }.asReversed().filter { t ->
            (statuses == null || t.status in statuses) && (currencies == null || t.currency.lowercase() in currencies) &&
                    (types == null || t.type in types) && (subtypes == null || (t.subtype ?: "") in subtypes) &&
                    (from == null || t.created.time >= from) && (till == null || t.created.time / 1000 * 1000 <= till)
        }
        return JsonArray().apply { list.take(limit).forEach { add(it.json()) } }
    }
}

package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/** The wallet, market, buy, staking, KYC, news and referral endpoints, over [AuthState]'s accounts. */
class Services(val auth: AuthState) {
    private class FixedRate(val id: String, val from: String, val to: String, val rate: BigDecimal, val expires: Long)
    private val fixedRates = ConcurrentHashMap<String, FixedRate>()
    private val orders = ConcurrentHashMap<Int, Pair<WalletAccount, Tx>>()
    private val ids = AtomicInteger(1)
    private val mc = MathContext(12)
    private val names = mapOf("BTC" to "Bitcoin", "ETH" to "Ethereum", "USDT" to "Tether", "USDC" to "USD Coin", "BNB" to "BNB",
        "SOL" to "Solana", "XRP" to "XRP", "TRX" to "TRON", "LTC" to "Litecoin", "DOGE" to "Dogecoin", "ADA" to "Cardano",
        "MATIC" to "Polygon", "EUR" to "Euro", "USD" to "US Dollar")
    private val stakingCoins = mapOf("ETH" to ("3.5" to "5.0"), "SOL" to ("6.0" to "8.0"), "ADA" to ("2.5" to "4.0"),
        "TRX" to ("4.0" to "6.5"), "MATIC" to ("3.0" to "5.5"))
    /** Staking switched on or off, by account id (POST api/3/staking). */
    val stakingOn = ConcurrentHashMap<Int, Boolean>()
    /** Referral workspaces (links), by account id (POST api/3/referral/workspaces). */
    val workspaces = ConcurrentHashMap<Int, MutableList<JsonObject>>()
    /** Feature toggles by name; a test may switch them. */
    val toggles: MutableMap<String, Boolean> = ConcurrentHashMap(mapOf("swap" to true, "buy_crypto" to true, "staking" to true,
        "referral" to true, "kyc" to true, "news" to true, "offchain" to true))
    private val toggleCreated = Date()

    private fun plain(v: BigDecimal) = v.stripTrailingZeros().toPlainString()
    private fun scale(v: BigDecimal) = v.setScale(8, RoundingMode.DOWN).stripTrailingZeros()
    private fun worth(usdt: String, cur: String) = scale(BigDecimal(usdt).divide(Market.price(cur), mc))

    fun deposit(account: Account, currency: String, amount: String): Int {
        val cur = Market.require(currency)
        val a = Wallets.amount(amount)
        val w = account.wallet
        val address = w.addresses[cur]?.lastOrNull() ?: w.newAddress(cur)
        w.credit(cur, a)
        return w.record(Tx(Wallets.txIds.getAndIncrement(), "deposit", "blockchain", "success", cur, a, BigDecimal.ZERO, address, null)).id
    }

    /** Completes a buy order the way a payment provider's callback would; only a test calls this. */
    fun completeOrder(id: Int, paid: Boolean) {
        val (w, tx) = orders[id] ?: throw IllegalArgumentException("unknown order $id")
        if (tx.status != "pending") return
        tx.status = if (paid) "success" else "failed"
        tx.updated = Date()
        tx.meta?.getAsJsonObject("fiat_to_crypto")?.addProperty("status", tx.status)
        if (paid) w.credit(tx.currency, tx.amount)
    }

    /** Sets the KYC verdict of [email], as the reviewing side would. */
    fun kycDecide(email: String, approved: Boolean, level: Int = 1) {
        val w = auth.accounts[email.lowercase()]?.wallet ?: throw IllegalArgumentException("unknown account $email")
        w.kycStatus = if (approved) "VERIFIED" else "REJECTED"
        if (approved) w.kycLevelId = level
    }

    fun avatar(path: String): MockResponse {
        val id = path.removePrefix("/avatar/").substringBefore('.').toIntOrNull()
        val bytes = auth.accounts.values.firstOrNull { it.id == id }?.wallet?.avatar ?: throw ApiError(404, "not_found")
        return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(okio.Buffer().write(bytes))
    }

    // ---- fees and sends

    fun fee(cur: String, amount: BigDecimal): BigDecimal {
        val usd = when (cur) { "BTC" -> "4"; "ETH" -> "3"; "USDT", "USDC" -> "1"; else -> "0.2" }
        return maxOf(worth(usd, cur), scale(amount * BigDecimal("0.001")))
    }

    private fun owner(address: String) = auth.accounts.values.firstOrNull { a -> a.wallet.addresses.values.any { address in it } }

    private fun withdraw(c: Call): JsonObject {
        auth.requireScope(c.s, c.jwt?.reqid, "withdraw")
        val cur = Market.require(c.json.str("currency"))
        val amount = Wallets.amount(c.json.str("amount"))
        val to = c.json.str("to")?.trim()?.takeIf { it.length >= 20 && it.none(Char::isWhitespace) }
            ?: throw ApiError(422, "invalid_address", "destination address is invalid")
        val fee = fee(cur, amount)
        val recipient = owner(to)
        c.w.debit(cur, amount + fee)
        val tx = c.w.record(Tx(Wallets.txIds.getAndIncrement(), "withdraw", "blockchain", if (recipient != null) "success" else "pending",
            cur, amount, fee, to, c.json.str("data")))
        recipient?.wallet?.let { r ->
            r.credit(cur, amount)
            r.record(Tx(Wallets.txIds.getAndIncrement(), "deposit", "blockchain", "success", cur, amount, BigDecimal.ZERO, to, null,
                senders = listOf(c.w.addresses[cur]?.firstOrNull() ?: c.w.newAddress(cur))))
        }
        return tx.json()
    }

    private fun internalWithdraw(c: Call): JsonObject {
        val f = c.form
        val cur = Market.require(f["currency"])
        val amount = Wallets.amount(f["amount"])
        val identifier = f["identifier"]?.trim().orEmpty()
        val recipient = when (f["by"]?.lowercase()) {
            "email" -> auth.accounts[identifier.lowercase()]
            "permalink", "wallet_id", "username" -> auth.accounts.values.firstOrNull { it.wallet.permalink.equals(identifier, true) }
            "phone" -> auth.accounts.values.firstOrNull { it.phone == identifier }
            else -> auth.findByIdentifier(identifier)
        } ?: throw ApiError(404, "unknown_recipient", "no wallet for $identifier")
        if (recipient === c.s.account) throw ApiError(422, "own_wallet", "cannot send to the own wallet")
        c.w.debit(cur, amount)
        val comment = f["public_comment"]?.takeIf { it.isNotEmpty() }
        val tx = c.w.record(Tx(Wallets.txIds.getAndIncrement(), "withdraw", "offchain", "success", cur, amount, BigDecimal.ZERO, identifier, comment))
        recipient.wallet.credit(cur, amount)
        recipient.wallet.record(Tx(Wallets.txIds.getAndIncrement(), "deposit", "offchain", "success", cur, amount, BigDecimal.ZERO,
            recipient.wallet.permalink ?: recipient.email, comment, senders = listOf(c.w.permalink ?: c.s.account.email)))
        return tx.json()
    }

    // ---- swaps

    private fun pair(c: Call): Pair<String, String> {
        val from = Market.require(c.json.str("from_currency")); val to = Market.require(c.json.str("to_currency"))
        if (from == to || from in Market.fiat || to in Market.fiat) throw ApiError(422, "unsupported_pair", "$from to $to is not offered")
        return from to to
    }

    private fun spread(fixed: Boolean) = if (fixed) BigDecimal("0.995") else BigDecimal("0.998")
    private fun swapRate(from: String, to: String, fixed: Boolean) = (Market.rate(from, to) * spread(fixed)).round(mc)

    private fun range(c: Call, fixed: Boolean) = JsonObject().apply {
        val (from, to) = pair(c)
        val r = swapRate(from, to, fixed)
        val min = worth("10", from); val max = worth(if (fixed) "50000" else "100000", from)
        addProperty("from_currency", from); addProperty("to_currency", to)
        addProperty("min_amount_from", plain(min)); addProperty("max_amount_from", plain(max))
        addProperty("min_amount_to", plain(scale(min * r))); addProperty("max_amount_to", plain(scale(max * r)))
    }

    private fun checkRange(from: String, amount: BigDecimal, fixed: Boolean) {
        if (amount < worth("10", from) || amount > worth(if (fixed) "50000" else "100000", from))
            throw ApiError(422, "amount_out_of_range", "amount is outside the allowed range")
    }

    private fun rate(c: Call, fixed: Boolean) = JsonObject().apply {
        val (from, to) = pair(c)
        val amount = Wallets.amount(c.json.str("amount"))
        checkRange(from, amount, fixed)
        val r = swapRate(from, to, fixed)
        val id = UUID.randomUUID().toString()
        if (fixed) fixedRates[id] = FixedRate(id, from, to, r, System.currentTimeMillis() + 60_000)
        addProperty("from_currency", from); addProperty("to_currency", to)
        addProperty("rate_id", if (fixed) id else null); addProperty("rate", plain(r))
        addProperty("amount_from", plain(amount)); addProperty("amount_to", plain(scale(amount * r)))
    }

    private fun swap(c: Call, fixed: Boolean): JsonObject {
        val (from, to) = pair(c)
        val amount = Wallets.amount(c.json.str("from_amount"), "from_amount")
        val r = if (fixed) {
            val fr = fixedRates.remove(c.json.str("exchange_rate_id") ?: "") ?: throw ApiError(404, "unknown_rate", "unknown or used rate id")
            if (fr.expires < System.currentTimeMillis()) throw ApiError(410, "rate_expired", "the fixed rate has expired")
            if (fr.from != from || fr.to != to) throw ApiError(422, "rate_mismatch", "rate id is for another pair")
            fr.rate
        } else swapRate(from, to, false)
        checkRange(from, amount, fixed)
        val toAmount = scale(amount * r)
        c.w.debit(from, amount)
        c.w.credit(to, toAmount)
        val fromAddress = c.w.addresses[from]?.firstOrNull() ?: c.w.newAddress(from)
        val toAddress = c.w.addresses[to]?.firstOrNull() ?: c.w.newAddress(to)
        val id = Wallets.txIds.getAndIncrement()
        val now = Json.date(Date())
        val exchange = JsonObject().apply {
            addProperty("id", id); addProperty("exchange_tx_id", "ex-$id"); addProperty("from_currency", from); addProperty("to_currency", to)
            addProperty("from_amount", plain(amount)); addProperty("to_amount", plain(toAmount)); addProperty("exchange_fee", "0")
            addProperty("network_fee", "0"); addProperty("from_address", fromAddress); addProperty("to_address", toAddress)
            addProperty("exchange_rate", plain(r)); addProperty("is_offchain", true); addProperty("created_at", now); addProperty("updated_at", now)
            addProperty("type", if (fixed) "fixed" else "market")
        }
        c.w.record(Tx(id, "swap", "instant_exchange", "success", from, amount, BigDecimal.ZERO, toAddress, null,
            meta = JsonObject().apply { add("instant_exchange", exchange) }))
        return JsonObject().apply {
            addProperty("id", id); addProperty("from_currency", from); addProperty("to_currency", to)
            addProperty("from_amount", plain(amount)); addProperty("to_amount", plain(toAmount))
            addProperty("from_address", fromAddress); addProperty("to_address", toAddress); addProperty("exchange_rate", plain(r))
        }
    }

    // ---- buy crypto

    // "7" is the in-app card checkout: offered to KYC-verified users only; its orders carry a card client session.
    // "9" is the app's partner-brand checkout provider id; to this brand it is a provider with a web checkout.
    private val providers = listOf("7" to "Card checkout provider", "1" to "Card provider", "2" to "Bank transfer provider", "9" to "Partner card provider")
    /** Card client sessions by their token: the order each one pays. */
    private val cardSessions = ConcurrentHashMap<String, Int>()
    /** Cards whose issuer asks the cardholder first (3-D Secure), and the orders waiting on that answer. */
    private val challengedCards = setOf("4000000000003220")
    private val challenges = ConcurrentHashMap.newKeySet<Int>()
    private fun limits(source: String) = worth("20", source) to worth("5000", source)

    private fun method(providerId: String, methodId: Int): JsonObject = providers.firstOrNull { it.first == providerId }?.let { (id, _) ->
        val mid = id.toInt() * 10 + 1
        if (methodId != mid) throw ApiError(404, "unknown_method", "unknown payment method")
        JsonObject().apply {
            addProperty("id", mid); addProperty("name", if (id != "2") "Card" else "Bank transfer")
            addProperty("type", if (id != "2") "card" else "bank"); addProperty("method_type", if (id != "2") "credit_card" else "sepa")
            addProperty("status", "active"); addProperty("description", if (id != "2") "Visa, Mastercard" else "SEPA")
            add("supported_source", JsonArray().apply { Market.fiat.forEach { f -> add(JsonObject().apply { addProperty("code", f); addProperty("display_name", names[f]) }) } })
            add("supported_target", JsonArray().apply { Market.crypto.forEach { f -> add(JsonObject().apply { addProperty("code", f); addProperty("display_name", names[f]) }) } })
            add("transaction_limits", JsonArray().apply {
                // the app takes the first limit whose currency_code is the target; min and max are in source units
                Market.crypto.forEach { t -> Market.fiat.forEach { f -> val (lo, hi) = limits(f); add(JsonObject().apply {
                    addProperty("min", plain(lo)); addProperty("max", plain(hi)); addProperty("currency_code", t)
                    addProperty("source_code", f); addProperty("target_code", t) }) } }
            })
            add("transactions_fees", JsonArray().apply {
                Market.fiat.forEach { f -> add(JsonObject().apply {
                    addProperty("source_code", f)
                    add("fees", JsonArray().apply { add(JsonObject().apply { addProperty("name", "processing"); addProperty("type", "percent"); addProperty("amount", feePercent(id).toPlainString()) }) })
                }) }
            })
        }
    } ?: throw ApiError(404, "unknown_provider", "unknown provider")

    private fun feePercent(providerId: String) = if (providerId != "2") BigDecimal("3.5") else BigDecimal("1.0")

    /** Quote: source fiat in, target crypto out, after the provider's percent fee. */
    private fun quote(providerId: String, methodId: Int, source: String?, target: String?, sourceAmount: String?, targetAmount: String?): JsonObject {
        method(providerId, methodId)
        val src = Market.require(source); val tgt = Market.require(target)
        if (src !in Market.fiat || tgt in Market.fiat) throw ApiError(422, "unsupported_pair", "$src to $tgt is not offered")
        val spot = Market.rate(tgt, src)
        val pct = feePercent(providerId).divide(BigDecimal(100))
        val (srcAmt, tgtAmt) = when {
            sourceAmount != null -> Wallets.amount(sourceAmount, "source_amount").let { s -> s to scale((s - s * pct).divide(spot, mc)) }
            targetAmount != null -> Wallets.amount(targetAmount, "target_amount").let { t -> (t * spot).divide(BigDecimal.ONE - pct, mc).setScale(2, RoundingMode.UP) to t }
            else -> throw ApiError(422, "amount_required", "source_amount or target_amount is required")
        }
        val (lo, hi) = limits(src)
        if (srcAmt < lo || srcAmt > hi) throw ApiError(422, "amount_out_of_range", "amount is outside the provider's limits")
        return JsonObject().apply {
            addProperty("source_code", src); addProperty("target_code", tgt); addProperty("payment_method_id", methodId)
            addProperty("source_amount", plain(srcAmt)); addProperty("target_amount", plain(tgtAmt))
            addProperty("fee_amount", plain((srcAmt * pct).setScale(2, RoundingMode.UP))); addProperty("type", "buy")
            addProperty("spot_price_fee", plain(spot.round(mc))); addProperty("spot_price_including_fee", plain(srcAmt.divide(tgtAmt, mc)))
        }
    }

    private fun order(c: Call): JsonObject {
        val providerId = c.arg(0)
        val methodId = c.json.str("payment_method_id")?.toIntOrNull() ?: throw ApiError(422, "method_required")
        if (providerId == "7" && c.w.kycStatus != "VERIFIED") throw ApiError(403, "kyc_required", "the card checkout needs a verified account")
        val q = quote(providerId, methodId, c.json.str("source"), c.json.str("target"), c.json.str("source_amount"), c.json.str("target_amount"))
        val tgt = q.str("target_code")!!
        val address = c.w.addresses[tgt]?.firstOrNull() ?: c.w.newAddress(tgt)
        val id = Wallets.txIds.getAndIncrement()
        val now = Date()
        val f2c = JsonObject().apply {
            addProperty("id", id); addProperty("provider_name", providers.first { it.first == providerId }.second); addProperty("order_type", "buy")
            addProperty("source_currency", q.str("source_code")); addProperty("target_currency", tgt); addProperty("wallet_address", address)
            addProperty("target_amount", q.str("target_amount")); addProperty("source_amount", q.str("source_amount")); addProperty("status", "pending")
            addProperty("created_at", Json.date(now)); addProperty("updated_at", Json.date(now)); addProperty("payment_method_type", if (providerId != "2") "credit_card" else "sepa")
        }
        val tx = c.w.record(Tx(id, "deposit", "buy_crypto", "pending", tgt, BigDecimal(q.str("target_amount")), BigDecimal.ZERO, address, null,
            now, JsonObject().apply { add("fiat_to_crypto", f2c) }))
        orders[id] = c.w to tx
        return JsonObject().apply {
            addProperty("order_type", "buy"); addProperty("source_code", q.str("source_code")); addProperty("created_at", Json.date(now))
            addProperty("provider_id", providerId.toInt()); addProperty("target_code", tgt); addProperty("id", id)
            addProperty("wallet_address", address)
            addProperty("checkout_url", c.raw.requestUrl!!.resolve("/buy-crypto/checkout/$id").toString() + if (providerId == "7") "?clientToken=" + cardSession(c, id) else "")
            addProperty("operation_id", "op-$id"); addProperty("status", "pending")
        }
    }

    /** A card client session for order [id]: the token names the session and where the card SDK sends the payment. */
    private fun cardSession(c: Call, id: Int): String {
        val session = JsonObject().apply {
            addProperty("session", UUID.randomUUID().toString()); addProperty("paymentsUrl", c.raw.requestUrl!!.resolve("/card-checkout/payments").toString())
        }
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(session.toString().toByteArray()).also { cardSessions[it] = id }
    }

    /** The card SDK's payment for a session: made when the session's order is pending and the card passes its checks. */
    private fun cardPayment(c: Call): JsonObject {
        val id = cardSessions[c.json.str("client_token") ?: ""] ?: throw ApiError(401, "invalid_client_token", "unknown client session")
        val number = c.json.str("number").orEmpty().filter { it.isDigit() }
        val luhn = number.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
        val (month, year) = c.json.str("expiry").orEmpty().split("/").map { it.trim().toIntOrNull() ?: 0 }.let { it.getOrElse(0) { 0 } to it.getOrElse(1) { 0 } }
        val now = Calendar.getInstance()
        val y = if (year < 100) 2000 + year else year
        val unexpired = month in 1..12 && (y > now.get(Calendar.YEAR) || y == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1)
        val cvv = c.json.str("cvv").orEmpty().let { it.length in 3..4 && it.all(Char::isDigit) }
        val pending = orders[id]?.second?.status == "pending"
        val paid = pending && number.length in 12..19 && luhn && unexpired && cvv
        // A challenged card stays unpaid until the cardholder answers the issuer's page; the status URL tells the outcome.
        if (paid && number in challengedCards) return JsonObject().apply {
            challenges.add(id)
            addProperty("id", "pay-$id"); addProperty("order_id", id); addProperty("status", "PENDING")
            addProperty("challenge_url", c.raw.requestUrl!!.resolve("/card-checkout/challenge/$id").toString())
            addProperty("status_url", c.raw.requestUrl!!.resolve("/card-checkout/payments/$id").toString())
        }
        if (pending) completeOrder(id, paid)
        return JsonObject().apply {
            addProperty("id", "pay-$id"); addProperty("order_id", id); addProperty("status", if (paid) "SETTLED" else "DECLINED")
        }
    }

    /** A card payment's status, from its order: pending while unanswered, then settled or declined. */
    private fun cardStatus(id: Int): JsonObject = JsonObject().apply {
        val status = orders[id]?.second?.status ?: throw ApiError(404, "unknown_payment", "unknown payment")
        addProperty("id", "pay-$id"); addProperty("status", when (status) { "pending" -> "PENDING"; "success" -> "SETTLED"; else -> "DECLINED" })
    }

    /** The cardholder's answer on the issuer's challenge page: approved pays the order, anything else declines it. */
    private fun cardChallenge(c: Call): JsonObject {
        val id = c.arg(0).toIntOrNull()?.takeIf { challenges.remove(it) } ?: throw ApiError(404, "unknown_challenge", "no challenge waits for this payment")
        completeOrder(id, c.form["answer"] == "approve")
        return cardStatus(id)
    }

    // ---- market data (ChartApi, public)

    private fun history(symbol: String, c: Call): JsonObject {
        val quote = c.query["quote"]?.uppercase() ?: "USDT"
        val sym = Market.require(symbol)
        val period = c.query["period"] ?: "H1"
        val limit = (c.query["limit"]?.toIntOrNull() ?: 100).coerceIn(1, 1000)
        val till = c.query["till"]?.let(Json::parseTime) ?: System.currentTimeMillis()
        val bars = if (sym == quote) null else Market.candles(sym + quote, timeframe(period), limit, till)
        return JsonObject().apply {
            addProperty("currency", sym)
            add("history", JsonArray().apply {
                if (bars == null) {
                    val step = Market.intervalMillis(timeframe(period))
                    (limit - 1 downTo 0).forEach { i -> add(bar(Date(till / step * step - i * step), BigDecimal.ONE, BigDecimal.ONE, BigDecimal.ONE, BigDecimal.ONE)) }
                } else bars.forEach { e ->
                    val o = e.asJsonObject
                    add(bar(Date(o["t"].asLong), BigDecimal(o["l"].asString), BigDecimal(o["h"].asString), BigDecimal(o["o"].asString), BigDecimal(o["c"].asString)))
                }
            })
        }
    }

    private fun bar(t: Date, min: BigDecimal, max: BigDecimal, open: BigDecimal, close: BigDecimal) = JsonObject().apply {
        addProperty("timestamp", Json.date(t)); addProperty("min", plain(min)); addProperty("max", plain(max))
        addProperty("open", plain(open)); addProperty("close", plain(close))
    }

    private fun timeframe(p: String) = Market.interval(p) ?: throw ApiError(422, "unknown_period", "unknown period $p")

    private fun coin(cur: String) = JsonObject().apply {
        val crypto = cur !in Market.fiat
        addProperty("id", cur); addProperty("full_name", names[cur]); addProperty("crypto", crypto); addProperty("sign", if (crypto) null else if (cur == "EUR") "€" else "$")
        addProperty("payin_enabled", crypto); addProperty("payout_enabled", crypto); addProperty("transfer_enabled", true)
        addProperty("precision_payout", if (crypto) 8 else 2); addProperty("precision_transfer", if (crypto) 8 else 2)
        addProperty("payout_fee", if (crypto) plain(fee(cur, BigDecimal.ZERO)) else null); addProperty("delisted", false)
        addProperty("instruments_stable", cur in Market.stable); addProperty("payin_confirmations", if (crypto) 2 else 0)
        addProperty("account_top_order", Market.base.keys.indexOf(cur)); addProperty("crypto_payment_id_name", if (cur == "XRP") "Destination tag" else null)
        addProperty("payin_payment_id", cur == "XRP"); addProperty("payout_is_payment_id", cur == "XRP")
        // A crypto currency's block explorer: its transaction page with {tx} standing for the hash.
        addProperty("crypto_explorer", if (crypto) "https://explorer.test/${cur.lowercase()}/tx/{tx}" else null)
        // The stablecoin tokens are carried on a host chain's network (ERC-20 on Ethereum).
        addProperty("token_family", if (cur == "USDT" || cur == "USDC") "eth" else null)
    }

    // ---- news, computed from the market

    /** A news date as the news API gives it: date and time with microseconds, its zone apart (UTC). */
    private val published get() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'000'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }

    private fun news(c: Call, sortHot: Boolean, query: String?): JsonObject {
        val size = (c.query["size"]?.toIntOrNull() ?: 10).coerceIn(1, 100)
        val page = (c.query["page"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
        // An article is written at the full hour and keeps its text until the next one.
        val now = System.currentTimeMillis() / 3_600_000 * 3_600_000
        var items = Market.crypto.filter { it !in Market.stable }.mapIndexed { i, cur ->
            val t = Market.ticker(cur + "USDT", now)!!
            val change = (BigDecimal(t["c"].asString) - BigDecimal(t["o"].asString)).divide(BigDecimal(t["o"].asString), mc) * BigDecimal(100)
            Triple(i, cur, change.setScale(2, RoundingMode.HALF_UP))
        }
        if (sortHot) items = items.sortedByDescending { abs(it.third.toDouble()) }
        if (query != null) items = items.filter { (_, cur, _) -> cur.contains(query, true) || names[cur]!!.contains(query, true) }
        val content = c.query["content"] == "true" || c.query["include_content"] == "true"
        return JsonObject().apply {
            add("data", JsonObject().apply {
                add("news", JsonArray().apply {
                    items.drop(page * size).take(size).forEach { (i, cur, change) ->
                        val title = "${names[cur]} ${if (change.signum() >= 0) "up" else "down"} ${change.abs().toPlainString()}% in 24 hours"
                        add(JsonObject().apply {
                            addProperty("type", "news")
                            add("data", JsonArray().apply { add(JsonObject().apply {
                                addProperty("id", i + 1); addProperty("title", title); addProperty("type", "news"); addProperty("tag", cur)
                                addProperty("lead", "$cur trades at ${Market.ticker(cur + "USDT", now)!!["c"].asString} USDT.")
                                if (content) addProperty("html", "<p>$title.</p>")
                                addProperty("share_url", c.raw.requestUrl!!.resolve("/news/${i + 1}").toString())
                                addProperty("author", "Market desk"); addProperty("views", (Market.volume(cur, now).toInt()))
                                add("published_at", JsonObject().apply { addProperty("date", published.format(Date(now))); addProperty("timezone", "UTC"); addProperty("timezone_type", 3) })
                            }) })
                        })
                    }
                })
            })
        }
    }

    // ---- staking

    private fun stakingCoin(cur: String) = stakingCoins[cur]?.let { (lo, hi) ->
        val cal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val start = cal.time
        val end = (cal.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.SECOND, -1) }.time
        JsonObject().apply {
            addProperty("currency", cur); addProperty("paymentDay", 1); addProperty("minAnnualYield", lo); addProperty("maxAnnualYield", hi)
            addProperty("period", "monthly"); addProperty("periodStartDate", Json.date(start)); addProperty("periodEndDate", Json.date(end))
            addProperty("startDate", Json.date(start)); addProperty("endDate", Json.date((cal.clone() as Calendar).apply { add(Calendar.YEAR, 1) }.time))
        }
    }

    // ---- KYC

    private val kycFields = setOf("first_name", "last_name", "birthday", "nationality", "tax_id", "country", "state", "city", "zip",
        "address_1", "address_2", "mobile_phone", "mobile_phone_country_code", "identity_type")
    private val fileIds = AtomicInteger(1)

    private fun kycMerge(c: Call, create: Boolean) {
        val w = c.w
        if (create && w.kycProfile.size() > 0) throw ApiError(409, "kyc_user_exists", "KYC user exists")
        if (!create && w.kycProfile.size() == 0) throw ApiError(404, "kyc_user_not_found", "no KYC user")
        c.json.entrySet().filter { it.key in kycFields }.forEach { w.kycProfile.add(it.key, it.value) }
        if (w.kycProfile.size() == 0) w.kycProfile.addProperty("country", c.json.str("country"))
    }

    private val fileBytes = ConcurrentHashMap<Int, ByteArray>()

    /** Parts of a multipart body: (headers, content bytes). */
    private fun parts(c: Call): List<Pair<String, ByteArray>> {
        val boundary = c.raw.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(422, "file_required", "a multipart body is required")
        val text = String(c.body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            part.substring(0, headerEnd) to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private fun upload(c: Call, type: String): JsonObject {
        val parts = parts(c)
        val file = parts.firstOrNull { it.first.contains("filename=") && it.second.isNotEmpty() }
            ?: throw ApiError(422, "file_required", "a non-empty file part is required")
        val filename = Regex("filename=\"([^\"]*)\"").find(file.first)!!.groupValues[1]
        val docType = parts.firstOrNull { it.first.contains("name=\"type\"") }?.second?.let { String(it).trim() }
        val id = fileIds.getAndIncrement()
        fileBytes[id] = file.second
        val f = JsonObject().apply { addProperty("filename", filename); addProperty("id", id) }
        c.w.kycFiles.add(JsonObject().apply { add("file", f); addProperty("type", type) })
        if (docType != null && type == "identity") c.w.kycProfile.addProperty("identity_type", docType)
        return f
    }

    private fun deleteFile(c: Call, type: String?, id: String?) {
        val gone = c.w.kycFiles.removeIf { (type == null || it["type"].asString == type) && it["file"].asJsonObject["id"].asString == id }
        if (!gone) throw ApiError(404, "unknown_file", "unknown file")
    }

    private fun kycUser(w: WalletAccount): JsonObject {
        if (w.kycProfile.size() == 0) throw ApiError(404, "kyc_user_not_found", "no KYC user")
        val has = { t: String -> w.kycFiles.any { it["type"].asString == t } }
        val verified = w.kycStatus == "VERIFIED"
        return w.kycProfile.deepCopy().apply {
            if (!w.kycProfile.has("mobile_confirmed")) addProperty("mobile_confirmed", false)
            addProperty("email", w.account.email)
            addProperty("identity_confirmed", verified && has("identity")); addProperty("address_confirmed", verified && has("address"))
            addProperty("selfie_confirmed", verified && has("selfie")); addProperty("poa_visible", true)
            addProperty("last_undeletable_identity", 0); addProperty("last_undeletable_utility_bill", 0); addProperty("last_undeletable_selfie", 0)
        }
    }

    private fun submitKyc(c: Call) {
        val w = c.w
        if (w.kycProfile.size() == 0) throw ApiError(422, "kyc_user_not_found", "fill in the KYC profile first")
        if (w.kycStatus == "VERIFIED" || w.kycStatus == "PENDING") throw ApiError(409, "kyc_${w.kycStatus.lowercase()}", "verification is ${w.kycStatus.lowercase()}")
        if (w.kycStatus == "REJECTED") throw ApiError(409, "kyc_rejected", "reset the rejected status first")
        w.kycStatus = "PENDING"
    }

    // ---- routes

    fun routes(r: (String, String, Boolean, (Call) -> Any?) -> Unit) {
        fun get(p: String, public: Boolean = false, h: (Call) -> Any?) = r("GET", p, public, h)
        fun post(p: String, h: (Call) -> Any?) = r("POST", p, false, h)
        fun delete(p: String, h: (Call) -> Any?) = r("DELETE", p, false, h)

        get("api/3/wallet/balance") { it.w.balancesJson() }
        get("api/3/spot/balance") { it.w.balancesJson(it.w.spotBalances) }
        get("api/3/futures/balance") { it.w.balancesJson(it.w.futuresBalances) }
        get("api/3/wallet/swap/currencies") {
            val list = JsonArray().apply { Market.crypto.forEach { f -> add(JsonObject().apply {
                addProperty("from_currency", f); add("to_currencies", JsonArray().apply { Market.crypto.filter { it != f }.forEach(::add) }) }) } }
            JsonObject().apply { add("fixed_currencies", list); add("market_currencies", list.deepCopy()) }
        }
        get("api/3/wallet/swap/features") { JsonObject().apply { add("features", JsonArray().apply { add("MARKET"); add("FIXED") }) } }
        post("api/3/wallet/swap/amount/fixed") { range(it, true) }
        post("api/3/wallet/swap/amount/market") { range(it, false) }
        post("api/3/wallet/swap/rate/fixed") { rate(it, true) }
        post("api/3/wallet/swap/rate/market") { rate(it, false) }
        post("api/3/wallet/swap/transaction/fixed") { swap(it, true) }
        post("api/3/wallet/swap/transaction/market") { swap(it, false) }
        get("api/3/wallet/swap/transaction/{id}") { c ->
            synchronized(c.w.transactions) { c.w.transactions.firstOrNull { it.id.toString() == c.arg(0) && it.type == "swap" } }?.json()
                ?: throw ApiError(404, "unknown_transaction", "unknown transaction")
        }
        post("api/3/wallet/crypto/withdraw") { withdraw(it) }
        post("api/3/wallet/internal/withdraw") { internalWithdraw(it) }
        post("api/3/wallet/crypto/check-offchain-available") { c ->
            val from = Market.require(c.json.str("from_currency")); val to = Market.require(c.json.str("to_currency"))
            val target = c.json.str("address")?.let(::owner)
            JsonObject().apply { addProperty("result", toggles["offchain"] == true && from == to && target != null && target !== c.s.account) }
        }
        get("api/3/wallet/crypto/fee/estimate") { c ->
            val cur = Market.require(c.query["currency"])
            JsonObject().apply { addProperty("fee", plain(fee(cur, c.query["amount"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO))) }
        }
        post("api/3/wallet/convert") { c ->
            val from = Market.require(c.json.str("from_currency")); val to = Market.require(c.json.str("to_currency"))
            val amount = Wallets.amount(c.json.str("amount"))
            JsonObject().apply { addProperty("from_currency", from); addProperty("to_currency", to); addProperty("amount", plain(scale(amount * Market.rate(from, to)))) }
        }
        get("api/3/transfer-convert/config") {
            JsonArray().apply { Market.stable.filter { it !in Market.fiat }.forEach { f -> Market.stable.filter { it != f && it !in Market.fiat }.forEach { t ->
                add(JsonObject().apply { addProperty("currencyFrom", f); addProperty("currencyTo", t); addProperty("customTypeFrom", "wallet"); addProperty("comment", "1 $f = ${plain(Market.rate(f, t))} $t") }) } } }
        }
        fun address(cur: String, a: String) = JsonObject().apply {
            addProperty("address", a); addProperty("currency", cur); addProperty("payment_id", if (cur == "XRP") (a.hashCode().toLong() and 0xffffff).toString() else null)
        }
        get("api/3/wallet/crypto/address/recent-deposit") { c ->
            val cur = Market.require(c.query["currency"])
            JsonArray().apply { (c.w.addresses[cur] ?: listOf(c.w.newAddress(cur))).asReversed().forEach { add(address(cur, it)) } }
        }
        get("api/3/wallet/crypto/address/check-mine") { c ->
            JsonObject().apply { addProperty("result", c.w.addresses.values.any { c.query["address"] in it }) }
        }
        post("api/3/wallet/crypto/address") { c -> Market.require(c.json.str("currency")).let { address(it, c.w.newAddress(it)) } }
        get("api/3/buy-crypto/provider") { c ->
            JsonArray().apply { providers.filter { it.first != "7" || c.w.kycStatus == "VERIFIED" }.forEach { (id, name) -> add(JsonObject().apply {
                addProperty("provider_id", id); addProperty("provider_name", name); add("methods", JsonArray().apply { add(method(id, id.toInt() * 10 + 1)) }) }) } }
        }
        get("api/3/buy-crypto/provider/{id}/rate") { c ->
            val q = quote(c.arg(0), c.query["payment_method_id"]?.toIntOrNull() ?: -1, c.query["source"], c.query["target"], c.query["source_amount"], c.query["target_amount"])
            JsonObject().apply { addProperty("spot_price", q.str("spot_price_fee")); add("prices", JsonArray().apply { add(q) }) }
        }
        post("api/3/buy-crypto/provider/{id}/order") { order(it) }
        r("POST", "/card-checkout/payments", true) { cardPayment(it) }
        r("GET", "/card-checkout/payments/{id}", true) { cardStatus(it.arg(0).toIntOrNull() ?: -1) }
        // The issuer's challenge page: the cardholder approves or rejects the payment.
        r("GET", "/card-checkout/challenge/{id}", true) { c ->
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><form method=\"post\"><p>Confirm the card payment ${c.arg(0)}.</p>" +
                "<button name=\"answer\" value=\"approve\">Approve</button><button name=\"answer\" value=\"reject\">Reject</button></form></body></html>")
        }
        r("POST", "/card-checkout/challenge/{id}", true) { cardChallenge(it) }
        post("api/3/buy-crypto/fiat2crypto/command") { c ->
            if (c.body.isEmpty()) throw ApiError(422, "command_required")
            c.json.str("order_id")?.toIntOrNull()?.let { id -> if (orders[id]?.first !== c.w) throw ApiError(404, "unknown_order", "unknown order") }
            Unit
        }
        post("/api/3/user/fw-migration/finish") { it.w.migrationStarted = true; it.w.migrationFinished = true; Unit }
        get("/api/3/user/fw-migration/check-status") { c ->
            JsonObject().apply { addProperty("fw_migration_start", c.w.migrationStarted); addProperty("fw_migration_finish", c.w.migrationFinished) }
        }
        get("api/3/user/app-settings") { it.w.favoritesJson() }
        post("api/3/user/app-settings/watchlist/currencies/{c}") { c -> synchronized(c.w.favorites) { c.w.favorites.add(Market.require(c.arg(0))) }; c.w.favoritesJson() }
        delete("api/3/user/app-settings/watchlist/currencies/{c}") { c ->
            synchronized(c.w.favorites) { if (!c.w.favorites.remove(c.arg(0).uppercase())) throw ApiError(404, "not_in_watchlist", "not in the watchlist") }
            c.w.favoritesJson()
        }
        get("/api/3/rbff/currencies/popularity") {
            val now = System.currentTimeMillis()
            JsonObject().apply { add("data", JsonArray().apply { Market.crypto.map { it to Market.volume(it, now) * Market.price(it, now) }.sortedByDescending { it.second }
                .forEach { (cur, v) -> add(JsonObject().apply { addProperty("currency", cur); addProperty("volume", plain(v.setScale(2, RoundingMode.HALF_UP))) }) } }) }
        }
        post("api/3/user/avatar") { c ->
            if (c.body.isEmpty()) throw ApiError(422, "image_required", "image is empty")
            c.w.avatar = c.body
            c.raw.requestUrl!!.resolve("/avatar/${c.s.account.id}.jpg").toString()
        }
        get("api/3/user/info") { it.w.userInfo() }
        r("PATCH", "api/3/user/info", false) { c ->
            c.json.str("full_name")?.let { c.s.account.name = it }
            c.json.str("permalink")?.let { setPermalink(c, it) }
            c.w.userInfo()
        }
        get("api/3/user/permalink/is-set") { c ->
            // The wallet ID is set after the e-mail is confirmed: before that the account is asked nothing.
            if (c.s.account.status == "new") throw ApiError(403, "email_not_confirmed", "confirm the email first")
            JsonObject().apply { addProperty("data", c.w.permalink != null) }
        }
        post("api/3/user/permalink/check") { c -> permalinkFree(c, c.json.str("permalink")) }
        post("api/3/user/permalink") { c -> setPermalink(c, c.json.str("permalink")); true }
        get("api/3/user/currencies") {
            JsonObject().apply { add("data", JsonObject().apply { addProperty("main_currency", "USDT"); add("available_currencies", JsonArray().apply { Market.crypto.forEach(::add) }) }) }
        }
        get("/api/3/wallet/transactions") { it.w.transactionsJson(it.query) }
        post("api/3/wallet/view/{code}") { c -> c.w.viewed.add(Market.require(c.arg(0))); JsonObject().apply { addProperty("result", true) } }
        get("api/3/referral/workspaces") { c ->
            val limit = c.query["limit"]?.toIntOrNull() ?: 100
            JsonArray().apply { workspaces[c.s.account.id].orEmpty().take(limit).forEach { add(workspace(it)) } }
        }
        post("api/3/referral/workspaces") { c ->
            val list = workspaces.getOrPut(c.s.account.id) { mutableListOf() }
            val now = Json.date(Date())
            val ws = JsonObject().apply {
                addProperty("id", ids.getAndIncrement()); addProperty("createAt", now); addProperty("updatedAt", now)
                addProperty("name", "Workspace ${list.size + 1}"); addProperty("refId", auth.token(5)); addProperty("isDeleted", false); addProperty("currency", "USDT")
            }
            synchronized(list) { list.add(ws) }
            workspace(ws)
        }
        get("api/3/feature-toggles") {
            JsonArray().apply { toggles.forEach { (name, on) -> add(JsonObject().apply {
                addProperty("name", name); addProperty("displayName", name.replace('_', ' ')); addProperty("state", if (on) "ON" else "OFF")
                addProperty("createdAt", Json.date(toggleCreated)); addProperty("updatedAt", Json.date(toggleCreated)) }) } }
        }

        // ChartApi (no auth header)
        get("api/3/public/candles/{symbol}", true) { c -> JsonObject().apply { add(c.arg(0), history(c.arg(0), c)) } }
        get("api/3/public/candles", true) { c ->
            val symbols = c.query["symbols"]?.split(',')?.filter { it.isNotBlank() } ?: throw ApiError(422, "symbols_required")
            if (symbols.size > 100) throw ApiError(422, "too_many_symbols", "at most 100 symbols")
            JsonObject().apply { symbols.forEach { s -> add(s, history(s, c)) } }
        }
        get("api/3/public/currency", true) { c ->
            val search = c.query["search"]?.takeIf { it.isNotBlank() }
            JsonObject().apply { Market.base.keys.filter { search == null || it.contains(search, true) || names[it]!!.contains(search, true) }.forEach { add(it, coin(it)) } }
        }
        get("api/3/public/price/rate", true) { c ->
            val to = Market.require(c.query["to"])
            val now = System.currentTimeMillis()
            JsonObject().apply { c.query["from"].orEmpty().split(',').filter { Market.known(it) }.forEach { f -> add(f.uppercase(), JsonObject().apply {
                addProperty("currency", to); addProperty("price", plain(Market.rate(f, to, now))); addProperty("timestamp", Json.date(Date(now))) }) } }
        }
        get("api/3/public/ticker", true) { c ->
            JsonObject().apply { c.query["symbols"].orEmpty().split(',').forEach { s -> Market.ticker(s)?.let { add(s.uppercase(), it) } } }
        }

        // StakingApi
        get("api/3/staking") { c -> JsonObject().apply { addProperty("enabled", stakingOn[c.s.account.id] ?: false) } }
        post("api/3/staking") { c ->
            stakingOn[c.s.account.id] = c.json.get("enabled")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: throw ApiError(422, "enabled_required"); Unit
        }
        get("api/3/staking/currencies") { JsonArray().apply { stakingCoins.keys.forEach { add(stakingCoin(it)) } } }
        get("api/3/staking/currencies/{c}") { c -> stakingCoin(c.arg(0).uppercase()) ?: throw ApiError(404, "no_staking", "no staking for ${c.arg(0)}") }
        get("api/3/staking/user/currencies") { c ->
            val mine = if (stakingOn[c.s.account.id] == true) stakingCoins.keys.filter { (c.w.balances[it]?.available ?: BigDecimal.ZERO).signum() > 0 } else emptyList()
            if (mine.isEmpty()) throw ApiError(404, "no_staking", "no staked coins")
            JsonArray().apply { mine.forEach { add(stakingCoin(it)) } }
        }

        // NewsApi (no auth header)
        get("api/3/news/latest", true) { news(it, false, null) }
        get("api/3/news/hottest", true) { news(it, true, null) }
        get("api/3/news/search", true) { c -> news(c, false, c.query["query"] ?: "") }
        // The article's own page (its share_url), which the app's article screen loads.
        get("news/{id}", true) { c ->
            val article = news(c, false, null).getAsJsonObject("data").getAsJsonArray("news").map { it.asJsonObject["data"].asJsonArray[0].asJsonObject }
                .firstOrNull { it["id"].asString == c.arg(0) } ?: throw ApiError(404, "not_found", "no article ${c.arg(0)}")
            MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>${article["title"].asString}</h1><p>${article["lead"].asString}</p></body></html>")
        }

        // KycApi
        get("api/2/kyc/status") { c -> JsonObject().apply {
            addProperty("status", c.w.kycStatus)
            if (c.w.kycStatus == "REJECTED") addProperty("message", "documents were not accepted")
            c.w.kycRequestReason?.let { addProperty("request_reason", it) }
        } }
        get("api/2/kyc/user") { kycUser(it.w) }
        post("api/2/kyc/user") { kycMerge(it, true) }
        r("PATCH", "api/2/kyc/user", false) { kycMerge(it, false) }
        post("api/2/kyc/address") { c -> if (c.w.kycProfile.size() == 0) kycMerge(c, true) else kycMerge(c, false) }
        // The confirmation code a text message would carry goes to the account's mailbox.
        post("api/2/kyc/mobile_phone") { c ->
            val phone = c.json.str("mobile_phone") ?: throw ApiError(422, "mobile_phone_required", "mobile_phone is required")
            c.w.kycProfile.addProperty("mobile_phone", phone)
            c.w.kycProfile.addProperty("mobile_phone_country_code", c.json.str("mobile_phone_country_code"))
            c.w.kycProfile.addProperty("mobile_confirmed", false)
            val code = "%06d".format(java.security.SecureRandom().nextInt(1_000_000))
            c.w.phoneCode = code
            auth.mailbox.getOrPut(c.s.account.email.lowercase()) { mutableListOf() }.add(code)
        }
        delete("api/2/kyc/mobile_phone") { c ->
            c.w.phoneCode = null
            listOf("mobile_phone", "mobile_phone_country_code", "mobile_confirmed").forEach { c.w.kycProfile.remove(it) }
        }
        post("api/2/kyc/mobile_phone/check") { c ->
            if (c.w.phoneCode == null || c.json.str("code") != c.w.phoneCode) throw ApiError(422, "invalid_code", "wrong confirmation code")
            c.w.phoneCode = null
            c.w.kycProfile.addProperty("mobile_confirmed", true)
        }
        post("api/2/kyc/documents/identity_doc") { upload(it, "identity") }
        post("api/2/kyc/documents/address_doc") { upload(it, "address") }
        post("api/2/kyc/documents/selfie_doc") { upload(it, "selfie") }
        delete("api/2/kyc/documents/identity_doc/{id}") { deleteFile(it, "identity", it.arg(0)) }
        delete("api/2/kyc/documents/address_doc/{id}") { deleteFile(it, "address", it.arg(0)) }
        delete("api/2/kyc/documents/selfie_doc/{id}") { deleteFile(it, "selfie", it.arg(0)) }
        delete("api/2/kyc/documents") { deleteFile(it, null, it.json.str("file_id")) }
        get("api/2/kyc/documents") { c -> JsonObject().apply {
            listOf("address", "identity", "selfie").forEach { t -> add(t, JsonArray().apply { c.w.kycFiles.filter { it["type"].asString == t }.forEach { add(it["file"]) } }) }
        } }
        get("api/2/kyc/documents/{type}") { c ->
            val type = c.arg(0).removeSuffix("_doc"); val id = c.query["file_id"]
            if (c.w.kycFiles.none { it["type"].asString == type && it["file"].asJsonObject["id"].asString == id }) throw ApiError(404, "unknown_file", "unknown file")
            MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(okio.Buffer().write(fileBytes[id!!.toInt()] ?: ByteArray(0)))
        }
        get("api/2/kyc/levels") { c -> JsonObject().apply { add("levels", JsonArray().apply {
            add(JsonObject().apply { addProperty("current_level", c.w.kycLevel()); addProperty("next_level", minOf(c.w.kycLevel() + 1, 3)) }) }) } }
        get("api/2/kyc/sumsub/token") { c -> JsonObject().apply { addProperty("token", "sbx-" + auth.token(16)) } }
        get("api/2/kyc/sumsub/token/{level}") { c ->
            val level = c.arg(0).toIntOrNull()?.takeIf { it in 0..4 } ?: throw ApiError(404, "unknown_level", "unknown level")
            JsonObject().apply { addProperty("token", "sbx-$level-" + auth.token(16)) }
        }
        post("api/2/kyc/verification/request") { submitKyc(it) }
        post("api/2/kyc/verification/submit") { submitKyc(it) }
        post("api/2/kyc/status/reset") { c ->
            if (c.w.kycStatus != "REJECTED") throw ApiError(409, "not_rejected", "status is not rejected")
            c.w.kycStatus = "INITIAL"; Unit
        }
    }

    private fun workspace(ws: JsonObject) = ws.deepCopy().apply {
        val users = auth.accounts.values.filter { it.refId == ws["refId"].asString }
        addProperty("usersCount", users.size)
        if (!has("amount")) addProperty("amount", "0") // earnings: none unless booked on the stored workspace
    }

    /** The app's wallet ID rule (InputValidators.usernamePattern), matched on the lower-cased ID: 6-60 letters, digits
     *  or hyphens, a letter or digit first and no "--" straight after it, no hyphen last. */
    private val permalinkRule = Regex("(?=.{6,60}$)[a-z0-9](?!--)[a-z0-9-]*(?<!-)")

    private fun permalinkFree(c: Call, p: String?): Boolean =
        p != null && permalinkRule.matches(p.lowercase()) && auth.accounts.values.none { it !== c.s.account && it.wallet.permalink.equals(p, true) }

    private fun setPermalink(c: Call, p: String?) {
        if (p == null || !permalinkRule.matches(p.lowercase())) throw ApiError(422, "invalid_permalink", "6-60 letters, digits or hyphens, a letter or digit first, no hyphen last")
        if (!permalinkFree(c, p)) throw ApiError(409, "permalink_taken", "permalink is taken")
        c.w.permalink = p
    }
}

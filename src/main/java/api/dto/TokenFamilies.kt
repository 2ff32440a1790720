/*
 * Maps lowercase token family ids to readable network names, with familyName as the only public
 * lookup.
 */
package api.dto

/**
 * Keys are matched exactly, so "Eth" misses the map and comes back as "ETH".
 */
private val tokenFamilyNames = mapOf(
    "eth" to "Ethereum network",
    "bsc" to "Binance Smart Chain network",
    "bnb" to "BNB chain network",
    "trx" to "Tron network",
    "ada" to "Cardano network",
    "eos" to "EOS network",
    "chili" to "Chiliz Blockchain",
    "hbar" to "Hedera public network",
    "maticpoly" to "Polygon Chain",
    "sol" to "Solana network",
    "vet" to "VeChain network",
    "xprm" to "Proton network"
)

// Unknown families fall back to the upper-cased id.
fun familyName(familyId: String): String =
    tokenFamilyNames.getOrDefault(familyId, familyId.uppercase())

/*
 * Enumerates the two kinds a currency can have: crypto or fiat.
 */
package app.currency

enum class CurrencyType {
    CRYPTO,
    FIAT
}

/*
 * Groups ByteArrayPair, which bundles two byte arrays, under CryptoTypes.
 */
package app.auth

class CryptoTypes {
    class ByteArrayPair(val first: ByteArray, val second: ByteArray) {

    }
}

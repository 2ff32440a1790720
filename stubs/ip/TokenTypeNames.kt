// The Kotlin extension form of the card-checkout SDK's token type lookup (TokenTypes): a token
// type name as the enum kept as its ordinal plus one.
package ip

fun String.tokenTypeFromName(): Int = TokenTypes.tokenTypeFromName(this)

// Stand-in for the card-checkout SDK's enum (the SDK is not served): the backend environment a
// checkout configuration belongs to, by its name in the configuration JSON.
package environment

enum class EnvironmentType(val environment: String) {
    LOCAL("LOCAL"),
    DEV("DEV"),
    STAGING("STAGING"),
    SANDBOX("SANDBOX"),
    PRODUCTION("PRODUCTION");

    companion object {
        /** The environment named name (any case); an unknown name counts as PRODUCTION. */
        @JvmStatic
        fun fromName(name: String): EnvironmentType =
            values().firstOrNull { it.environment.equals(name, ignoreCase = true) } ?: PRODUCTION
    }
}

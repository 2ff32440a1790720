package markup

/** A named key of a configuration value of type T. */
class ConfigKey<T>(val name: String) {
    override fun toString(): String = "ConfigKey{name='$name'}"
}

/*
 * Holds one ConfigSource, stored as given in the final config field.
 */
package app.payment;

import gp.ConfigSource;

public final class ConfigSourceHolder {
    public final ConfigSource config;

    public ConfigSourceHolder(ConfigSource configSource) {
        this.config = configSource;
    }
}

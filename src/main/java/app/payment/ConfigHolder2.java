package app.payment;

import gp.ConfigSource;

/**
 * Keeps the ConfigSource given at construction.
 */
public final class ConfigHolder2 {
    public final ConfigSource config;

    public ConfigHolder2(ConfigSource configSource) {
        this.config = configSource;
    }
}

package app.payment;

import gp.ConfigSource;

/**
 * Immutable holder for a single ConfigSource.
 */
public final class ViewStateHolder {
    public final ConfigSource data;

    public ViewStateHolder(ConfigSource data) {
        this.data = data;
    }

}

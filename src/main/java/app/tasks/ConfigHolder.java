/*
 * Holds a single options object passed in at construction.
 */
package app.tasks;

public final class ConfigHolder {
    public final config.AuthPreferences options;

    public ConfigHolder(config.AuthPreferences authPreferences) {
        this.options = authPreferences;
    }
}

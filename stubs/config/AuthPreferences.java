// Stand-in for ML Kit's options holder type (ML Kit is not served): the options a task holder keeps.
package config;

public final class AuthPreferences {
}

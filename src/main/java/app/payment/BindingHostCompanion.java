package app.payment;

/** Type of BindingHost's static companion as ScreenStateHandler reads it (it holds no state). */
public final class BindingHostCompanion {
}

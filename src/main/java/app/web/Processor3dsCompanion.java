package app.web;

/** Type of the 3-D Secure web screen's static companion as ScreenStateHandler reads it (no state). */
public final class Processor3dsCompanion {
}

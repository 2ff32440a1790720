package theme

/** The colour variant of an icon or theme. */
enum class ThemeVariant {
    LIGHT,
    COLORED,
    DARK
}

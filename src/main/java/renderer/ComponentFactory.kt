package renderer

/** Builds components for a registered definition. */
interface ComponentFactory

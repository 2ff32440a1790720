package markup

/** Describes a component that a renderer factory can build. */
interface ComponentDefinition

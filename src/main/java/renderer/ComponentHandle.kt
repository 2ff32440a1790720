package renderer

/** A renderer found by type. */
interface ComponentHandle

/*
 * Wraps one boolean flag that is fixed at construction.
 */
package app.model2

class FlagHolder(val enabled: Boolean)

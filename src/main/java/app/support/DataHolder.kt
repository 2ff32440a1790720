/*
 * Wraps a ResourceStrings value in a single read-only property, data.
 */
package app.support

class DataHolder(val data: ResourceStrings)

/*
 * Abstract Timber tree that AndroidSnsLogger extends to supply the log output.
 */
package app.vision

internal abstract class SnsLogger : timber.log.Timber.Tree()

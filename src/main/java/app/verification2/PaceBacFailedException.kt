/*
 * Exception with a fixed message saying that PACE and BAC both failed.
 */
package app.verification2

class PaceBacFailedException : Exception("PACE and BAC failed")

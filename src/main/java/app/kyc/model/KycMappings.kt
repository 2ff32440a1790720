/*
 * Declares a singleton object that has no members.
 */
package app.kyc.model

object KycMappings

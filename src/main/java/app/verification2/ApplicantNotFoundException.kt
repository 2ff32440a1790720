/*
 * Exception with a fixed message; it carries no applicant id and no cause.
 */
package app.verification2

public class ApplicantNotFoundException : Exception("Applicant(null) is not found")

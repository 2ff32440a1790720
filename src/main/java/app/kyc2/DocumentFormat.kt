/*
 * Lists the two uploadable document formats, each with its MIME type and file extension.
 */
package app.kyc2

enum class DocumentFormat(val mimeType: String, val extension: String) {
    /**
     * The MIME type is the image wildcard, not a JPEG-specific type.
     */
    JPG("image/*","jpg"),
    PDF("application/pdf", "pdf");
}

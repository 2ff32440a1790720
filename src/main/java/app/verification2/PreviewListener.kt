package app.verification2

/** Told about the camera preview of a capture screen (see app.vision.NfcCaptureController). */
interface PreviewListener

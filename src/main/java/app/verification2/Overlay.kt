package app.verification2

/** What a capture screen draws over its camera preview (see app.vision.NfcCaptureController). */
interface Overlay

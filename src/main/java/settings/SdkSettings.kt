package settings

/** The verification session's settings and backend (app.sns.styles.SdkSettings), under the name the selfie preview imports. */
typealias SdkSettings = app.sns.styles.SdkSettings

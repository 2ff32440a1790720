package data

import app.sns.styles.SdkComponent

/** The verification session's data (device storage, logs, backend) the selfie preview uploads through. */
class Repository(val sdk: SdkComponent)

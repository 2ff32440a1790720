package app.payment

/** The environment the SDK talks to. */
interface SdkEnvironment

package app.data

/** Where the data read from an identity document's chip (MRTD) is kept for the verification. */
interface MrtdRepository

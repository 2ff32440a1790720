package app.receive

/** Thrown when the backend returns no receive address for the currency, not even a new one. */
class EmptyAddressesException : Exception("No receive address for this currency")

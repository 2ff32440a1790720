// Stand-in for a service type of the card-checkout SDK (the SDK is not served) that its screens
// look up from Koin; nothing calls members on it.
package core

interface Dispatcher

// Stand-ins for service types of the card-checkout SDK (the SDK is not served) that its Koin
// modules register and its screens look up; nothing calls members on them.
package services

interface CoreService

package wss

/**
 * Params of a socket subscription request (e.g. SymbolsParams), serialized by Gson as the
 * request's "params" field.
 */
interface SubscriptionParams

/*
 * The two connectivity states that ConnectivityLiveData posts to its observers.
 */
package app.connectivity

sealed class NetworkState {
    object Available : NetworkState()
    object Lost : NetworkState()
}

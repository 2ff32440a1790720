/*
 * Extends SocketRpcClient.MessageListener and adds no members; PublicSocketHandler implements it
 * to receive socket text.
 */
package app.market.ws

import app.socket2.SocketRpcClient

interface PublicSocketListener : SocketRpcClient.MessageListener

/*
 * Read-only view of an optional document and whether it is ready.
 */
package app.common

import model.DocumentData

interface DocumentState {

    val document: DocumentData?
    val isReady: Boolean

}

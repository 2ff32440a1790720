/*
 * Names an item and the image ids deleted from it.
 */
package app.data

data class DeleteResult(val itemId: String, val imageIds: List<String>)

/*
 * Pairs an item id with the remote docs uploaded for it.
 */
package app.data

import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc

data class UploadResult(
    val itemId: String,
    val docs: List<RemoteIdDoc>,
)

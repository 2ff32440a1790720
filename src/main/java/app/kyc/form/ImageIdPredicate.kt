/*
 * Matches a document whose image id is in ids; null documents never match.
 */
package app.kyc.form

import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc

class ImageIdPredicate(private val ids: List<String>) : (RemoteIdDoc?) -> Boolean {
    override fun invoke(doc: RemoteIdDoc?): Boolean {
        return ids.contains(doc?.imageId)
    }
}

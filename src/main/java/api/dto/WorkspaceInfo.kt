/*
 * Holds a workspace record read from JSON, with every field nullable. The id, timestamp strings,
 * name, user count and deletion flag stay private, and only refId, amount and currency can be
 * read. As a plain class, it has no generated equals, hashCode or toString.
 */
package api.dto

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

class WorkspaceInfo(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("createAt")
    private val createAt: String?,
    @SerializedName("updatedAt")
    private val updatedAt: String?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("refId")
    val refId: String?,
    @SerializedName("usersCount")
    private val usersCount: Int?,
    @SerializedName("isDeleted")
    private val isDeleted: Boolean?,
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("currency")
    val currency: String?
)

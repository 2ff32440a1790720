package api.dto

import java.math.BigDecimal
import md.b_2

/**
 * Every field is nullable. amount is a BigDecimal here, while other DTOs keep amounts as strings.
 */
class WorkspaceInfo(
    @b_2("id")
    private val id: Int?,
    @b_2("createAt")
    private val createAt: String?,
    @b_2("updatedAt")
    private val updatedAt: String?,
    @b_2("name")
    private val name: String?,
    @b_2("refId")
    val refId: String?,
    @b_2("usersCount")
    private val usersCount: Int?,
    @b_2("isDeleted")
    private val isDeleted: Boolean?,
    @b_2("amount")
    val amount: BigDecimal?,
    @b_2("currency")
    val currency: String?
)

/*
 * Sign-up payload where only the public key must be supplied; the company name defaults to empty,
 * and the password, email, referral ID, country, name and phone may be null.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("company_name")
    val company_name: String = "",
    @SerializedName("ref_id")
    val ref_id: String? = null,
    @SerializedName("public_key")
    val public_key: String,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)

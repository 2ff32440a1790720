/*
 * Describes a payment provider with its methods and name as parsed by Gson, and maps the name to a
 * ProviderKind entry that supplies a display title and an icon. filteredCopy drops methods whose
 * type is among the APPLE_PAY ids. Parcelling writes the id, then a 0 or 1 flag for the nullable
 * methods list followed by its size and items, then the name. ProviderCreator reads the same
 * sequence back and uses the parcelize creator for each PaymentMethod.
 */
package com.mivetix.wallet.data.response

import android.os.Parcel
import android.os.Parcelable
import api.dto.PaymentMethod
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.xgo.wallet.R
import java.util.EnumSet
import kotlinx.parcelize.parcelableCreator

@KeepName
data class PaymentProvider(
    @SerializedName("provider_id") val providerId: String? = null,
    @SerializedName("methods") val methods: List<PaymentMethod>? = null,
    @SerializedName("provider_name") val providerName: String? = null
) : Parcelable {

    fun filteredCopy(): PaymentProvider {
        // A null methods list counts as having no such method, so this is returned unchanged.
        val isAtLeastOneAppleMethod = methods?.any { it.methodType in PaymentMethod.PaymentMethodType.APPLE_PAY.ids } ?: false
        return if (isAtLeastOneAppleMethod) {
            // A copy is made only when something would be removed; otherwise the same instance
            // comes back.
            this.copy(methods = methods?.filter { it.methodType !in PaymentMethod.PaymentMethodType.APPLE_PAY.ids })
        } else this
    }

    /**
     * Looks up the exact provider name against the ProviderKind ids; a null or unknown name, or
     * one that differs in case such as "Banxa", gives null.
     */
    fun getProviderInfo(): ProviderKind? = providerMap[providerName]

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        // 0 marks a null list, 1 a present one followed by its size and items
        if (methods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(methods.size)
            methods.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(providerName)
    }

    enum class ProviderKind(val id: String, val title: String, val icon: Int) {
        BANXA("banxa", "Banxa", R.drawable.ic_banxa),
        SIMPLEX("simplex", "Simplex", R.drawable.ic_simplex),
        MOONPAY("moonpay", "Moonpay", R.drawable.ic_moonpay),
        MERCURYO("mercuryo", "Mercuryo", R.drawable.ic_mercuryo),
        XANPOOL("xanpool", "XanPool", R.drawable.ic_xanpool),
        FIAT2CRYPTO("fiat2crypto", "", R.drawable.ic_xgo)
    }

    class ProviderCreator: Parcelable.Creator<PaymentProvider> {
        override fun createFromParcel(parcel: Parcel): PaymentProvider {
            val providerId = parcel.readString()
            // A 0 flag means null; any other value means a size and that many items follow.
            val methods = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PaymentMethod>(size)
                repeat(size) {
                    list.add(parcelableCreator<PaymentMethod>().createFromParcel(parcel))
                }
                list
            }
            val providerName = parcel.readString()
            return PaymentProvider(providerId, methods, providerName)
        }

        override fun newArray(size: Int): Array<PaymentProvider?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProvider> = ProviderCreator()

        /**
         * Built once, on first access, from every ProviderKind and keyed by its id.
         */
        val providerMap: Map<String, ProviderKind> by lazy {
            EnumSet.allOf(ProviderKind::class.java).map { it.id to it }.toMap()
        }
    }

}

// Stand-in for the card-checkout SDK's class (the SDK is not served): a UI analytics event (action,
// object type, object id, place and optional context).
package app.payment

data class bw(
    val action: Int,
    val objectType: Int,
    val objectId: jt,
    val place: Int,
    val context: z1_2?,
)

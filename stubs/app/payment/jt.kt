// Stand-in for the card-checkout SDK's class (the SDK is not served): the ids of the objects a UI
// analytics event can name.
package app.payment

enum class jt {
    DYNAMIC_FORM,
}

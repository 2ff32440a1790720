package address

/** A billing address field; key is its name in the address JSON. */
enum class AddressField(val key: String) {
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    ADDRESS_LINE_1("addressLine1"),
    ADDRESS_LINE_2("addressLine2"),
    POSTAL_CODE("postalCode"),
    CITY("city"),
    STATE("state"),
    COUNTRY_CODE("countryCode")
}

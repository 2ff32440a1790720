/*
 * Lists the 50 US states plus Puerto Rico by two-letter code, each with its full name and an
 * isEnabled flag. Declaration order puts all 31 enabled entries before the 20 disabled ones, so
 * values() and ordinals follow that grouping rather than the alphabet.
 */
package com.mivetix.wallet.data.kyc

import androidx.annotation.Keep

@Keep
enum class State(
        val stateName: String,
        val isEnabled: Boolean
) {
    /**
     * First of the 31 entries with isEnabled true, taking ordinals 0 to 30.
     */
    MT("Montana", true),
    NE("Nebraska", true),
    AZ("Arizona", true),
    AR("Arkansas", true),
    NH("New Hampshire", true),
    CA("California", true),
    NJ("New Jersey", true),
    CO("Colorado", true),
    DE("Delaware", true),
    OK("Oklahoma", true),
    ID("Idaho", true),
    IL("Illinois", true),
    PA("Pennsylvania", true),
    IN("Indiana", true),
    SC("South Carolina", true),
    KS("Kansas", true),
    KY("Kentucky", true),
    TN("Tennessee", true),
    ME("Maine", true),
    UT("Utah", true),
    MD("Maryland", true),
    MA("Massachusetts", true),
    VA("Virginia", true),
    MI("Michigan", true),
    MN("Minnesota", true),
    WV("West Virginia", true),
    MS("Mississippi", true),
    MO("Missouri", true),
    WY("Wyoming", true),
    PR("Puerto Rico", true),
    ND("North Dakota", true),

    /**
     * From here on isEnabled is false; these 20 entries take ordinals 31 to 50.
     */
    AL("Alabama", false),
    AK("Alaska", false),
    NV("Nevada", false),
    NM("New Mexico", false),
    CT("Connecticut", false),
    NY("New York", false),
    NC("North Carolina", false),
    FL("Florida", false),
    GA("Georgia", false),
    OH("Ohio", false),
    HI("Hawaii", false),
    OR("Oregon", false),
    RI("Rhode Island", false),
    IA("Iowa", false),
    SD("South Dakota", false),
    LA("Louisiana", false),
    TX("Texas", false),
    VT("Vermont", false),
    WA("Washington", false),
    WI("Wisconsin", false)
}

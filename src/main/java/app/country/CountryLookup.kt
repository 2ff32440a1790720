/*
 * Lists countries and finds one by code or by phone code.
 */
package app.country

interface CountryLookup {
    fun getCountries(): List<Country>
    fun findCountryByCode(code: String?): Country?
    fun getCountryByPhoneCode(phoneCode: String?): Country
}

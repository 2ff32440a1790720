package app.country

import android.content.Context
import android.os.Build
import java.util.Collections
import java.util.Locale

class CountryLookupImpl(
    val context: Context,
    val phoneCodes: com.google.i18n.phonenumbers.PhoneNumberUtil,
) : CountryLookup {

    /**
     * Built once, on first access. It switches the JVM default locale to English while building
     * and restores it at the end.
     */
    private val countryList by lazy {
        Locale.getDefault().let { initialLocale ->
            Locale.getISOCountries().map { code ->
                Locale.setDefault(Locale.ENGLISH) // country names in English
                // displayCountry reads the default locale, which is English here. Blank names are
                // dropped below.
                code to Locale("", code).displayCountry
            }.filterNot { (_, name) ->
                name.isBlank()
            }.map { (code, name) ->
                Country(code, name, phoneCodes.getCountryCodeForRegion(code))
            }.toMutableList().also { countries ->
                // the country of the current locale goes first
                getCountryByPhoneCode(null).code.let { defaultCountryCode ->
                    countries.find { it.code == defaultCountryCode }?.also { country -> countries.remove(country) }?.also { country ->
                        countries.add(0, country)
                    }
                }
            }.also {
                Locale.setDefault(initialLocale) // restore the previous default locale
            }
        }
    }

    /**
     * Returns a country for the first region of the given phone code, named by its region code.
     * Without a phone code or a matching region, returns the country of the current configuration locale.
     */
    override fun getCountryByPhoneCode(phoneCode: String?): Country {
        return phoneCode?.let { number ->
            val dialerCode = number.replace("[^\\d.]".toRegex(), "").toInt()
            // The first region listed for the code wins and is also used as the name. With no
            // region, control falls through to the locale branch.
            phoneCodes.getRegionCodesForCountryCode(dialerCode).firstOrNull()?.let { code -> Country(code, code, dialerCode) }
        } ?: run {
            // Configuration.locales exists only from API 24 (N). Older versions read the single
            // deprecated locale.
            val locales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales else null
            val locale =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locales?.takeIf { it.size() > 0 }?.get(0) else context.resources.configuration.locale) ?: Locale.getDefault()
            Country(locale.country, locale.displayCountry, phoneCodes.getCountryCodeForRegion(locale.country))
        }
    }

    override fun findCountryByCode(code: String?): Country? {
        // Matching ignores case. A null code matches nothing, so the result is null.
        return countryList.find { it.code.equals(code, ignoreCase = true) }
    }

    override fun getCountries(): List<Country> {
        return countryList
    }
}

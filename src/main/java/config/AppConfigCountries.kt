package config

import app.verification2.AppConfig
import java.util.Locale

/** The countries the phone masks are known for: code → the country's name in the device language. */
val AppConfig.countryMap: Map<String, String>
    get() = phoneMasks?.keys?.associateWith { code -> Locale("", code).displayCountry } ?: emptyMap()

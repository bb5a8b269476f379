/*
 * Maps an upper-case three-letter ISO country code to the country's display name in the device's
 * default locale.
 */
package com.evtetra.sportsbook.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageUtil {

    private static Map<String, Locale> localeByIso3Code;

    public static String iso3CountryCodeToCountryName(String iso3Code) {
        // The table is built once, on the first call. Each two-letter ISO country becomes a Locale
        // keyed by its upper-cased three-letter code, so lookups must use upper case.
        if (localeByIso3Code == null) {
            String[] isoCountries = Locale.getISOCountries();
            localeByIso3Code = new HashMap<>(isoCountries.length);
            for (String countryCode : isoCountries) {
                Locale locale = new Locale("", countryCode);
                localeByIso3Code.put(locale.getISO3Country().toUpperCase(), locale);
            }
        }
        String country = localeByIso3Code.get(iso3Code).getCountry();
        Locale locale = new Locale("", country);

        return locale.getDisplayCountry();
    }
}

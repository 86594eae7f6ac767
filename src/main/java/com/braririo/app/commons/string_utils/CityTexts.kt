/*
 * Contract for city-specific guide texts. Implementers supply three per-language lookups, and the
 * default getters build current-language values through languageUtils and default-language values
 * through SupportedLanguagesImpl. Each getter recomputes its value on every access.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.language_utils.SupportedLanguagesImpl

interface CityTexts
{
    val currentCityName
        get() = getCityName(languageUtils.getCurrentLanguage())

    val currentUrlCity
        get() = getUrlCity(languageUtils.getCurrentLanguage())

    val currentUrlActivities
        get() = getUrlActivities(languageUtils.getCurrentLanguage())

    val defaultCityNameSearch
        get() = Texts.Default.CITY_NAME_SEARCH

    val defaultCountryNameSearch
        get() = Texts.Default.COUNTRY_NAME_SEARCH

    // Creates a new SupportedLanguagesImpl on each read.
    val defaultUrlActivities
        get() = getUrlActivities(SupportedLanguagesImpl().defaultLanguage)

    fun getUrlCity(language: String): String

    fun getUrlActivities(language: String): String

    fun getCityName(language: String): String
}

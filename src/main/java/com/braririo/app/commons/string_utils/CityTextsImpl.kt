/*
 * Maps a language code to the constants in Texts by lowercasing it and matching es, fr, pt or it.
 * Any other code falls back to the English block.
 */
package com.braririo.app.commons.string_utils

/**
 * Urls of the default guide, Paris all languages
 */
class CityTextsImpl : CityTexts
{
    override fun getUrlCity(language: String): String =
        when (language.toLowerCase())
        {
            "es" -> Texts.ES.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }

    // Activities page of the guide, followed by the localized city name
    override fun getUrlActivities(language: String): String =
        when (language.toLowerCase())
        {
            "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
            "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
            "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"
            "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
            else -> "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
        }

    // Only Italian has its own name, parigi; every other code gets the English paris, which equals
    // the Spanish, French and Portuguese names.
    override fun getCityName(language: String): String
    {
        return when (language.toLowerCase())
        {
            "it" -> Texts.IT.CITY_NAME
            else -> Texts.EN.CITY_NAME
        }
    }
}

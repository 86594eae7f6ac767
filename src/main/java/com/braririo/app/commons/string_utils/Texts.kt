/*
 * Holds the localized guide constants as companion-object const vals inside nested interfaces,
 * which act as namespaces. Each language block pairs a base URL, an activities URL built from it
 * and a lowercase city name. CityTextsImpl selects a block by language code, and the Default block
 * feeds the search defaults in CityTexts.
 */
package com.braririo.app.commons.string_utils

interface Texts
{
    interface EN
    {
        companion object
        {
            const val GUIDE_URL = "https://www.guide-en.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/activities"
            const val CITY_NAME = "paris"
        }
    }

    interface ES
    {
        companion object
        {
            const val GUIDE_URL = "https://www.guide-es.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/actividades"
            const val CITY_NAME = "paris"
        }
    }

    interface FR
    {
        companion object
        {
            const val GUIDE_URL = "https://www.guide-fr.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/activites"
            const val CITY_NAME = "paris"
        }
    }

    interface PT
    {
        companion object
        {
            const val GUIDE_URL = "https://www.guide-pt.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/atividades"
            const val CITY_NAME = "paris"
        }
    }

    interface IT
    {
        companion object
        {
            const val GUIDE_URL = "https://www.guide-it.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/attivita"
            const val CITY_NAME = "parigi"
        }
    }

    // Search terms returned by the CityTexts defaults, not tied to any language block.
    interface Default
    {
        companion object
        {
            const val CITY_NAME_SEARCH = "paris"
            const val COUNTRY_NAME_SEARCH = "francia"
        }
    }
}

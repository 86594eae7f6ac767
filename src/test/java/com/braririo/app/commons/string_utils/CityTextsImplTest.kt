/*
 * Checks the city texts against the default locale and against explicit language codes. The
 * current name and addresses follow the locale's language, and the default ones stay English.
 * Codes match without regard to case, and empty or unlisted codes fall back to English.
 */
package com.braririo.app.commons.string_utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class CityTextsImplTest {

    /**
     * JUnit builds a new instance per test, so this is the locale from before each test. It is
     * restored afterwards so that changes do not leak into later tests.
     */
    private val initialLocale = Locale.getDefault()
    private val cityTexts: CityTexts = CityTextsImpl()

    @After
    fun restoreLocale() = Locale.setDefault(initialLocale)

    @Test
    fun currentTextsFollowTheLocale() {
        Locale.setDefault(Locale.ITALY)
        assertEquals("parigi", cityTexts.currentCityName)
        assertEquals("https://www.guide-it.example", cityTexts.currentUrlCity)
        // The activities address is the city address plus a localized path, here /attivita/parigi
        // after the Italian site.
        assertEquals("https://www.guide-it.example/attivita/parigi", cityTexts.currentUrlActivities)
        assertEquals("https://www.guide-en.example/activities/paris", cityTexts.defaultUrlActivities)

        Locale.setDefault(Locale.FRANCE)
        assertEquals("paris", cityTexts.currentCityName)
        assertEquals("https://www.guide-fr.example", cityTexts.currentUrlCity)
        assertEquals("https://www.guide-fr.example/activites/paris", cityTexts.currentUrlActivities)
        assertEquals("https://www.guide-en.example/activities/paris", cityTexts.defaultUrlActivities)
        assertEquals("paris", cityTexts.defaultCityNameSearch)
        assertEquals("francia", cityTexts.defaultCountryNameSearch)
    }

    @Test
    fun languageCodesIgnoreCaseAndFallBackToEnglish() {
        assertEquals("https://www.guide-fr.example", cityTexts.getUrlCity("FR"))
        assertEquals("https://www.guide-pt.example/atividades/paris", cityTexts.getUrlActivities("Pt"))
        assertEquals("parigi", cityTexts.getCityName("IT"))
        for (code in listOf("", "de")) {
            assertEquals("https://www.guide-en.example", cityTexts.getUrlCity(code))
            assertEquals("https://www.guide-en.example/activities/paris", cityTexts.getUrlActivities(code))
            assertEquals("paris", cityTexts.getCityName(code))
        }
    }
}

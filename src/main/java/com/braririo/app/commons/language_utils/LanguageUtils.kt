/*
 * Gives the app the language code of the default locale and keeps no state.
 */
package com.braririo.app.commons.language_utils

import java.util.Locale

class LanguageUtils {

    /**
     * The current language code, e.g. "it", read from the default locale on each call.
     */
    fun getCurrentLanguage(): String = Locale.getDefault().language
}

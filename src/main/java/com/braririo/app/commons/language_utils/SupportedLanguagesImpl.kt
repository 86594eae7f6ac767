/*
 * Holds a single fixed language code, and every instance carries the same value.
 */
package com.braririo.app.commons.language_utils

class SupportedLanguagesImpl {

    // The language that city texts fall back to
    val defaultLanguage = "en"
}

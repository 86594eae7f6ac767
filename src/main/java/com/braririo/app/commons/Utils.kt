/*
 * One shared LanguageUtils and one UrlUtils serve every caller in the app.
 */
package com.braririo.app.commons

import com.braririo.app.commons.language_utils.LanguageUtils
import com.braririo.app.commons.url_utils.UrlUtils

val languageUtils = LanguageUtils()

val urlUtils = UrlUtils()

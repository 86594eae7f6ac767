/*
 * Supplies the base address for API clients and keeps no state of its own.
 */
package com.braririo.app.commons.url_utils

class UrlUtils {

    /**
     * The API address, read on each call; the system property api.url points a run at another server.
     */
    fun getApiUrl(): String = System.getProperty("api.url", "https://api.example/")
}

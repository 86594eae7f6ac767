// Stand-in for the maker's old core library, which no registry serves: only what this app calls.
package com.braririo.old_core.app.data.api.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit clients whose requests carry the user agent, the device user id and the package name.
 */
open class CoreApiManagerImpl(
    isDebugging: Boolean,
    private val userAgent: String,
    deviceUserId: String,
    private val appPackageName: String,
) {

    fun <T> getInstance(clazz: Class<T>, url: String, deviceUserId: String): T {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header("Device-User-Id", deviceUserId)
                        .header("App-Package-Name", appPackageName)
                        .build()
                )
            }
            .build()
        return Retrofit.Builder().baseUrl(url).client(client).build().create(clazz)
    }
}

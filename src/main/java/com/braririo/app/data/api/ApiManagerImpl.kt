package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

/**
 * Control and manage all api request manager
 */
@Deprecated("Remove")
class ApiManagerImpl(
    val deviceUserId: String,
    val appPackageName: String,
) : CoreApiManagerImpl(
    isDebugging = BuildConfig.DEBUG,
    userAgent = BuildConfig.USER_AGENT,
    deviceUserId = deviceUserId,
    appPackageName = appPackageName
) {

    /**
     * The reified type lets callers write getInstance<Foo>(); the API URL is looked up on every
     * call, with this device user id.
     */
    inline fun <reified Q> getInstance(): Q =
        getInstance(Q::class.java, urlUtils.getApiUrl(), deviceUserId)

    /**
     * Return an instance for api endpoints
     *
     * @return the instance of CoreApiApp interface
     */
    fun getApiEndPoint(): CoreApiApp =
        getInstance(CoreApiApp::class.java, urlUtils.getApiUrl(), deviceUserId)
}

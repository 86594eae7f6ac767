/*
 * Runs two local mock servers to check that API clients send the app's three headers and take
 * their base address from the api.url property when getInstance is called. Moving the property to
 * the second server moves later clients with it.
 */
package com.braririo.app.data.api

import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class ApiManagerImplTest {

    /**
     * Returning ResponseBody uses Retrofit's built-in conversion, so no body converter is needed
     * for the empty mock replies.
     */
    interface Pages {
        @GET("pages/{slug}")
        fun page(@Path("slug") slug: String): Call<ResponseBody>
    }

    private val first = MockWebServer()
    private val second = MockWebServer()

    @After
    fun stopServers() {
        System.clearProperty("api.url")
        first.shutdown()
        second.shutdown()
    }

    @Test
    fun clientsCarryTheAppHeadersToTheCurrentApiUrl() {
        val apiManager = ApiManagerImpl("device-1", "com.braririo.paris")
        // Set after the manager is built, so the address must be read at getInstance; url("/")
        // ends in a slash, as Retrofit base addresses require.
        System.setProperty("api.url", first.url("/").toString())
        // One queued reply per request; takeRequest then returns the requests in the order they
        // were sent.
        first.enqueue(MockResponse())
        first.enqueue(MockResponse())
        val pages = apiManager.getInstance<Pages>()
        pages.page("a").execute()
        pages.page("b").execute()
        for (path in listOf("/pages/a", "/pages/b")) {
            val request = first.takeRequest()
            assertEquals(path, request.path)
            assertEquals("braririo-android-app/5.4.6-build.1406/com.braririo.paris", request.getHeader("User-Agent"))
            assertEquals("device-1", request.getHeader("Device-User-Id"))
            assertEquals("com.braririo.paris", request.getHeader("App-Package-Name"))
        }

        System.setProperty("api.url", second.url("/").toString())
        second.enqueue(MockResponse())
        apiManager.getInstance<Pages>().page("c").execute()
        assertEquals("/pages/c", second.takeRequest().path)
        assertNotNull(apiManager.getApiEndPoint())
    }
}

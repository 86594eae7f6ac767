/*
 * Checks under Robolectric that the manifest starts App and that Hilt has built its generated
 * component by then.
 */
package com.braririo.app

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun hostStartsTheManifestsAppAndHiltBuildsItsComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The cast holds because the assertion before it has passed.
        assertNotNull((app as App).generatedComponent())
    }
}

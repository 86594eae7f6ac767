/*
 * Checks that Hilt's test application injects settings equal to the BuildConfig values and the
 * key_sentry string, and that the locale binding follows the default locale as it changes. The
 * fields stay unset until inject runs, so the test sets the locale first and compares afterwards.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class CommonModuleTest {

    @get:Rule
    val hiltRule = HiltAndroidRule(this)

    @Inject @ApplicationContext lateinit var context: Context
    @Inject lateinit var packageName: String
    /**
     * A Provider, so each get reads the binding anew instead of a value fixed at injection.
     */
    @Inject @field:Named("locale") lateinit var locale: Provider<String>
    @Inject @field:Named("mobileServices") lateinit var mobileServices: String
    @Inject @JvmField @field:Named("versionCode") var versionCode = 0
    @Inject @field:Named("versionName") lateinit var versionName: String
    @Inject @field:Named("environment") lateinit var environment: String
    @Inject @field:Named("sentryKey") lateinit var sentryKey: String

    @Test
    fun injectsTheAppSettings() {
        Locale.setDefault(Locale.ITALY)
        hiltRule.inject()

        assertEquals(BuildConfig.APPLICATION_ID, packageName)
        assertEquals(BuildConfig.FLAVOR_mobileServices, mobileServices)
        assertEquals(BuildConfig.VERSION_CODE, versionCode)
        assertEquals(BuildConfig.VERSION_NAME, versionName)
        assertEquals(BuildConfig.FLAVOR_environment, environment)
        assertEquals(context.getString(R.string.key_sentry), sentryKey)
        // The value joins language and country with an underscore, as Locale.ITALY prints.
        assertEquals("it_IT", locale.get())
        Locale.setDefault(Locale.FRANCE)
        assertEquals("fr_FR", locale.get())
    }
}

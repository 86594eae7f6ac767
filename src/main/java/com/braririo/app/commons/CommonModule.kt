package com.braririo.app.commons

import android.content.Context
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named

/**
 * Version values here repeat the user agent string in ApiManagerImpl, so change both together.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    fun providesPackageName() = "com.braririo.paris"

    /**
     * Unscoped, so each injection reads the current default locale, e.g. "en_US".
     */
    @Provides
    @Named("locale")
    fun providesLocale() = Locale.getDefault().toString()

    @Provides
    @Named("mobileServices")
    fun providesMobileServices() = "google"

    @Provides
    @Named("versionCode")
    fun providesVersionCode() = 1406

    @Provides
    @Named("versionName")
    fun providesVersionName() = "5.4.6-build.1406"

    /**
     * The key is read from string resources, not hard-coded.
     */
    @Provides
    @Named("sentryKey")
    fun providesSentryKey(
        @ApplicationContext context: Context
    ) = context.string(R.string.key_sentry)

    @Provides
    @Named("environment")
    fun providesEnvironment() = "prod"
}

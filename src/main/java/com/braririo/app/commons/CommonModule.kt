/*
 * Hilt module in the singleton component that exposes build constants and one resource string to
 * injection. Each value is under its own @Named qualifier, so several String or Int bindings can
 * coexist in the graph. None of the providers is scoped, so each injection point calls its method
 * again.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    fun providesPackageName() = BuildConfig.APPLICATION_ID

    @Provides
    @Named("locale")
    fun providesLocale() = Locale.getDefault().toString()

    @Provides
    @Named("mobileServices")
    fun providesMobileServices() = BuildConfig.FLAVOR_mobileServices

    @Provides
    @Named("versionCode")
    fun providesVersionCode() = BuildConfig.VERSION_CODE

    @Provides
    @Named("versionName")
    fun providesVersionName() = BuildConfig.VERSION_NAME

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(
        @ApplicationContext context: Context
    ) = context.string(R.string.key_sentry)

    @Provides
    @Named("environment")
    fun providesEnvironment() = BuildConfig.FLAVOR_environment
}

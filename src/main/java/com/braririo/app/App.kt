package com.braririo.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The app's start: Hilt builds its singleton component from here.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App()

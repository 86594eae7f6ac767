/*
 * Supplies the app-wide Room database, upgraded through the legacy steps up to
 * AppDatabase.VERSION.
 */
package com.braririo.app.data.db

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Room opens the file on first access and runs the steps then; if a needed step is missing,
     * that open throws.
     */
    @Provides
    @Singleton
    fun providesDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME)
        .addMigrations(*LegacyMigrations().getMigrations(AppDatabase.VERSION))
        .build()
}

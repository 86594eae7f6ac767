/*
 * Checks the legacy upgrade from version 1 to 2. A hand-written version-1 file is opened through
 * the injected database, and the five listed menu pages must get new JSON option arrays while
 * other rows keep their text. A second test runs the step from 2 to 3 on its own.
 */
package com.braririo.app.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Inject

@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class LegacyMigrationsTest {

    @get:Rule
    val hiltRule = HiltAndroidRule(this)

    @Inject lateinit var database: AppDatabase

    /**
     * The first five rows are the pages the upgrade rewrites, one per language; history is a
     * control row.
     */
    private val rows = listOf(
        "general-information" to "en", "informacion-general" to "es", "informations-pratiques" to "fr",
        "informazioni-generali" to "it", "informacao-geral" to "pt", "history" to "en",
    )

    /**
     * Assumes the row exists: with none, moveToFirst fails and reading column 0 throws.
     */
    private fun options(slug: String, language: String): String =
        database.openHelper.readableDatabase
            .query("SELECT options FROM menu_page WHERE slug = ? AND language = ?", arrayOf(slug, language))
            .use { it.moveToFirst(); it.getString(0) }

    @Test
    fun upgradeRewritesTheFiveMenuPagesOnly() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, PRIMARY KEY(slug, language))")
            rows.forEach { old.execSQL("INSERT INTO menu_page VALUES (?, ?, 'old')", arrayOf(it.first, it.second)) }
            // Version 1 is below AppDatabase.VERSION, so Room runs the step on the first access,
            // at the version check.
            old.version = 1
        }
        hiltRule.inject()

        assertEquals(2, database.openHelper.readableDatabase.version)
        val common = listOf("488", "484", "482", "487", "483", "486", "485", "452")
        // The lists follow the rows by position. en has the eight common ids; es, it and pt add
        // 4090; fr drops 487 before adding 4090, giving 488, 484, 482, 483, 486, 485, 452, 4090.
        // Index 8 below is that added 4090 entry.
        val ids = listOf(common, common + "4090", common - "487" + "4090", common + "4090", common + "4090")
        val written = rows.take(5).map { (slug, language) -> JSONArray(options(slug, language)) }
        written.zip(ids).forEach { (array, expected) ->
            assertEquals(expected, (0 until array.length()).map { array.getJSONObject(it).getString("id") })
        }
        assertEquals("French Language", written[0].getJSONObject(3).getString("title"))
        assertEquals("", written[1].getJSONObject(8).getString("iconClass"))
        assertEquals("Horaires d’ouverture", written[2].getJSONObject(5).getString("shortTitle"))
        assertEquals("Documentazione", written[3].getJSONObject(0).getString("title"))
        assertEquals("Documenti", written[3].getJSONObject(0).getString("shortTitle"))
        assertEquals("Cabaré", written[4].getJSONObject(8).getString("title"))
        assertEquals("old", options("history", "en"))
    }

    @Test
    fun stepsWithoutSqlOnlyMoveTheVersion() {
        hiltRule.inject()
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO menu_page VALUES ('history', 'en', 'old')")
        val step = LegacyMigrations().buildLegacyMigration(2)
        step.migrate(db)
        assertEquals(2 to 3, step.startVersion to step.endVersion)
        assertEquals("old", options("history", "en"))
    }
}

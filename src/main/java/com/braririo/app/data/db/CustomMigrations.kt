/*
 * Chains one subclass-built step per start version: a target of 2 asks only for the step from 1,
 * and a target of 1 or less gives none.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration

abstract class CustomMigrations {

    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * One step per version, from version 1 up to [toVersion].
     */
    fun getMigrations(toVersion: Int): Array<Migration> =
        (1 until toVersion).map { buildLegacyMigration(it) }.toTypedArray()
}

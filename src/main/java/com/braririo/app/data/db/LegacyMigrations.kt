/*
 * Supplies Room Migration objects that move a database up one version at a time, chosen by the
 * starting version. Only the step from version 1 to 2 does any work. It rewrites the options
 * column of menu_page, which holds JSON array text, for one row per language (en, es, fr, it, pt),
 * each found by its slug and language. Every other step is an empty Migration built on demand, so
 * the version advances with no change to schema or data. The 1-to-2 Migration lives in the
 * companion object and is shared by all instances, while the empty ones are created fresh on each
 * call.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds no state of its own. Its only behaviour is the buildLegacyMigration override, which picks
 * a Migration from the version number it is given and the single hand-written step in the
 * companion.
 */
class LegacyMigrations : CustomMigrations() {

    /**
     * Placing MIGRATION_1_2 here creates it once, when the companion is first used. No
     * LegacyMigrations instance or buildLegacyMigration call creates its own copy.
     */
    companion object {

        /**
         * Declared with startVersion 1 and endVersion 2. buildLegacyMigration returns it only when
         * the computed target is 2, so these two numbers and that when branch must be changed
         * together or the returned step will not match the range Room asked for.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Runs five UPDATE statements, one per language. Each one matches a different language
            // value, so no row is rewritten twice and the statements do not depend on each other's
            // order. An UPDATE that matches no row changes nothing and raises no error, so a menu
            // row that is absent stays absent; nothing is inserted. Each statement replaces the
            // whole options value, and any earlier content of that column is discarded.
            override fun migrate(database: SupportSQLiteDatabase) {
                // English list with eight entries and no id 4090 entry. Every JSON value, ids and
                // order numbers included, is a string, and each entry has options null. The JSON
                // sits inside a single-quoted SQL literal, so an ASCII apostrophe added to a title
                // would end the literal early unless written as two single quotes. trimIndent
                // strips only the shared leading whitespace of the raw string. The newlines stay
                // in the stored text, which JSON parsing ignores.
                database.execSQL("""
                    UPDATE menu_page SET options = '[
                          {
                            "id": "488",
                            "order": "99",
                            "iconClass": "a-icon--passport",
                            "title": "Travel Advice",
                            "shortTitle": "Travel Advice",
                            "slug": "travel-advice",
                            "options": null
                          },
                          {
                            "id": "484",
                            "order": "100",
                            "iconClass": "a-icon--healt",
                            "title": "Health Insurance",
                            "shortTitle": "Health Insurance",
                            "slug": "health-insurance",
                            "options": null
                          },
                          {
                            "id": "482",
                            "order": "110",
                            "iconClass": "a-icon--cloudy-sun",
                            "title": "Climate",
                            "shortTitle": "Climate",
                            "slug": "climate",
                            "options": null
                          },
                          {
                            "id": "487",
                            "order": "200",
                            "iconClass": "a-icon--lang",
                            "title": "French Language",
                            "shortTitle": "French Language",
                            "slug": "language",
                            "options": null
                          },
                          {
                            "id": "483",
                            "order": "250",
                            "iconClass": "a-icon--wallet",
                            "title": "Prices",
                            "shortTitle": "Prices",
                            "slug": "prices",
                            "options": null
                          },
                          {
                            "id": "486",
                            "order": "300",
                            "iconClass": "a-icon--date",
                            "title": "Public Holidays",
                            "shortTitle": "Public Holidays",
                            "slug": "public-holidays",
                            "options": null
                          },
                          {
                            "id": "485",
                            "order": "400",
                            "iconClass": "a-icon--shop",
                            "title": "Opening Hours",
                            "shortTitle": "Opening Hours",
                            "slug": "opening-hours",
                            "options": null
                          },
                          {
                            "id": "452",
                            "order": "300",
                            "iconClass": "a-icon--best",
                            "title": "History",
                            "shortTitle": "History",
                            "slug": "history",
                            "options": null
                          }
                        ]' WHERE "slug"="general-information" AND "language"="en";
                    """.trimIndent())

                // Spanish list with nine entries: the same eight ids as English plus id 4090. The
                // array is not in order-value sequence (99, 100, 110, 200, 250, 300, 400, 300,
                // 400), and values repeat. Ids 486 and 452 both have 300, and ids 485 and 4090
                // both have 400. Anything that sorts by order alone is left to decide how those
                // ties fall.
                database.execSQL("""
                    UPDATE menu_page SET options = '[
                          {
                            "id": "488",
                            "order": "99",
                            "iconClass": "a-icon--passport",
                            "title": "Documentación necesaria",
                            "shortTitle": "Documentación necesaria",
                            "slug": "documentacion-necesaria",
                            "options": null
                          },
                          {
                            "id": "484",
                            "order": "100",
                            "iconClass": "a-icon--healt",
                            "title": "Seguro de viaje",
                            "shortTitle": "Seguro de viaje",
                            "slug": "seguro-viaje-francia",
                            "options": null
                          },
                          {
                            "id": "482",
                            "order": "110",
                            "iconClass": "a-icon--cloudy-sun",
                            "title": "El tiempo",
                            "shortTitle": "El tiempo",
                            "slug": "el-tiempo",
                            "options": null
                          },
                          {
                            "id": "487",
                            "order": "200",
                            "iconClass": "a-icon--lang",
                            "title": "Idioma",
                            "shortTitle": "Idioma",
                            "slug": "idioma",
                            "options": null
                          },
                          {
                            "id": "483",
                            "order": "250",
                            "iconClass": "a-icon--wallet",
                            "title": "Precios",
                            "shortTitle": "Precios",
                            "slug": "precios",
                            "options": null
                          },
                          {
                            "id": "486",
                            "order": "300",
                            "iconClass": "a-icon--date",
                            "title": "Días festivos",
                            "shortTitle": "Días festivos",
                            "slug": "dias-festivos",
                            "options": null
                          },
                          {
                            "id": "485",
                            "order": "400",
                            "iconClass": "a-icon--shop",
                            "title": "Horario comercial",
                            "shortTitle": "Horario comercial",
                            "slug": "horario-comercial",
                            "options": null
                          },
                          {
                            "id": "452",
                            "order": "300",
                            "iconClass": "a-icon--best",
                            "title": "Historia",
                            "shortTitle": "Historia",
                            "slug": "historia",
                            "options": null
                          },
                          {
                            "id": "4090",
                            "order": "400",
                            "iconClass": "",
                            "title": "Cabaret",
                            "shortTitle": "Cabaret",
                            "slug": "cabaret",
                            "options": null
                          }
                        ]' WHERE "slug"="informacion-general" AND "language"="es";
                    """.trimIndent())

                // French list with eight entries. Unlike the others, it has no id 487 entry but
                // keeps id 4090. The apostrophe in the opening-hours title is the typographic ’,
                // not the ASCII ', so it does not end the surrounding single-quoted SQL literal
                // and needs no doubling. Accented titles such as Jours fériés are stored as
                // written, while their slugs use plain letters.
                database.execSQL("""
                    UPDATE menu_page SET options = '[
                          {
                            "id": "488",
                            "order": "99",
                            "iconClass": "a-icon--passport",
                            "title": "Documentation nécessaire",
                            "shortTitle": "Documentation nécessaire",
                            "slug": "documentation-necessaire",
                            "options": null
                          },
                          {
                            "id": "484",
                            "order": "100",
                            "iconClass": "a-icon--healt",
                            "title": "Assurance voyage",
                            "shortTitle": "Assurance voyage",
                            "slug": "assurance-maladie",
                            "options": null
                          },
                          {
                            "id": "482",
                            "order": "110",
                            "iconClass": "a-icon--cloudy-sun",
                            "title": "Le temps",
                            "shortTitle": "Le temps",
                            "slug": "le-temps",
                            "options": null
                          },
                          {
                            "id": "483",
                            "order": "250",
                            "iconClass": "a-icon--wallet",
                            "title": "Prix",
                            "shortTitle": "Prix",
                            "slug": "prix",
                            "options": null
                          },
                          {
                            "id": "486",
                            "order": "300",
                            "iconClass": "a-icon--date",
                            "title": "Jours fériés",
                            "shortTitle": "Jours fériés",
                            "slug": "jours-feries",
                            "options": null
                          },
                          {
                            "id": "485",
                            "order": "400",
                            "iconClass": "a-icon--shop",
                            "title": "Horaires d’ouverture",
                            "shortTitle": "Horaires d’ouverture",
                            "slug": "horaires-commerces",
                            "options": null
                          },
                          {
                            "id": "452",
                            "order": "300",
                            "iconClass": "a-icon--best",
                            "title": "Histoire",
                            "shortTitle": "Histoire",
                            "slug": "histoire",
                            "options": null
                          },
                          {
                            "id": "4090",
                            "order": "400",
                            "iconClass": "",
                            "title": "Cabaret",
                            "shortTitle": "Cabaret",
                            "slug": "cabaret",
                            "options": null
                          }
                        ]' WHERE "slug"="informations-pratiques" AND "language"="fr";
                    """.trimIndent())

                // Italian list with nine entries and the same ids as Spanish. This is the only
                // list where shortTitle differs from title: id 488 has Documentazione and
                // Documenti, and id 484 has Polizza di viaggio and Polizza. Code that reads
                // shortTitle gets the shorter label here and the full title everywhere else.
                database.execSQL("""
                    UPDATE menu_page SET options = '[
                          {
                            "id": "488",
                            "order": "99",
                            "iconClass": "a-icon--passport",
                            "title": "Documentazione",
                            "shortTitle": "Documenti",
                            "slug": "documentazione-necessaria",
                            "options": null
                          },
                          {
                            "id": "484",
                            "order": "100",
                            "iconClass": "a-icon--healt",
                            "title": "Polizza di viaggio",
                            "shortTitle": "Polizza",
                            "slug": "assicurazione-sanitaria",
                            "options": null
                          },
                          {
                            "id": "482",
                            "order": "110",
                            "iconClass": "a-icon--cloudy-sun",
                            "title": "Il tempo",
                            "shortTitle": "Il tempo",
                            "slug": "il-tempo",
                            "options": null
                          },
                          {
                            "id": "487",
                            "order": "200",
                            "iconClass": "a-icon--lang",
                            "title": "Lingua",
                            "shortTitle": "Lingua",
                            "slug": "lingua",
                            "options": null
                          },
                          {
                            "id": "483",
                            "order": "250",
                            "iconClass": "a-icon--wallet",
                            "title": "Prezzi",
                            "shortTitle": "Prezzi",
                            "slug": "prezzi",
                            "options": null
                          },
                          {
                            "id": "486",
                            "order": "300",
                            "iconClass": "a-icon--date",
                            "title": "Giorni festivi",
                            "shortTitle": "Giorni festivi",
                            "slug": "giorni-festivi",
                            "options": null
                          },
                          {
                            "id": "485",
                            "order": "400",
                            "iconClass": "a-icon--shop",
                            "title": "Orario commerciale",
                            "shortTitle": "Orario commerciale",
                            "slug": "orario-commerciale",
                            "options": null
                          },
                          {
                            "id": "452",
                            "order": "300",
                            "iconClass": "a-icon--best",
                            "title": "Storia",
                            "shortTitle": "Storia",
                            "slug": "storia",
                            "options": null
                          },
                          {
                            "id": "4090",
                            "order": "400",
                            "iconClass": "",
                            "title": "Cabaret",
                            "shortTitle": "Cabaret",
                            "slug": "cabaret",
                            "options": null
                          }
                        ]' WHERE "slug"="informazioni-generali" AND "language"="it";
                    """.trimIndent())

                // Portuguese list with nine entries and the same ids as Spanish and Italian.
                // Across all five lists, each id keeps its iconClass and order value while title
                // and slug are translated. For example, id 484 has slug health-insurance in
                // English and seguro-saude here, so only the id identifies the same entry across
                // languages in this data. The id 4090 entry pairs the accented title Cabaré with
                // the plain slug cabare; in every list, slugs use only ASCII characters.
                database.execSQL("""
                    UPDATE menu_page SET options = '[
                          {
                            "id": "488",
                            "order": "99",
                            "iconClass": "a-icon--passport",
                            "title": "Documentação necessária",
                            "shortTitle": "Documentação necessária",
                            "slug": "documentos",
                            "options": null
                          },
                          {
                            "id": "484",
                            "order": "100",
                            "iconClass": "a-icon--healt",
                            "title": "Seguro de viagem",
                            "shortTitle": "Seguro de viagem",
                            "slug": "seguro-saude",
                            "options": null
                          },
                          {
                            "id": "482",
                            "order": "110",
                            "iconClass": "a-icon--cloudy-sun",
                            "title": "Tempo",
                            "shortTitle": "Tempo",
                            "slug": "tempo",
                            "options": null
                          },
                          {
                            "id": "487",
                            "order": "200",
                            "iconClass": "a-icon--lang",
                            "title": "Idioma",
                            "shortTitle": "Idioma",
                            "slug": "idioma",
                            "options": null
                          },
                          {
                            "id": "483",
                            "order": "250",
                            "iconClass": "a-icon--wallet",
                            "title": "Preços",
                            "shortTitle": "Preços",
                            "slug": "precos",
                            "options": null
                          },
                          {
                            "id": "486",
                            "order": "300",
                            "iconClass": "a-icon--date",
                            "title": "Feriados",
                            "shortTitle": "Feriados",
                            "slug": "feriados",
                            "options": null
                          },
                          {
                            "id": "485",
                            "order": "400",
                            "iconClass": "a-icon--shop",
                            "title": "Horário comercial",
                            "shortTitle": "Horário comercial",
                            "slug": "horario-comercial",
                            "options": null
                          },
                          {
                            "id": "452",
                            "order": "300",
                            "iconClass": "a-icon--best",
                            "title": "História",
                            "shortTitle": "História",
                            "slug": "historia",
                            "options": null
                          },
                          {
                            "id": "4090",
                            "order": "400",
                            "iconClass": "",
                            "title": "Cabaré",
                            "shortTitle": "Cabaré",
                            "slug": "cabare",
                            "options": null
                          }
                        ]' WHERE "slug"="informacao-geral" AND "language"="pt";
                    """.trimIndent())
            }
        }
    }

    /**
     * Returns the Migration for one step up from dbVersion, with the target computed as dbVersion
     * + 1 and bound in the when subject. For example, dbVersion 1 gives target 2 and returns the
     * shared MIGRATION_1_2. dbVersion 4 gives target 5 and returns a new empty Migration(4, 5).
     * Zero and negative inputs also fall to the empty branch, e.g. 0 gives Migration(0, 1). Kotlin
     * Int addition wraps, so Int.MAX_VALUE would give a target of Int.MIN_VALUE.
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration = when (val targetVersion = dbVersion + 1) {
        // Reached only for dbVersion 1. The Migration returned in any branch must have start and
        // end equal to dbVersion and targetVersion, which MIGRATION_1_2 satisfies with 1 and 2.
        2 -> MIGRATION_1_2
        // versions without a dedicated step migrate without changes
        else -> object : Migration(dbVersion, targetVersion) {
            // Empty body that executes no SQL. Whatever tables and rows exist at dbVersion are
            // carried into targetVersion unchanged, and the step only moves the version number
            // forward.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
    }
}

/*
 * Supplies one shared HistoryDatabase, stored in the file "app_database", and exposes its
 * DatabaseDao.
 */
package com.seldatro.english.grammar.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class HistoryDatabase : RoomDatabase() {
    abstract fun getDao(): DatabaseDao

    companion object {
        @Volatile
        private var INSTANCE: HistoryDatabase? = null

        fun getDatabase(context: Context): HistoryDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val builder = Room.databaseBuilder(
                        context.applicationContext,
                        HistoryDatabase::class.java,
                        "app_database"
                    )
                    // When the stored schema version has no migration path, Room drops and
                    // recreates the tables, so saved history is lost.
                    builder.fallbackToDestructiveMigration()
                    builder.build().also {
                        INSTANCE = it
                    }
                }
            }
    }
}

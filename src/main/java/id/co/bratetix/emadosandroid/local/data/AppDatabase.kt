/*
 * Room database base type with one accessor that hands out the DatabaseDao.
 */
package id.co.bratetix.emadosandroid.local.data

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase(){
    abstract fun dao(): DatabaseDao
}

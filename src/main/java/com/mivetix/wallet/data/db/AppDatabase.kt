package com.mivetix.wallet.data.db

import androidx.room.RoomDatabase

import app.data2.CoinDao
import dao.SearchDao
import dao.StringPref
import app.data2.TransactionDao

/**
 * Room supplies the implementation; each accessor returns one DAO for this database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun coinDao(): CoinDao
    abstract fun searchDao(): SearchDao
    abstract fun transactionDao(): TransactionDao
    abstract fun userInfoDao(): StringPref

    /** Opens the database now, so its creation and migrations run before the first query. */
    fun setup() {
        openHelper.writableDatabase
    }
}

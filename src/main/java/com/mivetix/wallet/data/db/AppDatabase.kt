package com.mivetix.wallet.data.db

import androidx.room.RoomDatabase

import app.data2.CoinDao
import dao.StringPref
import app.data2.TransactionDao
import dao.WalletDao

/**
 * Room supplies the implementation; each accessor returns one DAO for this database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun coinDao(): CoinDao
    abstract fun walletDao(): WalletDao
    abstract fun transactionDao(): TransactionDao
    abstract fun stringPref(): StringPref
}

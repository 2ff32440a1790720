/*
 * Sets up the app's SQLite database through Room. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops and checks four tables (Coin, SearchResult, UserInfo,
 * TransactionItem), plus room_master_table, which holds the identity hash that Room compares on
 * open. onOpen stores the connection and starts the InvalidationTracker that
 * createInvalidationTracker builds over the same four table names, so the names must agree in
 * every place they appear. clearAllTables empties the four tables in one transaction. Four
 * accessor methods each create one DAO object per database instance on first call and cache it in
 * a volatile field.
 */
package com.mivetix.wallet.data.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data2.CoinDao;
import app.data2.CoinDaoImpl;
import dao.SearchDao;
import app.data2.SearchResultDao;
import dao.StringPref;
import app.data2.TransactionDao;
import app.data2.TransactionDaoImpl;
import app.data2.UserInfoDao;


/**
 * Each DAO accessor below fills one of the four volatile fields once and then keeps returning that
 * object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the first, unlocked null check in coinDao() sees a fully constructed
     * CoinDaoImpl written by another thread.
     */
    public volatile CoinDaoImpl coinDao;
    public volatile SearchResultDao searchResultDao;
    /**
     * Holds the UserInfoDao built and returned by userInfoDao(), despite the field's name.
     */
    public volatile UserInfoDao transactionItemDao;
    /**
     * Holds the TransactionDaoImpl built and returned by transactionDao(), despite the field's
     * name.
     */
    public volatile TransactionDaoImpl userInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version handed to the delegate. The delegate's callbacks run when
        // the underlying helper creates, opens or validates the database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkDb = db;
                // Only id, isWallet, isFavorite and currency_id are NOT NULL here, so an insert
                // must supply all four. The remaining columns, including every other
                // currency_-prefixed one, may be null.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`id` TEXT NOT NULL, `price` TEXT, `formattedPrice` TEXT, `absoluteVolume` TEXT, `isWallet` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `currency_id` TEXT NOT NULL, `currency_accountTopOrder` INTEGER, `currency_payoutEnabled` INTEGER, `currency_precisionTransfer` INTEGER, `currency_sign` TEXT, `currency_payoutFee` TEXT, `currency_isInstrumentsStable` INTEGER, `currency_delisted` INTEGER, `currency_payinEnabled` INTEGER, `currency_cryptoPaymentIdName` TEXT, `currency_crypto` INTEGER, `currency_transferEnabled` INTEGER, `currency_qrPrefix` TEXT, `currency_precisionPayout` INTEGER, `currency_highProcessingTime` TEXT, `currency_fullName` TEXT, `currency_avgProcessingTime` TEXT, `currency_cryptoExplorer` TEXT, `currency_cryptoType` TEXT, `currency_payoutIsPaymentId` INTEGER, `currency_payinPaymentId` INTEGER, `currency_payinConfirmations` INTEGER, `currency_lowProcessingTime` TEXT, `currency_category` TEXT, `currency_tokenFamily` TEXT, PRIMARY KEY(`id`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SearchResult` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `permalink` TEXT, `email` TEXT, `username` TEXT, `avatarUrl` TEXT, `externalId` TEXT, `number` TEXT, `countryCode` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `TransactionItem` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `codeFrom` TEXT, `subtype` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` TEXT NOT NULL, `amountValue` TEXT, `addressFrom` TEXT, `amountFrom` TEXT, `amountFromValue` TEXT, `exchangeFee` TEXT, `address` TEXT, `createdAt` INTEGER NOT NULL, `confirmation` INTEGER, `providerName` TEXT, `rate` TEXT, `paymentIdFrom` TEXT, `paymentIdTo` TEXT, `swapType` TEXT, `txHash` TEXT, `txId` TEXT, `comment` TEXT, PRIMARY KEY(`id`))");
                // room_master_table is kept apart from the app tables. It stores the identity hash
                // so a later open can compare it with the hash given to RoomOpenHelper.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed key 42 with INSERT OR REPLACE keeps a single row. Running this again
                // overwrites the hash instead of adding a second row. The value must equal the
                // string passed as RoomOpenHelper's last argument.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c53618d4654a9052a844685e577cce1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the four app tables are dropped; room_master_table stays, and
                // createAllTables rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `Coin`");
                db.execSQL("DROP TABLE IF EXISTS `SearchResult`");
                db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                db.execSQL("DROP TABLE IF EXISTS `TransactionItem`");
            }

            // No rows are seeded after the tables are created.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The inherited field is set first, so the rest of the database class works on
                // this open connection before change tracking is initialised on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // Compares the expected layout of every table with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 31 equals the column count: six plain columns plus twenty-five
                // currency_ ones. The Column arguments are name, declared type, not-null flag,
                // primary-key position (1 for the sole key column, 0 otherwise), default value
                // (none) and how the column was defined.
                HashMap<String, TableInfo.Column> coinColumns = new HashMap<String, TableInfo.Column>(31);
                coinColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                coinColumns.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                coinColumns.put("formattedPrice", new TableInfo.Column("formattedPrice", "TEXT", false, 0, null, 1));
                coinColumns.put("absoluteVolume", new TableInfo.Column("absoluteVolume", "TEXT", false, 0, null, 1));
                coinColumns.put("isWallet", new TableInfo.Column("isWallet", "INTEGER", true, 0, null, 1));
                coinColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                coinColumns.put("currency_id", new TableInfo.Column("currency_id", "TEXT", true, 0, null, 1));
                coinColumns.put("currency_accountTopOrder", new TableInfo.Column("currency_accountTopOrder", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payoutEnabled", new TableInfo.Column("currency_payoutEnabled", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_precisionTransfer", new TableInfo.Column("currency_precisionTransfer", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_sign", new TableInfo.Column("currency_sign", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_payoutFee", new TableInfo.Column("currency_payoutFee", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_isInstrumentsStable", new TableInfo.Column("currency_isInstrumentsStable", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_delisted", new TableInfo.Column("currency_delisted", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payinEnabled", new TableInfo.Column("currency_payinEnabled", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_cryptoPaymentIdName", new TableInfo.Column("currency_cryptoPaymentIdName", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_crypto", new TableInfo.Column("currency_crypto", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_transferEnabled", new TableInfo.Column("currency_transferEnabled", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_qrPrefix", new TableInfo.Column("currency_qrPrefix", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_precisionPayout", new TableInfo.Column("currency_precisionPayout", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_highProcessingTime", new TableInfo.Column("currency_highProcessingTime", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_fullName", new TableInfo.Column("currency_fullName", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_avgProcessingTime", new TableInfo.Column("currency_avgProcessingTime", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_cryptoExplorer", new TableInfo.Column("currency_cryptoExplorer", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_cryptoType", new TableInfo.Column("currency_cryptoType", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_payoutIsPaymentId", new TableInfo.Column("currency_payoutIsPaymentId", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payinPaymentId", new TableInfo.Column("currency_payinPaymentId", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payinConfirmations", new TableInfo.Column("currency_payinConfirmations", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_lowProcessingTime", new TableInfo.Column("currency_lowProcessingTime", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_category", new TableInfo.Column("currency_category", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_tokenFamily", new TableInfo.Column("currency_tokenFamily", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> coinForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> coinIndices = new HashSet<TableInfo.Index>(0);
                TableInfo coinExpected = new TableInfo("Coin", coinColumns, coinForeignKeys, coinIndices);
                // TableInfo.read builds the actual layout from the open database. equals compares
                // table name, columns, foreign keys and indices, so any added, missing or retyped
                // column fails the check.
                TableInfo coinFound = TableInfo.read(db, "Coin");
                if (!coinExpected.equals(coinFound)) {
                    // Validation stops at the first mismatch, so the tables after Coin are not
                    // checked in that case. The message prints both layouts to show which column
                    // differs.
                    return new RoomOpenHelper.ValidationResult(false, "Coin(com.mivetix.wallet.data.db.Coin).\n Expected:\n" + coinExpected + "\n Found:\n" + coinFound);
                }

                // Both SearchResult columns are NOT NULL TEXT, with id as the single primary-key
                // column.
                HashMap<String, TableInfo.Column> searchColumns = new HashMap<String, TableInfo.Column>(2);
                searchColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                searchColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> searchForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> searchIndices = new HashSet<TableInfo.Index>(0);
                TableInfo searchExpected = new TableInfo("SearchResult", searchColumns, searchForeignKeys, searchIndices);
                // The expected sets of foreign keys and indices are empty, so an index created on
                // this table outside the schema would also fail the comparison.
                TableInfo searchFound = TableInfo.read(db, "SearchResult");
                if (!searchExpected.equals(searchFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchResult(com.mivetix.wallet.data.db.SearchResult).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound);
                }

                // Nine columns; only the INTEGER id is NOT NULL, being the primary key.
                HashMap<String, TableInfo.Column> userColumns = new HashMap<String, TableInfo.Column>(9);
                userColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                userColumns.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, 1));
                userColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                userColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                userColumns.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
                userColumns.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, 1));
                userColumns.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
                userColumns.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                userColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> userForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> userIndices = new HashSet<TableInfo.Index>(0);
                TableInfo userExpected = new TableInfo("UserInfo", userColumns, userForeignKeys, userIndices);
                TableInfo userFound = TableInfo.read(db, "UserInfo");
                if (!userExpected.equals(userFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.mivetix.wallet.data.response.UserInfo).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
                }

                // Twenty-three columns. Beyond id, the NOT NULL ones are code, subtype, type,
                // status, amount and createdAt, matching the CREATE statement above.
                HashMap<String, TableInfo.Column> txColumns = new HashMap<String, TableInfo.Column>(23);
                txColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                txColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                txColumns.put("codeFrom", new TableInfo.Column("codeFrom", "TEXT", false, 0, null, 1));
                txColumns.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
                txColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                txColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                txColumns.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, 1));
                txColumns.put("amountValue", new TableInfo.Column("amountValue", "TEXT", false, 0, null, 1));
                txColumns.put("addressFrom", new TableInfo.Column("addressFrom", "TEXT", false, 0, null, 1));
                txColumns.put("amountFrom", new TableInfo.Column("amountFrom", "TEXT", false, 0, null, 1));
                txColumns.put("amountFromValue", new TableInfo.Column("amountFromValue", "TEXT", false, 0, null, 1));
                txColumns.put("exchangeFee", new TableInfo.Column("exchangeFee", "TEXT", false, 0, null, 1));
                txColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                txColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                txColumns.put("confirmation", new TableInfo.Column("confirmation", "INTEGER", false, 0, null, 1));
                txColumns.put("providerName", new TableInfo.Column("providerName", "TEXT", false, 0, null, 1));
                txColumns.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, 1));
                txColumns.put("paymentIdFrom", new TableInfo.Column("paymentIdFrom", "TEXT", false, 0, null, 1));
                txColumns.put("paymentIdTo", new TableInfo.Column("paymentIdTo", "TEXT", false, 0, null, 1));
                txColumns.put("swapType", new TableInfo.Column("swapType", "TEXT", false, 0, null, 1));
                txColumns.put("txHash", new TableInfo.Column("txHash", "TEXT", false, 0, null, 1));
                txColumns.put("txId", new TableInfo.Column("txId", "TEXT", false, 0, null, 1));
                txColumns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> txForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> txIndices = new HashSet<TableInfo.Index>(0);
                TableInfo txExpected = new TableInfo("TransactionItem", txColumns, txForeignKeys, txIndices);
                // Same comparison as for the other tables; a TransactionItem file created with a
                // different column type, for example createdAt as TEXT, would fail here.
                TableInfo txFound = TableInfo.read(db, "TransactionItem");
                if (!txExpected.equals(txFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransactionItem(com.mivetix.wallet.screens.transaction.domain.TransactionItem).\n Expected:\n" + txExpected + "\n Found:\n" + txFound);
                }

                // Reached only when all four tables matched; a null message goes with success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1c53618d4654a9052a844685e577cce1");
        Context context = configuration.context;
        String name = configuration.name;
        // The factory from the configuration creates the platform helper, with RoomOpenHelper as
        // its callback, so create, open and upgrade events reach the delegate above. Name is the
        // database file name taken from the configuration.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No table is backed by a shadow table and no view depends on a table, so both maps stay
        // empty.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Observers are keyed by these four names; a table left out here would never report
        // changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Coin", "SearchResult", "UserInfo", "TransactionItem");
    }

    @Override
    public void clearAllTables() {
        // Empties every table. The deletes run between beginTransaction() and
        // setTransactionSuccessful(), and endTransaction() runs in the finally block even if a
        // delete throws.
        super.assertNotMainThread();
        // The writable connection is obtained before the try block, so a failure to open it skips
        // the finally block entirely.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Coin`");
            db.execSQL("DELETE FROM `SearchResult`");
            db.execSQL("DELETE FROM `UserInfo`");
            db.execSQL("DELETE FROM `TransactionItem`");
            // Without this call, endTransaction rolls back every delete, leaving all four tables
            // unchanged.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Flush the write-ahead log, then compact the file when no transaction is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already holds an outer
            // transaction, endTransaction above does not close it, and VACUUM is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type returned by the accessors is mapped to an empty list, meaning none of them
        // needs a type converter.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(CoinDao.class, Collections.emptyList());
        typeConvertersMap.put(SearchDao.class, Collections.emptyList());
        typeConvertersMap.put(StringPref.class, Collections.emptyList());
        typeConvertersMap.put(TransactionDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the returned set is empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: the database declares no automatic migrations between schema versions.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final CoinDao coinDao() {
        // Fast path with no lock, relying on the volatile read; it is taken on every call after
        // the first.
        if (coinDao != null) {
            return coinDao;
        } else {
            synchronized (this) {
                // The second check inside the lock lets only one of two racing threads, which both
                // saw null above, construct the CoinDaoImpl; the other returns that same object.
                if(coinDao == null) {
                    coinDao = new CoinDaoImpl(this);
                }
                return coinDao;
            }
        }
    }

    @Override
    public final SearchDao searchDao() {
        // Same double-checked pattern; the SearchResultDao object is returned through the
        // SearchDao type.
        if (searchResultDao != null) {
            return searchResultDao;
        } else {
            synchronized (this) {
                if(searchResultDao == null) {
                    // Built with this database instance, created at most once under the lock held
                    // on this object.
                    searchResultDao = new SearchResultDao(this);
                }
                return searchResultDao;
            }
        }
    }

    @Override
    public final StringPref userInfoDao() {
        // Returns the cached UserInfoDao as the StringPref type; it is created under the same lock
        // as the other accessors.
        if (transactionItemDao != null) {
            return transactionItemDao;
        } else {
            synchronized (this) {
                if(transactionItemDao == null) {
                    // Runs only when no earlier call has stored an instance, so every caller
                    // shares one UserInfoDao.
                    transactionItemDao = new UserInfoDao(this);
                }
                return transactionItemDao;
            }
        }
    }

    @Override
    public final TransactionDao transactionDao() {
        // Returns the cached TransactionDaoImpl as the TransactionDao type, checking without the
        // lock first.
        if (userInfoDao != null) {
            return userInfoDao;
        } else {
            synchronized (this) {
                if(userInfoDao == null) {
                    // The lock on this object serialises creation with the other three accessors,
                    // so concurrent first calls build one TransactionDaoImpl.
                    userInfoDao = new TransactionDaoImpl(this);
                }
                return userInfoDao;
            }
        }
    }
}

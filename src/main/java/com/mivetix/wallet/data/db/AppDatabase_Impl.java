package com.mivetix.wallet.data.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.transaction.i_2;
import app.db.transaction.n_2;
import app.db.transaction.y_2;

import app.data2.CoinDao;
import app.data2.CoinDaoImpl;
import dao.SearchDao;
import app.data2.SearchResultDao;
import dao.StringPref;
import app.data2.TransactionDao;
import app.data2.TransactionDaoImpl;
import app.data2.UserInfoDao;

import p2.d_2;

/**
 * Room database for the four tables Coin, SearchResult, UserInfo and TransactionItem. It creates
 * and checks their layout, clears them all at once, and hands out one lazily built DAO of each
 * kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile CoinDaoImpl coinDao;
    public volatile SearchResultDao searchResultDao;
    public volatile UserInfoDao transactionItemDao;
    public volatile TransactionDaoImpl userInfoDao;

    @Override
    public final d_2 f(i_2 configuration) {
        y_2 openHelper = new y_2(configuration, new y_2.a_2() {
            @Override
            public final void a(p2.c_2 db) {
                q2.a_2 frameworkDb = (q2.a_2) db;
                // The currency_* columns are stored inline in each Coin row. Of them only
                // currency_id is NOT NULL, so a coin can be saved with the rest of its currency
                // fields null.
                frameworkDb.p("CREATE TABLE IF NOT EXISTS `Coin` (`id` TEXT NOT NULL, `price` TEXT, `formattedPrice` TEXT, `absoluteVolume` TEXT, `isWallet` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `currency_id` TEXT NOT NULL, `currency_accountTopOrder` INTEGER, `currency_payoutEnabled` INTEGER, `currency_precisionTransfer` INTEGER, `currency_sign` TEXT, `currency_payoutFee` TEXT, `currency_isInstrumentsStable` INTEGER, `currency_delisted` INTEGER, `currency_payinEnabled` INTEGER, `currency_cryptoPaymentIdName` TEXT, `currency_crypto` INTEGER, `currency_transferEnabled` INTEGER, `currency_qrPrefix` TEXT, `currency_precisionPayout` INTEGER, `currency_highProcessingTime` TEXT, `currency_fullName` TEXT, `currency_avgProcessingTime` TEXT, `currency_cryptoExplorer` TEXT, `currency_cryptoType` TEXT, `currency_payoutIsPaymentId` INTEGER, `currency_payinPaymentId` INTEGER, `currency_payinConfirmations` INTEGER, `currency_lowProcessingTime` TEXT, `currency_category` TEXT, `currency_tokenFamily` TEXT, PRIMARY KEY(`id`))");
                frameworkDb.p("CREATE TABLE IF NOT EXISTS `SearchResult` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                frameworkDb.p("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `permalink` TEXT, `email` TEXT, `username` TEXT, `avatarUrl` TEXT, `externalId` TEXT, `number` TEXT, `countryCode` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
                frameworkDb.p("CREATE TABLE IF NOT EXISTS `TransactionItem` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `codeFrom` TEXT, `subtype` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` TEXT NOT NULL, `amountValue` TEXT, `addressFrom` TEXT, `amountFrom` TEXT, `amountFromValue` TEXT, `exchangeFee` TEXT, `address` TEXT, `createdAt` INTEGER NOT NULL, `confirmation` INTEGER, `providerName` TEXT, `rate` TEXT, `paymentIdFrom` TEXT, `paymentIdTo` TEXT, `swapType` TEXT, `txHash` TEXT, `txId` TEXT, `comment` TEXT, PRIMARY KEY(`id`))");
                // This bookkeeping table keeps a single row with id 42. INSERT OR REPLACE
                // overwrites that row rather than adding a second one when this runs again.
                frameworkDb.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash string identifies this schema, so keep it in step with the CREATE
                // statements above.
                frameworkDb.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c53618d4654a9052a844685e577cce1')");
            }

            // Compares the expected layout of every table with the one found in the database.
            @Override
            public final y_2.b_2 b(p2.c_2 db) {
                // The initial capacity equals the column count: 7 plain columns plus 24 currency_*
                // columns gives 31. The other maps follow the same rule with 2, 9 and 23.
                HashMap<String, m2.d_2.a_2> coinColumns = new HashMap<String, m2.d_2.a_2>(31);
                // The third argument mirrors NOT NULL in the CREATE statement. The fourth is 1
                // only on id, matching PRIMARY KEY(`id`), and 0 on every other column.
                coinColumns.put("id", new m2.d_2.a_2("id", "TEXT", true, 1, null, 1));
                coinColumns.put("price", new m2.d_2.a_2("price", "TEXT", false, 0, null, 1));
                coinColumns.put("formattedPrice", new m2.d_2.a_2("formattedPrice", "TEXT", false, 0, null, 1));
                coinColumns.put("absoluteVolume", new m2.d_2.a_2("absoluteVolume", "TEXT", false, 0, null, 1));
                coinColumns.put("isWallet", new m2.d_2.a_2("isWallet", "INTEGER", true, 0, null, 1));
                coinColumns.put("isFavorite", new m2.d_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
                coinColumns.put("currency_id", new m2.d_2.a_2("currency_id", "TEXT", true, 0, null, 1));
                coinColumns.put("currency_accountTopOrder", new m2.d_2.a_2("currency_accountTopOrder", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payoutEnabled", new m2.d_2.a_2("currency_payoutEnabled", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_precisionTransfer", new m2.d_2.a_2("currency_precisionTransfer", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_sign", new m2.d_2.a_2("currency_sign", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_payoutFee", new m2.d_2.a_2("currency_payoutFee", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_isInstrumentsStable", new m2.d_2.a_2("currency_isInstrumentsStable", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_delisted", new m2.d_2.a_2("currency_delisted", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payinEnabled", new m2.d_2.a_2("currency_payinEnabled", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_cryptoPaymentIdName", new m2.d_2.a_2("currency_cryptoPaymentIdName", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_crypto", new m2.d_2.a_2("currency_crypto", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_transferEnabled", new m2.d_2.a_2("currency_transferEnabled", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_qrPrefix", new m2.d_2.a_2("currency_qrPrefix", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_precisionPayout", new m2.d_2.a_2("currency_precisionPayout", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_highProcessingTime", new m2.d_2.a_2("currency_highProcessingTime", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_fullName", new m2.d_2.a_2("currency_fullName", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_avgProcessingTime", new m2.d_2.a_2("currency_avgProcessingTime", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_cryptoExplorer", new m2.d_2.a_2("currency_cryptoExplorer", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_cryptoType", new m2.d_2.a_2("currency_cryptoType", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_payoutIsPaymentId", new m2.d_2.a_2("currency_payoutIsPaymentId", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payinPaymentId", new m2.d_2.a_2("currency_payinPaymentId", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_payinConfirmations", new m2.d_2.a_2("currency_payinConfirmations", "INTEGER", false, 0, null, 1));
                coinColumns.put("currency_lowProcessingTime", new m2.d_2.a_2("currency_lowProcessingTime", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_category", new m2.d_2.a_2("currency_category", "TEXT", false, 0, null, 1));
                coinColumns.put("currency_tokenFamily", new m2.d_2.a_2("currency_tokenFamily", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so the empty sets must stay empty
                // unless the CREATE statement gains them.
                HashSet<m2.d_2.b_2> coinForeignKeys = new HashSet<m2.d_2.b_2>(0);
                HashSet<m2.d_2.d_3> coinIndices = new HashSet<m2.d_2.d_3>(0);
                m2.d_2 coinExpected = new m2.d_2("Coin", coinColumns, coinForeignKeys, coinIndices);
                m2.d_2 coinFound = m2.d_2.a(db, "Coin");
                // The first mismatching table returns at once, and later tables are not checked.
                // The message carries both the expected and the found layout so the differing
                // column can be seen.
                if (!coinExpected.equals(coinFound)) {
                    return new y_2.b_2(false, "Coin(com.mivetix.wallet.data.db.Coin).\n Expected:\n" + coinExpected + "\n Found:\n" + coinFound);
                }

                HashMap<String, m2.d_2.a_2> searchColumns = new HashMap<String, m2.d_2.a_2>(2);
                searchColumns.put("id", new m2.d_2.a_2("id", "TEXT", true, 1, null, 1));
                searchColumns.put("type", new m2.d_2.a_2("type", "TEXT", true, 0, null, 1));
                HashSet<m2.d_2.b_2> searchForeignKeys = new HashSet<m2.d_2.b_2>(0);
                HashSet<m2.d_2.d_3> searchIndices = new HashSet<m2.d_2.d_3>(0);
                m2.d_2 searchExpected = new m2.d_2("SearchResult", searchColumns, searchForeignKeys, searchIndices);
                m2.d_2 searchFound = m2.d_2.a(db, "SearchResult");
                if (!searchExpected.equals(searchFound)) {
                    return new y_2.b_2(false, "SearchResult(com.mivetix.wallet.data.db.SearchResult).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound);
                }

                HashMap<String, m2.d_2.a_2> userColumns = new HashMap<String, m2.d_2.a_2>(9);
                userColumns.put("id", new m2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                userColumns.put("permalink", new m2.d_2.a_2("permalink", "TEXT", false, 0, null, 1));
                userColumns.put("email", new m2.d_2.a_2("email", "TEXT", false, 0, null, 1));
                userColumns.put("username", new m2.d_2.a_2("username", "TEXT", false, 0, null, 1));
                userColumns.put("avatarUrl", new m2.d_2.a_2("avatarUrl", "TEXT", false, 0, null, 1));
                userColumns.put("externalId", new m2.d_2.a_2("externalId", "TEXT", false, 0, null, 1));
                userColumns.put("number", new m2.d_2.a_2("number", "TEXT", false, 0, null, 1));
                userColumns.put("countryCode", new m2.d_2.a_2("countryCode", "TEXT", false, 0, null, 1));
                userColumns.put("status", new m2.d_2.a_2("status", "TEXT", false, 0, null, 1));
                HashSet<m2.d_2.b_2> userForeignKeys = new HashSet<m2.d_2.b_2>(0);
                HashSet<m2.d_2.d_3> userIndices = new HashSet<m2.d_2.d_3>(0);
                m2.d_2 userExpected = new m2.d_2("UserInfo", userColumns, userForeignKeys, userIndices);
                m2.d_2 userFound = m2.d_2.a(db, "UserInfo");
                if (!userExpected.equals(userFound)) {
                    return new y_2.b_2(false, "UserInfo(com.mivetix.wallet.data.response.UserInfo).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
                }

                HashMap<String, m2.d_2.a_2> txColumns = new HashMap<String, m2.d_2.a_2>(23);
                txColumns.put("id", new m2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                txColumns.put("code", new m2.d_2.a_2("code", "TEXT", true, 0, null, 1));
                txColumns.put("codeFrom", new m2.d_2.a_2("codeFrom", "TEXT", false, 0, null, 1));
                txColumns.put("subtype", new m2.d_2.a_2("subtype", "TEXT", true, 0, null, 1));
                txColumns.put("type", new m2.d_2.a_2("type", "TEXT", true, 0, null, 1));
                txColumns.put("status", new m2.d_2.a_2("status", "TEXT", true, 0, null, 1));
                txColumns.put("amount", new m2.d_2.a_2("amount", "TEXT", true, 0, null, 1));
                txColumns.put("amountValue", new m2.d_2.a_2("amountValue", "TEXT", false, 0, null, 1));
                txColumns.put("addressFrom", new m2.d_2.a_2("addressFrom", "TEXT", false, 0, null, 1));
                txColumns.put("amountFrom", new m2.d_2.a_2("amountFrom", "TEXT", false, 0, null, 1));
                txColumns.put("amountFromValue", new m2.d_2.a_2("amountFromValue", "TEXT", false, 0, null, 1));
                txColumns.put("exchangeFee", new m2.d_2.a_2("exchangeFee", "TEXT", false, 0, null, 1));
                txColumns.put("address", new m2.d_2.a_2("address", "TEXT", false, 0, null, 1));
                txColumns.put("createdAt", new m2.d_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
                txColumns.put("confirmation", new m2.d_2.a_2("confirmation", "INTEGER", false, 0, null, 1));
                txColumns.put("providerName", new m2.d_2.a_2("providerName", "TEXT", false, 0, null, 1));
                txColumns.put("rate", new m2.d_2.a_2("rate", "TEXT", false, 0, null, 1));
                txColumns.put("paymentIdFrom", new m2.d_2.a_2("paymentIdFrom", "TEXT", false, 0, null, 1));
                txColumns.put("paymentIdTo", new m2.d_2.a_2("paymentIdTo", "TEXT", false, 0, null, 1));
                txColumns.put("swapType", new m2.d_2.a_2("swapType", "TEXT", false, 0, null, 1));
                txColumns.put("txHash", new m2.d_2.a_2("txHash", "TEXT", false, 0, null, 1));
                txColumns.put("txId", new m2.d_2.a_2("txId", "TEXT", false, 0, null, 1));
                txColumns.put("comment", new m2.d_2.a_2("comment", "TEXT", false, 0, null, 1));
                HashSet<m2.d_2.b_2> txForeignKeys = new HashSet<m2.d_2.b_2>(0);
                HashSet<m2.d_2.d_3> txIndices = new HashSet<m2.d_2.d_3>(0);
                m2.d_2 txExpected = new m2.d_2("TransactionItem", txColumns, txForeignKeys, txIndices);
                m2.d_2 txFound = m2.d_2.a(db, "TransactionItem");
                if (!txExpected.equals(txFound)) {
                    return new y_2.b_2(false, "TransactionItem(com.mivetix.wallet.screens.transaction.domain.TransactionItem).\n Expected:\n" + txExpected + "\n Found:\n" + txFound);
                }

                // Reached only when all four tables match their expected layout exactly.
                return new y_2.b_2(true, null);
            }
        });
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new q2.b_2(context, name, openHelper, false);
    }

    @Override
    public final n_2 e() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // These four names must match the tables created above. No shadow tables or views are
        // declared.
        return new n_2(this, shadowTablesMap, viewTables, "Coin", "SearchResult", "UserInfo", "TransactionItem");
    }

    @Override
    public final void d() {
        // Empties every table. The deletes run between c() and o(), and l() runs in the finally
        // block even if a delete throws.
        a();
        p2.c_2 db = d.T();
        try {
            c();
            // No table declares a foreign key, so the order of these deletes does not matter.
            db.p("DELETE FROM `Coin`");
            db.p("DELETE FROM `SearchResult`");
            db.p("DELETE FROM `UserInfo`");
            db.p("DELETE FROM `TransactionItem`");
            o();
        } finally {
            l();
            // Flush the write-ahead log, then compact the file when no transaction is open.
            db.U("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.t0()) {
                db.p("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // The keys are the DAO types returned below, and each one maps to an empty list.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(CoinDao.class, Collections.emptyList());
        typeConvertersMap.put(SearchDao.class, Collections.emptyList());
        typeConvertersMap.put(StringPref.class, Collections.emptyList());
        typeConvertersMap.put(TransactionDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends l2.a_2>> h() {
        // Returns a new empty set on every call.
        return new HashSet<Class<? extends l2.a_2>>();
    }

    @Override
    public final List g() {
        // Returns a fixed-size empty list on every call.
        return Arrays.asList(new l2.b_2[0]);
    }

    @Override
    public final CoinDao coinDao() {
        // Double-checked lazy creation. The field is volatile, so a thread that reads it without
        // the lock sees a fully built DAO.
        if (coinDao != null) {
            return coinDao;
        } else {
            synchronized (this) {
                // The second check under the lock stops two racing threads from each building
                // their own instance.
                if(coinDao == null) {
                    coinDao = new CoinDaoImpl(this);
                }
                return coinDao;
            }
        }
    }

    @Override
    public final SearchDao searchDao() {
        if (searchResultDao != null) {
            return searchResultDao;
        } else {
            synchronized (this) {
                if(searchResultDao == null) {
                    searchResultDao = new SearchResultDao(this);
                }
                return searchResultDao;
            }
        }
    }

    @Override
    public final StringPref userInfoDao() {
        // The field named transactionItemDao holds the UserInfoDao returned here.
        if (transactionItemDao != null) {
            return transactionItemDao;
        } else {
            synchronized (this) {
                if(transactionItemDao == null) {
                    transactionItemDao = new UserInfoDao(this);
                }
                return transactionItemDao;
            }
        }
    }

    @Override
    public final TransactionDao transactionDao() {
        // The field named userInfoDao holds the TransactionDaoImpl returned here.
        if (userInfoDao != null) {
            return userInfoDao;
        } else {
            synchronized (this) {
                if(userInfoDao == null) {
                    userInfoDao = new TransactionDaoImpl(this);
                }
                return userInfoDao;
            }
        }
    }
}

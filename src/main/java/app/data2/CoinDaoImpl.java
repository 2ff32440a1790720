/*
 * Maps rows of the Coin table to and from Coin objects and runs each read and write of the CoinDao
 * interface on one shared RoomDatabase. Writes go through a 31-column insert adapter or through
 * shared update statements held in fields. Each statement is acquired, bound, executed in its own
 * transaction and released. Reads bind a RoomSQLiteQuery, open a cursor, find each column by name
 * and rebuild Coin objects, turning the 25 currency_ columns into a CoinMetadata, or into null
 * when all of them are NULL. Results come back as suspend values, as LiveData, or as Flow; the
 * last two re-query whenever the Coin table changes.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import api.dto.CoinMetadata;

import com.mivetix.wallet.data.db.Coin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance ties the fields below to a single database. No method reassigns any field, so the
 * only state that changes lives in the database itself and in the statements and cursors each call
 * borrows or opens for its own use.
 */
public final class CoinDaoImpl implements CoinDao {

    /**
     * Every query, transaction and invalidation tracker below comes from this database. Each
     * LiveData and Flow in this class is therefore woken by any committed write to its Coin table,
     * whichever code on the same database made it.
     */
    public final RoomDatabase database;

    /**
     * Prepared INSERT OR REPLACE for whole Coin objects. insertCoins passes it a list, and the
     * adapter binds and executes the statement once per element inside the transaction that
     * insertCoins opens.
     */
    public final EntityInsertionAdapter<Coin> insertAdapter;

    /**
     * Shared statement behind updateCoinPriceData. Its three placeholders receive price, formatted
     * price and id, in that order, which is how the binding code in that method fills them.
     */
    public final UpdateCoinPriceQuery updatePriceStatement;

    /**
     * Shared statement behind setFavorite, taking the coin id at index 1. It is borrowed with
     * acquire and handed back with release around each use, so one compiled copy can serve
     * repeated calls.
     */
    public final SetCoinFavoriteQuery setFavoriteStatement;

    /**
     * Shared statement behind setWallet, with the coin id as its only bound argument. Like the
     * other statements it is acquired before binding and released in a finally block once the
     * transaction has ended.
     */
    public final SetCoinWalletQuery setWalletStatement;

    /**
     * Statement behind clearAllCoins. It takes no arguments, so clearAllCoins acquires and
     * executes it without binding anything.
     */
    public final DeleteAllCoinsQuery clearAllStatement;

    /**
     * Shared statement behind unsetFavorite, bound with the coin id at index 1 before each
     * execution.
     */
    public final UnsetCoinFavoriteQuery unsetFavoriteStatement;

    /**
     * Rebuilds BigDecimal values from the price and absoluteVolume text that each read method
     * pulls from the cursor. The insert adapter writes those columns with BigDecimal.toString, so
     * whatever text that produces must be readable by this converter.
     */
    public final DecimalConverter __converter;

    /**
     * The constructor only builds objects. Room statements compile their SQL the first time they
     * are acquired, so creating the DAO does no database work and cannot fail on bad SQL at this
     * point.
     */
    public CoinDaoImpl(RoomDatabase database) {
        this.__converter = new DecimalConverter();
        this.database = database;
        // The bind order in this adapter must match the column list in createQuery: index 1 is id,
        // 2 to 6 are price, formattedPrice, absoluteVolume, isWallet and isFavorite, and 7 to 31
        // are the 25 flattened currency fields. Adding or moving a field means changing this
        // method, the column list and each cursor mapping in the read methods.
        this.insertAdapter = new EntityInsertionAdapter<Coin>(database) {
            @Override
            protected void bind(SupportSQLiteStatement stmt, Coin value) {
                // Android's bindString does not accept null, so each nullable value is checked
                // first and written with bindNull when absent. The same check-then-bind pattern
                // repeats for each string and number column that follows.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                // Price is stored as BigDecimal.toString text, which keeps scale and exponent: a
                // price of 1.50 is written as "1.50", not "1.5", and a value built as 1E+3 is
                // written as "1E+3" rather than "1000".
                final BigDecimal _tmpPrice = value.getPrice();
                final String _tmp;
                if (_tmpPrice != null) {
                    _tmp = _tmpPrice.toString();
                } else {
                    _tmp = null;
                }
                // The null test is on the converted text rather than on the BigDecimal, so a
                // missing price reaches bindNull and column 2 holds SQL NULL for it.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }

                // The formatted price is stored exactly as the Coin holds it. Nothing in this
                // adapter keeps it in step with the numeric price in column 2; the two are
                // independent columns.
                if (value.getFormattedPrice() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormattedPrice());
                }

                // Absolute volume uses the same toString text form as price, so the read methods
                // can send both columns through the same converter call.
                final BigDecimal _tmpAbsoluteVolume = value.getAbsoluteVolume();
                final String _tmp_1;
                if (_tmpAbsoluteVolume != null) {
                    _tmp_1 = _tmpAbsoluteVolume.toString();
                } else {
                    _tmp_1 = null;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }

                // isWallet is a primitive boolean, so column 5 is always 1 or 0 and never NULL.
                // The wallet queries in this class filter with isWallet = 1 and rely on exactly
                // this encoding of true.
                final int _tmp_2 = value.isWallet() ? 1 : 0;
                stmt.bindLong(5, (long) _tmp_2);
                // isFavorite uses the same 1-or-0 encoding in column 6, which getFavoriteCoins
                // matches with isFavorite = 1.
                final int _tmp_3 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(6, (long) _tmp_3);
                // Currency info is flattened into columns 7 to 31, each named with a currency_
                // prefix. When the Coin has none, the else branch binds NULL to all 25, and the
                // read side then turns that row back into a null CoinMetadata.
                final var _tmp_4 = value.getCurrencyInfo();
                if (_tmp_4 != null) {
                    // The currency id goes to column 7, separate from the coin id in column 1.
                    // Both are plain strings and nothing here checks one against the other.
                    if (_tmp_4.getId() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_4.getId());
                    }

                    // Nullable Integer fields are tested before bindLong because the (long) cast
                    // unboxes the value and would throw a NullPointerException on null.
                    if (_tmp_4.getAccountTopOrder() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, (long) _tmp_4.getAccountTopOrder());
                    }

                    // A nullable Boolean has three stored states: null becomes NULL, true becomes
                    // 1 and false becomes 0. The Integer staging variable carries those three
                    // states to the bind without unboxing a null.
                    final Integer _tmp_5;
                    if (_tmp_4.isPayoutEnabled() == null) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _tmp_4.isPayoutEnabled() ? 1 : 0;
                    }

                    // Binding from the staged Integer sends a null Boolean to bindNull; a direct
                    // cast would unbox it and throw.
                    if (_tmp_5 == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, (long) _tmp_5);
                    }

                    // Transfer precision is an Integer bound as a 64-bit long. Every int fits in a
                    // long, so the widening cast never changes the value.
                    if (_tmp_4.getPrecisionTransfer() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, (long) _tmp_4.getPrecisionTransfer());
                    }

                    // The sign text is bound as is. An empty string is stored as an empty string,
                    // not NULL, because only a null reference takes the bindNull path.
                    if (_tmp_4.getSign() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmp_4.getSign());
                    }

                    // The payout fee stays text and is not converted to BigDecimal the way price
                    // is, so its stored form is exactly the string the currency info carries.
                    if (_tmp_4.getPayoutFee() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmp_4.getPayoutFee());
                    }

                    // Column 13 uses the same three-state Boolean encoding as column 9. On the way
                    // back any non-zero stored value reads as true.
                    final Integer _tmp_6;
                    if (_tmp_4.isInstrumentsStable() == null) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _tmp_4.isInstrumentsStable() ? 1 : 0;
                    }

                    if (_tmp_6 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, (long) _tmp_6);
                    }

                    // Delisted goes to column 14 with the null, 1, 0 encoding. A currency info
                    // whose delisted is null reads back as null, not as false.
                    final Integer _tmp_7;
                    if (_tmp_4.isDelisted() == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _tmp_4.isDelisted() ? 1 : 0;
                    }

                    if (_tmp_7 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, (long) _tmp_7);
                    }

                    // Payin-enabled fills column 15; this position must stay aligned with
                    // currency_payinEnabled in the column list of createQuery.
                    final Integer _tmp_8;
                    if (_tmp_4.isPayinEnabled() == null) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _tmp_4.isPayinEnabled() ? 1 : 0;
                    }

                    if (_tmp_8 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindLong(15, (long) _tmp_8);
                    }

                    // Column 16 holds the crypto payment id name as plain text, with null written
                    // as NULL.
                    if (_tmp_4.getCryptoPaymentIdName() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_4.getCryptoPaymentIdName());
                    }

                    // Column 17, crypto, goes through the Boolean staging pattern again, so a
                    // false value is stored as 0 and stays distinct from an absent one.
                    final Integer _tmp_9;
                    if (_tmp_4.isCrypto() == null) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _tmp_4.isCrypto() ? 1 : 0;
                    }

                    if (_tmp_9 == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindLong(17, (long) _tmp_9);
                    }

                    // Transfer-enabled fills column 18 with the same three states of null, 1 and
                    // 0.
                    final Integer _tmp_10;
                    if (_tmp_4.isTransferEnabled() == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _tmp_4.isTransferEnabled() ? 1 : 0;
                    }

                    if (_tmp_10 == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindLong(18, (long) _tmp_10);
                    }

                    // The QR prefix text goes to column 19 unchanged.
                    if (_tmp_4.getQrPrefix() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmp_4.getQrPrefix());
                    }

                    // Payout precision, column 20, is bound as a long after a null check,
                    // mirroring transfer precision in column 10.
                    if (_tmp_4.getPrecisionPayout() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, (long) _tmp_4.getPrecisionPayout());
                    }

                    // The three processing-time fields are stored as text, not numbers: high goes
                    // to column 21, average to 23 and low to 29. SQLite therefore compares and
                    // sorts them as strings.
                    if (_tmp_4.getHighProcessingTime() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmp_4.getHighProcessingTime());
                    }

                    // Full name text fills column 22.
                    if (_tmp_4.getFullName() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmp_4.getFullName());
                    }

                    // Average processing time, column 23, is text like the high and low values.
                    if (_tmp_4.getAvgProcessingTime() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmp_4.getAvgProcessingTime());
                    }

                    // Column 24 takes the crypto explorer string unchanged.
                    if (_tmp_4.getCryptoExplorer() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmp_4.getCryptoExplorer());
                    }

                    // Crypto type text fills column 25.
                    if (_tmp_4.getCryptoType() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmp_4.getCryptoType());
                    }

                    // Column 26, payoutIsPaymentId, is another three-state Boolean stored as NULL,
                    // 1 or 0.
                    final Integer _tmp_11;
                    if (_tmp_4.isPayoutIsPaymentId() == null) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _tmp_4.isPayoutIsPaymentId() ? 1 : 0;
                    }

                    if (_tmp_11 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, (long) _tmp_11);
                    }

                    // Column 27 stores payinPaymentId with the same null, 1, 0 mapping.
                    final Integer _tmp_12;
                    if (_tmp_4.isPayinPaymentId() == null) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _tmp_4.isPayinPaymentId() ? 1 : 0;
                    }

                    if (_tmp_12 == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindLong(27, (long) _tmp_12);
                    }

                    // Payin confirmations, column 28, is a nullable count bound as a long. A count
                    // of zero is stored as 0 and stays distinct from NULL.
                    if (_tmp_4.getPayinConfirmations() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindLong(28, (long) _tmp_4.getPayinConfirmations());
                    }

                    // Low processing time text goes to column 29.
                    if (_tmp_4.getLowProcessingTime() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmp_4.getLowProcessingTime());
                    }

                    // Category text fills column 30.
                    if (_tmp_4.getCategory() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_4.getCategory());
                    }

                    // Token family fills placeholder 31, the last one. The statement has exactly
                    // 31 placeholders, so nothing is bound after it.
                    if (_tmp_4.getTokenFamily() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmp_4.getTokenFamily());
                    }
                } else {
                    // With no currency info, each of the 25 currency columns, 7 through 31, is
                    // bound to NULL. The read methods build a CoinMetadata only when at least one
                    // of them is non-NULL, so this row reads back with null currency info.
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
            }

            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes a stored row that collides on a unique key and writes
                // the incoming one in its place. Re-inserting a coin therefore also overwrites its
                // isWallet and isFavorite flags with whatever the new Coin holds. The list names
                // 31 columns and VALUES has 31 placeholders, one per bind index above.
                return "INSERT OR REPLACE INTO `Coin` (`id`,`price`,`formattedPrice`,`absoluteVolume`,`isWallet`,`isFavorite`,`currency_id`,`currency_accountTopOrder`,`currency_payoutEnabled`,`currency_precisionTransfer`,`currency_sign`,`currency_payoutFee`,`currency_isInstrumentsStable`,`currency_delisted`,`currency_payinEnabled`,`currency_cryptoPaymentIdName`,`currency_crypto`,`currency_transferEnabled`,`currency_qrPrefix`,`currency_precisionPayout`,`currency_highProcessingTime`,`currency_fullName`,`currency_avgProcessingTime`,`currency_cryptoExplorer`,`currency_cryptoType`,`currency_payoutIsPaymentId`,`currency_payinPaymentId`,`currency_payinConfirmations`,`currency_lowProcessingTime`,`currency_category`,`currency_tokenFamily`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Each of these statements only keeps the database until it is first acquired, so the
        // order in which they are built here has no effect.
        this.clearAllStatement = new DeleteAllCoinsQuery(database);
        this.setFavoriteStatement = new SetCoinFavoriteQuery(database);
        this.setWalletStatement = new SetCoinWalletQuery(database);
        this.unsetFavoriteStatement = new UnsetCoinFavoriteQuery(database);
        this.updatePriceStatement = new UpdateCoinPriceQuery(database);
    }

    @Override
    public Object replaceCoins(List<Coin> coins, Continuation<? super Unit> cont) {
        // The whole batch runs inside one withTransaction block. Whatever CoinBatchFunction does
        // with this DAO and the list commits together, or rolls back together if it throws. The
        // suspend result comes back through cont.
        return RoomDatabaseKt.withTransaction(database, new CoinBatchFunction(this, coins), cont);
    }

    @Override
    public Object insertCoins(List<Coin> coins, Continuation<? super Unit> cont) {
        // The true flag marks this callable as a write, so CoroutinesRoom runs it on Room's
        // transaction executor instead of the query executor.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // An explicit transaction wraps the whole list. If any Coin fails to
                        // insert, endTransaction runs without the success mark and every row from
                        // this call is rolled back.
                        database.beginTransaction();
                        try {
                            // The adapter binds and executes once per Coin, in list order. When
                            // two entries share a key, INSERT OR REPLACE leaves the later one in
                            // the table. An empty list inserts nothing and still commits.
                            insertAdapter.insert(coins);
                            // Marking success must follow the last insert. An exception from
                            // insert skips this line, so the finally block ends the transaction as
                            // a rollback.
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // endTransaction runs on every path and commits only when
                            // setTransactionSuccessful was reached first.
                            database.endTransaction();
                        }
                    }
                },
                cont
        );
    }

    /**
     * The id is bound into the statement from unsetFavoriteStatement and executed in its own
     * transaction. The number of rows changed is not checked, so an id with no row is not an
     * error.
     */
    @Override
    public Object unsetFavorite(final String id, Continuation<? super Unit> cont) {
        // Dispatched as a write, like insertCoins, so it queues with the other writes on Room's
        // transaction executor.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // acquire borrows the shared compiled statement. It must be returned with
                        // release, or later callers each get a freshly compiled statement instead
                        // of the shared one.
                        final SupportSQLiteStatement _stmt = unsetFavoriteStatement.acquire();
                        // A null id does not throw; it is bound as NULL so the statement still has
                        // a value at index 1.
                        if (id == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, id);
                        }

                        // Binding happens before the transaction opens; only the execution sits
                        // between beginTransaction and endTransaction.
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // The statement is released only after the transaction has ended, so
                            // no other caller can rebind it while this execution is still open.
                            unsetFavoriteStatement.release(_stmt);
                        }
                    }
                },
                cont
        );
    }

    @Override
    public Object clearAllCoins(Continuation<? super Unit> cont) {
        // Runs as a write on the transaction executor and needs no input other than the
        // continuation.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Nothing is bound because the delete statement has no placeholders.
                        final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
                        database.beginTransaction();
                        try {
                            // Once this commits, each LiveData and Flow in this class that watches
                            // Coin re-runs its query and sees the emptied table.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Releasing after endTransaction makes the shared statement available
                            // for the next clearAllCoins call.
                            clearAllStatement.release(_stmt);
                        }
                    }
                },
                cont
        );
    }

    /**
     * This uses setFavoriteStatement with the id at index 1, in its own transaction. The
     * affected-row count is ignored.
     */
    @Override
    public Object setFavorite(final String id, Continuation<? super Unit> cont) {
        // Same write shape as unsetFavorite: acquire, bind the id, execute inside a transaction,
        // then end the transaction and release.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Borrows the shared favorite statement; the matching release sits in the
                        // finally block below, after endTransaction.
                        final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
                        // A null id is bound as NULL instead of reaching bindString, which would
                        // reject it.
                        if (id == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, id);
                        }

                        database.beginTransaction();
                        try {
                            // A successful change commits when setTransactionSuccessful follows,
                            // which in turn wakes the observers of the Coin table.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Returning the statement after endTransaction keeps a single compiled
                            // copy in use across calls.
                            setFavoriteStatement.release(_stmt);
                        }
                    }
                },
                cont
        );
    }

    /**
     * This uses setWalletStatement with the id at index 1, in its own transaction. An id that
     * matches nothing passes silently.
     */
    @Override
    public Object setWallet(final String id, Continuation<? super Unit> cont) {
        // Dispatched as a write through CoroutinesRoom with the id as the only input.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Borrows the shared wallet statement; the release in finally below
                        // returns it even when execution throws.
                        final SupportSQLiteStatement _stmt = setWalletStatement.acquire();
                        // The id is the statement's only argument, at index 1; null is bound as
                        // NULL.
                        if (id == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, id);
                        }

                        database.beginTransaction();
                        try {
                            // The update runs inside its own transaction, so the wallet-filtered
                            // queries in this class re-run only after it commits.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Released after endTransaction, as with the other shared statements.
                            setWalletStatement.release(_stmt);
                        }
                    }
                },
                cont
        );
    }

    /**
     * Writes new price values for the coin whose id is bound last. Dispatched as a write, with the
     * three arguments bound before the transaction opens.
     */
    @Override
    public Object updateCoinPriceData(final String id, final String price, final String formattedPrice, Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Borrows the shared price-update statement for the length of this call.
                        final SupportSQLiteStatement _stmt = updatePriceStatement.acquire();
                        // Price arrives as text and is bound as given, not through
                        // BigDecimal.toString. The read methods later hand this same text to the
                        // converter, so it has to be in a form the converter can turn into a
                        // BigDecimal.
                        if (price == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, price);
                        }

                        // The formatted price goes to index 2 and is stored exactly as passed;
                        // null becomes NULL.
                        if (formattedPrice == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindString(2, formattedPrice);
                        }

                        // The id is bound last, at index 3, so the statement must list the two
                        // price values before the id. Reordering those placeholders would write
                        // the id into a price column.
                        if (id == null) {
                            _stmt.bindNull(3);
                        } else {
                            _stmt.bindString(3, id);
                        }

                        database.beginTransaction();
                        try {
                            // An id with no matching row changes nothing and raises no error; the
                            // count that executeUpdateDelete returns is not used.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Released after endTransaction so the next price update reuses the
                            // same compiled statement.
                            updatePriceStatement.release(_stmt);
                        }
                    }
                },
                cont
        );
    }

    /**
     * Returns LiveData that re-runs an IN query whenever the Coin table changes. The SQL and
     * bindings are fixed when this method is called, so later changes to the ids list are not seen
     * by the returned LiveData.
     */
    @Override
    public LiveData<List<Coin>> findCoinsByIds(final List<String> ids) {
        // The SQL is built by hand because the number of placeholders depends on how many ids were
        // passed.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM Coin WHERE id in (");
        // The size is read once and used for both the placeholders and the argument count, so the
        // two always agree. A null list throws NullPointerException here.
        final int _inputSize = ids.size();
        // One placeholder per id, separated by commas
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            // No comma follows the last placeholder: for three ids the text becomes SELECT * FROM
            // Coin WHERE id in (?,?,?).
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        // With an empty list the query ends in id in (), which SQLite accepts as an empty set, so
        // the LiveData then holds an empty list.
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of ids, 3 in the example above, and tells
        // RoomSQLiteQuery how many binding slots to reserve.
        final int _argCount = 0 + _inputSize;
        // acquire may hand back a pooled query object with at least this many slots. It is kept
        // for the life of the LiveData's callable, not returned after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes are 1-based: the first id goes to index 1 and the last to index ids.size().
        int _argIndex = 1;
        for (String _item : ids) {
            // A null entry is bound as NULL. In SQL a NULL in an IN list never equals any id, so
            // it adds no rows to the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }

            _argIndex++;
        }

        // createLiveData watches the Coin table and, while the LiveData has active observers,
        // re-runs call on a background executor after each change, posting a new list each time.
        return database.getInvalidationTracker().createLiveData(new String[]{"Coin"}, new Callable<List<Coin>>() {
            @Override
            protected void finalize() {
                // The bound query is reused on every re-run, so it goes back to the pool only when
                // the callable object is garbage collected.
                _statement.release();
            }

            @Override
            public List<Coin> call() throws Exception {
                // Each run opens a fresh cursor on the same bound query; no transaction is opened
                // for this read.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are found by name, not position, so the mapping does not depend on
                    // the table's column order. A missing column makes getColumnIndexOrThrow
                    // throw, ending this run with an exception.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                    final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                    final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                    final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                    final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                    final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                    final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                    final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                    final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                    final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                    final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                    final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                    final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                    final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                    final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                    final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                    final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                    final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                    final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                    final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                    final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                    final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                    final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                    final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                    // The list is presized to the cursor's row count, so adding rows never has to
                    // grow it.
                    final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                    // A fresh cursor starts before the first row, so this loop visits each row
                    // once and does nothing for an empty result.
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }

                        // Price is read as text and handed to the converter, the reverse of the
                        // BigDecimal.toString used by the insert adapter.
                        final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                        final String _tmpFormattedPrice;
                        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                            _tmpFormattedPrice = null;
                        } else {
                            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                        }

                        final String _tmpAbsoluteVolume;
                        if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                            _tmpAbsoluteVolume = null;
                        } else {
                            _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                        }

                        final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                        final boolean _tmpIsWallet;
                        final int _tmp;
                        // isWallet has no isNull check because the Coin field is primitive. The
                        // insert adapter always writes 0 or 1, and any non-zero value reads back
                        // as true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                        _tmpIsWallet = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final CoinMetadata _tmpCurrencyInfo;
                        // A CoinMetadata is built only if at least one of the 25 currency columns
                        // is non-NULL. A row whose currency columns are all NULL, as the insert
                        // adapter writes for a Coin without currency info, gets null instead.
                        if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }

                            final Integer _tmpAccountTopOrder;
                            if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                _tmpAccountTopOrder = null;
                            } else {
                                // Integer columns are read with getInt and boxed, after an isNull
                                // check, so a stored NULL stays null rather than becoming 0.
                                _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                            }

                            final Boolean _tmpIsPayoutEnabled;
                            final Integer _tmp_2;
                            // Boolean columns go through a nullable Integer first: NULL stays
                            // null, 0 becomes false and any other value becomes true.
                            if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                            }

                            if (_tmp_2 == null) {
                                _tmpIsPayoutEnabled = null;
                            } else {
                                _tmpIsPayoutEnabled = _tmp_2 != 0;
                            }

                            final Integer _tmpPrecisionTransfer;
                            if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                _tmpPrecisionTransfer = null;
                            } else {
                                _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                            }

                            final String _tmpSign;
                            if (_cursor.isNull(_cursorIndexOfSign)) {
                                _tmpSign = null;
                            } else {
                                _tmpSign = _cursor.getString(_cursorIndexOfSign);
                            }

                            final String _tmpPayoutFee;
                            if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                _tmpPayoutFee = null;
                            } else {
                                _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                            }

                            final Boolean _tmpIsInstrumentsStable;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                            }

                            if (_tmp_3 == null) {
                                _tmpIsInstrumentsStable = null;
                            } else {
                                _tmpIsInstrumentsStable = _tmp_3 != 0;
                            }

                            final Boolean _tmpDelisted;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                            }

                            if (_tmp_4 == null) {
                                _tmpDelisted = null;
                            } else {
                                _tmpDelisted = _tmp_4 != 0;
                            }

                            final Boolean _tmpIsPayinEnabled;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                            }

                            if (_tmp_5 == null) {
                                _tmpIsPayinEnabled = null;
                            } else {
                                _tmpIsPayinEnabled = _tmp_5 != 0;
                            }

                            final String _tmpCryptoPaymentIdName;
                            if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                _tmpCryptoPaymentIdName = null;
                            } else {
                                _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                            }

                            final Boolean _tmpIsCrypto;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                            }

                            if (_tmp_6 == null) {
                                _tmpIsCrypto = null;
                            } else {
                                _tmpIsCrypto = _tmp_6 != 0;
                            }

                            final Boolean _tmpTransferEnabled;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                            }

                            if (_tmp_7 == null) {
                                _tmpTransferEnabled = null;
                            } else {
                                _tmpTransferEnabled = _tmp_7 != 0;
                            }

                            final String _tmpQrPrefix;
                            if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                _tmpQrPrefix = null;
                            } else {
                                _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                            }

                            final Integer _tmpPrecisionPayout;
                            if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                _tmpPrecisionPayout = null;
                            } else {
                                _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                            }

                            final String _tmpHighProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                _tmpHighProcessingTime = null;
                            } else {
                                _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                            }

                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }

                            final String _tmpAvgProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                _tmpAvgProcessingTime = null;
                            } else {
                                _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                            }

                            final String _tmpCryptoExplorer;
                            if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                _tmpCryptoExplorer = null;
                            } else {
                                _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                            }

                            final String _tmpCryptoType;
                            if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                _tmpCryptoType = null;
                            } else {
                                _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                            }

                            final Boolean _tmpPayoutIsPaymentId;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                            }

                            if (_tmp_8 == null) {
                                _tmpPayoutIsPaymentId = null;
                            } else {
                                _tmpPayoutIsPaymentId = _tmp_8 != 0;
                            }

                            final Boolean _tmpPayinPaymentId;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                            }

                            if (_tmp_9 == null) {
                                _tmpPayinPaymentId = null;
                            } else {
                                _tmpPayinPaymentId = _tmp_9 != 0;
                            }

                            final Integer _tmpPayinConfirmations;
                            if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                _tmpPayinConfirmations = null;
                            } else {
                                _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                            }

                            final String _tmpLowProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                _tmpLowProcessingTime = null;
                            } else {
                                _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                            }

                            final String _tmpCategory;
                            if (_cursor.isNull(_cursorIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                            }

                            final String _tmpTokenFamily;
                            if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                _tmpTokenFamily = null;
                            } else {
                                _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                            }

                            // Arguments follow the CoinMetadata constructor order, which matches
                            // the currency column order 7 to 31 used by the insert adapter.
                            _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                        } else {
                            _tmpCurrencyInfo = null;
                        }

                        // Coin takes the currency info fifth, ahead of isWallet and isFavorite.
                        // That differs from the column order, where the currency fields come last.
                        _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                    }

                    // Rows are added in cursor order. The query has no ORDER BY, so that order is
                    // whatever SQLite returns.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the bound query stays open for the next
                    // re-run of this callable.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object findCoinById(final String id, Continuation<? super Coin> cont) {
        final String _sql = "SELECT * FROM Coin WHERE id = ?";
        // Reserves exactly one binding slot, for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and id = NULL is never true in SQL, so a null id always yields a
        // null Coin.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        // The signal is passed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled.
        final var _cancellationSignal = new CancellationSignal();
        // false marks this as a read, so it is not routed through Room's transaction executor.
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal,
                new Callable<Coin>() {
                    @Override
                    public Coin call() throws Exception {
                        // The query is run exactly once for this call; the finally block below
                        // releases it along with the cursor.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            // Each index is looked up once, before the cursor moves, and reused
                            // for every column read that follows.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            final Coin _result;
                            // moveToFirst returns false when no row has this id, and the method
                            // then returns null. If several rows matched, only the first would be
                            // mapped.
                            if (_cursor.moveToFirst()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                // The stored price text becomes a BigDecimal through the same
                                // converter used by every other read method.
                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                // isWallet and isFavorite are read as ints and compared with zero,
                                // matching the 1 or 0 the insert adapter writes.
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // Java's || stops at the first non-NULL currency column it finds;
                                // only a row whose 25 currency columns are all NULL reaches the
                                // else branch and gets null currency info.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        // A stored 0 yields Boolean false while NULL stays null,
                                        // so callers can tell an unknown payout setting from a
                                        // disabled one.
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        // Payout precision is read as a nullable Integer; getInt
                                        // runs only after the NULL test has passed.
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    // All 25 values are passed even when most are null; a single
                                    // non-NULL column is enough to produce a CoinMetadata with the
                                    // rest set to null.
                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // The Coin is built from the first row only, with price and volume
                                // already converted and the currency info either built or null.
                                _result = new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite);
                            } else {
                                // No matching row gives a null Coin rather than an exception.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // A suspend read runs its callable once, so both the cursor and the
                            // pooled query are released right after use.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                },
                cont
        );
    }

    @Override
    public int countWalletCoins() {
        // Counts only rows storing exactly 1 in isWallet, which is how the insert adapter writes
        // true.
        String _sql = "SELECT COUNT(*) FROM Coin WHERE isWallet = 1";
        // The query has no placeholders, so it is acquired with zero arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking query is not run from inside a suspending transaction;
        // in that case it throws IllegalStateException instead of running the query.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            // A COUNT(*) query returns one row even when nothing matches, and that row holds 0.
            // The else branch only covers a cursor with no row at all.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the only column in the result and holds the count.
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the pooled query are released before the count is returned.
            _statement.release();
        }
    }

    @Override
    public Object getWalletCoins(Continuation<? super List<Coin>> cont) {
        // Only rows storing exactly 1 in isWallet are selected, matching the insert adapter's
        // encoding of true.
        final String _sql = "SELECT * FROM Coin WHERE isWallet = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final var _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal,
                new Callable<List<Coin>>() {
                    @Override
                    public List<Coin> call() throws Exception {
                        // The callable runs once on Room's query executor, and the finally block
                        // below releases the query afterwards.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            // Column positions are resolved by name before iterating and reused
                            // for each row of the result.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            // Sized from the cursor's row count, so a result with no wallet coins
                            // produces an empty list rather than null.
                            final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                            // Each loop pass maps one row into a Coin; an empty cursor skips the
                            // loop entirely.
                            while (_cursor.moveToNext()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                // The price text is turned back into a BigDecimal; the absolute
                                // volume follows the same path a few lines below.
                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                // Every row selected here stored 1 for isWallet, so this reads
                                // true for each of them.
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // Only when all 25 currency columns are NULL does a wallet coin
                                // get null currency info.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        // Account top order is kept as a nullable Integer; NULL
                                        // does not become 0.
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        // Any non-zero stored value becomes true and 0 becomes
                                        // false; NULL was already turned into null above.
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    // Constructor arguments are in the same order as the currency
                                    // columns, 7 through 31.
                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // The Coin is added with currency info fifth, after price,
                                // formatted price and volume, and before the two flags.
                                _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                            }

                            // Wallet coins come back in whatever order SQLite returns them, since
                            // the query has no ORDER BY.
                            return _result;
                        } finally {
                            _cursor.close();
                            // Releases the single-use query together with the cursor.
                            _statement.release();
                        }
                    }
                },
                cont
        );
    }

    @Override
    public Object loadCoinById(final String id, Continuation<? super Coin> cont) {
        final String _sql = "SELECT * FROM Coin WHERE id = ?";
        // One slot for the id; the pooled query is released in the callable's finally block once
        // the row has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, which matches no row under id = ?, so the result is then null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        // CoroutinesRoom.execute cancels this signal if the caller's coroutine is cancelled.
        final var _cancellationSignal = new CancellationSignal();
        // Read-only call, so the false flag keeps it off the transaction executor.
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal,
                new Callable<Coin>() {
                    @Override
                    public Coin call() throws Exception {
                        // The cursor comes from the bound query and is closed in the finally
                        // block.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            final Coin _result;
                            // An empty cursor makes moveToFirst return false, giving a null Coin.
                            if (_cursor.moveToFirst()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                // Price text goes through the converter, mirroring the toString
                                // used when the row was inserted.
                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // The currency info is null only when each of the 25 currency
                                // columns is NULL; any one non-NULL value creates a CoinMetadata.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        // Payin confirmations reads as a nullable Integer, so a
                                        // stored 0 and NULL stay distinct.
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    // Arguments are passed in the currency column order used by
                                    // the insert statement.
                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // Price and volume arrive already converted, and the currency info
                                // is either built or null.
                                _result = new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite);
                            } else {
                                // No row with this id yields null.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The query is used once, so it goes back to the pool here together
                            // with the closed cursor.
                            _statement.release();
                        }
                    }
                },
                cont
        );
    }

    @Override
    public Object getAllCoins(Continuation<? super List<Coin>> cont) {
        // No WHERE clause and no ORDER BY: every row comes back, in whatever order SQLite returns.
        final String _sql = "SELECT * FROM Coin";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final var _cancellationSignal = new CancellationSignal();
        // Read-only execution with a cancellation signal, as in the other suspend reads.
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal,
                new Callable<List<Coin>>() {
                    @Override
                    public List<Coin> call() throws Exception {
                        // Runs once on Room's query executor, outside any transaction.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            // The list is presized from the row count; an empty table gives an
                            // empty list.
                            final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                            // moveToNext advances one row per pass until the cursor is exhausted.
                            while (_cursor.moveToNext()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                // Converter call for the price text; absolute volume is converted
                                // the same way just below.
                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                // The volume column shares the price column's text encoding and
                                // converter.
                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // The currency info is built when any of the 25 currency columns
                                // holds a value, and is null otherwise.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    // Arguments follow the column order 7 to 31 of the insert
                                    // statement.
                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // Coin takes the currency info as its fifth argument, before
                                // isWallet and isFavorite.
                                _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                            }

                            // The list holds one Coin per table row.
                            return _result;
                        } finally {
                            _cursor.close();
                            // Releases the single-use query along with the cursor.
                            _statement.release();
                        }
                    }
                },
                cont
        );
    }

    @Override
    public Object getFavoriteCoins(Continuation<? super List<Coin>> cont) {
        // Only rows with isFavorite exactly 1 are returned, matching the insert adapter's encoding
        // of true.
        final String _sql = "SELECT * FROM Coin WHERE isFavorite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final var _cancellationSignal = new CancellationSignal();
        // Read-only execution; the signal is cancelled if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false,
                _cancellationSignal,
                new Callable<List<Coin>>() {
                    @Override
                    public List<Coin> call() throws Exception {
                        // The cursor is opened once and closed in finally.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            // Sized from the row count; no favorites gives an empty list.
                            final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                // Price text is converted back into a BigDecimal for each favorite
                                // row.
                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                // Every row selected here stored 1 in isFavorite, so this always
                                // reads true for them.
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // The CoinMetadata is null only when the whole block of 25
                                // currency columns is NULL.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    // CoinMetadata arguments match the currency column order of
                                    // the insert statement.
                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // Each favorite coin is added in the order SQLite returned it.
                                _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                            }

                            return _result;
                        } finally {
                            _cursor.close();
                            // Returns the pooled query after the single run.
                            _statement.release();
                        }
                    }
                },
                cont
        );
    }

    @Override
    public LiveData<List<Coin>> observeAllCoins() {
        final String _sql = "SELECT * FROM Coin";
        // The query has no arguments and is kept for the life of the LiveData's callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createLiveData watches the Coin table and reruns call on a background executor after
        // each change while observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"Coin"}, new Callable<List<Coin>>() {
            @Override
            protected void finalize() {
                // The shared query is released only when the callable is garbage collected,
                // because each invalidation re-runs it.
                _statement.release();
            }

            @Override
            public List<Coin> call() throws Exception {
                // Each re-run opens a fresh cursor on the same query object.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                    final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                    final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                    final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                    final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                    final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                    final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                    final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                    final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                    final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                    final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                    final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                    final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                    final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                    final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                    final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                    final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                    final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                    final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                    final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                    final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                    final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                    final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                    final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                    // Presized from the row count; an empty table posts an empty list, not null.
                    final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }

                        final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                        final String _tmpFormattedPrice;
                        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                            _tmpFormattedPrice = null;
                        } else {
                            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                        }

                        final String _tmpAbsoluteVolume;
                        if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                            _tmpAbsoluteVolume = null;
                        } else {
                            _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                        }

                        // Volume text is converted the same way as price.
                        final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                        final boolean _tmpIsWallet;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                        _tmpIsWallet = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final CoinMetadata _tmpCurrencyInfo;
                        // Currency info is built when any currency column is non-NULL, and left
                        // null when all 25 are NULL.
                        if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }

                            final Integer _tmpAccountTopOrder;
                            if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                _tmpAccountTopOrder = null;
                            } else {
                                _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                            }

                            final Boolean _tmpIsPayoutEnabled;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                            }

                            if (_tmp_2 == null) {
                                _tmpIsPayoutEnabled = null;
                            } else {
                                _tmpIsPayoutEnabled = _tmp_2 != 0;
                            }

                            final Integer _tmpPrecisionTransfer;
                            if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                _tmpPrecisionTransfer = null;
                            } else {
                                _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                            }

                            final String _tmpSign;
                            if (_cursor.isNull(_cursorIndexOfSign)) {
                                _tmpSign = null;
                            } else {
                                _tmpSign = _cursor.getString(_cursorIndexOfSign);
                            }

                            final String _tmpPayoutFee;
                            if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                _tmpPayoutFee = null;
                            } else {
                                _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                            }

                            final Boolean _tmpIsInstrumentsStable;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                            }

                            if (_tmp_3 == null) {
                                _tmpIsInstrumentsStable = null;
                            } else {
                                _tmpIsInstrumentsStable = _tmp_3 != 0;
                            }

                            final Boolean _tmpDelisted;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                            }

                            if (_tmp_4 == null) {
                                _tmpDelisted = null;
                            } else {
                                _tmpDelisted = _tmp_4 != 0;
                            }

                            final Boolean _tmpIsPayinEnabled;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                            }

                            if (_tmp_5 == null) {
                                _tmpIsPayinEnabled = null;
                            } else {
                                _tmpIsPayinEnabled = _tmp_5 != 0;
                            }

                            final String _tmpCryptoPaymentIdName;
                            if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                _tmpCryptoPaymentIdName = null;
                            } else {
                                _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                            }

                            final Boolean _tmpIsCrypto;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                            }

                            if (_tmp_6 == null) {
                                _tmpIsCrypto = null;
                            } else {
                                _tmpIsCrypto = _tmp_6 != 0;
                            }

                            final Boolean _tmpTransferEnabled;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                            }

                            if (_tmp_7 == null) {
                                _tmpTransferEnabled = null;
                            } else {
                                _tmpTransferEnabled = _tmp_7 != 0;
                            }

                            final String _tmpQrPrefix;
                            if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                _tmpQrPrefix = null;
                            } else {
                                _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                            }

                            final Integer _tmpPrecisionPayout;
                            if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                _tmpPrecisionPayout = null;
                            } else {
                                _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                            }

                            final String _tmpHighProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                _tmpHighProcessingTime = null;
                            } else {
                                _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                            }

                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }

                            final String _tmpAvgProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                _tmpAvgProcessingTime = null;
                            } else {
                                _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                            }

                            final String _tmpCryptoExplorer;
                            if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                _tmpCryptoExplorer = null;
                            } else {
                                _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                            }

                            final String _tmpCryptoType;
                            if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                _tmpCryptoType = null;
                            } else {
                                _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                            }

                            final Boolean _tmpPayoutIsPaymentId;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                            }

                            if (_tmp_8 == null) {
                                _tmpPayoutIsPaymentId = null;
                            } else {
                                _tmpPayoutIsPaymentId = _tmp_8 != 0;
                            }

                            final Boolean _tmpPayinPaymentId;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                            }

                            if (_tmp_9 == null) {
                                _tmpPayinPaymentId = null;
                            } else {
                                _tmpPayinPaymentId = _tmp_9 != 0;
                            }

                            final Integer _tmpPayinConfirmations;
                            if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                _tmpPayinConfirmations = null;
                            } else {
                                _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                            }

                            final String _tmpLowProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                _tmpLowProcessingTime = null;
                            } else {
                                _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                            }

                            final String _tmpCategory;
                            if (_cursor.isNull(_cursorIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                            }

                            final String _tmpTokenFamily;
                            if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                _tmpTokenFamily = null;
                            } else {
                                _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                            }

                            // Arguments follow the currency column order of the insert statement.
                            _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                        } else {
                            _tmpCurrencyInfo = null;
                        }

                        // Each row becomes one Coin, with the currency info as the fifth argument.
                        _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                    }

                    return _result;
                } finally {
                    // Only the cursor is closed; the query stays bound for the next invalidation.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<Coin> observeCoinById(final String id) {
        final String _sql = "SELECT * FROM Coin WHERE id = ?";
        // One binding slot for the id; the bound value stays fixed for the LiveData's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, which matches nothing under id = ?, so the LiveData then holds
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        // Re-runs call after each committed change to Coin while observed, posting the current row
        // or null.
        return database.getInvalidationTracker().createLiveData(new String[]{"Coin"}, new Callable<Coin>() {
            @Override
            protected void finalize() {
                // The bound query is reused across runs and released only when the callable is
                // finalized.
                _statement.release();
            }

            @Override
            public Coin call() throws Exception {
                // A fresh cursor per run over the same bound query.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                    final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                    final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                    final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                    final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                    final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                    final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                    final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                    final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                    final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                    final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                    final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                    final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                    final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                    final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                    final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                    final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                    final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                    final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                    final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                    final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                    final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                    final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                    final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                    final Coin _result;
                    // No row, for example after clearAllCoins, gives a null value rather than an
                    // error.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }

                        final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                        final String _tmpFormattedPrice;
                        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                            _tmpFormattedPrice = null;
                        } else {
                            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                        }

                        final String _tmpAbsoluteVolume;
                        if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                            _tmpAbsoluteVolume = null;
                        } else {
                            _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                        }

                        final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                        final boolean _tmpIsWallet;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                        _tmpIsWallet = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final CoinMetadata _tmpCurrencyInfo;
                        // Currency info stays null only when all 25 currency columns are NULL.
                        if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }

                            final Integer _tmpAccountTopOrder;
                            if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                _tmpAccountTopOrder = null;
                            } else {
                                _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                            }

                            final Boolean _tmpIsPayoutEnabled;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                            }

                            if (_tmp_2 == null) {
                                _tmpIsPayoutEnabled = null;
                            } else {
                                _tmpIsPayoutEnabled = _tmp_2 != 0;
                            }

                            final Integer _tmpPrecisionTransfer;
                            if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                _tmpPrecisionTransfer = null;
                            } else {
                                _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                            }

                            final String _tmpSign;
                            if (_cursor.isNull(_cursorIndexOfSign)) {
                                _tmpSign = null;
                            } else {
                                _tmpSign = _cursor.getString(_cursorIndexOfSign);
                            }

                            final String _tmpPayoutFee;
                            if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                _tmpPayoutFee = null;
                            } else {
                                _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                            }

                            final Boolean _tmpIsInstrumentsStable;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                            }

                            if (_tmp_3 == null) {
                                _tmpIsInstrumentsStable = null;
                            } else {
                                _tmpIsInstrumentsStable = _tmp_3 != 0;
                            }

                            final Boolean _tmpDelisted;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                            }

                            if (_tmp_4 == null) {
                                _tmpDelisted = null;
                            } else {
                                _tmpDelisted = _tmp_4 != 0;
                            }

                            final Boolean _tmpIsPayinEnabled;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                            }

                            if (_tmp_5 == null) {
                                _tmpIsPayinEnabled = null;
                            } else {
                                _tmpIsPayinEnabled = _tmp_5 != 0;
                            }

                            final String _tmpCryptoPaymentIdName;
                            if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                _tmpCryptoPaymentIdName = null;
                            } else {
                                _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                            }

                            final Boolean _tmpIsCrypto;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                            }

                            if (_tmp_6 == null) {
                                _tmpIsCrypto = null;
                            } else {
                                _tmpIsCrypto = _tmp_6 != 0;
                            }

                            final Boolean _tmpTransferEnabled;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                            }

                            if (_tmp_7 == null) {
                                _tmpTransferEnabled = null;
                            } else {
                                _tmpTransferEnabled = _tmp_7 != 0;
                            }

                            final String _tmpQrPrefix;
                            if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                _tmpQrPrefix = null;
                            } else {
                                _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                            }

                            final Integer _tmpPrecisionPayout;
                            if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                _tmpPrecisionPayout = null;
                            } else {
                                _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                            }

                            final String _tmpHighProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                _tmpHighProcessingTime = null;
                            } else {
                                _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                            }

                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }

                            final String _tmpAvgProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                _tmpAvgProcessingTime = null;
                            } else {
                                _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                            }

                            final String _tmpCryptoExplorer;
                            if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                _tmpCryptoExplorer = null;
                            } else {
                                _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                            }

                            final String _tmpCryptoType;
                            if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                _tmpCryptoType = null;
                            } else {
                                _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                            }

                            final Boolean _tmpPayoutIsPaymentId;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                            }

                            if (_tmp_8 == null) {
                                _tmpPayoutIsPaymentId = null;
                            } else {
                                _tmpPayoutIsPaymentId = _tmp_8 != 0;
                            }

                            final Boolean _tmpPayinPaymentId;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                            }

                            if (_tmp_9 == null) {
                                _tmpPayinPaymentId = null;
                            } else {
                                _tmpPayinPaymentId = _tmp_9 != 0;
                            }

                            final Integer _tmpPayinConfirmations;
                            if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                _tmpPayinConfirmations = null;
                            } else {
                                _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                            }

                            final String _tmpLowProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                _tmpLowProcessingTime = null;
                            } else {
                                _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                            }

                            final String _tmpCategory;
                            if (_cursor.isNull(_cursorIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                            }

                            final String _tmpTokenFamily;
                            if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                _tmpTokenFamily = null;
                            } else {
                                _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                            }

                            _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                        } else {
                            _tmpCurrencyInfo = null;
                        }

                        // Coin is built from the first row, with the currency info passed fifth.
                        _result = new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite);
                    } else {
                        // A missing row yields null, which the LiveData posts like any other
                        // value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor but keeps the query for the next re-run.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<Coin>> observeCoinList() {
        // The word after the table name acts as a table alias, so the query still reads every Coin
        // row. There is no ORDER BY, so row order is whatever SQLite returns.
        final String _sql = "SELECT * FROM Coin position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow runs the callable when collected and again after each invalidation of Coin;
        // the false flag marks this as a read outside any transaction.
        return CoroutinesRoom.createFlow(database, false,
                new String[]{"Coin"},
                new Callable<List<Coin>>() {
                    @Override
                    public List<Coin> call() throws Exception {
                        // Each emission opens a fresh cursor on the same query object.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            // Presized from the row count, so an empty table emits an empty list.
                            final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // As in the other mappings, a CoinMetadata is built when any of
                                // the 25 currency columns is non-NULL.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // The currency info is the fifth Coin argument, ahead of the two
                                // flags.
                                _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                            }

                            return _result;
                        } finally {
                            // Only the cursor is closed, since later invalidations re-run this
                            // same query.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The query is released when the callable is garbage collected, after the
                        // Flow no longer holds it.
                        _statement.release();
                    }
                }
        );
    }

    @Override
    public Flow<List<Coin>> observeWalletCoinList() {
        // The word before WHERE is a table alias; the filter keeps only rows storing exactly 1 in
        // isWallet.
        final String _sql = "SELECT * FROM Coin position WHERE isWallet = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs on each invalidation of Coin while collected, as a read outside any transaction.
        return CoroutinesRoom.createFlow(database, false,
                new String[]{"Coin"},
                new Callable<List<Coin>>() {
                    @Override
                    public List<Coin> call() throws Exception {
                        // A fresh cursor for each emission, over the same query.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
                            final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");
                            final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");
                            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                            final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");
                            final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");
                            final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");
                            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");
                            final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");
                            final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");
                            final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");
                            final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");
                            final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");
                            final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");
                            final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");
                            final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");
                            final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");
                            final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");
                            final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");
                            final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");
                            final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");
                            final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");
                            final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");
                            final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");
                            final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");
                            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");
                            final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");
                            // Sized from the row count; no wallet coins emits an empty list.
                            final List<Coin> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }

                                final String _tmpPrice;
                                if (_cursor.isNull(_cursorIndexOfPrice)) {
                                    _tmpPrice = null;
                                } else {
                                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                                }

                                final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                                final String _tmpFormattedPrice;
                                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                                    _tmpFormattedPrice = null;
                                } else {
                                    _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                }

                                final String _tmpAbsoluteVolume;
                                if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                                    _tmpAbsoluteVolume = null;
                                } else {
                                    _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                                }

                                final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                                final boolean _tmpIsWallet;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                                _tmpIsWallet = _tmp != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_1 != 0;
                                final CoinMetadata _tmpCurrencyInfo;
                                // Currency info is null only for rows whose 25 currency columns
                                // are all NULL.
                                if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfAccountTopOrder) || !_cursor.isNull(_cursorIndexOfPayoutEnabled) || !_cursor.isNull(_cursorIndexOfPrecisionTransfer) || !_cursor.isNull(_cursorIndexOfSign) || !_cursor.isNull(_cursorIndexOfPayoutFee) || !_cursor.isNull(_cursorIndexOfIsInstrumentsStable) || !_cursor.isNull(_cursorIndexOfDelisted) || !_cursor.isNull(_cursorIndexOfPayinEnabled) || !_cursor.isNull(_cursorIndexOfCryptoPaymentIdName) || !_cursor.isNull(_cursorIndexOfCrypto) || !_cursor.isNull(_cursorIndexOfTransferEnabled) || !_cursor.isNull(_cursorIndexOfQrPrefix) || !_cursor.isNull(_cursorIndexOfPrecisionPayout) || !_cursor.isNull(_cursorIndexOfHighProcessingTime) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfAvgProcessingTime) || !_cursor.isNull(_cursorIndexOfCryptoExplorer) || !_cursor.isNull(_cursorIndexOfCryptoType) || !_cursor.isNull(_cursorIndexOfPayoutIsPaymentId) || !_cursor.isNull(_cursorIndexOfPayinPaymentId) || !_cursor.isNull(_cursorIndexOfPayinConfirmations) || !_cursor.isNull(_cursorIndexOfLowProcessingTime) || !_cursor.isNull(_cursorIndexOfCategory) || !_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                    final String _tmpId_1;
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId_1 = null;
                                    } else {
                                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                                    }

                                    final Integer _tmpAccountTopOrder;
                                    if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                        _tmpAccountTopOrder = null;
                                    } else {
                                        _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                                    }

                                    final Boolean _tmpIsPayoutEnabled;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                                    }

                                    if (_tmp_2 == null) {
                                        _tmpIsPayoutEnabled = null;
                                    } else {
                                        _tmpIsPayoutEnabled = _tmp_2 != 0;
                                    }

                                    final Integer _tmpPrecisionTransfer;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                        _tmpPrecisionTransfer = null;
                                    } else {
                                        _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                                    }

                                    final String _tmpSign;
                                    if (_cursor.isNull(_cursorIndexOfSign)) {
                                        _tmpSign = null;
                                    } else {
                                        _tmpSign = _cursor.getString(_cursorIndexOfSign);
                                    }

                                    final String _tmpPayoutFee;
                                    if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                        _tmpPayoutFee = null;
                                    } else {
                                        _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                                    }

                                    final Boolean _tmpIsInstrumentsStable;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                                    }

                                    if (_tmp_3 == null) {
                                        _tmpIsInstrumentsStable = null;
                                    } else {
                                        _tmpIsInstrumentsStable = _tmp_3 != 0;
                                    }

                                    final Boolean _tmpDelisted;
                                    final Integer _tmp_4;
                                    if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                                    }

                                    if (_tmp_4 == null) {
                                        _tmpDelisted = null;
                                    } else {
                                        _tmpDelisted = _tmp_4 != 0;
                                    }

                                    final Boolean _tmpIsPayinEnabled;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                                    }

                                    if (_tmp_5 == null) {
                                        _tmpIsPayinEnabled = null;
                                    } else {
                                        _tmpIsPayinEnabled = _tmp_5 != 0;
                                    }

                                    final String _tmpCryptoPaymentIdName;
                                    if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                        _tmpCryptoPaymentIdName = null;
                                    } else {
                                        _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                                    }

                                    final Boolean _tmpIsCrypto;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                                    }

                                    if (_tmp_6 == null) {
                                        _tmpIsCrypto = null;
                                    } else {
                                        _tmpIsCrypto = _tmp_6 != 0;
                                    }

                                    final Boolean _tmpTransferEnabled;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                                    }

                                    if (_tmp_7 == null) {
                                        _tmpTransferEnabled = null;
                                    } else {
                                        _tmpTransferEnabled = _tmp_7 != 0;
                                    }

                                    final String _tmpQrPrefix;
                                    if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                        _tmpQrPrefix = null;
                                    } else {
                                        _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                                    }

                                    final Integer _tmpPrecisionPayout;
                                    if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                        _tmpPrecisionPayout = null;
                                    } else {
                                        _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                                    }

                                    final String _tmpHighProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                        _tmpHighProcessingTime = null;
                                    } else {
                                        _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                                    }

                                    final String _tmpFullName;
                                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                                        _tmpFullName = null;
                                    } else {
                                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                                    }

                                    final String _tmpAvgProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                        _tmpAvgProcessingTime = null;
                                    } else {
                                        _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                                    }

                                    final String _tmpCryptoExplorer;
                                    if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                        _tmpCryptoExplorer = null;
                                    } else {
                                        _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                                    }

                                    final String _tmpCryptoType;
                                    if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                        _tmpCryptoType = null;
                                    } else {
                                        _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                                    }

                                    final Boolean _tmpPayoutIsPaymentId;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                                    }

                                    if (_tmp_8 == null) {
                                        _tmpPayoutIsPaymentId = null;
                                    } else {
                                        _tmpPayoutIsPaymentId = _tmp_8 != 0;
                                    }

                                    final Boolean _tmpPayinPaymentId;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                                    }

                                    if (_tmp_9 == null) {
                                        _tmpPayinPaymentId = null;
                                    } else {
                                        _tmpPayinPaymentId = _tmp_9 != 0;
                                    }

                                    final Integer _tmpPayinConfirmations;
                                    if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                        _tmpPayinConfirmations = null;
                                    } else {
                                        _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                                    }

                                    final String _tmpLowProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                        _tmpLowProcessingTime = null;
                                    } else {
                                        _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                                    }

                                    final String _tmpCategory;
                                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                                        _tmpCategory = null;
                                    } else {
                                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                    }

                                    final String _tmpTokenFamily;
                                    if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                        _tmpTokenFamily = null;
                                    } else {
                                        _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                                    }

                                    _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                                } else {
                                    _tmpCurrencyInfo = null;
                                }

                                // Every Coin added here read true for isWallet, because the WHERE
                                // clause kept only rows storing 1.
                                _result.add(new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite));
                            }

                            return _result;
                        } finally {
                            // The cursor is closed per emission while the query stays for the next
                            // one.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The query is returned to the pool once the callable is finalized.
                        _statement.release();
                    }
                }
        );
    }

    @Override
    public Flow<Coin> observeCoinFlowById(final String id) {
        final String _sql = "SELECT * FROM Coin WHERE id = ?";
        // One slot for the id, bound now and fixed for the life of the Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, which matches no row under id = ?, so the Flow then emits null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        // createFlow runs the callable on collection and after each invalidation of Coin, outside
        // any transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Coin"}, new Callable<Coin>() {
            @Override
            public Coin call() throws Exception {
                // A fresh cursor per emission over the same bound query.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");

                    final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");

                    final int _cursorIndexOfAbsoluteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteVolume");

                    final int _cursorIndexOfIsWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "isWallet");

                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");

                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");

                    final int _cursorIndexOfAccountTopOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_accountTopOrder");

                    final int _cursorIndexOfPayoutEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutEnabled");

                    final int _cursorIndexOfPrecisionTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionTransfer");

                    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_sign");

                    final int _cursorIndexOfPayoutFee = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutFee");

                    final int _cursorIndexOfIsInstrumentsStable = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_isInstrumentsStable");

                    final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_delisted");

                    final int _cursorIndexOfPayinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinEnabled");

                    final int _cursorIndexOfCryptoPaymentIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoPaymentIdName");

                    final int _cursorIndexOfCrypto = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_crypto");

                    final int _cursorIndexOfTransferEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_transferEnabled");

                    final int _cursorIndexOfQrPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_qrPrefix");

                    final int _cursorIndexOfPrecisionPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_precisionPayout");

                    final int _cursorIndexOfHighProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_highProcessingTime");

                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_fullName");

                    final int _cursorIndexOfAvgProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_avgProcessingTime");

                    final int _cursorIndexOfCryptoExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoExplorer");

                    final int _cursorIndexOfCryptoType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_cryptoType");

                    final int _cursorIndexOfPayoutIsPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payoutIsPaymentId");

                    final int _cursorIndexOfPayinPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinPaymentId");

                    final int _cursorIndexOfPayinConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_payinConfirmations");

                    final int _cursorIndexOfLowProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_lowProcessingTime");

                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_category");

                    final int _cursorIndexOfTokenFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_tokenFamily");

                    final Coin _result;
                    // No row with this id gives a null emission instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final BigDecimal _tmpPrice_1 = __converter.toBigDecimal(_tmpPrice);
                        final String _tmpFormattedPrice;
                        if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                            _tmpFormattedPrice = null;
                        } else {
                            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                        }
                        final String _tmpAbsoluteVolume;
                        if (_cursor.isNull(_cursorIndexOfAbsoluteVolume)) {
                            _tmpAbsoluteVolume = null;
                        } else {
                            _tmpAbsoluteVolume = _cursor.getString(_cursorIndexOfAbsoluteVolume);
                        }
                        final BigDecimal _tmpAbsoluteVolume_1 = __converter.toBigDecimal(_tmpAbsoluteVolume);
                        final boolean _tmpIsWallet;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWallet);
                        _tmpIsWallet = _tmp != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_1 != 0;
                        final CoinMetadata _tmpCurrencyInfo;
                        // This negated AND is the same test as the OR chains in the other methods:
                        // the CoinMetadata is null only when all 25 currency columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfAccountTopOrder) && _cursor.isNull(_cursorIndexOfPayoutEnabled) && _cursor.isNull(_cursorIndexOfPrecisionTransfer) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfPayoutFee) && _cursor.isNull(_cursorIndexOfIsInstrumentsStable) && _cursor.isNull(_cursorIndexOfDelisted) && _cursor.isNull(_cursorIndexOfPayinEnabled) && _cursor.isNull(_cursorIndexOfCryptoPaymentIdName) && _cursor.isNull(_cursorIndexOfCrypto) && _cursor.isNull(_cursorIndexOfTransferEnabled) && _cursor.isNull(_cursorIndexOfQrPrefix) && _cursor.isNull(_cursorIndexOfPrecisionPayout) && _cursor.isNull(_cursorIndexOfHighProcessingTime) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfAvgProcessingTime) && _cursor.isNull(_cursorIndexOfCryptoExplorer) && _cursor.isNull(_cursorIndexOfCryptoType) && _cursor.isNull(_cursorIndexOfPayoutIsPaymentId) && _cursor.isNull(_cursorIndexOfPayinPaymentId) && _cursor.isNull(_cursorIndexOfPayinConfirmations) && _cursor.isNull(_cursorIndexOfLowProcessingTime) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfTokenFamily))) {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final Integer _tmpAccountTopOrder;
                            if (_cursor.isNull(_cursorIndexOfAccountTopOrder)) {
                                _tmpAccountTopOrder = null;
                            } else {
                                _tmpAccountTopOrder = _cursor.getInt(_cursorIndexOfAccountTopOrder);
                            }
                            final Boolean _tmpIsPayoutEnabled;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfPayoutEnabled);
                            }
                            if (_tmp_2 == null) {
                                _tmpIsPayoutEnabled = null;
                            } else {
                                _tmpIsPayoutEnabled = _tmp_2 != 0;
                            }
                            final Integer _tmpPrecisionTransfer;
                            if (_cursor.isNull(_cursorIndexOfPrecisionTransfer)) {
                                _tmpPrecisionTransfer = null;
                            } else {
                                _tmpPrecisionTransfer = _cursor.getInt(_cursorIndexOfPrecisionTransfer);
                            }
                            final String _tmpSign;
                            if (_cursor.isNull(_cursorIndexOfSign)) {
                                _tmpSign = null;
                            } else {
                                _tmpSign = _cursor.getString(_cursorIndexOfSign);
                            }
                            final String _tmpPayoutFee;
                            if (_cursor.isNull(_cursorIndexOfPayoutFee)) {
                                _tmpPayoutFee = null;
                            } else {
                                _tmpPayoutFee = _cursor.getString(_cursorIndexOfPayoutFee);
                            }
                            final Boolean _tmpIsInstrumentsStable;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfIsInstrumentsStable)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInstrumentsStable);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsInstrumentsStable = null;
                            } else {
                                _tmpIsInstrumentsStable = _tmp_3 != 0;
                            }
                            final Boolean _tmpDelisted;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfDelisted)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted);
                            }
                            if (_tmp_4 == null) {
                                _tmpDelisted = null;
                            } else {
                                _tmpDelisted = _tmp_4 != 0;
                            }
                            final Boolean _tmpIsPayinEnabled;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPayinEnabled)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPayinEnabled);
                            }
                            if (_tmp_5 == null) {
                                _tmpIsPayinEnabled = null;
                            } else {
                                _tmpIsPayinEnabled = _tmp_5 != 0;
                            }
                            final String _tmpCryptoPaymentIdName;
                            if (_cursor.isNull(_cursorIndexOfCryptoPaymentIdName)) {
                                _tmpCryptoPaymentIdName = null;
                            } else {
                                _tmpCryptoPaymentIdName = _cursor.getString(_cursorIndexOfCryptoPaymentIdName);
                            }
                            final Boolean _tmpIsCrypto;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfCrypto)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfCrypto);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsCrypto = null;
                            } else {
                                _tmpIsCrypto = _tmp_6 != 0;
                            }
                            final Boolean _tmpTransferEnabled;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfTransferEnabled)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfTransferEnabled);
                            }
                            if (_tmp_7 == null) {
                                _tmpTransferEnabled = null;
                            } else {
                                _tmpTransferEnabled = _tmp_7 != 0;
                            }
                            final String _tmpQrPrefix;
                            if (_cursor.isNull(_cursorIndexOfQrPrefix)) {
                                _tmpQrPrefix = null;
                            } else {
                                _tmpQrPrefix = _cursor.getString(_cursorIndexOfQrPrefix);
                            }
                            final Integer _tmpPrecisionPayout;
                            if (_cursor.isNull(_cursorIndexOfPrecisionPayout)) {
                                _tmpPrecisionPayout = null;
                            } else {
                                _tmpPrecisionPayout = _cursor.getInt(_cursorIndexOfPrecisionPayout);
                            }
                            final String _tmpHighProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfHighProcessingTime)) {
                                _tmpHighProcessingTime = null;
                            } else {
                                _tmpHighProcessingTime = _cursor.getString(_cursorIndexOfHighProcessingTime);
                            }
                            final String _tmpFullName;
                            if (_cursor.isNull(_cursorIndexOfFullName)) {
                                _tmpFullName = null;
                            } else {
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                            }
                            final String _tmpAvgProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfAvgProcessingTime)) {
                                _tmpAvgProcessingTime = null;
                            } else {
                                _tmpAvgProcessingTime = _cursor.getString(_cursorIndexOfAvgProcessingTime);
                            }
                            final String _tmpCryptoExplorer;
                            if (_cursor.isNull(_cursorIndexOfCryptoExplorer)) {
                                _tmpCryptoExplorer = null;
                            } else {
                                _tmpCryptoExplorer = _cursor.getString(_cursorIndexOfCryptoExplorer);
                            }
                            final String _tmpCryptoType;
                            if (_cursor.isNull(_cursorIndexOfCryptoType)) {
                                _tmpCryptoType = null;
                            } else {
                                _tmpCryptoType = _cursor.getString(_cursorIndexOfCryptoType);
                            }
                            final Boolean _tmpPayoutIsPaymentId;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPayoutIsPaymentId)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPayoutIsPaymentId);
                            }
                            if (_tmp_8 == null) {
                                _tmpPayoutIsPaymentId = null;
                            } else {
                                _tmpPayoutIsPaymentId = _tmp_8 != 0;
                            }
                            final Boolean _tmpPayinPaymentId;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPayinPaymentId)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPayinPaymentId);
                            }
                            if (_tmp_9 == null) {
                                _tmpPayinPaymentId = null;
                            } else {
                                _tmpPayinPaymentId = _tmp_9 != 0;
                            }
                            final Integer _tmpPayinConfirmations;
                            if (_cursor.isNull(_cursorIndexOfPayinConfirmations)) {
                                _tmpPayinConfirmations = null;
                            } else {
                                _tmpPayinConfirmations = _cursor.getInt(_cursorIndexOfPayinConfirmations);
                            }
                            final String _tmpLowProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfLowProcessingTime)) {
                                _tmpLowProcessingTime = null;
                            } else {
                                _tmpLowProcessingTime = _cursor.getString(_cursorIndexOfLowProcessingTime);
                            }
                            final String _tmpCategory;
                            if (_cursor.isNull(_cursorIndexOfCategory)) {
                                _tmpCategory = null;
                            } else {
                                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                            }
                            final String _tmpTokenFamily;
                            if (_cursor.isNull(_cursorIndexOfTokenFamily)) {
                                _tmpTokenFamily = null;
                            } else {
                                _tmpTokenFamily = _cursor.getString(_cursorIndexOfTokenFamily);
                            }
                            _tmpCurrencyInfo = new CoinMetadata(_tmpId_1, _tmpAccountTopOrder, _tmpIsPayoutEnabled, _tmpPrecisionTransfer, _tmpSign, _tmpPayoutFee, _tmpIsInstrumentsStable, _tmpDelisted, _tmpIsPayinEnabled, _tmpCryptoPaymentIdName, _tmpIsCrypto, _tmpTransferEnabled, _tmpQrPrefix, _tmpPrecisionPayout, _tmpHighProcessingTime, _tmpFullName, _tmpAvgProcessingTime, _tmpCryptoExplorer, _tmpCryptoType, _tmpPayoutIsPaymentId, _tmpPayinPaymentId, _tmpPayinConfirmations, _tmpLowProcessingTime, _tmpCategory, _tmpTokenFamily);
                        } else {
                            _tmpCurrencyInfo = null;
                        }
                        // Built from the first row, with the currency info passed fifth.
                        _result = new Coin(_tmpId, _tmpPrice_1, _tmpFormattedPrice, _tmpAbsoluteVolume_1, _tmpCurrencyInfo, _tmpIsWallet, _tmpIsFavorite);
                    } else {
                        // A missing row yields null for this emission.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query is reused on the next
                    // invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound query is released when the callable is garbage collected, not after
                // each emission.
                _statement.release();
            }
        });
    }
}

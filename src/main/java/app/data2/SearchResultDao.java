/*
 * Stores and reads SearchResult rows. Each row is an id plus a SearchResultType, which is saved as
 * its enum name through typeToString and rebuilt through typeFromString. Inserts run as a
 * coroutine inside a transaction. Wallet results are exposed as a Flow whose queries
 * SearchResultsCallable runs, and market results are read synchronously into a list. Every path
 * must use the same two converters, or stored text and enum values stop matching.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



import dao.SearchDao;

@SuppressWarnings("unchecked")
public final class SearchResultDao implements SearchDao {
  public final RoomDatabase database;

  /**
   * Compiled once per DAO. It uses INSERT OR REPLACE, so inserting an id that already exists
   * overwrites that row instead of failing.
   */
  public final EntityInsertionAdapter insertAdapter;

  public SearchResultDao(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SearchResult` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Object item) {
        final SearchResult value = (SearchResult) item;
        // The parameter positions 1 and 2 must match the column order id, type in the query above.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final String _tmp;
        _tmp = SearchResultDao.this.typeToString(value.type);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  /**
   * Writes the exact enum names. typeFromString accepts only these strings, so a new enum constant
   * needs a case in both methods.
   */
  public String typeToString(SearchResultType _value_) {
    if (_value_ == null) return null;
    switch (_value_) {
      case market: return "market";
      case wallet: return "wallet";
      case watchList: return "watchList";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value_);
    }
  }

  /**
   * Null maps to null, and any unknown text throws. For example "wallet" returns
   * SearchResultType.wallet, while "Wallet" fails because matching is case-sensitive.
   */
  public SearchResultType typeFromString(String _value_) {
    if (_value_ == null) return null;
    switch (_value_) {
      case "market": {
        return SearchResultType.market;
      }
      case "wallet": {
        return SearchResultType.wallet;
      }
      case "watchList": {
        return SearchResultType.watchList;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value_);
      }
    }
  }

  /**
   * Runs the insert as a suspending call with Room's in-transaction flag set, and completes with
   * Unit once the transaction ends.
   */
  @Override
  public Object insertSearchResult(final SearchResult searchResult, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction
        // always runs, from finally.
        database.beginTransaction();
        try {
          insertAdapter.insert(searchResult);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeWalletResults() {
    // The type is bound as a parameter holding the converter's text. The constant wallet always
    // converts to non-null, so the null branch is not taken here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchResult WHERE type == ?", 1);
    final SearchResultType _tmp = SearchResultType.wallet;
    final String _tmp_1;
    _tmp_1 = typeToString(_tmp);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_1);
    }
    // Room re-runs the callable and emits a fresh list each time the SearchResult table changes.
    // The callable owns _statement from here on.
    return CoroutinesRoom.createFlow(database, false, new String[] {"SearchResult"}, new SearchResultsCallable(this, _statement));
  }

  /**
   * Blocking read that must be called off the main thread. It returns an empty list when no market
   * rows exist.
   */
  @Override
  public List<SearchResult> loadMarketResults() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchResult WHERE type == ?", 1);
    final SearchResultType _tmp = SearchResultType.market;
    final String _tmp_1;
    _tmp_1 = typeToString(_tmp);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_1);
    }
    // Checks that this blocking query is not run inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Pre-sizes the list from the row count. A zero count gives an empty list that is still
      // returned.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchResult _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final SearchResultType _tmpType;
        // A null type column passes null to typeFromString, which returns null rather than
        // throwing.
        _tmpType = typeFromString(_cursor.getString(_cursorIndexOfType));
        _item = new SearchResult(_tmpId, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed even if mapping a row throws, so this
      // query is not reused.
      _cursor.close();
      _statement.release();
    }
  }
}

package app.data2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.transaction.t_2;
import app.db.transaction.z_2;
import util.Strings;

@SuppressWarnings("unchecked")
public final class SearchResultDao implements SearchResultQueries {
  public final t_2 database;

  public final k2.k_2 insertAdapter;

  public SearchResultDao(t_2 __db) {
    this.database = __db;
    this.insertAdapter = new k2.k_2(__db) {
      @Override
      public String c() {
        // With OR REPLACE, a row that clashes on a unique key is replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `SearchResult` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void e(p2.g_2 stmt, Object item) {
        final SearchResult value = (SearchResult) item;
        // A null field binds SQL NULL rather than a string.
        if (value.id == null) {
          stmt.l0(1);
        } else {
          stmt.q(1, value.id);
        }
        final String _tmp;
        _tmp = SearchResultDao.this.typeToString(value.type);
        if (_tmp == null) {
          stmt.l0(2);
        } else {
          stmt.q(2, _tmp);
        }
      }
    };
  }

  /**
   * The stored form of a type is its constant name. Keep this switch and typeFromString in step,
   * or rows written by one cannot be read by the other.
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

  public SearchResultType typeFromString(String _value_) {
    // Matching is case-sensitive, and an unrecognised stored value throws while the rows are being
    // read.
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
        throw new IllegalArgumentException(Strings.concat("Can't convert value to enum, unknown value: ", _value_));
      }
    }
  }

  @Override
  public Object insertSearchResult(final SearchResult searchResult, cq.d_2<? super zp.z_2> $completion) {
    return k2.g_2.c(database, new Callable<zp.z_2>() {
      @Override
      public zp.z_2 call() throws Exception {
        // o is reached only if the insert did not throw; l always runs, from finally.
        database.c();
        try {
          final p2.g_2 _stmt = insertAdapter.a();
          try {
            insertAdapter.e(_stmt, searchResult);
            _stmt.F0();
          } finally {
            // The statement is released even when binding or executing throws.
            insertAdapter.d(_stmt);
          }
          database.o();
          return zp.z_2.a;
        } finally {
          database.l();
        }
      }
    }, $completion);
  }

  @Override
  public yq.f_2 observeWalletResults() {
    final z_2 _statement = z_2.d("SELECT * FROM SearchResult WHERE type == ?", 1);
    final SearchResultType _tmp = SearchResultType.wallet;
    final String _tmp_1;
    _tmp_1 = typeToString(_tmp);
    if (_tmp_1 == null) {
      _statement.l0(1);
    } else {
      _statement.q(1, _tmp_1);
    }
    // The statement goes to the callable, which releases it only in finalize, not after each
    // query.
    return k2.g_2.a(database, new String[] {"SearchResult"}, new SearchResultsCallable(this, _statement));
  }

  @Override
  public List<SearchResult> loadMarketResults() {
    final z_2 _statement = z_2.d("SELECT * FROM SearchResult WHERE type == ?", 1);
    final SearchResultType _tmp = SearchResultType.market;
    final String _tmp_1;
    _tmp_1 = typeToString(_tmp);
    if (_tmp_1 == null) {
      _statement.l0(1);
    } else {
      _statement.q(1, _tmp_1);
    }
    database.b();
    final Cursor _cursor = database.n(_statement);
    try {
      final int _cursorIndexOfId = m2.b_2.a(_cursor, "id");
      final int _cursorIndexOfType = m2.b_2.a(_cursor, "type");
      // The list is presized to the row count. No matching rows gives an empty list, never null.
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
        _tmpType = typeFromString(_cursor.getString(_cursorIndexOfType));
        _item = new SearchResult(_tmpId, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This statement is used once, so it is released together with the cursor.
      _cursor.close();
      _statement.g();
    }
  }
}

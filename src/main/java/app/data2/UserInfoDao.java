/*
 * Reads and writes user info in the UserInfo table. Inserts bind a UserInfoDto through
 * UserInfoInsertAdapter inside a transaction run as a coroutine. The avatar update runs
 * UserInfoAvatarUpdater synchronously in its own transaction. Reads either suspend once
 * (getUserInfo) or produce LiveData that re-queries whenever UserInfo changes (observeUserInfo).
 * Both readers map only the first row into a UserInfoDto, rebuilding its Phone from the number,
 * countryCode and status columns, and yield null for an empty table. The column layout the adapter
 * writes must match the one read here.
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

import api.dto.Phone;
import api.dto.UserInfoDto;
import dao.StringPref;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;




@SuppressWarnings("unchecked")
public final class UserInfoDao implements StringPref {
  public final RoomDatabase database;

  /**
   * Compiled insert statement that is pooled: each use acquires it and must release it afterwards.
   */
  public final UserInfoInsertAdapter insertAdapter;

  /**
   * Pooled update statement. It is acquired and released within each updateAvatarUrl call.
   */
  public final UserInfoAvatarUpdater updateAdapter;

  public UserInfoDao(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new UserInfoInsertAdapter(__db);
    new AtomicBoolean(false);
    this.updateAdapter = new UserInfoAvatarUpdater(__db);
  }

  /**
   * Suspends until the row is written, with Room's in-transaction flag set. A row with the same id
   * is replaced because the adapter uses INSERT OR REPLACE.
   */
  @Override
  public Object insertUserInfo(final UserInfoDto userInfo,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The statement is bound and executed by hand, then released in the inner finally so
          // that the pool gets it back even if the insert throws.
          final SupportSQLiteStatement _stmt = insertAdapter.acquire();
          try {
            insertAdapter.bind(_stmt, userInfo);
            _stmt.executeInsert();
          } finally {
            insertAdapter.release(_stmt);
          }
          // Reached only after a successful insert, so a failure makes endTransaction roll back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateAvatarUrl(String avatarUrl) {
    // Checks that this blocking update is not made inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAdapter.acquire();
    // Binding happens before the transaction opens, and the statement is released only after the
    // transaction ends.
    if (avatarUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, avatarUrl);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction successful only if the update did not throw; otherwise
      // endTransaction rolls it back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Returns the statement to the pool after the transaction closes, on both the success and
      // the failure path.
      updateAdapter.release(_stmt);
    }
  }

  /**
   * One-shot suspending read. It returns the first UserInfo row as a UserInfoDto, or null when the
   * table is empty.
   */
  @Override
  public Object getUserInfo(Continuation<? super UserInfoDto> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo", 0);
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<UserInfoDto>() {
      @Override
      public UserInfoDto call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Looks up each column by name, so a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final UserInfoDto _result;
          // Only the first row is used; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final UserInfoDto _tmpUserInfoDto;
            final int _tmpId;
            // The id is read as a plain int, so a NULL id becomes 0 rather than null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Phone _tmpPhone;
            // Phone is null only when all three of its columns are NULL. If any one of them holds
            // a value, a Phone is built with the others null; for example a number with no
            // countryCode or status gives Phone(number, null, null).
            if ((_cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStatus))) {
              _tmpPhone = null;
            } else {
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpPhone = new Phone(_tmpNumber,_tmpCountryCode,_tmpStatus);
            }
            // The constructor order is id, phone, then the text fields, which differs from the
            // column order in the table.
            _tmpUserInfoDto = new UserInfoDto(_tmpId,_tmpPhone,_tmpPermalink,_tmpEmail,_tmpUsername,_tmpAvatarUrl,_tmpExternalId);
            _result = _tmpUserInfoDto;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after this single run because this read is never repeated.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData that Room refreshes by re-running the callable whenever the UserInfo table is
   * invalidated, for example after insertUserInfo or updateAvatarUrl.
   */
  @Override
  public LiveData<UserInfoDto> observeUserInfo() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo", 0);
    // Passes the in-transaction flag as false, so each refresh runs as a plain query.
    return database.getInvalidationTracker().createLiveData(new String[] {"UserInfo"}, false, new Callable<UserInfoDto>() {
      @Override
      public UserInfoDto call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final UserInfoDto _result;
          if (_cursor.moveToFirst()) {
            final UserInfoDto _tmpUserInfoDto;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Phone _tmpPhone;
            // This follows the same rule as getUserInfo: a Phone is built unless number,
            // countryCode and status are all NULL.
            if ((_cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfStatus))) {
              _tmpPhone = null;
            } else {
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpPhone = new Phone(_tmpNumber,_tmpCountryCode,_tmpStatus);
            }
            _tmpUserInfoDto = new UserInfoDto(_tmpId,_tmpPhone,_tmpPermalink,_tmpEmail,_tmpUsername,_tmpAvatarUrl,_tmpExternalId);
            _result = _tmpUserInfoDto;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound so that later refreshes can reuse
          // it.
          _cursor.close();
        }
      }

      // Frees the statement once this callable is garbage-collected, since the LiveData may re-run
      // the query any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

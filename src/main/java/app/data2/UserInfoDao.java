package app.data2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import api.dto.Phone;
import api.dto.UserInfoDto;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.db.transaction.t_2;
import app.db.transaction.z_2;

/**
 * Reads map only the first UserInfo row, while the avatar update writes to every row.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao implements StringPref {
  public final t_2 database;

  public final UserInfoInsertAdapter insertAdapter;

  public final UserInfoAvatarUpdater updateAdapter;

  public UserInfoDao(t_2 __db) {
    this.database = __db;
    this.insertAdapter = new UserInfoInsertAdapter(__db);
    new AtomicBoolean(false);
    this.updateAdapter = new UserInfoAvatarUpdater(__db);
  }

  @Override
  public Object insertUserInfo(final UserInfoDto userInfo,
      cq.d_2<? super zp.z_2> $completion) {
    return k2.g_2.c(database, new Callable<zp.z_2>() {
      @Override
      public zp.z_2 call() throws Exception {
        // The statement is released before l closes the block, whether or not the insert threw.
        database.c();
        try {
          final p2.g_2 _stmt = insertAdapter.a();
          try {
            insertAdapter.e(_stmt, userInfo);
            _stmt.F0();
          } finally {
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

  /**
   * The update has no WHERE clause, so this sets avatarUrl on every UserInfo row; a null value
   * stores SQL NULL.
   */
  @Override
  public void updateAvatarUrl(String avatarUrl) {
    // The value is bound before c. Executing happens inside the c to l block, and the statement is
    // released only after l, even if executing throws.
    database.b();
    final p2.g_2 _stmt = updateAdapter.a();
    if (avatarUrl == null) {
      _stmt.l0(1);
    } else {
      _stmt.q(1, avatarUrl);
    }
    database.c();
    try {
      _stmt.w();
      database.o();
    } finally {
      database.l();
      updateAdapter.d(_stmt);
    }
  }

  @Override
  public Object getUserInfo(cq.d_2<? super UserInfoDto> $completion) {
    // Takes no parameters and returns all rows, but only the first row is mapped.
    final z_2 _statement = z_2.d("SELECT * FROM UserInfo", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k2.g_2.b(database, _cancellationSignal, new Callable<UserInfoDto>() {
      @Override
      public UserInfoDto call() throws Exception {
        final Cursor _cursor = database.n(_statement);
        try {
          final int _cursorIndexOfId = m2.b_2.a(_cursor, "id");
          final int _cursorIndexOfPermalink = m2.b_2.a(_cursor, "permalink");
          final int _cursorIndexOfEmail = m2.b_2.a(_cursor, "email");
          final int _cursorIndexOfUsername = m2.b_2.a(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = m2.b_2.a(_cursor, "avatarUrl");
          final int _cursorIndexOfExternalId = m2.b_2.a(_cursor, "externalId");
          final int _cursorIndexOfNumber = m2.b_2.a(_cursor, "number");
          final int _cursorIndexOfCountryCode = m2.b_2.a(_cursor, "countryCode");
          final int _cursorIndexOfStatus = m2.b_2.a(_cursor, "status");
          final UserInfoDto _result;
          // An empty table yields null rather than an exception, and any rows after the first are
          // ignored.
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
            // Phone is null only when number, countryCode and status are all NULL. If any one is
            // set, a Phone is built with nulls for the rest, e.g. only a number gives
            // Phone(number, null, null).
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
            // The constructor order differs from the column order: id, phone, then the text
            // columns.
            _tmpUserInfoDto = new UserInfoDto(_tmpId,_tmpPhone,_tmpPermalink,_tmpEmail,_tmpUsername,_tmpAvatarUrl,_tmpExternalId);
            _result = _tmpUserInfoDto;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so the statement is released with the cursor.
          _statement.g();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<UserInfoDto> observeUserInfo() {
    // Uses the same mapping as getUserInfo; change both together when columns change.
    final z_2 _statement = z_2.d("SELECT * FROM UserInfo", 0);
    // The statement must outlive each call, so it is released in finalize rather than in finally.
    return database.e.c(new String[] {"UserInfo"}, new Callable<UserInfoDto>() {
      @Override
      public UserInfoDto call() throws Exception {
        final Cursor _cursor = database.n(_statement);
        try {
          final int _cursorIndexOfId = m2.b_2.a(_cursor, "id");
          final int _cursorIndexOfPermalink = m2.b_2.a(_cursor, "permalink");
          final int _cursorIndexOfEmail = m2.b_2.a(_cursor, "email");
          final int _cursorIndexOfUsername = m2.b_2.a(_cursor, "username");
          final int _cursorIndexOfAvatarUrl = m2.b_2.a(_cursor, "avatarUrl");
          final int _cursorIndexOfExternalId = m2.b_2.a(_cursor, "externalId");
          final int _cursorIndexOfNumber = m2.b_2.a(_cursor, "number");
          final int _cursorIndexOfCountryCode = m2.b_2.a(_cursor, "countryCode");
          final int _cursorIndexOfStatus = m2.b_2.a(_cursor, "status");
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
            // Applies the same all-NULL rule for Phone as getUserInfo.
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
          // Only the cursor is closed here, so the statement stays bound for later calls.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }
}

/*
 * Writes a UserInfoDto as one UserInfo row, flattening its optional Phone into the number,
 * countryCode and status columns. The nine parameters follow the column order in the query, and
 * every nullable field binds SQL NULL when absent. UserInfoDao reads rows back with the reverse
 * mapping.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import api.dto.Phone;
import api.dto.UserInfoDto;




@SuppressWarnings("unchecked")
public final class UserInfoInsertAdapter extends EntityInsertionAdapter {
  public UserInfoInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    // Because of OR REPLACE, inserting an existing id replaces the whole row, so any column not
    // set here becomes NULL.
    String _query = "INSERT OR REPLACE INTO `UserInfo` (`id`,`permalink`,`email`,`username`,`avatarUrl`,`externalId`,`number`,`countryCode`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, Object item) {
    UserInfoDto value = (UserInfoDto) item;
    // The id is bound as a long from the DTO's id.
    stmt.bindLong(1, value.getId());
    if (value.getPermalink() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getPermalink());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEmail());
    }
    if (value.getUsername() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getUsername());
    }
    if (value.getAvatarUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getAvatarUrl());
    }
    if (value.getExternalId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getExternalId());
    }
    Phone _tmp;
    _tmp = value.getPhone();
    // A null Phone binds NULL to all three phone columns, which the readers turn back into a null
    // Phone. A Phone whose three fields are all null is stored the same way, so it also reads back
    // as null.
    if (_tmp != null) {
      if (_tmp.getNumber() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, _tmp.getNumber());
      }
      if (_tmp.getCountryCode() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmp.getCountryCode());
      }
      if (_tmp.getStatus() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, _tmp.getStatus());
      }
    } else {
      stmt.bindNull(7);
      stmt.bindNull(8);
      stmt.bindNull(9);
    }
  }
}

/*
 * Reusable statement that sets avatarUrl from its single parameter. It has no WHERE clause, so
 * every UserInfo row receives the same value.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings("unchecked")
public final class UserInfoAvatarUpdater extends SharedSQLiteStatement {
  public UserInfoAvatarUpdater(RoomDatabase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    String _query = "UPDATE UserInfo SET avatarUrl = ?";
    return _query;
  }
}

/*
 * Reusable statement that sets isFavorite to 1 on the Coin row whose id is bound to its single
 * parameter; rows with other ids stay unchanged.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings("unchecked")
public final class SetCoinFavoriteQuery extends SharedSQLiteStatement {
  public SetCoinFavoriteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    String _query = "UPDATE Coin SET isFavorite = 1 WHERE id = ?";
    return _query;
  }
}

/*
 * Reusable statement that deletes every row of the Coin table. It has no parameters, so a caller
 * acquires, executes and releases it without binding anything.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings("unchecked")
public final class DeleteAllCoinsQuery extends SharedSQLiteStatement {
  public DeleteAllCoinsQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    String _query = "DELETE FROM Coin";
    return _query;
  }
}

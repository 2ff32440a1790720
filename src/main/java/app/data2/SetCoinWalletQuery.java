/*
 * Reusable statement that sets isWallet to 1 on the Coin row whose id a caller binds to the only
 * parameter; rows with other ids are untouched.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings("unchecked")
public final class SetCoinWalletQuery extends SharedSQLiteStatement {
  public SetCoinWalletQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    String _query = "UPDATE Coin SET isWallet = 1 WHERE id = ?";
    return _query;
  }
}

/*
 * Reusable statement that updates price and formattedPrice together on one Coin row. Callers bind
 * price to 1, formattedPrice to 2 and the id to 3.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings("unchecked")
public final class UpdateCoinPriceQuery extends SharedSQLiteStatement {
  public UpdateCoinPriceQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    String _query = "UPDATE Coin SET price = ?, formattedPrice = ? WHERE id = ?";
    return _query;
  }
}

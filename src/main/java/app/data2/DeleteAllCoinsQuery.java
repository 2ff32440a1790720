package app.data2;

import app.db.transaction.d0_2;
import app.db.transaction.t_2;

@SuppressWarnings("unchecked")
public final class DeleteAllCoinsQuery extends d0_2 {
  public DeleteAllCoinsQuery(t_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // There is no WHERE clause and no parameter, so every Coin row is deleted.
    String _query = "DELETE FROM Coin";
    return _query;
  }
}

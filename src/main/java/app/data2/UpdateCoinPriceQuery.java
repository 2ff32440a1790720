package app.data2;

import app.db.transaction.d0_2;
import app.db.transaction.t_2;

@SuppressWarnings("unchecked")
public final class UpdateCoinPriceQuery extends d0_2 {
  public UpdateCoinPriceQuery(t_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // Bind price, formattedPrice, then id, in that order.
    String _query = "UPDATE Coin SET price = ?, formattedPrice = ? WHERE id = ?";
    return _query;
  }
}

package app.data2;

import app.db.transaction.d0_2;
import app.db.transaction.t_2;

@SuppressWarnings("unchecked")
public final class SetCoinWalletQuery extends d0_2 {
  public SetCoinWalletQuery(t_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // Takes one parameter, the coin id; no column other than isWallet changes.
    String _query = "UPDATE Coin SET isWallet = 1 WHERE id = ?";
    return _query;
  }
}

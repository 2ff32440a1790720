package app.data2;

import app.db.transaction.d0_2;
import app.db.transaction.t_2;

@SuppressWarnings("unchecked")
public final class UserInfoAvatarUpdater extends d0_2 {
  public UserInfoAvatarUpdater(t_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // There is no WHERE clause, so the single parameter is written to every UserInfo row.
    String _query = "UPDATE UserInfo SET avatarUrl = ?";
    return _query;
  }
}

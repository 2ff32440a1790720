package app.data2;

import api.dto.Phone;
import api.dto.UserInfoDto;

import app.db.transaction.k_2;
import app.db.transaction.t_2;

@SuppressWarnings("unchecked")
public final class UserInfoInsertAdapter extends k_2 {
  public UserInfoInsertAdapter(t_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // Placeholders 1 to 9 follow this column list, and e must bind in the same order.
    String _query = "INSERT OR REPLACE INTO `UserInfo` (`id`,`permalink`,`email`,`username`,`avatarUrl`,`externalId`,`number`,`countryCode`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void e(p2.g_2 stmt, Object item) {
    UserInfoDto value = (UserInfoDto) item;
    // id is always bound as a number, never NULL.
    stmt.K(1, value.getId());
    if (value.getPermalink() == null) {
      stmt.l0(2);
    } else {
      stmt.q(2, value.getPermalink());
    }
    if (value.getEmail() == null) {
      stmt.l0(3);
    } else {
      stmt.q(3, value.getEmail());
    }
    if (value.getUsername() == null) {
      stmt.l0(4);
    } else {
      stmt.q(4, value.getUsername());
    }
    if (value.getAvatarUrl() == null) {
      stmt.l0(5);
    } else {
      stmt.q(5, value.getAvatarUrl());
    }
    if (value.getExternalId() == null) {
      stmt.l0(6);
    } else {
      stmt.q(6, value.getExternalId());
    }
    Phone _tmp;
    // A null Phone writes NULL to all three phone columns, and the DAO reads that back as a null
    // Phone. A Phone whose three fields are all null also reads back as null.
    _tmp = value.getPhone();
    if (_tmp != null) {
      if (_tmp.getNumber() == null) {
        stmt.l0(7);
      } else {
        stmt.q(7, _tmp.getNumber());
      }
      if (_tmp.getCountryCode() == null) {
        stmt.l0(8);
      } else {
        stmt.q(8, _tmp.getCountryCode());
      }
      if (_tmp.getStatus() == null) {
        stmt.l0(9);
      } else {
        stmt.q(9, _tmp.getStatus());
      }
    } else {
      stmt.l0(7);
      stmt.l0(8);
      stmt.l0(9);
    }
  }
}

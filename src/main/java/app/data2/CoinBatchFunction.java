package app.data2;

import java.util.List;

import cq.d_2;
import kq.l_2;

public final class CoinBatchFunction implements l_2 {
  public final CoinDaoImpl coinDao;

  public final List items;

  public CoinBatchFunction(CoinDaoImpl coinDao, List items) {
    this.coinDao = coinDao;
    this.items = items;
  }

  @Override
  public final Object invoke(Object argument) {
    // The argument must be a d_2; anything else throws ClassCastException here.
    return CoinDaoDefaults.saveCoins(coinDao, items, (d_2) argument);
  }
}

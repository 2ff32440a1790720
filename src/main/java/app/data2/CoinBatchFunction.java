/*
 * Wraps a coin replacement as a one-argument function. It holds a CoinDaoImpl and a list, and when
 * invoked with a continuation it passes both to CoinDao's default replaceCoins, returning whatever
 * that suspending call returns.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CoinBatchFunction implements Function1 {
  public final CoinDaoImpl coinDao;

  public final List items;

  public CoinBatchFunction(CoinDaoImpl coinDao, List items) {
    this.coinDao = coinDao;
    this.items = items;
  }

  @Override
  public final Object invoke(Object argument) {
    // The argument must be a Continuation; anything else throws ClassCastException here.
    return CoinDao.DefaultImpls.replaceCoins(coinDao, items, (Continuation) argument);
  }
}

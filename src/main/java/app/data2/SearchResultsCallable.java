/*
 * Produces the wallet result list for each emission of the Flow built in
 * SearchResultDao.observeWalletResults. Each call runs the already-bound statement, maps every row
 * through the DAO's typeFromString and returns a new list. The statement outlives the individual
 * calls and is released only when this object is finalized.
 */
package app.data2;

import androidx.room.*;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;



public final class SearchResultsCallable implements Callable {
  public final SearchResultDao dao;

  public final RoomSQLiteQuery statement;

  public SearchResultsCallable(SearchResultDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    // Queries through the DAO's database, so the results come from the same RoomDatabase as the
    // inserts.
    Cursor cursor = dao.database.query(statement);
    ArrayList results;
    try{
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      // The capacity comes from the cursor's row count. An empty result gives an empty list rather
      // than null.
      results = new ArrayList(cursor.getCount());
      while(cursor.moveToNext()) {
        String string;
        if(cursor.isNull(idIndex))
          string = null;
        else
          string = cursor.getString(idIndex);
        // Uses the DAO's converter so that the stored text maps back to the same enum constants it
        // was written from.
        SearchResultType type = dao.typeFromString(cursor.getString(typeIndex));
        results.add(new SearchResult(string, type));
      }
    }finally{
      // Only the cursor is closed here. The statement stays bound so that the next re-query can
      // run it again.
      cursor.close();
    }
    return results;
  }

  /**
   * Frees the shared statement when this callable is garbage-collected, because the Flow may call
   * it any number of times before then.
   */
  @Override
  public final void finalize() {
    statement.release();
  }
}

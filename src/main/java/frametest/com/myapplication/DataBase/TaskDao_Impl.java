/*
 * Maps VideoDb objects to and from rows of the VideoDb table through one RoomDatabase. Every write
 * runs inside a database transaction, and that transaction commits only when
 * setTransactionSuccessful is reached, so an exception leaves the table unchanged. Rows are
 * grouped by their type column into recent, favorite and notification sets. Each read filters on
 * one of those literal strings and rebuilds VideoDb objects column by column, largest id first.
 * The two videoid-based deletes reuse shared compiled statements, and getInsertRecentData returns
 * LiveData that reruns its query whenever the table is invalidated.
 */
package frametest.com.myapplication.DataBase;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // The database that every adapter and statement below is bound to; all transactions, queries and
  // invalidation tracking go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insert call; it binds all six columns of one
  // VideoDb.
  private final EntityInsertionAdapter insertionAdapterOfVideoDb;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfVideoDb;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfVideoDb;

  // Shared statements are compiled once and handed out by acquire; each caller must release the
  // statement in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDeleteFromNotification;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfVideoDb = new EntityInsertionAdapter<VideoDb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a VideoDb whose id was never set is inserted with
        // a NULL key rather than 0. OR ABORT makes a constraint conflict throw, which leaves
        // insert's transaction unmarked, so it is rolled back.
        return "INSERT OR ABORT INTO `VideoDb`(`id`,`title`,`desc`,`videoid`,`thumbnail`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDb value) {
        // Positions 1 to 6 follow the column order in the INSERT text. A null Java string is bound
        // as SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getVideoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoid());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
      }
    };
    this.deletionAdapterOfVideoDb = new EntityDeletionOrUpdateAdapter<VideoDb>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed VideoDb have no effect on which
        // row is deleted.
        return "DELETE FROM `VideoDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfVideoDb = new EntityDeletionOrUpdateAdapter<VideoDb>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once as the new value at position 1 and once in the WHERE clause
        // at position 7. The row therefore keeps its key and only the other five columns are
        // rewritten. For example, a VideoDb with id 5 rewrites the row whose id is 5; if no such
        // row exists, nothing changes.
        return "UPDATE OR ABORT `VideoDb` SET `id` = ?,`title` = ?,`desc` = ?,`videoid` = ?,`thumbnail` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getVideoid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoid());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose type is exactly 'Favorite Videos' are removed; a row with the same
        // videoid under another type stays.
        final String _query = "DELETE  FROM VideoDb where type ='Favorite Videos' AND videoid=?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteFromNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the favorite delete, but limited to rows whose type is 'Notification Videos'.
        final String _query = "DELETE  FROM VideoDb where type ='Notification Videos' AND videoid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(VideoDb videoDb) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      insertionAdapterOfVideoDb.insert(videoDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VideoDb videoDb) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this object's id; zero matching rows is not treated as an
      // error.
      deletionAdapterOfVideoDb.handle(videoDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VideoDb videoDb) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE inside a transaction, so a constraint failure under OR ABORT rolls the
      // change back rather than committing part of it.
      updateAdapterOfVideoDb.handle(videoDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String favVideoId) {
    // The statement is acquired before the transaction starts. It is released after endTransaction
    // in the finally block, so it is returned to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // A null argument binds NULL, and videoid=NULL is never true in SQL, so a null argument
      // deletes nothing.
      if (favVideoId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, favVideoId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteFromNotification(String favVideoId) {
    // Follows the same acquire, bind, execute and release order as delete(String), against the
    // notification statement.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteFromNotification.acquire();
    __db.beginTransaction();
    try {
      if (favVideoId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, favVideoId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteFromNotification.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VideoDb>> getInsertRecentData() {
    final String _sql = "SELECT * FROM VideoDb where type ='Recent Videos' ORDER BY id DESC LIMIT 1";
    // The statement is kept for the whole lifetime of the LiveData because compute may run many
    // times; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<VideoDb>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<VideoDb> compute() {
        // The observer is created on the first compute, so it is registered only once.
        // addWeakObserver holds it weakly, so the tracker does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("VideoDb") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change reported for the VideoDb table marks the data stale and schedules
              // compute again on the query executor.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor, not the caller's thread; the cursor is closed in finally
        // even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are resolved once per query rather than once per row;
          // getColumnIndexOrThrow fails immediately if a column is absent from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // Because of LIMIT 1 the list holds at most one item: the recent row with the largest
          // id, or none when there are no recent rows.
          final List<VideoDb> _result = new ArrayList<VideoDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoDb _item;
            _item = new VideoDb();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // getString returns null for a SQL NULL column, so absent text fields become null
            // properties on the item.
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
            _item.setVideoid(_cursor.getString(_cursorIndexOfVideoid));
            _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object once this LiveData is garbage collected, since no
        // earlier point knows that compute will not run again.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<VideoDb> getRecentData() {
    // Runs synchronously on the calling thread, with no transaction and no observation, so the
    // list is a snapshot that later writes do not update.
    final String _sql = "SELECT * FROM VideoDb where type ='Recent Videos' ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // The list is presized to the row count; an empty result yields an empty list, never null.
      final List<VideoDb> _result = new ArrayList<VideoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDb _item;
        _item = new VideoDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _item.setVideoid(_cursor.getString(_cursorIndexOfVideoid));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDb> getFavoriteData() {
    // Returns every favorite row, newest id first; the type string must match the one used by the
    // favorite delete for the two to act on the same rows.
    final String _sql = "SELECT * FROM VideoDb where type ='Favorite Videos' ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<VideoDb> _result = new ArrayList<VideoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDb _item;
        _item = new VideoDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _item.setVideoid(_cursor.getString(_cursorIndexOfVideoid));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDb> getNotificationData() {
    // Returns every notification row, newest id first, read the same way as the recent and
    // favorite lists.
    final String _sql = "SELECT * FROM VideoDb where type ='Notification Videos' ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<VideoDb> _result = new ArrayList<VideoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDb _item;
        _item = new VideoDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _item.setVideoid(_cursor.getString(_cursorIndexOfVideoid));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDb> isFavAvailable(String videoid) {
    // An empty list means no favorite row has this videoid; otherwise the list holds every
    // matching row.
    final String _sql = "SELECT * FROM VideoDb where type ='Favorite Videos' AND videoid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null videoid binds NULL, which never matches in the WHERE clause, so the result is then
    // always empty.
    if (videoid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<VideoDb> _result = new ArrayList<VideoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDb _item;
        _item = new VideoDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _item.setVideoid(_cursor.getString(_cursorIndexOfVideoid));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDb> isFavAvailableFromNotification(String videoid) {
    // Same lookup as isFavAvailable, but among rows typed 'Notification Videos'; a null videoid
    // likewise yields an empty list.
    final String _sql = "SELECT * FROM VideoDb where type ='Notification Videos' AND videoid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (videoid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<VideoDb> _result = new ArrayList<VideoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoDb _item;
        _item = new VideoDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _item.setVideoid(_cursor.getString(_cursorIndexOfVideoid));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement after closing the cursor returns it to Room's pool for reuse by
      // later queries.
      _statement.release();
    }
  }
}

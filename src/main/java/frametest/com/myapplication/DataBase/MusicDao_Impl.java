/*
 * Implements MusicDao against the MusicDb table. Inserts bind each entity field into a prepared
 * INSERT OR REPLACE, and the delete reuses one shared statement. The three reads run pooled
 * queries and copy each cursor row into a new object. Writes run inside a transaction on the
 * database passed to the constructor. Each read closes its cursor and releases its query in
 * finally, even if mapping a row throws.
 */
package frametest.com.myapplication.DataBase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDao_Impl implements MusicDao {
  private final RoomDatabase __db;

  // Builds and binds the insert statement; shared by every insert call on this DAO.
  private final EntityInsertionAdapter __insertionAdapterOfMusicDb;

  // Reusable compiled DELETE. Each acquire must be paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleted;

  public MusicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDb = new EntityInsertionAdapter<MusicDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. A
        // nonzero id such as 7 replaces any existing row with id 7.
        return "INSERT OR REPLACE INTO `MusicDb`(`id`,`feedUrl`,`thumbnail`,`title`,`titleHindi`,`bitRate`,`cat`,`active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDb value) {
        // Positions 1 to 8 follow the column list in createQuery. Each nullable field binds NULL
        // when it is absent.
        stmt.bindLong(1, value.getId());
        if (value.getFeedUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTitleHindi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleHindi());
        }
        if (value.getBitRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBitRate());
        }
        if (value.getCat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCat());
        }
        // The Boolean active is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    // Removes every row of MusicDb; the table itself stays.
    this.__preparedStmtOfDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MusicDb";
        return _query;
      }
    };
  }

  @Override
  public void insert(MusicDb movies) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDb.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleted() {
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement goes back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleted.release(_stmt);
    }
  }

  @Override
  public List<MusicDb> getMusicByCatName(String catName) {
    final String _sql = "SELECT  * FROM MusicDb where  cat=?";
    // The second argument is the number of bind arguments, here one for catName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null catName binds NULL. Because cat = NULL is never true in SQL, the query then returns
    // an empty list rather than the rows with no category.
    if (catName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedUrl = _cursor.getColumnIndexOrThrow("feedUrl");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleHindi = _cursor.getColumnIndexOrThrow("titleHindi");
      final int _cursorIndexOfBitRate = _cursor.getColumnIndexOrThrow("bitRate");
      final int _cursorIndexOfCat = _cursor.getColumnIndexOrThrow("cat");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      // The list is sized to the row count. A category with no rows gives an empty list, not null.
      final List<MusicDb> _result = new ArrayList<MusicDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDb _item;
        _item = new MusicDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFeedUrl(_cursor.getString(_cursorIndexOfFeedUrl));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTitleHindi(_cursor.getString(_cursorIndexOfTitleHindi));
        // getInt alone cannot tell a stored NULL from a number, so isNull is checked first to keep
        // a missing bit rate as null.
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        _item.setBitRate(_tmpBitRate);
        _item.setCat(_cursor.getString(_cursorIndexOfCat));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        // Reverses the binding in insert: NULL stays null, 0 is false, and any other value, for
        // example 1 or 5, is true.
        final Boolean _tmpActive;
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDb> getAllMusic() {
    final String _sql = "SELECT  * FROM MusicDb";
    // There are no bind arguments, so the count is 0; rows are mapped exactly as in
    // getMusicByCatName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedUrl = _cursor.getColumnIndexOrThrow("feedUrl");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleHindi = _cursor.getColumnIndexOrThrow("titleHindi");
      final int _cursorIndexOfBitRate = _cursor.getColumnIndexOrThrow("bitRate");
      final int _cursorIndexOfCat = _cursor.getColumnIndexOrThrow("cat");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final List<MusicDb> _result = new ArrayList<MusicDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDb _item;
        _item = new MusicDb();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFeedUrl(_cursor.getString(_cursorIndexOfFeedUrl));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setTitleHindi(_cursor.getString(_cursorIndexOfTitleHindi));
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        _item.setBitRate(_tmpBitRate);
        _item.setCat(_cursor.getString(_cursorIndexOfCat));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCategories() {
    final String _sql = "SELECT cat FROM MusicDb group by cat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // One string per distinct cat value, read from column 0, the only column selected. Rows with
      // no category form one group and come back as a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Builds the concrete database. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the VideoDb and MusicDb tables, then hands that callback to the
 * configured open-helper factory. The invalidation tracker watches those same two tables, and
 * clearAllTables empties both. Each DAO accessor lazily builds one shared DAO bound to this
 * database.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in taskDao sees a fully published instance written by
  // another thread.
  private volatile TaskDao _taskDao;

  // Same lazy, volatile pattern as _taskDao, used by musicDao.
  private volatile MusicDao _musicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 1, matching the annotation on AppDatabase. The first
    // string after it is the identity hash that createAllTables also writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and the not-null id here must match the TableInfo built in
        // validateMigration, or validation after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `desc` TEXT, `videoid` TEXT, `thumbnail` TEXT, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedUrl` TEXT, `thumbnail` TEXT, `title` TEXT, `titleHindi` TEXT, `bitRate` INTEGER, `cat` TEXT, `active` INTEGER)");
        // The master table keeps a single row, key 42, holding the schema identity hash, so later
        // opens can detect a file whose schema differs from this build.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"651aecd6ec9b20e82774d0cc964f6fd2\")");
      }

      // Drops only the two entity tables; room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `VideoDb`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicDb`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the database builder and is null-checked because
        // none may have been added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both already see the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. For each table it builds the expected schema, reads the actual one
      // with TableInfo.read, and throws IllegalStateException showing both when they differ. For
      // example, a migration that left the type column out of VideoDb fails here.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVideoDb = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type, not-null flag and primary-key position. Only id is not-null
        // and sits at key position 1; every other column uses false and 0.
        _columnsVideoDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideoDb.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideoDb.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsVideoDb.put("videoid", new TableInfo.Column("videoid", "TEXT", false, 0));
        _columnsVideoDb.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsVideoDb.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        // Empty sets, since the VideoDb table declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoDb = new TableInfo("VideoDb", _columnsVideoDb, _foreignKeysVideoDb, _indicesVideoDb);
        final TableInfo _existingVideoDb = TableInfo.read(_db, "VideoDb");
        if (! _infoVideoDb.equals(_existingVideoDb)) {
          throw new IllegalStateException("Migration didn't properly handle VideoDb(frametest.com.myapplication.DataBase.VideoDb).\n"
                  + " Expected:\n" + _infoVideoDb + "\n"
                  + " Found:\n" + _existingVideoDb);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicDb = new HashMap<String, TableInfo.Column>(8);
        _columnsMusicDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMusicDb.put("feedUrl", new TableInfo.Column("feedUrl", "TEXT", false, 0));
        _columnsMusicDb.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsMusicDb.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMusicDb.put("titleHindi", new TableInfo.Column("titleHindi", "TEXT", false, 0));
        _columnsMusicDb.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", false, 0));
        _columnsMusicDb.put("cat", new TableInfo.Column("cat", "TEXT", false, 0));
        _columnsMusicDb.put("active", new TableInfo.Column("active", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicDb = new TableInfo("MusicDb", _columnsMusicDb, _foreignKeysMusicDb, _indicesMusicDb);
        final TableInfo _existingMusicDb = TableInfo.read(_db, "MusicDb");
        if (! _infoMusicDb.equals(_existingMusicDb)) {
          throw new IllegalStateException("Migration didn't properly handle MusicDb(frametest.com.myapplication.DataBase.MusicDb).\n"
                  + " Expected:\n" + _infoMusicDb + "\n"
                  + " Found:\n" + _existingMusicDb);
        }
      }
    }, "651aecd6ec9b20e82774d0cc964f6fd2", "70efcb7db26e2b9c8049f4981f2f3e82");
    // The database name from the configuration and the callback built above go into the helper
    // configuration; the factory supplied by the builder chooses the open-helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Changes to the tables named here notify observers, such as the LiveData returned by
    // TaskDao.getInsertRecentData.
    return new InvalidationTracker(this, "VideoDb","MusicDb");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below do blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoDb`");
      _db.execSQL("DELETE FROM `MusicDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally even when a delete throws. A full WAL checkpoint writes pending
      // changes into the main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction. Otherwise it compacts the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from creating two instances.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    // Same double-checked lazy creation as taskDao, giving one MusicDao_Impl per database
    // instance.
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }
}

/*
 * Declares a version 1 database of the VideoDb and MusicDb tables, with one DAO for each.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {VideoDb.class,MusicDb.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract TaskDao taskDao();
    public abstract MusicDao musicDao();

}

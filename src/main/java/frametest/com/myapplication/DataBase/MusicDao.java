/*
 * Declares access to the MusicDb table: a replacing insert, a delete of all rows, and reads of all
 * rows, of the rows in one category, and of the distinct category names.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MusicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MusicDb musicDb);
    @Query("DELETE FROM MusicDb")
    public void deleted();

    @Query("SELECT  * FROM MusicDb where  cat=:catName")
    public List<MusicDb> getMusicByCatName(String catName);

    @Query("SELECT  * FROM MusicDb")
    public List<MusicDb> getAllMusic();

    /**
     * Grouping returns each category value once.
     */
    @Query("SELECT cat FROM MusicDb group by cat")
    public List<String> getCategories();



}

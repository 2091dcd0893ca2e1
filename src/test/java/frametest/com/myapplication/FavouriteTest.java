/*
 * Drives favourites through the star on items of the "Ram Katha" home row and through the
 * favourites screen. It checks both the views and the rows the DAO returns. Database writes land
 * later, so each step polls with waitFor before it asserts. The second test seeds a recent row
 * first, so it can show that toggling leaves that row alone.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.TaskDao;
import frametest.com.myapplication.DataBase.VideoDb;
import frametest.com.myapplication.Fragment.FavNorificationFragment;
import frametest.com.myapplication.app.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FavouriteTest extends AppRun {

    /**
     * Reaches the database through its singleton. AppRun closes and clears that singleton after
     * each test, so a call here gets the current test's instance.
     */
    static TaskDao dao() {
        return DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().taskDao();
    }

    /**
     * The star's image is set after the row is shown, so the helper waits for a drawable before
     * returning the star.
     */
    static ImageView star(MainActivity main, int k) {
        ImageView star = item(main, "Ram Katha", k).findViewById(R.id.favIcon);
        waitFor(() -> star.getDrawable() != null);
        return star;
    }

    /**
     * Returns the resource id the drawable was created from, which tells star_empty from
     * star_fill.
     */
    static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // Stars store favourites; the favourites screen lists them and deletes them; a tap on a
    // deleted row does nothing.
    @Test
    public void starredVideosListedAndDeleted() {
        MainActivity main = start(new Intent());
        star(main, 0).performClick();
        star(main, 1).performClick();
        // The two inserts are not visible at once, so the count is polled.
        waitFor(() -> dao().getFavoriteData().size() == 2);
        // Row 1 of home is the icon strip; its favAction button opens the favourites screen.
        row(home(main), 1).findViewById(R.id.favAction).performClick();
        waitFor(() -> screen(main) instanceof FavNorificationFragment);
        RecyclerView list = list(screen(main));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The item starred second (episode 2) heads the list, and episode 1, starred first, comes
        // after it.
        assertTrue(texts(row(list, 0)).contains("Ram Katha Episode 2: The Queen's Two Boons"));
        assertTrue(texts(row(list, 1)).contains("Ram Katha Episode 1: The Royal Wedding at Mithila"));

        // The row view is kept so it can be clicked again after its item is gone.
        View deleted = row(list, 0);
        deleted.findViewById(R.id.favIcon).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && dao().getFavoriteData().size() == 1);
        assertEquals("ramKth_0001", dao().getFavoriteData().get(0).getVideoid());
        // Clicking the removed row must start nothing; the playerLayout assert at the end checks
        // this.
        deleted.performClick();
        row(list, 0).findViewById(R.id.favIcon).performClick();
        // Removing the last favourite empties the table and must show the noDataAvailable view.
        waitFor(() -> dao().getFavoriteData().isEmpty()
                && screen(main).getView().findViewById(R.id.noDataAvailable).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.playerLayout).getVisibility());
    }

    // Rule: the star toggles by favourite rows only (insert, then delete), leaving other rows.
    @Test
    public void starTogglesFavouriteRowsOnly() {
        // The recent row is inserted before start, using the same id as item 0, so the toggle has
        // another row for this video to leave untouched.
        VideoDb recent = new VideoDb();
        recent.setType(AppConstants.RECENT_VIDEOS);
        recent.setVideoid("ramKth_0001");
        dao().insert(recent);
        MainActivity main = start(new Intent());
        ImageView star = star(main, 0);
        // A recent row alone must not fill the star.
        assertEquals(R.drawable.star_empty, drawable(star));

        star.performClick();
        // The toast is polled because the insert completes after the click returns.
        waitFor(() -> "Added to favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.star_fill, drawable(star));
        assertEquals(1, dao().isFavAvailable("ramKth_0001").size());

        star.performClick();
        waitFor(() -> "Removed from favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.star_empty, drawable(star));
        assertTrue(dao().isFavAvailable("ramKth_0001").isEmpty());
        // The recent row survives both toggles.
        assertEquals(1, dao().getRecentData().size());
    }
}

/*
 * Drives MainActivity through the More grid of the Ram Katha playlist: opening it from the home
 * header, checking its rows and ad slot, returning to it after a search, and feeding it an empty
 * list over EventBus. The helpers start, header, screen, list, row, texts and waitFor are
 * inherited from AppRun.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.EventBusListenerModel.MoreVideosEventListener;
import frametest.com.myapplication.Fragment.MoreVideoFragment;
import frametest.com.myapplication.Fragment.SearchVideoFragment;
import frametest.com.myapplication.app.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class MoreTest extends AppRun {

    // A playlist's "More" opens the grid with its items and an ad slot at 4.
    @Test
    public void moreOpensGridWithAdSlot() {
        MainActivity main = start(new Intent());
        header(main, "Ram Katha").findViewById(R.id.header).performClick();
        waitFor(() -> screen(main) instanceof MoreVideoFragment);
        RecyclerView grid = list(screen(main));
        // Eleven items means ten episodes plus one ad row: episodes 1 to 4 fill positions 0 to 3,
        // the ad takes 4, so episode 5 sits at 5 and episode 10 at 10.
        assertEquals(11, grid.getAdapter().getItemCount());
        assertTrue(texts(row(grid, 0)).contains("Ram Katha Episode 1: The Royal Wedding at Mithila"));
        assertTrue(texts(row(grid, 5)).contains("Ram Katha Episode 5: Life at Panchavati"));
        assertTrue(texts(row(grid, 10)).contains("Ram Katha Episode 10: Hanuman Meets Ram"));
        assertEquals(AppConstants.ADS_ITEM, grid.getAdapter().getItemViewType(4));
        // The ad container must hold a view, not be left empty.
        assertEquals(1, ((ViewGroup) row(grid, 4).findViewById(R.id.adsLayout)).getChildCount());

        // Back from another screen, the grid is the same.
        ((EditText) main.findViewById(R.id.searchText)).setText("hanuman");
        main.findViewById(R.id.searchButton).performClick();
        waitFor(() -> screen(main) instanceof SearchVideoFragment);
        main.onBackPressed();
        // Waiting for getView as well lets the fragment brought back from the back stack finish
        // creating its view before its list is read.
        waitFor(() -> screen(main) instanceof MoreVideoFragment && screen(main).getView() != null);
        RecyclerView again = list(screen(main));
        assertEquals(11, again.getAdapter().getItemCount());
        assertTrue(texts(row(again, 5)).contains("Ram Katha Episode 5: Life at Panchavati"));

        // An empty playlist opens an empty grid.
        EventBus.getDefault().post(new MoreVideosEventListener(new ArrayList<>(), ""));
        waitFor(() -> screen(main) != null && screen(main).getView() != null
                && list(screen(main)).getAdapter().getItemCount() == 0);
    }
}

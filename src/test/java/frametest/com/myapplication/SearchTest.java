/*
 * Exercises MainActivity's search box against StubServers: a blank and a real query, paging of
 * results, the recents entry a played result leaves, and the error text when the data folder is
 * missing or the servers are stopped. search types the query and fires the IME search action, as
 * the keyboard's search key would.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Fragment.HomeFragment;
import frametest.com.myapplication.Fragment.SearchVideoFragment;

import org.junit.Test;

import servers.StubServers;

public class SearchTest extends AppRun {

    private static void search(MainActivity main, String query) {
        EditText field = main.findViewById(R.id.searchText);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    // An empty query stays home; a query lists results, pages once and stops at the last page.
    @Test
    public void searchListsAndPagesResults() {
        MainActivity main = start(new Intent());
        // Two spaces count as an empty query, so home stays on screen.
        search(main, "  ");
        assertTrue(screen(main) instanceof HomeFragment);
        search(main, "hanuman");
        assertTrue(screen(main) instanceof SearchVideoFragment);
        RecyclerView results = list(screen(main));
        // The first page holds 20 results; showing position 19 loads a second page that brings the
        // total to 26, and the count after scrolling to the end is still 26, so no third page is
        // added.
        waitFor(() -> results.getAdapter().getItemCount() == 20);
        assertTrue(texts(results).get(0).startsWith("Bal Kand Episode 13: Hanuman Meets Ram"));
        results.scrollToPosition(19);
        waitFor(() -> results.getAdapter().getItemCount() == 26);
        assertEquals(26, countAtEnd(results));

        // A played result is kept in the recents with its channel's title.
        row(results, 0).performClick();
        // The first recents entry must carry the channel title in its desc.
        waitFor(() -> !FavouriteTest.dao().getRecentData().isEmpty());
        assertEquals("Stub Katha Channel", FavouriteTest.dao().getRecentData().get(0).getDesc());
    }

    // A search the API stand-in rejects (no valid key), or that cannot reach it, shows the
    // error text.
    @Test
    public void failedSearchShowsErrorText() {
        MainActivity main = start(new Intent());
        // With stubs.data naming a folder that does not exist, the search request fails; finally
        // clears the property so later searches and tests read the normal data.
        System.setProperty("stubs.data", "no-such-dir");
        try {
            search(main, "hanuman");
            View error = screen(main).getView().findViewById(R.id.errorText);
            waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(0, list(screen(main)).getAdapter().getItemCount());
        } finally {
            System.clearProperty("stubs.data");
        }
        // Second case: with the servers stopped the request cannot connect at all, and the same
        // error text must appear.
        StubServers.stop();
        search(main, "hanuman");
        View error = screen(main).getView().findViewById(R.id.errorText);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
    }
}

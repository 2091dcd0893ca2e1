/*
 * Checks the home list end to end: its row layout, a failed home request recovered by Retry, and
 * the extra playlists added at the bottom. It also unit-tests two pieces the list relies on.
 * Thumbnails.getLargestUrl is tested on JSON parsed by Gson, and PaginationScrollListener on a
 * layout manager whose counts come from a table.
 */
package frametest.com.myapplication.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.AppRun;
import frametest.com.myapplication.ControllView.PaginationScrollListener;
import frametest.com.myapplication.ControllView.PlayListModel.Thumbnails;
import frametest.com.myapplication.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import servers.StubServers;

public class HomeTest extends AppRun {

    /** The shown texts of each row, joined by "|" and ended by "|". */
    private static List<String> rows(RecyclerView rv) {
        // row() scrolls each position into view before reading it, so rows off screen count too.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // The closing "|" lets a prefix end on a whole text. For example, "Ram Bhajan|" cannot
            // match a row whose first text only begins with "Ram Bhajan".
            out.add(String.join("|", texts(row(rv, i))) + "|");
        }
        return out;
    }

    @Test // The home list shows slider, shortcut strip, music tabs, titled rows, sponsored, DM and serial rows.
    public void homeListShowsEveryRow() {
        RecyclerView rv = home(start(new Intent()));
        List<String> rows = rows(rv);
        // Expected prefixes of rows 0 to 10 in order. Row 1 shows no text, so its joined value is
        // just "|".
        String[] starts = {"Highlight 1: The Birth of the Four Princes|Highlight 2:", "|",
                "Music|More|All|Bhojpuri|Bollywood|Devotional|Filmi Hits FM|", "Ram Katha|More|",
                "Ram Katha Episode 1: The Royal Wedding at Mithila|Ramayana|", "Ram Bhajan|",
                "Ram Bhajan 1: Song of Life at Panchavati|", "Sponsored|Temple Town Tours|Learn the Chaupai|",
                "From Dailymotion|", "Ramlila Rehearsal|Ramayana|Panchavati Today|", "More|"};
        for (int i = 0; i < starts.length; i++) {
            assertTrue(i + ": " + rows.get(i), rows.get(i).startsWith(starts[i]));
        }
        // Row 1 is the icon strip, and each of its four actions must be shown.
        for (int id : new int[]{R.id.favAction, R.id.notificationIcon, R.id.share, R.id.rating}) {
            assertTrue(row(rv, 1).findViewById(id).isShown());
        }
        // Row 10, the "More" row, holds a nested horizontal list with three items.
        assertEquals(3, ((RecyclerView) row(rv, 10).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test // Error: a failing home request shows "Network Error!"; Retry with the servers back loads the list.
    public void failedHomeRequestRetries() {
        // Splash runs while the servers are up; they stop only before MainActivity requests its
        // home data.
        Intent intent = splash(new Intent());
        StubServers.stop();
        MainActivity main;
        try {
            main = launch(MainActivity.class, intent);
            waitFor(() -> !alert().isEmpty());
        } finally {
            StubServers.start();
        }
        assertEquals("Network Error!", alert().get(0));
        assertEquals(0, list(screen(main)).getAdapter().getItemCount());
        // Retry reloads the list. home() waits for at least 11 items, and row 3 must then be the
        // Ram Katha header.
        tapInAlert("Retry");
        assertEquals("Ram Katha|More|", rows(home(main)).get(3));
        // Every dialog shown must now be dismissed, not merely hidden behind another.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test // Scrolling the home list to its end adds "Bal Kand" and "Yuddh Kand", once.
    public void extraPlaylistsLoadAtEndOnce() {
        RecyclerView rv = home(start(new Intent()));
        // Before the end is reached, home holds exactly 11 rows.
        assertEquals(11, rv.getAdapter().getItemCount());
        // Reaching row 10 asks for the next page. Two header and row pairs arrive, which gives 15
        // rows.
        row(rv, 10);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        // Scrolling to the top and back to the end gives the pager a second chance to fire. The
        // frequency check then shows that "Bal Kand" was added only once.
        row(rv, 0);
        row(rv, 14);
        List<String> rows = rows(rv);
        assertEquals(15, rows.size());
        assertEquals(1, Collections.frequency(rows, "Bal Kand|More|"));
        assertEquals("Yuddh Kand|More|", rows.get(13));
        assertTrue(rows.get(14).startsWith("Yuddh Kand Episode 1: Hanuman Leaps the Ocean|"));
    }

    @Test // Rule: Thumbnails.getLargestUrl takes the largest size with a URL (maxres first, default last), else "".
    public void thumbnailsPickLargestSize() {
        // Each case pairs JSON with the expected URL. An empty maxres url falls through to
        // standard, a standard without a url falls through to high, and an object with no sizes
        // gives the empty result.
        String[][] cases = {
                {"{default:{url:d},medium:{url:m},high:{url:h},standard:{url:s},maxres:{url:x}}", "x"},
                {"{default:{url:d},medium:{url:m},high:{url:h},standard:{url:s},maxres:{url:''}}", "s"},
                {"{default:{url:d},medium:{url:m},high:{url:h},standard:{}}", "h"},
                {"{default:{url:d},medium:{url:m}}", "m"},
                {"{default:{url:d},medium:{url:''}}", "d"},
                {"{}", ""}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], new Gson().fromJson(c[0], Thumbnails.class).getLargestUrl());
        }
    }

    @Test // Rule: the pager asks for more only at the list's end, and not while loading, after the last page or when empty.
    public void paginationLoadsOnlyAtEnd() {
        // visible, total, first visible, loading, last page, loads expected
        int[][] cases = {{8, 20, 12, 0, 0, 1}, {8, 20, 11, 0, 0, 0}, {8, 20, 12, 1, 0, 0}, {8, 20, 12, 0, 1, 0}, {0, 0, -1, 0, 0, 0}};
        // In case one, 8 visible plus first position 12 is 20, which reaches the total of 20, so
        // it loads. With first position 11 the sum is 19, one short. The last case uses -1, which
        // is what findFirstVisibleItemPosition returns for an empty list.
        for (int[] c : cases) {
            int[] loads = {0};
            // These three overrides feed the case's numbers to the listener without any real
            // layout.
            LinearLayoutManager lm = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
                @Override
                public int getChildCount() {
                    return c[0];
                }

                @Override
                public int getItemCount() {
                    return c[1];
                }

                @Override
                public int findFirstVisibleItemPosition() {
                    return c[2];
                }
            };
            // loadMoreItems only counts its calls, so the assert sees how many loads one scroll
            // asked for.
            new PaginationScrollListener(lm) {
                @Override
                protected void loadMoreItems() {
                    loads[0]++;
                }

                @Override
                public boolean isLastPage() {
                    return c[4] == 1;
                }

                @Override
                public boolean isLoading() {
                    return c[3] == 1;
                }
            }.onScrolled(new RecyclerView(RuntimeEnvironment.getApplication()), 0, 10);
            assertEquals(c[5], loads[0]);
        }
    }
}

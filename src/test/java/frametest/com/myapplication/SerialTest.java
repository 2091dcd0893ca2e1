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
import frametest.com.myapplication.Fragment.SerialDetailsFragment;
import frametest.com.myapplication.Fragment.SerialFragment;
import frametest.com.myapplication.ControllView.SerialAdapter.SerialAdapter;

import org.junit.Test;

import servers.StubServers;

public class SerialTest extends AppRun {

    /** Opens the serial grid from home, then the first serial's videos once they are in. */
    private static RecyclerView serialVideos(MainActivity main) {
        RecyclerView row = findInList(home(main), RecyclerView.class,
                r -> r.getAdapter() instanceof SerialAdapter);
        ((View) row.getParent()).findViewById(R.id.header).performClick();
        waitFor(() -> screen(main) instanceof SerialFragment);
        RecyclerView grid = list(screen(main));
        assertEquals(3, grid.getAdapter().getItemCount());
        findInList(grid, View.class, v -> v.getId() == R.id.rootView).performClick();
        waitFor(() -> screen(main) instanceof SerialDetailsFragment);
        RecyclerView videos = list(screen(main));
        waitFor(() -> videos.getAdapter().getItemCount() == 10);
        return videos;
    }

    // Serial grid, a serial's videos, next page on scroll until the last page; a rotation
    // over these screens and a search brings the home screen back.
    @Test
    public void serialGridOpensPagedVideos() {
        MainActivity main = start(new Intent());
        RecyclerView videos = serialVideos(main);
        assertTrue(texts(videos).contains("Sita Charitra Episode 1: The Breaking of the Great Bow"));
        videos.scrollToPosition(9);
        waitFor(() -> videos.getAdapter().getItemCount() == 12);
        assertEquals(12, countAtEnd(videos));

        EditText field = main.findViewById(R.id.searchText);
        field.setText("hanuman");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> screen(main) instanceof SearchVideoFragment);
        MainActivity rotated = recreate(main);
        assertTrue(home(rotated).getAdapter().getItemCount() >= 11);
        assertTrue(screen(rotated) instanceof HomeFragment);
    }

    /** Scrolls to the end and waits until the next page's loading row has gone again. */
    private static void loadNextPage(RecyclerView videos) {
        int[] removed = {0};
        videos.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0]++;
            }
        });
        videos.scrollToPosition(9);
        waitFor(() -> removed[0] > 0);
    }

    // Rule: a next page that fails, by an error answer or no connection, drops its loading row.
    @Test
    public void failedNextPageDropsLoader() {
        MainActivity main = start(new Intent());
        RecyclerView videos = serialVideos(main);
        System.setProperty("stubs.data", "no-such-dir");
        try {
            loadNextPage(videos);
            assertEquals(10, videos.getAdapter().getItemCount());
        } finally {
            System.clearProperty("stubs.data");
        }

        main.onBackPressed();
        main.onBackPressed();
        RecyclerView again = serialVideos(main);
        StubServers.stop();
        loadNextPage(again);
        assertEquals(10, again.getAdapter().getItemCount());
    }
}

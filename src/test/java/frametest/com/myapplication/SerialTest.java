package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Fragment.SerialDetailsFragment;
import frametest.com.myapplication.Fragment.SerialFragment;
import frametest.com.myapplication.ControllView.SerialAdapter.SerialAdapter;

import org.junit.Test;

public class SerialTest extends AppRun {

    // Job 8: serial grid, a serial's videos, next page on scroll until the last page.
    @Test
    public void serialGridOpensPagedVideos() {
        MainActivity main = start(new Intent());
        RecyclerView row = findInList(home(main), RecyclerView.class,
                r -> r.getAdapter() instanceof SerialAdapter);
        ((View) row.getParent()).findViewById(R.id.header).performClick();
        waitFor(() -> screen(main) instanceof SerialFragment);
        RecyclerView grid = list(screen(main));
        assertEquals(3, grid.getAdapter().getItemCount());
        findInList(grid, View.class, v -> v.getId() == R.id.rootView).performClick();
        waitFor(() -> screen(main) instanceof SerialDetailsFragment);
        RecyclerView videos = list(screen(main));
        waitFor(() -> videos.getAdapter().getItemCount() >= 10);
        assertTrue(texts(videos).contains("Sita Charitra Episode 1: The Breaking of the Great Bow"));
        videos.scrollToPosition(9);
        waitFor(() -> videos.getAdapter().getItemCount() == 12);
        assertEquals(12, countAtEnd(videos));
    }
}

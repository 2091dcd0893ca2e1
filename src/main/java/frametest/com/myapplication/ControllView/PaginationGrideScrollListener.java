/*
 * Asks for the next page when a grid RecyclerView scrolls to its end. On each scroll it adds the
 * visible child count to the first visible position, compares that with the total item count and
 * calls loadMoreItems once the end is reached while no load runs.
 */
package frametest.com.myapplication.ControllView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationGrideScrollListener extends RecyclerView.OnScrollListener {
    GridLayoutManager layoutManager;

    public PaginationGrideScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // isLastPage is not checked here, so loadMoreItems is called at the end unless isLoading
        // returns true.
        if (!isLoading()) {
            // With 12 children visible from position 38 of 50 items, 12 + 38 = 50 triggers a load;
            // an empty list gives -1 as first position and is skipped.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}

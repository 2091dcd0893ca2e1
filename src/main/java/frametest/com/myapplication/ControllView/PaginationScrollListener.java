/*
 * Asks for the next page when a linear RecyclerView scrolls to its end. On each scroll it compares
 * the visible child count plus the first visible position with the total item count. It calls
 * loadMoreItems only when no load is running and isLastPage is false.
 */
package frametest.com.myapplication.ControllView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Both guards must pass, so nothing more is requested during a load or after the last
        // page.
        if (!isLoading() && !isLastPage()) {
            // With 8 rows visible from position 22 of 30 items, 8 + 22 = 30 triggers a load; an
            // empty list reports -1 and is skipped.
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

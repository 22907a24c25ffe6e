/*
 * Callback invoked with the refresh layout when more content should be loaded.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 加载更多监听
 * LoadMoreListener
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}

package unnamed;

/** Refresh and load more in one listener (SmartRefresh's OnRefreshLoadMoreListener). */
public interface OnNullDataRetryListener extends OnRefreshListener, OnLoadMoreListener {
}

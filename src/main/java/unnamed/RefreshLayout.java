package unnamed;

/**
 * The refresh view handed to {@link OnRefreshListener} and its siblings: SmartRefreshLayout's own
 * handle (finishRefresh, finishLoadMore, ...), under the name the app's listeners use.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

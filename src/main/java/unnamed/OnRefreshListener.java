package unnamed;

import androidx.annotation.NonNull;

/**
 * 刷新监听
 * RefreshListener
 */
public interface OnRefreshListener {
    /**
     * 尝试刷新<br>
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}

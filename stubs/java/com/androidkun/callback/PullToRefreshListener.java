// Stand-in for PullToRefreshRecyclerView's callback (com.androidkun:PullToRefreshRecyclerView, not served by a
// registry): told when the user pulls the list down to refresh and when the list is scrolled to its end.
package com.androidkun.callback;

public interface PullToRefreshListener {

    void onRefresh();

    void onLoadMore();
}

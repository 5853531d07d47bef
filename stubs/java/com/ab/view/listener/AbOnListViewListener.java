package com.ab.view.listener;

/** Stand-in for andbase's list listener (the library is not served): pull to refresh, load more. */
public interface AbOnListViewListener {
    void onRefresh();

    void onLoadMore();
}

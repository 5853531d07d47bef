package andbase.listener;

/** Stand-in for the andbase list listener: pull down to refresh, pull up to load more. */
public interface AbOnListViewListener {

	void onRefresh();

	void onLoadMore();
}

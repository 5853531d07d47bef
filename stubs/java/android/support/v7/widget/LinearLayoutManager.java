package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support-v7 LinearLayoutManager: a row or a column. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	private int orientation = VERTICAL;

	public LinearLayoutManager(Context context) {
	}

	/**
	 * Any value is stored here, unlike support-v7, which throws for a value other than HORIZONTAL
	 * or VERTICAL.
	 */
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	@Override
	int getOrientation() {
		return orientation;
	}
}

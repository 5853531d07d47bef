package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for the support-v7 RecyclerView subset the app uses: the adapter's items are created
 * and bound once each and laid out in a row or a column, as the layout manager says, inside a
 * scroll view. No recycling.
 */
public class RecyclerView extends HorizontalScrollView {

	public abstract static class Adapter<VH extends ViewHolder> {
		public abstract int getItemCount();

		public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);
	}

	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public abstract static class LayoutManager {
		abstract int getOrientation();
	}

	private final LinearLayout items;
	private LayoutManager layoutManager;

	public RecyclerView(Context context) {
		this(context, null);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		items = new LinearLayout(context);
		addView(items);
	}

	public void setLayoutManager(LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setAdapter(Adapter adapter) {
		// Orientation is read only here, so a later setLayoutManager has no effect, unlike
		// support-v7.
		items.removeAllViews();
		items.setOrientation(layoutManager != null && layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL
				? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		for (int i = 0; i < adapter.getItemCount(); i++) {
			ViewHolder holder = adapter.onCreateViewHolder(items, 0);
			adapter.onBindViewHolder(holder, i);
			items.addView(holder.itemView);
		}
	}
}

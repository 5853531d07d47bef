/*
 * A GridView that can be given a fade-in layout animation for its cells.
 */
package com.pridenix.sinostore.widget.jazzy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.GridView;

/**
 * 商品网格：setTransitionEffect后，新出现的格子淡入
 */
public class JazzyGridView extends GridView {

	public JazzyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect() {
		// Each cell starts fading 0.1 of the fade's duration after the one before it, so cells
		// appear in sequence.
		setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in), 0.1f));
	}
}

/*
 * Shows one image full-screen with no title bar, loaded from the url passed in the launching
 * intent's "imgurl" extra. A tap anywhere on the root layout closes the screen.
 */
package com.lanrato.pridenix.activity.lucky.ggl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrato.pridenix.R;

import net.tsz.afinal.FinalBitmap;

public class H_ScratchImageActivity extends Activity {
	private RelativeLayout prize_ad_rel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prize_ad);
		prize_ad_rel = (RelativeLayout)this.findViewById(R.id.prize_ad_rel);
		ImageView img = (ImageView)this.findViewById(R.id.prize_ad_img);
		FinalBitmap fb = FinalBitmap.create(this);
		// The intent must carry extras; getExtras() returns null if it has none, and this line
		// would then throw.
		fb.display(img, this.getIntent().getExtras().getString("imgurl"));
		// The listener is set on the whole layout, so a tap anywhere dismisses the image.
		prize_ad_rel.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				H_ScratchImageActivity.this.finish();
			}
			
		});
	}

}

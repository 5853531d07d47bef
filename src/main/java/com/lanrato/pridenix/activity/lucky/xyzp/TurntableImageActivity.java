/*
 * Shows a prize's detail screen. It loads the image URL from the "imgurl" extra with FinalBitmap,
 * using the same drawable while loading and on failure. It shows the "imgContent" extra as a
 * caption only when that extra is not empty. A tap anywhere on the root layout closes the screen.
 */
package com.lanrato.pridenix.activity.lucky.xyzp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;

import net.tsz.afinal.FinalBitmap;

/**
 * Description: 旋转大转盘奖品详情页
 */

public class TurntableImageActivity extends Activity{
    private RelativeLayout prize_ad_rel;
    private String imgContent = "";
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prize_ad);

        prize_ad_rel = (RelativeLayout) findViewById(R.id.prize_ad_rel);
        ImageView img = (ImageView) findViewById(R.id.prize_ad_img);
        TextView img_text = (TextView) findViewById(R.id.prize_ad_text);
        RelativeLayout prize_ad_text_rel = (RelativeLayout) findViewById(R.id.prize_ad_text_rel);
        // A missing key gives null here, which is not equal to "", so the caption block stays
        // visible with no text; only an empty string hides it.
        imgContent = getIntent().getExtras().getString("imgContent");
        FinalBitmap fb = FinalBitmap.create(TurntableImageActivity.this);
        fb.configLoadfailImage(R.drawable.turnbigimg);
        fb.configLoadingImage(R.drawable.turnbigimg);
        fb.display(img, getIntent().getExtras().getString("imgurl"));
        if ("".equals(imgContent)){
            prize_ad_text_rel.setVisibility(View.GONE);
        }else{
            prize_ad_text_rel.setVisibility(View.VISIBLE);
            img_text.setText(imgContent);
        }
        prize_ad_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TurntableImageActivity.this.finish();
            }
        });

    }
}

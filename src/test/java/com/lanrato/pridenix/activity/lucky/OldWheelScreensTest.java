/*
 * Tests two screens the older wheel opens, each built directly from the intent extras it reads.
 * GetPrizeActivity is given a prize won through RemoteImpl's turntable calls and loads its details
 * from the stub server for a logged-in user. TurntableImageActivity is given a picture url and a
 * caption; its test logs in no one and sets only those extras.
 */
package com.lanrato.pridenix.activity.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.xyzp.GetPrizeActivity;
import com.lanrato.pridenix.activity.lucky.xyzp.TurntableImageActivity;
import com.lanrato.pridenix.beans.TurntableResultVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** The screens the older wheel (Turntable) opens: the prize to claim and a slot's picture. */
@RunWith(RobolectricTestRunner.class)
public class OldWheelScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once, so the turntable calls and the prize screen's load have a server to
        // answer.
        StubServer.start();
    }

    @Test
    public void aPrizeWonOnTheWheelIsShownToClaim() throws Exception {
        // Its own user, so the free turn and the paid turns below start from a fresh count.
        Games.logIn("13800010109");
        // the free turn, then two paid ones: the third stops on the cinema ticket
        RemoteImpl.getInstance().getTurntableResult("402");
        RemoteImpl.getInstance().getTurntableResult("405");
        // The turns are made through RemoteImpl rather than a wheel screen; only the third result
        // is kept, and its id names the prize to claim.
        TurntableResultVo won = RemoteImpl.getInstance().getTurntableResult("405");
        assertEquals("电影票", won.getName());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetPrizeActivity.class);
        // The claim screen loads the prize by this id, so the name appears only after its request
        // answers.
        intent.putExtra(GetPrizeActivity.PRIZE_ID, won.getId());
        intent.putExtra(GetPrizeActivity.GETPRIZE_TYPE, 1);
        intent.putExtra(GetPrizeActivity.NAME, 0);
        GetPrizeActivity claim = Robolectric.buildActivity(GetPrizeActivity.class, intent).setup().get();
        TextView name = claim.findViewById(R.id.sc_name_tv);
        // An empty name means the load has not answered yet, so the fields are read only after it
        // fills in.
        Games.waitFor(() -> name.getText().length() > 0);
        assertEquals("电影票", name.getText().toString());
        assertEquals("未领取", ((TextView) claim.findViewById(R.id.sc_jinbi_tv)).getText().toString());
        // The status and claim-method texts come from the same load as the name.
        assertEquals("领取方式：现场领奖", ((TextView) claim.findViewById(R.id.text15)).getText().toString());
    }

    @Test
    public void aSlotsPictureShowsItsCaptionAndATapClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurntableImageActivity.class);
        intent.putExtra("imgurl", "http://api.example/upload/turntable/4.png");
        // A non-empty caption makes the screen show its caption row.
        intent.putExtra("imgContent", "二等奖：电影票");
        TurntableImageActivity picture = Robolectric.buildActivity(TurntableImageActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, picture.findViewById(R.id.prize_ad_text_rel).getVisibility());
        assertEquals("二等奖：电影票", ((TextView) picture.findViewById(R.id.prize_ad_text)).getText().toString());
        // A tap on the picture's layout finishes the screen.
        picture.findViewById(R.id.prize_ad_rel).performClick();
        assertTrue(picture.isFinishing());
    }
}

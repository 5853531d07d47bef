/*
 * Robolectric tests of two web games. Each test logs a user in, starts the game activity and
 * checks that the URL its WebView loaded carries the username and channel. It then calls the
 * WebViewClient's shouldOverrideUrlLoading directly to see which links stay in the page and which
 * close the activity.
 */
package com.lanrato.pridenix.activity.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** The web games: the page is the user's game, and leaving for the portal closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebGamesTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void pickGoldPlaysAsTheUserAndThePortalLinkClosesIt() {
        Games.logIn("13800010101");
        // setupActivity runs onCreate, so the game page has already been requested from the
        // WebView.
        PickGoldActivity game = Robolectric.setupActivity(PickGoldActivity.class);
        WebView web = game.findViewById(R.id.pick_gold_web);
        // The username parameter is the logged-in phone number, and footurl is left empty.
        assertEquals("http://games.example/webgame/PickUpGold-v3.0/?username=13800010101&channel=hmy_mytv&footurl=",
                shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link under the game's own path returns false, so the WebView loads it and the activity
        // stays open.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://games.example/webgame/PickUpGold-v3.0/rank"));
        assertFalse(game.isFinishing());
        // A link to any other host returns true and finishes the activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://portal.example/"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void flyingBirdPlaysAsTheUserAndAnyLinkClosesIt() {
        Games.logIn("13800010101");
        FlyingBirdActivity game = Robolectric.setupActivity(FlyingBirdActivity.class);
        WebView web = game.findViewById(R.id.flying_bird_web);
        assertEquals("http://games.example/webgame/HTML5SHAKE/pages/?username=13800010101&channel=hmy_mytv&footurl=",
                shadowOf(web).getLastLoadedUrl());
        // The bird game's client returns false even for a link on its own host, yet the activity
        // still finishes.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://games.example/rank"));
        assertTrue(game.isFinishing());
    }
}

package com.lanrato.pridenix.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Test support for the user centre: following the screens it opens. */
final class Me {

    private Me() {
    }

    /** The screen that `from` started for a result; it must be of this type. */
    static ShadowActivity.IntentForResult started(Activity from, Class<?> type) {
        // Only the next start for a result is looked at. A missing or wrong one fails with that
        // start's intent in the message.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null || !started.intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + (started == null ? null : started.intent));
        }
        return started;
    }

    /** Opens that screen, as the system would. */
    static <T extends Activity> T open(ShadowActivity.IntentForResult started, Class<T> type) {
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void giveBack(Activity from, ShadowActivity.IntentForResult started, Activity finished) {
        Intent data = shadowOf(finished).getResultIntent();
        // The code and data are whatever the finished screen set. They reach the starter's
        // onActivityResult under the started intent's request.
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), data);
    }
}

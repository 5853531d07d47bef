/*
 * Drives CaptureActivity under Robolectric, using the static CameraManager.pointAt to set what the
 * camera sees, and waits on the UI for the scan to react. A web address finishes the scan and
 * starts ActionActivity with the address and a "qr" origin. Any other text is shown in an
 * AlertDialog while scanning continues, and a later address still finishes it. The @After step
 * points the camera at null, so each test starts with nothing in view.
 */
package com.lanrato.pridenix.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.lanrato.pridenix.activity.ActionActivity;
import com.lanrato.pridenix.qr.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.Ui;

/** The QR scan: the camera's frames go to zxing until a code is read, and the code is opened. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    @After
    public void lookAway() {
        CameraManager.pointAt(null);
    }

    @Test
    public void aWebAddressOpensInTheAppsWebPage() {
        CameraManager.pointAt("http://app.example/activity/qr?id=3");
        // The target is set before setup, so the first frames already carry the code and the scan
        // finishes without further input.
        CaptureActivity scan = Robolectric.setupActivity(CaptureActivity.class);
        // Finishing is the sign that a result was handled, and getNextStartedActivity then returns
        // the intent Robolectric recorded.
        Ui.waitFor(scan::isFinishing);
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/activity/qr?id=3", page.getStringExtra("url"));
        assertEquals("qr", page.getStringExtra("from"));
    }

    @Test
    public void otherTextIsShownAndScanningGoesOnUntilACodeIsRead() throws InterruptedException {
        CaptureActivity scan = Robolectric.setupActivity(CaptureActivity.class);
        // nothing in front of the camera: frame after frame is read, nothing found
        long end = System.currentTimeMillis() + 1000;
        // A one-second wall-clock wait lets many empty frames pass, which shows that an empty read
        // opens no dialog and does not end the scan.
        Ui.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(scan.isFinishing());

        CameraManager.pointAt("优惠码 8866");
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("优惠码 8866", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertFalse(scan.isFinishing());

        // The new target is set before the click, so the frames read after the dialog closes
        // already hold the address. The finish that follows shows the positive button resumed
        // decoding.
        CameraManager.pointAt("https://app.example/");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor(scan::isFinishing);
        assertEquals("https://app.example/", shadowOf(scan).getNextStartedActivity().getStringExtra("url"));
    }
}

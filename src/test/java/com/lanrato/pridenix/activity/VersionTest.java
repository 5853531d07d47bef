/*
 * Tests CheckVersion and VersionActivity against the stub server. A check run from a bare host
 * activity starts the update screen when the server has a newer version, and the update button
 * hands the apk to the system DownloadManager. Before each test, external storage is mounted and
 * the downloads provider package is installed. The last test removes each in turn to reach the
 * screen's other answers: a toast for missing storage, and the settings page for disabled
 * downloads.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.newVersion.CheckVersion;
import com.lanrato.pridenix.activity.newVersion.VersionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The update check (the user centre's update row): a newer version is offered and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {

    /**
     * The plain activity passed to CheckVersion; screens it starts are recorded on it.
     */
    private Activity host;

    @BeforeClass
    public static void server() throws Exception {
        // Started once, before the per-test setup below runs.
        StubServer.start();
    }

    @Before
    public void open() {
        // Storage is set mounted for every test, because the last test changes it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = Robolectric.setupActivity(Activity.class);
        // the device's download manager
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // Installing the downloads provider package lets the update screen find it, and lets the
        // last test disable it.
        shadowOf(host.getPackageManager()).installPackage(downloads);
    }

    /** Checks as the user centre does, and opens the update screen it starts. */
    private VersionActivity offered() {
        new CheckVersion(host, true).getVersion();
        // peek does not consume the intent, so the getNextStartedActivity call below still returns
        // it.
        Ui.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(VersionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aNewerVersionIsDownloadedByTheDownloadManager() {
        VersionActivity update = offered();
        assertEquals("升级到1.1", ((TextView) update.findViewById(R.id.tv_versionname)).getText().toString());
        assertEquals("1. 新增开宝箱\n2. 修复了一些问题",
                ((TextView) update.findViewById(R.id.tv_versiondescription)).getText().toString());

        update.findViewById(R.id.btn_versionupdate).performClick();
        // The button finishes the update screen once the download is queued.
        assertTrue(update.isFinishing());
        DownloadManager manager = (DownloadManager) update.getSystemService(Context.DOWNLOAD_SERVICE);
        // The screen stores its download id under this key. The id is read back to find the queued
        // request, and 0 is the fallback when nothing was stored.
        long id = PreferenceManager.getDefaultSharedPreferences(update).getLong("downloadIdsdfs", 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals(Uri.parse("http://app.example/download/app-1.1.apk"), request.getUri());
        assertEquals("壹点1.1.apk", request.getTitle().toString());
    }

    @Test
    public void theSameVersionIsCurrent() throws Exception {
        // Setting the installed version name to the server's 1.1 leaves nothing newer to offer.
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).versionName = "1.1";
        new CheckVersion(host, true).getVersion();
        Ui.waitFor(() -> ShadowToast.showedToast("您的应用已是最新版本"));
        // Only a toast answers: no update screen is started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void withoutACardOrDownloadsTheUpdateSaysWhere() {
        VersionActivity update = offered();
        // Storage is removed after the screen is open, so only the button's own check sees it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        update.findViewById(R.id.btn_versionupdate).performClick();
        assertEquals("请插入SD卡", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With downloads disabled by the user, the button opens that package's details page in
        // system settings instead of queuing a request.
        update.getPackageManager().setApplicationEnabledSetting("com.android.providers.downloads",
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        update.findViewById(R.id.btn_versionupdate).performClick();
        Intent settings = shadowOf(update).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.android.providers.downloads", settings.getDataString());
    }
}

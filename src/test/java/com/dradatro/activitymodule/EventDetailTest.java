/*
 * Runs the event detail screen under Robolectric and checks it through its web view. Each test
 * opens the screen with the same event extras and a type, and opening also registers a listener
 * that appends the text of each completed share to shared, so the last entry is the most recent
 * share. The tests cover the loaded page and its two share paths, picture upload through the
 * page's file chooser, and how the title, the share button and back change as the page navigates.
 */
package com.dradatro.activitymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.lanrato.pridenix.R;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    /**
     * Carries the event id and product id that the expected share link reuses.
     */
    private static final String PAGE = "http://activity.sinosns.cn/index.php/activity/detail?id=101&product_id=XN01_MYTV_HMY"
            + "&user_id=10001&user_name=13800000001";

    private final List<String> shared = new ArrayList<>();
    /**
     * The recorder is registered on the service for this descriptor, so assertions only see shares
     * made through that same service.
     */
    private final UMSocialService share = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
    private final SocializeListeners.SnsPostListener recorder = new SocializeListeners.SnsPostListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity) {
            // Keeps only the posted text; platform and status code are ignored, so any completed
            // share counts.
            shared.add(entity.content);
        }
    };

    @After
    public void forget() {
        // Runs after every test so recorder is not left registered once the test ends.
        share.unregisterListener(recorder);
    }

    private EventDetailActivity open(String type) {
        share.registerListener(recorder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class)
                .putExtra(EventDetailActivity.ACTIVITYID, 101)
                .putExtra(EventDetailActivity.TITLE, "周末亲子烘焙课")
                .putExtra(EventDetailActivity.CONTENT, "快来参加「周末亲子烘焙课」")
                .putExtra(EventDetailActivity.URL, PAGE)
                .putExtra(EventDetailActivity.PIC_URL, "http://activity.sinosns.cn/active_img/list_101.png")
                .putExtra(EventDetailActivity.TYPE, type);
        // setup takes the activity through create, start, resume and visible, so views exist and
        // the page load has been requested before the test looks.
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEventPageAndSharesItsLink() throws Exception {
        EventDetailActivity activity = open("2");
        WebView web = activity.findViewById(R.id.wv_event_detail);
        ShadowWebView shadow = shadowOf(web);
        // The screen must load the URL extra unchanged.
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        activity.findViewById(R.id.imgbtn_share).performClick();
        // The expected text is CONTENT followed directly by a share link built from id 101 and the
        // product id in PAGE, with no separator between them.
        assertEquals("快来参加「周末亲子烘焙课」http://activity.sinosns.cn/index.php/activity/activiShare?activityId=101"
                + "&productId=XN01_MYTV_HMY", shared.get(shared.size() - 1));

        // the page's own share button calls the JavaScript bridge
        Object bridge = shadow.getJavascriptInterface("_share_android_interface");
        // Looked up by reflection on the bridge's runtime class; goShare takes four strings.
        Method goShare = bridge.getClass().getMethod("goShare", String.class, String.class, String.class, String.class);
        // Lets invoke succeed even when the bridge class itself is not public.
        goShare.setAccessible(true);
        goShare.invoke(bridge, "烘焙课", "一起来做蛋糕", "http://activity.sinosns.cn/s/101", "");
        // Runs any work the bridge posted to the main thread before the share text is checked.
        ShadowLooper.idleMainLooper();
        // Here the shared text is the second argument alone, unlike the toolbar share, which adds
        // the link.
        assertEquals("一起来做蛋糕", shared.get(shared.size() - 1));
    }

    /** The picture picker's content provider: one picture, stored at the path it gives. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by the test before each pick; every query returns this one path, whatever the URI.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            // Exactly one row in the DATA column, which is what a lookup of a picture by its URI
            // reads back.
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePageUploadsACompressedPicture() throws Exception {
        // Set before the screen opens, so it sees mounted external storage from the start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        EventDetailActivity activity = open("2");
        WebView web = activity.findViewById(R.id.wv_event_detail);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 1600 by 900 PNG, wider than the expected output, so the width check below shows a
            // resize.
            Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.path = picture.getPath();
        // Registers Pictures under the authority pictures, which the content URIs below point to.
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        List<Uri> received = new ArrayList<>();
        // Collects every URI the screen hands back to the page, including null for a rejected
        // pick.
        ValueCallback<Uri> page = received::add;

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // openFileChooser, taking a callback and an accept type, is found by reflection on the
        // chrome client's runtime class.
        Method chooser = chrome.getClass().getMethod("openFileChooser", ValueCallback.class, String.class);
        chooser.setAccessible(true);
        chooser.invoke(chrome, page, "image/*");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        assertEquals("image/*", ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // The result carries a content URI served by Pictures; the screen is expected to resolve
        // it to the file and answer the page with a new file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/1")));
        File sent = new File(received.get(0).getPath());
        assertEquals("compress.jpg", sent.getName());
        // The 1600-pixel-wide picture must come back 800 wide, that is, halved.
        assertEquals(800, BitmapFactory.decodeFile(sent.getPath()).getWidth());

        // only png and jpg pictures are sent
        Pictures.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.gif").getPath();
        // Only the returned path changes; the same callback is reused, so this result lands at
        // index 1.
        chooser.invoke(chrome, page, "image/*");
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/2")));
        // A rejected pick still answers the page, with null, and shows the format toast.
        assertEquals(null, received.get(1));
        assertEquals("上传的图片仅支持png或jpg格式，请直接在相册里面选...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSignUpAndSurveyPagesAreTitledByTheEventType() {
        EventDetailActivity apply = open("2");
        WebView web = apply.findViewById(R.id.wv_event_detail);
        // The title view's id comes from a different R class than the screen's other views.
        TextView title = apply.findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
        View share = apply.findViewById(R.id.imgbtn_share);

        // Calls the web view client and the chrome client by hand, as a real navigation to the
        // sign-up page would, then checks how the screen reacts.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://activity.sinosns.cn/index.php/activity/apply?id=101");
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "活动报名");
        // With type "2" the sign-up page gets the sign-up title whatever page title arrives, and
        // the share button is hidden.
        assertEquals("报名", title.getText().toString());
        assertEquals(View.GONE, share.getVisibility());
        // back from the sign-up form returns to the event page
        apply.findViewById(R.id.imgbtn_back).performClick();
        // Back on the form reloads PAGE instead of finishing the activity.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(!apply.isFinishing());

        // on the event page itself the title and share come back, and back leaves
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAGE);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "活动详情");
        // Back on PAGE, the title comes from the TITLE extra, not from the received page title.
        assertEquals("周末亲子烘焙课", title.getText().toString());
        assertEquals(View.VISIBLE, share.getVisibility());
        apply.findViewById(R.id.imgbtn_back).performClick();
        // From the event page itself, back finishes the activity.
        assertTrue(apply.isFinishing());

        EventDetailActivity survey = open("3");
        WebView surveyWeb = survey.findViewById(R.id.wv_event_detail);
        shadowOf(surveyWeb).getWebViewClient().shouldOverrideUrlLoading(surveyWeb, "http://activity.sinosns.cn/index.php/activity/apply?id=101");
        shadowOf(surveyWeb).getWebChromeClient().onReceivedTitle(surveyWeb, "活动报名");
        // The same URL and page title with type "3" give the survey title, so the title follows
        // the type extra, not the page.
        assertEquals("问卷", ((TextView) survey.findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title)).getText().toString());
    }
}

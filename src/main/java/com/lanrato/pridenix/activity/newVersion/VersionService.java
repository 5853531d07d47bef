/*
 * A started service downloads the APK named by the "url" extra with FinalHttp into
 * shihuashishuo.apk. The file goes in the external storage root, or in the app's files directory
 * when there is no SD card. While loading, it updates one notification with the percentage and
 * broadcasts "com.version.upgrade" with `FLAG` 0 and the percentage under `INTNEN_NAME`. On
 * success, it posts a completion notification whose tap opens the install intent, starts the
 * installer, broadcasts `FLAG` 1 and stops itself. Failure also broadcasts `FLAG` 1, stops the
 * service and shows a toast.
 */
package com.lanrato.pridenix.activity.newVersion;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.lanrato.pridenix.R;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class VersionService extends Service {
    // 下载保存目录
    private File saveFile;
    /**
     * Set when the service is constructed; `onStartCommand` replaces it when no SD card is
     * present.
     */
    private String saveFileStr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    /**
     * Every notify uses this one id, so progress and completion notifications replace each other
     * instead of stacking.
     */
    private int id = 4545;// 通知id
    public static String INTNEN_NAME = "num";// 广播中下载进度的键
    public static String FLAG = "flag";// 判断是否正在下载

    @Override
    public IBinder onBind(Intent intent) {

        return null;

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!VersionUitls.ExistSDCard()) {
            // For example, a files dir of "/data/data/pkg/files" has the parent "/data/data/pkg",
            // which gives "/data/data/pkg/files/".
            saveFileStr = getFilesDir().getParent() + File.separator + "files" + File.separator;
        }
        saveFile = new File(saveFileStr);
        FinalHttp fh = new FinalHttp();
        // 如果saveFile不存在，就创建
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        // The progress notification is posted before the URL is checked, so it appears even when
        // no URL was passed.
        InitNotification();
        fh.configTimeout(20000);
        // The intent can be null when the system restarts the service, so a missing intent is
        // treated like a missing URL.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null || "".equals(url)) {
            Toast.makeText(this, "下载失败，请重新下载", Toast.LENGTH_LONG).show();
        } else {
            fh.download(url, saveFileStr + "shihuashishuo.apk", callback);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private Notification notification;
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;

    private void InitNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification(R.drawable.push_logo, getString(R.string.app_name) + "正在下载",
                System.currentTimeMillis() + 20);
        remoteViews = new RemoteViews(getPackageName(), R.layout.newversion_view_1);
        remoteViews.setTextViewText(R.id.textView1, getString(R.string.app_name) + "正在升级");
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.contentView = remoteViews;
        // While downloading, the notification's tap target is an empty `Intent`.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), 0);
        notification.contentIntent = contentIntent;
        notificationManager.notify(id, notification);

    }

    private void LoadingSet_Notification(int num) {
        remoteViews.setTextViewText(R.id.textView2, num + "%");
        // The bar's maximum of 100 matches the 0 to 100 percentage computed in `onLoading`.
        remoteViews.setProgressBar(R.id.progressBar2, 100, num, false);
        notification.contentView = remoteViews;
        notificationManager.notify(id, notification);

    }

    private void Loading_Success_Set_Notification(File t) {
        // The progress layout and notification are replaced by new ones under the same id, so the
        // completion notice takes the progress notice's place.
        remoteViews = new RemoteViews(getPackageName(), R.layout.update_success_view_1);
        notification = new Notification(R.drawable.ic_launcher, getString(R.string.app_name) + "下载完成",
                System.currentTimeMillis() + 20);
        remoteViews.setTextViewText(R.id.textView1, getString(R.string.app_name) + "下载完成！");
        notification.contentView = remoteViews;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, VersionUitls.installApk(t), 0);
        notification.contentIntent = contentIntent;
        notificationManager.notify(id, notification);

    }

    AjaxCallBack<File> callback = new AjaxCallBack<File>() {
        @Override
        public void onLoading(long count, long current) {
            super.onLoading(count, current);
            Log.i("VersionUpgradeActivity", count + "---" + current);
            // Multiplying in long before dividing keeps the fraction. With a `count` of 2048000
            // and a `current` of 512000, this gives 51200000 / 2048000 = 25; dividing first would
            // give 0.
            int num = (int) (100L * current / count);
            // 在通知栏显示
            LoadingSet_Notification(num);

            Intent intent = new Intent();
            // `FLAG` 0 marks a progress update. `FinishActivity` sends 1 after both success and
            // failure.
            intent.putExtra(FLAG, 0);
            intent.setAction("com.version.upgrade");
            // 显示进度
            intent.putExtra(INTNEN_NAME, num);
            sendBroadcast(intent);
        }

        @Override
        public void onSuccess(File t) {
            if (t.exists() && t.isFile()) {
                Loading_Success_Set_Notification(t);
                if (!VersionUitls.ExistSDCard()) {
                    // Only when the file sits in internal storage is `VersionUitls.exec` run on
                    // its path before the installer starts.
                    VersionUitls.exec(t.toString());
                }
                Intent installApk = VersionUitls.installApk(t);
                startActivity(installApk);
                FinishActivity();

            }

        }

        private void FinishActivity() {
            Intent intent = new Intent();
            intent.putExtra(FLAG, 1);
            intent.setAction("com.version.upgrade");
            sendBroadcast(intent);
            // The final broadcast goes out before the service stops, so listeners learn the
            // download has ended.
            stopSelf();
        }

        @Override
        public void onFailure(Throwable t, int errorNo, String strMsg) {
            Log.i("Tag", "==" + strMsg + errorNo);
            FinishActivity();
            Toast.makeText(VersionService.this, "下载失败，请重新下载", Toast.LENGTH_SHORT).show();

        }

    };
}

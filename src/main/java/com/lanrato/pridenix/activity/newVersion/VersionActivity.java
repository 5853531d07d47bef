/*
 * Shows the server's new version and its description, which arrive as a `VersionVo` under the
 * "update" extra. On confirmation, it hands the APK URL to the system `DownloadManager`. The file
 * goes into the public Downloads folder, named after the app name plus the version plus ".apk".
 * The download id is saved in the default shared preferences under `DL_ID` and the activity
 * finishes. If the download provider is disabled, the activity opens its settings page instead and
 * saves 0 as the id.
 */
package com.lanrato.pridenix.activity.newVersion;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.VersionVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VersionActivity extends Activity implements View.OnClickListener {
    private TextView versionName;
    private TextView versionDescription;
    private TextView cancel;
    private TextView update;
    private DownloadManager downloadManager;
    private VersionVo versionVo;
    /**
     * Preference key under which `update` stores the enqueued download id, or 0 when nothing was
     * enqueued.
     */
    private final static String DL_ID = "downloadIdsdfs";
    private SharedPreferences prefs;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.newversion_activity);
        init();
        initEvent();
    }

    private void initEvent() {
        cancel.setOnClickListener(this);
        update.setOnClickListener(this);
    }

    private void init() {
        versionVo = (VersionVo) getIntent().getSerializableExtra("update");
        // Requires the "update" extra to be present. For an app name "X" and version "2.1", this
        // gives "X2.1.apk", used as both the file name and the notification title.
        name = getResources().getString(R.string.app_name) + versionVo.getVersion() + ".apk";

        versionName = (TextView) findViewById(R.id.tv_versionname);
        versionDescription = (TextView) findViewById(R.id.tv_versiondescription);
        cancel = (TextView) findViewById(R.id.btn_versioncancle);
        update = (TextView) findViewById(R.id.btn_versionupdate);

        versionName.setText("升级到" + versionVo.getVersion());
        versionDescription.setText(versionVo.getMiaoshu());

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_versioncancle:
                finish();
                break;
            case R.id.btn_versionupdate:
                update();
                break;

            default:
                break;
        }
    }

    private void update() {
        if (!hasSdcard()) {
            Toast.makeText(VersionActivity.this, "请插入SD卡", Toast.LENGTH_SHORT).show();
        } else {
            // 下载的路径
            String url = versionVo.getUrl();
            // The URL is percent-encoded segment by segment before parsing. The MIME lookup below
            // uses the raw URL, and only its extension matters there.
            Uri resource = Uri.parse(encodeGB(url));
            // 创建请求
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // 移动网络和WiFi都允许下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // 不允许漫游
            request.setAllowedOverRoaming(false);

            // 获取Mime
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            request.setMimeType(mimeString);

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 在下载管理界面中显示
            request.setVisibleInDownloadsUi(true);
            // Writes to shared external storage, which is why `hasSdcard` is checked first.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            request.setTitle(name);
            String downloadApp = "com.android.providers.downloads";
            long Id = 0;
            int state = getPackageManager().getApplicationEnabledSetting(downloadApp);
            // These are the enabled-setting values the code treats as the download provider being
            // disabled. Nothing is enqueued, and `Id` stays 0.
            if (state == 2 || state == 3 || state == 4) {
                // 下载管理被禁用，跳转到系统设置
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + downloadApp));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {

                    // Fallback when no activity handles the app-details screen: opens the general
                    // application list.
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                    startActivity(intent);
                }
            } else {
                Id = downloadManager.enqueue(request);
            }
            // 保存id
            prefs.edit().putLong(DL_ID, Id).commit();
            finish();
        }
    }

    /**
     * 检查是否存在SDCard
     *
     * @return 是否存在SDCard： true存在 false不存在
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only `MEDIA_MOUNTED` counts; read-only or unmounted storage returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    // 对url进行转码
    public String encodeGB(String string) {
        // 转换中文编码
        String split[] = string.split("/", -1);
        for (int i = 1; i < split.length; i++) {
            try {
                // Index 0, the scheme, is never encoded. Each later segment is GB2312-encoded,
                // which also turns spaces into "+" and ":", "?", "&", "=" into escapes.
                split[i] = URLEncoder.encode(split[i], "GB2312");
            } catch (
                    UnsupportedEncodingException e
                    )

            {
                // If the charset is unsupported, the segment is appended unencoded.
                e.printStackTrace();
            }
            split[0] = split[0] + "/" + split[i];
        }
        split[0] = split[0].replaceAll("\\+", "%20");// 处理空格
        // 保留端口和查询参数中的分隔符
        split[0] = split[0].replace("%3A", ":").replace("%3F", "?").replace("%26", "&").replace("%3D", "=");
        return split[0];
    }
}

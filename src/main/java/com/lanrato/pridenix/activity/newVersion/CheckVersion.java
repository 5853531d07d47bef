/*
 * Compares the installed version name with the one the server reports, fetching the server's value
 * on a background task. When they differ, it opens `VersionActivity` and passes the server's
 * `VersionVo`. The constructor's flag goes to `MyAsyncTask` and also decides whether an "already
 * up to date" toast appears.
 */
package com.lanrato.pridenix.activity.newVersion;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lanrato.pridenix.beans.VersionVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;

/**
 * 检查版本更新 检查成功后 跳VersionActivity<br/>
 * 需要参数：activity实体,boolean 是否需要活动提示
 * <p/>
 * 使用：<br/>
 * 在需要的地方 new CheckVersion(this,参数自己定).getVersion();<br/>
 */
public class CheckVersion {
    private Activity mActivity;
    private boolean isShowDialog;
    private String versionName;

    public CheckVersion(Activity context, boolean isShow) {
        mActivity = context;
        isShowDialog = isShow;
    }

    public void getVersion() {
        // 当前版本
        versionName = VersionUitls.getVersionName(mActivity);
        MyAsyncTask<VersionVo> asyncTask = new MyAsyncTask<VersionVo>(mActivity, isShowDialog) {

            @Override
            public VersionVo execInBackground(Void... params) throws Exception {
                return RemoteImpl.getInstance().getNewVersion();
            }

            @Override
            public void exception() {

            }

            @Override
            public void after(VersionVo result) {
                if (Code.SUCCESS.equals(result.getCode())) {
                    // This is plain string inequality, not an ordering. Any difference opens the
                    // update screen, including a server version such as "1.2" when "1.3" is
                    // installed.
                    if (!result.getVersion().equals(versionName)) {
                        Intent intent = new Intent(mActivity, VersionActivity.class);
                        // 服务器版本
                        intent.putExtra("update", result);
                        mActivity.startActivity(intent);
                    } else if (isShowDialog) {
                        Toast.makeText(mActivity, "您的应用已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        asyncTask.execute();
    }

}

/*
 * Android login screen that takes a phone number and password and runs a two-stage login. Two text
 * watchers validate each field and enable the login button only when both are valid. A click
 * starts the first remote login, and the result code picks the outcome. On success the user data
 * is saved to shared preferences and the Constants statics, the wallet and Dumpling are told, and
 * broadcasts go to LoginReceiver and the main screen. submitData then sends the same credentials
 * to a second backend, saves more profile fields, broadcasts again and shows LoginDialog. onCreate
 * must register the receiver that onDestroy unregisters.
 */
package com.pridenix.sinologin.activity.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridenix.dumping.DumplingInterface;
import com.pridenix.sinologin.R;
import com.pridenix.sinologin.activity.BaseActivity;
import com.pridenix.sinologin.activity.IBase;
import com.pridenix.sinologin.api.RemoteImpl;
import com.pridenix.sinologin.bean.BaseVo;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinologin.bean.UserInfoVo;
import com.pridenix.sinologin.dialog.LoginDialog;
import com.pridenix.sinologin.receiver.LoginReceiver;
import com.pridenix.sinologin.system.Constants;
import com.pridenix.sinologin.task.MyAsyncTask;
import com.pridenix.sinologin.util.IntentUtil;
import com.pridenix.sinologin.util.SharedPreferenceUtil;
import com.pridenix.sinologin.util.TextUtil;
import com.pridenix.sinologin.util.ValidUtil;
import com.pridenix.wallet.app.SinoValueManager;

/**
 * <p>FileName:LoginActivity.java</p>
 * 功能：登陆
 * 
 */
public class LoginActivity extends BaseActivity implements IBase, View.OnClickListener {

    /**
     * Shared-preference key under which the first login stage stores the auth value returned by
     * the server.
     */
    public static String auth = "AUTH";
    
    /**
     * Keys for SharedPreferenceUtil.saveString: pPhone is written by the first stage, and the
     * other fifteen by submitData from the second response.
     */
    public static String pUsername = "USERNAME";
    public static String pJifen = "JIFEN";
    public static String pId = "ID";
    public static String pSex = "SEX";
    public static String pImg = "IMG";
    public static String pNickname = "NICKNAME";
    public static String pBackground = "BACKGROUND";
    public static String pRemark = "REMARK";
    public static String pTag = "TAG";
    public static String pShengri = "SHENGRI";
    public static String pEmail = "EMAIL";
    public static String pQuyu = "QUYU";
    public static String pUserid = "USERID";
    public static String pChannel = "CHANNEL";
    public static String pCoin = "COIN";
    public static String pPhone = "PHONE";
    
    /**
     * 登陆按钮
     */
    private Button login;
    /**
     * 球球手机号码
     */
    private EditText loginPhone;
    /**
     * 球球号码密码
     */
    private EditText loginPassword;
    /**
     * 忘记密码
     */
    private TextView loginFontPasswordLl;
    
    /**
     * 免密码登陆按钮
     */
    private TextView nohave_pwd_login_tv;
    /**
     * 球球手机号码 
     */
    private String phone;
    /**
     * 球球手机号码密码
     */
    private String password;
    
    /**
     * 手机号码是否合法
     */
    private boolean phoneflag = false;
    /**
     * 密码是否合法
     */
    private boolean passwordflag = false;
    
    /**
     * 编号
     */
    private String proIden;
    /**
     * 常见问题
     */
    private RelativeLayout knowpassport;
    /**
     * 登陆广播接收者
     */
    private LoginReceiver mReceiver;
    /**
     * 索引
     */
    private int mIndedx = - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_login);
        // The activity joins the shared IntentUtil.ALL_ACTIVITY list only when that list exists,
        // so IntentUtil.finishActivityAll in the dialog's cancel path can reach this screen.
        if (IntentUtil.ALL_ACTIVITY != null) {
            IntentUtil.ALL_ACTIVITY.add(this);
        }
        titleView.setText(R.string.login);
        templateButtonLeft.setVisibility(View.VISIBLE);
        titleRightText.setVisibility(View.VISIBLE);
        proIden = Constants.proIden;
        // init must run before addListener, because addListener attaches listeners to the views
        // that init looks up; the other order would dereference null fields.
        init();
        addListener();
        // The caller's "index" extra, or -1 when it is absent, is passed on unchanged in the
        // success broadcast to LoginReceiver.
        mIndedx = getIntent().getIntExtra("index", -1);
        mReceiver = new LoginReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.pridenix.sinologin.receiver.LoginReceiver");
        // The action string matches the one that login() and its exception path broadcast, so this
        // activity's own receiver hears both outcomes.
        registerReceiver(mReceiver, mFilter);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; each instance registers exactly one receiver
        // and releases it here.
        unregisterReceiver(mReceiver);
    }

    @Override
    public void init() {
        login = (Button) findViewById(R.id.login);
        // The button starts disabled because both validity flags start false.
        login.setClickable(false);// 按钮不可点击
        loginPhone = (EditText) findViewById(R.id.login_phone);
        loginPassword = (EditText) findViewById(R.id.login_password);
        loginFontPasswordLl = (TextView) findViewById(R.id.forget_pwd_tv);
        nohave_pwd_login_tv = (TextView) findViewById(R.id.nohave_pwd_login_tv);
        knowpassport = (RelativeLayout) findViewById(R.id.know_passport);
    }

    @Override
    public void addListener() {
        titleRightText.setOnClickListener(this);
        templateButtonLeft.setOnClickListener(this);
        login.setOnClickListener(this);
        nohave_pwd_login_tv.setOnClickListener(this);
        knowpassport.setOnClickListener(this);
        loginFontPasswordLl.setOnClickListener(this);
        loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // The phone field is cached here for login() and submitData. A non-empty result
                // from validPhone counts as invalid. For example, with passwordflag already true,
                // a valid phone sets phoneflag and enables the button, and a later invalid edit
                // disables it again at once.
                phone = loginPhone.getText().toString();
                String strPhone = ValidUtil.validPhone(phone);// 验证输入手机号是否合法
                if (TextUtil.stringIsNotNull(strPhone)) {
                    phoneflag = false;
                    login.setClickable(false);// 按钮不可点击
                    login.setBackgroundResource(R.drawable.nottouch_button);
                } else {
                    phoneflag = true;
                    // An invalid password keeps the button disabled even when the phone is valid;
                    // whichever field becomes valid second enables it.
                    if (passwordflag) {
                        login.setClickable(true);// 按钮可以点击
                        login.setBackgroundResource(R.drawable.apply_btn_selector_moring);
                    }
                }
            }
        });
        loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher: it caches the password and treats a non-empty
                // validPassword result as invalid.
                password = loginPassword.getText().toString();
                String strPassword = ValidUtil.validPassword(password);// 验证输入密码是否合法
                if (TextUtil.stringIsNotNull(strPassword)) { // 验证用户密码合法性
                    passwordflag = false;
                    login.setClickable(false);// 按钮不可点击
                    login.setBackgroundResource(R.drawable.nottouch_button);
                } else {
                    passwordflag = true;
                    // The button is enabled only if the phone field was already valid.
                    if (phoneflag) {
                        login.setClickable(true);// 按钮可以点击
                        login.setBackgroundResource(R.drawable.apply_btn_selector_moring);
                    }
                }
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        // Only the navigation branches set the intent, so login and back start no activity at the
        // end.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.login) {
            // The non-short-circuit & reads both flags, with the same outcome as &&; it guards the
            // call even if a click arrives while the button is disabled.
            if (passwordflag & phoneflag) {
                login();
            }
            
        }
        else if (id == R.id.title_but_left) {
            finish();
        }
        else if (id == R.id.title_right_text) {
            intent = new Intent(this, ReightActivity.class);
        }
        else if (id == R.id.nohave_pwd_login_tv) {
            intent = new Intent(this, NoPasswordQuicklyLoginActivity.class);
        }
        else if (id == R.id.know_passport) {
            intent = new Intent(this, KnowPassportActivity.class);
        }
        else if (id == R.id.forget_pwd_tv) {
            intent = new Intent(this, FindPasswordActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
    
    /**
     * 执行登陆操作
     */
    private void login() {
        // The remote call uses the cached phone and password plus the product code taken in
        // onCreate; the logining string is given to MyAsyncTask.
        new MyAsyncTask<BaseVo>(this, getString(R.string.logining)) {
            
            @Override
            public BaseVo before(Void... params) throws Exception {
                return RemoteImpl.getInstance().login(phone, password, proIden);
            }
            
            @Override
            public void after(BaseVo result) {
                // Result codes: "1" is success, "102" clears only the password, "100" clears both
                // fields, "103" shows a permission message and keeps the input, and any other code
                // clears the password.
                if (result.getCode().equals("1")) {// 登录成功
                    // User data goes to preferences, where it persists, and also to the Constants
                    // static fields for direct access within the process.
                    UserInfoVo info = result.getResult();
                    SharedPreferenceUtil.saveUserName(LoginActivity.this, info.getUserName());
                    SharedPreferenceUtil.saveNickName(LoginActivity.this, info.getNickname());
                    SharedPreferenceUtil.saveUserIcon(LoginActivity.this, info.getSrc());
                    SharedPreferenceUtil.saveUserId(LoginActivity.this, info.getId());
                    SharedPreferenceUtil.saveSex(LoginActivity.this, info.getSex());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pPhone, info.getPhone());
                    SharedPreferenceUtil.saveString(LoginActivity.this, auth, info.getAuth());
                    // *保存全局静态变量*
                    Constants.nickname = info.getNickname();
                    Constants.username = info.getUserName();
                    Constants.userId = info.getId();
                    Constants.userIcon = info.getSrc();
                    Constants.sex = info.getSex();
                    // *保存钱包用户信息*
                    SinoValueManager.getInstance().setIdProductPhone(LoginActivity.this, info.getId(), Constants.proIden, info.getUserName());
                    // *调用Dumpling登录接口*
                    DumplingInterface.login(LoginActivity.this, info.getUserName(), info.getId());
                    // *给登录界面发送登录成功广播*
                    Intent intent = new Intent();
                    // This broadcast reaches the LoginReceiver registered in onCreate with the
                    // code, user info and the caller's index; setPackage keeps it inside this app.
                    intent.putExtra("code", result.getCode());
                    intent.putExtra("userInfo", result.getResult());
                    intent.putExtra("index", mIndedx);
                    intent.setAction("com.pridenix.sinologin.receiver.LoginReceiver");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    // *给首页发送登录成功广播*
                    Intent intent_main = new Intent();
                    intent_main.putExtra("code", result.getCode());
                    intent_main.putExtra("userInfo", result.getResult());
                    intent_main.putExtra("loginvo", result);
                    // Flag 1 marks the first-stage broadcast on this action; submitData sends flag
                    // 2 on the same action, so a receiver can tell the stages apart.
                    intent_main.putExtra("flag", 1);
                    intent_main.setAction("com.pridenix_main_project_lanrato");
                    intent_main.setPackage(getPackageName());
                    sendBroadcast(intent_main);
                    
                    // ***第二步提交数据***
                    submitData();
                }
                else if (result.getCode().equals("102")) {// 密码输入错误,请重新输入
                    showShortToast(getString(R.string.password_error));
                    // After a wrong password the phone stays filled in; clearing the password
                    // fires its watcher, which disables the button again.
                    loginPassword.setText("");
                }
                else if (result.getCode().equals("100")) {// 用户名不存在,请尝试其他用户名称或者注册用户
                    // An unknown user clears both fields, so both watchers disable the button.
                    loginPassword.setText("");
                    loginPhone.setText("");
                    showShortToast(getString(R.string.no_exist_user));
                }
                else if (result.getCode().equals("103")) {
                    showShortToast(getString(R.string.no_login_permission));
                } else {
                    showShortToast(getString(R.string.login_failed));
                    loginPassword.setText("");
                }
            }
            
            @Override
            public void exception() {
                // *失败后给登录界面发一个广播*
                Intent intent = new Intent();
                // A failed request sends an empty code with no userInfo or index, so the receiver
                // gets a failure it can tell apart from code "1".
                intent.putExtra("code", "");
                intent.setAction("com.pridenix.sinologin.receiver.LoginReceiver");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        }.execute();
    }
    
    /**
     * Kept in a field so that the callbacks created in dialog() can dismiss it.
     */
    private LoginDialog dialog;
    private void dialog() {
        System.out.println("走这了吗？");
        dialog = new LoginDialog(this);
        dialog.setCallBack(new LoginDialog.CallBack() {
            
            @Override
            public void sure() {
                // Confirming closes the dialog and this activity, then shows a success toast.
                dialog.dismiss();
                finish();
                LoginActivity.this.showShortToast("登录成功，已跳转");
            }
            
            @Override
            public void cancle() {
                // Cancelling closes the activities listed in IntentUtil and opens
                // KnowPassportActivity.
                IntentUtil.finishActivityAll();
                Intent accountIntent = new Intent(LoginActivity.this, KnowPassportActivity.class);
                startActivity(accountIntent);
            }
        });
        // Touching outside does not close the dialog, so the user must pick one of the two
        // callbacks.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
      
    /**
     * 第二步传递数据到我们自己的后台
     */
    private void submitData() {
        
        // Unlike login(), this task gets a false flag and no progress message string.
        new MyAsyncTask<LoginVo>(false, LoginActivity.this) {
            
            @Override
            public LoginVo before(Void... params) throws Exception {
                // Sends the same cached phone and password from the first stage, with an empty
                // string as the third argument.
                return RemoteImpl.getInstance().phpLoginSubmitData(phone, password, "");
            }
            
            @Override
            public void after(LoginVo result) {
                // Success saves the fifteen profile fields under the p* keys; pPhone and auth stay
                // as the first stage wrote them.
                if (result.getCode().equals("1")) {
                    System.out.println("进入了PHP后台");
                    SharedPreferenceUtil.saveString(LoginActivity.this, pUsername, result.getUser_name());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pNickname, result.getNick_name()); 
                    SharedPreferenceUtil.saveString(LoginActivity.this, pImg, result.getImg());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pId, result.getId());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pSex, result.getSex());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pJifen, result.getJifen()); 
                    SharedPreferenceUtil.saveString(LoginActivity.this, pRemark, result.getRemark());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pTag, result.getTag());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pUserid, result.getUserid());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pEmail, result.getEmail());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pQuyu, result.getQuyu());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pChannel, result.getChannel());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pCoin, result.getCoin());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pShengri, result.getShengri());
                    SharedPreferenceUtil.saveString(LoginActivity.this, pBackground, result.getBackground());
                    /** 给首页发送登录成功广播 */
                    Intent intent_main = new Intent();
                    intent_main.putExtra("code", result.getCode());
                    intent_main.putExtra("loginvo", result);
                    // Flag 2 marks the second-stage result for the main screen, and it carries the
                    // LoginVo instead of user info.
                    intent_main.putExtra("flag", 2);
                    intent_main.setAction("com.pridenix_main_project_lanrato");
                    intent_main.setPackage(getPackageName());
                    sendBroadcast(intent_main);
                    // 第三步弹出登录提示对话框
                    dialog();
                } else {
                    showShortToast(result.getMessage());
                }
            }
            
            // An error in this stage shows nothing and sends no broadcast, so the first-stage
            // results stand and no dialog opens.
            @Override
            public void exception() {
                
            }
        }.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; this screen handles no activity results.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

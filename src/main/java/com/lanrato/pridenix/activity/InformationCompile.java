/*
 * Shows and edits the signed-in user's profile. onCreate finds the views, attaches click listeners
 * and loads the profile from the remote service into the views and the tag list. Taps on rows
 * either open an editor activity or a dialog; the values those return come back through
 * onActivityResult, and changes to birthday, residence, tags and head image are sent to RemoteImpl
 * from MyAsyncTask subclasses. The head image goes from camera or album, through a crop activity,
 * into a Base64 JPEG upload. Tags live in tagList and are redrawn by creatMark; onClick sets
 * editMark, oldTag and deleteTag before showing the tag dialog, and doPositive and doNegative read
 * them when the dialog answers.
 */
package com.lanrato.pridenix.activity;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.BitmapUtiles;
import com.lanrato.pridenix.util.ConversionUtil;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.DialogOfTagSetting;
import com.lanrato.pridenix.widget.MyDialog;
import com.lanrato.pridenix.widget.MyViewGroup;
import com.lanrato.pridenix.widget.dialog.DialogPersonalAddress;
import com.lanrato.pridenix.widget.dialog.MyDatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;

/**
 * 信息编辑界面
 */
public class InformationCompile extends AbstractActivity implements View.OnClickListener,
		DialogOfTagSetting.TagSettingListener, MyDialog.MyDialogListener, DialogPersonalAddress.AddressDialogListener {
	public static final int NONE = 0;
	/**
	 * Request codes for the head image flow, each handled in onActivityResult: camera capture,
	 * then album pick, then the crop result that both of them lead to.
	 */
	public static final int PHOTOHRAPH = 10;// 拍照
	public static final int PHOTOZOOM = 20; // 缩放
	public static final int PHOTORESOULT = 30;// 结果
	public static final String IMAGE_UNSPECIFIED = "image/*";

	private DialogOfTagSetting dialogOfTagSetting;
	private DialogPersonalAddress dialogPersonalAddress;

	private MyAsyncTask<UserVo> addTagTask;// 添加标签
	private MyAsyncTask<UserVo> dele2modTagTask;// 删除(修改)标签
	private MyAsyncTask<UserVo> uploadTask;// 上传头像

	private RelativeLayout informationHead; // 头像布局
	private RelativeLayout mNickname, mSexuality, mEmail, mBirthday, mResidence;// 列表标题

	private MyDialog myDialog;// 拍照或选择图片对话框

	private Bitmap defauleHead; // 默认头像
	private FinalBitmap finalBitmap;// 自定义网络头像加载

	private TextView tvAdd; // 添加个性标签按钮
	private MyViewGroup markViews;// 标签容器

	/**
	 * Current signature text. It stays empty until the profile load or the signature editor
	 * supplies a value, and it is what gets passed to that editor.
	 */
	private String remark = "";
	private LoadNetDataTask<UserVo> netDataTask;// 加载资料数据

	/**
	 * The order here matches the tag views: creatMark gives the view for tagList.get(i) the id i.
	 */
	private ArrayList<String> tagList = new ArrayList<String>();// 标签列表
	/**
	 * Text of the tag last tapped, recorded by onClick. doPositive compares against it to skip
	 * unchanged edits, and it is what the modify and delete calls send.
	 */
	private String oldTag;

	/**
	 * -1 means the dialog is adding a tag. Otherwise it is the tagList index being edited, used by
	 * doPositive and doNegative after the server replies.
	 */
	private int editMark = -1;// 标签编辑位置
	private boolean deleteTag = false;// 标签是否删除

	private TextView changepsw, informationIndividuality, nickname, sexuality, email, residence, birthday;
	private ImageView mHead;
	/**
	 * Set by takePhotoes as "/" plus a yyyyMMddHHmmss timestamp plus ".jpg" under external
	 * storage, and read again when the camera result arrives.
	 */
	private String imageName;
	// 日期自定义对话框
	private MyDatePickerDialog datePickerDialog;
	/**
	 * Rebuilt on every birthday tap and then changed in place by listener, so it holds the date
	 * chosen in the picker.
	 */
	private Calendar cal;
	private String mbirthday2;
	/**
	 * Last residence known to match the server, so resetAddress can skip a choice that changes
	 * nothing.
	 */
	private String mResidenceTag = "";
	/**
	 * Used both to parse the birthday shown on screen and to format the picked date, e.g.
	 * "1990-05-17".
	 */
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.title_inforamtioncompile);
		setContentView(R.layout.activity_informationcompile);
		// init must run first, because initEvents attaches listeners to the views it finds and
		// loadDate's setView uses those views and finalBitmap.
		init();
		initEvents();
		loadDate();

	}

	/**
	 * 加载资料
	 */
	private void loadDate() {
		// The profile is fetched in execInBackground and written to the views in setView;
		// loadFromCache returns null instead of a cached profile.
		netDataTask = new LoadNetDataTask<UserVo>() {
			private String[] markers;// 标签数据

			@Override
			public void setView(UserVo result) {
				// The server sends tags as one comma-separated string, and empty pieces are
				// dropped, e.g. "a,,b" becomes tagList [a, b].
				markers = result.getTag().split(",");
				// 标签
				tagList.clear();
				for (int i = 0; i < markers.length; i++) {
					if (!TextUtil.IsEmpty(markers[i])) {
						tagList.add(markers[i]);
					}
				}
				creatMark();
				String headImg = result.getImg();
				if (TextUtil.IsEmpty(headImg)) {
					headImg = "aaa";
				}
				// defauleHead is passed as the image for both the loading state and the failure
				// state.
				finalBitmap.display(mHead, headImg, defauleHead, defauleHead);
				if (TextUtil.IsEmpty(result.getRemark())) {
					SpannableString spannableString = new SpannableString(getString(R.string.informationIndividuality)
							+ getString(R.string.remark_empty));
					// Makes the first six characters of label plus text 18sp, converted to pixels.
					// The end index is exclusive, so this covers characters 0 to 5.
					spannableString.setSpan(new AbsoluteSizeSpan(ConversionUtil.sp2px(InformationCompile.this, 18)), 0, 6,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					informationIndividuality.setText(spannableString);
				} else {
					SpannableString spannableString = new SpannableString(getString(R.string.informationIndividuality)
							+ result.getRemark());
					spannableString.setSpan(new AbsoluteSizeSpan(ConversionUtil.sp2px(InformationCompile.this, 18)), 0, 6,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					informationIndividuality.setText(spannableString);
					// remark changes only when the server sends a non-empty signature, so an empty
					// one leaves the value from before.
					remark = result.getRemark();
				}
				nickname.setText(result.getNike_name());
				// A sex value that matches neither constant leaves the text view as it is.
				if (Constants.Sex.FEAMLE.sex.equals(result.getSex())) {
					sexuality.setText(Constants.Sex.FEAMLE.sexName);
				} else if (Constants.Sex.MALE.sex.equals(result.getSex())) {
					sexuality.setText(Constants.Sex.MALE.sexName);
				}
				email.setText(result.getEmail());
				birthday.setText(result.getShengri());
				residence.setText(result.getQuyu());
				mResidenceTag = result.getQuyu();
				// 更新缓存中的积分
				try {
					UserVo userVo = (UserVo) getCacheObj(CacheContants.USER);
					if (!TextUtil.IsEmpty(result.getJifen())) {
						String jifen = result.getJifen();
						userVo.setJifen(jifen);
					}
					putCacheObj(CacheContants.USER, userVo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public UserVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				UserVo userVo = RemoteImpl.getInstance().getUserInfo();
				return userVo;
			}
		};
		netDataTask.loadData();
	}

	@Override
	public void init() {
		titleView.setText(getResources().getString(R.string.title_inforamtioncompile));
		titleView.setTextColor(getResources().getColor(R.color.black));

		defauleHead = BitmapFactory.decodeResource(getResources(), R.drawable.defaultimgmy_img);// 获取原始头像图片

		informationHead = (RelativeLayout) findViewById(R.id.information_head);
		mHead = (ImageView) findViewById(R.id.iv_head);

		markViews = (MyViewGroup) findViewById(R.id.myviewgroup);

		informationIndividuality = (TextView) findViewById(R.id.information_individuality);
		nickname = (TextView) findViewById(R.id.et_nickname);
		sexuality = (TextView) findViewById(R.id.et_sexuality);
		email = (TextView) findViewById(R.id.email);
		birthday = (TextView) findViewById(R.id.birthday);
		residence = (TextView) findViewById(R.id.residence);

		changepsw = (TextView) findViewById(R.id.tv_changepsw);

		mNickname = (RelativeLayout) findViewById(R.id.rl_nickname);
		mSexuality = (RelativeLayout) findViewById(R.id.rl_sexuality);
		mEmail = (RelativeLayout) findViewById(R.id.rl_email);
		mBirthday = (RelativeLayout) findViewById(R.id.rl_brithday);
		mResidence = (RelativeLayout) findViewById(R.id.rl_residence);

		finalBitmap = FinalBitmap.create(this);
	}

	@Override
	public void initEvents() {
		informationHead.setOnClickListener(this);
		changepsw.setOnClickListener(this);
		informationIndividuality.setOnClickListener(this);
		mNickname.setOnClickListener(this);
		mSexuality.setOnClickListener(this);
		mEmail.setOnClickListener(this);
		mBirthday.setOnClickListener(this);
		mResidence.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// One Intent is shared by every branch, and each branch sets only its own target and
		// extras.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.information_head:
			if (myDialog == null) {
				myDialog = new MyDialog(this);
			}
			myDialog.show();
			break;
		case R.id.information_individuality:
			intent.setClass(this, ChangeIndividualityActivity.class);
			// This cuts the remark field itself, so the stored text also becomes at most 100
			// characters.
			if (remark.length() > 100) {
				remark = remark.substring(0, 100);
			}
			intent.putExtra("INDIVIDUALITY", remark);
			// The request codes 4369, 1, 16 and 272 used below must match the cases in
			// onActivityResult that read each editor's reply.
			startActivityForResult(intent, 4369); // 修改个性签名
			break;
		case R.id.rl_nickname:
			intent.setClass(this, ChangeNicknameActivity.class);
			intent.putExtra("NICKNAME", nickname.getText());
			startActivityForResult(intent, 1); // 修改昵称
			break;
		case R.id.rl_sexuality:
			intent.setClass(this, ChangeSexualityActivity.class);
			intent.putExtra("SEX", sexuality.getText());
			startActivityForResult(intent, 16); // 修改性别
			break;
		case R.id.rl_email:
			intent.setClass(this, ChangeEmailActivity.class);
			intent.putExtra("EMAIL", email.getText());
			startActivityForResult(intent, 272); // 修改邮箱
			break;
		case R.id.rl_brithday:
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Seeds the picker with the birthday shown on screen; empty or unparsable text falls back
		// to today. For example "1990-05-17" gives YEAR 1990, MONTH 4 (Calendar months start at
		// zero) and DAY_OF_MONTH 17.
		String	birthdayTime = birthday.getText().toString().trim();
		if (TextUtil.IsEmpty(birthdayTime)) {
			cal = Calendar.getInstance();
		}else{
			Date date;
			try {
				date = df.parse(birthdayTime);
				cal=Calendar.getInstance();
				cal.setTime(date);
			} catch (ParseException e) {
				cal = Calendar.getInstance();
				e.printStackTrace();
			}
		}
		// A new dialog is built on each tap. Its buttons are replaced with custom ones, and only
		// the positive one calls updateDate.
		datePickerDialog = new MyDatePickerDialog(this,listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
					.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.setCancelable(true);
			datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					datePickerDialog.dismiss();
				}
			});
			datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					datePickerDialog.dismiss();
					updateDate();
				}
			});
			datePickerDialog.show();
			break;
			case R.id.rl_residence:
				if(dialogPersonalAddress==null){
					dialogPersonalAddress = new DialogPersonalAddress(this);
					dialogPersonalAddress.setAddressDialogListener(this);
				}
				dialogPersonalAddress.show();
				break;
		case R.id.tv_changepsw:
			intent.setClass(this, ChangePasswordActivity.class);
			startActivity(intent);// 修改密码
			break;
		default:
			break;
		}
		// Tag views use their list index as their view id, so after the switch the tapped id is
		// compared with each index. A match records the tag for editing, and deleteTag is set to
		// true so the dialog's negative button deletes it.
		if (tagList.size() > 0) {
			for (int i = 0; i < tagList.size() + 1; i++) {
				if (v.getId() == i) {
					if (dialogOfTagSetting == null) {
						dialogOfTagSetting = new DialogOfTagSetting(this);
					}
					editMark = i;
					oldTag = tagList.get(i);
					dialogOfTagSetting.setTitle("个性标签").setPositiveBtn("保存").setNegativeBtn("删除").setMessage(oldTag).show();
					deleteTag = true;
				}
			}
		}
		// Id -1 is the add button from creatMark. editMark -1 makes doPositive add a tag, and
		// deleteTag false makes doNegative do nothing, so the negative button only closes the
		// dialog.
		if (v.getId() == -1) {
			if (tagList.size() == 8) {
				Toast.makeText(this, "最多添加8个标签", Toast.LENGTH_SHORT).show();
			} else {
				if (dialogOfTagSetting == null) {
					dialogOfTagSetting = new DialogOfTagSetting(this);
				}
				editMark = -1;
				deleteTag = false;
				dialogOfTagSetting.setTitle("添加个性标签").setPositiveBtn("确定").setNegativeBtn("取消").setMessage("").show();
				tvAdd.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Only writes into cal. updateDate calls it directly with the picker's current values.
	 */
	private OnDateSetListener listener = new OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, month);
			cal.set(Calendar.DAY_OF_MONTH, day);
		}
	};

	private void updateDate() {
		// Copies the picker's values into cal, formats them, and sends the birthday. The text view
		// changes only when the reply code is "0", and since exception() is empty, a failed
		// request keeps the old text without a message.
		DatePicker datePicker = datePickerDialog.getDatePicker();
		listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());

		// Kept in a field because both the background call and after() read it.
		mbirthday2 = df.format(cal.getTime());
		MyAsyncTask<UserVo> asyncTask = new MyAsyncTask<UserVo>(this) {

			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getChangeBirthday(mbirthday2);
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(UserVo result) {
				if (result != null) {
					if ("0".equals(result.getCode())) {
						birthday.setText(mbirthday2);
					}
				}
			}
		};
		asyncTask.execute();
	}

	/**
	 * 关闭对话框
	 */
	@Override
	public void cancel() {
		// Called through MyDialogListener. It closes whichever of the photo and address dialogs
		// have been created.
		if (myDialog != null) {
			myDialog.dismiss();
		}
		if(dialogPersonalAddress!=null){
			dialogPersonalAddress.dismiss();
		}
	}

	/**
	 * 选择相机
	 */
	@Override
	public void takePhotoes() {
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		imageName = "/" + getStringToday() + ".jpg";
		Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the picture to this file, so the PHOTOHRAPH result
		// rebuilds the path from imageName and does not read the returned intent.
		mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imageName)));
		startActivityForResult(mIntent, PHOTOHRAPH);
	}

	/**
	 * 获取当前系统时间
	 * 
	 * @return
	 */
	public static String getStringToday() {
		Date currentTime = new Date();
		// A new formatter is made on each call. Its format is precise to the second, so the name
		// comes out as 14 digits.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	/**
	 * 选择相册
	 */
	@Override
	public void setAlbum() {
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		// 打开手机中的相册
		Intent tIntent = new Intent("android.intent.action.PICK", null);
		// The URI the user picks comes back under PHOTOZOOM and goes straight to the crop step.
		tIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
		startActivityForResult(tIntent, PHOTOZOOM);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Intent intent = new Intent();
		switch (requestCode) {
		case PHOTOHRAPH:
			// Joining by string gives the same path as File(dir, imageName) in takePhotoes,
			// because imageName starts with "/".
			File picture = new File(Environment.getExternalStorageDirectory() + imageName);
			if (resultCode == RESULT_OK) {
				startPhotoZoom(Uri.fromFile(picture));
			}
			break;
		case PHOTOZOOM:
			try {
				// If the picker returns no data, the exception from data.getData() is caught here
				// and turned into the "no head image set" toast.
				startPhotoZoom(data.getData());
			} catch (Exception e) {
				Toast.makeText(this, "未设置头像", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			break;
		case PHOTORESOULT:
			if (data != null) {
				@SuppressWarnings("unused")
				Uri uri = data.getData();
				Bundle extras = data.getExtras();
				if (extras != null) {
					// The crop step was asked for return-data, so the cropped bitmap comes back in
					// the "data" extra. It is shown rounded right away, then compressed to JPEG at
					// quality 100 and Base64-encoded with default flags for the upload.
					Bitmap photo = extras.getParcelable("data");
					if (photo != null) {
						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
						mHead.setImageBitmap(BitmapUtiles.toRoundBitmap(photo));
						byte[] ba = stream.toByteArray();
						String str = Base64.encodeToString(ba, 0, ba.length, 0);
						upload(str);
					}
				}
			}
			break;
		case 4369:
			if (data != null) {
				String newRemark;
				newRemark = data.getStringExtra("INDIVIDUALITY");
				if (TextUtil.IsEmpty(newRemark)) {
					SpannableString spannableString = new SpannableString(getString(R.string.informationIndividuality)
							+ getString(R.string.remark_empty));
					spannableString.setSpan(new AbsoluteSizeSpan(ConversionUtil.sp2px(InformationCompile.this, 18)), 0, 6,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// An empty or missing reply shows the "empty" signature text, but remark still
					// takes the new value.
					remark = newRemark;
					informationIndividuality.setText(spannableString);
				} else {
					SpannableString spannableString = new SpannableString(getString(R.string.informationIndividuality)
							+ newRemark);
					spannableString.setSpan(new AbsoluteSizeSpan(ConversionUtil.sp2px(InformationCompile.this, 18)), 0, 6,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					informationIndividuality.setText(spannableString);
					remark = newRemark;
					LogUtil.i("remark", remark);
				}
			}
			break;
		case 1:
			if (data != null) {
				String newNickname;
				newNickname = data.getStringExtra("NICKNAME");
				nickname.setText(newNickname);
				intent.putExtra("NICKNAME", newNickname);
				// Sends the new nickname back to whoever started this activity, with result code
				// 0.
				setResult(Integer.parseInt("0"), intent);
			}
			break;
		case 272:
			if (data != null) {
				String changeEmail;
				changeEmail = data.getStringExtra("EMAIL");
				email.setText(changeEmail);
			}
			break;
		case 16:
			if (data != null) {
				String theSex;
				theSex = data.getStringExtra("SEX");
				// The sex editor replies "1" or "2", which become the labels shown here. Any other
				// value leaves the text as it is.
				if ("1".equals(theSex)) {
					sexuality.setText("男");
				} else {
					if ("2".equals(theSex)) {
						sexuality.setText("女");
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 上传头像
	 * 
	 * @param str
	 */
	private void upload(final String str) {
		// On Code.SUCCESS, the new image URL is put on this activity's own launch intent and
		// returned as its result, and the cached user's image is updated when the URL is
		// non-empty. Any other code sets the default picture as the background, while the cropped
		// bitmap set earlier stays as the image.
		uploadTask = new MyAsyncTask<UserVo>(InformationCompile.this) {

			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().uploadHeadImag(str);
			}

			@Override
			public void exception() {
				Toast.makeText(InformationCompile.this, getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void after(UserVo result) {
				if (result != null) {
					Toast.makeText(InformationCompile.this, result.getMessage(), Toast.LENGTH_SHORT).show();
					if (Code.SUCCESS.equals(result.getCode())) {
						Intent intent = InformationCompile.this.getIntent();
						intent.putExtra("HEADURL", result.getImg());
						setResult(Integer.parseInt("0"), intent);
						if (!TextUtil.IsEmpty(result.getImg())) {
							UserVo userVo = (UserVo) getCacheObj(CacheContants.USER);
							userVo.setImg(result.getImg());
							putCacheObj(CacheContants.USER, userVo);
						}
					} else {
						mHead.setBackgroundResource(R.drawable.defaultimgmy_img);
					}
				}
			}
		};
		uploadTask.execute();
	}

	/**
	 * 点击选择框头像缩放
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		// Asks the crop activity for a 1:1 crop scaled to 64x64, returned inline because
		// return-data is true, and reads it under PHOTORESOULT.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 64);
		intent.putExtra("outputY", 64);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTORESOULT);
	}

	/**
	 * 创建和删除标签(修改)
	 */
	public void creatMark() {
		// Rebuilds every tag view from tagList. The loop runs size + 1 times, and the last view is
		// the add button with id -1, kept in tvAdd. For example, tags [a, b] give views with ids
		// 0, 1 and -1.
		markViews.removeAllViews();
		for (int i = 0; i <= tagList.size(); i++) {
			TextView tvMarker = new TextView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ConversionUtil.dip2px(
					InformationCompile.this, 40));
			params.gravity = Gravity.CENTER;
			if (i == tagList.size()) {
				tvMarker.setBackgroundResource(R.drawable.mydata_content_bg_label_add);
				tvMarker.setTextColor(Color.BLACK);
				tvMarker.setId(-1);
				tvAdd = tvMarker;
				tvAdd.setGravity(Gravity.CENTER);
				LogUtil.i("创建添加标签");
			} else {
				String tag = new StringBuilder().append(tagList.get(i)).toString();
				tvMarker.setText(tag);
				tvMarker.setTextColor(Color.BLACK);
				tvMarker.setId(i);
				tvMarker.setBackgroundResource(R.drawable.mydata_content_bg_label_9);
			}
			// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the tag text is 13sp.
			tvMarker.setTextSize(2, 13);
			tvMarker.setLayoutParams(params);
			tvMarker.setOnClickListener(this);
			tvMarker.setVisibility(View.VISIBLE);
			markViews.addView(tvMarker);

			LogUtil.i("创建标签tvMarker==" + tvMarker);
		}
		// Hides the add button once eight or more tags exist, in line with the limit checked in
		// onClick.
		if (tagList.size() >= 8) {
			tvAdd.setVisibility(View.GONE);
		} else {
			tvAdd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 确定(编辑标签）(添加标签）
	 */
	@Override
	public void doPositive(final String message) {
		// Adds a tag when editMark is -1, and otherwise modifies oldTag. An unchanged edit returns
		// null, so after() does nothing. On code "0" an edit replaces the tag at the same index,
		// an empty new text just removes it, and the views are then rebuilt.
		addTagTask = new MyAsyncTask<UserVo>(InformationCompile.this) {

			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				if (editMark != -1) {
					if (oldTag.equals(message)) {
						return null;
					}
					return RemoteImpl.getInstance().modifyTag(oldTag, message);
				} else {
					return RemoteImpl.getInstance().addTag(message);
				}
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(UserVo result) {
				if (result != null) {
					if ("0".equals(result.getCode())) {
						if (editMark == -1) {
							tagList.add(message);
						} else {
							tagList.remove(editMark);
							if (!TextUtil.IsEmpty(message)) {
								tagList.add(editMark, message);
							}
						}
						creatMark();
					} else {
						showShortToastMessage(result.getMessage());
					}
				}
			}
		};
		addTagTask.execute();
	}

	/**
	 * 删除标签
	 */
	@Override
	public void doNegative() {
		// Acts only after a tap on an existing tag, which sets deleteTag. after() clears the flag,
		// removes tagList[editMark] only on code "0", and redraws whenever a reply arrives; a null
		// reply shows a delete-failed toast.
		if (deleteTag) {
			dele2modTagTask = new MyAsyncTask<UserVo>(this) {

				@Override
				public UserVo execInBackground(Void... params) throws Exception {
					return RemoteImpl.getInstance().deleteTag(oldTag);
				}

				@Override
				public void exception() {

				}

				@Override
				public void after(UserVo result) {
					deleteTag = false;
					if (result != null) {
						if ("0".equals(result.getCode())) {
							tagList.remove(editMark);
						}
						creatMark();
					} else {
						showShortToastMessage("删除失败");
					}
				}
			};
			dele2modTagTask.execute();
		}
	}

	/**
	 * 取消异步任务
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Calls cancel(true) on each task held in a field. Tasks created as locals or through
		// netDataTask are not reachable here.
		if (uploadTask != null) {
			uploadTask.cancel(true);
		}
		if (addTagTask != null) {
			addTagTask.cancel(true);
		}
		if (dele2modTagTask != null) {
			dele2modTagTask.cancel(true);
		}
	}
	@Override
	public void resetAddress(final String address) {
		// The address dialog is closed first. A request is sent only for a non-empty address that
		// differs from mResidenceTag, and on code "0" the text and mResidenceTag are updated, so
		// choosing the same address again sends nothing.
		if(dialogPersonalAddress!=null){
			dialogPersonalAddress.dismiss();
		}
		if(TextUtil.isNotEmpty(address)&&!address.equals(mResidenceTag)){
			MyAsyncTask<UserVo> task = new MyAsyncTask<UserVo>(this){

				@Override
				public UserVo execInBackground(Void... params) throws Exception {
					return RemoteImpl.getInstance().getChangeResidence(address);
				}

				@Override
				public void exception() {
					showShortToastMessage(getString(R.string.failure));
				}

				@Override
				public void after(UserVo result) {
					if(result!=null){
						if("0".equals(result.getCode())){
							residence.setText(address);
							mResidenceTag=address;
							showShortToastMessage("保存成功");
						}
					}
				}
			};
			task.execute();
		}
	}
}

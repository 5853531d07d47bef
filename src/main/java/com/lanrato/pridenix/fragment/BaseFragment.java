/*
 * Gives fragments a shared shell: onCreateView inflates a template with a title bar, a content
 * container and a hidden reload view, then places the subclass's view from createViewAdded into
 * that container. LoadNetDataTask is the loading pattern subclasses build on. The subclass
 * supplies execInBackground, loadFromCache and setView, and loadData runs them through a
 * MyAsyncTask subclass that renders either through setView or by reflective field-to-view binding.
 * On failure it falls back to the cache or shows the reload view, whose click runs loadData again.
 * A LoadNetDataTask reads reLoadView and mainBody, so it must be created only after onCreateView
 * has run.
 */
package com.lanrato.pridenix.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.config.SinoApplication;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.task.TaskConfig;
import com.lanrato.pridenix.util.ACache;
import com.lanrato.pridenix.util.ResUtiles;
import com.pridenix.sinologin.activity.login.LoginActivity;

import java.lang.reflect.Field;

import net.tsz.afinal.FinalBitmap;

public abstract class BaseFragment extends Fragment {
	protected TextView titleView;
	/**
	 * Read once in onCreateView, so it must be true before the view is created for the title bar
	 * to stay visible; changing it later has no effect on an existing view.
	 */
	protected boolean isTemplate = false;
	protected Bitmap defaultPic;
	protected ViewGroup mainBody;
	protected TextView titleRightText;
	protected ImageButton templateButtonLeft;
	protected ImageButton templateButtonRight;
	private View reLoadView;

	private View titleBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Reads whatever is stored under key in the activity's ACache and casts it, so a value of
	 * another type stored there throws ClassCastException.
	 */
	public BaseVo getCacheObj(String key) {
		ACache ac = ACache.get(getActivity());
		BaseVo ab = (BaseVo) ac.getAsObject(key);
		return ab;
	}

	public void putCacheObj(String key, BaseVo vo) {
		ACache ac = ACache.get(getActivity());
		ac.put(key, vo);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.template, null);
		mainBody = (ViewGroup) view.findViewById(R.id.view_mainBody);
		reLoadView = view.findViewById(R.id.reLoadView);
		reLoadView.setVisibility(View.GONE);
		titleBar = view.findViewById(R.id.titleBar);
		titleRightText = (TextView) view.findViewById(R.id.title_right_text);
		templateButtonLeft = (ImageButton) view.findViewById(R.id.title_but_left);
		templateButtonRight = (ImageButton) view.findViewById(R.id.title_but_right);
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The left title button removes this fragment through its fragment manager.
				getFragmentManager().beginTransaction().remove(BaseFragment.this).commit();
			}
		});
		titleView = (TextView) view.findViewById(R.id.title_text);
		if (!isTemplate) {
			titleBar.setVisibility(View.GONE);
		}
		mainBody.addView(createViewAdded(inflater, savedInstanceState));
		return view;
	}

	/**
	 * Starts LoginActivity and returns false when SharedPreferenceUtil.isNoLogin is false; returns
	 * true with no navigation when it is true.
	 */
	public boolean intentLoginActivity() {
		boolean flag = true;
		if (!SharedPreferenceUtil.isNoLogin(getActivity())) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			startActivity(intent);
			flag = false;
		} else {
			flag = true;
		}
		return flag;
	}

	public void showShortToastMessage(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	public abstract View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState);

	public abstract class LoadNetDataTask<Result> {
		TaskConfig taskConfig = new TaskConfig();

		/**
		 * Puts a progress dialog into the default TaskConfig and points the reload view at this
		 * task; each new task replaces the listener, so a reload click reruns the most recently
		 * created task.
		 */
		public LoadNetDataTask() {
			ProgressDialog progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("加载中");
			taskConfig.setProgressDialog(progressDialog);
			reLoadView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadData();
				}
			});

		}

		/**
		 * Replacing the config drops the progress dialog that the constructor put into the default
		 * one.
		 */
		public void setTaskConfig(TaskConfig taskConfig) {
			this.taskConfig = taskConfig;
		}

		public TaskConfig getTaskConfig() {
			return taskConfig;
		}

		public abstract Result execInBackground() throws Exception;

		public abstract void setView(Result result);

		public abstract Result loadFromCache() throws Exception;

		public void init() {
		}

		public void initEvents() {
		}

		/**
		 * Each call builds and starts a new LocalTask bound to the current taskConfig; its
		 * callbacks render through setViewSimple or setView depending on the template-engine flag
		 * of the config LocalTask inherits.
		 */
		public void loadData() {
			class LocalTask extends MyAsyncTask<Result> {
				public LocalTask(Context context) {
					super(context);
				}

				@Override
				public Result execInBackground(Void... params) throws Exception {
					return LoadNetDataTask.this.execInBackground();
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				public void setViewFromCache() throws Exception {
					Result result = loadFromCache();
					if (result instanceof BaseVo) {
						// only cached results with a success code are shown
						if ("0".equals(((BaseVo) result).getCode())) {
							if (config.isTemplateEngine()) {
								setViewSimple(result);
							} else {
								setView(result);
							}
						}
					} else {
						// Results that are not BaseVo skip the code check and are rendered as they
						// are.
						if (config.isTemplateEngine()) {
							setViewSimple(result);
						} else {
							setView(result);
						}
					}
				}

				@Override
				public void after(Result result) {
					// A successful load hides any reload view left visible by an earlier failure.
					reLoadView.setVisibility(View.GONE);
					if (config.isTemplateEngine()) {
						setViewSimple(result);
					} else {
						setView(result);
					}
				}

				@Override
				public void exception() {
					// With caching enabled a failed load tries the cache first; the reload view
					// appears only if reading the cache also throws and the config allows it.
					if (config.isCache()) {
						try {
							setViewFromCache();
						} catch (Exception e) {
							e.printStackTrace();
							showReloadViewIfNeeded();
						}
					} else {
						showReloadViewIfNeeded();
					}

				}

				private void showReloadViewIfNeeded() {
					if (config.isShowReloadView()) {
						reLoadView.setVisibility(View.VISIBLE);
					}
				}

				// binds each field of the result to the view whose id has the field's name
				private void setViewSimple(Result result) {
					Field[] fields = result.getClass().getDeclaredFields();
					if (fields == null || fields.length <= 0) {
						return;
					}
					for (Field field : fields) {
						try {
							// Private fields are opened so field.get can read them; a field whose
							// lookup or read throws is logged and skipped, so one bad field does
							// not stop the others.
							field.setAccessible(true);
							View view = mainBody.findViewById(ResUtiles.getIdForName(SinoApplication
									.getInstance(), field.getName()));
							String value = String.valueOf(field.get(result));
							// Views that are neither TextView nor ImageView, and names with no
							// matching view, are left untouched; String.valueOf turns a null field
							// into the text "null".
							if (view instanceof TextView) {
								TextView tV = (TextView) view;
								tV.setText(value);
							} else if (view instanceof ImageView) {
								// Image fields are loaded by FinalBitmap from a fixed prefix plus
								// the field value, with defaultPic as both loading and failure
								// image when it is set.
								if (null != defaultPic) {
									FinalBitmap.create(SinoApplication.getInstance()).display(view,
											"http://images.example" + value, defaultPic, defaultPic);
								} else {
									FinalBitmap.create(SinoApplication.getInstance()).display(view,
											"http://images.example" + value);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			}

			new LocalTask(getActivity()).setConfig(taskConfig).execute();

		}
	}
}

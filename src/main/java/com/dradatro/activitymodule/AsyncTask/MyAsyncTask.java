/*
 * Runs a subclass's before step in the background with an optional progress dialog, then passes
 * its result to after on the UI thread. onPreExecute shows the dialog, doInBackground calls
 * before, and onPostExecute dismisses the dialog and calls after. When before throws, the
 * exception is mapped to an error code, the dialog is dismissed, a toast may appear, and exception
 * runs on the UI thread.
 */
package com.dradatro.activitymodule.AsyncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dradatro.activitymodule.exception.HttpTransportSENoConnectionException;
import com.dradatro.activitymodule.exception.NoDataException;
import com.pridenix.dumping.R;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class MyAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> implements ITask<Params, Progress, Result> {

	private Context context;

	/**
	 * Passed to the dialog's setCancelable; the four-argument constructor sets it from isShowBack.
	 */
	private boolean cancelable = true;

	private boolean isShowProgressDialog = true;

	/**
	 * Codes that pick the branch in showUiThreadInfo; ERROR and NODATA show a toast, TIME_OUT
	 * shows none.
	 */
	private final int ERROR = 4;
	private final int NODATA = 5;
	private final int TIME_OUT = 6;

	public static int RESULT_DATA = 1;

	private ProgressDialog dialog;

	public MyAsyncTask(Context context) {
		this.context = context;
	}

	public MyAsyncTask(Context context, boolean isShowProgressDialog) {
		this.context = context;
		this.isShowProgressDialog = isShowProgressDialog;
	}

	public MyAsyncTask(Context context, String hint, boolean isShowBack,
			boolean isShowProgressDialog) {
		this.context = context;
		this.isShowProgressDialog = isShowProgressDialog;
		this.cancelable = isShowBack;
	}

	@Override
	protected Result doInBackground(Params... params) {
		try {
			return before(params);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			showUiThreadInfo(TIME_OUT, this);
			cancel(false);
		} catch (NoDataException e) {
			e.printStackTrace();
			showUiThreadInfo(NODATA, this);
			cancel(false);
		} catch (SocketException e) {
			e.printStackTrace();
			showUiThreadInfo(TIME_OUT, this);
			cancel(false);
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			showUiThreadInfo(TIME_OUT, this);
			cancel(false);
		} catch (HttpTransportSENoConnectionException e) {
			e.printStackTrace();
			showUiThreadInfo(TIME_OUT, this);
			cancel(false);
		} catch (ConnectTimeoutException e) {
			e.printStackTrace();
			showUiThreadInfo(TIME_OUT, this);
			cancel(false);
		} catch (Exception e) {
			e.printStackTrace();
			showUiThreadInfo(ERROR, this);
			cancel(false);
		}
		// Reached only after a catch, and cancel(false) has already marked the task, so AsyncTask
		// skips onPostExecute and after never receives this null.
		return null;
	}

	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);
		dismissWaitingDialog();
		after(result);
	}

	private void showUiThreadInfo(final int error, final ITask iTask) {
		dismissWaitingDialog();
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (error) {
				case ERROR:
					showShortToastMessage(context.getString(R.string.error));
					break;
				case NODATA:
					showShortToastMessage(context
							.getString(com.dradatro.hzb.yunyingplay.R.string.no_data));
					break;
				case TIME_OUT:
					break;
				}
				// Runs for every code, after any toast, so subclasses get their failure callback
				// even on a timeout.
				iTask.exception();
			}
		});
	}

	public void showShortToastMessage(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPreExecute() {
		showWaitingDialog(cancelable);
		super.onPreExecute();
	}

	public void showWaitingDialog(boolean isBack) {
		// Built lazily and reused until dismissWaitingDialog clears it; cancelability is reapplied
		// on every call.
		if (dialog == null) {
			dialog = new ProgressDialog(context);
			dialog.setMessage("\u52a0\u8f7d\u4e2d");
		}
		dialog.setCancelable(isBack);
		if (!dialog.isShowing() && isShowProgressDialog) {
			dialog.show();
		}
	}

	public void dismissWaitingDialog() {
		// With progress dialogs off nothing happens here; otherwise the dialog is dropped so the
		// next showWaitingDialog builds a new one.
		if (dialog != null && isShowProgressDialog) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}
}

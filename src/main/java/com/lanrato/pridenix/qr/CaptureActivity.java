/*
 * Runs a scan loop. onResume opens the camera on the preview surface and requests one preview
 * frame, which the handler receives as a decode message with the bytes, the width in arg1 and the
 * height in arg2. Each frame is decoded on its own thread, and the result comes back to the same
 * handler as success or failure; a failure requests the next frame, so frames are handled one at a
 * time. An http or https result opens ActionActivity; any other text shows in a dialog whose
 * button resumes scanning.
 */
package com.lanrato.pridenix.qr;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.activity.ActionActivity;
import com.lanrato.pridenix.qr.camera.CameraManager;

/**
 * 扫一扫：取相机的预览帧交给 zxing 识别，网址在活动页打开，其它内容弹框显示后继续扫描
 */
public class CaptureActivity extends AbstractActivity {
	private CameraManager cameraManager;

	/**
	 * Created during construction on the main thread, so all three branches run there, including
	 * the calls back into cameraManager.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == R.id.decode) {
				decode((byte[]) msg.obj, msg.arg1, msg.arg2);
			} else if (msg.what == R.id.decode_succeeded) {
				handleResult((String) msg.obj);
			} else if (msg.what == R.id.decode_failed) {
				// This re-request keeps the loop going; without it, scanning would stop after the
				// first frame that holds no code.
				cameraManager.requestPreviewFrame(handler, R.id.decode);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		titleView.setText(R.string.qr_scan_title);
		cameraManager = new CameraManager(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The camera is reopened on every resume because onPause closes it, and this first frame
		// request restarts the decode loop.
		cameraManager.openDriver(((SurfaceView) findViewById(R.id.capture_preview)).getHolder());
		cameraManager.requestPreviewFrame(handler, R.id.decode);
	}

	@Override
	protected void onPause() {
		cameraManager.closeDriver();
		super.onPause();
	}

	private void decode(final byte[] data, final int width, final int height) {
		new Thread() {
			@Override
			public void run() {
				// The whole frame is used as the crop: left and top are 0, the size is the full
				// width and height, and the image is not mirrored.
				PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
				try {
					// A new reader is created for each frame. A frame without a recognisable code
					// throws ReaderException, which becomes a decode_failed message.
					String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
					handler.obtainMessage(R.id.decode_succeeded, text).sendToTarget();
				} catch (ReaderException e) {
					handler.obtainMessage(R.id.decode_failed).sendToTarget();
				}
			}
		}.start();
	}

	private void handleResult(String text) {
		// Only these two case-sensitive prefixes open the page; plain text or any other scheme
		// goes to the dialog instead.
		if (text.startsWith("http://") || text.startsWith("https://")) {
			Intent intent = new Intent(this, ActionActivity.class);
			intent.putExtra("from", "qr");
			intent.putExtra("url", text);
			startActivity(intent);
			// Finishing removes the scanner from the back stack, so going back from the page does
			// not return here.
			finish();
		} else {
			// Not cancelable, so the only way out is the button, which ensures the next frame is
			// requested.
			new AlertDialog.Builder(this).setMessage(text).setCancelable(false)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							cameraManager.requestPreviewFrame(handler, R.id.decode);
						}
					}).show();
		}
	}
}

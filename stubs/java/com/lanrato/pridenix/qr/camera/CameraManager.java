package com.lanrato.pridenix.qr.camera;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the phone's camera (a device, not rebuilt): it shows no picture, and each preview
 * frame the scan screen asks for is an NV21 frame of what the camera is pointed at: nothing (a
 * blank frame) or a QR code holding a text. Only a test's own call or the start command points it.
 */
public final class CameraManager {
    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;

    private static String seen;
    private boolean open;

    public CameraManager(Context context) {
    }

    /** Points the camera at a QR code holding this text, or at nothing (null). */
    public static void pointAt(String text) {
        seen = text;
    }

    public void openDriver(SurfaceHolder holder) {
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    /** Sends the next frame to the handler: message what, obj the frame, arg1/arg2 its size. */
    public void requestPreviewFrame(Handler handler, int what) {
        if (open) {
            handler.obtainMessage(what, WIDTH, HEIGHT, frame()).sendToTarget();
        }
    }

    private static byte[] frame() {
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 255);
        if (seen != null) {
            try {
                BitMatrix code = new QRCodeWriter().encode(seen, BarcodeFormat.QR_CODE, HEIGHT, HEIGHT,
                        Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
                int left = (WIDTH - HEIGHT) / 2;
                for (int y = 0; y < HEIGHT; y++) {
                    for (int x = 0; x < HEIGHT; x++) {
                        if (code.get(x, y)) {
                            frame[y * WIDTH + left + x] = 0;
                        }
                    }
                }
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return frame;
    }
}

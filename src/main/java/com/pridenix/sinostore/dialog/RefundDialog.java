/*
 * Shows a refund dialog with a phone number, a call button and a close icon. The number is stored
 * with setTellNum and copied into the text view only when onCreate runs, so it must be set before
 * the dialog is first shown. A click on the call button dismisses the dialog and then notifies the
 * registered Listener.
 */
package com.pridenix.sinostore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pridenix.sinostore.R;

public class RefundDialog extends Dialog implements View.OnClickListener {
    private TextView tvTel;
    private Button btnCall;
    private String telNum;

    private Listener listener;

    public void setTellNum(String num) {
        this.telNum = num;
    }

    public String getTelNum() {
        return this.telNum;
    }

    /**
     * Only controls whether a touch outside closes the dialog; super is not called, so the
     * back-key cancel flag stays as it was.
     */
    @Override
    public void setCancelable(boolean flag) {
        this.setCanceledOnTouchOutside(flag);
    }

    public void setListener(Listener myDialogListener) {
        this.listener = myDialogListener;
    }

    public RefundDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_dialog_refund);
        init();
    }

    public void init() {
        tvTel = (TextView) findViewById(R.id.tvTell);
        btnCall = (Button) findViewById(R.id.btnCall);

        tvTel.setText(telNum);
        btnCall.setOnClickListener(this);
        View ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before checking which view was clicked, so both buttons always close the
        // dialog; with no listener set, the call button only closes it.
        dismiss();
        int id = v.getId();
        if (id == R.id.btnCall) {
            if (listener != null) {
                listener.btnCallClick();
            }
        } else if (id == R.id.ivClose) {
            // closing only dismisses the dialog
        }

    }

    public interface Listener {
        void btnCallClick();
    }

}

/*
 * Picker dialog with a single wheel of address choices. The sure button reports the selected entry
 * to an AddressDialogListener and the cancel button reports cancellation; neither button dismisses
 * the dialog. Choices come from TestJson.getAddress() split on commas, falling back to the address
 * string-array resource when that call returns null. The listener is taken from the context when
 * the context implements the interface; otherwise it must be set before a button is pressed.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.dao.parse.TestJson;
import com.lanrato.pridenix.widget.wheelview.ArrayWheelAdapter;
import com.lanrato.pridenix.widget.wheelview.WheelView;

public class DialogPersonalAddress extends Dialog implements View.OnClickListener{
	private AddressDialogListener addressDialogListener;
	private Button btn_sure;
	private Button btn_cancel;
	private WheelView viewAddress;
	private Context context;
	private String[] addresss = new String[]{};
	public DialogPersonalAddress(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		//取不到地址数据时使用本地数据
		if (TestJson.getAddress() != null) {
			// For example, a value of A,B,C gives three wheel entries, indexed 0 to 2.
			addresss = TestJson.getAddress().split(",");
		} else {
			addresss = getContext().getResources().getStringArray(R.array.address);
		}
		
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_personal_address, null);
		initView(view);
		setContentView(view);
		
		if (context instanceof AddressDialogListener) {
			addressDialogListener = (AddressDialogListener) context;
		}
		
	}
	
	public AddressDialogListener getAddressDialogListener() {
		return addressDialogListener;
	}

	public void setAddressDialogListener(AddressDialogListener addressDialogListener) {
		this.addressDialogListener = addressDialogListener;
	}

	private void initView(View view){
		btn_sure = (Button) view.findViewById(R.id.btn2);
		btn_cancel = (Button) view.findViewById(R.id.btn1);
		btn_sure.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		viewAddress = (WheelView) view.findViewById(R.id.address);
		viewAddress.setCurrentItem(3);
		viewAddress.setAdapter(new ArrayWheelAdapter<String>(addresss));
		viewAddress.TEXT_SIZE = 20;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn1:
			addressDialogListener.cancel();
			break;
		case R.id.btn2:
			// The wheel's current index reads straight from addresss, so the adapter and this
			// array must hold the same entries.
			String address = addresss[viewAddress.getCurrentItem()];
			addressDialogListener.resetAddress(address);
			break;
		}
	}
	
	public interface AddressDialogListener{
		public void resetAddress(String address);
		public void cancel();
	}
	
}

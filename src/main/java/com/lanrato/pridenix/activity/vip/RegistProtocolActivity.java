/*
 * Shows the registration agreement by reading the text asset "regist_xy" into a TextView. If
 * opening the asset fails, the stack trace is printed and the TextView keeps its layout text.
 */
package com.lanrato.pridenix.activity.vip;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RegistProtocolActivity extends AbstractActivity {

	TextView txtProTocol;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.vip_regist_protocol);
		titleView.setText(getString(R.string.agreement));

		txtProTocol = (TextView) findViewById(R.id.txt_regist_protocol);
		try {
			InputStream is = this.getAssets().open("regist_xy");
			String xyStr = getStreamString(is);
			txtProTocol.setText(xyStr);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Appends "\n" after each line read, so a non-empty result always ends in a newline; decodes
	 * with the platform default charset and returns null for a null stream or any read error.
	 */
	public static String getStreamString(InputStream tInputStream) {
		try {
			if (tInputStream != null) {
				BufferedReader tBufferedReader = new BufferedReader(
						new InputStreamReader(tInputStream));
				StringBuffer tStringBuffer = new StringBuffer();
				String sTempOneLine = new String("");
				while ((sTempOneLine = tBufferedReader.readLine()) != null) {
					tStringBuffer.append(sTempOneLine + "\n");
				}
				return tStringBuffer.toString();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}

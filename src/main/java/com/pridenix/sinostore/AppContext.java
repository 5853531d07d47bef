/*
 * Application subclass whose startup hands the app context and a fixed set of user fields to
 * SinoStore.init.
 */
package com.pridenix.sinostore;

import android.app.Application;

public class AppContext extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SinoStore.init(getApplicationContext(), "10001",	"795", "00000000000", "nick", "0");
	}
}

/*
 * Callback for DialogBuilder buttons: confirm calls dialogOk and cancel calls dialogCancel, each
 * given the AlertDialog that is showing.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.AlertDialog;

/**
 * DialogMethodListener
 * 
 */
public interface MDialogMethod {
	public void dialogCancel(AlertDialog dialog);

	public void dialogOk(AlertDialog dialog);

}

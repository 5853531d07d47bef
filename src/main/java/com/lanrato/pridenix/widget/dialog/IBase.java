/*
 * Setup contract implemented by MyPublicDialog, whose constructors call init before showListener.
 */
package com.lanrato.pridenix.widget.dialog;

public interface IBase {
    public void init();

    public void showListener();
}

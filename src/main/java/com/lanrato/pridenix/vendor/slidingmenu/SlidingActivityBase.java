/*
 * Declares what an activity hosting a sliding menu offers: showing the primary menu, the secondary
 * menu or the content, toggling, setting the view behind, and reaching the SlidingMenu itself.
 */
package com.lanrato.pridenix.vendor.slidingmenu;

import android.view.View;
import android.view.ViewGroup;

public interface SlidingActivityBase {
  public void showMenu();
  public void showSecondaryMenu();
  public void showContent();
  public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);
  public void setBehindContentView(View view);
  public void setBehindContentView(int layoutResID);
  public SlidingMenu getSlidingMenu();
  public void toggle();
  public void setSlidingActionBarEnabled(boolean b);
}

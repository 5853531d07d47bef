/*
 * Exposes a single permission name string as a nested static constant for other code to reference.
 */
package com.lanrato.pridenix;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.lanrato.pridenix.permission.JPUSH_MESSAGE";
  }
}

/*
 * Checked exception that UpgradeRunner throws when the stored version cannot be read.
 */
package com.soltevo.scalemonitor.upgrade;

public class ScaleMonitorUpgraderException extends Exception {

  public ScaleMonitorUpgraderException(String msg, Throwable cause) {
    super(msg, cause);
  }

}

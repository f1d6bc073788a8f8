/*
 * Checked exception that carries a message together with the underlying cause.
 */
package com.soltevo.ipc.upgrade;

@SuppressWarnings("serial")
public class OpmUpgraderException extends Exception {
  public OpmUpgraderException(String msg, Throwable cause) {
    super(msg, cause);
  }
}

package com.soltevo.dfm.impl.backup;

/**
 * Exception class to inform caller about the Backup Creation.
 *
 */
@SuppressWarnings("serial")
public class BackupCreationException extends RuntimeException {

  /**
   * Exception Constructor with no parameter.
   */
  public BackupCreationException() {
    // Empty Constructor
  }

  /**
   * Exception Constructor using error message.
   *
   * @param message
   */
  public BackupCreationException(final String message) {
    super(message);
  }

  /**
   * Exception Constructor using the Throwable exception.
   *
   * @param exp
   */
  public BackupCreationException(final Throwable exp) {
    super(exp);
  }

  /**
   * Exception Constructor using the Error message and the Throwable exception..
   *
   * @param message
   * @param exp
   */
  public BackupCreationException(final String message, final Throwable exp) {
    super(message, exp);
  }
}

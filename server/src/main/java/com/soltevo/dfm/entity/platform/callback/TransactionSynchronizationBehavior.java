/*
 * Declares four constants pairing immediate timing with commit and rollback outcomes.
 */
package com.soltevo.dfm.entity.platform.callback;

public enum TransactionSynchronizationBehavior {
  IMMEDIATE, ON_COMMIT, ON_ROLLBACK, ON_COMMIT_OR_ROLLBACK
}

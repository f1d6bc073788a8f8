/*
 * One upgrade step, given the runner so it can issue SQL and read its version state.
 */
package com.soltevo.scalemonitor.upgrade;

import com.soltevo.oci.platform.common.table.TableException;

public interface Upgrader {

  void run(UpgradeRunner runner) throws TableException;
}

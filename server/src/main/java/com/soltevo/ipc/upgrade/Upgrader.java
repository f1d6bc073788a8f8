package com.soltevo.ipc.upgrade;

import com.soltevo.oci.platform.common.table.TableException;

/**
 * Interface for upgrader classes used during execution of
 * {@link UpgradeRunner#run()}. In the upgrader methods, only the database
 * actions for that upgrade should be performed. The final entry in the database
 * is done using the {@link FinishUpgrader}.
 */
public interface Upgrader {

  /**
   * Execute the [upgrader] functionality.
   *
   * @param upgradeRunner runner for the upgrade
   * @throws TableException
   */
  void run(UpgradeRunner upgradeRunner) throws TableException;
}

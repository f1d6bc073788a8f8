/*
 * Records one completed upgrade step: appends a row to opm.upgrade_history with the run's start
 * time, the elapsed time and the from and to versions, then sets opm.version to the to version.
 * UpgradeRunner calls it after each step, when currentVersion already holds that step's version
 * and initialVersion still holds the previous one.
 */
package com.soltevo.ipc.upgrade;

import com.soltevo.oci.platform.common.table.TableException;

public class FinishUpgrader implements Upgrader {

  @Override
  public void run(UpgradeRunner upgradeRunner) throws TableException {
    Version fromVersion = upgradeRunner.getInitialVersion();
    Version toVersion = upgradeRunner.getCurrentVersion();
    // startTime is set once per run, so on a multi-step upgrade each row's duration counts from
    // the start of the run, not of the step; the setNext order must match the column list.
    long startTime = upgradeRunner.getStartTime();

    // Update History table.
    upgradeRunner
        .sqlUpdate("INSERT INTO  opm.upgrade_history  (starttime, duration, fromMajor, fromMinor, fromMaintenance, fromPatch, toMajor, toMinor, toMaintenance, toPatch) " +
            "VALUES  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
        .setNext(startTime)
        .setNext(System.currentTimeMillis() - startTime)
        .setNext(fromVersion.getMajor())
        .setNext(fromVersion.getMinor())
        .setNext(fromVersion.getMaintenance())
        .setNext(fromVersion.getPatch())
        .setNext(toVersion.getMajor())
        .setNext(toVersion.getMinor())
        .setNext(toVersion.getMaintenance())
        .setNext(toVersion.getPatch())
        .executeUpdateEx();

    // Update Version table.
    upgradeRunner
        .sqlUpdate("UPDATE opm.version SET major=?, minor=?, maintenance=?, patch=?")
        .setNext(toVersion.getMajor())
        .setNext(toVersion.getMinor())
        .setNext(toVersion.getMaintenance())
        .setNext(toVersion.getPatch())
        .executeUpdateEx();
  }
}

/*
 * Records one finished upgrade step. It inserts an upgrade history row holding the run's start
 * time, the milliseconds elapsed since then and the from and to versions. It then writes the
 * current version into the version table. All inputs are read from the runner, which sets them
 * before each call.
 */
package com.soltevo.scalemonitor.upgrade;

import com.soltevo.oci.platform.common.table.TableException;

public class FinishUpgrader implements Upgrader {
  @Override
  public void run(UpgradeRunner runner) throws TableException {
    Version initialVersion = runner.getInitialVersion();
    Version currentVersion = runner.getCurrentVersion();
    // The runner sets its start time once per run, so a later step's duration also includes the
    // time of the earlier steps.
    long starttime = runner.getStartTime();

    // update the upgrade history table
    runner.sqlUpdate(
      "INSERT INTO "
      + " scalemonitor.upgrade_history "
      + " (starttime, duration, fromMajor, fromMinor, fromMaintenance, fromPatch, toMajor, "
      + "toMinor, toMaintenance, toPatch) "
      + "VALUES "
      + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
      .setNext(starttime)
      .setNext(System.currentTimeMillis() - starttime)
      .setNext(initialVersion.getMajor())
      .setNext(initialVersion.getMinor())
      .setNext(initialVersion.getMaintenance())
      .setNext(initialVersion.getPatch())
      .setNext(currentVersion.getMajor())
      .setNext(currentVersion.getMinor())
      .setNext(currentVersion.getMaintenance())
      .setNext(currentVersion.getPatch())
      .executeUpdateEx();

    // update the version table
    runner.sqlUpdate("UPDATE scalemonitor.version SET major=?, minor=?, maintenance=?, patch=?")
      .setNext(currentVersion.getMajor())
      .setNext(currentVersion.getMinor())
      .setNext(currentVersion.getMaintenance())
      .setNext(currentVersion.getPatch())
      .executeUpdateEx();
  }
}

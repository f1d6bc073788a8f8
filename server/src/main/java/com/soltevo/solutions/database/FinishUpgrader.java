/*
 * Records one finished upgrade step. It inserts a row into solutions.upgrade_history with the
 * runner's start time, elapsed milliseconds and the from/to versions, then writes the runner's
 * current version into solutions.version.
 */
package com.soltevo.solutions.database;

import com.soltevo.oci.platform.common.table.TableException;

public class FinishUpgrader implements Upgrader
{
    @Override
    public void run(UpgradeRunner runner) throws TableException
    {
        Version fromVersion = runner.getInitialVersion();
        Version toVersion = runner.getCurrentVersion();
        // startTime is assigned only once, when UpgradeRunner.run begins, so each row's duration
        // counts from there and not from this step.
        long startTime = runner.getStartTime();

        runner.sqlUpdate(
            "INSERT INTO " +
                " solutions.upgrade_history " +
                " (starttime, duration, fromMajor, fromMinor, fromMaintenance, fromPatch, toMajor, toMinor, toMaintenance, toPatch)" +
                " VALUES " +
                " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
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

        // With no WHERE clause, every row of solutions.version takes the new version.
        runner.sqlUpdate(
            "UPDATE solutions.version SET major=?, minor=?, maintenance=?, patch=?")
                .setNext(toVersion.getMajor())
                .setNext(toVersion.getMinor())
                .setNext(toVersion.getMaintenance())
                .setNext(toVersion.getPatch())
                .executeUpdateEx();
    }
}

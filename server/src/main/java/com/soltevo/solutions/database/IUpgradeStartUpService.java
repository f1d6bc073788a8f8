/*
 * Startup hook that runs the database upgrade or throws UpgraderException.
 */
package com.soltevo.solutions.database;

public interface IUpgradeStartUpService
{
    void init() throws UpgraderException;
}

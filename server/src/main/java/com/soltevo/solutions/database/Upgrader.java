/*
 * A code step that UpgradeRunner runs, using the runner's connection and version state.
 */
package com.soltevo.solutions.database;

import com.soltevo.oci.platform.common.table.TableException;

public interface Upgrader
{
    public void run(UpgradeRunner runner) throws TableException;
}

package com.soltevo.ipc.services.nslmmigration.dao;

import com.soltevo.ipc.domain.nslmmigration.NslmMigration;

/**
 * Data access for NSLM migration rows, one row per cluster id. Lookups return null rather than
 * throwing when no row exists, and the bulk delete keeps the row with cluster id 0.
 */
public interface INslmMigrationDao {

    /**
     * Get NSLM migration by clusterId.
     *
     * @param clusterId
     * @return
     */
    public NslmMigration getNslmMigrationByClusterId(long clusterId);

    /**
     * Create NSLM migration entry
     *
     * @param clusterId
     *
     * @return
     */
    public NslmMigration createNslmMigration(long clusterId);

    /**
     * Delete all nslm migrations (except with cluster id=0)
     *
     */
    public void deleteAllNslmMigrations();

    /**
     * Delete nslm migrations entry
     *
     * @param clusterId
     */
    public void deleteNslmMigrationByClusterId(long clusterId);

}

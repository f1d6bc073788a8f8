package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.ShadowTrail;

import java.util.List;

/**
 * Trail DAO: fetches perpetual and expiry-due trails and deletes or truncates shadow_trail.
 */
public interface IShadowTrailDao
{
    /**
     * Fetches perpetual periodic refresh shadow trails from DB.
     * 
     * @return list of periodic refresh shadow trails fetched from DB.
     */
    List<ShadowTrail> fetchPerpetualPeriodicRefreshShadowTrails();

    /**
     * Fetches shadow trails from DB which are older than expiry time.
     * 
     * @return list of expiry due shadow trails fetched from DB.
     */
    List<ShadowTrail> fetchExpiryDueShadowTrails(long expiryTime);

    /**
     * Deletes the trails from shadow_trail table of which all the table names are equal to the passed shadowTableNames.
     * 
     * @param shadowTableNames - List of shadow table names whose trails has to be deleted from shadow_trail table.
     * @return true, if delete is successful, else False.
     */
    boolean deleteTrailsForPurgedShadowTables(List<String> shadowTableNames);

    /**
     * Truncates the shadow_trail table
     * 
     * @return true, if truncate is successful, else False.
     */
    boolean truncateShadowTrailTable();

}

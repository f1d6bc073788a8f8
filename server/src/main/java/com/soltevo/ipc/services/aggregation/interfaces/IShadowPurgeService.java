package com.soltevo.ipc.services.aggregation.interfaces;

/**
 * Purges shadow tables together with the matching shadow_trail records, either by purge time or
 * all at once.
 */
public interface IShadowPurgeService
{

	/**
	 * Purge the expired shadow tables corresponding to shadow trail records. 
	 * Delete the corresponding shadow trail records from the shadow_trail table.
	 * 
	 * @param purgeTime - Time before which the shadow tables have to be purged.
	 * @return true, if purge is successful, else False.
	 */
	public boolean purgeShadowTablesAndUpdateTrails(long purgeTime);
	
	
	/**
	 * Purge all the shadow tables and truncate the shadow_trail table.
	 * 
	 * @return true, if purge is successful, else False.
	 */
	public boolean purgeShadowTablesAndTruncateTrails();
}

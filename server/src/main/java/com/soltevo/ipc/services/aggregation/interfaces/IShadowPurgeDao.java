package com.soltevo.ipc.services.aggregation.interfaces;

import java.util.List;

/**
 * The overloads differ in scope: one purges only the named tables, the other purges every shadow
 * table.
 */
public interface IShadowPurgeDao
{

	/**
	 * Purge the shadow tables for which all shadow trail records have been deleted in shadow_trail table.
	 * 
	 * @param tableNamesForPurge - List of shadow table names which have to be purged.
	 * @return true, if purge is successful, else False.
	 */
	public boolean purgeShadowTables(List<String> tableNamesForPurge);
	
	
	/**
	 * Purge all the shadow tables
	 * 
	 * @return true, if purge is successful, else False.
	 */
	public boolean purgeShadowTables();

}

/*
 * Binds the generic pruning DAO to change_event by updateTime; with no id column, only time
 * pruning works.
 */
package com.soltevo.ipc.services.prune.dao;

import org.springframework.stereotype.Repository;

@Repository
public class OPMChangeRecordPruningDao extends PruningDao implements IOPMChangeRecordPruningDao {

	public OPMChangeRecordPruningDao() {
		super("change_event", "updateTime", null);
	}
}

/*
 * Binds the generic pruning DAO to the threshold table with only an id column, so prune by time
 * throws IllegalArgumentException.
 */
package com.soltevo.ipc.services.prune.dao;

import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdColumn;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdTable;

import org.springframework.stereotype.Repository;

@Repository
public class ThresholdPruningDao extends PruningDao implements IThresholdPruningDao {

	public ThresholdPruningDao() {
		super(ThresholdTable.THRESHOLD.getValue(), null, ThresholdColumn.ID.getName());
	}
}

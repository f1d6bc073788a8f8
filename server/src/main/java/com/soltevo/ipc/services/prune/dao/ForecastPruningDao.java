/*
 * Binds the generic pruning DAO to forecast, pruning by time or by id.
 */
package com.soltevo.ipc.services.prune.dao;

import org.springframework.stereotype.Repository;

@Repository
public class ForecastPruningDao extends PruningDao implements IForecastPruningDao {

	public ForecastPruningDao() {
		super("forecast", "time", "id");
	}
}

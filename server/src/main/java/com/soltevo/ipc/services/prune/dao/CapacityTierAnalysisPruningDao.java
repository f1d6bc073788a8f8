/*
 * Deletes capacity_tier_analysis rows older than a fixed 30-day window; the cutoff comes from the
 * current date, not from the argument.
 */
package com.soltevo.ipc.services.prune.dao;

import com.soltevo.ipc.common.util.DateUtil;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class CapacityTierAnalysisPruningDao extends PruningDao implements ICapacityTierAnalysisPruningDao {

	private static final String TABLE_NAME = "capacity_tier_analysis";
	private static final String TIME_COLUMN_NAME = "timestamp";
	private static final String ID_COLUMN_NAME = "id";
	private static final int DAYS_TO_KEEP_DATA = 30;

	public CapacityTierAnalysisPruningDao() {
		super(TABLE_NAME, TIME_COLUMN_NAME, ID_COLUMN_NAME);
	}

	@Override
	public void prune(Date time) {
		// Passes -30 days with the current time to DateUtil to get the cutoff handed to the base
		// delete.
		int daysInPast = -DAYS_TO_KEEP_DATA;
		Date pruneDataBeforeThisDate = DateUtil.setNumberOfDaysForward(new Date(), daysInPast);
		super.prune(pruneDataBeforeThisDate);
	}
}

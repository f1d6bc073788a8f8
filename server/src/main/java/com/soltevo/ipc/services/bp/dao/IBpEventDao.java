/*
 * Declares the blackout-period persistence operations that BpEventDao implements: range and
 * point-in-time lookups, source-based lookups, insert, update, delete and pruning by start time.
 */
package com.soltevo.ipc.services.bp.dao;

import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Date;
import java.util.List;

public interface IBpEventDao {
	
	public List<BlackoutPeriod> getBpEvent(long objId, ElementType objType, long startTime, long endTime, String ...bpCategories);
	
	/**
	 * Returns the periods of one resource whose start and end bracket the timestamp, optionally
	 * limited to the given categories.
	 */
	public List<BlackoutPeriod> findBpEventByTime(long objId, ElementType objType, long timestamp, String ...bpCategories);
	
	public BlackoutPeriod insertBlackoutPeriod(BlackoutPeriod bp);
	
	public List<BlackoutPeriod> findBpEventsBySourceEventId(long bpSrcEvtId);

	public BlackoutPeriod findLatestBpEventBySourceId(long srcResId);
	
	public BlackoutPeriod updateBlackoutPeriod(BlackoutPeriod bp);
	
	public BlackoutPeriod deleteBlackoutPeriod(BlackoutPeriod bp);
	
	public void prune(Date time);
}

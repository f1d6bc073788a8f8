/*
 * Serves daily and weekly capacity history for LUNs by reading the history DAO. For single-LUN
 * requests that find no rows, it synthesizes a flat series from the LUN's current size and used
 * size. The synthetic series starts at the later of the LUN's creation time and the requested
 * start, with one point per day or per week before the end time. The multi-LUN variants return the
 * DAO map as it is, with no fallback.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.services.resource.dao.ILunDao;
import com.soltevo.ipc.services.statistics.dao.ILunCapacityHistoryDao;
import com.soltevo.narwhal.util.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LunCapacityHistoryService implements ILunCapacityHistoryService {

	@Autowired
	private ILunCapacityHistoryDao lunCapacityHistoryDao;
	/**
	 * Unlike the history DAO, this is injected through setLunDao, and only populateList reads it.
	 */
	private ILunDao lunDao;

	@Override
	public List<CapacityHistory> getWeeklyCapacityHistory(long lunId, long startTime, long endTime) {
		List<CapacityHistory> retList = 
				lunCapacityHistoryDao.getWeeklyCapacityHistory(lunId, startTime, endTime);

		if (retList.isEmpty()) {
			
			// Weekly history is synthesized with a one-week step, so each point is one week
			// apart.
			retList = populateList(lunId, startTime, endTime, Calendar.WEEK_OF_YEAR);
			
		}
		
		return retList;
	}

	@Override
	public List<CapacityHistory> getDailyCapacityHistory(long lunId, long startTime, long endTime) {
		List<CapacityHistory> retList = 
				lunCapacityHistoryDao.getDailyCapacityHistory(lunId, startTime, endTime);

		if (retList.isEmpty()) {
			
			// The daily fallback steps by Calendar.DATE, so points are one day apart.
			retList = populateList(lunId, startTime, endTime, Calendar.DATE);
			
		}
		
		return retList;
	}
	
	public List<CapacityHistory> populateList(long lunId, long startTime, long endTime, int calendarIncrement) {
		
		Calendar cal = Calendar.getInstance();
		Lun lun = lunDao.getLun(lunId);
		Long lunCreateTime = lun.getCreatetime();
		
		// Starting at the later time keeps synthetic points from predating the LUN; a LUN created
		// after startTime gets history only from its creation onward.
		cal.setTimeInMillis(Math.max(lunCreateTime, startTime));
		// Only minutes and seconds are cleared, so points land on the hour of the start time while
		// milliseconds stay as they were.
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		
		// Set Capacity Total and Used
		Long totalCapKB = Unit.convert(lun.getSize().longValue(), Unit.BYTE, Unit.KILOBYTE);
		// Every point carries the same current total and used values, converted from bytes to KB,
		// rather than values from the past.
		Long usedCapKB = Unit.convert(lun.getSizeUsed().longValue(), Unit.BYTE, Unit.KILOBYTE);
		
		List<CapacityHistory> retList = new ArrayList<CapacityHistory>();
		// The strict < leaves out a point at endTime. For example, a start of 10:37 becomes 10:00,
		// and with an end two days later at 09:00 the daily loop emits 10:00 on the first two days
		// only. A start at or after endTime gives an empty list.
		while(cal.getTimeInMillis() < endTime) {
			CapacityHistory ch = new CapacityHistory(lunId, cal.getTimeInMillis());
			ch.setCapacityTotalKB(totalCapKB);
			ch.setCapacityUsedKB(usedCapKB);
			retList.add(ch);
			cal.add(calendarIncrement, 1);
		}
		
		return retList;
	}


	@Override
	public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> lunIds,
			long startTime, long endTime) {
		return lunCapacityHistoryDao.getWeeklyCapacityHistory(lunIds, startTime, endTime);
	}


	@Override
	public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> lunIds,
			long startTime, long endTime) {
		return lunCapacityHistoryDao.getDailyCapacityHistory(lunIds, startTime, endTime);
	}
	
	@Autowired
	public void setLunDao(ILunDao lunDao) {
		this.lunDao = lunDao;
	}
}

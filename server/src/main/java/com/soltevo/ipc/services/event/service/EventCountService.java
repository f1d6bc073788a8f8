/*
 * Keeps per-cluster daily event counts for five event groups in a static map shared by every
 * instance, each entry holding a "today" count, a "yesterday" count and a last-updated time. init
 * fills the map from two DAO queries over consecutive whole calendar days, then adds zero entries
 * for known clusters that are still missing. refreshCache later moves each entry's today count
 * into yesterday and loads a new today count, at most once per calendar day. onClusterAdd and
 * onClusterDelete keep the key set in step with the clusters, and the getters return either one
 * entry or a sum built over all entries; refreshCache does nothing until the map has entries, so
 * init must run first.
 */
package com.soltevo.ipc.services.event.service;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.ipc.services.event.EventCountQueryObject;
import com.soltevo.ipc.services.event.EventCountSummary;
import com.soltevo.ipc.services.event.dao.EventCountDao;

import jakarta.inject.Inject;

import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EventCountService implements IEventCountService {
	private static final Logger LOG = LoggerFactory.getLogger(EventCountService.class);
	/**
	 * Keyed by cluster id; being static, it is shared by all service instances, and as a
	 * ConcurrentHashMap it holds no null keys or values.
	 */
	private static Map<Long, EventCountSummary> eventCountCache = new ConcurrentHashMap<Long, EventCountSummary>();
	
	@Inject
	private EventCountDao eventCountDao;
	@Inject
	private ClusterEntityManager clusterEntityManager;
	
	@Override
	@Transactional(readOnly = true)
	public void init() {
		Calendar now = Calendar.getInstance();
		// Drops the time of day, so endTime is the start of the current day in the default time
		// zone; at 14:30 on day D it is D 00:00.
		Calendar endTime = new GregorianCalendar(now.get(YEAR), now.get(MONTH), now.get(DAY_OF_MONTH));
		Calendar todayStart = (Calendar)endTime.clone();
		// The "today" window therefore spans the last full day, D-1 00:00 to D 00:00, not the
		// hours already elapsed on day D.
		todayStart.add(DAY_OF_MONTH, -1);
		
		List<EventCountQueryObject> todayEvents = eventCountDao.getEventCountByTimeRange(todayStart.getTimeInMillis(), endTime.getTimeInMillis());
		
		Calendar yesterdayStart = (Calendar) endTime.clone();
		// The "yesterday" window is the day before, D-2 00:00 to D-1 00:00; it shares todayStart
		// as its boundary, so the two windows meet with no gap.
		yesterdayStart.add(DAY_OF_MONTH, -2);
		
		List<EventCountQueryObject> yesterdayEvents = eventCountDao.getEventCountByTimeRange(yesterdayStart.getTimeInMillis(), todayStart.getTimeInMillis());
		// Indexes the older window by cluster id for lookup per row; Collectors.toMap throws
		// IllegalStateException if the DAO returns two rows for one cluster.
		Map<Long, EventCountQueryObject> yesterdayEventMap = yesterdayEvents.stream().collect(Collectors.toMap(EventCountQueryObject::getClusterId, obj -> obj));
		// Only clusters with a row in the newer window get an entry here; a cluster seen only in
		// the older window is left out, and one missing from the older window gets 0 as its
		// yesterday count.
		for(EventCountQueryObject todayCount : todayEvents) {
			// Every entry built in this pass gets the same last-updated time, which
			// hasRefreshDoneForDay relies on when it reads a single entry.
			EventCountSummary summ = new EventCountSummary(todayCount.getClusterId(), now.getTimeInMillis());
			
			EventCountQueryObject yesterdayCount = yesterdayEventMap.get(todayCount.getClusterId());
				
			summ.setEventCount(EventGroup.STORAGE_CAPACITY, todayCount.getStorageCapacityEventCount(), (yesterdayCount != null ? yesterdayCount.getStorageCapacityEventCount() : 0));
			summ.setEventCount(EventGroup.PERFORMANCE_CAPACITY, todayCount.getPerformanceCapacityEventCount(), (yesterdayCount != null ? yesterdayCount.getPerformanceCapacityEventCount() : 0));
			summ.setEventCount(EventGroup.WORKLOAD_PERFORMANCE, todayCount.getWorkloadPerformanceEventCount(), (yesterdayCount != null ? yesterdayCount.getWorkloadPerformanceEventCount() : 0));
			summ.setEventCount(EventGroup.WORKLOAD_IOPS, todayCount.getWorkloadIopsEventCount(), (yesterdayCount != null ? yesterdayCount.getWorkloadIopsEventCount() : 0));
			summ.setEventCount(EventGroup.SECURITY, todayCount.getSecurityEventCount(), (yesterdayCount != null ? yesterdayCount.getSecurityEventCount() : 0));
			// put replaces any existing entry, so calling init again rebuilds these clusters
			// rather than adding to their counts.
			eventCountCache.put(todayCount.getClusterId(), summ);
		}
		
		List<Cluster> clusters =  clusterEntityManager.getClusterList();
		// Padding runs only when the cluster list is larger than the map; for example, 5 clusters
		// and 3 cached rows adds the 2 missing clusters with every count at 0.
		if(clusters.size() > eventCountCache.size()) {
			for(Cluster cluster : clusters) {
				EventCountSummary foundSumm = eventCountCache.get(cluster.getObjectId());
				if(foundSumm == null) {
					// Padded entries take the same timestamp as the queried ones, so all entries
					// share one refresh day.
					EventCountSummary summ = new EventCountSummary(cluster.getObjectId(), now.getTimeInMillis());
					summ.setEventCount(EventGroup.STORAGE_CAPACITY, 0, 0);
					summ.setEventCount(EventGroup.PERFORMANCE_CAPACITY, 0, 0);
					summ.setEventCount(EventGroup.WORKLOAD_PERFORMANCE, 0, 0);
					summ.setEventCount(EventGroup.WORKLOAD_IOPS, 0, 0);
					summ.setEventCount(EventGroup.SECURITY, 0, 0);
					eventCountCache.put(cluster.getObjectId(), summ);
				}
			}
		}
	}

	@Override
	public EventCountSummary getEventCountByCluser(long clusterId) {
		// Returns null for a cluster id not in the map, including any call made before init.
		return eventCountCache.get(clusterId);	
	}

	@Override
	public EventCountSummary getEventCountAll() {
		// Builds a fresh sum on every call; nothing from it is stored.
		return calculateEventCountSummary();
	}

	@Override
	public void refreshCache(long time) {
		// if cache is not ready, then do NOTHING
		if(!eventCountCache.isEmpty() && !hasRefreshDoneForDay(time)) {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(time);
			// Same day truncation as init: a time of 08:00 on day D queries D-1 00:00 to D 00:00.
			Calendar endTime = new GregorianCalendar(cal.get(YEAR), cal.get(MONTH), cal.get(DAY_OF_MONTH));
			Calendar startTime = (Calendar)endTime.clone();
			startTime.add(DAY_OF_MONTH, -1);
			List<EventCountQueryObject> todayEvents = eventCountDao.getEventCountByTimeRange(startTime.getTimeInMillis(), endTime.getTimeInMillis());
			Map<Long, EventCountQueryObject> todayEventMap = todayEvents.stream().collect(Collectors.toMap(EventCountQueryObject::getClusterId, obj -> obj));
			// Each existing entry is changed in place; the ConcurrentHashMap entry iterator does
			// not throw if onClusterAdd or onClusterDelete run at the same time, though it may or
			// may not see their changes.
			for(Map.Entry<Long, EventCountSummary> entry : eventCountCache.entrySet()) {
				// Clusters not already in the cache are skipped, not added. A cluster whose window
				// returns no row gets 0 as its new today count.
				EventCountQueryObject todayCount = todayEventMap.get(entry.getKey());
				EventCountSummary summ = entry.getValue();
				if(summ != null) {
					// The previous today's counts become yesterday's counts
					summ.setEventCount(EventGroup.STORAGE_CAPACITY, (todayCount != null ? todayCount.getStorageCapacityEventCount() : 0), summ.getTodayEventCountByEventGroup(EventGroup.STORAGE_CAPACITY));
					summ.setEventCount(EventGroup.PERFORMANCE_CAPACITY, (todayCount != null ? todayCount.getPerformanceCapacityEventCount() : 0), summ.getTodayEventCountByEventGroup(EventGroup.PERFORMANCE_CAPACITY));
					summ.setEventCount(EventGroup.WORKLOAD_PERFORMANCE, (todayCount != null ? todayCount.getWorkloadPerformanceEventCount() : 0), summ.getTodayEventCountByEventGroup(EventGroup.WORKLOAD_PERFORMANCE));
					summ.setEventCount(EventGroup.WORKLOAD_IOPS, (todayCount != null ? todayCount.getWorkloadIopsEventCount() : 0), summ.getTodayEventCountByEventGroup(EventGroup.WORKLOAD_IOPS));
					summ.setEventCount(EventGroup.SECURITY, (todayCount != null ? todayCount.getSecurityEventCount() : 0), summ.getTodayEventCountByEventGroup(EventGroup.SECURITY));
				}
			}
		}
	}

	@Override
	public void onClusterAdd(long clusterId) {
		EventCountSummary summ = eventCountCache.get(clusterId);
		if(summ == null) {
			// Starts every group at zero, using the current wall-clock time as the last-updated
			// time.
			EventCountSummary eventCount = new EventCountSummary(clusterId, System.currentTimeMillis());
			eventCount.setEventCount(EventGroup.STORAGE_CAPACITY, 0, 0);
			eventCount.setEventCount(EventGroup.PERFORMANCE_CAPACITY, 0, 0);
			eventCount.setEventCount(EventGroup.WORKLOAD_PERFORMANCE, 0, 0);
			eventCount.setEventCount(EventGroup.WORKLOAD_IOPS, 0, 0);
			eventCount.setEventCount(EventGroup.SECURITY, 0, 0);
			eventCountCache.put(clusterId, eventCount);
		} else {
			// An existing entry is kept as it is, so its counts are not reset.
			LOG.warn("Cluster {} exists in the event count cache, ignore it.", clusterId);
		}
	}
	
	@Override
	public void onClusterDelete(long clusterId) {
		// remove returns the removed entry, so one call both deletes the cluster and tells whether
		// it was present.
		EventCountSummary summ = eventCountCache.remove(clusterId);
		if(summ == null) {
			LOG.warn("Cluster {} event counts don't exist in the event count cache, nothing to remove.", clusterId);
		} else {
			LOG.info("Cluster {} event count has been removed from event count cache.", clusterId);
		}
	}

	/**
	 * Compares the calendar day of the year and the year, in the default time zone, of the first
	 * map value's last-updated time with the given time. Day 45 of the same year gives true, while
	 * day 45 of two different years gives false. Requires a non-empty map.
	 */
	private boolean hasRefreshDoneForDay(long time) {
		Calendar lastRefreshTime = Calendar.getInstance();
		// When the event cache is not empty, it is assumed that all summaries have the same refresh time.
		lastRefreshTime.setTimeInMillis(eventCountCache.values().iterator().next().getLastUpdatedTime());
		
		Calendar inputTime = Calendar.getInstance();
		inputTime.setTimeInMillis(time);
		
		return (lastRefreshTime.get(DAY_OF_YEAR) == inputTime.get(DAY_OF_YEAR))
				&& (lastRefreshTime.get(YEAR) == inputTime.get(YEAR));
	}
	
	private EventCountSummary calculateEventCountSummary() {
		// A live view of the map values, so the sum reflects entries as they stand during
		// iteration.
		Collection<EventCountSummary> eventSummList = eventCountCache.values();
		if(eventSummList != null) {
			int scYsdy = 0, pcYsdy = 0, wpYsdy = 0, wiYsdy = 0, seYsdy = 0;
			int scTody = 0, pcTody = 0, wpTody = 0, wiTody = 0, seTody = 0;
			// Ends up as the last-updated time of whichever entry is iterated last; with an empty
			// map it stays 0.
			long lastUpdateTime = 0L;
			// Sums each group over all clusters; for example, two clusters with today
			// storage-capacity counts of 3 and 4 give 7.
			for(EventCountSummary summ : eventSummList) {
				scYsdy += summ.getYesterdayEventCountByEventGroup(EventGroup.STORAGE_CAPACITY);
				pcYsdy += summ.getYesterdayEventCountByEventGroup(EventGroup.PERFORMANCE_CAPACITY);
				wpYsdy += summ.getYesterdayEventCountByEventGroup(EventGroup.WORKLOAD_PERFORMANCE);
				wiYsdy += summ.getYesterdayEventCountByEventGroup(EventGroup.WORKLOAD_IOPS);
				seYsdy += summ.getYesterdayEventCountByEventGroup(EventGroup.SECURITY);
				
				scTody += summ.getTodayEventCountByEventGroup(EventGroup.STORAGE_CAPACITY);
				pcTody += summ.getTodayEventCountByEventGroup(EventGroup.PERFORMANCE_CAPACITY);
				wpTody += summ.getTodayEventCountByEventGroup(EventGroup.WORKLOAD_PERFORMANCE);
				wiTody += summ.getTodayEventCountByEventGroup(EventGroup.WORKLOAD_IOPS);
				seTody += summ.getTodayEventCountByEventGroup(EventGroup.SECURITY);
				lastUpdateTime = summ.getLastUpdatedTime();
			}
			// The combined result carries no cluster id; an empty map yields all counts at 0.
			EventCountSummary reSumm = new EventCountSummary(null, lastUpdateTime);
			reSumm.setEventCount(EventGroup.STORAGE_CAPACITY, scTody, scYsdy);
			reSumm.setEventCount(EventGroup.PERFORMANCE_CAPACITY, pcTody, pcYsdy);
			reSumm.setEventCount(EventGroup.WORKLOAD_PERFORMANCE, wpTody, wpYsdy);
			reSumm.setEventCount(EventGroup.WORKLOAD_IOPS, wiTody, wiYsdy);
			reSumm.setEventCount(EventGroup.SECURITY, seTody, seYsdy);
			
			return reSumm;
		} else {
			return null;
		}
	}
}

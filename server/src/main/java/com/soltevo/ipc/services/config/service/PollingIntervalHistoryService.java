package com.soltevo.ipc.services.config.service;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.services.config.dao.IPollingIntervalHistoryDao;
import com.soltevo.ipc.services.util.StatisticUtils;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This component loads the polling interval change history from the database at startup and keeps it
 * in memory as a list. New polling intervals are appended to the list and saved to the database.
 */
@Service
public class PollingIntervalHistoryService implements IPollingIntervalHistoryService
{	
	private static final Logger LOG = Logger.getLogger(PollingIntervalHistoryService.class);
	
	/**
	 * In-memory list of polling interval change history.
	 */
	private List<PollingIntervalHistoryProperty> pollingIntervalHistoryCache;
	
	private IConfigService configService;
	
	private IPollingIntervalHistoryDao pollingIntervalHistoryDao;

	@Override
	public synchronized void init() {
		/** load the polling interval history from database into the cache at startup */
		try {
			LOG.info("Running Polling Interval Service at startup");
			// Only a non-empty result replaces the cache; if the table is empty or the load
			// throws, the cache stays null until saveNewPollingInterval creates it.
			final List<PollingIntervalHistoryProperty> pollingIntervalHistoryInDb = pollingIntervalHistoryDao.getPollingIntervalHistory();
	
			if (!pollingIntervalHistoryInDb.isEmpty()) {
				pollingIntervalHistoryCache = pollingIntervalHistoryInDb;
			} else {
				// table does not have default polling interval
				LOG.error("Polling Interval default not present in the polling_interval_history table");
			}
		} catch (Exception e) {
			LOG.error("Startup Polling Interval Service failed due to exception : " + e);
		}
	}

	@Override
	public synchronized void saveNewPollingInterval(final long changeTime, final int pollInterval) {
		/** update the config properties, the cache and the db at the same time */
		LOG.info(" The config STAT_TIME_PERIOD_IN_MINS is " + configService.getStatTimePeriodInMins() + 
				" mins currently. Saving the polling interval " + pollInterval + 
				" mins to the polling_interval_history table with changeTime " + changeTime); 
		// Config is updated before the cache and the database, so if the DAO save throws, the
		// config and cache already hold the new interval while the table does not.
		configService.updateStatTimePeriod(pollInterval);
		configService.updateAnalysisTimePeriod(pollInterval);
		
		final PollingIntervalHistoryProperty pollingIntervalHistory = new PollingIntervalHistoryProperty(changeTime, pollInterval);
		// Appends keep the list in call order, and getPollIntervalLastChangeTime reads the last
		// element, so callers must pass change times in increasing order.
		if (pollingIntervalHistoryCache == null) {
			pollingIntervalHistoryCache = Lists.newArrayList();
		}
		pollingIntervalHistoryCache.add(pollingIntervalHistory);
		pollingIntervalHistoryDao.savePollingIntervalHistory(pollingIntervalHistory);
	}
	
	@Override
	public List<PollingIntervalHistoryProperty> getPollingIntervalHistory() {
		if (pollingIntervalHistoryCache == null) {
			return Collections.emptyList();
		}
		// A copy is returned so callers can't change the cache or hit its updates made under the
		// lock; this method itself is not synchronized.
		return Lists.newArrayList(pollingIntervalHistoryCache);
	}

	@Override
	public long getPollInterval(final long time) {
		// The cache is passed as is, and it may be null if init did not load any rows.
		return StatisticUtils.getPollInterval(time, pollingIntervalHistoryCache);
	}

	@Override
	public long getPollIntervalLastChangeTime() {
		if (pollingIntervalHistoryCache == null) {
			LOG.warn("Polling interval cache is null.");
		}
		else if (!pollingIntervalHistoryCache.isEmpty()) {
			return pollingIntervalHistoryCache.get(pollingIntervalHistoryCache.size() - 1).getChangeTime();
		}
		else {
			LOG.error("No polling interval in cache when retrieving the last change time");
		}
		
		// Zero stands for "no known change time" both when the cache is null and when it is empty.
		return 0;
	}
	
	@Autowired
	public synchronized void setConfigService(IConfigService configService) {
		this.configService = configService;
	}
	
	@Autowired
	public synchronized void setPollingIntervalHistoryDao(IPollingIntervalHistoryDao pollingIntervalHistoryDao) {
		this.pollingIntervalHistoryDao = pollingIntervalHistoryDao;
	}

}

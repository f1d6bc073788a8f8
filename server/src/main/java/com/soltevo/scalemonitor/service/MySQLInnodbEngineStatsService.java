/*
 * Keeps a timestamped history of MySQL InnoDB engine status text. A scheduled job adds the DAO's
 * status string every five minutes after a five-minute start delay, an hourly job empties the map,
 * and MySQLMetricMonitor reads it through getInnodbEngineStatsMap. Each of the three methods holds
 * MUTEX while it uses the map.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.scalemonitor.dao.MysqlMonitorDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class MySQLInnodbEngineStatsService {

	private static final long INITIAL_DELAY = 300000L;
	private static final long FIXED_DELAY = 300000L; // 5 * 60 * 1000 = 5 mins
	private static final String CRON_CLEAN = "0 0/60 * * * *"; // cleans the map every hour
	/**
	 * Keyed by System.currentTimeMillis at capture and kept in insertion order; static, so every
	 * instance shares it.
	 */
	private static final Map<Long, String> INNODB_ENGINE_STATS_MAP = new LinkedHashMap<>();
	private static final Object MUTEX = new Object();

	@Inject
	private MysqlMonitorDao mysqlMonitorDao;

	@Scheduled(initialDelay = INITIAL_DELAY, fixedDelay = FIXED_DELAY)
	public void collectInnodbStats() {
		synchronized (MUTEX) {
			String status = mysqlMonitorDao.getShowEngineInnodbStatus();
			INNODB_ENGINE_STATS_MAP.put(System.currentTimeMillis(), status);
		}
	}

	public Map<Long, String> getInnodbEngineStatsMap() {
		synchronized (MUTEX) {
			// Hands out the shared map itself, so callers see later puts and clears.
			return INNODB_ENGINE_STATS_MAP;
		}
	}

	@Scheduled(cron = CRON_CLEAN)
	public static void cleanEngineStatsMap() {
		// cleans the map once an hour
		synchronized (MUTEX) {
			// With cron minute 0/60 this runs only at minute 0, so about twelve snapshots build up
			// between clears.
			INNODB_ENGINE_STATS_MAP.clear();
		}
	}
}

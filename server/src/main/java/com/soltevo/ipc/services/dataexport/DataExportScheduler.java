/*
 * Keeps a periodic export of performance data running at the interval stored in configuration.
 * startup schedules a monitor task every minute. Each run rereads the server and data
 * configuration, cancels the export when no data configuration exists or transmission is disabled,
 * and reschedules only when the enabled interval differs from the one in use. The export runs on
 * its own single-thread scheduler and calls transmitData. The fields interval, extServerConfig,
 * extDataConfig and future carry state across monitor runs and into the export task.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.dfm.common.metrics.executor.ScheduledThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.domain.dataexport.ExtServerConfig;

import java.text.MessageFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Scheduler to handle scheduling of export data to external server
 */

@Service
public class DataExportScheduler {

	private static final Logger logger = Logger.getLogger(DataExportScheduler.class);

	/**
	 * Passed to cancel so that an export already in progress is allowed to finish.
	 */
	private static final boolean DONT_INTERRUPT_IF_RUNNING = false;

	/**
	 * Sentinel for no export currently scheduled.
	 */
	private static final int NOT_SET = -1;

	@Autowired
	private IDataExportService dataExportService;

	@Autowired
	private IExtServerConfigService extServerConfigService;

	/**
	 * Minutes between exports in the running schedule, compared with the configured value to
	 * decide whether to reschedule.
	 */
	private int interval = NOT_SET;

	private ExtDataConfig extDataConfig;

	private ExtServerConfig extServerConfig;

	private ScheduledExecutorService scheduler = ScheduledThreadPoolMonitorExecutor
			.newSingleThreadScheduledExecutor("data-export-scheduler", ThreadPoolScope.GLOBAL);

	/**
	 * Handle of the current export schedule, kept so that a change or a disable can cancel it.
	 */
	private ScheduledFuture<?> future;

	private final class DataExportTask implements Runnable {

		@Override
		public void run() {
			try {
				// Exceptions are caught because ScheduledExecutorService suppresses all later runs
				// of a periodic task that throws.
				dataExportService.transmitData();
			} catch (Exception e) {
				logger.error(MessageFormat.format("Data Export to external server: {0} : {1} has failed",
						extServerConfig.getHost(), extServerConfig.getPort()));
				logger.error(e, e);
			}
		}
	}

	private final class MonitorDataExportUpdateThread implements Runnable {

		@Override
		public void run() {
			try {
				// Catching here keeps the every-minute monitor alive after a failed configuration
				// read, for the same reason.
				updateScheduling();
			} catch (Exception e) {
				logger.error("Updating Graphite data export scheduling has failed", e);
			}
		}
	}

	/**
	 * Returns the enabled transmit interval, or the current interval when there is no server, no
	 * data config, or transmission is off. As a side effect it refreshes extServerConfig and
	 * extDataConfig.
	 */
	private int getScheduleInterval() {
		int scheduleInterval = interval;
		extServerConfig = extServerConfigService.getExtServerConfig();
		if (extServerConfig != null) {
			extDataConfig = extServerConfigService.getExtDataConfig(extServerConfig.getId());
			if (extDataConfig != null
					&& extDataConfig.getDataTransmission() == ExtDataConfig.DataTransmission.ENABLE) {
				scheduleInterval = extDataConfig.getTransmitInterval();
			} else {
				logger.debug(
						"Either No external data configuration found in database or data transmission is disabled.");
			}
		} else {
			logger.debug("No external server found in database.");
		}
		return scheduleInterval;
	}

	/**
	 * Starts the monitor schedule, which checks the DB every minute for the
	 * data transmit interval.
	 */
	public void startup() {
		logger.info("Starting Graphite data export scheduler");
		// A scheduler separate from the export one, so a slow export cannot delay the
		// configuration check.
		ScheduledExecutorService monitorScheduler = Executors.newSingleThreadScheduledExecutor();
		MonitorDataExportUpdateThread monitorThread = new MonitorDataExportUpdateThread();
		monitorScheduler.scheduleAtFixedRate(monitorThread, 0, 1, TimeUnit.MINUTES);

	}

	/**
	 * This method will be called by monitor thread every minute.
	 */
	private void updateScheduling() {
		logger.debug("Starting to update Graphite data export scheduler");
		// This must run first, because the check below reads the extDataConfig it has just
		// refreshed.
		int scheduleInterval = getScheduleInterval();

		// Check if data transmission has been disabled then no need to go
		// further.
		if ((extDataConfig == null)
				|| (extDataConfig.getDataTransmission() == ExtDataConfig.DataTransmission.DISABLE)) {
			if (future != null) {
				// The export service's stored window is cleared together with the cancellation.
				dataExportService.resetExportTime();
				future.cancel(DONT_INTERRUPT_IF_RUNNING);
				logger.debug("Graphite data export scheduling cancelled");
			}
			// Resetting to NOT_SET makes the next enable count as a change, so the export is
			// scheduled again.
			interval = NOT_SET;
			return;
		}

		// Equal intervals mean the running schedule already matches; for example, a configured 5
		// with interval 5 leaves it untouched.
		if (interval == scheduleInterval) { // nothing to do
			logger.debug("Graphite data export scheduling, nothing to update");
			return;
		}

		// At this point we know we need to update the schedule
		if (future != null) {
			future.cancel(DONT_INTERRUPT_IF_RUNNING);
		}

		interval = scheduleInterval;
		Runnable exportTask = new DataExportTask();
		// An initial delay of 0 sends once immediately, then every interval minutes.
		future = scheduler.scheduleAtFixedRate(exportTask, 0, interval, TimeUnit.MINUTES);
		logger.debug("Graphite data export scheduling finished");
	}

}

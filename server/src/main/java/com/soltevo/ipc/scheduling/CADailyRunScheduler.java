/*
 * Registers a cron task, with its schedule read from configuration, that checks every cluster's
 * local time each time it fires while AIQ CA events are enabled. It queues a CA Secure collection
 * for each cluster whose local clock falls between 00:15 and 00:29. Collections run on a fixed
 * pool sized from the configured thread count, with one task per due cluster. Each task fetches
 * the cluster's connection details, runs the collect under a StopWatch and logs the return code.
 * The cron schedule and the 15-minute window together decide how often a cluster is collected each
 * day.
 */
package com.soltevo.ipc.scheduling;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.configadvisor.CASecureManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
@EnableScheduling
public class CADailyRunScheduler implements SchedulingConfigurer
{
	private static final Logger LOG = LoggerFactory.getLogger(CADailyRunScheduler.class);
	@Autowired
	private ClusterEntityManager clusterEntityManager;
	@Autowired
	private DataSourceManager dataSourceManager;
	@Autowired
	private CASecureManager caSecureManager;
	@Autowired
	private IConfigService configService;

	private ExecutorService executorService;

	@SuppressFBWarnings("HES_EXECUTOR_OVERWRITTEN_WITHOUT_SHUTDOWN")
	public void configureTasks(ScheduledTaskRegistrar taskRegistrar)
	{
		LOG.info("Starting CA daily run scheduler");

		// Used as both the core and the max size, so the pool never grows beyond this many
		// concurrent collections.
		int caNumberConcurrentThreads = configService.getCaNumberConcurrentThreads();
		LOG.info(String.format("setting up ca-daily-run-task factory with %1$d threads in pool", caNumberConcurrentThreads));
		// Created before the cron task is added, because dailyRun submits its work to this
		// executor.
		executorService = ThreadPoolMonitorExecutor.newFixedThreadPool(caNumberConcurrentThreads, caNumberConcurrentThreads, "ca-daily-run-task", ThreadPoolScope.GLOBAL);

		String caCronSchedule = configService.getCaCronSchedule();
		LOG.info(String.format("Setting up cron task for CA Secure per-cluster daily run using this schedule: %1$s", caCronSchedule));
		// Spring evaluates the cron expression in the server's default time zone; each cluster's
		// own zone is applied later, in dailyRun.
		taskRegistrar.addCronTask(() -> dailyRun(), caCronSchedule);
	}

	/**
	 * The window is 15 minutes wide and includes 00:15 but excludes 00:30. With a cron that fires
	 * at :00, :15, :30 and :45, only the 00:15 firing matches, giving one run a day; a cron firing
	 * every 5 minutes would match three times.
	 */
	private boolean isTimeForDailyRun(ZonedDateTime zonedDateTime)
	{
		int hour = zonedDateTime.getHour();
		int minute = zonedDateTime.getMinute();
		// a cluster is due for its daily run when its local time is between 00:15 and 00:29
		return (hour == 0 && minute >= 15 && minute < 30);
	}

	private void dailyRun()
	{
		// check if AIQ CA events are enabled
		if (!caSecureManager.isAiqEventsEnabled())
		{
			LOG.debug("AIQ CA events disabled, skipping daily run");
			return;
		}

		// One instant is taken for the whole loop, so every cluster is judged against the same
		// moment.
		Instant now = Instant.now();
		List<Cluster> clusters = clusterEntityManager.getClusterList();
		for (Cluster cluster : clusters)
		{
			// SHORT_IDS lets three-letter abbreviations such as EST resolve to full zone IDs. An
			// unknown zone string throws DateTimeException, which ends the loop for the remaining
			// clusters.
			ZoneId zoneId = ZoneId.of(cluster.getTimeZone(), ZoneId.SHORT_IDS);
			ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(now, zoneId);
			LOG.debug(String.format("current time in cluster %1$s timezone %2$s is %3$s", cluster.getName(), zoneId.toString(), zonedDateTime.toString()));

			if (isTimeForDailyRun(zonedDateTime))
			{
				// Runs asynchronously, so dailyRun returns without waiting. Several due clusters
				// queue up on the pool when they outnumber its threads.
				executorService.execute(() -> runCASecure(cluster));
			}
			else
			{
				LOG.debug(String.format("it is not time for daily run for cluster %1$s", cluster.getName()));
			}
		}
	}

	private void runCASecure(Cluster cluster)
	{
		// The host, username and password come from the cluster's data-source connection info and
		// are passed straight to the collect call.
		OntapConnectionInfo ontapConnectionInfo = dataSourceManager.provide(cluster);
		String ipOrFqdn = ontapConnectionInfo.getPrimaryHostName();
		String username = ontapConnectionInfo.getUsername();
		String password = ontapConnectionInfo.getPassword();
		LOG.info(String.format("starting CA Secure collect for cluster %1$s", ipOrFqdn));
		StopWatch stopWatch = new StopWatch().withCategory("ca.cluster.daily.run").withTag("cluster(%s):%s", cluster.getName(), cluster.getUuid()).start();
		CASecureManager.Result result = caSecureManager.invokeCASecureCollect(ipOrFqdn, username, password);
		stopWatch.stopAndLog();
		LOG.info(String.format("finished CA Secure collect for cluster %1$s", ipOrFqdn));
		// Only return code 200 counts as success; any other code is logged as a warning together
		// with the collect output.
		if (result.getReturnCode() == 200)
		{
			LOG.info(String.format("CA Secure process for cluster %1$s ended successfully", ipOrFqdn));
		}
		else
		{
			LOG.warn(String.format("CA Secure process for cluster %1$s ended with rc=%2$d and following output: %3$s", ipOrFqdn, result.getReturnCode(), result.getOutput()));
		}
	}
}

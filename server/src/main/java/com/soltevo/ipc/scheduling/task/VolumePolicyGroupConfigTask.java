/*
 * Runs the default-volume-policy check for one cluster as an asynchronous scheduler task on the
 * opmTaskExecutor pool. The cluster id comes from the parameters map, and the service call is
 * timed with a stopwatch tagged by that id. Once the id is read, any exception from the service is
 * logged rather than thrown, and the returned future completes with true either way.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.services.config.service.IVolumePolicyGroupConfigService;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class VolumePolicyGroupConfigTask implements ISchedulerTask {

	private static final Logger LOG = LoggerFactory.getLogger(VolumePolicyGroupConfigTask.class);

	@Autowired
	private IVolumePolicyGroupConfigService volumePolicyConfigService;

	@Override
	@Async("opmTaskExecutor")
	public Future<Object> run(Map<String, Object> parameters) {
		// The clusterId value must be a Long or absent: another type throws ClassCastException
		// here, before the try block, and an absent key passes null on to the service.
		final Long clusterId = (Long) parameters.get("clusterId");
		StopWatch stopWatch = new StopWatch().withCategory("opm.taskScheduler")
				.withTag("volumePolicyGroupConfigTask.%s", clusterId).start();

		LOG.debug("Starting VolumePolicyGroupConfig for cluster id {}", clusterId);
		Boolean result = false;
		try {
			volumePolicyConfigService.assertClusterVolumesDefaultPolicy(clusterId);
		} catch (Exception e) {
			LOG.error("Caught exception while running policy group config for cluster " + clusterId, e);
		}
		LOG.debug("Completed VolumePolicyGroupConfig for cluster id {}", clusterId);
		stopWatch.stopAndLog();
		result = true;
		return CompletableFuture.completedFuture(result);
	}

}

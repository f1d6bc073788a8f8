package com.soltevo.ipc.scheduling;

import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.scheduling.task.AggregatedDataPeriodicRefreshTask;
import com.soltevo.ipc.scheduling.task.AntiRansomwareTask;
import com.soltevo.ipc.scheduling.task.BrownfieldTask;
import com.soltevo.ipc.scheduling.task.CapacityTierAnalysisTask;
import com.soltevo.ipc.scheduling.task.DataProtectionTask;
import com.soltevo.ipc.scheduling.task.ISchedulerTask;
import com.soltevo.ipc.scheduling.task.PruningTask;
import com.soltevo.ipc.scheduling.task.RemediationTask;
import com.soltevo.ipc.scheduling.task.ResourceAnalyzerTask;
import com.soltevo.ipc.scheduling.task.ShadowPurgeTask;
import com.soltevo.ipc.scheduling.task.TopNMetricsTask;
import com.soltevo.ipc.scheduling.task.VolumePolicyGroupConfigTask;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import jakarta.annotation.PreDestroy;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Hands the performance engine's tasks (scheduling.task) their parameters and starts them; each task runs
 * on its own executor (its @Async), so every invoke returns at once. Called when a cluster's collection
 * completes (OCIE_Events), at start (OpmMain) and from the JMX beans.
 * <ul>
 * <li>per performance poll of a cluster: remediation and, with the TopN cache, the cluster's TopN metrics;
 * on the first poll of a new day also the daily tasks: pruning of the data older than the retention days,
 * data protection, anti-ransomware and the brownfield analysis;</li>
 * <li>per inventory poll: the volumes' policy group configuration, the capacity tier analysis, the refresh of
 * the aggregated data and the purge of the shadow tables.</li>
 * </ul>
 */
@Service
public class OpmTaskScheduler {

    private static final Logger LOG = LoggerFactory.getLogger(OpmTaskScheduler.class);

    @Autowired
    private IConfigService configService;
    @Autowired
    private IClusterService clusterService;
    @Autowired
    private VolumePolicyGroupConfigTask volumePolicyGroupConfigTask;
    @Autowired
    private CapacityTierAnalysisTask capacityTierAnalysisTask;
    @Autowired
    private AggregatedDataPeriodicRefreshTask aggregatedDataPeriodicRefreshTask;
    @Autowired
    private ShadowPurgeTask shadowPurgeTask;
    @Autowired
    private RemediationTask remediationTask;
    @Autowired
    private TopNMetricsTask topNMetricsTask;
    @Autowired
    private PruningTask pruningTask;
    @Autowired
    private DataProtectionTask dataProtectionTask;
    @Autowired
    private AntiRansomwareTask antiRansomwareTask;
    @Autowired
    private BrownfieldTask brownfieldTask;
    @Autowired
    private ResourceAnalyzerTask resourceAnalyzerTask;

    /** starts the brownfield analyses at the time they are scheduled for */
    private final ScheduledExecutorService brownfieldScheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "opm-brownfield-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    /** the midnight of the last day whose daily tasks were started */
    private long lastDailyTasksDay;

    public void invokeVolumePGConfigTask(long clusterId) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("clusterId", clusterId);
        submit(volumePolicyGroupConfigTask, parameters);
    }

    public void invokeCapacityTierAnalysis(long time, long clusterId) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("time", time);
        parameters.put("objId", clusterId);
        submit(capacityTierAnalysisTask, parameters);
    }

    /**
     * Refreshes the aggregated data (and the capacity tier data of the cluster) unless periodic aggregation
     * is turned off, and purges the shadow tables as of the time.
     */
    public void invokeElementDataAggregationShadowPeriodicTasks(long clusterId, long time) {
        if (configService.isPeriodicDataAggregationEnabled()) {
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("objId", clusterId);
            submit(aggregatedDataPeriodicRefreshTask, parameters);
        }
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("time", time);
        submit(shadowPurgeTask, parameters);
    }

    /** The tasks that follow a cluster's performance poll at the time. */
    public void invokePeriodicTasks(Date time, long clusterId) {
        submit(remediationTask, Collections.emptyMap());
        if (configService.isTopNMetricsCacheEnabled()) {
            invokeTopNMetricsTask(clusterId);
        }
        if (isFirstPollOfTheDay(time)) {
            LOG.info("Starting the daily tasks for {}", time);
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("lastOldDateToKeepStats", DateUtil.getStartTimeOfGivenDays(configService.getNoOfDaysToRetainData(), time));
            submit(pruningTask, parameters);
            submit(dataProtectionTask, Collections.emptyMap());
            submit(antiRansomwareTask, Collections.emptyMap());
            scheduleBrownfieldTask(time);
        }
    }

    /** The TopN metrics of every cluster, at start. */
    public void invokeStartupTopNMetricsTask() {
        for (Cluster cluster : clusterService.getClusters()) {
            invokeTopNMetricsTask(cluster.getObjId());
        }
    }

    /**
     * Runs the brownfield analysis and then the resource analysis for the analysis time, at that time (at
     * once when it has passed).
     */
    public void scheduleBrownfieldTask(Date analysisTime) {
        long delay = Math.max(0L, analysisTime.getTime() - System.currentTimeMillis());
        LOG.info("Scheduling the brownfield analysis for {}", analysisTime);
        brownfieldScheduler.schedule(() -> {
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("analysisTime", analysisTime);
            submit(brownfieldTask, parameters);
            submit(resourceAnalyzerTask, parameters);
        }, delay, TimeUnit.MILLISECONDS);
    }

    @PreDestroy
    public void shutdown() {
        brownfieldScheduler.shutdownNow();
    }

    private void invokeTopNMetricsTask(long clusterId) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("clusterId", clusterId);
        submit(topNMetricsTask, parameters);
    }

    private synchronized boolean isFirstPollOfTheDay(Date time) {
        long day = DateUtil.toMidnight(time).getTime();
        if (day <= lastDailyTasksDay) {
            return false;
        }
        lastDailyTasksDay = day;
        return true;
    }

    private Future<Object> submit(ISchedulerTask task, Map<String, Object> parameters) {
        try {
            return task.run(parameters);
        } catch (Exception e) {
            // a task refused by its executor (queue full) or failing at once does not stop the others
            LOG.warn("{} with {} was not started: {}", task.getClass().getSimpleName(), parameters, e.toString(), e);
            return null;
        }
    }
}

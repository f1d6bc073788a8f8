package com.soltevo.ipc.services.analysis.forecast.schedule;

import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service that runs the Trend and Seasonality forecast service
 *
 * <pre>
 * Note:
 *     1. There is a configurable property for the max number of concurrent
 *     TSA threads allowed
 *
 *     2. When that limit is reached, the requested TSA forecast is kept in a
 *     pending map keyed by cluster ID and run later, once a thread is free
 * </pre>
 */
@Service
public class TSAForecastSchedulingService {

    private static final Logger logger = Logger
            .getLogger(TSAForecastSchedulingService.class);
    private IConfigService configService;
    private IClusterService clusterService;
    private TSAForecastTask tsaForecastTask;

    private static final String TSA_STARTUP = "startup";
    private static final String TSA_DAILY = "daily";

    /*
     * Number of days after which to run the next TSA forecast task
     */
    private static final int DELAY_TSA_DAYS = 2;
    // stores tsa forecast dates for each cluster
    private final ConcurrentMap<Long, Date> clusterTsaForecastTimeMap = Maps.newConcurrentMap();

    /**
     * This counter is static and guarded by the class-level synchronized methods, because the
     * async task decrements it from other threads.
     */
    private static int numOfRunningTSAs;
    // a map that keeps track of pending tsas
    private final ConcurrentMap<Long, Date> clusterPendingTsaMap = Maps.newConcurrentMap();

    /**
     * Run the TSA forecasting on the startup.
     * 
     * Note: We are using the system time here, so that we have a current date
     * (time and day) from which to generate a forecast.
     */
    public void invokeStartUpTSA() {

        if (!configService.isStartupTSAForecastEnabled()) {
            return;
        }

        Set<Cluster> clusters = clusterService.getClusters();

        for (Cluster c : clusters) {
            // Record the time at which the next forecast should be run
            Date tsaForecastTime = DateUtil.toMidnightTomorrow(new Date());
            // Add the start up invocation time to the map
            clusterTsaForecastTimeMap.put(c.getObjId(), tsaForecastTime);
        }

        try {
            logger.info("Invoking TsaForecast AT CURRENT TIME AT STARTUP");
            for (Cluster c : clusters) {
                // run with the current date
                runTSAForecastTask(new Date(), c.getObjId(), true, TSA_STARTUP);
            }
        } catch (Exception e) {
            logger.error("Startup TsaForecast Failed due to exception: ", e);
        }
    }

    /**
     * The TSA (Trend and Seasonality Analysis) forecast for the day on which
     * forecastedClusterAnalTime occurs
     * 
     * @param forecastedClusterAnalTime the forecasted cluster analysis time
     * @param clusterId the cluster upon which to run a TSA forecast
     */
    public void invokeDailyTSA(Date forecastedClusterAnalTime, long clusterId) {
    	if (!configService.isDailyTSAForecastEnabled()) {
            return;
        }

        Date tsaForecastTime = clusterTsaForecastTimeMap.get(clusterId);
        if (tsaForecastTime == null) {
            // If the tsaForecastTime has not yet been set, set it to tomorrow
            tsaForecastTime = DateUtil.toMidnightTomorrow(new Date());
            clusterTsaForecastTimeMap.put(clusterId, tsaForecastTime);

        }

        logger.info(MessageFormat.format(
                "cluster {0} Current Analysis Time ={1} " + "\t TSA next run time = {2}",
                clusterId, forecastedClusterAnalTime, tsaForecastTime));

        // Work happens only once the analysis time passes the stored next-run time. Calls before
        // that are used only to drain the pending queue.
        if (forecastedClusterAnalTime.getTime() > tsaForecastTime.getTime()) {
            if (getRunningTSACount() < configService.getMaxNumOfConcurrentTsaThreads()) {
                // Run the TSA forecast task
                logger.info(MessageFormat.format(
                        "Invoking TSA Forecast Task for time {0} and cluster {1}",
                        forecastedClusterAnalTime, clusterId));
                runTSAForecastTask(forecastedClusterAnalTime, clusterId, false, TSA_DAILY);
                // remove pending tsa for that cluster, since we just submitted a new one
                clusterPendingTsaMap.remove(clusterId);
            } else {
                // max number of tsa threads reached
                // save the time to the pending queue for later service
                logger.info(MessageFormat.format(
                        "The max number of concurrent TSA threads, {0}, is reached,"
                                + " putting the TSA Forecast for time {1} and cluster {2} in the queue",
                        configService.getMaxNumOfConcurrentTsaThreads(), forecastedClusterAnalTime,
                        clusterId));
                // Only the latest request per cluster is kept. A newer time overwrites an older
                // pending one for the same cluster.
                clusterPendingTsaMap.put(clusterId, forecastedClusterAnalTime);
            }

            // This mutates the Date object held in clusterTsaForecastTimeMap, so the map sees the
            // new time without another put. It advances the next run by DELAY_TSA_DAYS past the
            // analysis time, whether the task was started or only queued.
            tsaForecastTime.setTime(
                    DateUtil.setNumberOfDaysForward(forecastedClusterAnalTime, DELAY_TSA_DAYS).getTime());

            logger.info(MessageFormat.format(
                    "Setting the next TSA forecast time for cluster {0} to {1}", clusterId,
                    tsaForecastTime));
        } else {
            // try to see if there is anything in the cluster pending tsa queue
            if (!clusterPendingTsaMap.isEmpty()) {
                Iterator<Map.Entry<Long, Date>> pendingTsaEntryIter = clusterPendingTsaMap.entrySet().iterator();
                // only run as many previous tsa in queue as it allows
                while (getRunningTSACount() < configService.getMaxNumOfConcurrentTsaThreads()
                        && pendingTsaEntryIter.hasNext()) {
                    Map.Entry<Long, Date> pendingTsaEntry = pendingTsaEntryIter.next();
                    long currentClusterId = pendingTsaEntry.getKey();
                    Date currentTime = pendingTsaEntry.getValue();
                    // remove from queue
                    pendingTsaEntryIter.remove();

                    logger.info(MessageFormat.format(
                            "Invoking previously pending TSA Forecast Task for time {0} and cluster {1}",
                            currentTime, currentClusterId));
                    runTSAForecastTask(currentTime, currentClusterId, false, TSA_DAILY);
                }
            }
        }
    }

    /**
     * This check and the later increment are separate locked calls. Two callers can both pass the
     * limit test before either one increments.
     */
    private static synchronized int getRunningTSACount() {
        logger.debug(MessageFormat.format("Current running tsa count = {0}", numOfRunningTSAs));
        return numOfRunningTSAs;
    }

    private static synchronized void incrementRunningTSACount() {
        numOfRunningTSAs++;
        logger.debug(MessageFormat.format("Increment running tsa count, new value = {0}",
                numOfRunningTSAs));
    }

    public static synchronized void decrementRunningTSACount() {
    	numOfRunningTSAs--;
        logger.debug(MessageFormat.format("Decrement running tsa count, new value = {0}",
                numOfRunningTSAs));
    }

    private void runTSAForecastTask(Date time, long clusterId, boolean checkForecast, String tsaRunType) {
        // Setup the parameters for the forecast task
        Map<String, Object> parameters = Maps.newHashMapWithExpectedSize(3);
        parameters.put("time", time);
        parameters.put("clusterId", clusterId);
        parameters.put("check-forecasts", checkForecast);
        
        logger.info(MessageFormat.format("Running TSA forecast task on cluster {0} at {1}",
        		clusterId, time));
        
        // The count goes up before submission so a quick async completion can't take it negative.
        // TSAForecastTask decrements it in its finally block once the run ends.
        incrementRunningTSACount();
        
        try {
        	tsaForecastTask.run(parameters, tsaRunType);
        } catch (Exception e) {
        	// the task never ran, so release its slot
        	decrementRunningTSACount();
        	logger.warn(MessageFormat.format("TsaForecastTask on cluster {0}  at {1} was rejected due to queue full or thread limit reached, ex: {2}", clusterId, time, e), e);
        }
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setTSAForecastTask(TSAForecastTask tsaForecastTask) {
        this.tsaForecastTask = tsaForecastTask;
    }
}

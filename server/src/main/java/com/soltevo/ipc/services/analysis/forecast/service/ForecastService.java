/*
 * Computes daily time-series-analysis (TSA) forecasts of latency, IOPS and write throughput for
 * QoS volume workloads and saves them. forecastTsa gathers the workloads of one cluster, or of
 * every non-VSA cluster when the id is 0, and then picks a flow. The plain flow reads the whole
 * history window on every run. The cached flow keeps each workload's series in a sample table and
 * keeps per-cluster state in TsaMemory (last success time, last workload ids), so known workloads
 * fetch only the days since the last success. analyzeTSAWorkloads cuts the workloads into batches,
 * and each batch fetches and filters samples before performTsaAnalysis builds and persists the
 * Forecast rows. One PerfTrack, shared by all runs and cleared at the start of each, records
 * timings and counts.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcTsaStrategy;
import com.soltevo.ipc.services.analysis.tsa.dao.ITsaSampleDataDao;
import com.soltevo.ipc.services.analysis.tsa.dao.TsaSampleData;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.ForecastUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.thresholdforecast.DynamicThresholdForecastAnalysis;
import com.soltevo.narwhal.thresholdforecast.DynamicThresholdForecastAnalysisResult;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.util.PerfTrack;
import com.soltevo.narwhal.util.Utils;
import com.soltevo.narwhal.workload.Sample;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ForecastService {

    private static final Logger LOG = LoggerFactory.getLogger(ForecastService.class);

    /**
     * Largest number of workloads handed to one batch call. For example, 250 workloads become
     * calls of 100, 100 and 50, and 100 or fewer go in a single call.
     */
    private static final int VOLUME_WORKLOADS_PER_TSA_CALL = 100;

    /**
     * Hour after midnight at which persisted forecasts begin. The analysis also computes points
     * for the hours before it, and the persisting loop skips them.
     */
    public static final int TSA_FORECAST_START_HOUR = 2;

    /**
     * Day offset used twice: to check whether a forecast already exists one day after the first
     * new forecast time, and as the shift passed when predictions are duplicated.
     */
    private static final int COPY_PREDICTION_DAYS = 1;

    /**
     * Lag limit in hours for the latest successful acquisition. The comparison is strictly
     * greater, so a 13-hour lag breaches the limit and a 12-hour lag does not.
     */
    private static final int HOUR_DIFFERENCE_SINCE_LATEST_SAMPLE_THRESHOLD = 12;

    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    private IForecastPersistenceService forecastPersistenceService;

    private IForecastQueryService forecastQueryService;

    private IForecastCacheService forecastCacheService;

    private IConfigService configService;

    private IpcTsaStrategy ipcTsaStrategy;

    private IClusterService clusterService;

    private IObjTopologyService objTopologyService;

    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    private IVolumeService volumeService;

    /**
     * Stores each workload's merged series for the cached flow; the table is recreated once per
     * process after a restart.
     */
    @Autowired
    private ITsaSampleDataDao tsaSampleDataDao;

    /**
     * Reports whether the time-series cache is enabled and cleans it up per cluster; the other
     * TsaMemory state used here is reached through static methods.
     */
    @Autowired
    private TsaMemory tsaMemory;

    /**
     * Supplies the cluster's time zone for the acquisition-lag check.
     */
    @Autowired
    private ClusterEntityManager clusterEntityManager;

    /**
     * Supplies the latest successful acquisition, whose time the lag check compares with now.
     */
    @Autowired
    private IAcquisitionInfoService aiService;

    /**
     * Shared by every run and not per thread; forecastTsa clears it at its start and
     * getTsaPerformanceData hands out a copy.
     */
    private final PerfTrack tsaPerfTrack = new PerfTrack();

    /**
     * Labels under which tsaPerfTrack records task timings and object counts.
     */
    private static final String VOLUME_WORKLOADS = "Volume workloads";
    private static final String VOLUME_WORKLOAD_STATS = "Volume workload stats";
    private static final String FORECASTS_PERSISTED = "Forecasts persisted";
    private static final String VOLUME_WORKLOAD_RETRIEVAL = "Volume workload retrieval";
    private static final String VOLUME_WORKLOAD_STAT_RETRIEVAL = "Volume workload stat retrieval";
    private static final String FORECAST_RETRIEVAL = "Forecast retrieval";
    private static final String FORECAST_PERSISTENCE = "Forecast persistence";
    private static final String TSA = "TSA";
    private static final String TSA_FORECAST_TOTAL = "TSA forecast total";
    /**
     * Static lock that makes the check-and-recreate of the sample table atomic, so concurrent
     * cluster runs after a restart recreate the table only once.
     */
    private static final Object MUTEX = new Object();

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setForecastPersistenceService(IForecastPersistenceService forecastPersistenceService) {
        this.forecastPersistenceService = forecastPersistenceService;
    }

    @Autowired
    public void setForecastQueryService(IForecastQueryService forecastQueryService) {
        this.forecastQueryService = forecastQueryService;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    @Autowired
    public void setForecastCacheService(IForecastCacheService forecastCacheService) {
        this.forecastCacheService = forecastCacheService;
    }

    @Autowired
    public void setIpcTsaStrategy(IpcTsaStrategy ipcTsaStrategy) {
        this.ipcTsaStrategy = ipcTsaStrategy;
    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }

    @Autowired
    public void setPollingIntervalHistoryService(IPollingIntervalHistoryService pollingIntervalHistoryService) {
        this.pollingIntervalHistoryService = pollingIntervalHistoryService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    /**
     * Entry point for one forecast run. clusterId must not be null because it is unboxed for the
     * comparison with 0, and 0 means every non-VSA cluster. When checkForecasts is set, workloads
     * that already have forecasts within the next two polling intervals are skipped. When useCache
     * is set, the cached forecasts for currentTime are dropped first, and new ones are saved to
     * the cache as well as the database.
     */
    public void forecastTsa(final Date currentTime, final Long clusterId, final boolean checkForecasts, final boolean useCache) {

        LOG.info("Running TSA forecast for stats at {} on cluster id {}", currentTime, clusterId);
        // Resets the shared tracker so the figures reported afterwards cover only this run.
        tsaPerfTrack.clear();

        if (useCache) {
            // Drop the forecasts cached for this time before recomputing them.
            forecastCacheService.removeForecast(currentTime);
        }

        // Opens the overall timing; the matching mark is made at the end of each
        // analyzeTSAWorkloads call.
        tsaPerfTrack.markTask(TSA_FORECAST_TOTAL);
        tsaPerfTrack.markTask(VOLUME_WORKLOAD_RETRIEVAL);

        Set<QosVolumeWorkload> qosVolumeWorkloads;

        if (clusterId == 0) {
            Set<Cluster> allNonVSAClusters = clusterService.getNonVSAClusters();
            // With no eligible clusters the run ends here, and no analysis or TsaMemory update
            // happens.
            if (allNonVSAClusters == null || allNonVSAClusters.isEmpty()) {
                return;
            }
            // A set is used, so the workloads of all clusters are merged into one collection
            // before analysis.
            qosVolumeWorkloads = Sets.newHashSet();
            for (Cluster cluster : allNonVSAClusters) {
                qosVolumeWorkloads.addAll(qosVolumeWorkloadService.getQosVolumeWorkloads(cluster.getObjId(), false));
            }
        } else {
            // A single VSA cluster is skipped entirely.
            if (clusterService.isClusterVSA(clusterId)) {
                return;
            }
            qosVolumeWorkloads = qosVolumeWorkloadService.getQosVolumeWorkloads(clusterId, false);
        }

        // With no workloads nothing further runs; the lag check, the sample table and TsaMemory
        // stay untouched.
        if (!CollectionUtils.isEmpty(qosVolumeWorkloads)) {
            boolean useTimeSeriesCache = tsaMemory.isTimeSeriesDBCacheEnabled();

            LOG.info("useTimeSeriesCache {}", useTimeSeriesCache);

            // Computed before the flow is chosen, but only the cached flow acts on it.
            boolean isLatestSampleThresholdBreached = isLatestSampleThresholdBreached(clusterId);
            LOG.info("isLatestSampleThresholdBreached {} for cluster {}", isLatestSampleThresholdBreached, clusterId);

			// The plain flow is used when the cache is disabled, when the override switch is set
			// (the catch below sets it after a failure), or for an all-clusters run, since the
			// cached state is read and written per cluster id.
			if (!useTimeSeriesCache || TsaMemory.isOldTSAOverrideSwitch() || clusterId == 0) {
				LOG.info("starting old TSA for cluster {}", clusterId);
				// old tsa flow
				Date startTime = DateUtil.toMidnight(new Date(currentTime.getTime()
						- TimeUnit.DAYS.toMillis(configService.getTsaMaxNumOfDays())));
				// The window runs from the midnight tsaMaxNumOfDays before currentTime to the
				// midnight of currentTime. For example, day D at 05:30 with 14 days gives midnight
				// of D-14 to midnight of D.
				Date endTime = DateUtil.toMidnight(currentTime);
				// Passing false for useTimeSeriesCache sends every batch to the plain forecastTsa
				// overload, which ignores the object type.
				analyzeTSAWorkloads(qosVolumeWorkloads, currentTime, clusterId, checkForecasts, useCache, false,
						startTime, endTime, TsaMemory.TsaObjectType.NEW);
				LOG.info("ending old TSA for cluster {}", clusterId);
			} else {
				// new time series cache tsa flow
				try {
					// The cluster's cached series is cleaned up when its polls lag by more than
					// the threshold.
					if (isLatestSampleThresholdBreached) {
						LOG.info("perf poll for cluster {} are lagging", clusterId);
						tsaMemory.cleanupTimeSeriesDBCache(clusterId);
					}
					LOG.info("starting new TSA for cluster {}", clusterId);
					// Runs once per process after a restart. The flag is set inside the lock, so
					// later runs and other clusters skip the recreation.
					synchronized (MUTEX) {
						if (!TsaMemory.isTSASampleCleanPostRestart()) {
							LOG.info("Recreating tsa_sample_data start");
							tsaSampleDataDao.recreateSampleTimeSeriesTable();
							LOG.info("Recreating tsa_sample_data end");
							TsaMemory.setTSASampleCleanPostRestart(true);
						}
					}
					Long tsaLastSuccessTime = TsaMemory.getLastSuccessTimeForCluster(clusterId);
					Set<Long> currentWorkloadIds = qosVolumeWorkloads.stream().map(q -> q.getObjId())
							.collect(Collectors.toSet());
					// A null or 0 success time means this cluster has no completed cached run, so
					// every workload takes the full window as NEW.
					if (tsaLastSuccessTime == null || tsaLastSuccessTime == 0) {
						// fresh flow for the tsa.
						Date startTime = DateUtil.toMidnight(new Date(currentTime.getTime()
								- TimeUnit.DAYS.toMillis(configService.getTsaMaxNumOfDays())));
						Date endTime = DateUtil.toMidnight(currentTime);
						LOG.info("TSA fresh cluster {} startTime {} endTime {}", clusterId, startTime, endTime);

						LOG.info("TSA all currentWorkloadIds size {}", qosVolumeWorkloads.size());

						analyzeTSAWorkloads(qosVolumeWorkloads, currentTime, clusterId, checkForecasts, useCache,
								useTimeSeriesCache, startTime, endTime, TsaMemory.TsaObjectType.NEW);
					} else {
						Set<Long> deletedWorkloadIds = null;
						// Ids from the previous successful run. The stored series of those that
						// have vanished are deleted, so the table keeps no series for removed
						// workloads.
						Set<Long> lastTsaWorkloadIds = TsaMemory.getLastTsaWorkloads(clusterId);
						if (lastTsaWorkloadIds != null) {
							deletedWorkloadIds = ForecastUtils.setDifference(lastTsaWorkloadIds, currentWorkloadIds);
							if (!CollectionUtils.isEmpty(deletedWorkloadIds)) {
								LOG.info("TSA deletedWorkloadIds {}", deletedWorkloadIds);

								tsaSampleDataDao.deleteSampleTimeSeriesByClusterAndObjects(clusterId, deletedWorkloadIds,
										ElementType.QOS_VOLUME_WORKLOAD);
							}
						}
						// For example, last {1,2,3} and current {2,3,4} give deleted {1}, new {4}
						// and old {2,3}.
						Set<Long> newWorkloadIds = ForecastUtils.setDifference(currentWorkloadIds, lastTsaWorkloadIds);
						Set<Long> oldWorkloadIds = ForecastUtils.setDifference(currentWorkloadIds, newWorkloadIds);

						LOG.debug("TSA all currentWorkloadIds {}", currentWorkloadIds);
						LOG.debug("TSA new newWorkloadIds {}", newWorkloadIds);
						LOG.debug("TSA old oldWorkloadIds {}", oldWorkloadIds);
						// new volumes
						if (!CollectionUtils.isEmpty(newWorkloadIds)) {
							// New workloads have no stored series, so they read the full history
							// window, like the fresh path.
							Date startTime = DateUtil.toMidnight(new Date(currentTime.getTime()
									- TimeUnit.DAYS.toMillis(configService.getTsaMaxNumOfDays())));
							Date endTime = DateUtil.toMidnight(currentTime);

							LOG.info("TSA new cluster {} startTime {} endTime {}", clusterId, startTime, endTime);

							Set<QosVolumeWorkload> newQosVolumeWorkloads = qosVolumeWorkloads.stream()
									.filter(q -> newWorkloadIds.contains(q.getObjId())).collect(Collectors.toSet());

							analyzeTSAWorkloads(newQosVolumeWorkloads, currentTime, clusterId, checkForecasts, useCache,
									useTimeSeriesCache, startTime, endTime, TsaMemory.TsaObjectType.NEW);
						}

						// old volumes
						if (!CollectionUtils.isEmpty(oldWorkloadIds)) {
							// Old workloads read only from the midnight of the last success to the
							// midnight of currentTime. For example, a success stamped at D-1 with
							// a run on D reads one day, and the rest comes from the stored series.
							Date startTime = DateUtil.toMidnight(new Date(tsaLastSuccessTime));
							Date endTime = DateUtil.toMidnight(currentTime);
							LOG.info("TSA old volume cluster {} startTime {} endTime {}", clusterId, startTime, endTime);
							Set<QosVolumeWorkload> oldQosVolumeWorkloads = qosVolumeWorkloads.stream()
									.filter(q -> oldWorkloadIds.contains(q.getObjId())).collect(Collectors.toSet());
							analyzeTSAWorkloads(oldQosVolumeWorkloads, currentTime, clusterId, checkForecasts, useCache,
									useTimeSeriesCache, startTime, endTime, TsaMemory.TsaObjectType.OLD);
						}
					}
					// Reached only when no exception occurs, so a failed run leaves the previous
					// success time and ids in place and the next run repeats the same window. The
					// stored time is the midnight of currentTime, which becomes the next
					// old-workload start.
					TsaMemory.updateLastTsaWorkloads(clusterId, currentWorkloadIds);
					TsaMemory.updateLastSuccessTimeForCluster(clusterId, DateUtil.toMidnight(currentTime).getTime());
				} catch (Exception e) {
					LOG.error("Exception occured in timeseries based cache TSA ", e);
					// Any failure turns on the static override, so later runs for every cluster
					// take the plain flow.
					TsaMemory.setOldTSAOverrideSwitch(true);
				} finally {
					LOG.info("ending new TSA for cluster {}", clusterId);
				}
			}
        }

    }

    /**
     * Returns true when there is no successful acquisition or no cluster entity. Otherwise it
     * returns true when the absolute whole hours between the sample and now exceed 12; for
     * example, a 13h30 gap gives 13 and true, and a 12h59 gap gives 12 and false. Both times share
     * one zone, and hour differences are measured on the instant line, so the zone only affects
     * the debug output. ZoneId.of throws for a zone id it cannot resolve, even with SHORT_IDS.
     */
    private boolean isLatestSampleThresholdBreached(Long clusterId) {
		// infer this from last successful sample acquisition time of perf poll
		AcquisitionInfo latestAcqInfo = aiService.getLatestSuccessfulAcquisition(clusterId);
		if (latestAcqInfo != null) {
			com.soltevo.dfm.entity.inventory.ontap.fas.Cluster cluster = clusterEntityManager.findById(clusterId);
			if(cluster!=null){
				Instant now = Instant.now();
				ZoneId zoneId = ZoneId.of(cluster.getTimeZone(), ZoneId.SHORT_IDS);
				ZonedDateTime clusterZonedDateTime = ZonedDateTime.ofInstant(now, zoneId);
				Instant sampleInstant = Instant.ofEpochMilli(latestAcqInfo.getTime());
				ZonedDateTime sampleZoneDateTime = ZonedDateTime.ofInstant(sampleInstant, zoneId);
				LOG.debug("cluster id {} cluster zone time: {} sample zone time: {}", cluster.getCluster(),
						clusterZonedDateTime, sampleZoneDateTime);
				long diffHours = Math.abs(sampleZoneDateTime.until(clusterZonedDateTime, ChronoUnit.HOURS));
				return diffHours > HOUR_DIFFERENCE_SINCE_LATEST_SAMPLE_THRESHOLD;
			}
			return true;
		}
        return true;
    }

    /**
     * Splits the workloads into batches of at most VOLUME_WORKLOADS_PER_TSA_CALL and sends each
     * batch to the plain or cached per-batch method. It ORs their results, which are used only to
     * choose the closing log line.
     */
    private void analyzeTSAWorkloads(Set<QosVolumeWorkload> qosVolumeWorkloads, Date currentTime, Long clusterId,
                                     boolean checkForecasts, boolean useCache, boolean useTimeSeriesCache, Date startTime, Date endTime,
                                     TsaMemory.TsaObjectType tsaObjectType) {
        tsaPerfTrack.markTask(VOLUME_WORKLOAD_RETRIEVAL);
        boolean hasEnoughStats = false;

        int numOfWorkloads = qosVolumeWorkloads.size();
        tsaPerfTrack.addObjectCount(VOLUME_WORKLOADS, numOfWorkloads);

        // An empty set returns before the closing total mark.
        if (numOfWorkloads == 0) {
            return;
        }

        if (numOfWorkloads <= VOLUME_WORKLOADS_PER_TSA_CALL) {
            if (!useTimeSeriesCache) {
                hasEnoughStats = forecastTsa(currentTime, checkForecasts, qosVolumeWorkloads, useCache, startTime, endTime);
            } else {
                hasEnoughStats = newForecastTsa(clusterId, currentTime, checkForecasts,
                        qosVolumeWorkloads, useCache, startTime, endTime, tsaObjectType);
            }
        } else {
            // One set is reused for every batch and cleared after each call, so the per-batch
            // methods must not keep a reference to it. With 250 workloads, calls fire at the 100th
            // and 200th items, and the last 50 are sent after the loop.
            Set<QosVolumeWorkload> subset = Sets.newHashSetWithExpectedSize(VOLUME_WORKLOADS_PER_TSA_CALL);
            int i = 0;
            for (QosVolumeWorkload workload : qosVolumeWorkloads) {
                subset.add(workload);
                i += 1;
                if (i >= VOLUME_WORKLOADS_PER_TSA_CALL) {
                    if (!useTimeSeriesCache) {
                        boolean hasEnoughStatsInSubset = forecastTsa(currentTime, checkForecasts, subset, useCache, startTime, endTime);
                        hasEnoughStats |= hasEnoughStatsInSubset;
                    } else {
                        boolean hasEnoughStatsInSubset = newForecastTsa(clusterId, currentTime, checkForecasts,
                                subset, useCache, startTime, endTime, tsaObjectType);
                        hasEnoughStats |= hasEnoughStatsInSubset;
                    }
                    i = 0;
                    subset.clear();
                }
            }
            if (!subset.isEmpty()) {
                if (!useTimeSeriesCache) {
                    boolean hasEnoughStatsInSubset = forecastTsa(currentTime, checkForecasts, subset, useCache, startTime, endTime);
                    hasEnoughStats |= hasEnoughStatsInSubset;
                } else {
                    boolean hasEnoughStatsInSubset = newForecastTsa(clusterId, currentTime, checkForecasts,
                            subset, useCache, startTime, endTime, tsaObjectType);
                    hasEnoughStats |= hasEnoughStatsInSubset;
                }
            }
        }
        tsaPerfTrack.markTask(TSA_FORECAST_TOTAL);

        // In the cached flow newForecastTsa always returns true, so this message appears only in
        // the plain flow, when no workload in any batch spans the minimum days.
        if (!hasEnoughStats) {
            LOG.info(
                    "No TSA forecast performed at {} on cluster with id {} as enough stats for minimum {} days not available with poll interval {} mins",
                    currentTime, clusterId, configService.getTsaMinNumOfDays(), configService.getStatTimePeriodInMins());
        } else {
            LOG.info("Completed TSA forecast for stats at {} on cluster id {}", currentTime, clusterId);
        }

    }

    /**
     * Plain flow for one batch. It fetches latency, ops and write-data samples for the window and
     * drops workloads with no samples or whose first-to-last span is shorter than tsaMinNumOfDays.
     * It returns false when none remain; otherwise it runs the analysis without the series cache
     * and returns true.
     */
    private boolean forecastTsa(Date currentTime, boolean checkForecasts, Set<QosVolumeWorkload> qosVolumeWorkloads,
                                boolean useCache, Date startTime, Date endTime) {
        Set<ITopologyNode<ElementType>> topologyNodes = ElementUtils.getElementTopologyNodes(Lists.newArrayList(qosVolumeWorkloads));
        tsaPerfTrack.markTask(VOLUME_WORKLOAD_STAT_RETRIEVAL);
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolumeWorkloadStats = qosVolumeWorkloadStatService.getPerformanceSamplesUsingAllChangeTimes(null, ElementUtils.getNodeObjIds(topologyNodes),
                startTime, endTime, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.WRITE_DATA);
        tsaPerfTrack.markTask(VOLUME_WORKLOAD_STAT_RETRIEVAL);

        // Counts the fetched sample objects before filtering.
        tsaPerfTrack.addObjectCount(VOLUME_WORKLOAD_STATS, Utils.getNumberOfObjects(qosVolumeWorkloadStats.values()));

        Iterator<List<Sample<QosVolumeWorkloadStatisticType>>> iter = qosVolumeWorkloadStats.values().iterator();

        // Remove the volume workloads whose first and last samples do not
        // span at least the minimum number of TSA days.
        while (iter.hasNext()) {
            final List<Sample<QosVolumeWorkloadStatisticType>> samples = iter.next();
            if (samples == null || samples.isEmpty()) {
                iter.remove();
            } else {
                final long firstSampleTime = samples.get(0).getTime();
                final long lastSampleTime = samples.get(samples.size() - 1).getTime();
                if (!isAtleastTSAMinDays(firstSampleTime, lastSampleTime)) {
                    iter.remove();
                }
            }
        }

        // If no workload has enough data, do not perform TSA
        if (qosVolumeWorkloadStats.isEmpty()) {
            // Not performing TSA analysis this round because there is not enough data
            return false;
        }

        // Only workloads that survived the filter are mapped; the volume id is later used to pick
        // the all-flash latency threshold.
        final Map<Long, Long> workloadIdToVolumeIdMap = Maps.newHashMapWithExpectedSize(qosVolumeWorkloadStats.size());
        for (QosVolumeWorkload workload : qosVolumeWorkloads) {
            final Long workloadId = workload.getObjId();
            if (qosVolumeWorkloadStats.containsKey(workloadId)) {
                workloadIdToVolumeIdMap.put(workloadId, workload.getVolumeId());
            }
        }

        // Passing false with a null map is safe because performTsaAnalysis reads the series map
        // only when the cache flag is true.
        performTsaAnalysis(workloadIdToVolumeIdMap, qosVolumeWorkloadStats, currentTime.getTime(), checkForecasts, useCache, false, null);

        return true;

    }

    /**
     * Cached flow for one batch. It drops only empty sample lists here, because the minimum-span
     * check needs the merged history and is applied inside performTsaAnalysis. The series map is
     * filled during analysis and then written back to the sample table. It always returns true.
     */
    private boolean newForecastTsa(Long clusterId, Date currentTime, boolean checkForecasts, Set<QosVolumeWorkload> qosVolumeWorkloads,
                                   boolean useCache, Date startTime, Date endTime, TsaMemory.TsaObjectType tsaObjectType) {
        Set<ITopologyNode<ElementType>> topologyNodes = ElementUtils.getElementTopologyNodes(Lists.newArrayList(qosVolumeWorkloads));
        tsaPerfTrack.markTask(VOLUME_WORKLOAD_STAT_RETRIEVAL);
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolumeWorkloadStats = qosVolumeWorkloadStatService.getPerformanceSamplesUsingAllChangeTimes(null, ElementUtils.getNodeObjIds(topologyNodes),
                startTime, endTime, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.WRITE_DATA);
        tsaPerfTrack.markTask(VOLUME_WORKLOAD_STAT_RETRIEVAL);

        tsaPerfTrack.addObjectCount(VOLUME_WORKLOAD_STATS, Utils.getNumberOfObjects(qosVolumeWorkloadStats.values()));

        Iterator<List<Sample<QosVolumeWorkloadStatisticType>>> iter = qosVolumeWorkloadStats.values().iterator();

        // Remove the volume workloads for which data is not present for the
        // given time window.
        while (iter.hasNext()) {
            final List<Sample<QosVolumeWorkloadStatisticType>> samples = iter.next();
            if (samples == null || samples.isEmpty()) {
                iter.remove();
            }
        }

        final Map<Long, Long> workloadIdToVolumeIdMap = Maps.newHashMapWithExpectedSize(qosVolumeWorkloadStats.size());
        for (QosVolumeWorkload workload : qosVolumeWorkloads) {
            final Long workloadId = workload.getObjId();
            if (qosVolumeWorkloadStats.containsKey(workloadId)) {
                workloadIdToVolumeIdMap.put(workloadId, workload.getVolumeId());
            }
        }

        // NEW workloads start with an empty map. OLD workloads load their stored series, keyed by
        // the concatenated workload id, element type and statistic names.
        Map<String, List<TimeSeriesDataPoint>> timeSeriesDataPointMap = new ConcurrentHashMap<>();

        if (tsaObjectType == TsaMemory.TsaObjectType.OLD) {
            Set<Long> currentWorkloadIds = qosVolumeWorkloads.stream().map(q -> q.getObjId())
                    .collect(Collectors.toSet());

            // Loads series for every workload in the batch, including those with no samples in the
            // current window.
            List<TsaSampleData> tsaSampleDataList = tsaSampleDataDao.getSampleTimeSeries(clusterId, currentWorkloadIds,
                    ElementType.QOS_VOLUME_WORKLOAD.name());

            timeSeriesDataPointMap = TsaMemory.convertToTimeSeriesMap(tsaSampleDataList);
        }

        performTsaAnalysis(workloadIdToVolumeIdMap, qosVolumeWorkloadStats, currentTime.getTime(), checkForecasts, useCache, true, timeSeriesDataPointMap);

        // performTsaAnalysis has updated the map in place with trimmed and merged series, so this
        // converts the merged history back to rows. The rows are written in batches of 100, with
        // the object type passed on to the DAO.
        List<TsaSampleData> newTsaSampleDataList = TsaMemory.convertToTsaSampleData(clusterId, timeSeriesDataPointMap);

        tsaSampleDataDao.batchUpdateSampleTimeSeries(newTsaSampleDataList, 100, tsaObjectType);

        return true;
    }

    /**
     * The last sample is aligned to the analysis period and then taken to its midnight, so the
     * partial last day does not count. The first sample is only aligned. With a minimum of 3 days
     * and ignoring alignment, a first sample on day 1 at 10:00 and a last one on day 4 at 14:00
     * give 2 days 14 hours, which is false; a last sample on day 5 gives 3 days 14 hours, which is
     * true.
     */
    private boolean isAtleastTSAMinDays(long firstSampleTime, long lastSampleTime) {
        final long lastSampleMidnight = DateUtil.toMidnightInMilliSec(DateUtil.alignToTheNextClockTime(lastSampleTime,
                configService.getAnalysisTimePeriodInMillis()));
        final long firstSampleAligned = DateUtil.alignToTheNextClockTime(firstSampleTime,
                configService.getAnalysisTimePeriodInMillis());
        return (lastSampleMidnight - firstSampleAligned) >= TimeUnit.DAYS.toMillis(configService.getTsaMinNumOfDays());
    }

    /**
     * Turns one statistic's samples into data points through StatisticUtils.max over the
     * configured aggregation window in minutes.
     */
    private List<TimeSeriesDataPoint> createTimeSeriesDataPoints(List<Sample<QosVolumeWorkloadStatisticType>> samples,
                                                                 QosVolumeWorkloadStatisticType statisticType) {
        return StatisticUtils.max(samples, statisticType, configService.getTsaTimeWindowForAggregationInMin());
    }

    /**
     * Does nothing for an empty map. The persisted count is the number of workload entries, not
     * forecast rows, and entries with empty lists count too.
     */
    private void persistForecast(Map<Long, List<Forecast>> forecasts, boolean persistInRespTimeForecastCache, PerfTrack perfTrack) {
        if (forecasts.isEmpty()) {
            LOG.info("Forecasts are empty. Nothing to save to the database");
            return;
        }

        LOG.info("Saving the created forecast values to the database. No of forecasts saved = {}", forecasts.size());
        perfTrack.markTask(FORECAST_PERSISTENCE);

        if (persistInRespTimeForecastCache) {
            forecastPersistenceService.saveForecastsToCacheAndDB(forecasts);
        } else {
            forecastPersistenceService.saveForecasts(forecasts);
        }

        perfTrack.markTask(FORECAST_PERSISTENCE);
        perfTrack.addObjectCount(FORECASTS_PERSISTED, forecasts.size());
    }

    /**
     * Runs the three analyses for each workload and keeps the points from the start hour onward.
     * For example, with a 300000 ms interval and 288 cycles in a day, extra = 7200000/300000 = 24
     * and desired = 312. Averaging 3 samples gives 96 + 8 + 1 = 105 reduced points, and a 5-minute
     * stat period gives 900000 ms per averaged point. The interval comes from the polling history
     * at currentTime, while the averaged period comes from the configured stat period.
     */
    private void performTsaAnalysis(Map<Long, Long> workloadIdToVolumeIdMap,
                                    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> samplesMap, long currentTime,
                                    boolean checkForecasts, boolean useCache, boolean useTimeSeriesCache, final Map<String, List<TimeSeriesDataPoint>> timeSeriesDataPointMap) {

        List<PollingIntervalHistoryProperty> pollingIntervalHistory = pollingIntervalHistoryService.getPollingIntervalHistory();

        long pollingInterval = StatisticUtils.getPollInterval(currentTime, pollingIntervalHistory);
        int tsaPeriod = ForecastUtils.getNoOfTsaCyclesInADay(pollingInterval, currentTime);
        int tsaExtraNumOfPoints = (int) (TimeUnit.HOURS.toMillis(TSA_FORECAST_START_HOUR) / pollingInterval);
        int tsaDesiredNumOfPoints = tsaPeriod + tsaExtraNumOfPoints;

        int tsaNumOfSamplesToAvg = configService.getTsaNumOfSamplesForAggregation();
        // Integer division, so tsaNumOfSamplesToAvg must be positive and remainders are dropped;
        // for example, 24 extra points averaged by 5 give 4.
        int tsaPeriodReducedByAvg = tsaPeriod / tsaNumOfSamplesToAvg;
        int tsaExtraNumOfPointsReducedByAvg = tsaExtraNumOfPoints / tsaNumOfSamplesToAvg;
        int tsaDesiredNumOfPointsReducedByAvg = tsaPeriodReducedByAvg + tsaExtraNumOfPointsReducedByAvg + 1; // +1 for linear interpolation

        long statTimePeriodForAvg = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()) * tsaNumOfSamplesToAvg;

        int numberOfNulls = 0;

        long todayMidNight = DateUtil.toMidnightInMilliSec(currentTime);
        // The persisting loop adds the interval before creating each forecast, so with 5-minute
        // polling the first forecast falls at 02:05.
        long todayTsaStartTime = todayMidNight + TimeUnit.HOURS.toMillis(TSA_FORECAST_START_HOUR);

        Map<Long, List<Forecast>> tsaForecastMap = Maps.newHashMapWithExpectedSize(samplesMap.size());
        // The volumes map is loaded once per call and shared by every workload in it.
        Map<Long, Volume> allVolumes = volumeService.getVolumesMap();

        Set<Long> workloadIds = workloadIdToVolumeIdMap.keySet();
        // Existing forecasts are read from currentTime to two intervals later, and they are used
        // only when checkForecasts is set.
        long endTime = currentTime + 2 * pollingInterval;
        tsaPerfTrack.markTask(FORECAST_RETRIEVAL);

        Map<Long, List<Sample<ForecastStatisticType>>> forecasts = forecastQueryService.getPerformanceSamples(workloadIds,
                new Date(currentTime), new Date(endTime));

        tsaPerfTrack.markTask(FORECAST_RETRIEVAL);

        for (Map.Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry : samplesMap.entrySet()) {
            // Sized for one day of points; duplication can make the list grow beyond that.
            List<Forecast> tsaForecasts = Lists.newArrayListWithExpectedSize(tsaPeriod);
            Long objId = entry.getKey();
            List<Sample<QosVolumeWorkloadStatisticType>> samples = entry.getValue();
            List<TimeSeriesDataPoint> latencyTimeSeriesDataPoint = createTimeSeriesDataPoints(samples, QosVolumeWorkloadStatisticType.LATENCY);
            List<TimeSeriesDataPoint> opsTimeSeriesDataPoint = createTimeSeriesDataPoints(samples, QosVolumeWorkloadStatisticType.OPS);
            List<TimeSeriesDataPoint> writeDataTimeSeriesDataPoint = createTimeSeriesDataPoints(samples, QosVolumeWorkloadStatisticType.WRITE_DATA);

            // In the cached flow all three series are merged and stored in the map before the
            // checks below. A workload skipped here still has its history written back, so it can
            // qualify on a later run. The minimum-span check uses the merged latency series only.
            if (useTimeSeriesCache) {
                latencyTimeSeriesDataPoint = buildTimeSeriesDataForCache(new Date(currentTime), objId,
                        ElementType.QOS_VOLUME_WORKLOAD, QosVolumeWorkloadStatisticType.LATENCY, latencyTimeSeriesDataPoint,
                        timeSeriesDataPointMap);
                opsTimeSeriesDataPoint = buildTimeSeriesDataForCache(new Date(currentTime), objId, ElementType.QOS_VOLUME_WORKLOAD,
                        QosVolumeWorkloadStatisticType.OPS, opsTimeSeriesDataPoint, timeSeriesDataPointMap);
                writeDataTimeSeriesDataPoint = buildTimeSeriesDataForCache(new Date(currentTime), objId, ElementType.QOS_VOLUME_WORKLOAD,
                        QosVolumeWorkloadStatisticType.WRITE_DATA, writeDataTimeSeriesDataPoint, timeSeriesDataPointMap);

                if (CollectionUtils.isEmpty(latencyTimeSeriesDataPoint)) {
                    LOG.info("Empty latencyTimeSeriesDataPoint for object {}", objId);
                    continue;
                }

                long firstSampleTime = latencyTimeSeriesDataPoint.get(0).getTime().getTime();
                long lastSampleTime = latencyTimeSeriesDataPoint.get(latencyTimeSeriesDataPoint.size() - 1).getTime()
                        .getTime();
                if (!isAtleastTSAMinDays(firstSampleTime, lastSampleTime)) {
                    LOG.info("Not enough sample found for object {} between time {} and {}", objId, firstSampleTime,
                            lastSampleTime);
                    continue;
                }
            }

            // Any forecast sample in the lookup window skips the workload, and no entry is added
            // for it in the map to persist.
            if (checkForecasts) {
                List<Sample<ForecastStatisticType>> forecastStats = forecasts.get(objId);
                if (!CollectionUtils.isEmpty(forecastStats)) {
                    // If Forecasts already exist, don't run TSA again.
                    LOG.debug("forecasts already exists {}", objId);
                    continue;
                }
            }

            Long volumeId = workloadIdToVolumeIdMap.get(objId);
            Volume volume = allVolumes.get(volumeId);
            boolean isAFF = objTopologyService.isVolumeOnAllFlash(volume);

            tsaPerfTrack.markTask(TSA);
            // The strategy is set on the analysis class itself before each workload's analyses.
            DynamicThresholdForecastAnalysis.setTsaStrategy(ipcTsaStrategy);
            // Only the latency analysis receives a threshold, and the volume's all-flash status
            // picks which one.
            DynamicThresholdForecastAnalysisResult rtResult = DynamicThresholdForecastAnalysis.getThresholdForecast(
                    latencyTimeSeriesDataPoint, tsaPeriodReducedByAvg, statTimePeriodForAvg,
                    tsaDesiredNumOfPointsReducedByAvg, configService.getSigmaFactor(), StatType.AVG_LATENCY_MICROSEC_PER_OP,
                    configService.getRtThreshold(isAFF));
            tsaPerfTrack.markTask(TSA);

            tsaPerfTrack.markTask(TSA);
            DynamicThresholdForecastAnalysisResult iopsResult = DynamicThresholdForecastAnalysis.getThresholdForecast(opsTimeSeriesDataPoint,
                    tsaPeriodReducedByAvg, statTimePeriodForAvg, tsaDesiredNumOfPointsReducedByAvg,
                    configService.getSigmaFactor(), StatType.AVG_TOTAL_IOPS);
            tsaPerfTrack.markTask(TSA);

            tsaPerfTrack.markTask(TSA);
            DynamicThresholdForecastAnalysisResult writeDataResult = DynamicThresholdForecastAnalysis
                    .getThresholdForecast(writeDataTimeSeriesDataPoint, tsaPeriodReducedByAvg, statTimePeriodForAvg,
                            tsaDesiredNumOfPointsReducedByAvg, configService.getSigmaFactor(), StatType.AVG_WRITE_BYTES_PS);
            tsaPerfTrack.markTask(TSA);

            // Interpolate the averaged results back to one point per polling interval

            DynamicThresholdForecastAnalysisResult rtResultInterpolated = TsaUtils.linearInterpolation(rtResult,
                    tsaNumOfSamplesToAvg - 1);
            DynamicThresholdForecastAnalysisResult iopsResultInterpolated = TsaUtils.linearInterpolation(iopsResult,
                    tsaNumOfSamplesToAvg - 1);
            DynamicThresholdForecastAnalysisResult writeDataResultInterpolated = TsaUtils.linearInterpolation(writeDataResult,
                    tsaNumOfSamplesToAvg - 1);

            // The smallest lower-bounds length among the three results caps the index, so
            // createForecastFromTsaResults never reads past the end of any list; the desired point
            // count then caps it again.
            int numOfForecasts = Math.min(rtResultInterpolated.getLowerBounds().size(),
                    iopsResultInterpolated.getLowerBounds().size());
            numOfForecasts = Math.min(numOfForecasts, writeDataResultInterpolated.getLowerBounds().size());

            int numOfForecastsToPersist = Math.min(numOfForecasts, tsaDesiredNumOfPoints);

            // Indexes below tsaExtraNumOfPoints are skipped. With extra 24 and 312 points to
            // persist, indexes 24 to 311 yield 288 forecasts.
            long time = todayTsaStartTime;
            // Skip the extra points covering the hours before TSA_FORECAST_START_HOUR
            for (int i = tsaExtraNumOfPoints; i < numOfForecastsToPersist; i++) {
                time += pollingInterval;
                Forecast tsaForecast = createForecastFromTsaResults(rtResultInterpolated,
                        iopsResultInterpolated, writeDataResultInterpolated, i, objId, time);
                tsaForecasts.add(tsaForecast);
                // A null upper bound marks a row whose bounds were nulled because a NaN appeared.
                if (tsaForecast.getRtUpperBound() == null) {
                    numberOfNulls++;
                }
            }

            // When a forecast already exists one day after the first new time, the list goes
            // through ForecastUtils.addDuplicatePrediction. If no forecast exists at the first
            // time itself, the first tsaPeriod entries are then cut off, and subList returns a
            // view of the list.
            if (!tsaForecasts.isEmpty()) {
                boolean countTomorrow = forecastQueryService
                        .doesForecastExistForTime(tsaForecasts.get(0).getTime() + TimeUnit.DAYS.toMillis(COPY_PREDICTION_DAYS), objId);
                boolean countToday = forecastQueryService.doesForecastExistForTime(tsaForecasts.get(0).getTime(), objId);
                if (countTomorrow) {
                    tsaForecasts = ForecastUtils.addDuplicatePrediction(tsaForecasts, COPY_PREDICTION_DAYS, pollingInterval);
                    if (!countToday) {
                        tsaForecasts = tsaForecasts.subList(tsaPeriod, tsaForecasts.size());
                    }
                }
            }
            // Added even when the list is empty, so the workload is still counted when persisting.
            tsaForecastMap.put(objId, tsaForecasts);
        }
        // One warning per call, summing the nulled rows across all workloads.
        if (numberOfNulls > 0) {
            StringBuilder sb = new StringBuilder("Found NaN in tsa forecast results at ");
            sb.append(new Date(currentTime)).append(", null will be stored in db ").append(numberOfNulls).append(" times.");
            LOG.warn(sb.toString());
        }

        // If this method is being used to create forecasts for storing in cache, then we save the forecasts accordingly
        persistForecast(tsaForecastMap, useCache, tsaPerfTrack);
    }

    /**
     * Trims the stored series to points from currentTime minus tsaMaxNumOfDays, measured without
     * midnight alignment, and then appends the fresh points. The stored list is changed in place,
     * so it must be mutable. When nothing is stored, the fresh list itself is stored and later
     * runs will trim and extend that same list. When the fresh list is empty, the stored list is
     * kept as is. For example, 14 days from D at 05:00 removes points before 05:00 on D-14.
     */
    private List<TimeSeriesDataPoint> buildTimeSeriesDataForCache(Date currentTime, Long workloadId, ElementType elementType,
                                                                  QosVolumeWorkloadStatisticType qosVolumeWorkloadStatisticType,
                                                                  List<TimeSeriesDataPoint> currentTimeSeriesDataPoint,
                                                                  Map<String, List<TimeSeriesDataPoint>> timeSeriesDataPointMap) {

        Date startTime = new Date(currentTime.getTime() - TimeUnit.DAYS.toMillis(configService.getTsaMaxNumOfDays()));

        String key = TsaMemory.concatenate(String.valueOf(workloadId), elementType.name(), qosVolumeWorkloadStatisticType.name());

        List<TimeSeriesDataPoint> timeSeriesDataPoints = timeSeriesDataPointMap.get(key);

        if (!CollectionUtils.isEmpty(timeSeriesDataPoints)) {
            // delete data which is older than tsa_max_num_of_days and add the current sample to it
            timeSeriesDataPoints.removeIf(x -> x.getTime().compareTo(startTime) < 0);
        }

        if (!CollectionUtils.isEmpty(timeSeriesDataPoints) && !CollectionUtils.isEmpty(currentTimeSeriesDataPoint)) {
            // Fresh points are appended after the stored ones without removing duplicates.
            timeSeriesDataPoints.addAll(currentTimeSeriesDataPoint);
        } else if (CollectionUtils.isEmpty(timeSeriesDataPoints)) {
            timeSeriesDataPoints = currentTimeSeriesDataPoint;
        }
        timeSeriesDataPointMap.put(key, timeSeriesDataPoints);
        return timeSeriesDataPoints;
    }

    /**
     * Fills all nine values only when all six bounds at the index are non-NaN; otherwise it builds
     * a row with the same time and type and every value null. Lower bounds are raised to at least
     * 0, while upper bounds and forecast values are passed as computed. The forecast values are
     * not checked for NaN.
     */
    private static Forecast createForecastFromTsaResults(DynamicThresholdForecastAnalysisResult rtResult,
                                                         DynamicThresholdForecastAnalysisResult iopsResult, DynamicThresholdForecastAnalysisResult writeDataResult,
                                                         int resultIndex, Long objId, long forecastTime) {
        if (!Float.isNaN(rtResult.getLowerBounds().get(resultIndex))
                && !Float.isNaN(rtResult.getUpperBounds().get(resultIndex))
                && !Float.isNaN(iopsResult.getLowerBounds().get(resultIndex))
                && !Float.isNaN(iopsResult.getUpperBounds().get(resultIndex))
                && !Float.isNaN(writeDataResult.getLowerBounds().get(resultIndex))
                && !Float.isNaN(writeDataResult.getUpperBounds().get(resultIndex))) {
            return new Forecast(-1L, objId, ElementType.QOS_VOLUME_WORKLOAD, forecastTime, ForecastUtils.mapNarwhalForecast(rtResult.getForecastType()),
                    rtResult.getUpperBounds().get(resultIndex), Math.max(0.0F, rtResult.getLowerBounds().get(resultIndex)),
                    rtResult.getForecastValues().get(resultIndex), iopsResult.getUpperBounds().get(resultIndex),
                    Math.max(0.0F, iopsResult.getLowerBounds().get(resultIndex)), iopsResult.getForecastValues().get(resultIndex),
                    writeDataResult.getUpperBounds().get(resultIndex), Math.max(0.0F, writeDataResult.getLowerBounds().get(resultIndex)),
                    writeDataResult.getForecastValues().get(resultIndex));
        }

        return new Forecast(-1L, objId, ElementType.QOS_VOLUME_WORKLOAD, forecastTime,
                ForecastUtils.mapNarwhalForecast(rtResult.getForecastType()), null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns tsaPerfTrack.copy() rather than the live tracker, which the next run clears.
     */
    public PerfTrack getTsaPerformanceData() {
        return tsaPerfTrack.copy();
    }
}

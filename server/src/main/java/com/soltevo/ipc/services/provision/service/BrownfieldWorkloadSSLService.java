/*
 * Analyses existing volume and LUN workloads on each cluster and suggests a performance service
 * level (PSL) for each one, writing the resulting mappings into the workload cache.
 * analyzeAllWorkloads picks one of two paths for every cluster. The histogram path (runBrownField
 * with useHistogram, then newAnalyzeWorkloadsInBatches and newAnalyzeWorkloads) folds one-day
 * slices of samples into stored daily histograms. The raw path (analyzeWorkloadsInBatches and
 * analyzeWorkloads) reads the samples directly. Both paths end in
 * estimateLongTermStatsAndSuggestStorageServiceLevel, which calls chooseStorageServiceLevel and,
 * for workloads no level can serve, createNewSSLsForExtremeWorkloads. Shared state is the sslMap
 * cache of non-prime levels, reloaded before each run and after level changes, plus static
 * per-cluster maps of the last successful histogram run and the ids it covered, so later runs read
 * only recent samples for known workloads.
 */
package com.soltevo.ipc.services.provision.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.StorageServiceLevel.SSLType;
import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.provision.WorkloadSSL;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.service.BrownFieldHistograms.CounterType;
import com.soltevo.ipc.services.provision.service.BrownFieldHistograms.ObjectType;
import com.soltevo.ipc.services.provision.service.BrownfieldWorkloadCache.WorkloadInfo;
import com.soltevo.ipc.services.provision.util.ProvisionUtils;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.samples.bean.DailyHistogram;
import com.soltevo.ipc.services.samples.bean.SampleHistogram;
import com.soltevo.ipc.services.samples.dao.ISampleHistogramDao;
import com.soltevo.ipc.services.statistics.service.ILunStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.collections4.queue.CircularFifoQueue;
import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Also an OptionProvider, so the hidden histogram flag declared below is registered and can be
 * changed at runtime.
 */
@Service
public class BrownfieldWorkloadSSLService implements IBrownfieldWorkloadSSLService, OptionProvider {

	private static final Logger LOG = LoggerFactory.getLogger(BrownfieldWorkloadSSLService.class);

	/**
	 * Only volumes and LUNs are accepted by addNewWorkloads; any other element type is logged and
	 * ignored.
	 */
	private static final Set<ElementType> SUPPORTED_WORKLOAD_TYPES = Collections
			.unmodifiableSet(Sets.newHashSet(ElementType.VOLUME, ElementType.LUN));

	/**
	 * Maps a cluster id to the sampleTime of its last completed histogram run. A missing entry
	 * makes runBrownField analyse every workload over the full window as ObjectType.NEW. Because
	 * this map is static and in memory, it starts empty on every process start.
	 */
	private static final Map<Long, Long> LAST_SUCCESS_BROWNFIELD_DAYS = new ConcurrentHashMap<>();

	/**
	 * Set once the sample_histogram table has been recreated in this process. Together with the
	 * empty static maps after a start, this makes the first histogram run rebuild every cluster's
	 * histograms from an empty table over the full window.
	 */
	private static boolean isHistogramCleanPostRestart = false;
	/**
	 * Volume ids covered by the last histogram run per cluster. The next run compares them with
	 * the current ids: missing ids lose their histograms, unseen ids get the full window, and
	 * repeated ids only read samples since the last success.
	 */
	private static final Map<Long, Set<Long>> LAST_BROWNFIELD_VOLUMES = new ConcurrentHashMap<>();
	/**
	 * LUN counterpart of LAST_BROWNFIELD_VOLUMES, used in the same way for deleted, new and old
	 * LUN ids.
	 */
	private static final Map<Long, Set<Long>> LAST_BROWNFIELD_LUNS = new ConcurrentHashMap<>();

	/**
	 * Dynamic hidden option, default true, read at every analyzeAllWorkloads call. The histogram
	 * path runs only while it is true and no earlier histogram run has failed in this process.
	 */
	private static final Option<Boolean> BROWNFIELD_HISTOGRAM_FLAG = Option
			.booleanOption(OptionName.BROWNFIELD_HISTOGRAM_FLAG, MsgKey.OPTION_BROWNFIELD_HISTOGRAM_FLAG)
			.defaultValue(Boolean.TRUE).hidden().dynamic();

	/**
	 * Workloads are analysed in chunks of at most this many, so each statistics query covers at
	 * most 100 ids.
	 */
	private static final int NUM_OF_WORKLOADS_PER_ANALYSIS = 100;

	/**
	 * The name prefix and the exact description below, together with the SYSTEM_SUGGESTED type,
	 * identify the single generated level that is reused for workloads beyond every existing
	 * level.
	 */
	private static final String BEYOND_EXTREME_PSL_PREFIX = "Beyond Extreme ";
	private static final String BEYOND_EXTREME_PSL_DESC = "Applicable for workloads with demands beyond current PSLs";

	/**
	 * Levels keyed by id, excluding prime levels. Replaced wholesale by reloadStorageServiceLevels
	 * and consulted by chooseStorageServiceLevel, the beyond-extreme logic and the auto-assign
	 * selection.
	 */
	private final ConcurrentMap<Long, StorageServiceLevel> sslMap = new ConcurrentHashMap<Long, StorageServiceLevel>();

	// since circuit is open by default we will enable histgram based brownfield
	// and then wait for circuit break if it happends
	private static boolean oldBrownfieldOverrideSwitch = false;

	/**
	 * Builds and reads the per-workload daily histograms that the histogram path uses in place of
	 * raw samples.
	 */
	@Autowired
	private BrownFieldHistograms brownFieldHistograms;

	/**
	 * Receives the mappings produced here; runBrownField overwrites a cluster's mappings in it
	 * wholesale.
	 */
	@Autowired
	private BrownfieldWorkloadCache cache;

	@Autowired
	private IVolumeService volumeService;

	@Autowired
	private ILunService lunService;

	@Autowired
	private IElementService elementService;

	@Autowired
	private IClusterService clusterService;

	@Autowired
	private IVserverService vserverService;

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	@Autowired
	private ILunStatService lunStatService;

	@Autowired
	private IQosLunWorkloadStatService qosLunWorkloadStatService;

	@Autowired
	private IStorageServiceLevelService storageServiceLevelService;

	@Autowired
	private IConfigService configService;

	@Autowired
	private IWorkloadProvisionMappingService workloadProvisionMappingService;

	@Autowired
	private IResourceCapabilityStatsService resourceStatService;

	@Autowired
	private IWorkloadNameSslMappingService workloadNameSslMappingService;

	@Autowired
	private IObjTopologyService objTopoService;

	/**
	 * Supplies the expected latency of an aggregate, which is compared against each level's
	 * expected latency.
	 */
	@Autowired
	private IAggregateSeedValueAnalysis aggrSeedValAnalysis;

	@Autowired
	private OptionValueStore optionValueStore;

	/**
	 * Stores the daily histograms between runs; newAnalyzeWorkloads loads them per batch and
	 * writes them back after updating.
	 */
	@Autowired
	private ISampleHistogramDao sampleHistogramDao;

	/**
	 * Loads the workload cache first, then sslMap, then the name-to-level mapping service. Until a
	 * reload fills sslMap, chooseStorageServiceLevel returns null for every workload.
	 */
	@Override
	public void init() {
		cache.initCache();
		reloadStorageServiceLevels();
		workloadNameSslMappingService.init();
	}

	/**
	 * Returns the live static map, not a copy, so changes made by a caller decide whether the next
	 * histogram run uses the full window or the incremental one.
	 */
	public static Map<Long, Long> getLastSuccessBrownfieldDays() {
		return LAST_SUCCESS_BROWNFIELD_DAYS;
	}

	/**
	 * Live map of volume ids per cluster from the last histogram run; edits by a caller change
	 * which volumes the next run treats as new, old or deleted.
	 */
	public static Map<Long, Set<Long>> getLastBrownfieldVolumes() {
		return LAST_BROWNFIELD_VOLUMES;
	}

	/**
	 * Live map of LUN ids per cluster from the last histogram run, shared with runBrownField in
	 * the same way as the volume map.
	 */
	public static Map<Long, Set<Long>> getLastBrownfieldLuns() {
		return LAST_BROWNFIELD_LUNS;
	}

	/**
	 * Rebuilds the cache of non-prime levels, so prime levels are never suggested by this class.
	 */
	@Override
	public void reloadStorageServiceLevels() {
		List<StorageServiceLevel> ssls = storageServiceLevelService.getAllStorageServiceLevels();
		// The clear and the refill happen under the map's monitor, so other code locking sslMap
		// never sees a half-built set. On a null or empty service result the map stays empty and
		// only an error is logged. Collectors.toMap throws IllegalStateException on two levels
		// with the same id, which leaves the map cleared.
		synchronized (sslMap) {
			sslMap.clear();
			if (ssls == null || ssls.isEmpty()) {
				LOG.error("No performance service level is available in the system");
			} else {
				sslMap.putAll(ssls.stream().filter(s -> !ProvisionUtils.isPrime(s))
						.collect(Collectors.toMap(StorageServiceLevel::getId, Function.identity())));
			}
		}
	}

	/**
	 * Passes the new samples to the cache, which decides which idle workloads move to learning.
	 */
	@Override
	public <S extends Enum<S> & IStatisticType<S>> void updateIdleWorkloadsToLearning(long clusterId, long sampleTime,
			List<Sample<S>> samples) {
		cache.updateIdleWorkloadsToLearning(clusterId, sampleTime, samples);
	}

	/**
	 * Registers every live volume and LUN of a newly added cluster. Volumes are filtered by the
	 * analysis-support check inside addNewWorkloads; LUNs are all kept.
	 */
	@Override
	public void addNewCluster(long clusterId) {
		// Add volumes
		Set<Volume> volumes = volumeService.getLiveVolumes(clusterId);
		addNewWorkloads(clusterId, Lists.newArrayList(volumes), ElementType.VOLUME);

		// Add LUNs
		Set<Lun> luns = lunService.getLiveLunsByCluster(clusterId);
		addNewWorkloads(clusterId, Lists.newArrayList(luns), ElementType.LUN);
	}

	/**
	 * Splits the workloads into those with no stored mapping, which the cache adds as new, and
	 * those that already have one. The latter are reset to IDLE with freshly computed budgeted
	 * IOPS and updated by resource key.
	 */
	@Transactional
	private void addNewWorkloads(long clusterId, List<IElement> workloads, ElementType workloadType) {
		if (!SUPPORTED_WORKLOAD_TYPES.contains(workloadType)) {
			LOG.warn("Workload type {} is not supported, the supported types are {}", workloadType,
					SUPPORTED_WORKLOAD_TYPES);
			return;
		}

		List<IElement> filteredWorkloads;
		// Only volumes go through the support check; the LUN list is used as given.
		if (workloadType == ElementType.VOLUME) {
			filteredWorkloads = workloads.stream().filter(v -> isVolumeSupportedForAnalysis((Volume) v))
					.collect(Collectors.toList());
		} else {
			filteredWorkloads = workloads;
		}

		List<IElement> workloadsToInsertToDB = Lists.newArrayList();
		List<WorkloadProvisionMapping> mappingsToUpdateToDB = Lists.newArrayList();
		filteredWorkloads.forEach(w -> {
			// The stored mapping is found by resource key rather than object id. The replacement
			// mapping below carries the current object id together with that key.
			WorkloadProvisionMapping dbMapping = workloadProvisionMappingService
					.getMappingByWorkloadKey(w.getResourceKey());
			if (dbMapping == null) {
				workloadsToInsertToDB.add(w);
			} else {
				// Stays null when the stored mapping has no assigned level, and createNewMapping
				// then leaves every budget field unset.
				Float[] budgetedIops = null;
				if (dbMapping.getStorageServiceLevelId() != null) {
					budgetedIops = ProvisionUtils.calculateBudgetedIops(
							getSslById(dbMapping.getStorageServiceLevelId()),
							ProvisionUtils.getWorkloadAllocatedCapacity(w),
							configService.getExpectedOverprovisionFactor(),
							configService.getMaxOverprovisionFactor());
				}
				// Status is set to IDLE whatever it was before, and no earlier estimates are
				// carried over into the new mapping.
				mappingsToUpdateToDB.add(createNewMapping(clusterId, w.getObjId(), workloadType,
						StorageServiceLevelStatus.IDLE, budgetedIops).setWorkloadKey(w.getResourceKey()));
			}
		});
		cache.addNewWorkloads(clusterId, workloadsToInsertToDB);
		cache.updateWorkloadsByKey(clusterId, mappingsToUpdateToDB);
	}

	@Override
	public void addNewWorkload(long clusterId, long workloadId, ElementType workloadType) {
		// A null element means the id and type did not resolve; the method logs it and adds
		// nothing.
		IElement workload = elementService.getElement(workloadType, workloadId);
		if (workload == null) {
			LOG.error("Cannot find workload object for ID {} and type {}", workloadId, workloadType);
			return;
		}

		addNewWorkloads(clusterId, Collections.singletonList(workload), workloadType);
		LOG.info("Added new workload ID {} and type {}.", workloadId, workloadType);
	}

	/**
	 * Returns the four budget values in the order budgeted, max budgeted, non-overprovisioned
	 * budgeted, and max non-overprovisioned budgeted, matching the setters used elsewhere in this
	 * class. It returns null when the mapping has no level or when the first two values are null.
	 * In both null cases the stored budget for the key is removed, so it does not keep values from
	 * an earlier level.
	 */
	@Override
	public float[] updateBudgetedIops(WorkloadProvisionMapping mapping, long capacityAllocatedInBytes) {
		String workloadKey = mapping.getWorkloadKey();
		if (mapping.getStorageServiceLevelId() == null) {
			LOG.info("Workload with key {} has no performance service level, couldn't calculate budgeted IOPS",
					workloadKey);
			workloadProvisionMappingService.removeBudgetedIopsByWorkloadKey(workloadKey);
			return null;
		}

		Float[] budgetedIops = ProvisionUtils.calculateBudgetedIops(
				getSslById(mapping.getStorageServiceLevelId()),
				capacityAllocatedInBytes, configService.getExpectedOverprovisionFactor(),
				configService.getMaxOverprovisionFactor());
		// Only entries 0 and 1 are checked before the values are stored and converted to
		// primitives.
		if (budgetedIops[0] != null && budgetedIops[1] != null) {
			workloadProvisionMappingService.updateBudgetedIopsByWorkloadKey(workloadKey, budgetedIops[0],
					budgetedIops[1], budgetedIops[2], budgetedIops[3]);
			return ArrayUtils.toPrimitive(budgetedIops);
		}

		LOG.error(
				"Calculated budgeted IOPS is null for workload key {}, check performance service level config, performance service level id={}",
				workloadKey, mapping.getStorageServiceLevelId());
		workloadProvisionMappingService.removeBudgetedIopsByWorkloadKey(workloadKey);
		return null;
	}

	/**
	 * Raw-sample analysis of the workloads that the cache reports as having enough stats at
	 * sampleTime. Ids are grouped by their stat start time, so each group is analysed over one
	 * window starting at that time and ending at sampleTime.
	 */
	@Override
	public void checkAndAnalyze(long clusterId, long sampleTime) {
		LOG.info("This should not run: Checking workloads with enough stats on cluster {} at time {}", clusterId,
				sampleTime);

		// A null or empty result means there is nothing to analyse, and the cache is left
		// untouched.
		Map<Long, WorkloadInfo> workloadInfoMap = cache.getWorkloadsWithEnoughStats(clusterId, sampleTime);
		if (workloadInfoMap == null || workloadInfoMap.isEmpty()) {
			return;
		}

		LOG.info("Checking {} workloads with enough stats on cluster {} at time {}", workloadInfoMap.size(), clusterId,
				sampleTime);

		List<WorkloadProvisionMapping> mappings = Lists.newArrayList();

		// Number of LUNs per volume id in the cluster, used to decide which volumes take part.
		Map<Long, Long> lunCountMap = lunService.getLunCountByClusterGroupByVolumes(clusterId);

		Map<Long, Set<Long>> volumeMap = Maps.newHashMap();
		Map<Long, Set<Long>> lunMap = Maps.newHashMap();
		workloadInfoMap.forEach((workloadId, workloadInfo) -> {
			if (workloadInfo.getWorkloadType() == ElementType.VOLUME) {
				// A volume is included only if it holds at least one LUN; volumes missing from the
				// count map or with a count of 0 are skipped. LUNs are always included.
				Long lunCount = lunCountMap.get(workloadId);
				if (lunCount != null && lunCount > 0L) {
					addWorkloadToMap(workloadId, workloadInfo, volumeMap);
				}
			} else {
				addWorkloadToMap(workloadId, workloadInfo, lunMap);
			}
		});

		// The map key is the shared stat start time, passed as the start of that group's analysis
		// window.
		volumeMap.entrySet().forEach(m -> {
			Set<Volume> volumes = Sets.newHashSet(volumeService.getVolumes(m.getValue()).values());
			mappings.addAll(analyzeWorkloadsInBatches(clusterId, volumes, ElementType.VOLUME, m.getKey(), sampleTime,
					false));
		});

		lunMap.entrySet().forEach(m -> {
			Set<Lun> luns = Sets.newHashSet(lunService.getLuns(m.getValue()).values());
			mappings.addAll(analyzeWorkloadsInBatches(clusterId, luns, ElementType.LUN, m.getKey(), sampleTime, false));
		});

		// Mappings from every group are handed to the cache in one update.
		cache.updateWorkloadProvisionMappings(clusterId, mappings);
	}

	/**
	 * Chooses the histogram or the raw path for all clusters. Any exception in the histogram path
	 * switches this process to the raw path and reruns the analysis that way. The outer catch only
	 * logs, so no exception escapes to the scheduler, including one thrown by that rerun.
	 */
	@Override
	public void analyzeAllWorkloads(long sampleTime) {
		try {

			Set<Long> clusterIds = clusterService.getClusterIds();
			if (BROWNFIELD_HISTOGRAM_FLAG.get(optionValueStore) && !oldBrownfieldOverrideSwitch) {
				try {

					// The table is recreated only on the first histogram run after a start. That
					// matches the empty static maps, so every cluster is then rebuilt over the
					// full window as NEW.
					if (!isHistogramCleanPostRestart) {
						LOG.info("Recreating sample_histogram start");
						sampleHistogramDao.recreateSampleHistogramTable();
						LOG.info("Recreating sample_histogram end");
						isHistogramCleanPostRestart = true;
					}
					LOG.info("Starting histogram based Brownfield");
					runBrownField(clusterIds, sampleTime, true);
					LOG.info("End histogram based  Brownfield");

				} catch (Exception e) {
					LOG.error("Exception occured in histogram based Brownfield {}", e);
					// This switch is set only here and nowhere reset, so every later call goes
					// straight to the raw path until the process restarts.
					oldBrownfieldOverrideSwitch = true;
					runBrownField(clusterIds, sampleTime, false);
				}
			} else {
				LOG.info("Starting old Brownfield");
				runBrownField(clusterIds, sampleTime, false);
				LOG.info("End old Brownfield");
			}

		} catch (Exception e) {
			LOG.error("Exception in Brownfield {}", e);
		}

	}

	/**
	 * Set difference for histogram based brownfield: the elements of setOne that
	 * are not in setTwo. If either set is null, the other one is returned.
	 */
	public static <T> Set<T> setDifference(final Set<T> setOne, final Set<T> setTwo) {
		// Both null gives null. With only setTwo null, setOne itself is returned rather than a
		// copy, and the same holds the other way round.
		if (setOne == null && setTwo == null) {
			return null;
		}

		if (setOne == null) {
			return setTwo;
		}

		if (setTwo == null) {
			return setOne;
		}

		// Works on a copy so neither input set is modified. Example: {1,2,3} minus {2,4} gives
		// {1,3}.
		final Set<T> result = new HashSet<>(setOne);
		result.removeIf(setTwo::contains);

		return result;
	}

	/**
	 * Runs the analysis for each cluster and returns the mappings of all clusters together, after
	 * replacing each cluster's mappings in the cache. Levels are reloaded first so suggestions use
	 * current level values. Volumes are filtered by the support check and LUNs are not.
	 */
	public List<WorkloadProvisionMapping> runBrownField(Set<Long> clusterIds, long sampleTime, boolean useHistogram) {

		LOG.info("useHistogram {} ", useHistogram);
		reloadStorageServiceLevels();

		// The window start is sampleTime minus the configured maximum number of days, computed in
		// the default time zone. Example: 30 days and a sampleTime on day D gives the same time of
		// day on D-30.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(sampleTime);
		cal.add(Calendar.DAY_OF_YEAR, -configService.getMaxNumOfDaysOfStatsForLongTermEstimate());
		long maxNumOfDaysAgo = cal.getTimeInMillis();
		// Only read for old workloads, and always replaced by that cluster's last success time
		// just before use.
		long histMaxNumOfDaysAgo = cal.getTimeInMillis();
		List<WorkloadProvisionMapping> everyWorkloadMappings = new ArrayList<>();
		for (Long clusterId : clusterIds) {
			Set<Volume> volumes = volumeService.getLiveVolumes(clusterId);
			Set<Volume> filteredVolumes = volumes.stream().filter(v -> isVolumeSupportedForAnalysis(v))
					.collect(Collectors.toSet());
			Set<Lun> luns = lunService.getLiveLunsByCluster(clusterId);

			if (useHistogram) {

				// Null means this cluster has had no successful histogram run since the process
				// started, so all its volumes and LUNs get the full window as NEW.
				Long brownfieldLastSuccessTime = LAST_SUCCESS_BROWNFIELD_DAYS.get(clusterId);
				Set<Long> brownfieldVolumeIds = filteredVolumes.stream().map(v -> v.getObjId())
						.collect(Collectors.toSet());
				Set<Long> brownfieldLunIds = luns.stream().map(l -> l.getObjId()).collect(Collectors.toSet());
				List<WorkloadProvisionMapping> volMappings = new ArrayList<>();
				List<WorkloadProvisionMapping> lunMappings = new ArrayList<>();

				if (brownfieldLastSuccessTime == null) {
					LOG.info("Brownfield clusterId {} start {} end {}", clusterId, maxNumOfDaysAgo, sampleTime);
					volMappings = newAnalyzeWorkloadsInBatches(clusterId, filteredVolumes, ElementType.VOLUME,
							maxNumOfDaysAgo, sampleTime, useHistogram, ObjectType.NEW);

					lunMappings = newAnalyzeWorkloadsInBatches(clusterId, luns, ElementType.LUN, maxNumOfDaysAgo,
							sampleTime, useHistogram, ObjectType.NEW);
				} else {
					// Old workloads only need samples since the last successful run, because their
					// stored histograms already cover the earlier days.
					histMaxNumOfDaysAgo = brownfieldLastSuccessTime;
					Set<Long> newVolumeIds = null;
					Set<Long> oldVolumeIds = null;
					Set<Long> deletedVolumeIds = null;

					// Deleted ids are those in the previous run but not live now; their stored
					// histograms are removed before the new analysis.
					if (LAST_BROWNFIELD_VOLUMES.get(clusterId) != null) {
						deletedVolumeIds = setDifference(LAST_BROWNFIELD_VOLUMES.get(clusterId), brownfieldVolumeIds);
						if (!CollectionUtils.isEmpty(deletedVolumeIds)) {
							LOG.info("Brownfield deletedVolumeIds {}", deletedVolumeIds);
							sampleHistogramDao.deleteSampleHistogramByClusterAndObjects(clusterId, deletedVolumeIds,
									ElementType.VOLUME);
						}

					}
					// Example: a previous set {1,2,3} and current ids {2,3,4} give deleted {1},
					// new {4} and old {2,3}. With no previous set, setDifference returns all
					// current ids as new, and old becomes empty.
					newVolumeIds = setDifference(brownfieldVolumeIds, LAST_BROWNFIELD_VOLUMES.get(clusterId));
					// Old ids are the current ids that were also present in the previous run.
					oldVolumeIds = setDifference(brownfieldVolumeIds, newVolumeIds);
					LOG.debug("Brownfield all volumeIds {}", brownfieldVolumeIds);
					LOG.debug("Brownfield new newVolumeIds {}", newVolumeIds);
					LOG.debug("Brownfield old oldVolumeIds {}", oldVolumeIds);

					if (!CollectionUtils.isEmpty(newVolumeIds)) {
						LOG.info("Brownfield new volume cluster {} startTime {} endTime {}", clusterId, maxNumOfDaysAgo,
								sampleTime);
						// New volumes are analysed over the full window, so their histograms start
						// from all available days.
						Set<Volume> newVolumes = volumeService.getVolumes(newVolumeIds, true);
						List<WorkloadProvisionMapping> newVolMappings = newAnalyzeWorkloadsInBatches(clusterId,
								newVolumes, ElementType.VOLUME, maxNumOfDaysAgo, sampleTime, useHistogram, ObjectType.NEW);

						volMappings.addAll(newVolMappings);
					}

					if (!CollectionUtils.isEmpty(oldVolumeIds)) {
						LOG.info("Brownfield old volume cluster {} startTime {} endTime {}", clusterId, histMaxNumOfDaysAgo,
								sampleTime);
						Set<Volume> oldVolumes = volumeService.getVolumes(oldVolumeIds, true);
						// Old volumes are analysed from the last success time, and ObjectType.OLD
						// is passed through to the histogram store.
						List<WorkloadProvisionMapping> oldVolMappings = newAnalyzeWorkloadsInBatches(clusterId,
								oldVolumes, ElementType.VOLUME, histMaxNumOfDaysAgo, sampleTime, useHistogram, ObjectType.OLD);

						volMappings.addAll(oldVolMappings);
					}

					Set<Long> newLunIds = null;
					Set<Long> oldLunIds = null;
					Set<Long> deletedLunIds = null;

					// Same new, old and deleted split as for volumes, applied to LUN ids.
					if (LAST_BROWNFIELD_LUNS.get(clusterId) != null) {
						deletedLunIds = setDifference(LAST_BROWNFIELD_LUNS.get(clusterId), brownfieldLunIds);

						if (!CollectionUtils.isEmpty(deletedLunIds)) {
							LOG.debug("Brownfield deletedLunIds {}", deletedLunIds);
							sampleHistogramDao.deleteSampleHistogramByClusterAndObjects(clusterId, deletedLunIds,
									ElementType.LUN);
						}
					}
					newLunIds = setDifference(brownfieldLunIds, LAST_BROWNFIELD_LUNS.get(clusterId));
					oldLunIds = setDifference(brownfieldLunIds, newLunIds);
					LOG.debug("Brownfield all lunIds {}", brownfieldLunIds);
					LOG.debug("Brownfield new newLunIds {}", newLunIds);
					LOG.debug("Brownfield old oldLunIds {}", oldLunIds);

					if (!CollectionUtils.isEmpty(newLunIds)) {
						LOG.info("Brownfield new lun cluster {} startTime {} endTime {}", clusterId, maxNumOfDaysAgo,
								sampleTime);
						// New LUNs get the full window and ObjectType.NEW.
						Set<Lun> newLuns = lunService.getLuns(newLunIds, true);
						List<WorkloadProvisionMapping> newLunMappings = newAnalyzeWorkloadsInBatches(clusterId, newLuns,
								ElementType.LUN, maxNumOfDaysAgo, sampleTime, useHistogram, ObjectType.NEW);

						lunMappings.addAll(newLunMappings);
					}

					if (!CollectionUtils.isEmpty(oldLunIds)) {
						LOG.info("Brownfield old lun cluster {} startTime {} endTime {}", clusterId, histMaxNumOfDaysAgo,
								sampleTime);
						// Old LUNs only read samples since the last success time.
						Set<Lun> oldLuns = lunService.getLuns(oldLunIds, true);
						List<WorkloadProvisionMapping> oldLunMappings = newAnalyzeWorkloadsInBatches(clusterId, oldLuns,
								ElementType.LUN, histMaxNumOfDaysAgo, sampleTime, useHistogram, ObjectType.OLD);

						lunMappings.addAll(oldLunMappings);
					}
				}

				// Recorded only after every analysis for this cluster has returned. An exception
				// before this point leaves the previous id sets and success time in place.
				LAST_BROWNFIELD_LUNS.put(clusterId, brownfieldLunIds);
				LAST_BROWNFIELD_VOLUMES.put(clusterId, brownfieldVolumeIds);
				List<WorkloadProvisionMapping> allWorkloadMappings = Lists.newArrayList(volMappings);
				allWorkloadMappings.addAll(lunMappings);
				everyWorkloadMappings.addAll(allWorkloadMappings);
				// The cluster's cached mappings are replaced by this run's volume and LUN mappings
				// together.
				cache.overwriteWorkloadMappingsForCluster(clusterId, allWorkloadMappings);
				// The stored time is the window end, which becomes the start time for old
				// workloads in the next run.
				LAST_SUCCESS_BROWNFIELD_DAYS.put(clusterId, sampleTime);
			} else {
				// Raw path: every workload is analysed over the full window, and the static maps
				// are neither read nor updated.
				List<WorkloadProvisionMapping> volMappings = analyzeWorkloadsInBatches(clusterId, filteredVolumes,
						ElementType.VOLUME, maxNumOfDaysAgo, sampleTime, useHistogram);

				List<WorkloadProvisionMapping> lunMappings = analyzeWorkloadsInBatches(clusterId, luns, ElementType.LUN,
						maxNumOfDaysAgo, sampleTime, useHistogram);

				List<WorkloadProvisionMapping> allWorkloadMappings = Lists.newArrayList(volMappings);
				allWorkloadMappings.addAll(lunMappings);
				everyWorkloadMappings.addAll(allWorkloadMappings);
				cache.overwriteWorkloadMappingsForCluster(clusterId, allWorkloadMappings);
			}
		}
		return everyWorkloadMappings;
	}

	/**
	 * Groups workload ids by their stat start time, creating each set on first use. Example: ids 7
	 * and 9 both starting at T give {T: {7, 9}}.
	 */
	private static void addWorkloadToMap(long workloadId, WorkloadInfo workloadInfo, Map<Long, Set<Long>> map) {
		Set<Long> workloadIds = map.get(workloadInfo.getStatStartTime());
		if (workloadIds == null) {
			workloadIds = Sets.newHashSet();
			map.put(workloadInfo.getStatStartTime(), workloadIds);
		}
		workloadIds.add(workloadId);
	}

	/**
	 * The support decision combines whether the volume holds a LUN with its vserver; the rule
	 * itself lives in ProvisionUtils.
	 */
	private boolean isVolumeSupportedForAnalysis(Volume v) {
		return ProvisionUtils.isVolumeSupportedForAnalysis(v, lunService.doesVolumeHaveLun(v.getObjId()),
				vserverService.getVserver(v.getVserverId()));
	}

	/**
	 * Analyses workloads in chunks of NUM_OF_WORKLOADS_PER_ANALYSIS in set iteration order.
	 * Example: 250 workloads give calls for 100, 100 and 50. A null or empty set returns an empty
	 * list with no queries.
	 */
	private <E extends IElement> List<WorkloadProvisionMapping> analyzeWorkloadsInBatches(long clusterId,
			Set<E> workloads, ElementType workloadType, long startTime, long endTime, boolean useHistogram) {
		if (workloads == null || workloads.isEmpty()) {
			return Collections.emptyList();
		}

		if (workloads.size() <= NUM_OF_WORKLOADS_PER_ANALYSIS) {
			return analyzeWorkloads(clusterId, workloads, workloadType, startTime, endTime, useHistogram);
		}

		List<WorkloadProvisionMapping> rels = Lists.newArrayList();
		Set<E> workloadSubset = Sets.newHashSetWithExpectedSize(NUM_OF_WORKLOADS_PER_ANALYSIS);
		int i = 0;
		for (E w : workloads) {
			workloadSubset.add(w);
			if (++i >= NUM_OF_WORKLOADS_PER_ANALYSIS) {
				rels.addAll(analyzeWorkloads(clusterId, workloadSubset, workloadType, startTime, endTime, useHistogram));
				// The subset is cleared only after analyzeWorkloads has returned, because that
				// call builds its own id map from it.
				workloadSubset.clear();
				i = 0;
			}
		}

		if (!workloadSubset.isEmpty()) {
			rels.addAll(analyzeWorkloads(clusterId, workloadSubset, workloadType, startTime, endTime, useHistogram));
		}
		return rels;
	}

	/**
	 * we will trim start time to max days allowed to query stats if start time is
	 * beyond that retention
	 */
	@VisibleForTesting
	long trimStartTime(long startTime, long endTime) {
		// Example: with 30 days configured, a start 45 days before the end returns the end minus
		// 30 days, and a start 20 days before returns the start unchanged. Duration.toDays
		// truncates, so a span of 30 days and 23 hours counts as 30 and is not trimmed.
		int maxNumOfDays = configService.getMaxNumOfDaysOfStatsForLongTermEstimate();
		LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochMilli(startTime), ZoneId.systemDefault());
		LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochMilli(endTime), ZoneId.systemDefault());

		Duration dur = Duration.between(start, end);
		long diff = dur.toDays();

		if (diff <= maxNumOfDays) {
			return startTime;
		}

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(endTime);
		cal.add(Calendar.DATE, -maxNumOfDays);
		return cal.getTimeInMillis();
	}

	private <E extends IElement> Map<Long, E> idToWorkloadMapConverter(Set<E> workloads) {
		// Collectors.toMap throws IllegalStateException if two workloads share an object id.
		return workloads.stream().collect(Collectors.toMap(IElement::getObjId, Function.identity()));
	}

	/**
	 * Raw path for one batch. It issues one statistics query per batch, or two for LUNs, and
	 * passes the samples to the estimator with no histogram map.
	 */
	private <E extends IElement> List<WorkloadProvisionMapping> analyzeWorkloads(long clusterId, Set<E> workloads,
			ElementType workloadType, long startTime, long endTime, boolean useHistogram) {
		// The trimmed start is passed on, so IDLE mappings record the start of the window actually
		// queried.
		long trimmedStartTime = trimStartTime(startTime, endTime);
		Map<Long, E> idToWorkloadMap = idToWorkloadMapConverter(workloads);
		Set<Long> workloadIds = idToWorkloadMap.keySet();
		Date startDate = new Date(trimmedStartTime);
		Date endDate = new Date(endTime);
		if (workloadType == ElementType.VOLUME) {
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeStats = qosVolumeWorkloadStatService
					.getPerformanceSamplesByVolumeIds(clusterId, workloadIds, startDate, endDate,
							QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY,
							QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);
			return estimateLongTermStatsAndSuggestStorageServiceLevel(clusterId, trimmedStartTime, endTime,
					idToWorkloadMap, workloadType, volumeStats, QosVolumeWorkloadStatisticType.OPS,
					QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES,
					useHistogram, null);
		} else {
			// combine LunStatisticType with QosLunWorkloadStatisticType
			Map<Long, List<Sample<LunStatisticType>>> lunStats = lunStatService.getPerformanceSamples(workloadIds,
					startDate, endDate, LunStatisticType.TOTAL_OPS, LunStatisticType.AVG_LATENCY);
			Map<Long, List<Sample<QosLunWorkloadStatisticType>>> qosLunStats = qosLunWorkloadStatService
					.getPerformanceSamplesByLunIdsUsingAcqInfoTime(clusterId, workloadIds, startDate, endDate,
							QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES);
			Map<Long, List<Sample<QosLunWorkloadStatisticType>>> combinedLunStats = combineLunAndQosLunStats(lunStats,
					qosLunStats);
			return estimateLongTermStatsAndSuggestStorageServiceLevel(clusterId, trimmedStartTime, endTime,
					idToWorkloadMap, workloadType, combinedLunStats, QosLunWorkloadStatisticType.OPS,
					QosLunWorkloadStatisticType.LATENCY, QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES, useHistogram,
					null);
		}
	}

	/**
	 * Converts each LUN sample into a QoS LUN sample holding OPS and latency, then adds
	 * LOGICAL_SIZE_BYTES from the QoS sample with the same timestamp. LUN samples without a
	 * matching QoS time have no logical size. A null or empty lunStats returns an empty map even
	 * when QoS stats exist.
	 */
	@VisibleForTesting
	static Map<Long, List<Sample<QosLunWorkloadStatisticType>>> combineLunAndQosLunStats(
			Map<Long, List<Sample<LunStatisticType>>> lunStats,
			Map<Long, List<Sample<QosLunWorkloadStatisticType>>> qosLunStats) {
		Map<Long, List<Sample<QosLunWorkloadStatisticType>>> combinedQosStats = Maps.newHashMap();
		if (lunStats == null || lunStats.isEmpty()) {
			return Collections.emptyMap();
		}

		combinedQosStats = lunStats.entrySet().stream()
				.collect(Collectors.toMap(Entry::getKey,
						e -> e.getValue().stream()
								.map(s -> {
									Map<QosLunWorkloadStatisticType, Float> statValues = Maps.newEnumMap(QosLunWorkloadStatisticType.class);
									statValues.put(QosLunWorkloadStatisticType.OPS, s.getStatistic(LunStatisticType.TOTAL_OPS));
									// Latency value is in ms. So, convert to us
									statValues.put(QosLunWorkloadStatisticType.LATENCY, Unit.convert(
											s.getStatistic(LunStatisticType.AVG_LATENCY), Unit.MILLISECOND, Unit.MICROSECOND));
									return new Sample<QosLunWorkloadStatisticType>(QosLunWorkloadStatisticType.class,
											s.getId(), s.getTime(), statValues);
								}).collect(Collectors.toList())));
		// Without QoS stats the converted samples are returned with only OPS and latency set.
		if (qosLunStats == null || qosLunStats.isEmpty()) {
			return combinedQosStats;
		}

		for (Entry<Long, List<Sample<QosLunWorkloadStatisticType>>> entry : combinedQosStats.entrySet()) {
			List<Sample<QosLunWorkloadStatisticType>> qosLunStatList = qosLunStats.get(entry.getKey());
			if (qosLunStatList == null || qosLunStatList.isEmpty()) {
				continue;
			}

			// Collectors.toMap throws IllegalStateException if one LUN has two QoS samples with
			// the same time.
			Map<Long, Sample<QosLunWorkloadStatisticType>> timeToQosLunSample = qosLunStatList.stream()
					.collect(Collectors.toMap(Sample::getTime, Function.identity()));

			entry.getValue().forEach(c -> {
				Sample<QosLunWorkloadStatisticType> logicalSizeSample = timeToQosLunSample.get(c.getTime());
				if (logicalSizeSample != null) {
					c.setStatistic(QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES,
							logicalSizeSample.getStatistic(QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES));
				}
			});
		}

		return combinedQosStats;
	}

	/**
	 * Resolves the workload's aggregate and asks the seed-value analysis for its expected latency.
	 * It returns Float.MIN_VALUE, the smallest positive float rather than a negative one, for a
	 * null workload, for a type other than volume or LUN, or for a missing aggregate. Because that
	 * value is above 0, any level with a positive expected latency passes the latency test in
	 * chooseStorageServiceLevel.
	 */
	private float getWorkloadAggrExpectedLatency(IElement workload) {
		if (workload == null) {
			LOG.error("Workload is null");
			return Float.MIN_VALUE;
		}

		long aggrId;
		if (workload instanceof Volume) {
			aggrId = ((Volume) workload).getAggregateId();
		} else if (workload instanceof Lun) {
			Lun lun = (Lun) workload;
			// An aggregate id of 0 on a LUN is treated as unset, and the aggregate is taken from
			// the LUN's volume through the topology service.
			if (lun.getAggregateId() == 0L) {
				aggrId = objTopoService.getAggrByVol(lun.getClusterId(), lun.getVolumeId());
			} else {
				aggrId = lun.getAggregateId();
			}
		} else {
			LOG.error("Workload is neither volume nor lun, but {}", workload.getElementType());
			return Float.MIN_VALUE;
		}

		Aggregate aggr = objTopoService.getAggrByAggrId(workload.getClusterId(), aggrId);
		if (aggr == null) {
			LOG.error("Aggregate not found for ID {}", aggrId);
			return Float.MIN_VALUE;
		}

		return aggrSeedValAnalysis.getExpectedLatencyForAggr(aggrId, aggr.getDerivedType());
	}

	/**
	 * Estimates the long term stats of each workload, either from the raw samples
	 * or, with useHistogram, from the daily histograms, and suggests a performance
	 * service level for it.
	 */
	private <E extends IElement, S extends Enum<S> & IStatisticType<S>> List<WorkloadProvisionMapping> estimateLongTermStatsAndSuggestStorageServiceLevel(
			long clusterId, long startTime, long endTime, Map<Long, E> idToWorkloadMap, ElementType workloadType,
			Map<Long, List<Sample<S>>> statsMap, S iopsStatType, S latencyStatType, S capUsedStatType,
			boolean useHistogram, Map<String, CircularFifoQueue<DailyHistogram>> hisMap) {
		// Two sample-count thresholds derived from configured hours and the stat period. Below the
		// first, a workload gets LEARNING with no estimates. Below the second, its estimates are
		// stored but it stays LEARNING with no suggested level.
		int minNumOfStatsForLongTermEst = ProvisionUtils.getNumOfStats(
				configService.getMinNumOfHoursOfStatsForLongTermEstimate(), configService.getStatTimePeriodInMins());
		int minNumOfStatsForPslRec = ProvisionUtils.getNumOfStats(
				configService.getMinNumOfHoursOfStatsForPslRecommendation(), configService.getStatTimePeriodInMins());

		List<WorkloadProvisionMapping> mappings = Lists.newArrayList();
		List<WorkloadProvisionMapping> extremeWorkloads = Lists.newArrayList();

		// Each workload runs through an ordered chain: IDLE when it has no stats, IDLE when max
		// IOPS or latency cannot be estimated or max IOPS is 0, LEARNING below the thresholds, and
		// otherwise a full mapping with a suggestion. Each return inside the lambda only moves on
		// to the next workload.
		idToWorkloadMap.entrySet().forEach(i -> {
			Long workloadId = i.getKey();
			E workload = i.getValue();
			List<Sample<S>> stats = statsMap.get(workloadId);
			long capAllocated = ProvisionUtils.getWorkloadAllocatedCapacity(workload);
			WorkloadProvisionMapping existingMapping = workloadProvisionMappingService
					.getMappingByWorkloadId(workloadId);
			Float[] budgetedIops = null;

			// The budget is based on the currently assigned level and allocated capacity, and is
			// copied onto whichever mapping this workload ends up with.
			if (existingMapping != null && existingMapping.getStorageServiceLevelId() != null) {
				budgetedIops = ProvisionUtils.calculateBudgetedIops(
						getSslById(existingMapping.getStorageServiceLevelId()), capAllocated,
						configService.getExpectedOverprovisionFactor(), configService.getMaxOverprovisionFactor());
			}

			List<Sample<S>> statsToUse = stats;
			int histogramIndex = 0;

			if (useHistogram) {
				// After a level change, only histograms from the day closest to the change onward
				// are counted, so activity before the change does not drive the new suggestion.
				if (existingMapping != null && existingMapping.getLastSslUpdateTime() != null) {
					LOG.debug("Workload: {} has updated performance service level on {}",
							existingMapping.getWorkloadId(), existingMapping.getLastSslUpdateTime());
					Long lastSslUpdateTime = existingMapping.getLastSslUpdateTime();

					histogramIndex = BrownFieldHistograms.getClosestHistogramIndexStartTime(workloadId, workloadType,
							CounterType.IOPS, lastSslUpdateTime, hisMap);

				}
				long statsSize = BrownFieldHistograms.totalSizeSinceHistogramIndex(workloadId, workloadType,
						CounterType.IOPS, histogramIndex, hisMap);

				if (histogramIndex != 0) {
					LOG.debug("Reduced statistics histogramIndex {} size of stats {}", histogramIndex, statsSize);
				}

				// No samples since the chosen histogram index means the workload is IDLE, with the
				// window start recorded as its stat start.
				if (statsSize == 0L) {
					mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
							StorageServiceLevelStatus.IDLE, startTime, budgetedIops));
					return;
				}

			} else {
				// Raw path equivalent: the samples are cut to those from the last level update
				// onward.
				if (existingMapping != null && existingMapping.getLastSslUpdateTime() != null && statsToUse != null) {
					LOG.debug("Workload: {} has updated performance service level on {}",
							existingMapping.getWorkloadId(), existingMapping.getLastSslUpdateTime());
					Long lastSslUpdateTime = existingMapping.getLastSslUpdateTime();
					statsToUse = StatisticUtils.getSubListBasedOnStartTime(stats, lastSslUpdateTime);
					if (stats.size() != statsToUse.size()) {
						LOG.debug("Reduced statistics processing size from {} to {}", stats.size(), statsToUse.size());
					}
				}

				// A null or empty sample list, before or after cutting, gives an IDLE mapping.
				if (statsToUse == null || statsToUse.isEmpty()) {
					mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
							StorageServiceLevelStatus.IDLE, startTime, budgetedIops));
					return;
				}
			}

			double[] iopsEstimates;

			if (useHistogram) {

				// Estimate layout, as read back below: 0 max, 1 95th percentile, 2 average, 3
				// median, 4 custom percentile, and for IOPS also 5 the 25th percentile.
				iopsEstimates = brownFieldHistograms.getStats(workloadId, workloadType, CounterType.IOPS,
						histogramIndex, hisMap);

			} else {
				iopsEstimates = LongTermStatsUtil.estimateLongTermStats(statsToUse, iopsStatType);
			}

			if (iopsEstimates != null) {
				LOG.debug("workloadType {} iopsEstimates {} {} {} {} {} {} {}", workloadType.name(), workloadId,
						iopsEstimates[0], iopsEstimates[1], iopsEstimates[2], iopsEstimates[3], iopsEstimates[4],
						iopsEstimates[5]);
			} else {
				LOG.debug("iopsEstimates {}", iopsEstimates);
			}

			// A null estimate and a max IOPS of 0 both give IDLE, stamped with the window end
			// rather than the start.
			if (iopsEstimates == null) {
				mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
						StorageServiceLevelStatus.IDLE, endTime, budgetedIops));
				return;
			}
			if (MathUtils.doubleEquals(iopsEstimates[0], 0.0)) {
				mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
						StorageServiceLevelStatus.IDLE, endTime, budgetedIops));
				return;
			}

			// actual stats start time
			long actualStatStartTime = 0L;
			if (!useHistogram) {
				actualStatStartTime = statsToUse.get(0).getTime();
				// Too few samples for a long-term estimate gives LEARNING, with no estimates
				// stored.
				if (statsToUse.size() < minNumOfStatsForLongTermEst) {
					mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
							StorageServiceLevelStatus.LEARNING, actualStatStartTime, budgetedIops));
					return;
				}
			} else {
				actualStatStartTime = BrownFieldHistograms.actualStatStartTime(workloadId, workloadType,
						CounterType.IOPS, histogramIndex, hisMap);

				if (BrownFieldHistograms.totalSizeSinceHistogramIndex(workloadId, workloadType, CounterType.IOPS,
						histogramIndex, hisMap) < minNumOfStatsForLongTermEst) {
					mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
							StorageServiceLevelStatus.LEARNING, actualStatStartTime, budgetedIops));
					return;
				}

			}

			double[] latencyEstimates;
			if (useHistogram) {
				latencyEstimates = brownFieldHistograms.getStats(workloadId, workloadType, CounterType.LATENCY,
						histogramIndex, hisMap);
			} else {
				latencyEstimates = LongTermStatsUtil.estimateLongTermStats(statsToUse, latencyStatType);
			}

			if (latencyEstimates != null) {
				LOG.debug("workloadType {} latencyEstimates {} {} {} {} {} {}", workloadType.name(), workloadId,
						latencyEstimates[0], latencyEstimates[1], latencyEstimates[2], latencyEstimates[3],
						latencyEstimates[4]);
			}
			// A missing latency estimate makes the workload IDLE even though IOPS were estimated.
			if (latencyEstimates == null) {
				mappings.add(createNewMapping(clusterId, workloadId, workload.getResourceKey(), workloadType,
						StorageServiceLevelStatus.IDLE, endTime, budgetedIops));
				return;
			}
			double[] capUsedEstimates;

			if (useHistogram) {
				capUsedEstimates = brownFieldHistograms.getStats(workloadId, workloadType, CounterType.CAP,
						histogramIndex, hisMap);
			} else {
				capUsedEstimates = LongTermStatsUtil.estimateLongTermStats(statsToUse, capUsedStatType);

			}

			if (capUsedEstimates != null) {
				LOG.debug("workloadType {} capUsedEstimates {} {} {} {} {} {}", workloadType.name(), workloadId,
						capUsedEstimates[0], capUsedEstimates[1], capUsedEstimates[2], capUsedEstimates[3],
						capUsedEstimates[4]);
			}

			// Uses the custom-percentile used capacity when it is available, and otherwise the
			// element's current used capacity.
			double capUsed;
			if (capUsedEstimates == null) {
				capUsed = ProvisionUtils.getWorkloadUsedCapacity(workload);
			} else {
				capUsed = capUsedEstimates[4];
			}

			// Full mapping from the IOPS and latency estimates. Only the first five latency
			// entries are stored.
			WorkloadProvisionMapping mapping = new WorkloadProvisionMapping().setClusterId(clusterId)
					.setWorkloadId(workloadId).setWorkloadType(workloadType).setWorkloadKey(workload.getResourceKey())
					.setIopsMax((float) iopsEstimates[0]).setIops95th((float) iopsEstimates[1])
					.setIopsAvg((float) iopsEstimates[2]).setIopsMedian((float) iopsEstimates[3])
					.setIopsCustom((float) iopsEstimates[4]).setIops25th((float) iopsEstimates[5])
					.setLatencyMax((float) latencyEstimates[0]).setLatency95th((float) latencyEstimates[1])
					.setLatencyAvg((float) latencyEstimates[2]).setLatencyMedian((float) latencyEstimates[3])
					.setLatencyCustom((float) latencyEstimates[4]).setStatStartTime(actualStatStartTime)
					.setStatEndTime(endTime).setCapUsed((float) capUsed);

			if (capUsedEstimates != null) {
				mapping.setCapUsedMax((float) capUsedEstimates[0]).setCapUsed95th((float) capUsedEstimates[1])
						.setCapUsedAvg((float) capUsedEstimates[2]).setCapUsedMedian((float) capUsedEstimates[3])
						.setCapUsedCustom((float) capUsedEstimates[4]);
			}
			// Budget values are copied only when exactly four are present.
			if (budgetedIops != null && budgetedIops.length == 4) {
				mapping.setBudgetedIops(budgetedIops[0]).setMaxBudgetedIops(budgetedIops[1])
						.setBudgetedNonOverprovIops(budgetedIops[2]).setMaxBudgetedNonOverprovIops(budgetedIops[3]);
			}
			// Added to the result before the remaining checks, which only change its status or
			// suggested level in place.
			mappings.add(mapping);

			// Enough samples to estimate but not to recommend: the estimates are kept, the status
			// is LEARNING, and no level is suggested.
			if (!useHistogram) {
				if (statsToUse.size() < minNumOfStatsForPslRec) {
					mapping.setStorageServiceLevelStatus(StorageServiceLevelStatus.LEARNING);
					return;
				}
			} else if (BrownFieldHistograms.totalSizeSinceHistogramIndex(workloadId, workloadType, CounterType.IOPS,
					histogramIndex, hisMap) < minNumOfStatsForPslRec) {
				mapping.setStorageServiceLevelStatus(StorageServiceLevelStatus.LEARNING);
				return;
			}

			float aggrExpectedLatency = getWorkloadAggrExpectedLatency(workload);
			mapping.setAggrExpectedLatency(aggrExpectedLatency);
			// Max IOPS (entry 0) and custom IOPS (entry 4) are passed as the workload's peak and
			// average. The aggregate's expected latency, not the workload's measured latency, is
			// passed as avgLatency.
			StorageServiceLevel storageServiceLevel = chooseStorageServiceLevel(workload.getName(), iopsEstimates[0],
					iopsEstimates[4], aggrExpectedLatency, capUsed, capAllocated, workloadId);
			// Null means no existing level covers the workload. These are collected and all
			// handled after the loop by one beyond-extreme level.
			if (storageServiceLevel == null) {
				extremeWorkloads.add(mapping);
			} else {
				mapping.setSuggestedStorageServiceLevelId(storageServiceLevel.getId());
				// With no level assigned yet, a workload under a QoS policy group is marked as
				// assigned by other tools instead of receiving a suggested status. A workload that
				// already has a level always gets the suggested status for the level's type.
				if (existingMapping == null || existingMapping.getStorageServiceLevelId() == null) {
					Long qosPolicyGroupId;
					if (workload instanceof Volume) {
						qosPolicyGroupId = ((Volume) workload).getQosPolicyGroupId();
					} else {
						// Any non-volume workload here is a LUN, since only volumes and LUNs are
						// analysed.
						qosPolicyGroupId = ((Lun) workload).getQosPolicyGroupId();
					}
					if (qosPolicyGroupId == null) {
						setSSLSuggestedStatus(storageServiceLevel.getType(), mapping);
					} else {
						mapping.setStorageServiceLevelStatus(
								StorageServiceLevelStatus.STORAGE_SERVICE_LEVEL_ASSIGNED_BY_OTHER_TOOLS);
					}
				} else {
					setSSLSuggestedStatus(storageServiceLevel.getType(), mapping);
				}
			}
		});

		// Gives every extreme workload of this batch the same beyond-extreme level, or leaves them
		// unchanged if none can be made.
		createNewSSLsForExtremeWorkloads(extremeWorkloads);

		return mappings;
	}

	/**
	 * Returns the first cached level with the beyond-extreme name prefix, the exact description
	 * and the SYSTEM_SUGGESTED type, in map iteration order; null if there is none.
	 */
	private StorageServiceLevel findExistingUnassignedBeyondExtreamSsl() {
		for (StorageServiceLevel ssl : sslMap.values()) {
			if (null != ssl.getName() && ssl.getName().startsWith(BEYOND_EXTREME_PSL_PREFIX)
					&& null != ssl.getDescription() && ssl.getDescription().equals(BEYOND_EXTREME_PSL_DESC)
					&& null != ssl.getType() && ssl.getType().equals(StorageServiceLevel.SSLType.SYSTEM_SUGGESTED)) {
				return ssl;
			}
		}
		return null;
	}

	/**
	 * Reuses the existing beyond-extreme level when one is cached. Peak and expected IOPS/TB are
	 * only raised, minimum IOPS and expected latency are only lowered, and the name is rebuilt
	 * from the resulting values. Otherwise it creates a new level. Null means the service update
	 * or create threw.
	 */
	private StorageServiceLevel createOrUpdateUnassignedBeyondExtreamSsl(double maxPeakIopsPerTB,
			double avgPeakToExpectedRatio, long maxAbsMinIops, float maxAggrExpectedLatency) {
		StorageServiceLevel unassignedBeyondExtremeSsl = findExistingUnassignedBeyondExtreamSsl();
		if (null != unassignedBeyondExtremeSsl) {
			// update performance stats
			if (unassignedBeyondExtremeSsl.getPeakIopsPerTb() < maxPeakIopsPerTB) {
				unassignedBeyondExtremeSsl.setPeakIopsPerTB((long) maxPeakIopsPerTB);
			}
			// The candidate expected IOPS/TB comes from the new peak, not the stored one. Example:
			// stored peak 5000 and expected 2500, new peak 8000 with ratio 2 gives peak 8000,
			// expected 4000 and the name "Beyond Extreme 8000 4000".
			if (unassignedBeyondExtremeSsl.getExpectedIopsPerTb() < (long) (maxPeakIopsPerTB / avgPeakToExpectedRatio)) {
				unassignedBeyondExtremeSsl.setExpectedIopsPerTb((long) (maxPeakIopsPerTB / avgPeakToExpectedRatio));
			}
			if (unassignedBeyondExtremeSsl.getAbsoluteMinIops() > maxAbsMinIops) {
				unassignedBeyondExtremeSsl.setAbsoluteMinIops(maxAbsMinIops);
			}
			if (unassignedBeyondExtremeSsl.getExpectedLatency() > maxAggrExpectedLatency) {
				unassignedBeyondExtremeSsl.setExpectedLatency(maxAggrExpectedLatency);
			}
			unassignedBeyondExtremeSsl.setName(BEYOND_EXTREME_PSL_PREFIX + unassignedBeyondExtremeSsl.getPeakIopsPerTb()
					+ " " + unassignedBeyondExtremeSsl.getExpectedIopsPerTb());

			try {
				storageServiceLevelService.updateStorageServiceLevel(unassignedBeyondExtremeSsl);
			} catch (Exception e) {
				LOG.error("Caught exception when updating SSL " + unassignedBeyondExtremeSsl, e);
				return null;
			}
			return unassignedBeyondExtremeSsl;
		}
		// create new SSL
		StorageServiceLevel newSsl = new StorageServiceLevel().setDescription(BEYOND_EXTREME_PSL_DESC)
				.setPeakIopsPerTB((long) maxPeakIopsPerTB)
				.setExpectedIopsPerTb((long) (maxPeakIopsPerTB / avgPeakToExpectedRatio))
				.setAbsoluteMinIops(maxAbsMinIops).setExpectedLatency(maxAggrExpectedLatency)
				.setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy.USED_SPACE)
				.setType(StorageServiceLevel.SSLType.SYSTEM_SUGGESTED);
		newSsl.setName(BEYOND_EXTREME_PSL_PREFIX + newSsl.getPeakIopsPerTb() + " " + newSsl.getExpectedIopsPerTb());

		try {
			// The service's returned object is kept so the cached level carries its assigned id.
			newSsl = storageServiceLevelService.createStorageServiceLevel(newSsl);
		} catch (Exception e) {
			LOG.error("Caught exception when creating new SSL " + newSsl, e);
			return null;
		}
		synchronized (this) {
			// Cached right away so later batches in the same run update this level instead of
			// creating another.
			sslMap.put(newSsl.getId(), newSsl);
		}

		return newSsl;
	}

	/**
	 * Create a SSL for these extreme workloads with parameters out of the existing
	 * SSLs
	 * 
	 * @return the newly-created SSL or null if anything goes wrong or there is no
	 *         extreme workload.
	 */
	@VisibleForTesting
	StorageServiceLevel createNewSSLsForExtremeWorkloads(List<WorkloadProvisionMapping> mappings) {
		if (mappings == null || mappings.isEmpty()) {
			return null;
		}
		double maxPeakIopsPerTB = 0.0;
		float maxAggrExpectedLatency = 0.0f;
		for (WorkloadProvisionMapping m : mappings) {
			// Prefers the custom-percentile used capacity and falls back to the plain used
			// capacity.
			Float capUsed = m.getCapUsedCustom() == null ? m.getCapUsed() : m.getCapUsedCustom();
			if (m.getIopsMax() != null && capUsed != null && m.getAggrExpectedLatency() != null) {
				// Peak IOPS/TB is max IOPS times the buffer factor, divided by used capacity in
				// TB, where capacity is floored at the configured minimum. Example: 10000 IOPS,
				// buffer 1.2, 0.5 TB used and a 1 TB floor give 12000 IOPS/TB. A used capacity of
				// 0 contributes 0.
				double peakIopsPerTB = MathUtils.floatEquals(capUsed, 0.0f) ? 0.0 :
						m.getIopsMax()
						* configService.getWorkloadPslMaxIopsBufferFactor()
						* ProvisionUtils.BYTES_PER_TB
						/ Math.max(capUsed, configService.getSysSuggestedPslMinCapacityBytes());
				maxPeakIopsPerTB = Math.max(maxPeakIopsPerTB, peakIopsPerTB);
				maxAggrExpectedLatency = Math.max(maxAggrExpectedLatency, m.getAggrExpectedLatency());
			}
		}

		// A 0 result means no mapping had the needed values; the mappings are returned unchanged
		// with no level made.
		if (MathUtils.doubleEquals(maxPeakIopsPerTB, 0.0) || MathUtils.floatEquals(maxAggrExpectedLatency, 0.0f)) {
			// no extreme workload or missing required data
			return null;
		}
		// adding buffer to maxPeakIopsPerTB
		maxPeakIopsPerTB *= configService.getSysSuggestedPslMaxIopsPerTbBuffer();

		// avg (peak IOPS/TB : expected IOPS/TB) ratio of user-defined SSLs
		double usrPeakToExpectedRatioSum = 0.0;
		// The peak-to-expected ratio is averaged over user-defined levels if there are any, and
		// otherwise over system-defined ones. Levels with a null or 0 peak or expected value are
		// skipped, and system-suggested levels count for neither group. Example: user levels
		// 6000/3000 and 4000/1000 give ratios 2 and 4, so the average is 3.
		int usrSslCount = 0;
		// max absolute min IOPS of existing user-defined SSLs
		long usrMaxAbsMinIops = 0L;
		// avg (peak IOPS/TB : expected IOPS/TB) ratio of system-defined SSLs
		double sysPeakToExpectedRatioSum = 0.0;
		int sysSslCount = 0;
		// max absolute min IOPS of existing system-defined SSLs
		long sysMaxAbsMinIops = 0L;
		for (StorageServiceLevel ssl : sslMap.values()) {
			if (ssl.getExpectedIopsPerTb() == null || ssl.getPeakIopsPerTb() == null
					|| ssl.getExpectedIopsPerTb() == 0L || ssl.getPeakIopsPerTb() == 0L) {
				continue;
			}
			double ratio = ssl.getPeakIopsPerTb().doubleValue() / ssl.getExpectedIopsPerTb().doubleValue();
			if (ssl.getType() == SSLType.USER_DEFINED) {
				usrPeakToExpectedRatioSum += ratio;
				usrSslCount++;
				usrMaxAbsMinIops = Math.max(usrMaxAbsMinIops, ssl.getAbsoluteMinIops());
			} else if (ssl.getType() == SSLType.SYSTEM_DEFINED) {
				sysPeakToExpectedRatioSum += ratio;
				sysSslCount++;
				sysMaxAbsMinIops = Math.max(sysMaxAbsMinIops, ssl.getAbsoluteMinIops());
			}
		}
		double avgPeakToExpectedRatio;
		long maxAbsMinIops;
		// The minimum IOPS also comes from the chosen group, taken as its largest absolute
		// minimum.
		if (usrSslCount > 0) {
			avgPeakToExpectedRatio = usrPeakToExpectedRatioSum / (double) usrSslCount;
			maxAbsMinIops = usrMaxAbsMinIops;
		} else if (sysSslCount > 0) {
			avgPeakToExpectedRatio = sysPeakToExpectedRatioSum / (double) sysSslCount;
			maxAbsMinIops = sysMaxAbsMinIops;
		} else {
			LOG.error("There are no user or system defined performance service levels!");
			return null;
		}
		if (MathUtils.doubleEquals(avgPeakToExpectedRatio, 0.0)) {
			LOG.error("The average peak IOPS/TB to expected IOPS/TB ratio is zero!");
			return null;
		}
		StorageServiceLevel sslToAssign = createOrUpdateUnassignedBeyondExtreamSsl(maxPeakIopsPerTB,
				avgPeakToExpectedRatio, maxAbsMinIops, maxAggrExpectedLatency);
		if (null == sslToAssign) {
			// if something goes wrong in createOrUpdate..SSL() just return,
			// no need to set workload mappings
			return null;
		}
		// assign this new SSL
		for (WorkloadProvisionMapping m : mappings) {
			// Every extreme mapping gets the same level id and the
			// NEW_STORAGE_SERVICE_LEVEL_SUGGESTED status.
			m.setSuggestedStorageServiceLevelId(sslToAssign.getId())
					.setStorageServiceLevelStatus(StorageServiceLevelStatus.NEW_STORAGE_SERVICE_LEVEL_SUGGESTED);
		}
		return sslToAssign;
	}

	private StorageServiceLevel getSslById(long sslId) {
		// A cached level wins, and otherwise the service's result is returned. getOrDefault takes
		// the default as an argument, so the service lookup runs on every call even when the level
		// is cached.
		return sslMap.getOrDefault(sslId, storageServiceLevelService.getStorageServiceLevelById(sslId));
	}

	/**
	 * A SYSTEM_SUGGESTED level marks a new level as suggested; every other type marks an existing
	 * level as suggested.
	 */
	private static void setSSLSuggestedStatus(SSLType type, WorkloadProvisionMapping mapping) {
		if (type == SSLType.SYSTEM_SUGGESTED) {
			mapping.setStorageServiceLevelStatus(StorageServiceLevelStatus.NEW_STORAGE_SERVICE_LEVEL_SUGGESTED);
		} else {
			mapping.setStorageServiceLevelStatus(StorageServiceLevelStatus.STORAGE_SERVICE_LEVEL_SUGGESTED);
		}
	}

	/**
	 * Minimal mapping carrying only ids, type and status. Budget fields are set only when exactly
	 * four values are given.
	 */
	private static WorkloadProvisionMapping createNewMapping(long clusterId, long workloadId, ElementType workloadType,
			StorageServiceLevelStatus status, Float[] budgetedIops) {
		WorkloadProvisionMapping mapping = new WorkloadProvisionMapping().setClusterId(clusterId)
				.setWorkloadId(workloadId).setWorkloadType(workloadType).setStorageServiceLevelStatus(status);

		if (budgetedIops != null && budgetedIops.length == 4) {
			mapping.setBudgetedIops(budgetedIops[0]).setMaxBudgetedIops(budgetedIops[1])
					.setBudgetedNonOverprovIops(budgetedIops[2]).setMaxBudgetedNonOverprovIops(budgetedIops[3]);
		}
		return mapping;
	}

	/**
	 * Same as the minimal mapping, plus the resource key and the stat start time used for IDLE and
	 * LEARNING results.
	 */
	private static WorkloadProvisionMapping createNewMapping(long clusterId, long workloadId, String workloadKey,
			ElementType workloadType, StorageServiceLevelStatus status, long statStartTime, Float[] budgetedIops) {
		return createNewMapping(clusterId, workloadId, workloadType, status, budgetedIops)
				.setWorkloadKey(workloadKey).setStatStartTime(statStartTime);
	}

	@VisibleForTesting
	static <E extends IElement> Float calculateMaxIopsPerTB(float iopsMax, E workload) {
		Long logicalSpaceUsed;
		if (workload instanceof Volume) {
			logicalSpaceUsed = ((Volume) workload).getLogicalSpaceUsedInBytes();
		} else {
			logicalSpaceUsed = ((Lun) workload).getLogicalSpaceUsedInBytes();
		}

		if (logicalSpaceUsed == null) {
			LOG.warn("Logical space used is null for {} ID {}, cannot calculate max IOPS/TB.",
					workload.getElementType(), workload.getObjId());
			return null;
		}

		return MathUtils.quotient(iopsMax, (float) (logicalSpaceUsed / ProvisionUtils.BYTES_PER_TB));
	}

	/**
	 * Choose the best-fit performance service level based on workload iops/capacity
	 * information
	 *
	 * @param name           workload name
	 * @param maxIops        workload max iops
	 * @param avgIops        workload avg iops
	 * @param avgLatency     workload avg latency
	 * @param avgCapUsed     workload used capacity
	 * @param capAllocated   workload allocated capacity
	 * @param workloadId     workload id
	 * @return chosen storageServiceLevel
	 */
	@VisibleForTesting
	StorageServiceLevel chooseStorageServiceLevel(String name, double maxIops, double avgIops, double avgLatency,
			double avgCapUsed, long capAllocated, long workloadId) {
		// Returns null when no levels are cached, so every workload then goes down the
		// beyond-extreme path.
		if (sslMap == null || sslMap.isEmpty()) {
			LOG.error("No performance service level is available in the system");
			return null;
		}

		List<WorkloadSSL> workloadSsls = Lists.newArrayList();
		List<StorageServiceLevel> ssls = Lists.newArrayList(sslMap.values());
		WorkloadProvisionMapping currentMapping = workloadProvisionMappingService.getMappingByWorkloadId(workloadId);

		// A name-based match from the mapping service takes precedence over the quantitative fit
		// below.
		StorageServiceLevel selectedSsl = workloadNameSslMappingService.findMatchedSSL(workloadId, name, capAllocated,
				avgCapUsed, sslMap, currentMapping);
		if (selectedSsl != null) {
			return selectedSsl;
		}

		LOG.info("Checking for recommended SSL quantatively for workload {} (ID={}).", name, workloadId);

		double maxIopsDiff[] = new double[ssls.size()];
		double expectedIopsDiff[] = new double[ssls.size()];
		for (int i = 0; i < ssls.size(); i++) {
			StorageServiceLevel ssl = ssls.get(i);

			// Level expected IOPS is expected IOPS/TB times allocated TB, at least the absolute
			// minimum; level peak is peak IOPS/TB times used TB, at least the expected IOPS.
			// Example: 2048/TB expected, 2 TB allocated and a minimum of 500 give 4096, and
			// 4096/TB peak with 1 TB used gives max(4096, 4096) = 4096.
			double storageServiceLevelExpectedIops = Math.max(ssl.getExpectedIopsPerTb()
					* capAllocated / ProvisionUtils.BYTES_PER_TB, ssl.getAbsoluteMinIops());
			double storageServiceLevelPeakIops = Math.max(ssl.getPeakIopsPerTb()
					* avgCapUsed / ProvisionUtils.BYTES_PER_TB, storageServiceLevelExpectedIops);

			workloadSsls.add(new WorkloadSSL().setSsl(ssl)
					.setCapacityAllocatedInBytes(capAllocated)
					.setCapacityUsedInBytes(avgCapUsed)
					.setExpectedIops((float) storageServiceLevelExpectedIops)
					.setMaxIops((float) storageServiceLevelPeakIops));

			// The peak surplus is the level peak minus the workload's max IOPS times the buffer
			// factor, and the expected surplus is the level expected minus the workload's average.
			// A level covers the workload only when both are non-negative.
			maxIopsDiff[i] = storageServiceLevelPeakIops
					- maxIops * configService.getWorkloadPslMaxIopsBufferFactor(); // Consider buffer
			expectedIopsDiff[i] = storageServiceLevelExpectedIops - avgIops;
		}

		List<Integer> storageServiceLevelIndexes = IntStream.range(0, ssls.size()).mapToObj(i -> i)
				.collect(Collectors.toList());
		// the sorted values are indexes into ssls, expectedIopsDiff and maxIopsDiff
		Collections.sort(storageServiceLevelIndexes, new Comparator<Integer>() {
			public int compare(Integer o1, Integer o2) {
				int result = Double.compare(expectedIopsDiff[o1], expectedIopsDiff[o2]);
				if (result == 0) {
					result = Double.compare(maxIopsDiff[o1], maxIopsDiff[o2]);
				}
				return result;
			}
		});
		// First try to find matched SSLs with adequate latency
		List<Integer> filteredSslIndexes = Lists.newArrayList();
		// The first pass also requires the level's expected latency to be at least the given
		// latency. It keeps the first covering index plus any later ones tied with the last kept
		// in both surpluses and latency. Example: sorted covering surpluses (50,20), (50,20),
		// (80,10) keep the first two.
		for (Integer i : storageServiceLevelIndexes) {
			if (expectedIopsDiff[i] >= 0
					&& maxIopsDiff[i] >= 0
					&& ssls.get(i).getExpectedLatency() >= avgLatency) {
				if (filteredSslIndexes.isEmpty()) {
					filteredSslIndexes.add(i);
				} else {
					int prevIndex = filteredSslIndexes.get(filteredSslIndexes.size() - 1);
					if (MathUtils.doubleEquals(expectedIopsDiff[prevIndex], expectedIopsDiff[i])
							&& MathUtils.doubleEquals(maxIopsDiff[prevIndex], maxIopsDiff[i])
							&& MathUtils.floatEquals(ssls.get(prevIndex).getExpectedLatency(),
									ssls.get(i).getExpectedLatency())) {
						filteredSslIndexes.add(i);
					}
				}
			}
		}
		// chooseEquivalentSsls picks among the tied candidates, taking the workload's current
		// mapping into account.
		selectedSsl = ProvisionUtils.chooseEquivalentSsls(
				convertIndexesToWorkloadSsls(filteredSslIndexes, workloadSsls), workloadId, currentMapping);
		if (selectedSsl != null) {
			return selectedSsl;
		} else {
			// Try the matched SSLs with any latency value
			filteredSslIndexes.clear();
			// The second pass repeats the selection without the latency requirement, used when the
			// first pass yields no level.
			for (Integer i : storageServiceLevelIndexes) {
				if (expectedIopsDiff[i] >= 0
						&& maxIopsDiff[i] >= 0) {
					if (filteredSslIndexes.isEmpty()) {
						filteredSslIndexes.add(i);
					} else {
						int prevIndex = filteredSslIndexes.get(filteredSslIndexes.size() - 1);
						if (MathUtils.doubleEquals(expectedIopsDiff[prevIndex], expectedIopsDiff[i])
								&& MathUtils.doubleEquals(maxIopsDiff[prevIndex], maxIopsDiff[i])) {
							filteredSslIndexes.add(i);
						}
					}
				}
			}
			selectedSsl = ProvisionUtils.chooseEquivalentSsls(
					convertIndexesToWorkloadSsls(filteredSslIndexes, workloadSsls), workloadId, currentMapping);
			if (selectedSsl != null) {
				return selectedSsl;
			}
		}
		// Null tells the caller that the workload is beyond every cached level.
		return null;
	}

	private static List<WorkloadSSL> convertIndexesToWorkloadSsls(List<Integer> sortedSslIndexes,
			List<WorkloadSSL> ssls) {
		if (sortedSslIndexes == null || sortedSslIndexes.isEmpty()
				|| ssls == null || ssls.isEmpty()) {
			return Collections.emptyList();
		}
		// Maps the sorted indexes to their WorkloadSSL entries, keeping the sort order.
		return sortedSslIndexes.stream().map(i -> ssls.get(i)).collect(Collectors.toList());
	}

	@Override
	public void removeCluster(long clusterId) {
		cache.removeCluster(clusterId);
	}

	@Override
	public void removeWorkload(long clusterId, long workloadId) {
		LOG.info("start to remove workload {}.", workloadId);
		cache.removeWorkload(clusterId, workloadId);
		LOG.info("removed workload {} from cache and db.", workloadId);
	}

	@Override
	@Transactional
	public void removeSSL(long sslId) {
		// The level is dropped from sslMap before workloads that suggested it are re-evaluated, so
		// it cannot be chosen for them again.
		workloadNameSslMappingService.removeMappings(sslId);
		sslMap.remove(sslId);
		updateWorkloadSuggestedSSLs(sslId);
		LOG.info("SSL (ID {}) will be deleted, the corresponding workload mappings has been updated.", sslId);
	}

	@Override
	@Transactional
	public void updateSSL(StorageServiceLevel oldSsl, StorageServiceLevel newSsl) {
		// Workloads are re-evaluated only when one of the four values the fit uses has changed:
		// expected IOPS/TB, peak IOPS/TB, absolute minimum IOPS or expected latency.
		if (oldSsl == null || newSsl == null) {
			LOG.error("Old or new SSL is null");
			return;
		}
		//If changed expectedIopsPerTB/peakIopsPerTB/absoluteMinIops/expectedLatency, update workload mappings,
		if (MathUtils.longEquals(oldSsl.getExpectedIopsPerTb(), newSsl.getExpectedIopsPerTb())
				&& MathUtils.longEquals(oldSsl.getPeakIopsPerTb(), newSsl.getPeakIopsPerTb())
				&& oldSsl.getAbsoluteMinIops() == newSsl.getAbsoluteMinIops()
				&& MathUtils.floatEquals(oldSsl.getExpectedLatency(), newSsl.getExpectedLatency())) {
			LOG.info("SSL (ID {}) was updated, but none of properties brownfield analysis uses was changed, so no workload mappings need to be updated",
					newSsl.getId());
		} else {
			// The reload comes first so the re-evaluation sees the level's new values.
			reloadStorageServiceLevels();
			updateWorkloadSuggestedSSLs(newSsl.getId());
			LOG.info("SSL (ID {}) was updated, the corresponding workload mappings has been updated too.",
					newSsl.getId());
		}
	}

	@Transactional
	private void updateWorkloadSuggestedSSLs(long sslId) {
		// Re-chooses a level for every mapping whose suggested level is sslId, using the stored
		// estimates rather than fresh samples. Mappings missing the workload id, max IOPS, custom
		// IOPS or custom latency are skipped.
		List<WorkloadProvisionMapping> mappings = workloadProvisionMappingService.getMappingsBySuggestedSslId(sslId);
		List<WorkloadProvisionMapping> updatedMappings = Lists.newArrayList();
		List<WorkloadProvisionMapping> extremeWorkloads = Lists.newArrayList();
		mappings.stream().filter(m -> m.getWorkloadId() != null && m.getIopsMax() != null
				&& m.getIopsCustom() != null && m.getLatencyCustom() != null).forEach(m -> {
					IElement workload = elementService.getElement(m.getWorkloadType(), m.getWorkloadId());

					double capUsed = m.getCapUsedCustom() == null ?
							(double) ProvisionUtils.getWorkloadUsedCapacity(workload) :
								m.getCapUsedCustom();
							float aggrExpLatency = getWorkloadAggrExpectedLatency(workload);
							m.setAggrExpectedLatency(aggrExpLatency);
							// Custom IOPS is passed as the average, as in a fresh analysis, with
							// the current aggregate latency.
							StorageServiceLevel newSuggestedSsl = chooseStorageServiceLevel(workload.getName(),
									m.getIopsMax(), m.getIopsCustom(), aggrExpLatency,
									capUsed, ProvisionUtils.getWorkloadAllocatedCapacity(workload), m.getWorkloadId());
							if (newSuggestedSsl == null) {
								extremeWorkloads.add(m);
							} else {
								m.setSuggestedStorageServiceLevelId(newSuggestedSsl.getId());
								setSSLSuggestedStatus(newSuggestedSsl.getType(), m);
							}
							updatedMappings.add(m);
				});
		// Runs before the write so that extreme mappings, which are already in updatedMappings,
		// are saved with the beyond-extreme level.
		createNewSSLsForExtremeWorkloads(extremeWorkloads);
		workloadProvisionMappingService.updateMappingsByWorkloadId(updatedMappings);
	}

	/**
	 * Snapshot of a mapping's workload id, suggested level and IOPS estimates, taken when it is
	 * selected for auto-assignment.
	 */
	public static class WorkloadPslStats {

		private final long workloadId;
		private final long suggestedPslId;
		private final Float iopsCustom;
		private final Float iopsMax;

		public WorkloadPslStats(WorkloadProvisionMapping mapping, long suggestedPslId) {
			// The workload id is unboxed to long, so the mapping must have one;
			// getPslAutoAssignWorkloads skips mappings without it.
			workloadId = mapping.getWorkloadId();
			this.suggestedPslId = suggestedPslId;
			iopsCustom = mapping.getIopsCustom();
			iopsMax = mapping.getIopsMax();
		}

		public long getWorkloadId() {
			return workloadId;
		}

		public long getSuggestedPslId() {
			return suggestedPslId;
		}

		public Float getIopsCustom() {
			return iopsCustom;
		}

		public Float getIopsMax() {
			return iopsMax;
		}
	}

	@Override
	public List<WorkloadPslStats> getPslAutoAssignWorkloads() {
		// Candidates are the mappings with a suggested level, filtered by the service using the
		// configured minimum number of days of stats.
		return getPslAutoAssignWorkloads(workloadProvisionMappingService
				.getMappingsWithSuggestedSsl(configService.getMinNumOfDaysOfStatsForAutoAssignPsl()));
	}

	@Override
	public List<WorkloadPslStats> getPslAutoAssignWorkloadsByNode(long nodeId, boolean getUnassignedOnly){
		List<WorkloadProvisionMapping> mappings = workloadProvisionMappingService
				.getMappingsWithSuggestedSslByNode(nodeId,
						configService.getMinNumOfDaysOfStatsForAutoAssignPsl());
		List<WorkloadPslStats> workloadSuggestedPsls = getPslAutoAssignWorkloads(mappings);
		if (getUnassignedOnly) {
			// Built from all the node's mappings, so each returned entry finds its mapping here.
			// Collectors.toMap throws IllegalStateException on a duplicate workload id.
			Map<Long, WorkloadProvisionMapping> mappingsByWid = mappings.stream()
					.collect(Collectors.toMap(WorkloadProvisionMapping::getWorkloadId, Functions.identity()));
			return workloadSuggestedPsls.stream()
					.filter(e -> mappingsByWid.get(e.getWorkloadId()).getStorageServiceLevelId() == null)
					.collect(Collectors.toList());
		}
		return workloadSuggestedPsls;
	}

	/**
	 * Reloads levels, then keeps a mapping when its suggested level fits the aggregate's latency.
	 * In addition, either no level is assigned and the suggested level has the fewest IOPS among
	 * the fitting levels, or the assigned level ranks above the suggested one by IOPS. Mappings
	 * whose LUN, volume, capacity or levels cannot be resolved are skipped.
	 */
	private List<WorkloadPslStats> getPslAutoAssignWorkloads(List<WorkloadProvisionMapping> mappings) {
		if (mappings == null || mappings.isEmpty()) {
			return Collections.emptyList();
		}

		reloadStorageServiceLevels();

		Map<Long, List<Long>> aggrFittingSslMap = Maps.newHashMap();
		List<WorkloadPslStats> workloadAutoAssignSslList = new ArrayList<>();
		for (WorkloadProvisionMapping mapping : mappings) {
			if (mapping.getWorkloadKey() == null || mapping.getWorkloadId() == null) {
				continue;
			}

			long volId;
			Long capAllocated = null;
			Long currentCapUsed = null;
			// A LUN takes its capacities from itself and its aggregate from its volume; a volume
			// takes everything from itself.
			if (mapping.getWorkloadType() == ElementType.LUN) {
				Lun lun = lunService.getLun(mapping.getWorkloadId());
				if (lun == null) {
					continue;
				}
				volId = lun.getVolumeId();
				capAllocated = lun.getAllocatedSizeInBytes();
				currentCapUsed = lun.getLogicalSpaceUsedInBytes();
			} else if (mapping.getWorkloadType() == ElementType.VOLUME) {
				volId = mapping.getWorkloadId();
			} else {
				continue;
			}
			Volume vol = volumeService.getVolume(volId);
			if (vol == null) {
				continue;
			}

			if (mapping.getWorkloadType() == ElementType.VOLUME) {
				capAllocated = vol.getAllocatedSizeInBytes();
				currentCapUsed = vol.getLogicalSpaceUsedInBytes();
			}
			if (capAllocated == null) {
				continue;
			}

			double capUsed;
			// The custom-percentile used capacity wins over the current logical used size; a
			// mapping with neither is skipped.
			if (mapping.getCapUsedCustom() != null) {
				capUsed = mapping.getCapUsedCustom();
			} else if (currentCapUsed != null) {
				capUsed = currentCapUsed;
			} else {
				continue;
			}

			long aggrId = vol.getAggregateId();
			// Fitting levels are memoised per aggregate for this call. An aggregate with no
			// preferred level is not cached, so it is looked up again for the next workload on it.
			List<Long> fittingSslIds = aggrFittingSslMap.get(aggrId);
			if (fittingSslIds == null) {
				ResourceCapabilityStats aggrStat = resourceStatService.getStatsByResourceId(aggrId);
				if (aggrStat.getPreferredStorageServiceLevelId() == null) {
					// Not able to recommend SSL for this workload since
					// aggregate's preferred performance service level id is null
					continue;
				}
				fittingSslIds = ProvisionUtils.filterSslsByAggrLatency(aggrStat.getPreferredStorageServiceLevelId(),
						new HashMap<>(sslMap));
				aggrFittingSslMap.put(aggrId, fittingSslIds);
			}

			long suggestedSslId = mapping.getSuggestedStorageServiceLevelId();
			if (fittingSslIds.contains(suggestedSslId)) {
				List<StorageServiceLevel> fittingSsls = fittingSslIds.stream().map(i -> sslMap.get(i))
						.collect(Collectors.toList());
				// fitting PSLs sorted by IOPS
				List<WorkloadSSL> sortedWorkloadSSLs = ProvisionUtils.getSortedSslsByIops(fittingSsls, capAllocated,
						capUsed);

				StorageServiceLevel suggestedSsl = sslMap.get(suggestedSslId);
				if (suggestedSsl == null) {
					continue;
				}
				if (mapping.getStorageServiceLevelId() == null) {
					// No current PSL has been assigned to the workload.
					// Now we need to check whether a suggested PSL have min
					// of IOPS among other PSLs or not.
					if (ProvisionUtils.doesSslHaveFewestOps(suggestedSsl, capAllocated, capUsed, sortedWorkloadSSLs)) {
						workloadAutoAssignSslList.add(new WorkloadPslStats(mapping, suggestedSslId));
					}
					continue;
				}

				StorageServiceLevel assignedSsl = sslMap.get(mapping.getStorageServiceLevelId());
				if (assignedSsl == null) {
					continue;
				}
				// A positive result means the assigned level ranks above the suggested one by
				// IOPS, so moving to the suggested level is offered.
				if (ProvisionUtils.compareSslsByOps(assignedSsl, suggestedSsl, capAllocated, capUsed) > 0) {
					// the assigned PSL compares higher by IOPS than the suggested one
					workloadAutoAssignSslList.add(new WorkloadPslStats(mapping, suggestedSslId));
				}
			}
		}

		return workloadAutoAssignSslList;

	}

	@Override
	public Iterable<Option<?>> getOptions() {
		// Only the histogram flag is exposed as an option.
		return ImmutableSet.of(BROWNFIELD_HISTOGRAM_FLAG);
	}

	/**
	 * Same chunking as analyzeWorkloadsInBatches but for the histogram path: each chunk loads,
	 * updates and saves its own histograms, tagged with objectType. Example: 250 workloads give
	 * chunks of 100, 100 and 50.
	 */
	private <E extends IElement> List<WorkloadProvisionMapping> newAnalyzeWorkloadsInBatches(long clusterId,
			Set<E> workloads, ElementType workloadType, long startTime, long endTime, boolean useHistogram, ObjectType objectType) {
		if (workloads == null || workloads.isEmpty()) {
			return Collections.emptyList();
		}

		if (workloads.size() <= NUM_OF_WORKLOADS_PER_ANALYSIS) {
			return newAnalyzeWorkloads(clusterId, workloads, workloadType, startTime, endTime, useHistogram, objectType);
		}

		List<WorkloadProvisionMapping> rels = Lists.newArrayList();
		Set<E> workloadSubset = Sets.newHashSetWithExpectedSize(NUM_OF_WORKLOADS_PER_ANALYSIS);
		int i = 0;
		for (E w : workloads) {
			workloadSubset.add(w);
			if (++i >= NUM_OF_WORKLOADS_PER_ANALYSIS) {
				rels.addAll(newAnalyzeWorkloads(clusterId, workloadSubset, workloadType, startTime, endTime,
						useHistogram, objectType));
				workloadSubset.clear();
				i = 0;
			}
		}

		if (!workloadSubset.isEmpty()) {
			rels.addAll(newAnalyzeWorkloads(clusterId, workloadSubset, workloadType, startTime, endTime, useHistogram, objectType));
		}
		return rels;
	}

	/**
	 * Updates the histogram of one counter of a workload with the stats of one
	 * day, for volumes and luns alike.
	 *
	 * @param statsToUse contains 1 day data
	 */
	private <E extends Enum<E> & IStatisticType<E>> void workloadHistogramUpdate(long clusterId, long workloadId,
			ElementType elementType, CounterType counterType, List<Sample<E>> statsToUse, E statsType, long startTime,
			long endTime, Map<String, CircularFifoQueue<DailyHistogram>> hisMap) {
		int statsCount = 0;
		List<TimeValue> timeValues = null;
		// An empty day is still passed on with a count of 0 and null values, so modifyHistogram
		// sees every day of the window, including days without samples.
		if (!CollectionUtils.isEmpty(statsToUse)) {
			timeValues = LongTermStatsUtil.samplesToTimeValues(statsToUse, statsType);
			statsCount = statsToUse.size();
		}

		brownFieldHistograms.modifyHistogram(clusterId, workloadId, elementType, counterType, startTime, endTime,
				statsCount, hisMap, timeValues);
	}

	/**
	 * Histogram path for one batch. It loads the stored histograms, fetches samples for the
	 * trimmed window, and updates the IOPS, latency and capacity histograms of each workload day
	 * by day. Only then does it estimate from those histograms, and finally it writes every
	 * histogram back. The estimate must come after the updates because it reads hisMap.
	 */
	private <E extends IElement> List<WorkloadProvisionMapping> newAnalyzeWorkloads(long clusterId, Set<E> workloads,
			ElementType workloadType, long startTime, long endTime, boolean useHistogram, ObjectType objectType) {
		long trimmedStartTime = trimStartTime(startTime, endTime);
		Map<Long, E> idToWorkloadMap = idToWorkloadMapConverter(workloads);
		Set<Long> workloadIds = idToWorkloadMap.keySet();
		Date startDate = new Date(trimmedStartTime);
		Date endDate = new Date(endTime);

		// Number of one-day slices to fold in. Example: a trimmed 30-day window gives 30 slices,
		// slice j running from start + j days to start + (j + 1) days.
		long dayDiff = BrownFieldHistograms.daysBetweenEpoch(trimmedStartTime, endTime);

		LOG.debug("dayDiff {}", dayDiff);

		// Stored histograms are selected by cluster, these workload ids and the element type's
		// enum name.
		List<SampleHistogram> sampleHistograms = sampleHistogramDao.getSampleHistogram(clusterId, workloadIds,
				workloadType.name());

		Map<String, CircularFifoQueue<DailyHistogram>> hisMap = BrownFieldHistograms
				.convertToDailyHistoGram(sampleHistograms);

		if (workloadType == ElementType.VOLUME) {
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeStats = qosVolumeWorkloadStatService
					.getPerformanceSamplesByVolumeIds(clusterId, workloadIds, startDate, endDate,
							QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY,
							QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);

			// all stats are now fetched, we now update histogram
			String result = workloadIds.stream().map(String::valueOf).collect(Collectors.joining());
			LOG.debug("start batch {}", result);

			idToWorkloadMap.keySet().forEach(i -> {
				Long workloadId = i;

				List<Sample<QosVolumeWorkloadStatisticType>> statsToUse = volumeStats.get(workloadId);

				if (CollectionUtils.isEmpty(statsToUse)) {
					LOG.debug("empty stats workloadId {} startDate {} endDate {}", workloadId, startDate, endDate);
				} else {
					LOG.debug("statsToUse workloadId {} {} startDate {} endDate {}", workloadId, statsToUse.size(),
							startDate, endDate);
				}

				for (int j = 0; j < dayDiff; j++) {

					// Slice bounds are whole days counted from the trimmed start, not from
					// calendar midnight.
					long subStartTime = trimmedStartTime + j * BrownFieldHistograms.getEpochInOneDay();
					long subEndTime = trimmedStartTime + (j + 1) * BrownFieldHistograms.getEpochInOneDay();

					List<Sample<QosVolumeWorkloadStatisticType>> subList = StatisticUtils.subSampleListByTime(QosVolumeWorkloadStatisticType.class,  statsToUse, subStartTime, subEndTime);
					if (!CollectionUtils.isEmpty(subList)) {
						LOG.debug("subList {} subStartTime {} subEndTime {}", subList.size(), subStartTime, subEndTime);
					}

					workloadHistogramUpdate(clusterId, workloadId, ElementType.VOLUME, CounterType.IOPS, subList,
							QosVolumeWorkloadStatisticType.OPS, subStartTime, subEndTime, hisMap);
					workloadHistogramUpdate(clusterId, workloadId, ElementType.VOLUME, CounterType.LATENCY, subList,
							QosVolumeWorkloadStatisticType.LATENCY, subStartTime, subEndTime, hisMap);

					workloadHistogramUpdate(clusterId, workloadId, ElementType.VOLUME, CounterType.CAP, subList,
							QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES, subStartTime, subEndTime, hisMap);
				}
			});

			LOG.debug("done batch");
			// Reads the histograms just updated in hisMap, because useHistogram is set on this
			// path.
			List<WorkloadProvisionMapping> workloadProvisionMappings = estimateLongTermStatsAndSuggestStorageServiceLevel(
					clusterId, trimmedStartTime, endTime, idToWorkloadMap, workloadType, volumeStats,
					QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY,
					QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES, useHistogram, hisMap);
			
			// Every histogram in hisMap, both those loaded and those created by this batch, is
			// converted and written in batches of 100, tagged with objectType.
			List<SampleHistogram> dbSampleHistograms = BrownFieldHistograms.convertToSampleHistoGram(clusterId, hisMap);
			
			sampleHistogramDao.batchUpdateSampleHistogram(dbSampleHistograms, 100, objectType);
			
			return workloadProvisionMappings;
			
		} else {

			// LUN samples are merged with QoS logical size by timestamp before slicing, exactly as
			// in the raw path.
			Map<Long, List<Sample<LunStatisticType>>> lunStats = lunStatService.getPerformanceSamples(workloadIds,
					startDate, endDate, LunStatisticType.TOTAL_OPS, LunStatisticType.AVG_LATENCY);
			Map<Long, List<Sample<QosLunWorkloadStatisticType>>> qosLunStats = qosLunWorkloadStatService
					.getPerformanceSamplesByLunIdsUsingAcqInfoTime(clusterId, workloadIds, startDate, endDate,
							QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES);

			Map<Long, List<Sample<QosLunWorkloadStatisticType>>> combinedLunStats = combineLunAndQosLunStats(lunStats,
					qosLunStats);
		

			idToWorkloadMap.keySet().forEach(i -> {
				Long workloadId = i;
								
				List<Sample<QosLunWorkloadStatisticType>> statsToUse = combinedLunStats.get(workloadId);
				if (!CollectionUtils.isEmpty(statsToUse)) {
					LOG.debug("statsToUse lun workloadId {} {} startDate {} endDate {}", workloadId, statsToUse.size(),
							startDate, endDate);

				} else {
					LOG.debug("empty stats lun workloadId {} startDate {} endDate {}", workloadId, startDate, endDate);
				}

				for (int j = 0; j < dayDiff; j++) {
					long subStartTime = trimmedStartTime + j * BrownFieldHistograms.getEpochInOneDay();
					long subEndTime = trimmedStartTime + (j + 1) * BrownFieldHistograms.getEpochInOneDay();
					
					// Each daily LUN slice updates the same three counters as for volumes.
					List<Sample<QosLunWorkloadStatisticType>> subList = StatisticUtils.subSampleListByTime(QosLunWorkloadStatisticType.class, statsToUse, subStartTime, subEndTime);
					workloadHistogramUpdate(clusterId, workloadId, ElementType.LUN, CounterType.IOPS, subList,
							QosLunWorkloadStatisticType.OPS, subStartTime, subEndTime, hisMap);
					workloadHistogramUpdate(clusterId, workloadId, ElementType.LUN, CounterType.LATENCY, subList,
							QosLunWorkloadStatisticType.LATENCY, subStartTime, subEndTime, hisMap);
					workloadHistogramUpdate(clusterId, workloadId, ElementType.LUN, CounterType.CAP, subList,
							QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES, subStartTime, subEndTime, hisMap);
				}
			});
			

			List<WorkloadProvisionMapping> workloadProvisionMappings = estimateLongTermStatsAndSuggestStorageServiceLevel(
					clusterId, trimmedStartTime, endTime, idToWorkloadMap, workloadType, combinedLunStats,
					QosLunWorkloadStatisticType.OPS, QosLunWorkloadStatisticType.LATENCY,
					QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES, useHistogram, hisMap);
			
			// LUN histograms are saved after estimation in the same way as volume histograms.
			List<SampleHistogram> dbSampleHistograms = BrownFieldHistograms.convertToSampleHistoGram(clusterId, hisMap);
			
			sampleHistogramDao.batchUpdateSampleHistogram(dbSampleHistograms, 100, objectType);
			
			return workloadProvisionMappings;
		}

	}
}

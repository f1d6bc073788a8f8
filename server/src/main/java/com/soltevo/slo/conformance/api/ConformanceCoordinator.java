/*
 * Tracks service-level conformance of workloads on storage systems, keeping each system's
 * configuration and results in a ConformanceCache and the per-rule state in three monitors (single
 * stat, IOPS/TB, IOPS density). initializeStorageSystem, updateStorageSystem and
 * removeStorageSystem keep the cached config and the monitors' conformance entries in step, so a
 * system must be initialized before it can be updated or checked. checkConformance passes each
 * workload's stats through all three monitors, hands each monitor's results to its own manager,
 * then merges the manager results per workload. The result lists move through the cache's new,
 * processing and processed stages under the same system key and time, and the getters read only
 * the processed stage.
 */
package com.soltevo.slo.conformance.api;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.slo.conformance.coordinator.ConformanceActionListenerRegistry;
import com.soltevo.slo.conformance.coordinator.ConformanceCache;
import com.soltevo.slo.conformance.domain.ConformanceConfig;
import com.soltevo.slo.conformance.domain.SLCConfig;
import com.soltevo.slo.conformance.manager.IConformanceManager;
import com.soltevo.slo.conformance.manager.IOPSPerTBConformanceManager;
import com.soltevo.slo.conformance.manager.IopsDensityConformanceManager;
import com.soltevo.slo.conformance.manager.SingleStatConformanceManager;
import com.soltevo.slo.conformance.monitor.ConformanceEntry;
import com.soltevo.slo.conformance.monitor.IConformanceStatisticMonitor;
import com.soltevo.slo.conformance.monitor.IopsDensityConformanceMonitor;
import com.soltevo.slo.conformance.monitor.IopsPerTBConformanceMonitor;
import com.soltevo.slo.conformance.monitor.SingleStatConformanceMonitor;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class does processing of workload conformance.  Use the configuration
 * APIs to make the following change requests to the conformance engine: <ul>
 * <li>{@link #initializeStorageSystem} <li>{@link #removeStorageSystem}
 * <li>{@link #updateStorageSystem} </ul> The following APIs are used to
 * generate conformance statistics. <ul> <li>{@link #checkConformance}
 * <li>{@link #getConformanceResults} <li>{@link #getLatestConformanceResults}
 * </ul> <p> The monitors extract information from the workload stats and SLC
 * (Service Level Conformance) configs.  They calculate a {@code
 * ConformanceStatResult} and add it to the {@code ConformanceResults}.  The
 * managers then process the monitor results.
 * 
 */
public class ConformanceCoordinator implements IConformanceCore {
  private static final Logger LOG =
      LoggerFactory.getLogger(ConformanceCoordinator.class);

  /**
   * Window length in minutes and percentage for the RISK entry of every IOPS/TB workload; the pair
   * below serves the INCIDENT entry. The constructor stores all four without range checks.
   */
  private final int iopsPerTBRiskWindowSizeMin;
  private final float iopsPerTBRiskWindowPct;
  private final int iopsPerTBIncidentWindowSizeMin;
  private final float iopsPerTBIncidentWindowPct;

  /**
   * Shared with the IOPS/TB manager, which is the only manager built with it, so registered
   * listeners are reachable only through that manager.
   */
  private final ConformanceActionListenerRegistry listenerRegistry =
      new ConformanceActionListenerRegistry();

  /**
   * Holds each storage system's ConformanceConfig and its results in three stages (new,
   * processing, processed), keyed by storage system and time.
   */
  private final ConformanceCache cache = new ConformanceCache();

  private final IConformanceManager iopsPerTBConformanceManager =
      new IOPSPerTBConformanceManager(listenerRegistry);

  private final IConformanceManager iopsDensityConformanceManager =
      new IopsDensityConformanceManager();

  private final IConformanceManager singleStatConformanceManager =
      new SingleStatConformanceManager();

  /**
   * Each monitor keeps conformance entries keyed by storage system, workload, conformance type and
   * stat type; entries are created in initializeStorageSystem or updateStorageSystem and deleted
   * on removal or DELETE changes.
   */
  private final IConformanceStatisticMonitor singleStatConformanceMonitor =
      new SingleStatConformanceMonitor();

  private final IConformanceStatisticMonitor iopsPerTBConformanceMonitor =
      new IopsPerTBConformanceMonitor();

  private final IConformanceStatisticMonitor iopsDensityConformanceMonitor =
      new IopsDensityConformanceMonitor();

  /**
   * Create an instance of the ConformanceCoordinator class, providing
   * parameters that will be applied to all IOPS/TB SLC configurations.  The
   * risk and incident window sizes and percentages are used for the IOPS/TB
   * conformance entries.
   */
  public ConformanceCoordinator(int iopsPerTBRiskWindowSizeMin,
      float iopsPerTBRiskWindowPct, int iopsPerTBIncidentWindowSizeMin,
      float iopsPerTBIncidentWindowPct) {
    // Guarded so the four boxed arguments are built only when debug logging is on.
    if (LOG.isDebugEnabled()) {
      LOG.debug("IopsPerTB config -- riskWinSizeMin {}, riskWinPct {}, incidentWinSizeMin {}, incidentWinPct {}",
              iopsPerTBRiskWindowSizeMin, iopsPerTBRiskWindowPct,
              iopsPerTBIncidentWindowSizeMin, iopsPerTBIncidentWindowPct);
    }
    this.iopsPerTBRiskWindowSizeMin = iopsPerTBRiskWindowSizeMin;
    this.iopsPerTBRiskWindowPct = iopsPerTBRiskWindowPct;
    this.iopsPerTBIncidentWindowSizeMin = iopsPerTBIncidentWindowSizeMin;
    this.iopsPerTBIncidentWindowPct = iopsPerTBIncidentWindowPct;
  }

  @Override
  public void registerConformanceActionListener(
      IConformanceActionListener listener) {
    // Listeners can be added at any time; the registry object is fixed at construction, so the
    // IOPS/TB manager sees later registrations too.
    listenerRegistry.register(listener);
  }

  @Override
  public List<ConformanceResult> getConformanceResults(String storageSystemKey,
      long time) {
    // Validation runs before the cache is read, so bad keys or times fail here rather than
    // returning an empty list.
    InputValidationUtils.checkString("Storage system key", storageSystemKey);
    InputValidationUtils.checkPositiveLong("Time", time);

    // Reads only the processed stage, so results of a checkConformance call are visible here only
    // after that call has stored its combined results.
    List<ConformanceResult> results =
        cache.retrieveFromProcessed(storageSystemKey, time);

    // The time is treated as epoch milliseconds when it is formatted for the log.
    if (LOG.isDebugEnabled()) {
      LOG.debug("Retrieved {} conformance results for storage system {} at {}\nResults: {}",
              results.size(), storageSystemKey, new Date(time),
              results);
    }

    return results;
  }

  @Override
  public List<ConformanceResult> getLatestConformanceResults(
      String storageSystemKey) {
    InputValidationUtils.checkString("Storage system key", storageSystemKey);

    // Delegates the choice of "latest" entirely to the cache; the coordinator keeps no notion of
    // the most recent time itself.
    List<ConformanceResult> results =
        cache.retrieveLatestFromProcessed(storageSystemKey);

    if (LOG.isDebugEnabled()) {
      LOG.debug("Retrieved {} conformance results for storage system {}\nResults: {}",
              results.size(), storageSystemKey, results);
    }

    return results;
  }

  @Override
  public List<ConformanceResult> getConformanceResults(String storageSystemKey,
      String workloadKey, long time) {
    InputValidationUtils.checkString("Storage system key", storageSystemKey);
    InputValidationUtils.checkString("Workload key", workloadKey);
    InputValidationUtils.checkPositiveLong("Time", time);

    // Same as the system-wide lookup but narrowed to one workload; both keys must pass the string
    // check.
    List<ConformanceResult> results =
        cache.retrieveFromProcessed(storageSystemKey, workloadKey, time);

    if (LOG.isDebugEnabled()) {
      LOG.debug("Retrieved {} conformance results for storage system {} workload {} at {}\nResults: {}",
              results.size(), storageSystemKey, workloadKey, new Date(time),
              results);
    }

    return results;
  }

  @Override
  public List<ConformanceResult> getLatestConformanceResults(
      String storageSystemKey, String workloadKey) {
    InputValidationUtils.checkString("Storage system key", storageSystemKey);
    InputValidationUtils.checkString("Workload key", workloadKey);

    List<ConformanceResult> results =
        cache.retrieveLatestFromProcessed(storageSystemKey, workloadKey);

    if (LOG.isDebugEnabled()) {
      LOG.debug("Retrieved {} conformance results for storage system {} workload {}\nResults: {}",
              results.size(), storageSystemKey, workloadKey, results);
    }

    return results;
  }

  @Override
  public void initializeStorageSystem(int intervalLenMin,
      String storageSystemKey, Map<String, WorkloadConfig> workloadConfigMap,
      Map<String, List<SingleStatSLCConfig>> ssSLCConfigMap,
      Map<String, IopsPerTBSLCConfig> iopsPerTBSLCConfigMap,
      Map<String, IopsDensitySLCConfig> iopsDensitySLCConfigMap) {
    // Parameter validation.
    InputValidationUtils.checkPositiveInt("Interval length", intervalLenMin);
    // The interval length must be positive; it is stored with the config and later reused by every
    // entry created or updated for this system.
    InputValidationUtils.checkString("Storage system key", storageSystemKey);
    // Checks the workload map together with the three SLC maps before anything is written, so a
    // rejected config leaves the cache and monitors untouched.
    InputValidationUtils.checkWorkloadConfig(workloadConfigMap, ssSLCConfigMap,
        iopsPerTBSLCConfigMap, iopsDensitySLCConfigMap);

    // Do nothing if already initialized.
    if (cache.retrieveConfig(storageSystemKey) != null) {
      // A second initialize call for the same key is ignored after logging: neither the cached
      // config nor any conformance entry is changed.
      LOG
          .error(
              "Storage system {} is already initialized in the conformance core, call updateStorageSystem to make changes.",
              storageSystemKey);
      return;
    }

    // Only the values of the single-stat map are logged, so its workload keys do not appear in
    // this message.
    if (LOG.isDebugEnabled()) {
      LOG.debug("Initialize storage system {}, interval {}"
          + "\nWorkload config: {}\nSingleStat SLC config: {}"
          + "\nIopsPerTB SLC config: {}\nIopsDensity SLC config: {}",
          storageSystemKey, intervalLenMin, workloadConfigMap,
          ssSLCConfigMap.values(), iopsPerTBSLCConfigMap,
          iopsDensitySLCConfigMap);
    }

    // Add the configs to the cache.
    cache.addConfig(storageSystemKey, intervalLenMin, workloadConfigMap,
        ssSLCConfigMap, iopsPerTBSLCConfigMap, iopsDensitySLCConfigMap);

    // Add new conformance entries that will retain data for stats calculation.
    for (String workloadKey : workloadConfigMap.keySet()) {
      // Entries are created only for workloads present in workloadConfigMap; an SLC config whose
      // workload key is absent from it is still cached but gets no monitor entry.
      List<SingleStatSLCConfig> singleStatConfig =
          ssSLCConfigMap.get(workloadKey);
      if (singleStatConfig != null) {
        for (SingleStatSLCConfig ssc : singleStatConfig) {
          // Each single-stat config gives up to two entries for the same stat type, one from its
          // risk side and one from its incident side; a null side is skipped by
          // createSingleStatConformanceEntry.
          createSingleStatConformanceEntry(storageSystemKey, workloadKey,
              intervalLenMin, ssc.getStatType(), ssc.getRiskConfig());
          createSingleStatConformanceEntry(storageSystemKey, workloadKey,
              intervalLenMin, ssc.getStatType(), ssc.getIncidentConfig());
        }
      }
      IopsPerTBSLCConfig iopsPerTBConfig =
          iopsPerTBSLCConfigMap.get(workloadKey);
      if (iopsPerTBConfig != null) {
        // Both IOPS/TB entries share the configured peak IOPS/TB and the monitor's fixed
        // operation; only the windows differ, taken from the constructor values rather than the
        // workload config.
        iopsPerTBConformanceMonitor.createConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.RISK, ConformanceStatType.IOPS_PER_TB,
            iopsPerTBConfig.getPeakIopsPerTB(),
            IopsPerTBConformanceMonitor.OPERATION, iopsPerTBRiskWindowSizeMin,
            iopsPerTBRiskWindowPct, intervalLenMin);
        iopsPerTBConformanceMonitor.createConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.INCIDENT,
            ConformanceStatType.IOPS_PER_TB,
            iopsPerTBConfig.getPeakIopsPerTB(),
            IopsPerTBConformanceMonitor.OPERATION,
            iopsPerTBIncidentWindowSizeMin, iopsPerTBIncidentWindowPct,
            intervalLenMin);
      }
      IopsDensitySLCConfig iopsDensityConfig =
          iopsDensitySLCConfigMap.get(workloadKey);
      if (iopsDensityConfig != null) {
        // IOPS density gets a single STAT entry whose window size and percentage come from the
        // workload's own config.
        iopsDensityConformanceMonitor.createConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.STAT,
            ConformanceStatType.IOPS_DENSITY,
            iopsDensityConfig.getStatThreshold(),
            IopsDensityConformanceMonitor.OPERATION,
            iopsDensityConfig.getWindowSizeMin(),
            iopsDensityConfig.getWindowSizePct(), intervalLenMin);
      }
    }
  }

  @Override
  public void removeStorageSystem(String storageSystemKey) {
    InputValidationUtils.checkString("Storage system key", storageSystemKey);
    // Logged without an isDebugEnabled guard; the placeholders keep it cheap when debug is off.
    LOG.debug("Removing storage system {} from the conformance core",
        storageSystemKey);

    // The config is read before the cache entry is dropped, because its SLC maps are the only
    // record of which monitor entries exist for this system.
    ConformanceConfig config = cache.retrieveConfig(storageSystemKey);

    // no-op if cache does not contain the storageSystemKey
    if (null == config) {
      // Unknown systems are ignored silently, so removing twice is harmless.
      return;
    }

    // close conformance entry for single stat monitor before removing it from cache
    Set<Entry<String, List<SingleStatSLCConfig>>> entries =
        config.getWorkloadSingleStatSLCConfigMap().entrySet();
    // Deletion mirrors initialization: only the non-null risk or incident side of each single-stat
    // config had an entry created, so only those sides are deleted.
    for (Entry<String, List<SingleStatSLCConfig>> entry : entries) {
      String workloadKey = entry.getKey();
      List<SingleStatSLCConfig> ssConfig = entry.getValue();
      for (SingleStatSLCConfig ssc : ssConfig) {
        if (ssc.getRiskConfig() != null) {
          singleStatConformanceMonitor.deleteConformanceEntry(storageSystemKey,
              workloadKey, ConformanceType.RISK,
              ssc.getStatType());
        }
        if (ssc.getIncidentConfig() != null) {
          singleStatConformanceMonitor.deleteConformanceEntry(storageSystemKey,
              workloadKey, ConformanceType.INCIDENT,
              ssc.getStatType());
        }
      }
    }

    // close conformance entry for IOPS/TB monitor before removing it from cache
    for (String workloadKey : config
        .getWorkloadIopsPerTBSLCConfigMap().keySet()) {
      // Every workload in the IOPS/TB map had both a RISK and an INCIDENT entry created, so both
      // are always deleted.
      iopsPerTBConformanceMonitor.deleteConformanceEntry(storageSystemKey,
          workloadKey, ConformanceType.RISK, ConformanceStatType.IOPS_PER_TB);
      iopsPerTBConformanceMonitor.deleteConformanceEntry(storageSystemKey,
          workloadKey, ConformanceType.INCIDENT,
          ConformanceStatType.IOPS_PER_TB);
    }

    // close conformance entry for IOPS Density monitor before removing it from cache
    for (String workloadKey : config
        .getWorkloadIopsDensitySLCConfigMap().keySet()) {
      // One STAT entry per density workload, matching the single entry created at initialization.
      iopsDensityConformanceMonitor.deleteConformanceEntry(storageSystemKey,
          workloadKey, ConformanceType.STAT,
          ConformanceStatType.IOPS_DENSITY);
    }

    // Done last; afterwards retrieveConfig returns null, so the same key can be initialized again.
    cache.removeStorageSystem(storageSystemKey);
  }

  @Override
  public void updateStorageSystem(String storageSystemKey,
      Map<String, WorkloadConfig> workloadConfigMap,
      Map<String, List<SingleStatSLCConfig>> ssSLCConfigMap,
      Map<String, IopsPerTBSLCConfig> iopsPerTBSLCConfigMap,
      Map<String, IopsDensitySLCConfig> iopsDensitySlcConfigMap) {
    // The four maps are not checked here; checkWorkloadConfigChanges below validates them against
    // the current config.
    InputValidationUtils.checkString("Storage system key", storageSystemKey);

    ConformanceConfig config = cache.retrieveConfig(storageSystemKey);
    // Updating an unknown system logs and returns without touching the cache, unlike the
    // validation failures above.
    if (config == null) {
      LOG.error("Cannot update the configurations of storage system {}. Call initializeStorageSystem to intialize it first.", storageSystemKey);
      return;
    }
    // Verify that only allowable changes were made.
    InputValidationUtils.checkWorkloadConfigChanges(config, workloadConfigMap,
        ssSLCConfigMap, iopsPerTBSLCConfigMap, iopsDensitySlcConfigMap);

    // Unlike initialization, the whole single-stat map is logged here, keys included.
    if (LOG.isDebugEnabled()) {
      LOG.debug("Update storage system {}"
          + "\nWorkload config: {}\nSingle Stat SLC config: {}"
          + "\nIopsPerTB SLC config: {}\nIopsDensity SLC config: {}",
          storageSystemKey, workloadConfigMap, ssSLCConfigMap,
          iopsPerTBSLCConfigMap, iopsDensitySlcConfigMap);
    }

    // The returned config replaces the local one; only its interval length is used below, and that
    // value is the one fixed at initialization because update takes no interval.
    config =
        cache.updateConfig(storageSystemKey, workloadConfigMap, ssSLCConfigMap,
            iopsPerTBSLCConfigMap, iopsDensitySlcConfigMap);

    // Add monitors for new workloads & single stat configs, otherwise update or delete
    updateConformanceMonitorEntries(storageSystemKey, workloadConfigMap,
        ssSLCConfigMap, iopsPerTBSLCConfigMap, iopsDensitySlcConfigMap,
        config.getIntervalLengthMin());
  }

  @Override
  public ConformanceConfig getConformanceConfig(String storageSystemKey) {
    // No key validation; returns null for a system that was never initialized or has been removed.
    return cache.retrieveConfig(storageSystemKey);
  }

  /**
   * Get a {@code ConformanceEntry} from the singleStatConformanceMonitor.
   */
  public ConformanceEntry getConformanceEntrySingleStat(
      String storageSystemKey, String workloadKey, ConformanceType type, ConformanceStatType statType) {
    // Exposes the single-stat monitor's entry directly; the other two monitors have no such
    // accessor.
    return singleStatConformanceMonitor.retrieveConformanceEntry(storageSystemKey, workloadKey, type, statType);
  }

  @Override
  public ConformanceCode checkConformance(long time,
      String storageSystemKey, Map<String, WorkloadStats> workloadStatsMap) {
    // Time must be positive, matching the check in getConformanceResults so results stored here
    // can be looked up with the same value.
    InputValidationUtils.checkPositiveLong("Time", time);
    InputValidationUtils.checkString("Storage system key", storageSystemKey);
    InputValidationUtils.checkMap("Workload stats map", workloadStatsMap);

    if (LOG.isDebugEnabled()) {
      LOG.debug(
          "Checking conformance for storage system {} at {}\nWorkload stats: {}",
          storageSystemKey, new Date(time), workloadStatsMap);
    }

    // The config is read once and used for the whole check, including the combine step.
    ConformanceConfig config = cache.retrieveConfig(storageSystemKey);

    // Check if we have configs mapped for the provided workloads.
    if (config == null) {
      LOG
          .error(
              "Storage system {} is not initialized with the conformance core, initialize before checking conformance.",
              storageSystemKey);
      // An uninitialized system is reported through the return code instead of an exception;
      // nothing is written to the cache.
      return ConformanceCode.ERROR;
    }
    Map<String, WorkloadConfig> allWorkloadConfigMap = config
        .getWorkloadConfigMap();
    // containsAll is the cheap common path; only on a mismatch are keys copied to a separate set
    // so entries can be removed from the map while looping. The removal changes the caller's map.
    // Example: stats for A, B and C with config for A and B: C is logged and dropped, and A and B
    // continue.
    if (!allWorkloadConfigMap.keySet().containsAll(workloadStatsMap.keySet())) {
      Set<String> set = new HashSet<String>(workloadStatsMap.keySet());
      for (String key : set) {
        if (allWorkloadConfigMap.get(key) == null) {
          LOG
              .warn(
                  "Resource {} statistics are not processed since no configuration exists for this resource",
                  key);
          workloadStatsMap.remove(key);
        }
      }
    }
    // The filtered raw stats are recorded in the new stage before any monitor runs.
    cache.updateNew(storageSystemKey, time, workloadStatsMap);

    // execute conformance monitors
    List<ConformanceResult> singleStatMonitorResults = Lists.newArrayList();
    List<ConformanceResult> iopsPerTBMonitorResults = Lists.newArrayList();
    List<ConformanceResult> iopsDensityMonitorResults = Lists.newArrayList();
    // Every non-null stats entry runs through all three monitors; a workload without an entry in a
    // given monitor is left to that monitor to handle. A null stats value is skipped but has
    // already been stored in the new stage.
    for (Entry<String, WorkloadStats> entry : workloadStatsMap.entrySet()) {
      WorkloadStats currentStats = entry.getValue();
      if (currentStats != null) {
        EnumMap<ConformanceType, ConformanceResult> singleStatMonitorResult =
            singleStatConformanceMonitor.isConforming(
                storageSystemKey, entry.getKey(), config, currentStats);
        // Each monitor returns its results keyed by ConformanceType, so a monitor gives at most
        // one result per type for a workload.
        singleStatMonitorResults.addAll(singleStatMonitorResult.values());

        EnumMap<ConformanceType, ConformanceResult> iopsPerTBMonitorResult =
            iopsPerTBConformanceMonitor.isConforming(storageSystemKey,
                entry.getKey(), config, currentStats);
        iopsPerTBMonitorResults.addAll(iopsPerTBMonitorResult.values());

        EnumMap<ConformanceType, ConformanceResult> iopsDensityMonitorResult =
            iopsDensityConformanceMonitor.isConforming(storageSystemKey,
                entry.getKey(), config, currentStats);
        iopsDensityMonitorResults.addAll(iopsDensityMonitorResult.values());
      }
    }
    if (LOG.isDebugEnabled()) {
      LOG.debug("{} IOPS/TB, {} IOPS Density and {} single stat monitor results created for storage system {} at {}\nIopsDensity results: {}\nIopsPerTB results: {}\nSingle Stat results: {}",
              iopsPerTBMonitorResults.size(),
              iopsDensityMonitorResults.size(),
              singleStatMonitorResults.size(),
              storageSystemKey, new Date(time),
              iopsDensityMonitorResults,
              iopsPerTBMonitorResults,
              singleStatMonitorResults);
    }

    // move the monitor results into the processing cache
    List<ConformanceResult> monitorResults = Lists.newArrayList();
    // The processing stage gets the three monitor lists in single-stat, IOPS/TB, density order.
    monitorResults.addAll(singleStatMonitorResults);
    monitorResults.addAll(iopsPerTBMonitorResults);
    monitorResults.addAll(iopsDensityMonitorResults);
    // Dropping the new-stage entry and then adding the processing entry moves this time slot
    // forward one stage.
    cache.removeFromNew(storageSystemKey, time);
    cache.updateProcessing(storageSystemKey, time, monitorResults);

    // execute conformance manager
    List<ConformanceResult> iopsPerTBManagerResults =
        iopsPerTBConformanceManager.processConformanceResults(storageSystemKey,
            time, iopsPerTBMonitorResults);
    // Each manager receives only its own monitor's results, so the three kinds are processed
    // independently; of the three, only the IOPS/TB manager was built with the listener registry.
    List<ConformanceResult> iopsDensityManagerResults =
        iopsDensityConformanceManager.processConformanceResults(storageSystemKey,
            time, iopsDensityMonitorResults);
    List<ConformanceResult> singleStatManagerResults =
        singleStatConformanceManager.processConformanceResults(storageSystemKey,
            time, singleStatMonitorResults);

    if (LOG.isDebugEnabled()) {
      LOG.debug("{} IOPS/TB, {} IOPS Desnsity and {} single stat manager results created for storage system {} at {}\nIopsPerTB results: {}\nIopsDensity results: {}\nSingle Stat results: {}",
              iopsPerTBManagerResults.size(),
              iopsDensityManagerResults.size(),
              singleStatManagerResults.size(),
              storageSystemKey, new Date(time),
              iopsPerTBManagerResults,
              iopsDensityManagerResults,
              singleStatManagerResults);
    }

    // Concatenated in IOPS/TB, density, single-stat order, which sets the order of stats inside
    // each combined result.
    List<ConformanceResult> managerResults = Lists.newArrayList();
    managerResults.addAll(iopsPerTBManagerResults);
    managerResults.addAll(iopsDensityManagerResults);
    managerResults.addAll(singleStatManagerResults);

    // Combining keeps only INCIDENT and STAT results and converts IOPS/TB values, so the stored
    // result count can be lower than the manager count.
    List<ConformanceResult> combinedResults =
        combineConformanceResults(managerResults, config,
            workloadStatsMap);

    if (LOG.isDebugEnabled()) {
      LOG.debug("{} combined results created for storage system {} at {}\nResults: {}",
              combinedResults.size(), storageSystemKey, new Date(time),
              combinedResults);
    }

    // store processed results in cache
    cache.removeFromProcessing(storageSystemKey, time);
    // Written only after the processing entry is removed; from here on the getters return these
    // combined results for this time.
    cache.updateProcessed(storageSystemKey, time, combinedResults);

    // Empty when no manager result carried an INCIDENT or STAT stat, e.g. when only RISK results
    // came back, or when the stats map was emptied by the config filter.
    if (combinedResults.isEmpty()) {
      return ConformanceCode.SUCCESS_NO_RESULTS;
    }
    else {
      return ConformanceCode.SUCCESS_WITH_RESULTS;
    }
  }

  /**
   * Combines same-type results for each workload, e.g., multiple incident
   * results will be combined into a single incident result.  Converts
   * resultant IOPS values back to IOPS per TB.
   */
  @VisibleForTesting
  static List<ConformanceResult> combineConformanceResults(
      List<ConformanceResult> singleResults,
      ConformanceConfig config,
      Map<String, WorkloadStats> workloadStatsMap) {

    // Keyed by workload key, one combined result per workload; being a HashMap, the order of the
    // returned list is unspecified.
    Map<String, ConformanceResult> combinedResults = Maps.newHashMap();

    // Only the first stat result of each result is checked. A result is expected to hold stats of
    // one conformance type, so its first entry decides whether the whole result is kept.
    for (ConformanceResult singleResult : singleResults) {
      // A result's stat list may be empty, in which case the result is skipped by the check below.
      List<ConformanceStatResult> statList =
          singleResult.getConformanceStatResults();
      // Only handle incident/STAT results; incident for single stat and IopsPerTB,
      // STAT for IopsDensity.
      if (!statList.isEmpty() &&
          (statList.get(0).getConformanceType() == ConformanceType.INCIDENT ||
          statList.get(0).getConformanceType() == ConformanceType.STAT)) {
        // The first kept result for a workload supplies the system key and timestamp; later ones
        // only add stats. Example: workload W with an INCIDENT latency result and an INCIDENT
        // IOPS/TB result gives one combined result holding both stats, while a RISK result for W
        // is dropped.
        String workloadKey = singleResult.getWorkloadKey();
        ConformanceResult combinedResult = combinedResults.get(workloadKey);
        if (combinedResult == null) {
          combinedResult = new ConformanceResult(
              singleResult.getStorageSystemKey(),
              workloadKey,
              singleResult.getTimeStamp());
          combinedResults.put(workloadKey, combinedResult);
        }
        for (ConformanceStatResult stat : statList) {
          // Copies are added so the in-place IOPS/TB conversion below changes only the combined
          // stats, not the stat objects in the manager results passed in.
          combinedResult.addConformanceStatResult(copy(stat));
        }
      }
    }

    // convert IOPS values to IOPS per TB, add other stats
    for (ConformanceResult result : combinedResults.values()) {
      // Stats, IOPS/TB config and workload config are looked up per combined workload; the IOPS/TB
      // config is null for workloads without that SLC.
      WorkloadStats workloadStats = workloadStatsMap.get(result.getWorkloadKey());
      IopsPerTBSLCConfig iopsPerTBSlcConfig = 
          config.getWorkloadIopsPerTBSLCConfigMap().get(result.getWorkloadKey());
      WorkloadConfig workloadConfig = config.getWorkloadConfigMap().get(result.getWorkloadKey());
      for (ConformanceStatResult stat : result.getConformanceStatResults()) {
        // Only IOPS_PER_TB stats are converted; the current value and, when present, the last
        // breached value use the same workload inputs, and other stat types keep their values.
        if (stat.getStatisticType() == ConformanceStatType.IOPS_PER_TB) {
          float iopsPerTB = IopsPerTBConformanceMonitor.iopsToIopsPerTB(
              stat.getCurrentStatisticValue(),
              workloadConfig,
              iopsPerTBSlcConfig,
              workloadStats);
          stat.setCurrentStatisticValue(iopsPerTB);

          if (stat.getLastBreachedStatValue() != null) {
            float lastIopsPerTB = IopsPerTBConformanceMonitor.iopsToIopsPerTB(
                stat.getLastBreachedStatValue(),
                workloadConfig,
                iopsPerTBSlcConfig,
                workloadStats);
            stat.setLastBreachedStatValue(lastIopsPerTB);
          }
        }
      }

      // to support SLA workloads, where only one SLC exists either IopsPerTB or Latency,
      // add the other workload metric to this returned list (add Latency value or IopsPerTb config)
      if (result.getConformanceStatResults().size() == 1) {
        // For a result holding exactly one stat, a companion value is added: a lone IOPS/TB stat
        // gets the workload's current latency, and a lone latency stat gets the configured peak
        // IOPS/TB if the workload has an IOPS/TB config. Results with two or more stats, or a lone
        // stat of another type, are left as they are.
        ConformanceStatResult stat = result.getConformanceStatResults().get(0);
        if (stat.getStatisticType() == ConformanceStatType.IOPS_PER_TB) {
          result.addConformanceStatResult(new ConformanceStatResult(
            ConformanceStatType.LATENCY,
            workloadStats.getLatencyMillisec()));
        }
        else if (stat.getStatisticType() == ConformanceStatType.LATENCY && iopsPerTBSlcConfig != null) {
          result.addConformanceStatResult(new ConformanceStatResult(
            ConformanceStatType.IOPS_PER_TB,
            iopsPerTBSlcConfig.getPeakIopsPerTB()));
        }
      }
    }

    // Returned as a fresh ArrayList of the map's values.
    return new ArrayList<ConformanceResult>(combinedResults.values());
  }

  /**
   * Copies all eleven fields field by field through the full constructor, including the breach
   * counts and average breached value.
   */
  private static ConformanceStatResult copy(ConformanceStatResult stat) {
    // clones the stats (including non-conformant samples)
    return new ConformanceStatResult(
            stat.getConformanceType(),
            stat.getStatisticType(),
            stat.getCurrentStatisticValue(),
            stat.getLastBreachedStatValue(),
            stat.getThresholdValue(),
            stat.getWindowSizeMin(),
            stat.getWindowSizePct(),
            stat.getNumOfSamplesInWindow(),
            stat.getMinNumOfNonConformingSamples(),
            stat.getActualNumOfNonConformingSamples(),
            stat.getAverageBreachedStat());
  }

  /**
   * Tolerates a null config side so callers can pass the risk and incident sides of a single-stat
   * config without checking them first.
   */
  private void createSingleStatConformanceEntry(String storageSystemKey,
      String workloadKey, int intervalLenMin, ConformanceStatType statType,
      SLCConfig ssSLCConfig) {
    if (ssSLCConfig != null) {
      singleStatConformanceMonitor.createConformanceEntry(storageSystemKey,
          workloadKey, ssSLCConfig.getConformanceType(), statType,
          ssSLCConfig.getOperation(), ssSLCConfig.getThreshold(),
          ssSLCConfig.getWindowSizeMin(),
          ssSLCConfig.getConformancePercentage(),
          intervalLenMin);
    }
  }

  /**
   * Work runs in a fixed order: whole workloads marked DELETE first, then single-stat, IOPS/TB and
   * density SLC changes, each applied according to its own change type.
   */
  private void updateConformanceMonitorEntries(String storageSystemKey, 
      Map<String, WorkloadConfig> workloadConfigMap,
      Map<String, List<SingleStatSLCConfig>> singleStatSLCConfigMap,
      Map<String, IopsPerTBSLCConfig> iopsPerTBSLCConfigMap,
      Map<String, IopsDensitySLCConfig> iopsDensitySLCConfigMap,
      int intervalLenMin) {

    // Whole-workload deletes use the two-argument delete on every monitor and key off the config's
    // own key rather than the map key.
    for (WorkloadConfig wkldConfig : workloadConfigMap.values()) {
      if (wkldConfig.getChangeType() == ChangeType.DELETE) {
        singleStatConformanceMonitor.deleteConformanceEntry(storageSystemKey,
            wkldConfig.getKey());
        iopsPerTBConformanceMonitor.deleteConformanceEntry(storageSystemKey,
            wkldConfig.getKey());
        iopsDensityConformanceMonitor.deleteConformanceEntry(storageSystemKey,
            wkldConfig.getKey());
      }
    }

    // Each single-stat config is split into its risk and incident sides, each handled by its own
    // change type.
    for (Entry<String, List<SingleStatSLCConfig>> entry : singleStatSLCConfigMap
        .entrySet()) {
      String workloadKey = entry.getKey();
      for (SingleStatSLCConfig config : entry.getValue()) {
        updateSingleStatSLCConfig(storageSystemKey, workloadKey, intervalLenMin,
            config.getStatType(),
            config.getRiskConfig());
        updateSingleStatSLCConfig(storageSystemKey, workloadKey, intervalLenMin,
            config.getStatType(),
            config.getIncidentConfig());
      }
    }

    for (Entry<String, IopsPerTBSLCConfig> entry : iopsPerTBSLCConfigMap
        .entrySet()) {
      String workloadKey = entry.getKey();
      IopsPerTBSLCConfig config = entry.getValue();

      // Change types other than CREATE, UPDATE and DELETE leave the IOPS/TB entries as they are.
      switch (config.getChangeType()) {
      case CREATE:
        // CREATE builds the same RISK and INCIDENT pair as initialization, with the constructor's
        // windows.
        iopsPerTBConformanceMonitor.createConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.RISK,
            ConformanceStatType.IOPS_PER_TB,
            config.getPeakIopsPerTB(),
            IopsPerTBConformanceMonitor.OPERATION, iopsPerTBRiskWindowSizeMin,
            iopsPerTBRiskWindowPct, intervalLenMin);
        iopsPerTBConformanceMonitor.createConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.INCIDENT,
            ConformanceStatType.IOPS_PER_TB,
            config.getPeakIopsPerTB(),
            IopsPerTBConformanceMonitor.OPERATION,
            iopsPerTBIncidentWindowSizeMin, iopsPerTBIncidentWindowPct,
            intervalLenMin);
        break;
      case UPDATE:
        // UPDATE applies the new peak IOPS/TB to both entries while the windows stay the
        // constructor values.
        iopsPerTBConformanceMonitor.updateConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.RISK,
            ConformanceStatType.IOPS_PER_TB,
            config.getPeakIopsPerTB(),
            IopsPerTBConformanceMonitor.OPERATION, iopsPerTBRiskWindowSizeMin,
            iopsPerTBRiskWindowPct, intervalLenMin);
        iopsPerTBConformanceMonitor.updateConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.INCIDENT,
            ConformanceStatType.IOPS_PER_TB,
            config.getPeakIopsPerTB(),
            IopsPerTBConformanceMonitor.OPERATION,
            iopsPerTBIncidentWindowSizeMin, iopsPerTBIncidentWindowPct,
            intervalLenMin);
        break;
      case DELETE:
        // DELETE removes both entries, matching the pair that CREATE and initialization make.
        iopsPerTBConformanceMonitor.deleteConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.RISK, ConformanceStatType.IOPS_PER_TB);
        iopsPerTBConformanceMonitor.deleteConformanceEntry(storageSystemKey,
            workloadKey, ConformanceType.INCIDENT,
            ConformanceStatType.IOPS_PER_TB);
        break;
      default:
        break;
      }
    }
    
    // Each density config is handled separately by its change type.
    for (Entry<String, IopsDensitySLCConfig> entry : iopsDensitySLCConfigMap.entrySet()) {
      String workloadKey = entry.getKey();
      IopsDensitySLCConfig config = entry.getValue();
      updateIopsDensitySLCConfig(storageSystemKey, intervalLenMin, workloadKey, config);
    }
  }

  private void updateIopsDensitySLCConfig(String storageSystemKey,
      int intervalLenMin,
      String workloadKey,
      IopsDensitySLCConfig config) {
    // Window size and percentage come from the incoming config for both CREATE and UPDATE, so a
    // change to either is applied here.
    switch (config.getChangeType()) {
    case CREATE:
      iopsDensityConformanceMonitor.createConformanceEntry(storageSystemKey,
          workloadKey,
          ConformanceType.STAT,
          ConformanceStatType.IOPS_DENSITY,
          config.getStatThreshold(),
          IopsDensityConformanceMonitor.OPERATION,
          config.getWindowSizeMin(), config.getWindowSizePct(), intervalLenMin);
      break;
    case UPDATE:
      iopsDensityConformanceMonitor.updateConformanceEntry(storageSystemKey,
          workloadKey,
          ConformanceType.STAT,
          ConformanceStatType.IOPS_DENSITY,
          config.getStatThreshold(),
          IopsDensityConformanceMonitor.OPERATION,
          config.getWindowSizeMin(), config.getWindowSizePct(), intervalLenMin);
      break;
    case DELETE:
      // Removes only the STAT density entry; the workload's other monitor entries are untouched.
      iopsDensityConformanceMonitor.deleteConformanceEntry(storageSystemKey,
          workloadKey, ConformanceType.STAT, ConformanceStatType.IOPS_DENSITY);
      break;
    default:
      break;
    }
  }

  /**
   * Applies one side (risk or incident) of a single-stat config; a null side means no change for
   * that side.
   */
  private void updateSingleStatSLCConfig(String storageSystemKey,
      String workloadKey, int intervalLenMin, ConformanceStatType statType,
      SLCConfig singleStatSLCConfig) {
    if (singleStatSLCConfig != null) {
      switch (singleStatSLCConfig.getChangeType()) {
      case CREATE:
        // CREATE uses the side's own conformance type, so a risk side creates a RISK entry and an
        // incident side an INCIDENT entry.
        singleStatConformanceMonitor.createConformanceEntry(storageSystemKey,
            workloadKey, singleStatSLCConfig.getConformanceType(), statType,
            singleStatSLCConfig.getOperation(),
            singleStatSLCConfig.getThreshold(),
            singleStatSLCConfig.getWindowSizeMin(),
            singleStatSLCConfig.getConformancePercentage(),
            intervalLenMin);
        break;
      case UPDATE:
        // UPDATE applies the side's threshold, operation, window and percentage to the existing
        // entry with the same conformance and stat type.
        singleStatConformanceMonitor.updateConformanceEntry(storageSystemKey,
            workloadKey, singleStatSLCConfig.getConformanceType(), statType,
            singleStatSLCConfig.getThreshold(),
            singleStatSLCConfig.getOperation(),
            singleStatSLCConfig.getWindowSizeMin(),
            singleStatSLCConfig.getConformancePercentage(),
            intervalLenMin);
        break;
      case DELETE:
        // DELETE removes only this side's entry, leaving the other side of the same stat type in
        // place.
        singleStatConformanceMonitor.deleteConformanceEntry(storageSystemKey,
            workloadKey, singleStatSLCConfig.getConformanceType(), statType);
        break;
      default:
        break;
      }
    }
  }
}

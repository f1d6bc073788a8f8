package com.soltevo.slo.conformance.monitor;

import com.google.common.collect.Maps;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.domain.ConformanceConfig;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.NoSuchElementException;

import javax.naming.ConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class monitors single statistic conformance values like Latency, QoSDelayCenterLatency, ClusterNodeUtilizationVariance and PcuSingleNodeUtilization
 * Each single statistic configuration of a workload is compared against its incident and risk thresholds.
 *
 */
public class SingleStatConformanceMonitor extends ConformanceMonitorTimeService implements
		IConformanceStatisticMonitor {

	private static final Logger LOG = LoggerFactory
			.getLogger(SingleStatConformanceMonitor.class);

	public SingleStatConformanceMonitor() {
	}

	@Override
	public EnumMap<ConformanceType, ConformanceResult> isConforming(
			String storageSystemKey, String workloadKey,
			ConformanceConfig config, WorkloadStats currentStats)
			throws NoSuchElementException, UnsupportedOperationException {

		EnumMap<ConformanceType, ConformanceResult> conformanceResults = Maps
				.newEnumMap(ConformanceType.class);

		// Retrieve the current list of single stat SLC configurations
		List<SingleStatSLCConfig> configList = config.getWorkloadSingleStatSLCConfigMap().get(
				workloadKey);

		// A workload with no single stat configs yields an empty map, not null.
		if (configList != null) {
			for (SingleStatSLCConfig ssc : configList) {

				// Always overwritten before use; the call either returns the stat or throws.
				float currentStat = 0;
				try {
					currentStat = getCurrentConformanceStatistic(ssc,
						currentStats);
				} catch (ConfigurationException e) {
					LOG.error(e.toString());
					// One unsupported stat type in any config of the workload makes the whole call
					// return null rather than an empty map, discarding results already gathered
					// for earlier configs.
					return null;
				}

				LOG.debug("WL: {}  Current Stat: {}", workloadKey, currentStat);
				// Determine the single stat type from the single stat configuration
				ConformanceStatType statType = getConformanceStatType(ssc);
			
				ConformanceResult incidentResult = null;
				ConformanceResult riskResult = null;
				
				// Determine whether the workload is conforming to the Incident max threshold
				// Note: If an incident entry does not exist, conformance will be assumed - this is not an error condition.
				ConformanceEntry incidentEntry = retrieveConformanceEntry(
						storageSystemKey, workloadKey,
						ConformanceType.INCIDENT, statType);
				
				if (incidentEntry != null) {
					Float incidentThresholdStat = getConformanceThreshold(
							incidentEntry, currentStats);
					// A present entry with a null threshold is logged but not treated as failing;
					// that type simply gets no result.
					if (incidentThresholdStat != null) {
						incidentResult = super.isConforming(storageSystemKey,
								workloadKey, ConformanceType.INCIDENT,
								statType, incidentThresholdStat, currentStat,
								currentStats.getTime());
					} else {
						// The sample time is logged as a Date for readability; getTime() is
						// treated as epoch milliseconds.
						LOG.error("Threshold is not known for statType={} Incident conformance. workloadKey={}, sampleTime={}",
								statType.toString(), workloadKey, new Date(currentStats.getTime()));
					}
				}

				// Determine whether the workload is conforming to the Risk max threshold
				// Note: If a risk entry does not exist, conformance will be assumed - this is not an error condition.
				ConformanceEntry riskEntry = retrieveConformanceEntry(
						storageSystemKey, workloadKey, ConformanceType.RISK,
						statType);
				
				if (riskEntry != null) {
					Float riskThresholdStat = getConformanceThreshold(
							riskEntry, currentStats);
					if (riskThresholdStat != null) {
						riskResult = super.isConforming(storageSystemKey,
								workloadKey, ConformanceType.RISK, statType,
								riskThresholdStat, currentStat,
								currentStats.getTime());
					} else {
						LOG.error("Threshold is not known for statType={} Risk conformance. workloadKey={}, sampleTime={}",
								statType.toString(), workloadKey, new Date(currentStats.getTime()));
					}
				}

				// Insert the incident and risk results if they are not null; with several single stat
				// configs, a later config's stat results join the result already kept for that type.
				if (incidentResult != null && conformanceResults.putIfAbsent(ConformanceType.INCIDENT, incidentResult) != null) {
					conformanceResults.get(ConformanceType.INCIDENT).getConformanceStatResults()
						.addAll(incidentResult.getConformanceStatResults());
				}
				if (riskResult != null && conformanceResults.putIfAbsent(ConformanceType.RISK, riskResult) != null) {
					conformanceResults.get(ConformanceType.RISK).getConformanceStatResults()
						.addAll(riskResult.getConformanceStatResults());
				}
			}
		}

		return conformanceResults;
	}

	private float getCurrentConformanceStatistic(
		SingleStatSLCConfig config, WorkloadStats currentStats)
			throws ConfigurationException {

		InputValidationUtils.checkNotNull("current workloadStats is null",
				currentStats);

		// Pick the current statistic value that matches the configured statistic type
		if (getConformanceStatType(config).getValue() == ConformanceStatType.LATENCY.getValue()) {
			return currentStats.getLatencyMillisec();
		}
		else if (getConformanceStatType(config).getValue() == ConformanceStatType.QOS_DELAY_CENTER_LATENCY.getValue()) {
			return currentStats.getQosDelayCenterLatency();
		}
		else if (getConformanceStatType(config).getValue() == ConformanceStatType.CLUSTER_NODE_UTILIZATION_VARIANCE.getValue()) {
			return currentStats.getClusterNodeUtilizationVariance();
		}
		else if (getConformanceStatType(config).getValue() == ConformanceStatType.PCU_UTILIZATION_SINGLE_NODE.getValue()) {
			return currentStats.getPcuUtilSingleNode();
		}
		else {
			// getStatType() is dereferenced here, so a config with a null stat type throws
			// NullPointerException from the first comparison above instead of reaching this
			// branch.
			throw new ConfigurationException("Unsupported single statistic type in configuration: " + 
				config.getStatType().toString());
		}
	}
	
	/**
	 * Determine the configured conformance statistic type.
	 */
	private ConformanceStatType getConformanceStatType(SingleStatSLCConfig config) {
		return config.getStatType();
	}

	@Override
	public float getCurrentConformanceStatistic(String workloadKey,
			ConformanceConfig config, WorkloadStats currentStats) {
		
		// No longer supported in favor of new method 
		// getCurrentConformanceStatistic(SingleStatSLCConfig config, WorkloadStats currentStats)
		LOG.error("getCurrentConformanceStatistic is no longer supported for for Single Statistic Configuration");
		// Returns 0 instead of throwing, so a caller of this legacy overload sees a zero
		// statistic.
		return 0f;
	}

	@Override
	public Float getConformanceThreshold(ConformanceEntry cEntry,
			WorkloadStats currentStats) {
		// Simply return the entry stat threshold.
		if (cEntry != null) {
			// Thresholds are fixed per entry; currentStats is unused here.
			return cEntry.getStatThreshold();
		}
		return null;
	}

	public ConformanceStatType getConformanceStatType() {
		// No longer supported in favor of new method 
		// ConformanceStatType getConformanceStatType(SingleStatSLCConfig config)
		LOG.error("getConformanceStatType is no longer supported for for Single Statistic Configuration");
		// Returns null, so callers must use the per-config overload to get a stat type.
		return null;
	}
}

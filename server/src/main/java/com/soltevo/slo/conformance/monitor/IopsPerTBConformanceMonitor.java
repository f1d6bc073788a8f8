/*
 * Checks whether a workload's storage throttle matches the throttle its IOPS-per-TB service level
 * implies. isConforming looks up the INCIDENT and RISK entries for IOPS_PER_TB. It re-applies both
 * entries' settings when either one's last recorded statistic equals the throttle now reported. It
 * then computes the expected throttle once and passes it to the inherited check for each existing
 * entry, with the reported throttle as the threshold. calculateExpectedThrottleLimit derives the
 * expected throttle from capacity and the SLC's peak IOPS per TB, keeping the current throttle
 * unless the gap exceeds one capacity step's worth of IOPS.
 */
package com.soltevo.slo.conformance.monitor;

import com.google.common.collect.Maps;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.domain.ConformanceConfig;
import com.soltevo.slo.conformance.util.InputValidationUtils;
import com.soltevo.slo.conformance.util.StatisticUtils;

import java.util.Date;
import java.util.EnumMap;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages monitoring conformance to iops/TB stat for managed workloads
 * 
 */
public class IopsPerTBConformanceMonitor extends ConformanceMonitorTimeService implements IConformanceStatisticMonitor {

	/**
	 * Passed as the operation whenever an entry is re-applied during a reset.
	 */
	public static final ConformanceOperation OPERATION = ConformanceOperation.DIFFERENT;

	private static final Logger LOG = LoggerFactory.getLogger(IopsPerTBConformanceMonitor.class);

	/**
	 * Substituted when a workload's expected use percent is zero, in both calculateMinimumIops and
	 * iopsToIopsPerTB.
	 */
	private static final float DEFAULT_CAPACITY_EXPECTED_USE_PCT = 10f;

	@Override
	public Float getConformanceThreshold(ConformanceEntry cEntry, WorkloadStats currentStats) {
		// The threshold is the throttle currently reported in the stats; the entry is not
		// consulted, and the result is null only when no stats are given.
		if (currentStats != null) {
			return currentStats.getCurrentThrottleIops();
		} 
		return null;
	}

	/**
	 * Checks iops/TB conformance for the incident and risk entries of the workload.
	 * Before checking, the internal conformance table for this stat is reset for both
	 * conformance types if the last recorded stat of either entry equals the current
	 * observed throttle.
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey
	 * @param config
	 * @param currentStats
	 * @return map containing the result of checking for conformance
	 */
	@Override
	public EnumMap<ConformanceType, ConformanceResult> isConforming(String storageSystemKey, 
			String workloadKey, ConformanceConfig config, WorkloadStats currentStats) throws NoSuchElementException, UnsupportedOperationException {		
		ConformanceStatType sType = getConformanceStatType();
		ConformanceResult incidentResult = null, riskResult = null;
		EnumMap<ConformanceType, ConformanceResult> conformanceResults = Maps.newEnumMap(ConformanceType.class);
		
		ConformanceEntry incidentEntry = retrieveConformanceEntry(storageSystemKey, workloadKey, ConformanceType.INCIDENT, sType);
		ConformanceEntry riskEntry = retrieveConformanceEntry(storageSystemKey, workloadKey, ConformanceType.RISK, sType);
		
		// currentStats is read here before any null check, so callers must supply it. A match on
		// either entry re-applies both existing entries, each with its own threshold, window,
		// percent and interval.
		if (isEntryResetRequired(incidentEntry, currentStats) || isEntryResetRequired(riskEntry, currentStats)) {
			if (incidentEntry != null) {
				int incidentWinSizePct = incidentEntry.getWindowPctSize();
				updateConformanceEntry(storageSystemKey, workloadKey, ConformanceType.INCIDENT, sType, incidentEntry.getStatThreshold(), OPERATION, 
						incidentEntry.getConfiguredWindowSizeMinutes(), incidentWinSizePct, incidentEntry.getIntervalMinutes());
				LOG.debug("Incident Iops/TB conformance entry was reset. workload={}, currentOntapThrottle={}, sampleTime={}", 
						new Object[]{workloadKey, currentStats.getCurrentThrottleIops(), new Date(currentStats.getTime())}); 
			}
			
			if (riskEntry != null) {
				int riskWinSizePct = riskEntry.getWindowPctSize();
				updateConformanceEntry(storageSystemKey, workloadKey, ConformanceType.RISK, sType, riskEntry.getStatThreshold(), OPERATION, 
						riskEntry.getConfiguredWindowSizeMinutes(), riskWinSizePct, riskEntry.getIntervalMinutes());
				LOG.debug("Risk Iops/TB conformance entry was reset. workload={}, currentOntapThrottle={}, sampleTime={}", 
						new Object[]{workloadKey, currentStats.getCurrentThrottleIops(), new Date(currentStats.getTime())}); 
			}		
		}
				
		// With neither entry configured, the expected throttle is not computed and an empty map is
		// returned.
		if (incidentEntry != null || riskEntry != null) {
			// Computed once and shared by both checks, so INCIDENT and RISK judge the same value.
			float currentCalculatedThrottle = getCurrentConformanceStatistic(workloadKey, config, currentStats);
			incidentResult = checkConformance(storageSystemKey, workloadKey, incidentEntry, currentStats, currentCalculatedThrottle, ConformanceType.INCIDENT);
			riskResult = checkConformance(storageSystemKey, workloadKey, riskEntry, currentStats, currentCalculatedThrottle, ConformanceType.RISK);
			
			// Only non-null results are added, so an absent entry or a null threshold leaves its
			// key out of the map.
			if (incidentResult != null) {
				conformanceResults.put(ConformanceType.INCIDENT, incidentResult);
			}
			
			if(riskResult != null) {
				conformanceResults.put(ConformanceType.RISK, riskResult);
			}	
		}				
		return conformanceResults;
	}
	
	
	/**
	 * Checks conformance for a given entry associated with the workload key.  If the
	 * entry is null, then a null result is returned
	 * @param entry
	 * @param currentStats
	 * @param currentCalculatedThrottle
	 * @return result from conformance check
	 */
	private ConformanceResult checkConformance(String storageSystemKey, String workloadKey, ConformanceEntry entry, WorkloadStats currentStats, 
			float currentCalculatedThrottle, ConformanceType conformanceType) {
		ConformanceResult result = null;
		
		if (entry == null) {
			return result;
		}
		
		// The current reported throttle is the threshold, and the calculated expected throttle is
		// the statistic checked against it at the sample time.
		Float thresholdStat = getConformanceThreshold(entry, currentStats);	
		if (thresholdStat != null) {	
			result = super.isConforming(storageSystemKey, workloadKey, conformanceType, getConformanceStatType(), thresholdStat, currentCalculatedThrottle, currentStats.getTime());
		} else {
			LOG.error("Threshold is null for Iops/TB {} conformance. workloadKey={}, sampleTime={}", new Object[]{conformanceType, workloadKey, new Date(currentStats.getTime())});	
		}
		
		return result;
	}
	
	
	@Override
	public float getCurrentConformanceStatistic(String workloadKey,
			ConformanceConfig config, WorkloadStats currentStats) {
		InputValidationUtils.checkNotNull("conformance config is null", config);
		// Both configs are looked up by workload key and passed on without checks here;
		// calculateExpectedThrottleLimit validates them.
		WorkloadConfig wConfig = config.getWorkloadConfigMap().get(workloadKey);
		IopsPerTBSLCConfig slcConfig = config.getWorkloadIopsPerTBSLCConfigMap().get(workloadKey);

		return calculateExpectedThrottleLimit(wConfig, slcConfig, currentStats);
	}
	

	float calculateExpectedThrottleLimit(WorkloadConfig wConfig, IopsPerTBSLCConfig slcConfig, WorkloadStats wStats) { 		
		InputValidationUtils.checkNotNull("workloadConfig", wConfig);
		InputValidationUtils.checkNotNull("iopsSLCConfig", slcConfig);
		InputValidationUtils.checkNotNull("workloadStats", wStats);		

		String wKey = wConfig.getKey();		
		float peakIopsPerTB = slcConfig.getPeakIopsPerTB();
		float capacityStepTB = slcConfig.getCapacityStepTB();
		float currentThrottleIops = wStats.getCurrentThrottleIops();
		float capacityAllocatedTB = wStats.getCapacityAllocatedTB();
		float effectiveCapacityUsedTB = wStats.getCapacityUsedTB() + wStats.getCapacitySavedTB();
		float capacityExpectedUsePct = wConfig.getExpectedUsePercent();
		// The buffer and the minimum change are both one capacity step's worth of IOPS at the peak
		// rate.
		float bufferIops = peakIopsPerTB*slcConfig.getCapacityStepTB();
		float minChangeAmountIops = peakIopsPerTB*slcConfig.getCapacityStepTB();

		/* First determine if capacity allocated is large enough to accomodate workloads
		 * that are not using any/much of their allocation.  Note, this is inclusive of what is 
		 * considered the deadband, which is a dynamic value in this case.  It is determined based on minIops
		 */			
		float minIops = calculateMinimumIops(peakIopsPerTB, capacityAllocatedTB, capacityExpectedUsePct);
		// Used capacity is rounded up to whole capacity steps, priced at the peak rate, plus the
		// buffer; the larger of this and minIops wins. Example: peak 100, step 2 TB and 3 TB used
		// give 100*(2*2)+200 = 600. With 10 TB allocated and expected use 0, minIops is 100, so
		// 600 is expected.
		float sloIops = (float) (peakIopsPerTB*(capacityStepTB*Math.ceil(effectiveCapacityUsedTB/capacityStepTB)) + bufferIops);
		float expectedThrottleIops = Math.max(minIops, sloIops);
		float throttleIopsDelta = expectedThrottleIops - currentThrottleIops;

		LOG.debug("calculateExpectedThrottleIops Input Parameters : {} {} {}", new Object[]{wConfig, slcConfig, wStats});
		LOG.debug("calculateExpectedThrottleIops Intermediate Results : wKey={}, minIops={}, sloIops={}, minChangeAmount={}, expectedThrottleIops={}, throttleIopsDelta={}", 
			new Object[]{wKey, minIops, sloIops, minChangeAmountIops, expectedThrottleIops, throttleIopsDelta});

		// The current throttle is kept unless the gap exceeds one step's worth, which acts as a
		// deadband. With 600 expected and a step worth 200, a current 300 (gap 300) returns 600,
		// while a current 500 (gap 100) returns 500.
		if (Math.abs(throttleIopsDelta) > minChangeAmountIops) {
			// Only lowering is logged at info level; a raise is returned without that message.
			if (expectedThrottleIops < currentThrottleIops) {
				LOG.info("More than required Iops are allocated, throttle must be lowered from actual {}iops to expected {}iops. wKey={}, peakIopsPerTB={}, sampleTime={}", 
						new Object[]{currentThrottleIops, expectedThrottleIops, wKey, peakIopsPerTB, new Date(wStats.getTime())});
			}
			return expectedThrottleIops;
		}
		return currentThrottleIops;
	}

	
	/**
	 * Minimum IOPS is the peak rate applied to the expected share of allocated capacity. For 10 TB
	 * allocated at 0 percent, the percent falls back to 10, giving 1 TB, so peak 100 gives 100.
	 */
	static float calculateMinimumIops(final float peakIopsPerTB, final float capacityAllocatedTB, float capacityExpectedUsePct) {
		float temp = capacityExpectedUsePct;
		if (StatisticUtils.floatEquals(capacityExpectedUsePct, 0)) {
			temp = DEFAULT_CAPACITY_EXPECTED_USE_PCT;
		}
		float capacityExpectedUseTB = (capacityAllocatedTB*temp)/100f;
		return peakIopsPerTB*capacityExpectedUseTB;
	}
	
	/**
	 * Convert a value in terms of iops to an iops/TB
	 * @param expectedIopsThrottle
	 * @param wConfig
	 * @param slcConfig
	 * @param wStats
	 * @return value in terms of iops/TB
	 */
	public static float iopsToIopsPerTB(
			final float expectedIopsThrottle,
			WorkloadConfig wConfig, IopsPerTBSLCConfig slcConfig,
			WorkloadStats wStats) {
		// The capacity inputs mirror calculateExpectedThrottleLimit, so the same minIops separates
		// the two branches below.
		float peakIopsPerTB = slcConfig.getPeakIopsPerTB();
		float currentThrottleIops = wStats.getCurrentThrottleIops();
		float capacityAllocatedTB = wStats.getCapacityAllocatedTB();
		float effectiveCapacityUsedTB = wStats.getCapacityUsedTB() + wStats.getCapacitySavedTB();
		float capacityExpectedUsePct = wConfig.getExpectedUsePercent();		
		float minIops = calculateMinimumIops(peakIopsPerTB, capacityAllocatedTB, capacityExpectedUsePct);
		float currentIopsPerTB = 0f; 
		
		/*
		 * Dynamic deadband way of determining current iops/TB
		 */
		if (!StatisticUtils.floatEquals(effectiveCapacityUsedTB, 0f) && expectedIopsThrottle > minIops) {
			// Above minIops with nonzero used capacity, the throttle is divided by used capacity:
			// 600 over 3 TB gives 200.
			currentIopsPerTB = expectedIopsThrottle/(effectiveCapacityUsedTB);
		} else {
			if (StatisticUtils.floatEquals(capacityExpectedUsePct, 0)) {
				capacityExpectedUsePct = DEFAULT_CAPACITY_EXPECTED_USE_PCT;
			}
			// Otherwise it is divided by the expected share of allocated capacity, with zero
			// percent again read as 10: 600 over 10 TB at 10 percent, which is 1 TB, gives 600.
			currentIopsPerTB = expectedIopsThrottle/(capacityAllocatedTB*capacityExpectedUsePct/100f);
		}
	
		// The result is capped at the peak rate, so both examples return 100 when the peak is 100.
		return Math.min(currentIopsPerTB, peakIopsPerTB);

	}

	/**
	 * True only when the entry has a current ring entry whose recorded statistic equals the
	 * reported throttle; a null entry, ring entry or statistic gives false.
	 */
	boolean isEntryResetRequired(ConformanceEntry cEntry, WorkloadStats currentStats) {
		float currentOntapThrottle = currentStats.getCurrentThrottleIops();
		
		if (cEntry != null && cEntry.getCurrentEntry() != null) {
			Float currentEntry = cEntry.getCurrentEntry().getCurrentStat();
			if (currentEntry != null && StatisticUtils.floatEquals(currentEntry, currentOntapThrottle)) {
				return true;
			}
		}
		return false;
	}

	public ConformanceStatType getConformanceStatType() {
		return ConformanceStatType.IOPS_PER_TB;
	}
}

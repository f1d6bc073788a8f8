/*
 * Computes IOPS per TB of effective capacity for a workload and reports it only as a statistic,
 * with no threshold to judge it against. isConforming finds the workload's STAT entry for
 * IOPS_DENSITY and computes the current sample with calculateIopsPerTb. createConformanceResult
 * then writes that sample into the entry's next interval ring slot and averages the main ring
 * table into the reported density. Entries are stored and retrieved by the inherited conformance
 * service, so an entry must have been created for the workload before any result appears.
 */
package com.soltevo.slo.conformance.monitor;

import com.google.common.collect.Maps;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.domain.ConformanceConfig;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.util.Date;
import java.util.EnumMap;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IopsDensityConformanceMonitor extends ConformanceMonitorTimeService implements IConformanceStatisticMonitor {

	private static final Logger LOGGER = LoggerFactory.getLogger(IopsDensityConformanceMonitor.class);

	public static final ConformanceOperation OPERATION = ConformanceOperation.NONE;

	@Override
	public Float getConformanceThreshold(ConformanceEntry cEntry, WorkloadStats currentStats) {
		// No threshold exists for this statistic, so null is returned whatever the entry or stats
		// are; nothing in this class reads it.
		return null;
	}

	/**
	 * This function will return Iops Density conformance entry in Iops/TB 
	 * The conformance entry for this conformance will have NONE operator & no user specified threshold.
	 * So the only purpose of this conformance is to calculate corresponding statistics, which can be
	 * plotted so user will know the value of the statistic.
	 * 
	 */
	@Override
	public EnumMap<ConformanceType, ConformanceResult> isConforming(String storageSystemKey, String workloadKey,
			ConformanceConfig config, WorkloadStats currentStats)
					throws NoSuchElementException, UnsupportedOperationException {

		ConformanceStatType sType = getConformanceStatType();
		ConformanceResult statResult = null;
		EnumMap<ConformanceType, ConformanceResult> conformanceResults = Maps.newEnumMap(ConformanceType.class);

		ConformanceType conformanceType = getConformanceType();
		// A missing entry means monitoring is not enabled for this workload, and the method then
		// returns an empty map rather than null.
		ConformanceEntry conformanceEntry = retrieveConformanceEntry(storageSystemKey, workloadKey, conformanceType, sType);
		if (null != conformanceEntry) {

			float currentIopsPerTb = getCurrentConformanceStatistic(workloadKey, config, currentStats);

			statResult = createConformanceResult(storageSystemKey, workloadKey, conformanceEntry,
					currentStats, currentIopsPerTb, conformanceType);
			if (null != statResult) {
				// The map holds at most the STAT key; a null result from createConformanceResult
				// leaves it empty.
				conformanceResults.put(conformanceType, statResult);
			}
		}

		return conformanceResults;
	}

	private ConformanceResult createConformanceResult(String storageSystemKey, String workloadKey, 
			ConformanceEntry entry, WorkloadStats currentStats,
			float currentIopsPerTb, ConformanceType conformanceType) {

		if (entry == null) {
			LOGGER.error("Conformance entry cannot be null for workload with key {}", workloadKey);
			return null;
		}

		// Record current stats in the map
		ConformanceEntry cachedEntry = super.retrieveConformanceEntry(storageSystemKey, workloadKey, conformanceType,
				getConformanceStatType());
		if (cachedEntry == null) {
			LOGGER.error("No entry found for workload with key {}", workloadKey);
			return null;
		}
		// The sample goes into the next interval ring slot with Float.MAX_VALUE as its threshold,
		// since the user sets no threshold for this statistic. Its stat time is the sample time in
		// milliseconds, wrapped as a Date.
		ConformanceEntry.ConformanceTableEntry conformanceTableEntry = cachedEntry.getNextIntervalRingEntry();
		conformanceTableEntry.setCurrentStat(currentIopsPerTb);
		conformanceTableEntry.setStatTime(new Date(currentStats.getTime()));
		conformanceTableEntry.setThreshold(Float.MAX_VALUE);
		conformanceTableEntry.setAnalysisResult("IOPS Density");

		// The reported value is the average over the entry's main ring table, not the single
		// sample just computed. The breached value is zero and the threshold a fixed ceiling, as
		// this statistic has no threshold.
		float iopsDensity = calculateIopsDensity(entry);
		float lastBreachedValue = 0.0f;
		float thresholdStatValue = Integer.MAX_VALUE;

		int windowSizeMin = entry.getConfiguredWindowSizeMinutes();
		int windowSizePct = entry.getWindowPctSize();
		int numOfSamplesInWindow = entry.getWindowSize();
		int minNumOfNonConformingSamples = entry.getThresholdWindowSize();
		int actualNumOfNonConformingSamples = entry.getExceededCount();

		ConformanceResult result = new ConformanceResult(storageSystemKey, workloadKey, currentStats.getTime());
		ConformanceStatResult conformanceStatResult = new ConformanceStatResult(
				conformanceType,
				getConformanceStatType(), iopsDensity,
				lastBreachedValue, thresholdStatValue, windowSizeMin, windowSizePct, numOfSamplesInWindow,
				minNumOfNonConformingSamples, actualNumOfNonConformingSamples,
				entry.getAveragedBreachedStatValue());

		result.addConformanceStatResult(conformanceStatResult);
		return result;
	}

	@Override
	public float getCurrentConformanceStatistic(String workloadKey,
			ConformanceConfig config, WorkloadStats currentStats) {
		// Both inputs are validated, though only currentStats feeds the calculation.
		InputValidationUtils.checkNotNull("conformance config is null", config);
		InputValidationUtils.checkNotNull("current workload stats is null", currentStats);		

		return calculateIopsPerTb(currentStats); 
	}

	/**
	 * Iops Density (Iops/TB) is calculated using the following formula
	 * Iops / capacityUsed; where
	 *    Iops = Total Current Iops on the workload
	 *    capacityUsed = capacity_saved_TB + capacity_used_TB
	 *    
	 * @param currentStats
	 * @return current iops density
	 */
	private static float calculateIopsPerTb(WorkloadStats currentStats) {
		float currentTotalIops = currentStats.getCurrentTotalIops(); 
		// Example: 5000 total IOPS over 1.0 TB saved plus 1.5 TB used gives 2.5 TB and 2000
		// IOPS/TB. When both capacities sum to zero the divisor becomes 1, so the raw IOPS figure
		// is returned.
		float totalCapacityUsed = currentStats.getCapacitySavedTB() + currentStats.getCapacityUsedTB(); 
		totalCapacityUsed = totalCapacityUsed == 0 ? 1 : totalCapacityUsed;  // avoid division by zero
		return currentTotalIops / totalCapacityUsed;  
	}

	/**
	 * Iops Density is the average of the Iops/TB values recorded in
	 *   the main ring table of the entry.
	 *   
	 * @param entry
	 * @return current Iops Density averaged over the recorded samples
	 */
	private static float calculateIopsDensity(ConformanceEntry entry) {
		ConformanceEntry.ConformanceTableEntry conformanceTableEntryList[] = entry.getMainRingTable();

		// Having no ring table yet yields zero rather than an exception.
		if (null == conformanceTableEntryList) {
			return 0;
		}

		int noOfSamples = 0;
		float sumOfIopsPerTb = 0;

		// Empty slots are skipped, so a partly filled ring averages only recorded samples: slots
		// holding 1000 and 3000, with two still null, give 2000.
		for (ConformanceEntry.ConformanceTableEntry conformanceTableEntry : conformanceTableEntryList) {
			if (null != conformanceTableEntry) {
				sumOfIopsPerTb += conformanceTableEntry.getCurrentStat();
				noOfSamples++;
			}
		}

		// A ring whose slots are all empty also yields zero, avoiding division by zero.
		if (0 == noOfSamples) {
			return 0;
		}
		return (sumOfIopsPerTb / noOfSamples);
	}

	public ConformanceStatType getConformanceStatType() {
		return ConformanceStatType.IOPS_DENSITY;
	}

	public ConformanceType getConformanceType() {
		return ConformanceType.STAT;
	}
}

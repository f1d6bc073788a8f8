package com.soltevo.slo.conformance.monitor;

import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;

import java.util.NoSuchElementException;

/**
 * Time Service implementation intended for monitoring conformance on actual workloads/storage systems.
 */
public class ConformanceMonitorTimeService extends AbstractConformanceService implements IConformanceMonitorTimeService {	
	
	/**
	 * Create an entry in table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					conformance type
	 * @param sType 					conformance stat type
	 * @param oper 						conformance operation
	 * @param statThreshold 			stat threshold
	 * @param windowSizeMinutes 		number of minutes in window size
	 * @param pctWindowSize 			percent of samples within window size that should breach threshold
	 * @param intervalMinutes			number of minutes in time between samples
	 */
	@Override
	public boolean createConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, ConformanceOperation oper, float statThreshold, int windowSizeMinutes, float pctWindowSize, int intervalMinutes) {
		// Only reorders the arguments into the threshold-before-operation overload, so the
		// intervalMinutes check there applies to both entry points.
		return createConformanceEntry(storageSystemKey, workloadKey, cType, sType, statThreshold, oper, windowSizeMinutes, pctWindowSize, intervalMinutes);
	}	

	
	/**
	 * Create an entry in table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					conformance type
	 * @param sType 					conformance stat type
	 * @param statThreshold 			stat threshold
	 * @param operation 				conformance operation type
	 * @param windowSizeMinutes 		number of minutes in window size
	 * @param pctWindowSize 			percent of samples within window size that should breach threshold
	 * @param intervalMinutes			number of minutes in time between samples
	 */	
	@Override
	public boolean createConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float statThreshold, ConformanceOperation operation, int windowSizeMinutes, float pctWindowSize, int intervalMinutes) {		
		// A zero or negative sampling interval is rejected here before the base class sees it, so
		// no entry is created and the caller gets false.
		if (intervalMinutes <= 0) {
			return false;
		}
		// The storage system key is not passed to the base create call, unlike retrieve, update
		// and delete, which all pass it.
		return super.createConformanceEntry(workloadKey, cType, sType, statThreshold, operation, windowSizeMinutes, pctWindowSize, intervalMinutes);
	}
	

	/**
	 * Retrieve an entry in table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					type of conformance
	 * @param statType 					stat label
	 * @return ConformanceEntry associated with the statType
	 */
	@Override
	public ConformanceEntry retrieveConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType statType) {		
		// Retrieve, update and both deletes forward unchanged to the base class; no interval check
		// is made on update here.
		return super.retrieveConformanceEntry(storageSystemKey, workloadKey, cType, statType);
	}

	
	@Override
	public boolean updateConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float statThreshold, ConformanceOperation operation, int windowSizeMinutes, float pctWindowSize, int intervalMinutes) {
		return super.updateConformanceEntry(storageSystemKey, workloadKey, cType, sType, statThreshold, operation, windowSizeMinutes, pctWindowSize, intervalMinutes);
	}
	
	@Override
	public void deleteConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType) {
		super.deleteConformanceEntry(storageSystemKey, workloadKey, cType, sType);
	}
	
	@Override
	public void deleteConformanceEntry(String storageSystemKey, String workloadKey) {
		super.deleteConformanceEntry(storageSystemKey, workloadKey);
	}
	
	/**
	 * Check whether a raw statistic is breaching a SLC threshold
	 * @param workloadKey workload key
	 * @param thresholdStat statistic associated with SLC threshold
	 * @param currentStat current raw statistic
	 * @param statTime statTime of when current stat occured
	 * @return result containing the whether the incoming stat is breaching
	 * @throws NoSuchElementException if workload key is not found in internal conformance
	 * entry map
	 * @throws UnsupportedOperationException	conformance for the type is not supported at this time
	 */
	@Override	
	public ConformanceResult isConforming(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float thresholdStat, float currentStat, long statTime) throws NoSuchElementException, UnsupportedOperationException {	
		return super.isConforming(storageSystemKey, workloadKey, cType, sType, thresholdStat, currentStat, statTime);
	}
	
	
	/**
	 * Check whether a raw statistic is breaching a SLC threshold
	 * @param workloadKey workload key
	 * @param thresholdStat statistic associated with SLC threshold
	 * @param currentStat current raw statistic
	 * @param statTime statTime of when current stat occured
	 * @return result containing the whether the incoming stat is breaching
	 * @throws NoSuchElementException if workload key is not found in internal conformance
	 */
	@Override	
	public ConformanceResult isConforming(String storageSystemKey, String workloadKey, ConformanceStatType sType, float thresholdStat, float currentStat, long statTime) throws NoSuchElementException, UnsupportedOperationException {	
		// INCIDENT is checked first and its result wins whenever it is non-null, so RISK is only
		// evaluated when INCIDENT yields null.
		ConformanceResult isC = isConforming(storageSystemKey, workloadKey, ConformanceType.INCIDENT, sType, thresholdStat, currentStat, statTime);
		if (isC != null) {
			return isC;
		}
		// A null result here means neither type produced a result, and that null is returned to
		// the caller as is.
		isC = isConforming(storageSystemKey, workloadKey, ConformanceType.RISK, sType, thresholdStat, currentStat, statTime);
		return isC;
	}	
}

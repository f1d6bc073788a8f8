package com.soltevo.slo.conformance.monitor;

import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.ConformanceType;

import java.util.NoSuchElementException;

/**
 * Abstraction layer on top of AbstractConformanceService.  Implementation of
 * the ConformanceTimeService is intended for monitoring conformance of storage system
 * workloads.<br>  <br>
 */
public interface IConformanceMonitorTimeService {	
	
	/**
	 * Add an entry to conformance table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					type of conformance
	 * @param sType 					stat label
	 * @param oper 						conformance operator
	 * @param statThreshold 			stat threshold
	 * @param windowSizeMinutes 		number of minutes in ring window
	 * @param pctWindowSize 			percent of samples within ring window that should breach
	 * @param intervalMinutes			number of minutes in time between samples
	 */	
	public boolean createConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, ConformanceOperation oper, float statThreshold, int windowSizeMinutes, float pctWindowSize, int intervalMinutes);
	
	/**
	 * Add an entry to conformance table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					type of conformance
	 * @param sType 					stat label
	 * @param statThreshold 			stat threshold
	 * @param operation 				conformance operator
	 * @param windowSizeMinutes 		number of minutes in ring window
	 * @param pctWindowSize 			percent of samples within ring window that should breach
	 * @param intervalMinutes			number of minutes in time between samples
	 */	
	public boolean createConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float statThreshold, ConformanceOperation operation, int windowSizeMinutes, float pctWindowSize, int intervalMinutes);
	
	/**
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					type of conformance
	 * @param sType 					stat label
	 * @return reference to conformance table entry associated with plotId
	 */
	public ConformanceEntry retrieveConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType);

	/**
	 * update an entry in conformance table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					type of conformance
	 * @param sType 					stat label
	 * @param statThreshold 			stat threshold
	 * @param operation					conformance operator
	 * @param windowSizeMinutes 		number of minutes in ring window
	 * @param pctWindowSize 			percent of samples within ring window that should breach
	 * @param intervalMinutes			number of minutes in time between samples
	 */	
	public boolean updateConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float statThreshold, ConformanceOperation operation, int windowSizeMinutes, float pctWindowSize, int intervalMinutes);	
	
	/**
	 * Delete an entry in conformance table
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey 				workload key
	 * @param cType 					type of conformance
	 * @param sType 					stat label
	 */
	public void deleteConformanceEntry(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType);
	
	/**
	 * Delete all conformance entries in conformanec table associated with workload
	 * @param storageSystemKey			storage system key that workload resides on
	 * @param workloadKey workload key
	 */
	public void deleteConformanceEntry(String storageSystemKey, String workloadKey);
	
	/**
	 * Check whether a raw statistic is breaching a SLC threshold
	 * @param workloadKey workload key
	 * @param cType conformance type
	 * @param thresholdStat statistic associated with SLC threshold
	 * @param currentStat current raw statistic
	 * @param statTime
	 * @return result containing the breach result for the given raw stat
	 * @throws NoSuchElementException if workload key is not found in internal conformance
	 * @throws UnsupportedOperationException
	 */
	public ConformanceResult isConforming(String storageSystemKey, String workloadKey, ConformanceType cType, ConformanceStatType sType, float thresholdStat, float currentStat, long statTime) throws NoSuchElementException, UnsupportedOperationException;
	
	
	/**
	 * Check whether a raw statistic is breaching a SLC threshold.  This method will determine whether the
	 * incident workload breached first and then the risk workload if an incident is not observed.
	 * @param workloadKey workload key
	 * @param thresholdStat statistic associated with SLC threshold
	 * @param currentStat current raw statistic
	 * @param statTime
	 * @return breach result object for the given raw stat.  If an incident is detected, that is returned.  Otherwise
	 * a risk breached result is returned.  If neither exist, then null is returned.
	 * @throws NoSuchElementException if workload key is not found in internal conformance
	 * entry map
	 */	
	public ConformanceResult isConforming(String storageSystemKey, String workloadKey,  ConformanceStatType sType, float thresholdStat, float currentStat, long statTime) throws NoSuchElementException;
}

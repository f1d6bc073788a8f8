package com.soltevo.slo.conformance.util;

import com.google.common.base.Preconditions;
import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.IopsDensitySLCConfig;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.domain.ConformanceConfig;
import com.soltevo.slo.conformance.domain.SLCConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InputValidationUtils {
	private InputValidationUtils(){
		super();
	}
	
	/**
	 * Check that the input string argument is not null or empty
	 * @param name the name of the string argument
	 * @param str the string argument to check
	 */
	public static void checkString(String name, String str){
		// Null is checked first so the isEmpty() call below cannot throw NullPointerException.
		checkNotNull(name, str);
		Preconditions.checkArgument(!str.isEmpty(), name + " must be non-empty");
	}
	
	/**
	 * Check that the input map argument is not null or empty
	 * @param name the name of the map argument
	 * @param map the map argument to check
	 */
	public static <K, V> void checkMap(String name, Map<K, V> map){
		checkNotNull(name, map);
		Preconditions.checkArgument(!map.isEmpty(), name + " must be non-empty");
	}
	
	/**
	 * Check that the input argument is not null
	 * @param name the name of the argument
	 * @param obj the argument to check
	 */
	public static void checkNotNull(String name, Object obj){
		// Preconditions throws NullPointerException here, whereas the range and emptiness checks
		// throw IllegalArgumentException.
		Preconditions.checkNotNull(obj, name + " must be non-null");
	}
	
	/**
	 * Check that the input float argument is greater than or equal to zero
	 * @param name the name of the float argument
	 * @param num the number argument to check
	 */
	public static void checkNonNegativeFloat(String name, float num){
		// A NaN input fails this check because any comparison with NaN is false.
		checkNonNegativeNumber(name, num >= 0.0f);
	}
	
	/**
	 * Check that the input int argument is greater than or equal to zero
	 * @param name the name of the int argument
	 * @param num the number argument to check
	 */
	public static void checkNonNegativeInt(String name, int num){
		checkNonNegativeNumber(name, num >= 0);
	}
	
	/**
	 * Check that the input float argument is greater than zero
	 * @param name the name of the float argument
	 * @param num the number argument to check
	 */
	public static void checkPositiveFloat(String name, float num){
		checkPositiveNumber(name, num > 0.0f);
	}
	
	/**
	 * Check that the input int argument is greater than zero
	 * @param name the name of the int argument
	 * @param num the number argument to check
	 */
	public static void checkPositiveInt(String name, int num){
		checkPositiveNumber(name, num > 0);
	}
	
	/**
	 * Check that the input long argument is greater than zero
	 * @param name the name of the long argument
	 * @param num the number argument to check
	 */
	public static void checkPositiveLong(String name, long num){
		checkPositiveNumber(name, num > 0l);
	}
	
	/**
	 * Check the correctness of the conformance config maps
	 * @param workloadConfigMap the map of workload config to be checked 
	 * @param singleStatConfigMap the map of single stat SLC config to be checked 
	 * @param iopsPerTBConfigMap the map of IOPS/TB SLC config to be checked 
	 * @param iopsDensityConfigMap the map of IOPS density SLC config to be checked 
	 */
	public static void checkWorkloadConfig(
			Map<String,WorkloadConfig> workloadConfigMap, 
			Map<String, List<SingleStatSLCConfig>> singleStatConfigMap, 
			Map<String, IopsPerTBSLCConfig> iopsPerTBConfigMap,
			Map<String, IopsDensitySLCConfig> iopsDensityConfigMap) {

		// Only the workload config map must be non-empty; the three SLC maps may be empty but not
		// null.
		checkMap("Workload config map", workloadConfigMap);
		checkNotNull("SingleStat SLC config map", singleStatConfigMap);
		checkNotNull("IOPS/TB SLC config map", iopsPerTBConfigMap);
		checkNotNull("IOPS Density SLC config map", iopsDensityConfigMap);
		
		Set<String> allWorkloads = workloadConfigMap.keySet();
		// Every SLC map key must also be a workload config key, so no SLC config can exist without
		// its workload.
		Preconditions.checkArgument(allWorkloads.containsAll(singleStatConfigMap.keySet()), 
				"All workloads with a singleStat SLC config must have a workload config.");
		Preconditions.checkArgument(allWorkloads.containsAll(iopsPerTBConfigMap.keySet()), 
				"All workloads with an IOPS/TB SLC config must have a workload config.");
		Preconditions.checkArgument(allWorkloads.containsAll(iopsDensityConfigMap.keySet()), 
				"All workloads with an IOPS Density SLC config must have a workload config.");
				
		for (Map.Entry<String, WorkloadConfig> entry : workloadConfigMap.entrySet()) {
			String workloadKey = entry.getKey();
			WorkloadConfig wConfig = entry.getValue();
			// Checks values only; a null list or null SLC value inside the other maps passes.
			checkNotNull("Workload config of workload " + workloadKey, wConfig);
		}
	}
	
	/**
	 * Check the correctness of the config change maps against the given {@link ConformanceConfig}
	 * @param config the {@link ConformanceConfig} instance to be changed 
	 * @param workloadConfigChanges the update/create changes for workload config 
	 * @param ssConfigChanges the update/create changes for single stat SLC config 
	 * @param iopsPerTBConfigChanges the update/create changes for IOPS/TB SLC config 
	 * @param iopsDensityConfigChanges the update/create changes for IOPS density SLC config 
	 */
	public static void checkWorkloadConfigChanges(ConformanceConfig config, 
			Map<String,WorkloadConfig> workloadConfigChanges, 
			Map<String, List<SingleStatSLCConfig>> ssConfigChanges, 
			Map<String, IopsPerTBSLCConfig> iopsPerTBConfigChanges,
			Map<String, IopsDensitySLCConfig> iopsDensityConfigChanges) {
		
		// Get the map of existing workload config stored in config
		Map<String,WorkloadConfig> currentWorkloadConfig = config.getWorkloadConfigMap();
		checkNotNull("Current workload config map", currentWorkloadConfig);
		
		checkNotNull("Workload config change map", workloadConfigChanges);
		checkNotNull("SingleStat SLC config change map", ssConfigChanges);
		checkNotNull("IOPS/TB SLC config change map", iopsPerTBConfigChanges);
		checkNotNull("IOPS density SLC config change map", iopsDensityConfigChanges);
		
		for (Map.Entry<String, List<SingleStatSLCConfig>> entry: ssConfigChanges.entrySet()) {
			String workloadKey = entry.getKey();
			List<SingleStatSLCConfig> sssChangeList = entry.getValue();
			// An empty change list skips all checks for that workload, and a null list throws
			// NullPointerException.
			for (SingleStatSLCConfig sscChange : sssChangeList) {
				WorkloadConfig current = currentWorkloadConfig.get(workloadKey);
				WorkloadConfig change = workloadConfigChanges.get(workloadKey);
				// Risk and incident halves of one change are validated separately; either may be
				// null and is then skipped.
				checkSingleStatSLCConfig(workloadKey, sscChange.getRiskConfig(), sscChange.getStatType(), current, change, config);
				checkSingleStatSLCConfig(workloadKey, sscChange.getIncidentConfig(), sscChange.getStatType(), current, change, config);
				
			}
		}

		// Allow update and create of iopsPerTBConfig only if current map/change map has workload config of that workload
		// (and the workload config is not being deleted at the same time)
		for (Map.Entry<String, IopsPerTBSLCConfig> entry: iopsPerTBConfigChanges.entrySet()) {
			String workloadKey = entry.getKey();
			IopsPerTBSLCConfig iopsPerTBConfig = entry.getValue();
			// Null values and change types other than CREATE or UPDATE pass without any check.
			if (iopsPerTBConfig != null
					&& (iopsPerTBConfig.getChangeType() == ChangeType.CREATE 
							|| iopsPerTBConfig.getChangeType() == ChangeType.UPDATE)) {
				WorkloadConfig workloadConfigChange = workloadConfigChanges.get(workloadKey);
				if (workloadConfigChange == null) {
					// With no pending workload change, the workload must already exist in the
					// current config.
					Preconditions.checkArgument(currentWorkloadConfig.get(workloadKey) != null, 
							"The workload config of workload " + workloadKey 
							+ " must be present to create/update its IOPS/TB SLC config.");
				} else {
					// When a workload change is pending, creating or updating an SLC config only
					// needs that change not to be a DELETE; existence in the current map is not
					// required.
					Preconditions.checkArgument(workloadConfigChange.getChangeType() != ChangeType.DELETE,
							"Cannot delete the workload config and create/update the IOPS/TB SLC config of workload " 
									+ workloadKey + " at the same time.");
				}
			}
		}
		
		// Allow update and create of iopsDensityConfig only if current map/change map has workload config of that workload
		// (and the workload config is not being deleted at the same time)
		for (Map.Entry<String, IopsDensitySLCConfig> entry: iopsDensityConfigChanges.entrySet()) {
			String workloadKey = entry.getKey();
			IopsDensitySLCConfig iopsDensityConfig = entry.getValue();
			checkIopsDensitySLCConfig(currentWorkloadConfig, workloadConfigChanges, workloadKey,
					iopsDensityConfig);
		}
	}

	private static void checkIopsDensitySLCConfig(
			Map<String, WorkloadConfig> currentWorkloadConfig,
			Map<String, WorkloadConfig> workloadConfigChanges,
			String workloadKey, IopsDensitySLCConfig iopsDensityConfig) {
		if (iopsDensityConfig != null 
				&& (iopsDensityConfig.getChangeType() == ChangeType.CREATE
						|| iopsDensityConfig.getChangeType() == ChangeType.UPDATE)) {
			// Same rule as the IOPS/TB loop above: a pending workload change wins over the current
			// map.
			WorkloadConfig workloadConfigChange = workloadConfigChanges.get(workloadKey);
			if (workloadConfigChange == null) {
				Preconditions.checkArgument(currentWorkloadConfig.get(workloadKey) != null, 
						"The workload config of workload " + workloadKey 
						+ " must be present to create/update its IOPS Density SLC config.");
			} else {
				Preconditions.checkArgument(workloadConfigChange.getChangeType() != ChangeType.DELETE,
						"Cannot delete the workload config and create/update the IOPS Density SLC config of workload " 
								+ workloadKey + " at the same time.");
			}
		}
	}
	
	/**
	 * Check that the input number argument is greater than or equal to zero
	 * @param expression the expression that evaluates to true if the assumption is true 
	 */
	private static void checkNonNegativeNumber(String name, boolean expression){
		Preconditions.checkArgument(expression, name + " must be greater than or equal to 0.");
	}

	/**
	 * Checks that the input number argument is greater than zero
	 * @param expression the expression that evaluates to true if the assumption is true 
	 */
	private static void checkPositiveNumber(String name, boolean expression){
		Preconditions.checkArgument(expression, name + " must be greater than 0.");
	}
	

	private static void checkSingleStatSLCConfig(String workloadKey, 
			SLCConfig slcChange, 
			ConformanceStatType statType,
			WorkloadConfig workloadConfigCurrent, 
			WorkloadConfig workloadConfigChange,
			ConformanceConfig config) {
		
		if (slcChange != null 
				&& (slcChange.getChangeType() == ChangeType.CREATE 
						|| slcChange.getChangeType() == ChangeType.UPDATE)) {
			if (workloadConfigChange == null) {
				// Any create or update needs a workload config, either already present or being
				// created or updated in the same call.
				Preconditions.checkArgument(workloadConfigCurrent != null, 
						"The workload config of workload " + workloadKey 
						+ " must be present to create/update its singleStat " + slcChange.getConformanceType()
						+ " SLC config.");
			} else {
				Preconditions.checkArgument(workloadConfigChange.getChangeType() != ChangeType.DELETE,
						"Cannot delete the workload config and create/update the singleStat " + slcChange.getConformanceType()
						+ " SLC config of workload " + workloadKey + " at the same time.");
				// The existence check for UPDATE runs only when a workload change is also pending;
				// an UPDATE with no workload change needs just the current workload config.
				if(slcChange.getChangeType()==ChangeType.UPDATE){
					/* When updating a Single Statistic, a check must be performed to verify a configuration exists for the correct
					 * statisticType in the list of SingleStatSLCConfig objects within config. Each workload can have multiple
					 * single statistic configurations for different ConformanceStatTypes since the config is a
					 * List<SingleStatSLCConfig> rather than a single statistic, so each update must verify that the
					 * configuration for the desired statisticType exists.
					 */
					List<SingleStatSLCConfig> sscList = config.getWorkloadSingleStatSLCConfigMap()
							.get(workloadKey);
					
					if (sscList != null) {
						for(SingleStatSLCConfig sscConfig : sscList){
							// Return exits the whole check once a matching type is found; no
							// further validation follows for this SLC change.
							if(statType.getValue()==sscConfig.getStatType().getValue()){
								// Statistic type is found, update is valid.
								return;
							}
							
						}
					}
					// Also thrown when the workload has no single stat list at all.
					throw new IllegalArgumentException("Statistic Type : " + statType.toString() + " must exist as an existing configuration in order for it to be updated. It does not yet exist for Workload ID " + workloadKey);
				}
			}
		}
	}
	
}

/*
 * Contract for threshold policies: listing active policies, either all of them, a filtered, sorted
 * and paged slice, or only the TCI, conformance or QoS kinds; fetching one by id or name;
 * inserting, updating, hiding, enabling and deleting policies; and reading per-object threshold
 * data over a time span.
 */
package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.Date;
import java.util.List;

/**
 * Operations involving a threshold policy.
 */
public interface IThresholdPolicyDao {

	/**
	 * Takes no arguments, unlike the overload below, so it cannot narrow by policy type, filters
	 * or search text and returns every active policy.
	 */
	public List<ThresholdPolicy> getAllActiveThresholdPolicies();

	/*
	 * Filtered, sorted and paged list of active policies
	 */
	public List<ThresholdPolicy> getAllActiveThresholdPolicies(PolicyType policyType,
			List<FilterCriterion> filterCriteria, String searchText, List<GridColumnSort> sortColumns, Integer offset,
			Integer limit);

	public ThresholdPolicy insertPolicy(ThresholdPolicy policy);

	public ThresholdPolicy updatePolicy(ThresholdPolicy policy);

	public void deletePolicy(long policyId);

	public ThresholdPolicy getThresholdPolicyByPolicyId(long policyId);

	public int hidePolicy(long policyId);

	public List<ThresholdPolicy> getThresholdPoliciesByElementType(ElementType elementType);

	/*
	 * Total count of active policies matching the filter
	 */
	public int getTotalCountOfActivePolicies(PolicyType policyType, List<FilterCriterion> filterCriteria,
			String searchText);

	List<ThresholdPolicy> getPolicyInfoByObjectId(long objectId, PolicyType policyType);

	public List<String> getAllOtherActivePolicyNames(Long id);

	/**
	 * Takes an array of statistic types plus a start and end time as long values, so one call
	 * covers several statistics over the same span.
	 */
	public List<ObjectThresholdData> getObjectThresholds(long objectId, ElementType elementType, StatType[] statTypes,
			long startTime, long endTime);

	/**
	 * Get Threshold Policy applied to TCI
	 */
	List<ThresholdPolicy> getAllActiveTCIPolicies();

	/**
	 * Returns a single policy rather than a list, unlike the other active-policy lookups here.
	 */
	ThresholdPolicy getCapacityImbalancePolicy();

	List<ThresholdPolicy> getAllActiveConformancePolicies();

	List<ThresholdPolicy> getAllActiveQosPolicies();

	/**
	 * Switches one policy by its id, while enableQosPolicies below takes only a flag and no id.
	 */
	public void enablePolicy(Long policyId, boolean enabled);

	ThresholdPolicy updateTCIPolicy(ThresholdPolicy policy);
	
	ThresholdPolicy getPolicyByName(String policyName);
	
	/**
	 * Get Threshold Policy by Statistics and Element Type
	 * 
	 * @param elementType
	 * @param statTypes
	 */
	List<ThresholdPolicy> getTCIPoliciesByStatTypeAndElementType(ElementType elementType, StatType[] statTypes);

	/**
	 * Get Policy IDs by deleteTime
	 * 
	 * @param deleteTime
	 */
	List<Long> getPolicyIdsByDeleteTime(Date deleteTime);
	
	void enableQosPolicies(boolean isEnabled);
}

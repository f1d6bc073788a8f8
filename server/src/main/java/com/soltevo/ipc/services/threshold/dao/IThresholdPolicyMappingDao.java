package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Operations involving a threshold policy object mapping.
 */
public interface IThresholdPolicyMappingDao
{
    List<ThresholdPolicyMapping> getAllObjectsMappingToActiveThresholdPolicies();

    Map<Long, List<ThresholdPolicyMapping>> getThresholdPolicyMappingsByObjectId(List<Long> objIds,
            PolicyType policyType);

    /**
     * Returns the currently active (policy mapping's end time is 0) objects
     * mapping to a specific active (Threshold policy end time ia 0) Threshold
     * policy
     **/
    List<ThresholdPolicyMapping> getActiveObjectsMappingToAThresholdPolicy(long policyID);

    Map<Long, List<Long>> getAThresholdPolicyMappingObjIdsByPolicyIds(List<Long> policyIDs);

    List<ThresholdPolicyMapping> getAllObjectsMappingToAThresholdPolicy(long policyID);

    List<ThresholdPolicyMapping> getAllActivePoliciesMappedToAnObject(long objectID,
            ElementType elementType);

    int getNumOfObjMappingsByPolicyElemType(long policyId, ElementType elementType);

    ThresholdPolicyMapping insertObjectThresholdPolicyMapping(
            ThresholdPolicyMapping objPolicyMapping);

    List<ThresholdPolicyMapping> insertObjectThresholdPolicyMappings(
            List<ThresholdPolicyMapping> objPolicyMappings);

    void deleteObjectThresholdPolicyMapping(long mappingId);

    int deleteThresholdPolicy(long policyId);

    ThresholdPolicyMapping updateThresholdPolicyMapping(ThresholdPolicyMapping mapping);

    int deleteObjectsFromThresholdMapping(long objectId, ElementType elementType);

    int deleteThresholdPolicyMappingByObjectId(long objectId, List<Long> policiyIds);

    ThresholdPolicyMapping gethresholdMappingByMappingID(long id);

    int expireThresholdPolicyMapping(long mappingId, long endTime);

    void deleteThresholdPolicyMappingByClusterId(long clusterId);

    void deleteThresholdPolicyMappingByObjectId(long objectId);

    Set<Long> getObjectIdsByClusterId(long clusterId);

    Set<Long> getPolicyIdsByClusterId(long clusterId);

    List<Long> getThresholdPolicyMappingIdsByPolicyIds(List<Long> policyIDs);

    /**
     * Get active mappings of the given objects for the given secondary element type
     * @param objectIds
     * @param elementType
     * @return list of ThresholdPolicyMapping
     */
    List<ThresholdPolicyMapping> getActiveObjMappingsBySecElementType(Set<Long> objectIds,
            ElementType elementType);
}

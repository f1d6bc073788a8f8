/*
 * Declares the contract for threshold policies and their mappings to monitored objects: creating,
 * updating, expiring and deleting policies, querying active ones by type or through grid
 * filtering, sorting and paging, and saving or removing object mappings as objects, clusters or
 * failovers change. It also exposes the caches that tie object keys to policy ids and policy ids
 * to policies, and turns PolicyInfo to and from text for configuration-driven TCI and conformance
 * policies.
 */
package com.soltevo.ipc.services.threshold.service;

import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.cache.MapCache;
import com.soltevo.ipc.services.cache.ObjKey;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.set.hash.HashLongSet;

public interface IThresholdPolicyService {

    public void init();
    
    public ThresholdPolicy createThresholdPolicy(ThresholdPolicy policy);
    
    public ThresholdPolicy updateThresholdPolicy(ThresholdPolicy policy);
    
    public void deleteThresholdPolicy(long policyId);

    public void deleteQoSThresholdPolicies(long clusterId);

    public List<ThresholdPolicy> getAllActiveThresholdPolicies();
    
    public ThresholdPolicy getCapacityImbalancePolicy();
    
    public List<ThresholdPolicy> getAllActiveQosPolicies();

    public List<ThresholdPolicy> getAllActiveTCIPolicies();

    /**
     * Grid query over active policies; the matching total for the same policy type, filters and
     * search text comes from getTotalCountOfActivePolicies, so both should receive identical
     * criteria.
     */
    public List<ThresholdPolicy> getAllActiveThresholdPolicies(
            PolicyType policyType, List<FilterCriterion> filterCriteria, String searchText,
            List<GridColumnSort> sortOrders, Integer startIndex, Integer limit);

    public ThresholdPolicy getActiveThresholdPolicyByPolicyId(long policyId);
    
    /**
     * Result is keyed by policy id, each entry holding the mapped object ids.
     */
    public Map<Long, List<Long>> getAThresholdPolicyMappingObjIdsByPolicyIds(List<Long> policyIds);

    public ThresholdPolicy getThresholdPolicyByPolicyId(long policyId);

    public List<Threshold> getThresholdNeedBreachRateCheck();

    public boolean isComboPolicy(long policyId);
    
    /**
     * Each object key maps to a primitive long set of policy ids, so one object can carry several
     * policies.
     */
    public MapCache<ObjKey, HashLongSet> getObjKeyToPolicyIdCache();

    /**
     * Differs from getPolicyIdToPolicyCache only in letter case and return type, MapCache here
     * versus the Cache interface there.
     */
    public MapCache<Long, ThresholdPolicy> getPolicyIDToPolicyCache();
    
    public MapCache<Long, ThresholdPolicy> getTCIPolicyCache();

    public List<ThresholdPolicyMapping> getAllObjectsMappingToActiveThresholdPolicies();

    public Map<Long, List<ThresholdPolicyMapping>> getUserDefinedThresholdPolicyMappingsByObjectId(
            List<Long> allObjectIds);

    public List<ThresholdPolicyMapping> getThresholdPolicyMappingByPolicyId(long policyId);

    /**
     * Counts object mappings within one cluster for one policy element type.
     */
    public int getNumOfObjMappingsByPolicyElemType(long clusterId, ElementType elemType);

    public ThresholdPolicyMapping createThresholdPolicyMapping(ThresholdPolicyMapping policyMapping);

    public List<ThresholdPolicyMapping> createThresholdPolicyMappings(List<ThresholdPolicyMapping> policyMappings);
    
    /**
     * Overloaded by updateThresholdPolicyMapping(long, ElementType), which is keyed by object id
     * and type instead of a mapping entity.
     */
    public ThresholdPolicyMapping updateThresholdPolicyMapping(ThresholdPolicyMapping policyMapping);

    /**
     * Despite the mapping name, the argument is a policy id.
     */
    public void deleteThresholdPolicyMapping(long policyId);

    public Cache<Long, ThresholdPolicy> getPolicyIdToPolicyCache();

    /**
     * Set view of the policy ids that getObjKeyToPolicyIdCache holds for this key.
     */
    public Set<Long> getPolicyIdsByObjKey(ObjKey objKey);
    
    public List<ThresholdPolicy> getThresholdPoliciesByElementType(ElementType policyTarget);
    
    public void expireThresholdPolicy(long policyId);
    
    /**
     * Saves mappings under one global policy id and returns object ids grouped under string keys.
     */
    public Map<String, List<Long>> saveThresholdPolicyObjectMappings(long globalPolicyId,
            List<ThresholdPolicyMapping> list);
    
    public void deleteThresholdPolicyByObjectRemoval(long objectId, ElementType elementType);
    
    public void deleteThresholdPolicyMappingByClusterId(long clusterId);
    
    public void updateThresholdPolicyMapping(long objectId, ElementType type);

    public int getTotalCountOfActivePolicies(PolicyType policyType, List<FilterCriterion> filterCriteria, 
            String searchText);

    public List<String> getAllOtherActivePolicyNames(Long policyId);

    /**
     * Reads threshold data for one object, limited to the given stat types and the startTime to
     * endTime window.
     */
    public List<ObjectThresholdData> getObjectThresholds(long objectId, ElementType elementType, 
            StatType[] statTypes, long startTime, long endTime);
    
    /**
     * Moves secondary-element mappings of one primary element from oldSecondaryId to
     * newSecondaryId.
     */
    public void updateSecThresholdPolicyMappingOnObjMove(Long primaryElementId, ElementType secondaryType, 
            long oldSecondaryId, long newSecondaryId);

    public Map<TCIPolicyType, ThresholdPolicy> getTCIPolicies();

    public Map<TCIPolicyType, ThresholdPolicy> getTCIPoliciesByPolicyTypes(Set<TCIPolicyType> tciPolicyTypes);

    /**
     * Inverse of marshal; the PolicyInfo it yields is the input type for updateTCIPolicyByConfig,
     * createPolicyByConfig and updateConformancePolicyByConfig.
     */
    public ThresholdPolicyService.PolicyInfo unmarshal(String policyInfoStr);

    public String marshal(ThresholdPolicyService.PolicyInfo entity);

    public void updateTCIPolicyByConfig(ThresholdPolicy tciPolicy, ThresholdPolicyService.PolicyInfo tciPolicyInfo);

    public void enablePolicy(Long policyId, boolean isEnabled);

    public void createPolicyByConfig(ThresholdPolicyService.PolicyInfo policyInfo);

    public ThresholdPolicy getPolicyByName(String policyName);

    /**
     * Selects TCI policies that apply to one element for the listed stat types.
     */
    public List<ThresholdPolicy> getTCIPoliciesByElementAndStatType(long elementId, ElementType elementType,
            StatType[] statTypes);

    public void updateThresholdPolicyMappingOnFailOver(long clusterId);

    public List<ThresholdPolicyMapping> getActiveObjMappingsBySecElementType(Set<Long> secElementIds, ElementType secondaryType);

    public boolean filterOutUnsupportedPolicies(List<ThresholdPolicy> allPolicies, List<Long> objectIds);

    /**
     * Takes one flag applied to QoS policies as a group, unlike enablePolicy, which targets a
     * single policy id.
     */
    public void enableQosPolicies(boolean isEnabled);

    /**
     * Returns the object keys mapped to one policy, the reverse direction of getPolicyIdsByObjKey.
     */
    public Set<ObjKey> getObjectMappingByPolicyId(long policyId);
    
    public List<ThresholdPolicy> getAllActiveConformancePolicies();

    public void updateConformancePolicyByConfig(ThresholdPolicy cfmPolicy,
            ThresholdPolicyService.PolicyInfo conformancePolicyInfo);

    public Map<ConformancePolicyType, ThresholdPolicy> getConformancePolicies();

}

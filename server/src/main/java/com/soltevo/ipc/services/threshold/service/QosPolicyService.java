/*
 * Keeps one WARNING threshold policy for each throughput limit (IOPS, MBPS, IOPS per TB, IOPS with
 * block size per TB) of every QoS policy group, in step with the group's limits and the configured
 * warning percent and duration. At system start init loads the active QoS policies, groups those
 * with exactly one threshold and one object mapping by policy-group id, and reconciles them
 * against the groups: drifted values are updated, missing policies are created, and leftovers are
 * expired. It then applies the enabled flag and config values. Cluster adds, group adds and
 * removes, and throughput or block-size changes each create, update or expire the affected
 * policies through the threshold policy service. Each threshold value is the group limit times the
 * warning percent over 100, converted to bytes for MBPS.
 */
package com.soltevo.ipc.services.threshold.service;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosPolicyXputSettings;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.cache.MapCache;
import com.soltevo.ipc.services.cache.ObjKey;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.LongIterator;
import net.openhft.koloboke.collect.ObjIterator;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosPolicyService implements IQosPolicyService {
    private static final Logger LOG = LoggerFactory.getLogger(QosPolicyService.class);
    private IQosPolicyGroupService qosPolicyGroupService;
    private IThresholdPolicyService thresholdPolicyService;
    private IConfigService configService;

    /**
     * Only creates missing policies for the new cluster's groups; nothing is reconciled or expired
     * on this path.
     */
    @Override
    public void handleClusterAdd(long clusterId) {
        init(clusterId);
    }

    @Override
    public void init() {
        init(null);
    }

    /**
     * A null clusterId selects the full startup path; a non-null one only adds policies for that
     * cluster's groups.
     */
    private void init(Long clusterId) {
        Set<QosPolicyGroup> policyGroups;
        if (clusterId == null) {
            policyGroups = qosPolicyGroupService.getPolicyGroups();
        } else {
            policyGroups = qosPolicyGroupService.getPolicyGroupsByCluster(clusterId);
        }
        // Repeated calls are harmless because createPolicy(name, ...) returns early when a policy
        // with that name is already mapped to the group.
        if (clusterId != null) {
            //single cluster addition
            createPolicies(policyGroups);
        } else {
            //system start
            List<ThresholdPolicy> thresholdPolicies = thresholdPolicyService.getAllActiveQosPolicies();
            //key policyGroupId, value: policies mapped to it
            HashLongObjMap<List<ThresholdPolicy>> policyGroupIdToThresholdPolicyMap = HashLongObjMaps.newMutableMap();
            if (thresholdPolicies != null && !thresholdPolicies.isEmpty()) {
                // Only policies with exactly one threshold have their object mappings fetched;
                // null entries are filtered out first.
                List<Long> policyIds = thresholdPolicies.stream().filter(Objects::nonNull).filter(p -> p.getThresholds().size() == 1).map(ThresholdPolicy::getId).collect(Collectors.toList());

                if (policyIds != null && !policyIds.isEmpty()) {
                    // Maps each policy id to the object ids it is mapped to; the single object id
                    // is treated as the policy group id.
                    Map<Long, List<Long>> policyObjectIdsMapping = thresholdPolicyService.getAThresholdPolicyMappingObjIdsByPolicyIds(policyIds);
                    //policy must have exactly 1 threshold
                    for (ThresholdPolicy policy : thresholdPolicies) {
                        // Repeats the one-threshold rule so the policies that were skipped above
                        // get logged.
                        if (policy.getThresholds() != null && policy.getThresholds().size() == 1) {
                            List<Long> objmappings = policyObjectIdsMapping.get(policy.getId());
                            // For example, a policy mapped to groups 7 and 9 is logged and left
                            // out of the map, so it is neither reconciled nor expired here.
                            if (objmappings != null && objmappings.size() == 1) {//must have one
                                long policyGroupId = objmappings.get(0);
                                List<ThresholdPolicy> policies = policyGroupIdToThresholdPolicyMap.get(policyGroupId);
                                if (policies == null) {
                                    policyGroupIdToThresholdPolicyMap.put(policyGroupId, Lists.newArrayList(policy));
                                } else {
                                    policies.add(policy);
                                }
                            } else {
                                LOG.error("QoS threshold policy ID {} must have 1 object mapping.", policy.getId());
                            }
                        } else {
                            LOG.error("QoS threshold policy ID {} must have only 1 threshold, but it's not.", policy.getId());
                        }
                    }
                }
            }

            // Reconciliation runs first so the policies it creates exist before the enabled flag
            // and the config values are applied.
            checkPolicyWithObjects(policyGroupIdToThresholdPolicyMap, policyGroups);
            // check enabled/disables in policy table
            thresholdPolicyService.enableQosPolicies(configService.isQosPolicyEnabled());
            //check with config service values
            handleConfigChange();
        }
    }

    private void createPolicies(Set<QosPolicyGroup> policyGroups) {
        for (QosPolicyGroup pg : policyGroups) {
            createPolicy(pg);
        }
    }

    /**
     * Walks every QOS_POLICY_GROUP key in the object-to-policy cache. For each active QoS policy
     * it recomputes the threshold from the group's current limit and the configured percent and
     * resets the duration, persisting only when something changed.
     */
    @Override
    public void handleConfigChange() {
        int duration = configService.getQosPolicyDuration();
        float warningPercent = configService.getQosPolicyWarningThresholdPercent();
        MapCache<ObjKey, HashLongSet> objKeyToPolicyMap = thresholdPolicyService.getObjKeyToPolicyIdCache();
        // Without the cache there is nothing to reconcile.
        if (objKeyToPolicyMap == null) {
            return;
        }
        Map<Long, QosPolicyGroup> qosPolicyGroupByObjIdMap = qosPolicyGroupService.getPolicyGroupsByObjId();
        if (qosPolicyGroupByObjIdMap == null) {
            qosPolicyGroupByObjIdMap = Collections.emptyMap();
        }
        // Copies the keys so the loop walks a snapshot rather than the cache's live key view while
        // policies are being updated.
        Set<ObjKey> objKeySet = Sets.newHashSet(objKeyToPolicyMap.keys());
        for (ObjKey objKey : objKeySet) {
            if (objKey.getType() == ElementType.QOS_POLICY_GROUP) {
                HashLongSet policyIds = objKeyToPolicyMap.get(objKey);
                if (policyIds == null) {
                    continue;
                }
                // Snapshot of the ids for the same reason as the key copy above.
                HashLongSet policyIdsCopy = HashLongSets.newImmutableSet(policyIds);//same as shallow-copy a set
                LongIterator iterator = policyIdsCopy.iterator();
                while (iterator.hasNext()) {
                    long policyId = iterator.next();
                    ThresholdPolicy policy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(policyId);
                    // Non-QoS policies mapped to the same group are left alone.
                    if (policy == null || policy.getPolicyType() != PolicyType.QOS) {
                        continue;
                    }
                    boolean isChanged = false;
                    if (policy.getThresholds() != null && !policy.getThresholds().isEmpty()) {
                        //must have one
                        Threshold threshold = policy.getThresholds().get(0);
                        long policyGroupId = objKey.getObjId();
                        QosPolicyGroup policyGroup = qosPolicyGroupByObjIdMap.get(policyGroupId);
                        // Stays null if the group is missing from the map or the stat type isn't
                        // one of the four cases, and then only the duration can change.
                        Float policyGroupValue = null;
                        if (policyGroup != null) {
                            switch (threshold.getStatType()) {
                                case AVG_TOTAL_IOPS:
                                    policyGroupValue = policyGroup.getMaxIops();
                                    break;
                                case AVG_TOTAL_MBPS:
                                    policyGroupValue = policyGroup.getMaxMbps();
                                    break;
                                case IOPS_PER_TB:
                                    policyGroupValue = policyGroup.getMaxIopsPerTb();
                                    break;
                                case IOPS_WITH_BLOCKSIZE_PER_TB:
                                    policyGroupValue = policyGroup.getMaxIopsWithBlockSizePerTb();
                                    break;
                            }
                        }
                        // Example: maxIops 1000 and a warning percent of 80 give 800, so a
                        // threshold stored at 750 is rewritten to 800 with level WARNING.
                        if (policyGroupValue != null && !doThresholdValuesMatch(threshold, policyGroupValue)) {
                            threshold.setSeverityValue(calculateThreshold(policyGroupValue, warningPercent, threshold.getStatType()));
                            threshold.setSeverityLevel(Notification.Level.WARNING);
                            isChanged = true;
                        }
                        if (threshold.getDuration().intValue() != duration) {
                            threshold.setDuration(duration);
                            isChanged = true;
                        }
                    }
                    // A single update covers both the value change and the duration change.
                    if (isChanged) {
                        thresholdPolicyService.updateThresholdPolicy(policy);
                    }
                }
            }
        }
    }

    /**
     * For each group with no known policies, the full set is created. Otherwise each policy is
     * tested against the four stats: a match updates its value if needed and is removed from the
     * list. Every policy still left in the map afterwards is expired, including those of groups
     * that no longer exist and those whose limit is now unset.
     */
    private void checkPolicyWithObjects(HashLongObjMap<List<ThresholdPolicy>> policyGroupIdToThresholdPolicyMap, Set<QosPolicyGroup> policyGroups) {
        for (QosPolicyGroup policyGroup : policyGroups) {
            // The group's objId is the same id used as the mapping object id when the map was
            // built.
            long policyGroupId = policyGroup.getObjId();
            List<ThresholdPolicy> policies = policyGroupIdToThresholdPolicyMap.get(policyGroupId);
            if (policies == null) {
                createPolicy(policyGroup);
            } else {
                Iterator<ThresholdPolicy> iter = policies.iterator();
                while (iter.hasNext()) {
                    ThresholdPolicy policy = iter.next();
                    // The four checks test distinct stat types, so at most one returns true and
                    // iter.remove runs at most once per policy. A non-matching check with a set
                    // limit calls createPolicy, which skips creation when a policy of that name
                    // already exists.
                    if (doesPolicyExist(policy, policyGroup.getMaxIops(), StatType.AVG_TOTAL_IOPS, qosPolicyName(TCIPolicyType.QOS_MAX_IOPS_POLICY, policyGroupId), policyGroupId)) {
                        iter.remove();//remove from List and no extra policy creation again
                    }
                    if (doesPolicyExist(policy, policyGroup.getMaxIopsPerTb(), StatType.IOPS_PER_TB, qosPolicyName(TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY, policyGroupId), policyGroupId)) {
                        iter.remove();
                    }
                    if (doesPolicyExist(policy, policyGroup.getMaxMbps(), StatType.AVG_TOTAL_MBPS, qosPolicyName(TCIPolicyType.QOS_MAX_MBPS_POLICY, policyGroupId), policyGroupId)) {
                        iter.remove();
                    }
                    if (doesPolicyExist(policy, policyGroup.getMaxIopsWithBlockSizePerTb(), StatType.IOPS_WITH_BLOCKSIZE_PER_TB, qosPolicyName(TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY, policyGroupId), policyGroupId)) {
                        iter.remove();
                    }
                }
                // Fully matched groups are dropped from the map so that only unmatched policies
                // remain for expiry.
                if (policies.isEmpty()) {
                    policyGroupIdToThresholdPolicyMap.remove(policyGroup.getObjId());
                }
            }
        }
        //the left over in policyGroupIdToThresholdPolicyMap are no longer tied to an object anymore
        ObjIterator<List<ThresholdPolicy>> iterator = policyGroupIdToThresholdPolicyMap.values().iterator();
        while (iterator.hasNext()) {
            List<ThresholdPolicy> policies = iterator.next();
            for (ThresholdPolicy policy : policies) {
                // A policy whose stat limit was cleared on the group also ends up here, because
                // doesPolicyExist returned false for it.
                thresholdPolicyService.expireThresholdPolicy(policy.getId());
            }
        }
    }

    /**
     * A null group lookup makes the overload below return without creating anything.
     */
    private void createPolicy(long policyGroupId) {
        createPolicy(qosPolicyGroupService.getPolicyGroup(policyGroupId));
    }

    /**
     * Creates one policy per limit that is set. The block-size policy is created only alongside
     * the IOPS-per-TB policy, and only when the block size isn't ANY.
     */
    private void createPolicy(QosPolicyGroup policyGroup) {
        if (policyGroup == null) {
            return;
        }
        long policyGroupId = policyGroup.getObjId();
        if (policyGroup.getMaxIops() != null) {
            createPolicy(qosPolicyName(TCIPolicyType.QOS_MAX_IOPS_POLICY, policyGroupId), StatType.AVG_TOTAL_IOPS, policyGroup.getMaxIops(), policyGroupId);
        }
        if (policyGroup.getMaxMbps() != null) {
            createPolicy(qosPolicyName(TCIPolicyType.QOS_MAX_MBPS_POLICY, policyGroupId), StatType.AVG_TOTAL_MBPS, policyGroup.getMaxMbps(), policyGroupId);
        }
        if (policyGroup.getMaxIopsPerTb() != null) {
            createPolicy(qosPolicyName(TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY, policyGroupId), StatType.IOPS_PER_TB, policyGroup.getMaxIopsPerTb(), policyGroupId);
            if (!policyGroup.getBlockSize().equals(QosPolicyGroup.BlockSize.ANY)) {
                createPolicy(qosPolicyName(TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY, policyGroupId), StatType.IOPS_WITH_BLOCKSIZE_PER_TB, policyGroup.getMaxIopsWithBlockSizePerTb(), policyGroupId);
            }
        }
    }

    /**
     * The policy name is the identity key: if an active QoS policy of that name is already mapped
     * to the group, nothing is created. Otherwise it saves a GREATER_THAN WARNING threshold built
     * from the config percent and duration, then maps the policy to the group stamped with the
     * current time.
     */
    private void createPolicy(String policyName, StatType statType, float thresholdValue, long policyGroupId) {
        Set<ThresholdPolicy> policies = findQosPolicies(policyGroupId);
        for (ThresholdPolicy policy : policies) {
            if (policy.getName().equals(policyName)) {
                return;
            }
        }
        Threshold threshold = new Threshold(null, null, policyName, ElementType.QOS_POLICY_GROUP, Threshold.Type.PRIMARY, Threshold.Operation.GREATER_THAN, statType, Notification.Level.WARNING, calculateThreshold(thresholdValue, configService.getQosPolicyWarningThresholdPercent(), statType), configService.getQosPolicyDuration());
        ThresholdPolicy policy = new ThresholdPolicy(null, policyName, "", true, ElementType.QOS_POLICY_GROUP, true, PolicyType.QOS);
        policy.setThresholds(Collections.singletonList(threshold));
        ThresholdPolicy createdPolicy = thresholdPolicyService.createThresholdPolicy(policy);
        // The mapping needs the stored id, so it is written only after a successful save.
        if (createdPolicy != null && createdPolicy.getId() != null) {
            thresholdPolicyService.createThresholdPolicyMapping(new ThresholdPolicyMapping(createdPolicy.getId(), ElementType.QOS_POLICY_GROUP, policyGroupId, System.currentTimeMillis()));
        } else {
            LOG.error("Policy or policy ID is null, couldn't create Qos threshold policy for policy group {}", policyGroupId);
        }
    }

    @VisibleForTesting
    static String qosPolicyName(TCIPolicyType type, long policyGroupId) {
        return "QOS_POLICY_GROUP_" + type.name() + "_" + policyGroupId;
    }

    /**
     * Only MBPS values are converted from megabytes to bytes; every other stat passes through
     * unchanged.
     */
    private static float convertUnit(float value, StatType statType) {
        if (statType == StatType.AVG_TOTAL_MBPS) {
            return Unit.MEGABYTE.convertTo(value, Unit.BYTE);
        }
        return value;
    }

    /**
     * True only when the level is WARNING, the value is set, and it equals the recomputed
     * threshold within floatEquals. Any other level counts as a mismatch, so it gets rewritten.
     */
    private boolean doThresholdValuesMatch(Threshold threshold, float policyGroupValue) {
        return threshold.getSeverityLevel().equals(Notification.Level.WARNING) && threshold.getSeverityValue() != null && MathUtils.floatEquals(threshold.getSeverityValue(), calculateThreshold(policyGroupValue, configService.getQosPolicyWarningThresholdPercent(), threshold.getStatType()));
    }

    /**
     * Returns true when the group has this limit and the policy's first threshold is for this
     * stat, after updating a drifted value. A null limit returns false with no action, which
     * leaves the policy to be expired. A different stat triggers creation of this stat's policy
     * (skipped by name if it exists) and returns false.
     */
    private boolean doesPolicyExist(ThresholdPolicy policy, Float policyGroupStatValue, StatType statType, String policyName, long policyGroupId) {
        if (policyGroupStatValue != null) {
            Threshold threshold = policy.getThresholds().get(0);
            if (threshold.getStatType() == statType) {
                if (!doThresholdValuesMatch(threshold, policyGroupStatValue)) {
                    updateThresholds(policyGroupStatValue, policy);
                }
                return true;
            } else {
                //no policy by stat type.  Then create it
                createPolicy(policyName, statType, policyGroupStatValue, policyGroupId);
            }
        }
        return false;
    }

    /**
     * Rewrites the first threshold from the current config percent, forces WARNING and persists
     * the whole policy.
     */
    private void updateThresholds(float policyGroupStatValue, ThresholdPolicy policy) {
        Threshold threshold = policy.getThresholds().get(0);//should have only one
        threshold.setSeverityValue(calculateThreshold(policyGroupStatValue, configService.getQosPolicyWarningThresholdPercent(), threshold.getStatType()));
        threshold.setSeverityLevel(Notification.Level.WARNING);
        thresholdPolicyService.updateThresholdPolicy(policy);
    }

    /**
     * Example: a limit of 1000 at 80 percent gives 800. For MBPS, 200 at 80 percent gives 160
     * megabytes, which is then expressed in bytes.
     */
    private static float calculateThreshold(float policyGroupValue, float thresholdPercent, StatType statType) {
        return convertUnit(policyGroupValue * thresholdPercent / 100, statType);
    }

    @Override
    public void handlePolicyGroupMaxXputChange(long policyGroupId, String oldMaxXput, String newMaxXput) {
        QosPolicyGroup pg = qosPolicyGroupService.getPolicyGroup(policyGroupId);
        QosPolicyXputSettings oldMaxXputSettings = QosPolicyGroup.getThroughputValues(oldMaxXput, pg.getBlockSize());
        QosPolicyXputSettings newMaxXputSettings = QosPolicyGroup.getThroughputValues(newMaxXput, pg.getBlockSize());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.AVG_TOTAL_IOPS, oldMaxXputSettings.getIops(), newMaxXputSettings.getIops());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.AVG_TOTAL_MBPS, oldMaxXputSettings.getMbps(), newMaxXputSettings.getMbps());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.IOPS_PER_TB, oldMaxXputSettings.getIopsPerTb(), newMaxXputSettings.getIopsPerTb());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.IOPS_WITH_BLOCKSIZE_PER_TB, oldMaxXputSettings.getIopsWithBlockSizePerTb(), newMaxXputSettings.getIopsWithBlockSizePerTb());
    }

    @Override
    public void handlePolicyGroupBlockSizeChange(long policyGroupId, String oldBlockSize, String newBlockSize) {
        QosPolicyGroup pg = qosPolicyGroupService.getPolicyGroup(policyGroupId);
        QosPolicyXputSettings oldMaxXputSettings = QosPolicyGroup.getThroughputValues(pg.getMaxThroughputString(), QosPolicyGroup.BlockSize.valueOf(oldBlockSize));
        QosPolicyXputSettings newMaxXputSettings = QosPolicyGroup.getThroughputValues(pg.getMaxThroughputString(), QosPolicyGroup.BlockSize.valueOf(newBlockSize));
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.AVG_TOTAL_IOPS, oldMaxXputSettings.getIops(), newMaxXputSettings.getIops());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.AVG_TOTAL_MBPS, oldMaxXputSettings.getMbps(), newMaxXputSettings.getMbps());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.IOPS_PER_TB, oldMaxXputSettings.getIopsPerTb(), newMaxXputSettings.getIopsPerTb());
        handlePolicyGroupMaxXputChange(policyGroupId, StatType.IOPS_WITH_BLOCKSIZE_PER_TB, oldMaxXputSettings.getIopsWithBlockSizePerTb(), newMaxXputSettings.getIopsWithBlockSizePerTb());
    }

    /**
     * A limit that appears creates policies, a limit that disappears expires that stat's policies,
     * and a value that changes beyond floatEquals updates them. Equal values or two nulls do
     * nothing.
     */
    private void handlePolicyGroupMaxXputChange(long policyGroupId, StatType statType, Float oldStatValue, Float newStatValue) {
        if (oldStatValue == null && newStatValue != null) {
            // Goes through the whole-group createPolicy, so any missing stat policy for the group
            // is created, not just this one; the name check prevents duplicates.
            createPolicy(policyGroupId);
        } else if (oldStatValue != null && newStatValue == null) {
            removeThresholdPolicyFromPolicyGroup(policyGroupId, statType);
        } else if (oldStatValue != null && newStatValue != null && !MathUtils.floatEquals(oldStatValue, newStatValue)) {
            Set<ThresholdPolicy> policies = findQosPolicies(policyGroupId);
            for (ThresholdPolicy policy : policies) {
                List<Threshold> thresholds = policy.getThresholds();
                if (thresholds != null && !thresholds.isEmpty() && thresholds.get(0).getStatType() == statType) {
                    updateThresholds(newStatValue, policy);
                }
            }
        }
    }

    @Override
    public void handlePolicyGroupAdd(long policyGroupId) {
        createPolicy(policyGroupId);
    }

    @Override
    public void handlePolicyGroupRemove(long policyGroupId) {
        // A null stat type expires every QoS policy mapped to the group.
        removeThresholdPolicyFromPolicyGroup(policyGroupId, null);
    }

    /**
     * Resolves the policy ids mapped to the group's ObjKey and keeps only active QoS policies;
     * returns an empty set when no ids are mapped.
     */
    private Set<ThresholdPolicy> findQosPolicies(long qosPolicyGroupId) {
        Set<Long> policyIds = thresholdPolicyService.getPolicyIdsByObjKey(new ObjKey(ElementType.QOS_POLICY_GROUP, qosPolicyGroupId));
        if (policyIds != null && !policyIds.isEmpty()) {
            Set<ThresholdPolicy> policies = Sets.newHashSet();
            for (Long policyId : policyIds) {
                ThresholdPolicy policy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(policyId);
                if (policy == null || policy.getPolicyType() != PolicyType.QOS) {
                    continue;
                }
                policies.add(policy);
            }
            return policies;
        }
        return Collections.emptySet();
    }

    /**
     * @param statType      if null, then remove all Qos threshold policies with this policyGroup mapping
     */
    private void removeThresholdPolicyFromPolicyGroup(long policyGroupId, StatType statType) {
        Set<ThresholdPolicy> policies = findQosPolicies(policyGroupId);
        for (ThresholdPolicy policy : policies) {
            if (statType == null) {
                thresholdPolicyService.expireThresholdPolicy(policy.getId());
            } else {
                List<Threshold> thresholds = policy.getThresholds();
                if (thresholds != null && !thresholds.isEmpty()) {
                    Threshold threshold = thresholds.get(0);
                    if (threshold.getStatType() == statType) {
                        thresholdPolicyService.expireThresholdPolicy(policy.getId());
                    }
                }
            }
        }
    }

    @Autowired
    public void setQosPolicyGroupService(IQosPolicyGroupService qosPolicyGroupService) {
        this.qosPolicyGroupService = qosPolicyGroupService;
    }

    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }
}

/*
 * Compares each statistics sample with the threshold policies attached to its object, and buffers
 * the breaches by timestamp and then by cluster id until a caller collects them. checkThresholds
 * uses findPolicies to map the sample's statistic enum class to an object key. It gates each
 * policy on its primary thresholds, then stores ordinary breaches in results and breaches of
 * cross-element-type policies per object in comRslt. QoS policy group thresholds are then checked
 * once over the whole sample list. removeResults merges the comRslt entries into results, then
 * removes and filters that cluster's lists; init clears both maps.
 */
package com.soltevo.ipc.analyses.staticthreshold;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.cache.ObjKey;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.ipc.services.threshold.service.ThresholdPolicyService;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.AbstractSample;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.map.hash.HashObjObjMap;
import net.openhft.koloboke.collect.map.hash.HashObjObjMaps;
import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class provides the thresholds breaches for a Sample.
 *
 */
@Service
public class ThresholdPolicyFilter {
    private static final Logger LOG = LoggerFactory.getLogger(ThresholdPolicyFilter.class);
    private IThresholdPolicyService policySvc;
    private IObjTopologyService topologySvc;
    private IConfigService configService;

    // mapping of cluster id to threshold breaches
    // timestamp -> cluster id -> list[threshold breaches by object]
    private final HashLongObjMap<HashLongObjMap<List<List<StaticThresholdResult>>>> results;
    /**
     * Combination-policy breaches keyed by timestamp, then cluster id, then the breaching object
     * (element type plus id). They wait here until processCombinationPolicies, called from
     * removeResults, joins each primary object's results with those of its aggregate and node and
     * moves them into results.
     */
    private final HashLongObjMap<HashLongObjMap<HashObjObjMap<ObjKey, List<StaticThresholdResult>>>> comRslt;

    /**
     * Default Constructor.
     */
    public ThresholdPolicyFilter() {
        // Both buffers are created once and the fields are final, so init empties them rather than
        // replacing them.
        this.results = HashLongObjMaps.newMutableMap();
        this.comRslt = HashLongObjMaps.newMutableMap();
    }

    /**
     * This method initialize this service.
     */
    public void init() {
        // Drops every buffered breach for all timestamps and clusters, including combination
        // entries that were never merged into results.
        results.clear();
        comRslt.clear();
    }

    /**
     * This method returns list of thresholds by checking if it is a primary threshold.
     *
     * @param thresholds : list of thresholds
     * @return : list of primary thresholds
     */
    private static List<Threshold> getPrimaryThreshold(List<Threshold> thresholds) {
        // Keeps the input order; a policy with no primary thresholds yields an empty list, which
        // lets checkThresholdsForPolicies skip the primary gate.
        List<Threshold> list = new ArrayList<>();
        for (Threshold threshold : thresholds) {
            if (threshold.isPrimary()) {
                list.add(threshold);
            }
        }
        return list;
    }

    /**
     * This method checks for primary and secondary threshold policies for each sample provided in a cluster.
     *
     * @param time       : timestamp value
     * @param clusterId  : cluster id
     * @param samples    : list of samples
     * @param <E>        : Enum paraameter extending Enum class
     */
    public <E extends Enum<E>> void checkThresholds(final long time, final long clusterId,
                                                    final List<Sample<E>> samples) {
        // Returning here also protects checkQosPolicyThresholds, which reads samples.get(0)
        // without checking for an empty list.
        if (samples == null || samples.isEmpty()) {
            return;
        }
        for (Sample<E> sample : samples) {
            // An empty policy list means the sample's enum class maps to no object key, a QoS
            // workload has no volume or LUN, or no active policy is attached.
            List<ThresholdPolicy> policies = findPolicies(clusterId, sample);
            if (policies == null || policies.isEmpty()) {
                continue;
            }
            checkThresholdsForPolicies(policies, sample, time, clusterId);
        }
        // The QoS pass runs once per call over all the samples, after the per-sample checks. Even
        // when it returns an empty list, addRsltToResults still creates an empty entry for this
        // time and cluster in results.
        addRsltToResults(time, clusterId, checkQosPolicyThresholds(clusterId, time, samples));
    }

    /**
     * This method adds the static and QOS threshold breached policies to the results object.
     *
     * @param policies  : list of threshold policies
     * @param sample    : sample containing data
     * @param time      : timestamp value
     * @param clusterId : cluster id
     * @param <E>       : Enum parameter extending Enum class
     */
    private <E extends Enum<E>> void checkThresholdsForPolicies(final List<ThresholdPolicy> policies,
                                                                final Sample<E> sample, final long time,
                                                                final long clusterId) {
        for (ThresholdPolicy policy : policies) {
            // Only the policy's thresholds whose element type matches the sample's normalized type
            // take part, so a policy spanning aggregate and volume is evaluated piecewise by
            // samples of each type.
            List<Threshold> thresholds = getThresholdsFromPolicy(sample.getEnumClass(), policy);
            if (thresholds.isEmpty()) {
                continue;
            }
            // Primary gate: if the policy has primary thresholds for this element type and none of
            // them is breached, the policy is skipped for this sample. For example, a primary
            // latency threshold that is not crossed suppresses a crossed secondary IOPS threshold
            // in the same policy.
            List<Threshold> primaryThreshold = getPrimaryThreshold(thresholds);
            int count = getThresholdBreachCount(primaryThreshold, sample);
            if (count == 0 && !primaryThreshold.isEmpty()) {
                continue;
            }
            // A policy that crosses element types stores each breached threshold per object in
            // comRslt, to be joined later with breaches seen on other element types. Otherwise all
            // of this sample's breaches for the policy go to results as one list.
            if (policy.isCrossingDifferentElementTypes()) {
                checkComboPolicyThresholds(thresholds, sample, time, clusterId);
            } else {
                addNonCombRsltToResults(time, clusterId, thresholds, sample);
            }
        }
    }

    /**
     * This method checks for thresholds breaches for QOS Policy.
     *
     * @param clusterId : cluster id
     * @param time      : timestamp value
     * @param samples   : list of samples containing data
     * @param <E>       : Enum parameter extending Enum class
     * @return : list of threshold breached policies
     */
    @SuppressWarnings("unchecked")
    private <E extends Enum<E>> List<List<StaticThresholdResult>> checkQosPolicyThresholds(final long clusterId,
                                                                                           final long time,
                                                                                           final List<Sample<E>> samples) {
        // The statistic class comes from the first sample only, so every sample in the list is
        // treated as that class.
        Sample<E> firstSample = samples.get(0);
        Class<E> sampleClass = firstSample.getEnumClass();
        ElementType holderType;
        // Only QoS volume and LUN workload batches are checked here, and holderType names the
        // element whose ids the topology lookups and holder results use.
        if (QosVolumeWorkloadStatisticType.class.equals(sampleClass)) {
            holderType = ElementType.VOLUME;
        } else if (QosLunWorkloadStatisticType.class.equals(sampleClass)) {
            holderType = ElementType.LUN;
        } else {
            return Collections.emptyList();
        }
        // Collectors.toMap throws IllegalStateException when two samples share an id, so workload
        // ids must be unique within one call.
        Map<Long, Sample<E>> wkldIdToSampleMap = samples.stream()
                .collect(Collectors.toMap(AbstractSample::getId, Function.identity()));
        List<List<StaticThresholdResult>> resultsList = Lists.newArrayList();
        // get all QoS policies
        List<ThresholdPolicy> qosPolicies = policySvc.getAllActiveQosPolicies();
        for (ThresholdPolicy policy : qosPolicies) {
            // getAllActiveQosPolicies can still return policies whose enabled flag is false; those
            // are passed over here.
            if (!policy.isEnabled()) {
                continue;
            }
            // Find QoS policy group by policy id
            long policyId = policy.getId();
            Set<ObjKey> mappings = policySvc.getObjectMappingByPolicyId(policyId);
            if (mappings.isEmpty()) {
                continue;
            }
            // There will be only one policy group mapped to qos policy
            long policyGroupId = mappings.iterator().next().getObjId();
            if (policy.getThresholds() == null || policy.getThresholds().isEmpty()) {
                continue;
            }
            // There will be only one threshold per qos policy
            Threshold threshold = policy.getThresholds().get(0);
            // Shared groups are judged on the sum of all holders' values against one limit.
            // Non-shared groups judge each holder on its own.
            boolean isShared = topologySvc.isQosPolicyGroupShared(clusterId, policyGroupId);
            Set<Long> holderIds = topologySvc.getWorkloadHolderIdsByQosPolicyGroup(clusterId, policyGroupId, holderType);
            if (holderIds == null || holderIds.isEmpty()) {
                continue;
            }
            float statSum = 0.0f;
            Float thresholdValue = null;
            List<StaticThresholdResult> sharedPolicyResults = Lists.newArrayList();
            // A holder whose workload has no sample in this batch is skipped, so it adds nothing
            // to the shared sum.
            for (long holderId: holderIds) {
                Long workloadId = topologySvc.getWorkloadByHolder(clusterId, holderId, holderType);
                Sample<E> sample = wkldIdToSampleMap.get(workloadId);
                if (sample == null) {
                    continue;
                }
                if (isShared) {
                    // getStatAndThresholdValues is used instead of thresholdBreach so that every
                    // holder's value enters the sum and the holder list, whether or not that
                    // holder crosses the limit by itself.
                    float[] statThresholdValue = getStatAndThresholdValues(threshold, sample);
                    if (statThresholdValue != null) {
                        statSum += statThresholdValue[0];
                        // The copy carries the computed limit; for IOPS_PER_TB that limit comes
                        // from this holder's own MAX_IOPS, so holders can carry different limits.
                        Threshold threshold1 = threshold.copy(statThresholdValue[1]);
                        sharedPolicyResults.add(getThresholdResult(threshold1, statThresholdValue[0], holderType,
                                holderId, false, true, time));
                        // The first holder that yields values sets the limit that the summed value
                        // is compared with at the end; the limits of later holders are recorded
                        // only in their own results.
                        if (thresholdValue == null) {
                            thresholdValue = statThresholdValue[1];
                        }
                    }
                } else {
                    // Each breaching holder produces its own two-entry list: the policy group
                    // result, marked not primary, followed by the holder result.
                    float[] statThresholdValue = thresholdBreach(threshold, sample);
                    if (statThresholdValue != null) {
                        List<StaticThresholdResult> nonSharedPolicyResults = Lists.newArrayList();
                        Threshold threshold1 = threshold.copy(statThresholdValue[1]);
                        nonSharedPolicyResults.add(getThresholdResult(threshold1, false, statThresholdValue[0],
                                ElementType.QOS_POLICY_GROUP, policyGroupId, false, true, time));
                        nonSharedPolicyResults.add(getThresholdResult(threshold1, statThresholdValue[0], holderType,
                                holderId, false, true, time));
                        resultsList.add(nonSharedPolicyResults);
                    }
                }
            }
            // The group result is inserted at index 0, ahead of the holder results, and the list
            // is kept only when the sum breaches. For example, holders at 300 and 400 ops against
            // a limit of 600 give a sum of 700, which yields a group entry plus two holder
            // entries.
            if (isShared && thresholdValue != null) {
                Threshold threshold1 = threshold.copy(thresholdValue);
                if (threshold1.compareAnyThresholdValue(statSum) != null) {
                    sharedPolicyResults.add(0, getThresholdResult(threshold1, false, statSum,
                            ElementType.QOS_POLICY_GROUP, policyGroupId, false, true, time));
                    resultsList.add(sharedPolicyResults);
                }
            }
        }
        return resultsList;
    }

    /**
     * This method gets the count of thresholds breaches.
     *
     * @param primaryThreshold : primary threshold
     * @param sample           : sample
     * @param <E>              : Enum parameter extending Enum class
     * @return : count of threshold breaches
     */
    private <E extends Enum<E>> int getThresholdBreachCount(List<Threshold> primaryThreshold, Sample<E> sample) {
        // Counts the primary thresholds that thresholdBreach reports as crossed; an empty list
        // gives 0.
        int count = 0;
        for (Threshold p : primaryThreshold) {
            if (thresholdBreach(p, sample) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * This method checks if the combination threshold is breached and adds the breached threshold to the
     * ThresholdPolicyFilter cache.
     *
     * @param thresholds : list of thresholds
     * @param sample     : sample
     * @param time       : timestamp value
     * @param clusterId  : cluster id
     * @param <E>        : Enum parameter extending Enum class
     */
    private <E extends Enum<E>> void checkComboPolicyThresholds(final List<Threshold> thresholds, final Sample<E> sample,
                                                                final long time, final long clusterId) {
        for (Threshold threshold : thresholds) {
            // breach holds the sample value at index 0 and the limit it was compared with at index
            // 1.
            float[] breach = thresholdBreach(threshold, sample);
            if (breach != null) {
                // The stored threshold is a copy holding the computed limit, so the result reports
                // the limit that was actually crossed, not the configured one.
                addRsltToCombPolicyCache(time, clusterId, threshold.copy(breach[1]), sample, breach[0]);
            }
        }
    }

    /**
     * This method returns the sample's statistic value and the threshold value to compare it with.
     *
     * @param threshold : threshold set for comparison
     * @param sample    : sample
     * @param <E>       : Enum parameter extending Enum class
     * @return : array of statistic value and threshold value, or null if they can't be determined
     */
    private <E extends Enum<E>> float[] getStatAndThresholdValues(Threshold threshold, Sample<E> sample) {
        // Stays -1 when the sample's enum class is none of those below; a lookup can also return
        // -1, as isHeadroomPolicy's test shows, and either way the threshold is skipped.
        int statOrdinal = -1;
        try {
            if (QosVolumeWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = QosVolumeWorkloadStatisticType.getStatisticTypeByStatType(
                        threshold.getStatType());
            } else if (QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = QosLunWorkloadStatisticType.getStatisticTypeByStatType(
                        threshold.getStatType());
            } else if (AggregateStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = AggregateStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (AggregateHeadroomStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = AggregateHeadroomStatisticType.getStatisticTypeByStatType(
                        threshold.getStatType());
            } else if (LunStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = LunStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (NamespaceStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = NamespaceStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (NodeStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = NodeStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (NodeHeadroomStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = NodeHeadroomStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (VserverStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = VserverStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (NetworkLifStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = NetworkLifStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (FcpLifStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = FcpLifStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (NvmfFcLifStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = NvmfFcLifStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (IscsiLifStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = IscsiLifStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (FcpPortStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = FcpPortStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (NicStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = NicStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            } else if (ClusterStatisticType.class.equals(sample.getEnumClass())) {
                statOrdinal = ClusterStatisticType.getStatisticTypeByStatType(threshold.getStatType());
            }
        } catch (IllegalArgumentException e) {
            // A stat type that the enum cannot map makes this threshold count as not breached,
            // logged only at debug level.
            LOG.debug("Unable to find any matching statistics type, Skip threshold checking!", e);
            return null;
        }
        if (statOrdinal == -1) {
            LOG.error("Unable to find any matching statistics type for '{}' to process threshold. " +
                    "Skip threshold checking!", sample.getEnumClass());
            return null;
        }

        Threshold threshold1;
        Float value;
        // For IOPS_PER_TB the ordinal found above is not read. The limit is the workload's
        // MAX_IOPS scaled by the configured warning percent, and the value compared is OPS. For
        // example, MAX_IOPS 1000 at 80 percent gives a limit of 800, against which an OPS of 850
        // breaches.
        if (threshold.getStatType() == StatType.IOPS_PER_TB) {
            // special handling for the IOPS/TB policy
            Float ops;
            Float maxOps;
            if (QosVolumeWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                ops = sample.getStatistic(QosVolumeWorkloadStatisticType.OPS.ordinal());
                maxOps = sample.getStatistic(QosVolumeWorkloadStatisticType.MAX_IOPS.ordinal());
            } else if (QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                ops = sample.getStatistic(QosLunWorkloadStatisticType.OPS.ordinal());
                maxOps = sample.getStatistic(QosLunWorkloadStatisticType.MAX_IOPS.ordinal());
            } else {
                LOG.error("Unsupported stat type {} for IOPS/TB threshold", sample.getEnumClass().getSimpleName());
                return null;
            }
            // Without a maximum there is no limit to derive, so the threshold is skipped; a
            // missing OPS value is caught by the null check further down.
            if (maxOps == null) {
                return null;
            }
            threshold1 = threshold.copy(
                    maxOps * configService.getQosPolicyWarningThresholdPercent() / 100.0f);
            value = ops;
        } else if (threshold.getStatType() == StatType.IOPS_WITH_BLOCKSIZE_PER_TB) {
            // special handling for the MBPS/TB policy
            Float mbps;
            Float maxMbps;
            if (QosVolumeWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                mbps = sample.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_MBPS.ordinal());
                maxMbps = sample.getStatistic(QosVolumeWorkloadStatisticType.MAX_MBPS.ordinal());
            } else if (QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                mbps = sample.getStatistic(QosLunWorkloadStatisticType.TOTAL_MBPS.ordinal());
                maxMbps = sample.getStatistic(QosLunWorkloadStatisticType.MAX_MBPS.ordinal());
            } else {
                LOG.error("Unsupported stat type {} for IOPS/TB with Blocksize threshold", sample.getEnumClass().getSimpleName());
                return null;
            }
            if (maxMbps == null) {
                return null;
            }
            // The scaled MAX_MBPS is passed through Unit.MEGABYTE.convertTo with Unit.BYTE before
            // it becomes the limit, while the compared value is TOTAL_MBPS as read from the
            // sample.
            threshold1 = threshold.copy(Unit.MEGABYTE.convertTo(
                    maxMbps * configService.getQosPolicyWarningThresholdPercent() / 100.0f, Unit.BYTE));

            value = mbps;
        } else {
            // Every other stat type compares the statistic at the resolved ordinal with the
            // threshold's configured severity value.
            threshold1 = threshold;
            value = sample.getStatistic(statOrdinal);
        }

        if (value == null) {
            return null;
        }
        // Callers rely on this layout: index 0 is the sample value and index 1 is the limit.
        return new float[]{value, threshold1.getSeverityValue()};
    }

    /**
     * This method checks whether the sample breaches the threshold.
     *
     * @param threshold : threshold set for comparison
     * @param sample    : sample
     * @param <E>       : Enum parameter extending Enum class
     * @return : statistic value and threshold value if breached, otherwise null
     */
    private <E extends Enum<E>> float[] thresholdBreach(Threshold threshold, Sample<E> sample) {
        float[] statThreshold = getStatAndThresholdValues(threshold, sample);
        if (statThreshold == null) {
            return null;
        }
        float statValue = statThreshold[0];
        float thresholdValue = statThreshold[1];
        // The comparison runs on a copy holding the computed limit, so derived IOPS and MB/s
        // limits apply; a non-null result from compareAnyThresholdValue means breached.
        Threshold threshold1 = threshold.copy(thresholdValue);
        if (threshold1.compareAnyThresholdValue(statValue) != null) {
            return statThreshold;
        }
        return null;
    }

    /**
     * This method adds the combination threshold breach to the ThresholdPolicyFilter cache.
     *
     * @param time             : timestamp value
     * @param clusterId        : cluster id
     * @param threshold        : threshold set for comparison
     * @param sample           : sample
     * @param currentValue     : current value of the threshold
     * @param <E>              : Enum parameter extending Enum class
     */
    private synchronized <E extends Enum<E>> void addRsltToCombPolicyCache(final long time, final long clusterId,
                                                                           final Threshold threshold, final Sample<E> sample,
                                                                           final float currentValue) {
        // The element type comes from the threshold, not the sample. For a VOLUME threshold the
        // sample id is read as a QoS volume id and translated to its volume, and the breach is
        // dropped when no volume is found.
        ElementType elemType = threshold.getElementType();
        long objId = sample.getId();
        if (elemType == ElementType.VOLUME) {
            Long volId = topologySvc.getVolByQosVol(clusterId, sample.getId());
            if (volId == null) {
                return;
            }
            objId = volId;
        }
        ObjKey objKey = new ObjKey(elemType, objId);
        HashObjObjMap<ObjKey, List<StaticThresholdResult>> mapByObjKey;
        // Missing levels of the nested map are created as needed. The puts at the end attach them
        // whether they were new or already present.
        HashLongObjMap<HashObjObjMap<ObjKey, List<StaticThresholdResult>>> mapByCluster = comRslt.get(time);
        List<StaticThresholdResult> rsltList;
        if (mapByCluster == null) {
            mapByCluster = HashLongObjMaps.newMutableMap();
            mapByObjKey = HashObjObjMaps.newMutableMap();
            rsltList = Lists.newArrayList();
        } else {
            mapByObjKey = mapByCluster.get(clusterId);
            if (mapByObjKey == null) {
                mapByObjKey = HashObjObjMaps.newMutableMap();
                rsltList = Lists.newArrayList();
            } else {
                rsltList = mapByObjKey.get(objKey);
                if (rsltList == null) {
                    rsltList = Lists.newArrayList();
                }
            }
        }
        // Marked as a combination result and not QoS; it carries the sample's own time, which can
        // differ from the bucket key time.
        rsltList.add(getThresholdResult(threshold, currentValue, elemType, objId, true, false,
                sample.getTime()));
        // A warning is removed when a critical result exists for the same object, stat type and
        // time, so repeated breaches on one object keep only the stronger level.
        rsltList = removeWarningsIfNeeded(rsltList);
        mapByObjKey.put(objKey, rsltList);
        mapByCluster.put(clusterId, mapByObjKey);
        comRslt.put(time, mapByCluster);
    }

    /**
     * This method adds threshold breaches to the results object.
     *
     * @param time     : timestamp value
     * @param clusterId: cluster id
     * @param rsltList : list of threshold breaches
     */
    private synchronized void addRsltToResults(final long time, final long clusterId,
                                               final List<List<StaticThresholdResult>> rsltList) {
        List<List<StaticThresholdResult>> listByRslt;
        // Results accumulate per time and cluster: each call appends to any existing list of lists
        // instead of replacing it.
        HashLongObjMap<List<List<StaticThresholdResult>>> mapByCluster = results.get(time);
        if (mapByCluster == null) {
            mapByCluster = HashLongObjMaps.newMutableMap();
            listByRslt = Lists.newArrayList();
        } else {
            listByRslt = mapByCluster.get(clusterId);
            if (listByRslt == null) {
                listByRslt = Lists.newArrayList();
            }
        }
        listByRslt.addAll(rsltList);
        mapByCluster.put(clusterId, listByRslt);
        results.put(time, mapByCluster);
    }

    /**
     * This method adds the non-combination threshold breach to the results object.
     *
     * @param time      : timestamp value
     * @param clusterId : cluster id
     * @param thresholds: list of thresholds
     * @param sample    : sample to store result
     * @param <E>       : Enum parameter extending Enum class
     */
    private <E extends Enum<E>> void addNonCombRsltToResults(final long time, final long clusterId,
                                                             final List<Threshold> thresholds, final Sample<E> sample) {
        // QoS workload samples are reported against the volume or LUN they belong to, matching the
        // normalization in getThresholdsFromPolicy.
        ElementType elemType = ElementType.getByStatisticsType(sample.getEnumClass());
        if (elemType == ElementType.QOS_VOLUME_WORKLOAD) {
            elemType = ElementType.VOLUME;
        } else if (elemType == ElementType.QOS_LUN_WORKLOAD) {
            elemType = ElementType.LUN;
        }
        long objId = sample.getId();

        // Volume results use the sample id as a QoS volume id and translate it to the volume id.
        // QoS LUN samples are translated to their LUN, and a sample with no mapping produces no
        // result.
        if (elemType == ElementType.VOLUME) {
            Long volId = topologySvc.getVolByQosVol(clusterId, sample.getId());
            if (volId == null) {
                return;
            }
            objId = volId;
        } else if (QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
            Long lunId = topologySvc.getLunByQosLun(clusterId, sample.getId());
            if (lunId == null) {
                return;
            }
            objId = lunId;
        }
        // Finally add to result(adding once to reduce the locks)
        List<StaticThresholdResult> rsltList = Lists.newArrayList();
        for (Threshold threshold : thresholds) {
            float[] breach = thresholdBreach(threshold, sample);
            if (breach != null) {
                rsltList.add(getThresholdResult(threshold.copy(breach[1]), breach[0], elemType, objId, false,
                        false, sample.getTime()));
            }
        }
        rsltList = removeWarningsIfNeeded(rsltList);
        if (!rsltList.isEmpty()) {
            addRsltToResults(time, clusterId, Collections.singletonList(rsltList));
        }
    }

    /**
     * Removes, in place, each WARNING whose object type, object id, stat type and time match a
     * CRITICAL in the same list, and returns that same list. For example, [WARNING latency vol 5,
     * CRITICAL latency vol 5] becomes [CRITICAL]. The inner loop breaks right after iter.remove,
     * before the outer iterator moves on.
     */
    private List<StaticThresholdResult> removeWarningsIfNeeded(List<StaticThresholdResult> rsltList) {
        Iterator<StaticThresholdResult> iter = rsltList.iterator();
        while (iter.hasNext()) {
            StaticThresholdResult r = iter.next();
            if (r.getThresholdLevel().equals(Notification.Level.WARNING)) {
                for (StaticThresholdResult nr : rsltList) {
                    if (nr.getObjectType().equals(r.getObjectType())
                            && nr.getObjectId() == r.getObjectId() && nr.getStatType().equals(r.getStatType())
                            && nr.getTime() == r.getTime()
                            && nr.getThresholdLevel().equals(Notification.Level.CRITICAL)) {
                        iter.remove();
                        break;
                    }
                }
            }
        }
        return rsltList;
    }

    /**
     * This method creates threshold results.
     *
     * @param threshold   : threshold set for comparison
     * @param isPrimary   : primary threshold
     * @param currentValue: current value
     * @param elemType    : element type
     * @param objId       : object Id
     * @param isCombo     : combination
     * @param isQos       : QOS
     * @param time        : timestamp value
     * @return : static threshold result
     */
    private StaticThresholdResult getThresholdResult(final Threshold threshold, final boolean isPrimary,
                                                     final Float currentValue, final ElementType elemType,
                                                     final Long objId, final boolean isCombo, final boolean isQos,
                                                     final Long time) {
        // Value and level come from the threshold passed in, which callers pass as a copy holding
        // the computed limit.
        float thresholdValue = threshold.getSeverityValue();
        Notification.Level thresholdLevel = threshold.getSeverityLevel();
        // The QOS result type tells areAllThresoldsSatisfied to ignore holder entries and count
        // only the policy group entry.
        AnalysisThresholdResult.ResultType resultType = isQos ? AnalysisThresholdResult.ResultType.QOS
                : AnalysisThresholdResult.ResultType.STATIC;
        return new StaticThresholdResult(objId, elemType, threshold.getStatType(), currentValue, thresholdValue,
                thresholdLevel, threshold.getId(), threshold.getPolicyId(), isCombo, isPrimary, time, resultType);
    }

    private StaticThresholdResult getThresholdResult(final Threshold threshold, final Float currentValue,
                                                     final ElementType elemType, final Long objId, final boolean isCombo,
                                                     final boolean isQos, final Long time) {
        // Takes isPrimary from the threshold itself; the longer overload is used directly when the
        // primary flag must be forced, as for QoS policy group results.
        return getThresholdResult(threshold, threshold.isPrimary(), currentValue, elemType, objId, isCombo, isQos,
                time);
    }

    /**
     * This method returns list of thresholds for a policy.
     *
     * @param clazz  : class
     * @param policy : threshold policy
     * @param <E>    : Enum parameter extending Enum class
     * @return : list of thresholds for the policy
     */
    @SuppressWarnings("unchecked")
    private <E extends Enum<E>> List<Threshold> getThresholdsFromPolicy(final Class<E> clazz,
                                                                        final ThresholdPolicy policy) {
        List<Threshold> thresholds = Lists.newArrayList();
        // The sample's element type is normalized: QoS workloads become VOLUME or LUN, the LIF
        // subtypes become LIF, and FCP and network ports become PORT, so that thresholds defined
        // on the general type match. An unmapped class gives null and an empty list.
        ElementType elemType = ElementType.getByStatisticsType(clazz);
        if (elemType == ElementType.QOS_VOLUME_WORKLOAD) {
            elemType = ElementType.VOLUME;
        } else if (elemType == ElementType.QOS_LUN_WORKLOAD) {
            elemType = ElementType.LUN;
        } else if (elemType == ElementType.NETWORK_LIF
                || elemType == ElementType.FCP_LIF
                || elemType == ElementType.ISCSI_LIF
                || elemType == ElementType.NVMF_FC_LIF) {
            // convert all LIF child to LIF
            elemType = ElementType.LIF;
        } else if (elemType == ElementType.FCP_PORT || elemType == ElementType.NETWORK_PORT) {
            elemType = ElementType.PORT;
        }
        for (Threshold th : policy.getThresholds()) {
            if (elemType != null && elemType.equals(th.getElementType())) {
                thresholds.add(th);
            }
        }
        return thresholds;
    }

    /**
     * This method finds the threshold policies for the given sample.
     *
     * @param clusterId : cluster id
     * @param sample    : sample
     * @param <E>       : Enum parameter extending Enum class
     * @return list of threshold policies
     */
    public <E extends Enum<E>> List<ThresholdPolicy> findPolicies(long clusterId, Sample<E> sample) {
        ObjKey objKey = null;
        List<ThresholdPolicy> policies = Lists.newArrayList();
        // QoS samples are located through the topology service; when no volume or LUN is found,
        // objKey stays null and no policies are returned.
        if (QosVolumeWorkloadStatisticType.class.equals(sample.getEnumClass())) {
            Long volId = topologySvc.getVolByQosVol(clusterId, sample.getId());
            if (volId != null) {
                objKey = new ObjKey(ElementType.VOLUME, volId);
            }
        } else if (QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
            Long lunId = topologySvc.getLunByQosLun(clusterId, sample.getId());
            if (lunId != null) {
                objKey = new ObjKey(ElementType.LUN, lunId);
            }
        } else if (AggregateStatisticType.class.equals(sample.getEnumClass())
                || AggregateHeadroomStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.AGGREGATE, sample.getId());
        } else if (NodeStatisticType.class.equals(sample.getEnumClass())
                || NodeHeadroomStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.CLUSTER_NODE, sample.getId());
        } else if (LunStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.LUN, sample.getId());
        } else if (NamespaceStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.NAMESPACE, sample.getId());
        } else if (VserverStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.VSERVER, sample.getId());
        } else if (NetworkLifStatisticType.class.equals(sample.getEnumClass())
                || FcpLifStatisticType.class.equals(sample.getEnumClass())
                || NvmfFcLifStatisticType.class.equals(sample.getEnumClass())
                || IscsiLifStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.LIF, sample.getId());
        } else if (NicStatisticType.class.equals(sample.getEnumClass())
                || FcpPortStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.PORT, sample.getId());
        } else if (ClusterStatisticType.class.equals(sample.getEnumClass())) {
            objKey = new ObjKey(ElementType.CLUSTER, sample.getId());
        }
        if (objKey != null) {
            // Inactive or missing policies come back as null from
            // getActiveThresholdPolicyByPolicyId and are skipped below.
            Set<Long> policyIds = policySvc.getPolicyIdsByObjKey(objKey);
            if (policyIds != null && !policyIds.isEmpty()) {
                for (Long pId : policyIds) {
                    ThresholdPolicy tp = policySvc.getActiveThresholdPolicyByPolicyId(pId);
                    if (tp == null) {
                        continue;
                    }
                    // Per-LUN QoS samples take only QOS-type policies; QoS volume samples keep all
                    // types.
                    if (tp.getPolicyType() != PolicyType.QOS
                            && QosLunWorkloadStatisticType.class.equals(sample.getEnumClass())) {
                        // ignore non qos policy if sample is for per-LUN QoS
                        continue;
                    }
                    // Aggregate and node policies are split by kind. A headroom sample takes only
                    // policies with a threshold whose stat type resolves in the matching headroom
                    // enum, and a plain aggregate or node sample takes the others. For a plain
                    // sample, isHeadroomPolicy always returns false, so all of its policies pass.
                    if (AggregateHeadroomStatisticType.class.equals(sample.getEnumClass())
                            || NodeHeadroomStatisticType.class.equals(sample.getEnumClass())) {
                        if (isHeadroomPolicy(tp, sample)) {
                            policies.add(tp);
                        }
                    } else if (AggregateStatisticType.class.equals(sample.getEnumClass())
                            || NodeStatisticType.class.equals(sample.getEnumClass())) {
                        if (!isHeadroomPolicy(tp, sample)) {
                            policies.add(tp);
                        }
                    } else {
                        policies.add(tp);
                    }
                }
            }
        }
        return policies;
    }

    /**
     * This method retrieves the results from the Cache.
     *
     * @param time      : timestamp value
     * @param clusterId : cluster id
     * @return : List of results
     */
    public synchronized List<List<StaticThresholdResult>> removeResults(final long time, final long clusterId) {
        // Combination breaches must be merged into results first, so they are removed and returned
        // in this same call.
        processCombinationPolicies(time, clusterId);
        HashLongObjMap<List<List<StaticThresholdResult>>> rsltByCluster = results.get(time);
        if (rsltByCluster != null) {
            // Only this cluster's entry is removed, and the time bucket is dropped once no cluster
            // remains in it.
            List<List<StaticThresholdResult>> savedRslt = rsltByCluster.remove(clusterId);
            if (rsltByCluster.isEmpty()) {
                results.remove(time);
            }
            if (savedRslt == null) {
                return Collections.emptyList();
            }

            List<List<StaticThresholdResult>> returnResults = Lists.newArrayList();
            for (List<StaticThresholdResult> resultList : savedRslt) {
                if (resultList.isEmpty()) {
                    continue;
                }
                // The whole list is judged against the policy of its first result; if that policy
                // is no longer active, the list is dropped.
                ThresholdPolicy policy = policySvc.getActiveThresholdPolicyByPolicyId(resultList.get(0).getPolicyId());
                // A list is returned only if every counted result belongs to the policy and each
                // non-empty threshold group, primary and secondary, has a match.
                if (policy == null || !areAllThresoldsSatisfied(policy.getThresholds(), resultList)) {
                    continue;
                }
                // Every result in the returned list carries the same summarized level.
                setSummarizedThresholdLevel(resultList);
                returnResults.add(resultList);
            }
            return returnResults;
        }
        return Collections.emptyList();
    }

    /**
     * This method checks and merges threshold results for combination policies.
     *
     * @param time      : timestamp value
     * @param clusterId : cluster id
     */
    private synchronized void processCombinationPolicies(final long time, final long clusterId) {
        // The cluster's combination entry is removed, so each merge happens once per time and
        // cluster.
        HashLongObjMap<HashObjObjMap<ObjKey, List<StaticThresholdResult>>> rsltByCluster = comRslt.get(time);
        if (rsltByCluster != null) {
            HashObjObjMap<ObjKey, List<StaticThresholdResult>> rsltByObj = rsltByCluster.remove(clusterId);
            if (rsltByCluster.isEmpty()) {
                comRslt.remove(time);
            }
            if (rsltByObj != null) {
                for (ObjKey objKey : rsltByObj.keySet()) {
                    List<StaticThresholdResult> rslts = rsltByObj.get(objKey);
                    // Only objects whose first stored result is primary (volume or LUN breaches)
                    // start a merge; their aggregate and node entries join as secondaries. Lists
                    // that begin with a secondary result are not returned on their own.
                    if (!rslts.isEmpty() && rslts.get(0).isPrimary()) {
                        List<ObjKey> secondaryObjs = resolveSecondary(clusterId, rslts.get(0));
                        mergeResults(time, clusterId, rslts.get(0), secondaryObjs, rsltByObj);
                    }
                }
            }
        }
    }

    /**
     * Builds one list: the primary result first, then every secondary result on the resolved
     * aggregate and node keys that carries the same policy id. It is stored even when no secondary
     * matched, and removeResults then decides whether to keep it.
     */
    private void mergeResults(long time, long clusterId, StaticThresholdResult primRslt, List<ObjKey> secondaryObjKeys,
                              Map<ObjKey, List<StaticThresholdResult>> rsltByObj) {
        List<StaticThresholdResult> rsltList = Lists.newArrayList();
        rsltList.add(primRslt);
        if (!secondaryObjKeys.isEmpty()) {
            for (ObjKey secondaryObjKey : secondaryObjKeys) {
                List<StaticThresholdResult> secRslts = rsltByObj.get(secondaryObjKey);
                if (secRslts != null) {
                    for (StaticThresholdResult secRslt : secRslts) {
                        if (primRslt.getPolicyId() == secRslt.getPolicyId()) {
                            rsltList.add(secRslt);
                        }
                    }
                }
            }
        }
        addRsltToResults(time, clusterId, Collections.singletonList(rsltList));
    }

    /**
     * Sorts the policy's threshold ids into primary and secondary sets. Each result must match one
     * of them, otherwise the answer is false, and each non-empty set needs at least one match. For
     * primary {1} and secondary {2,3}: ids [1,3] pass, [1] fails, and [1,9] fails.
     */
    static boolean areAllThresoldsSatisfied(List<Threshold> thresholds, List<StaticThresholdResult> results) {
        HashLongSet primary = HashLongSets.newMutableSet();
        HashLongSet secondary = HashLongSets.newMutableSet();
        boolean primaryMatched = false;
        boolean secondaryMatched = false;
        for (Threshold threshold : thresholds) {
            if (threshold.isPrimary()) {
                primary.add(threshold.getId());
            } else {
                secondary.add(threshold.getId());
            }
        }
        for (StaticThresholdResult result : results) {
            if (result.getResultType() == AnalysisThresholdResult.ResultType.QOS
                    && result.getObjectType() != ElementType.QOS_POLICY_GROUP) {
                // QoS holder results would not match a threshold set alone, so only the policy
                // group entry decides a QoS list.
                continue; // Skip checking QOS policy thresholds for non policy groups
            }
            if (primary.contains(result.getThresholdId())) {
                // Matching any one threshold satisfies its whole group; the set is kept so later
                // results for that group still match.
                primaryMatched = true;
            } else if (secondary.contains(result.getThresholdId())) {
                secondaryMatched = true;
            } else {
                return false;
            }
        }
        // An empty set counts as satisfied, so a policy with only primary thresholds passes as
        // soon as one primary result matches.
        return (primary.isEmpty() || primaryMatched) && (secondary.isEmpty() || secondaryMatched);
    }

    static void setSummarizedThresholdLevel(List<StaticThresholdResult> results) {
        // The summary is CRITICAL unless any result is WARNING, and then WARNING; other levels
        // leave it unchanged. For example, [CRITICAL, WARNING] marks both as WARNING.
        Notification.Level lowestLevel = Notification.Level.CRITICAL;
        for (StaticThresholdResult result : results) {
            if (result.getThresholdLevel() == lowestLevel) {
                continue;
            } else if (result.getThresholdLevel() == Notification.Level.WARNING) {
                lowestLevel = Notification.Level.WARNING;
            }
        }
        for (StaticThresholdResult result : results) {
            result.setSummarizedThresholdLevel(lowestLevel);
        }
    }

    /**
     * This method returns the secondary object with aggregate and node ids.
     *
     * @param clusterId : cluster id
     * @param rslt      : static threshold results
     * @return : list of ObjKey
     */
    private List<ObjKey> resolveSecondary(final long clusterId, final StaticThresholdResult rslt) {
        List<ObjKey> objKeys = Lists.newArrayList();
        // LUN results are resolved through their containing volume, and the volume's aggregate and
        // node become the secondary keys. A result that is neither a volume nor a LUN leaves volId
        // at 0 for the lookups.
        long volId = 0;
        if (rslt.getObjectType().equals(ElementType.VOLUME)) {
            volId = rslt.getObjectId();
        } else if (rslt.getObjectType().equals(ElementType.LUN)) {
            long lunId = rslt.getObjectId();
            volId = topologySvc.getVolByLun(clusterId, lunId);

        }
        Long containerId = topologySvc.getAggrByVol(clusterId, volId);
        // A missing aggregate or node is logged and left out, so mergeResults then finds no
        // secondaries on that side.
        if (containerId == null) {
            LOG.error("Unable to find Aggregate by Volume ID '{}'", volId);
        } else {
            objKeys.add(new ObjKey(ElementType.AGGREGATE, containerId));
        }
        containerId = topologySvc.getNodeByVol(clusterId, volId);
        if (containerId == null) {
            LOG.error("Unable to find Node by Volume ID '{}'", volId);
        } else {
            objKeys.add(new ObjKey(ElementType.CLUSTER_NODE, containerId));
        }
        return objKeys;
    }

    /**
     * This method determines whether a threshold policy is headroom policy.
     *
     * @param policy : threshold policy
     * @param sample : sample
     * @param <E>    : Enum parameter extending Enum class
     * @return true/false for whether a threshold policy is headroom policy
     */
    private <E extends Enum<E>> boolean isHeadroomPolicy(ThresholdPolicy policy, Sample<E> sample) {
        // True when any threshold's stat type resolves in the headroom enum that matches the
        // sample's class; for any other sample class it returns false.
        if (policy != null && policy.getThresholds() != null) {
            for (Threshold threshold : policy.getThresholds()) {
                if ((AggregateHeadroomStatisticType.class.equals(sample.getEnumClass())
                        && AggregateHeadroomStatisticType.getStatisticTypeByStatType(
                        threshold.getStatType()) != -1)
                        || (NodeHeadroomStatisticType.class.equals(sample.getEnumClass())
                        && NodeHeadroomStatisticType.getStatisticTypeByStatType(
                        threshold.getStatType()) != -1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the results map itself, not a copy.
     */
    public HashLongObjMap<HashLongObjMap<List<List<StaticThresholdResult>>>> getResults() {
        return results;
    }

    /**
     * Autowires the instance of IObjTopologyService to the ThresholdPolicyFilter class.
     *
     * @param topologySvc : instance of ObjTopologyService
     */
    @Autowired
    public void setObjTopologyService(ObjTopologyService topologySvc) {
        // Injected as the concrete ObjTopologyService but held through its interface; all topology
        // lookups here depend on it.
        this.topologySvc = topologySvc;
    }

    /**
     * Autowires the instance of IThresholdPolicyService to the ThresholdPolicyFilter class.
     *
     * @param policySvc : instance of ThresholdPolicyService
     */
    @Autowired
    public void setThresholdPolicyService(ThresholdPolicyService policySvc) {
        // Supplies policy lookups by object, by id and for QoS, which are used by findPolicies,
        // the QoS pass and removeResults.
        this.policySvc = policySvc;
    }

    /**
     * configService is read only for the QoS warning percent that scales MAX_IOPS and MAX_MBPS
     * limits.
     */
    @Autowired
    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }
}

package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.topology.relationship.IpcRelationships;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.topology.relationship.ResourceRetrievalHelper;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.Topology;
import com.soltevo.narwhal.topology.TopologyBuilder;
import com.soltevo.narwhal.topology.TopologyRelationshipStrategy;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * This class implements in applying the business logic for the transfer Data Contention Analysis.
 */
@Service
@Scope("prototype")
public class IpcNvlogTransferDCContentionAnalysisStrategy extends AbstractContentionAnalysisStrategy {
    /** Bean id of this strategy. */
    public static final String BEAN_ID = "ipcNvlogTransferDCContentionAnalysisStrategy";

    private static final Logger LOG = LoggerFactory.getLogger(IpcNvlogTransferDCContentionAnalysisStrategy.class);

    /** Stat that is used for correlation. */
    private static final QosVolumeWorkloadStatisticType WORKLOAD_STAT_TYPE =
            QosVolumeWorkloadStatisticType.WRITE_DATA;

    /** Map from the node type to the resource retrieval helper. */
    private final Map<ElementType, ResourceRetrievalHelper> typeToRetrievalHelperMap = Maps.newHashMap();

    /** Reference to the relationship implementation manager bean. */
    private TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy;

    /** Reference to the QoS service center service. */
    private IQosServiceCenterService qosServiceCenterService;

    /** Reference to the QoS volume workload service. */
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    /** Reference to the contention analysis bean for this strategy. */
    private NvlogTransferDCContentionAnalysisQos contentionAnalysis;

    /** Reference to the volume performance stat service. */
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    /** C-tor. */
    public IpcNvlogTransferDCContentionAnalysisStrategy() {
        //put ElementTypes into map paired with their retrieval helper
        typeToRetrievalHelperMap.put(
                ElementType.QOS_SERVICE_CENTER,
                new ResourceRetrievalHelper() {
                    @Override
                    public IpcTopologyNode retrieveNodeById(long objId) {
                        // These helpers are created in the constructor, before the @Autowired
                        // setters run. They read the service fields on each call rather than
                        // capturing them, so they only work once injection has finished.
                        return new IpcTopologyNode(qosServiceCenterService.getQosServiceCenter(objId));
                    }
                    @Override
                    public Topology<ElementType> retrieveTopology(long objId) {
                        // The topology is rooted at the service center and expanded only through
                        // the service-center-to-workload relationship.
                        return
                                TopologyBuilder.of(topologyRelationshipStrategy)
                                        .add(IpcRelationships.QOSSERVICECENTER_TO_QOSVOLUMEWORKLOAD)
                                        .addRoot(retrieveNodeById(objId))
                                        .buildTopology();
                    }
                }
        );

        typeToRetrievalHelperMap.put(
                ElementType.QOS_VOLUME_WORKLOAD,
                new ResourceRetrievalHelper() {
                    @Override
                    public IpcTopologyNode retrieveNodeById(long objId) {
                        return new IpcTopologyNode(qosVolumeWorkloadService.getQosVolumeWorkload(objId));
                    }
                    @Override
                    public Topology<ElementType> retrieveTopology(long objId) {
                        // Workload nodes have no topology of their own here. Callers get null and
                        // must not build on it.
                        return null;
                    }
                }
        );
    }

    /**
     * Set the contentionAnalysis for this strategy.
     * @param contentionAnalysis The analysis bean for this strategy.
     */
    public void setContentionAnalysisQos(NvlogTransferDCContentionAnalysisQos contentionAnalysis) {
        this.contentionAnalysis = contentionAnalysis;
    }

    @Override
    public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(
            Long workloadUniqueId, Long elementUniqueId, IpcContentionAnalysisSourceType type, Date begin, Date end) {
        //retrieve resource
        IpcTopologyNode resource = getNodeFromId(elementUniqueId);

        //resource level correlation case
        if (workloadUniqueId.equals(elementUniqueId)) {
            return samplesToAnalysisStats(
                    resource,
                    resource.getType(),
                    getResourceStats(elementUniqueId, begin, end));
        }
        //else workload level correlation...

        //pull the clusterId off of the resource
        long clusterId = ((QosServiceCenter) resource.getElement()).getClusterId();

        //extract IPC object id for query methods
        long workloadObjId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workloadUniqueId);
        // The unique id encodes both the IPC object id and the node type. Both are decoded here so
        // the query and the result labels match.
        ElementType workloadType = IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(workloadUniqueId);

        return samplesToAnalysisStats(
                resource,
                workloadType,
                getWorkloadStats(clusterId, Collections.singleton(workloadObjId), begin, end));
    }

    @Override
    public List<IpcContentionAnalysisStatistic> retrieveCorrelatedStats(
                                                    Long elementUniqueId, List<Long> workloadUniqueIds,
                                                    IpcContentionAnalysisSourceType sourceType,
                                                    Date begin, Date end) {
        // An empty id list returns before any lookup, so no resource or cluster is fetched for
        // nothing.
        if (workloadUniqueIds.isEmpty()) {
            return Collections.emptyList();
        }

        //retrieve resource
        final IpcTopologyNode resource = getNodeFromId(elementUniqueId);

        //pull the clusterId off of the resource
        final long clusterId = ((QosServiceCenter) resource.getElement()).getClusterId();

        //partition unique ids into workloads and resource to perform query
        Set<Long> workloadIdSet = Sets.newHashSet();
        // This stays null unless the resource id was in the list. The null is what tells the later
        // step to skip adding resource stats.
        List<Sample<QosVolumeWorkloadStatisticType>> resourceStatList = null;
        ElementType workloadType = null;
        for (Long workloadId : workloadUniqueIds) {
            // If the resource's own id appears among the workload ids, it gets the summed resource
            // stats instead of a workload query. If it appears more than once, the query is
            // repeated and the last result is kept.
            if (workloadId.equals(elementUniqueId)) {
                //do not add resource id to workload stat query
                resourceStatList = getResourceStats(elementUniqueId, begin, end);
            }
            else {
                //extract IPC object id for query method
                workloadIdSet.add(IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workloadId));
                if (null == workloadType) {
                    // Only the first non-resource id sets the type. Every workload sample from the
                    // combined query is labelled with it, so all ids in one call are expected to
                    // share a type.
                    workloadType = IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(workloadId);
                }
            }
        }
        // Resource samples are added before workload samples, whatever order the ids came in.
        List<IpcContentionAnalysisStatistic> analysisStatList = Lists.newArrayList();

        if (null != resourceStatList) {
            analysisStatList.addAll(
                    samplesToAnalysisStats(
                            resource,
                            resource.getType(),
                            resourceStatList));
        }

        // If the list held only the resource id, no workload query is made and workloadType stays
        // null.
        if (!workloadIdSet.isEmpty()) {
            analysisStatList.addAll(
                    samplesToAnalysisStats(
                            resource,
                            workloadType,
                            getWorkloadStats(clusterId, workloadIdSet, begin, end)));
        }

        return analysisStatList;
    }

    /**
     * Retrieve stats owned by by the specified resource.  The sum of all child workload stats are returned.
     * @param resourceUniqueId The unique id of the resource.
     * @param begin Begin date of the stat query.
     * @param end End date of the stats query.
     * @return List of sample stats.
     */
    private List<Sample<QosVolumeWorkloadStatisticType>> getResourceStats(
            long resourceUniqueId, Date begin, Date end) {
        // The service result is keyed by the IPC object id, not the unique id, so the lookup at
        // the next step uses resourceId.
        long resourceId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(resourceUniqueId);
        //retrieve all workloads belonging to this resource
        Map<Long, Set<QosVolumeWorkload>> scIdToWorkloadMap =
                qosVolumeWorkloadService.getQosVolumeWorkloadsByQosServiceCenter(
                        Collections.singleton(resourceId), true, false);
        Set<QosVolumeWorkload> workloadSet = scIdToWorkloadMap.get(resourceId);

        // A service center with no workloads yields no samples rather than an error. The warning
        // records the object id, not the unique id.
        if (null == workloadSet || workloadSet.isEmpty()) {
            LOG.warn("No workload found for resource, id={}", resourceId);
            return Collections.emptyList();
        }

        //retrieve stats for all workloads
        Set<Long> workloadIdSet = Sets.newHashSetWithExpectedSize(workloadSet.size());
        for (QosVolumeWorkload workload : workloadSet) {
            workloadIdSet.add(workload.getObjId());
        }

        //the cluster id is taken from the first workload
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatsMap =
                qosVolumeWorkloadStatService.getPerformanceSamples(
                        workloadSet.iterator().next().getClusterId(),
                        workloadIdSet, begin, end, WORKLOAD_STAT_TYPE);

        // If the stat service returns nothing for any workload, the method warns and returns an
        // empty list instead of a series of empty sums.
        if (workloadStatsMap.isEmpty()) {
            LOG.warn("No workload stats found for any workload of the resource, id={}", resourceId);
            return Collections.emptyList();
        }

        //for each timestamp, sum all workload stats together (this will be the summed resource stat)
        Map<Long, Float> resourceStatsMap = Maps.newHashMap();
        for (List<Sample<QosVolumeWorkloadStatisticType>> statList : workloadStatsMap.values()) {
            // Workloads without samples add nothing. A timestamp appears in the result only if at
            // least one workload reported at it.
            if (statList.isEmpty()) {
                continue;
            }

            for (Sample<QosVolumeWorkloadStatisticType> stat : statList) {
                Long time = stat.getTime();
                Float wkldStat = stat.getStatistic(WORKLOAD_STAT_TYPE);
                Float resourceStat = resourceStatsMap.get(time);

                // The first sample seen at a timestamp seeds the sum, even if its value is null. A
                // later non-null value then replaces that null, because the map lookup returns
                // null again. Null values arriving after a non-null sum are skipped. Example:
                // workload A has 2.0 and workload B has 3.0 at time t, so the resource sample at t
                // is 5.0.
                if (null == resourceStat) {
                    resourceStatsMap.put(time, stat.getStatistic(WORKLOAD_STAT_TYPE));
                }
                else if (null != wkldStat) {
                    resourceStatsMap.put(time, resourceStat + wkldStat);
                }
            }
        }

        //transform the map into a list of samples
        List<Sample<QosVolumeWorkloadStatisticType>> resourceStatList =
                Lists.newArrayListWithExpectedSize(resourceStatsMap.size());
        for (Map.Entry<Long, Float> entry : resourceStatsMap.entrySet()) {
            // Each summed sample is owned by the resource object id and carries only the
            // WRITE_DATA stat.
            resourceStatList.add(new Sample<>(
                    QosVolumeWorkloadStatisticType.class,
                    resourceId,
                    entry.getKey(),
                    Collections.singletonMap(WORKLOAD_STAT_TYPE, entry.getValue())));
        }

        //sort list by its time field
        Collections.sort(resourceStatList, new Comparator<Sample<QosVolumeWorkloadStatisticType>>() {
            @Override
            public int compare(Sample<QosVolumeWorkloadStatisticType> s1, Sample<QosVolumeWorkloadStatisticType> s2) {
                return Long.compare(s1.getTime(), s2.getTime());
            }
        });

        return resourceStatList;
    }

    /**
     * Retrieve workload stats for specified workload ids.
     * @param clusterId ClusterId of the workloads.
     * @param workloadIdSet Set of workload ids.
     * @param begin Begin date of the stat query.
     * @param end End date of the stats query.
     * @return List of workload stats.
     */
    private List<Sample<QosVolumeWorkloadStatisticType>> getWorkloadStats(
            long clusterId, Set<Long> workloadIdSet, Date begin, Date end) {
        // An empty id set returns at once and never reaches the stat service.
        if (workloadIdSet.isEmpty()) {
            return Collections.emptyList();
        }

        //retrieve stats for all workloads
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatsMap =
                qosVolumeWorkloadStatService.getPerformanceSamples(
                        clusterId,
                        workloadIdSet, begin, end, WORKLOAD_STAT_TYPE);

        if (workloadStatsMap.isEmpty()) {
            return Collections.emptyList();
        }

        //collect the stats of all workloads into one list
        List<Sample<QosVolumeWorkloadStatisticType>> allStatList = Lists.newArrayList();
        // Samples are concatenated per workload in map order. The result is neither merged by time
        // nor sorted, and each sample keeps its own workload owner.
        for (List<Sample<QosVolumeWorkloadStatisticType>> statList : workloadStatsMap.values()) {
            allStatList.addAll(statList);
        }

        return allStatList;
    }

    /**
     * Extract performance samples and related information into IpcContentionAnalysisStatistics.
     * @param resource The resource that was analyzed.
     * @param entityType Type of the entity that owns the specified samples.
     * @param sampleList List of performance samples.
     * @return List of analysis statistics.
     */
    private static List<IpcContentionAnalysisStatistic> samplesToAnalysisStats(
                ITopologyNode<ElementType> resource,
                ElementType entityType,
                List<Sample<QosVolumeWorkloadStatisticType>> sampleList) {
        // Empty input gives an immutable empty list. Callers that add to the result must copy it
        // first.
        if (sampleList.isEmpty()) {
            return Collections.emptyList();
        }

        List<IpcContentionAnalysisStatistic> analysisStatList =
                Lists.newArrayListWithExpectedSize(sampleList.size());

        // Each sample becomes one statistic linked to the analyzed resource, whoever owns the
        // sample.
        for (Sample<QosVolumeWorkloadStatisticType> sample : sampleList) {
            analysisStatList.add(new IpcContentionAnalysisStatistic(
                    resource,
                    sample,
                    entityType));
        }

        return analysisStatList;
    }

    @Override
    protected ResourceRetrievalHelper getResourceRetrievalHelper(ElementType type) {
        // Only QOS_SERVICE_CENTER and QOS_VOLUME_WORKLOAD have helpers. Any other type returns
        // null.
        return typeToRetrievalHelperMap.get(type);
    }

    @Override
    protected IAbstractContentionAnalysis getContentionAnalysis() {
        // This stays null until setContentionAnalysisQos is called. That setter is not autowired,
        // so it has to be wired explicitly.
        return contentionAnalysis;
    }

    @Override
    protected Set<StatType> getBullyStat1Types(EventTargetType targetType) {
        // The bully stat is write bytes per second for every target type, matching the WRITE_DATA
        // correlation stat.
        return Collections.singleton(StatType.AVG_WRITE_BYTES_PS);
    }

    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setTopologyRelationshipStrategy(TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy) {
        this.topologyRelationshipStrategy = topologyRelationshipStrategy;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }
}

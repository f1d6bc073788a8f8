/*
 * Finds abnormal volumes in a cluster's workload samples, works out which shared resource each
 * abnormal volume is waiting on, runs contention analysis on each such resource, and turns
 * successful results into events. Callers are expected to use monitor first, then rootCauseAction
 * on the analysis objects built from its results, then invokeResultActions on that output.
 * rootCauseAction runs determineResource, which ranks resources per volume and filters the
 * ranking, and then rootCausePhase3, which groups volumes by top resource and calls the analyzer
 * chosen for that resource type. Analyzers and bully filters are picked from two maps keyed by QoS
 * center type, and timing data from every analyzer builds up in one shared PerfTrack.
 */
package com.soltevo.ipc.analyses.volume;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult.ResultType;
import com.soltevo.ipc.analyses.contention.B2BCPContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.BaseContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.IAbstractContentionAnalysis;
import com.soltevo.ipc.analyses.contention.NetworkDCContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.NvlogTransferDCContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.QosPGContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.SSDContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisConclusion;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo.TriggerState;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.dynamicanalysis.DynamicThresholdResult;
import com.soltevo.ipc.analyses.event.ContentionAnalysisEventHelper;
import com.soltevo.ipc.analyses.filters.IBullyFilteringService;
import com.soltevo.ipc.analyses.filters.IVictimFilteringService;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcTsaStrategy;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.contention.workloadresource.ResourceDetails;
import com.soltevo.narwhal.contention.workloadresource.WorkloadResourceAnalysisResult;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.util.PerfTrack;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class VolumeAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(VolumeAnalysis.class);
    /**
     * Collects performance data from the resource analysis and from every contention analyzer
     * used, across all calls; getPerformanceData hands out a copy of it.
     */
    private final PerfTrack perfTrack = new PerfTrack();

    private IClusterService clusterService;

    private VolumeResourceAnalysis volumeResourceAnalysis;
    private IAbstractContentionAnalysis baseContentionAnalysisQos;
    private IAbstractContentionAnalysis qpgContentionAnalysisQos;
    private IAbstractContentionAnalysis ndcContentionAnalysisQos;
    private IAbstractContentionAnalysis nvlogTransferDCContentionAnalysisQos;
    private IAbstractContentionAnalysis b2bcpContentionAnalysisQos;
    private IAbstractContentionAnalysis ssdContentionAnalysisQos;
    private IDynamicThresholdService dynamicThresholdService;
    private IForecastQueryService forecastQueryService;
    private IConfigService configService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    private IQosServiceCenterService qosServiceCenterService;
    private IQosPolicyGroupService qosPGService;

    private IpcTsaStrategy tsaStrategy;
    private ContentionAnalysisEventHelper contentionEventHelper;
    private IVictimFilteringService victimFilteringService;

    private IObjTopologyService objTopologyService;

    /**
     * Built once in init and read-only afterwards; maps a QoS center type to the analyzer that
     * handles it, and several types share the base analyzer.
     */
    private Map<QosServiceCenter.QosCenterType, IAbstractContentionAnalysis> caQosMap;
    /**
     * Filled by the two bully-filtering setters rather than in init, so it is populated during
     * injection; types with no entry get no bully filter.
     */
    private Map<QosServiceCenter.QosCenterType, IBullyFilteringService> bullyFilteringServiceMap = Maps.newHashMap();

    /**
     * Runs after injection; the JVM is stopped with exit code -1 if any of the five checked
     * analyzers is missing, because later dispatch through caQosMap would otherwise find no
     * analyzer.
     */
    @PostConstruct
    @SuppressFBWarnings(value = "DM_EXIT", justification = "Need to exit the web app when contention analysis initialization fails")
    public void init() {
        LOG.debug(">>>>>>>>>>>>>> POST CONSTRUCT VOLUME ANALYSIS <<<<<<<");
        if (baseContentionAnalysisQos == null) {
            LOG.error(">>>>>>>>>>>>>> CONTENTION ANALYSIS NOT INITIALIZED, TERMINATING OPM <<<<<<<");
            System.exit(-1);
        }
        if (ndcContentionAnalysisQos == null) {
            LOG.error(">>>>>>>>>>>>>> Network Delay Center CONTENTION ANALYSIS NOT INITIALIZED, TERMINATING OPM <<<<<<<");
            System.exit(-1);
        }
        if (qpgContentionAnalysisQos == null) {
            LOG.error(">>>>>>>>>>>>>> QoS Policy Group CONTENTION ANALYSIS NOT INITIALIZED, TERMINATING OPM <<<<<<<");
            System.exit(-1);
        }
        if (nvlogTransferDCContentionAnalysisQos == null) {
            LOG.error(">>>>>>>>>>>>>> Nvlog Transfer Delay Center CONTENTION ANALYSIS NOT INITIALIZED, TERMINATING OPM <<<<<<<");
            System.exit(-1);
        }
        if (ssdContentionAnalysisQos == null) {
            LOG.error(">>>>>>>>>>>>>> SSD CONTENTION ANALYSIS NOT INITIALIZED, TERMINATING OPM <<<<<<<");
            System.exit(-1);
        }

        // Every analyzer gets the same time-series strategy instance, so they all read statistics
        // the same way.
        baseContentionAnalysisQos.setTsaStrategy((ITsaStrategy) tsaStrategy);
        ndcContentionAnalysisQos.setTsaStrategy((ITsaStrategy) tsaStrategy);
        qpgContentionAnalysisQos.setTsaStrategy((ITsaStrategy) tsaStrategy);
        nvlogTransferDCContentionAnalysisQos.setTsaStrategy((ITsaStrategy) tsaStrategy);
        b2bcpContentionAnalysisQos.setTsaStrategy((ITsaStrategy) tsaStrategy);
        ssdContentionAnalysisQos.setTsaStrategy((ITsaStrategy) tsaStrategy);

        // Nine center types are registered: CPU_NBLADE, DELAY_CENTER_CLUSTER_INTERCONNECT,
        // CPU_DBLADE and DELAY_CENTER_DISK_IO share the base analyzer, and DISK_HDD has no entry
        // of its own.
        caQosMap = Maps.newHashMap();
        caQosMap.put(QosCenterType.DELAY_CENTER_NETWORK, ndcContentionAnalysisQos);
        caQosMap.put(QosCenterType.DELAY_CENTER_QOS_LIMIT, qpgContentionAnalysisQos);
        caQosMap.put(QosCenterType.CPU_NBLADE, baseContentionAnalysisQos);
        caQosMap.put(QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT, baseContentionAnalysisQos);
        caQosMap.put(QosCenterType.CPU_DBLADE, baseContentionAnalysisQos);
        caQosMap.put(QosCenterType.DELAY_CENTER_DISK_IO, baseContentionAnalysisQos);
        caQosMap.put(QosCenterType.DISK_SSD, ssdContentionAnalysisQos);
        caQosMap.put(QosCenterType.DELAY_CENTER_NVLOG_TRANSFER, nvlogTransferDCContentionAnalysisQos);
        caQosMap.put(QosCenterType.DELAY_CENTER_WAFL_SUSP_CP, b2bcpContentionAnalysisQos);

    }

    /**
     * Returns one single-element list per abnormal volume, or an empty list when there are no
     * samples, no cached volumes or no abnormal volume; the time argument is not read, and the
     * analysis time is taken from the first sample.
     */
    public List<List<AnalysisThresholdResult>> monitor(final long time, final long clusterId,
                                                       final List<Sample<QosVolumeWorkloadStatisticType>> samples) {

        // Fetched before the empty check, so the topology lookup runs even when there are no
        // samples.
        final ClusterTopology clusterTopology = objTopologyService.getClusterTopology(clusterId);

        // step 1 - retrieve volumes from the cache
        if (samples.isEmpty()) {
            return Collections.emptyList();
        }
        // All samples are taken to share one timestamp; only the first sample's time is passed on
        // as the analysis start time.
        final Date startTime = samples.get(0).getTimestamp();

        final Set<Volume> volumes = Sets.newHashSet();
        final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStats = Maps.newHashMap();
        // Each workload id maps to a list holding exactly one sample; if two samples share an id,
        // the later one replaces the earlier in the map.
        for (final Sample<QosVolumeWorkloadStatisticType> workloadSample : samples) {
            final List<Sample<QosVolumeWorkloadStatisticType>> qosVwOneSampleList = Lists.newArrayList();
            qosVwOneSampleList.add(workloadSample);
            volumeWorkloadStats.put(workloadSample.getId(), qosVwOneSampleList);
        }

        final Cache<Long, Volume> volumesMap = clusterTopology.getVolIdToVolObj();

        if (volumesMap == null || volumesMap.size() == 0) {
            LOG.warn("Could not retrieve cache VOL_ID_TO_VOL_OBJ for cluster : {}", clusterId);
            return Collections.emptyList();
        }

        // All cached volumes are candidates, not only those with a sample; constituents are
        // dropped so that FlexGroups are judged as a whole and only flexible volumes and
        // FlexGroups go to the threshold check.
        volumes.addAll(volumesMap.values());
        Set<Volume> flexVolumesAndFlexGroups = Sets.newHashSet();
        for (Volume vol : volumes) {
            // do not include Constituents
            if (vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.CONSTITUENT)) {
                continue;
            }
            flexVolumesAndFlexGroups.add(vol);
        }

        // step 3 - check the volumes against thresholds
        List<DynamicThresholdResult> abnormalVolumes;
        LOG.debug(">>>>> Running for Volumes for {}", startTime);
        // With static thresholds enabled, two threshold pairs are built, one from the config
        // getters called with false and one with true, and passed alongside the dynamic check;
        // otherwise only the dynamic thresholds apply.
        if (configService.isEnableStaticAnalysisThreshold()) {
            abnormalVolumes = dynamicThresholdService.getAbnormalVolumesByDynamicThreshold(clusterId,
                    flexVolumesAndFlexGroups, volumeWorkloadStats, startTime,
                    new VolumeStaticThreshold(configService.getRtThreshold(false), configService.getOpsThreshold(false)),
                    new VolumeStaticThreshold(configService.getRtThreshold(true), configService.getOpsThreshold(true)));
        } else {
            abnormalVolumes = dynamicThresholdService.getAbnormalVolumesByDynamicThreshold(clusterId,
                    flexVolumesAndFlexGroups, volumeWorkloadStats, startTime);
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("For Date: {}", startTime);
            for (DynamicThresholdResult t : abnormalVolumes) {
                LOG.debug("Found Abnormal Volume {}", t.getObject().getObjId());
            }
        }

        if (abnormalVolumes.isEmpty()) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("No abnormal volumes detected for cluster id {}.  Specified time: {}", clusterId,
                        startTime.toString());
            }
            return Collections.emptyList();
        }

        // Each abnormal result is wrapped in its own singleton list, so the outer list has one
        // entry per abnormal volume.
        final List<List<AnalysisThresholdResult>> dynThresholdResults = Lists.newArrayList();
        for (AnalysisThresholdResult result : abnormalVolumes) {
            dynThresholdResults.add(Collections.singletonList(result));
        }
        return dynThresholdResults;
    }

    /**
     * Runs the two root-cause phases in order: determineResource ranks resources per abnormal
     * volume, and rootCausePhase3 runs contention analysis per top resource using those rankings;
     * the epoch-millisecond time becomes the phase-3 start date.
     */
    public List<ContentionAnalysisResult> rootCauseAction(final long time, final long clusterId,
                                                          final List<AnalysisObject> analysisObjects) {

        if (LOG.isDebugEnabled()) {
            LOG.debug("Starting dynamicAnalysis.determineResource() for cluster {} at time {}", clusterId,
                    new Date(time));
        }
        final List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> phase2Results = determineResource(
                analysisObjects);

        if (LOG.isDebugEnabled()) {
            LOG.debug("Completed dynamicAnalysis.determineResource() for cluster {} at time {}", clusterId,
                    new Date(time));
            LOG.debug("Starting dynamicAnalysis.rootCausePhase3() for cluster {} at time {}", clusterId, new Date(time));
        }
        final List<ContentionAnalysisResult> dynamicAnalysisResults = rootCausePhase3(new Date(time), clusterId,
                analysisObjects, phase2Results);

        if (LOG.isDebugEnabled()) {
            LOG.debug("Completed dynamicAnalysis.rootCausePhase3() for cluster {} at time {}", clusterId, new Date(time));

        }
        return dynamicAnalysisResults;
    }

    /**
     * Returns an empty list for null or empty input; only results whose core result type is
     * DYNAMIC are passed to persistResult, and of those only SUCCESS results produce events.
     */
    public List<Event> invokeResultActions(final long clusterId, final List<ContentionAnalysisResult> analysisResults) {
        LOG.debug("Starting dynamicAnalysis.invokeResultActions() for cluster {}", clusterId);
        final List<Event> eventList = Lists.newArrayList();
        if ((analysisResults == null) || analysisResults.isEmpty()) {
            return eventList;
        }

        for (final ContentionAnalysisResult contentionResult : analysisResults) {
            // Core result must be non-null here; a result without one would throw before its type
            // is compared.
            if (contentionResult.getCoreResult().getResultType().equals(ResultType.DYNAMIC)) {
                eventList.addAll(persistResult(contentionResult));
            }
        }
        if (!eventList.isEmpty()) {
            LOG.info("Dynamic Events: {} new incidents have been generated.", eventList.size());
        }
        LOG.debug("Completed dynamicAnalysis.invokeResultActions() for cluster {}", clusterId);
        return eventList;
    }

    /**
     * Returns the volume-resource rankings that survive filterResource, or an empty list; the list
     * from volumeResourceAnalysis is filtered in place, not copied.
     */
    public List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> determineResource(
            final List<AnalysisObject> analysisObjects) {

        // Only significant DYNAMIC results are included, each volume paired with the single time
        // of its result.
        final Map<ITopologyNode<ElementType>, List<Date>> abnormalVolumeNodeMap = getAbnormalVolumesFromDynamicThresholdResults(
                analysisObjects);

        // The shared resource analyzer is given the strategy and its maps are cleared before each
        // run, so rankings from a previous call cannot leak into this one.
        volumeResourceAnalysis.setTsaStrategy((ITsaStrategy) tsaStrategy);
        volumeResourceAnalysis.clearMaps();

        final List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> volumeResourceAnalysisResults = volumeResourceAnalysis
                .analyze(abnormalVolumeNodeMap);
        // Logging reads the first ranked resource before filtering, so with debug on a result with
        // an empty ranking would throw here.
        for (final WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType> e : volumeResourceAnalysisResults) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Volume Resource Analysis found Volume {} at time {} Resource {}", e.getWorkload().getObjId(),
                        e.getTime(), e.getRankedResources().get(0));
            }
        }

        // Performance data is recorded before filtering, so it reflects the full analysis even
        // when every result is then removed.
        perfTrack.addPerformanceData(volumeResourceAnalysis.getPerformanceData());
        // Drops results without a resource, reorders or drops non-MetroCluster Nvlog picks, and
        // removes interconnect or Nvlog picks below their response-time thresholds.
        filterResource(volumeResourceAnalysisResults);
        if (volumeResourceAnalysisResults.isEmpty()) {
            return Collections.emptyList();
        } else {
            return volumeResourceAnalysisResults;
        }

    }

    /**
     * Groups trigger volumes by their top-ranked resource, picks an analyzer from that resource's
     * center type, swaps generic disk and QoS-limit resources for concrete ones, and collects
     * every result with a core result, annotated with trigger states and response times.
     */
    public List<ContentionAnalysisResult> rootCausePhase3(
            final Date startTime,
            final long clusterId,
            final List<AnalysisObject> analysisObjects,
            final List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> volumeResourceAnalysisResults) {

        final List<ContentionAnalysisResult> contentionAnalysisResults = Lists.newArrayList();

        // Keyed by the first analysis object's timestamp; later lookups use startTime, so the
        // insignificant set is only found when the two times are equal.
        final Map<Date, Set<Long>> insignificantTriggerWkldIdMap = getInsignificantTriggersFromDynamicThresholdResults(analysisObjects);
        // Volumes whose first-ranked resource is the same node end up in one list, so each
        // resource is analyzed once for all its triggers.
        final Map<IpcTopologyNode, List<IpcTopologyNode>> resourceToWorkloadsMap = combineWorkloadResourceAnalysisResults(volumeResourceAnalysisResults);

        for (final Map.Entry<IpcTopologyNode, List<IpcTopologyNode>> resourceEntry : resourceToWorkloadsMap.entrySet()) {

            final List<IpcTopologyNode> triggerVolumes = resourceEntry.getValue();

            IpcTopologyNode resource = resourceEntry.getKey();
            final StopWatch caStopWatch = new StopWatch().withCategory("opm.volumeAnalysis").withTag(
                    "opm.cluster.%s.contentionAnalysis.resourceName.%s.resourceId.%s",
                    clusterId, resource.getName(), resource.getObjId()).start();

            if (LOG.isDebugEnabled()) {
                LOG.debug("Trigger Volumes for Resource: {} Time: {}", resource.getElement().getObjId(), startTime);
                for (final IpcTopologyNode itn : triggerVolumes) {
                    LOG.debug("Participant ID {}", itn.getElement().getObjId());
                }
            }

            // The type comes from the name of the resource as ranked, before any replacement, and
            // decides both the analyzer and the later WAFL check.
            final QosServiceCenter.QosCenterType resourceType = QosServiceCenter.QosCenterType
                    .getQosServiceCenterTypeFromName(resource.getName());
            LOG.debug("Qos Center Type {}", resourceType);

            IAbstractContentionAnalysis contentionAnalysisQos = caQosMap.get(resourceType);

            // Types outside caQosMap, such as DISK_HDD, are skipped with a debug message rather
            // than failing the whole run.
            if (contentionAnalysisQos == null) {
                LOG.debug(">>> Failing, contention analysis not initialized. This resource may not be supported: {}",
                        resourceType);
                continue;
            }

            final long actualResourceId = resource.getObjId();
            // The first trigger volume decides the replacement, so for disk IO its flash type
            // picks SSD or HDD and for a QoS limit its policy group is used for all triggers on
            // this resource.
            resource = replaceResource(resource, triggerVolumes.get(0));

            // A disk-IO resource with no disk service center, or a QoS-limit resource whose volume
            // has no policy group, gives null and is skipped.
            if (resource == null) {
                continue;
            }

            // A disk-IO resource replaced by an SSD service center is analyzed with the SSD
            // analyzer instead of the base analyzer chosen from the original type; an HDD
            // replacement keeps the base analyzer.
            if ((resource.getType() == ElementType.QOS_SERVICE_CENTER)
                    && ((QosServiceCenter) resource.getElement())
                    .getQosCenterType() == QosServiceCenter.QosCenterType.DISK_SSD) {
                contentionAnalysisQos = caQosMap.get(QosServiceCenter.QosCenterType.DISK_SSD);
            }
            // Compared with the id taken before replacement to tell whether the analyzed resource
            // differs from the one ranked.
            final long replacedResourceId = resource.getObjId();

            List<ContentionAnalysisResult> contentionResultList = performContentionAnalysis(startTime, resource,
                    triggerVolumes, contentionAnalysisQos);

            for (final ContentionAnalysisResult contentionResult : contentionResultList) {
                if (contentionResult.getCoreResult() != null) {
                    contentionAnalysisResults.add(contentionResult);
                    // Trigger states are set before response times and before the actual resource
                    // id, since addActualResourceIdToTriggers only updates workloads already
                    // marked TRIGGER.
                    addTriggersToContentionAnalysisResult(contentionResult, triggerVolumes,
                            insignificantTriggerWkldIdMap.get(startTime));
                    addWorkloadResponseTimeToContentionAnalysisResult(contentionResult);
                    // Triggers record the ranked resource's id when a replacement happened, and
                    // always for the WAFL suspend-CP type, so events can point back to the
                    // resource that was ranked.
                    if (replacedResourceId != actualResourceId
                            || resourceType == QosCenterType.DELAY_CENTER_WAFL_SUSP_CP) {
                        addActualResourceIdToTriggers(contentionResult, actualResourceId);
                    }
                }
            }
            caStopWatch.stopAndLog();
            // Recorded once per resource, after all results for it have been annotated.
            perfTrack.addPerformanceData(contentionAnalysisQos.getPerformanceData());
        }

        return contentionAnalysisResults;
    }

    /**
     * Runs contention analysis on one named service center with no trigger volumes, to find
     * bullies on demand; returns null when the type has no analyzer, no service center matches,
     * the analysis returns anything but exactly one result, or that result is null or FAILED.
     */
    public ContentionAnalysisResult determineBullyWorkloads(
            final Date startTime,
            final long clusterId,
            final IpcTopologyNode node,
            final QosCenterType qosResType) {
        List<ContentionAnalysisResult> contentionResultList = Lists.newArrayList();
        ContentionAnalysisResult contentionResult = null;

        LOG.debug("DetermineBully: Resource: (" + node.getName() + ") Type: (" + node.getType().getDisplayString() + ")");
        LOG.debug("DetermineBully: Qos Center Type {}", qosResType);

        IAbstractContentionAnalysis contentionAnalysisQos = caQosMap.get(qosResType);
        if (contentionAnalysisQos == null) {
            LOG.error(">>> Failing, contention analysis not initialized. This resource may not be supported: {}",
                    qosResType);
            // will return null
            return contentionResult;
        }

        // The lookup uses the type's string form as the service-center name together with the
        // cluster id and the node's object id.
        Set<QosServiceCenter> qscList = qosServiceCenterService.getQosServiceCenterByName(qosResType.toString(),
                clusterId, node.getObjId());
        if (qscList.isEmpty()) {
            LOG.error("DetermineBully: No QoS Service Centers found for getQosServiceCenterByName");
            // will return null
            return contentionResult;
        }
        // When several centers match, only the first one the set's iterator yields is analyzed.
        QosServiceCenter qsc = qscList.iterator().next();
        IpcTopologyNode resQSC = new IpcTopologyNode(qsc);

        contentionResultList = performContentionAnalysis(startTime, resQSC, Collections.<IpcTopologyNode>emptyList(),
                contentionAnalysisQos);
        // Anything other than exactly one result, including zero, is treated as an error and gives
        // null.
        if (contentionResultList.size() != 1) {
            LOG.error("DetermineBully: More than 1 Contention Result from Analysis: analyze(), count : "
                    + contentionResultList.size());
            // will return null
            return contentionResult;
        }
        contentionResult = contentionResultList.get(0);

        // Error handling
        if (contentionResult == null || contentionResult.getResultCode() == IpcContentionAnalysisResultCode.FAILED) {
            // will return null
            return null;
        }

        // Response times are added only when there is a core result; performance data is recorded
        // in both cases after the null and FAILED checks.
        if (contentionResult.getCoreResult() != null) {
            LOG.debug("DetermineBully: Adding Bully Volumes to Result");
            addWorkloadResponseTimeToContentionAnalysisResult(contentionResult);
        }

        perfTrack.addPerformanceData(contentionAnalysisQos.getPerformanceData());
        return contentionResult;
    }

    /**
     * Only a non-null SUCCESS result is turned into events through the event helper; anything else
     * gives an empty list.
     */
    public List<Event> persistResult(final ContentionAnalysisResult result) {
        if ((result != null) && (result.getResultCode() == IpcContentionAnalysisResultCode.SUCCESS)) {
            return contentionEventHelper.createEvent(result);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Runs the analyzer on one resource, either over all workloads at once or, with phase-3
     * filtering on, over victims plus bullies fed in batches until an analysis finds a bully; the
     * filtered path returns one combined result, which is null when no batch succeeded.
     */
    public List<ContentionAnalysisResult> performContentionAnalysis(
            final Date startTime,
            final IpcTopologyNode resource,
            final List<IpcTopologyNode> triggerVolumes,
            final IAbstractContentionAnalysis contentionAnalysisQos) {

        final QosServiceCenter.QosCenterType qosCenterType = QosServiceCenter.QosCenterType
                .getQosServiceCenterTypeFromName(resource.getName());

        // Policy groups, network delay centers and WAFL suspend-CP centers are analyzed directly
        // with no bully or victim filtering, whatever the configuration.
        if ((ElementType.QOS_POLICY_GROUP == resource.getType())
                || ((ElementType.QOS_SERVICE_CENTER == resource.getType())
                && (QosServiceCenter.QosCenterType.DELAY_CENTER_NETWORK == qosCenterType || (QosServiceCenter.QosCenterType.DELAY_CENTER_WAFL_SUSP_CP == qosCenterType)))) {
            return contentionAnalysisQos
                    .analyze(new IpcContentionAnalysisResource(resource), startTime, triggerVolumes, null);
        }

        if (configService.isPhase3FilteringEnabled()) {
            ContentionAnalysisResult combinedContentionResult = null;
            // The bully and victim services take a set of service-center ids and return lists
            // keyed by id, so this single-id set gets back a map whose only relevant key is this
            // resource's id.
            Set<Long> ids = new HashSet<Long>();
            ids.add(resource.getObjId());

            // The filter is chosen by the center type parsed from the resource name: Nvlog
            // transfer uses the write-data filter, and the disk, CPU and interconnect types share
            // the other one.
            IBullyFilteringService bullyFilteringService = bullyFilteringServiceMap.get(QosCenterType.getQosServiceCenterTypeFromName(resource.getName()));
            Map<Long, List<QosVolumeWorkload>> filteredPotentialBulliesMap = bullyFilteringService.getFilteredBullyQosVolumeWorkloadsByQosServiceCenter(ids,
                    true, startTime,
                    configService.getMaximumNumberOfBulliesToAnalyze());

            Set<Long> triggerIds = Sets.newHashSet();
            for (IpcTopologyNode volume : triggerVolumes) {
                triggerIds.add(volume.getElement().getObjId());
            }

            Map<Long, QosVolumeWorkload> victimsMap = null;
            int maxVictims = configService.getMaximumNumberOfVictimsToAnalyze();
            // When there are more triggers than the victim limit, the victim service chooses up to
            // that many workloads for the resource; otherwise the workloads of all trigger volumes
            // are used. For example, with a limit of 10, 25 triggers use the filtered victims and
            // 8 triggers use all 8 workloads.
            if (triggerIds.size() > maxVictims) {
                // Number of triggers can be large - so fetch the top N victims
                Map<Long, List<QosVolumeWorkload>> filteredPotentialVictimsMap = victimFilteringService.getFilteredVictimQosVolumeWorkloadsByQosServiceCenter(
                        ids, startTime,
                        maxVictims);
                victimsMap = Maps.newHashMap();
                List<QosVolumeWorkload> filteredVictims = filteredPotentialVictimsMap.get(resource.getObjId());
                for (QosVolumeWorkload victim : filteredVictims) {
                    victimsMap.put(victim.getObjId(), victim);
                }
            } else {
                // Number of triggers is small -- fetch all victims
                victimsMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(triggerIds);
            }

            // Victims go into the workload list only here, so only the first batch carries them;
            // the list is replaced after each analysis.
            List<IpcTopologyNode> filteredWorkloads = Lists.newArrayList();
            // ADD VICTIMS
            for (Map.Entry<Long, QosVolumeWorkload> entry : victimsMap.entrySet()) {
                filteredWorkloads.add(new IpcTopologyNode(entry.getValue()));
            }

            if (filteredPotentialBulliesMap.get(resource.getObjId()).size() < 1) {
                LOG.warn("The number of potential bullies returned is < 1. Bullies will not be found for this incident.");
            }
            // An empty bully list means the loop never runs, no analysis happens and the method
            // returns a single null.
            Iterator<QosVolumeWorkload> iter = filteredPotentialBulliesMap.get(resource.getObjId()).iterator();
            int count = 0;
            boolean runAnalysis = false;
            // Must be positive, since the batch check takes count modulo this value and a zero
            // would throw ArithmeticException.
            int numberOfBulliesPerIteration = configService.getNumberOfBulliesToAnalyzePerIteration();
            while (iter.hasNext()) {
                // ADD BULLIES N PER ITERATION
                filteredWorkloads.add(new IpcTopologyNode(iter.next()));
                count++;
                runAnalysis = true;
                // Analysis runs each time a full batch is collected; for example, with 3 per batch
                // and 7 bullies it runs after the 3rd and 6th bully, and the next branch runs it
                // for the 7th.
                if (count % numberOfBulliesPerIteration == 0) {
                    ContentionAnalysisResult contentionResult = contentionAnalysisQos
                            .analyze(new IpcContentionAnalysisResource(resource), startTime, triggerVolumes,
                                    filteredWorkloads).get(0);
                    // Only successful batches are merged; the first success becomes the result and
                    // later ones add their workload objects to it.
                    if (contentionResult.getResultCode() == IpcContentionAnalysisResultCode.SUCCESS) {
                        combinedContentionResult = combineContentionAnalysisResult(contentionResult,
                                combinedContentionResult);
                    }
                    // The list is reset so the next batch holds only new bullies; runAnalysis goes
                    // back to false until another bully is added.
                    filteredWorkloads = Lists.newArrayList();
                    runAnalysis = false;
                    // If we found a bully, don't add more
                    if (bullyFound(contentionResult.getConclusion())) {
                        break;
                    } else {
                        LOG.debug("Bullies not found in iteration {}\n   Analysis time               : {}\n   Resource in contention name : {}\n   Resource in contention id   : {}", count / numberOfBulliesPerIteration, startTime, resource.getName(), resource.getObjId());
                    }
                } else if (!iter.hasNext() && runAnalysis) {
                    // analyze last set of bullies that didn't meet
                    // numberOfBulliesPerIteration
                    ContentionAnalysisResult contentionResult = contentionAnalysisQos
                            .analyze(new IpcContentionAnalysisResource(resource), startTime, triggerVolumes,
                                    filteredWorkloads).get(0);
                    if (contentionResult.getResultCode() == IpcContentionAnalysisResultCode.SUCCESS) {
                        combinedContentionResult = combineContentionAnalysisResult(contentionResult,
                                combinedContentionResult);
                    }
                    filteredWorkloads = Lists.newArrayList();
                    // If we found a bully, don't add more
                    if (bullyFound(contentionResult.getConclusion())) {
                        break;
                    } else {
                        LOG.debug("Bullies not found in last iteration \n   Analysis time               : {}\n   Resource in contention name : {}\n   Resource in contention id   : {}", startTime, resource.getName(), resource.getObjId());
                    }
                }
            }
            // The combined result, possibly null, is wrapped so callers get the same list shape as
            // the unfiltered path.
            return Collections.singletonList(combinedContentionResult);
        } else {
            return contentionAnalysisQos
                    .analyze(new IpcContentionAnalysisResource(resource), startTime, triggerVolumes, null);
        }
    }

    /**
     * Mutates and returns the first successful result: later results only add their contending
     * workload objects to it, and their conclusion and other fields are not merged.
     */
    private ContentionAnalysisResult combineContentionAnalysisResult(
            final ContentionAnalysisResult source,
            final ContentionAnalysisResult target) {
        ContentionAnalysisResult targetResult = target;
        if (targetResult == null) {
            // create new result
            targetResult = source;
        } else {
            // add bullies to existing result
            targetResult.getCoreResult().getContendingInfo()
                    .addWorkLoadObjects(source.getCoreResult().getContendingInfo().getWorkLoadObjects());
        }
        return targetResult;
    }

    /**
     * Any conclusion other than the two no-driver cases and victims-only counts as a bully found,
     * including a null conclusion.
     */
    private boolean bullyFound(final ContentionAnalysisConclusion conclusion) {
        return conclusion != ContentionAnalysisConclusion.NO_DRIVER_OR_VICTIM
                && conclusion != ContentionAnalysisConclusion.NO_DRIVER_OR_VICTIM_OR_HISTORY
                && conclusion != ContentionAnalysisConclusion.VICTIMS_ONLY;
    }

    /**
     * Groups workloads by their first-ranked resource; results with no ranked resource are
     * skipped, and workloads keep the order of the input list.
     */
    public static Map<IpcTopologyNode, List<IpcTopologyNode>> combineWorkloadResourceAnalysisResults(
            final List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> workloadResourceAnalysisResults) {

        final Map<IpcTopologyNode, List<IpcTopologyNode>> resourceToWorkloadsMap = Maps.newHashMap();

        for (final WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType> result : workloadResourceAnalysisResults) {
            if (result.getRankedResources().isEmpty()) {
                continue;
            }
            // Only the top resource matters here; lower-ranked resources in each result are
            // ignored.
            final IpcTopologyNode highestRankedResource = (IpcTopologyNode) result.getRankedResources().get(0);
            final IpcTopologyNode workload = (IpcTopologyNode) result.getWorkload();
            List<IpcTopologyNode> workloads = resourceToWorkloadsMap.get(highestRankedResource);

            if (workloads == null) {
                workloads = Lists.newArrayList();
                resourceToWorkloadsMap.put(highestRankedResource, workloads);
            }
            workloads.add(workload);
        }
        return resourceToWorkloadsMap;
    }

    /**
     * Marks the workloads in a result that belong to trigger volumes as TRIGGER and those in the
     * insignificant set as INSIGNIFICANT_TRIGGER; does nothing when the result has no contending
     * info.
     */
    void addTriggersToContentionAnalysisResult(final ContentionAnalysisResult contentionAnalysisResult,
                                               final List<IpcTopologyNode> triggerVolumes,
                                               final Set<Long> insignificantTriggerWkldIds) {
        if (contentionAnalysisResult.getCoreResult().getContendingInfo() == null) {
            return;
        }

        // Trigger volume ids are turned into QoS workload ids, since result workloads are keyed by
        // the workload node's object id.
        final Map<Long, Long> volumeIdToQosWkldIdMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(
                ElementUtils.getNodeObjIds(triggerVolumes));

        Map<Long, IpcCoreContentionResults> analysisResultWorkloadMap = Maps.newHashMap();
        for (final IpcCoreContentionResults workload : contentionAnalysisResult.getCoreResult().getContendingInfo()
                .getWorkLoadObjects()) {
            final Long wkldId = workload.getElementResource().getTopologyNode().getObjId();
            analysisResultWorkloadMap.put(wkldId, workload);
        }
        // Order matters: the insignificant pass runs second, so a workload present in both sets
        // ends up INSIGNIFICANT_TRIGGER.
        setTriggerState(volumeIdToQosWkldIdMap.values(), analysisResultWorkloadMap, IpcWorkloadInfo.TriggerState.TRIGGER);
        setTriggerState(insignificantTriggerWkldIds, analysisResultWorkloadMap,
                IpcWorkloadInfo.TriggerState.INSIGNIFICANT_TRIGGER);
    }


    /**
     * Writes the ranked resource's id only into workloads already marked TRIGGER, so it must run
     * after addTriggersToContentionAnalysisResult.
     */
    private static void addActualResourceIdToTriggers(final ContentionAnalysisResult contentionAnalysisResult,
                                                      final long actualResourceId) {
        if (contentionAnalysisResult.getCoreResult().getContendingInfo() == null) {
            return;
        }

        for (final IpcCoreContentionResults workload : contentionAnalysisResult.getCoreResult().getContendingInfo().getWorkLoadObjects()) {
            final IpcWorkloadInfo workloadInfo = workload.getWorkLoadInfo();

            if (workloadInfo.getTriggerState() == IpcWorkloadInfo.TriggerState.TRIGGER) {
                workloadInfo.setActualResourceId(actualResourceId);
            }
        }
    }

    /**
     * A null id collection is a no-op, and ids with no matching workload in the result are
     * ignored.
     */
    private static void setTriggerState(final Collection<Long> allWorkloadIds,
                                        final Map<Long, IpcCoreContentionResults> analysisResultWorkloadMap,
                                        final TriggerState triggerState) {
        if (allWorkloadIds == null) {
            return;
        }
        for (final Long wkldId : allWorkloadIds) {
            final IpcCoreContentionResults workloadResult = analysisResultWorkloadMap.get(wkldId);
            if (workloadResult != null) {
                workloadResult.getWorkLoadInfo().setTriggerState(triggerState);
            }
        }
    }

    /**
     * For each user-defined workload in the result, compares the latency at the result's end time
     * with the forecast band and attaches the comparison as an average-latency stat; workloads
     * with no forecast, no full band or no latency sample get nothing.
     */
    void addWorkloadResponseTimeToContentionAnalysisResult(final ContentionAnalysisResult contentionAnalysisResult) {
        if (contentionAnalysisResult.getCoreResult().getContendingInfo() == null) {
            return;
        }

        // The forecast is looked up at the end time aligned using the stat period in milliseconds,
        // for example 5 minutes giving 300000 ms, while the latency sample is read at the
        // unaligned end time.
        final Date statTime = contentionAnalysisResult.getCoreResult().getEndTime();
        final Date alignedTime = new Date(DateUtil.alignToTheNextClockTime(statTime.getTime(),
                TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins())));

        for (final IpcCoreContentionResults result : contentionAnalysisResult.getCoreResult().getContendingInfo()
                .getWorkLoadObjects()) {
            final QosVolumeWorkload qosWkld = result.getElementResource().getTopologyNode()
                    .getElement(QosVolumeWorkload.class);
            // Workloads that are not user-defined get no response-time stats.
            if (!qosWkld.isUserDefinedWorkload()) {
                continue;
            }
            final Long wkldId = qosWkld.getObjId();

            final IpcStatResults statResults = new IpcStatResults(StatType.AVG_LATENCY_MICROSEC_PER_OP);
            final Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = forecastQueryService
                    .getForecastsFromCacheOrDB(Collections.singleton(wkldId), alignedTime, alignedTime);
            final List<Sample<ForecastStatisticType>> forecastList = forecastMap.get(wkldId);
            if ((forecastList == null) || forecastList.isEmpty()) {
                LOG.debug("No forecast retrieved for workload {}", wkldId);
                continue;
            }
            final Sample<ForecastStatisticType> forecast = forecastList.get(0);
            // All three forecast values must be present, otherwise the workload is skipped and the
            // new stat object is discarded.
            if ((forecast.getStatistic(ForecastStatisticType.RT_PREDICTED) != null)
                    && (forecast.getStatistic(ForecastStatisticType.RT_LOWER_BOUND) != null)
                    && (forecast.getStatistic(ForecastStatisticType.RT_UPPER_BOUND) != null)) {
                statResults.setForecastStatisticValue((forecast.getStatistic(ForecastStatisticType.RT_PREDICTED)));
                statResults.setLowerThreshold(forecast.getStatistic(ForecastStatisticType.RT_LOWER_BOUND));
                statResults.setUpperThreshold(forecast.getStatistic(ForecastStatisticType.RT_UPPER_BOUND));

                // Requests one latency sample for this workload starting at the end time, using
                // the cluster id from the workload itself.
                final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statMap = qosVolumeWorkloadStatService
                        .getPerformanceSamples(Long.valueOf(qosWkld.getClusterId()), Collections.singleton(wkldId),
                                statTime, 1, QosVolumeWorkloadStatisticType.LATENCY);
                final List<Sample<QosVolumeWorkloadStatisticType>> statList = statMap.get(wkldId);
                if ((statList == null) || statList.isEmpty()) {
                    continue;
                }

                final Sample<QosVolumeWorkloadStatisticType> stat = statList.get(0);
                if (stat.getStatistic(QosVolumeWorkloadStatisticType.LATENCY) == null) {
                    continue;
                }
                statResults.setCurrentStatisticValue(stat
                        .getStatistic(QosVolumeWorkloadStatisticType.LATENCY));
                // Values equal to a bound count as normal; for example, with band 200 to 800, a
                // latency of 900 is abnormal high and 800 is normal.
                if (statResults.getCurrentStatisticValue() > statResults.getUpperThreshold()) {
                    statResults.setAbnormalHighDynState();
                } else if (statResults.getCurrentStatisticValue() < statResults.getLowerThreshold()) {
                    statResults.setAbnormalLowDynState();
                } else {
                    statResults.setNormalDynState();
                }

                // Signed distance from the prediction; for example, current 900 and predicted 600
                // give 300, and a value below the prediction gives a negative change.
                final Float absChangeStatisticValue = statResults.getCurrentStatisticValue()
                        - statResults.getForecastStatisticValue();
                statResults.setAbsChangeStatisticValue(absChangeStatisticValue);
                // The helper gets current, predicted, upper and lower values with the flag false;
                // its result is stored on the stat as given.
                final Float dynamicRangeChange = TsaUtils.determineDynamicRangeChange(
                        statResults.getCurrentStatisticValue(), statResults.getForecastStatisticValue(),
                        statResults.getUpperThreshold(), statResults.getLowerThreshold(), false);

                statResults.setDynamicRangeChange(dynamicRangeChange);
                result.getWorkLoadInfo().addStatResults(statResults);
            }
        }

        // Only decides whether to log: the method returns as soon as any workload has an
        // average-latency stat, and the debug message is written only when none has one.
        for (final IpcCoreContentionResults result : contentionAnalysisResult.getCoreResult().getContendingInfo()
                .getWorkLoadObjects()) {
            final List<IpcStatResults> list = result.getWorkLoadInfo().getStatResults();
            for (final IpcStatResults r : list) {
                if (r.getStatisticName().equals(StatType.AVG_LATENCY_MICROSEC_PER_OP)) {
                    return;
                }
            }
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug("The following Analysis Result does not have any Response Time to persist: \n{}",
                    contentionAnalysisResult.toString());
        }
    }

    /**
     * Edits the list in place through its iterator: results with no ranked resource are removed, a
     * non-MetroCluster Nvlog top pick is swapped for an abnormal next resource or removed, and
     * interconnect or Nvlog top picks are removed unless their current value is above the
     * configured threshold.
     */
    void filterResource(
            final List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> analysisResults) {

        if ((analysisResults == null) || analysisResults.isEmpty()) {
            return;
        }

        // Both thresholds are read once before the loop and applied to every result.
        final long clusterInterconnectRtThreshold = configService.getClusterInterconnectRtThreshold();
        final long nvlogTransferRtThreshold = configService.getNvlogTransferRtThreshold();

        final Iterator<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> iter = analysisResults
                .iterator();

        while (iter.hasNext()) {
            WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType> result = iter.next();

            // filter out results that do not contain a resource
            List<ITopologyNode<ElementType>> rankedResources = result.getRankedResources();
            if (rankedResources.isEmpty()) {
                iter.remove();
                continue;
            }

            // filter out Nvlog Transfer resource if the cluster is not a MetroCluster
            ITopologyNode<ElementType> topResource = rankedResources.get(0);
            // Each ranked resource is taken to wrap a QoS service center; the cast and element
            // lookup depend on that.
            QosServiceCenter topServiceCenter = ((IpcTopologyNode) topResource).getElement(QosServiceCenter.class);
            // The cluster is looked up only when Nvlog transfer is the top pick, since that type
            // is only kept on a MetroCluster.
            if (topServiceCenter.getQosCenterType() == QosCenterType.DELAY_CENTER_NVLOG_TRANSFER) {
                Cluster cluster = clusterService.getCluster(topServiceCenter.getClusterId());
                if (!cluster.isMetrocluster()) {
                    LOG.warn(
                            "Cluster {} is not a MCC, but DELAY_CENTER_NVLOG_TRANSFER {} was identified as the most abnormal resource.",
                            cluster.getObjId(), topServiceCenter.getObjId());

                    // replace top resource with next if available
                    if (rankedResources.size() > 1) {
                        // The second-ranked resource replaces Nvlog only if it is not Nvlog too
                        // and the result marks it abnormal.
                        ITopologyNode<ElementType> nextResource = rankedResources.get(1);
                        QosServiceCenter nextServiceCenter = ((IpcTopologyNode) nextResource)
                                .getElement(QosServiceCenter.class);
                        // there's only Nvlog left -- remove this result
                        if (nextServiceCenter.getQosCenterType() == QosCenterType.DELAY_CENTER_NVLOG_TRANSFER) {
                            iter.remove();
                            continue;
                        }

                        // ensure the next resource is also in an abnormal state
                        boolean isAbnormal = false;
                        for (ResourceDetails<QosWorkloadResourceDetailStatisticType, ElementType> analyzedResource : result.getAnalyzedResources()) {
                            // Matching is by reference, so the analyzed-resource entry must hold
                            // the same node object as the ranked list; an unmatched node counts as
                            // not abnormal.
                            if (analyzedResource.getResource() == nextResource) {
                                isAbnormal = analyzedResource.isAbnormal();
                                break;
                            }
                        }
                        // next resource is not in an abnormal state -- remove
                        // this result
                        if (!isAbnormal) {
                            iter.remove();
                            continue;
                        }

                        // move next resource to first in the list -- move
                        // current resource to second
                        result.setRankedResource(0, nextResource);
                        // The first two entries are swapped; for example, a ranking of Nvlog then
                        // CPU_DBLADE becomes CPU_DBLADE then Nvlog, and later checks use
                        // CPU_DBLADE.
                        result.setRankedResource(1, topResource);
                        topResource = nextResource;
                        topServiceCenter = ((IpcTopologyNode) nextResource).getElement(QosServiceCenter.class);
                    } else {
                        // no other resource to fall back to -- remove this result
                        iter.remove();
                        continue;
                    }
                }
            }

            // check the current response time of the top resource against its threshold
            long threshold;
            // After any swap this is the type of the current top resource, so a swapped-in
            // interconnect center still gets its threshold check.
            QosCenterType type = topServiceCenter.getQosCenterType();
            if (type == QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT) {
                threshold = clusterInterconnectRtThreshold;
            } else if (type == QosCenterType.DELAY_CENTER_NVLOG_TRANSFER) {
                threshold = nvlogTransferRtThreshold;
            } else {
                // Other center types are kept with no response-time check.
                continue;
            }

            // find the details of the top resource
            for (ResourceDetails<QosWorkloadResourceDetailStatisticType, ElementType> resourceDetail : result.getAnalyzedResources()) {
                // If no analyzed entry matches the top resource, the result is kept.
                if (resourceDetail.getResource() == topResource) {
                    // remove this result when the current value is missing
                    // or not above its threshold
                    Float curValue = resourceDetail.getCurrentValue();
                    // A missing value, or one at or below the threshold, removes the result; for
                    // example, with a threshold of 500, a value of 420 or 500 is removed and 501
                    // is kept.
                    if ((curValue == null) || (curValue <= threshold)) {
                        iter.remove();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Turns a generic disk-IO resource into the SSD or HDD service center of the trigger volume,
     * and a QoS-limit resource into the volume's policy group; other resources are returned
     * unchanged, and null means no concrete replacement was found.
     */
    IpcTopologyNode replaceResource(final IpcTopologyNode rankedResource, final IpcTopologyNode trigger) {
        IpcTopologyNode node = null;

        final String topResourceName = rankedResource.getName();
        // Types are matched by their presence in the resource name, so the trigger's element must
        // be a Volume for these two branches.
        if (QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO.isInName(topResourceName)) {
            final Volume volume = (Volume) trigger.getElement();

            // The flash check on the trigger volume decides between the SSD and HDD disk service
            // centers.
            final boolean isAllFlash = objTopologyService.isVolumeOnAllFlash(volume);
            final QosServiceCenter diskServiceCenter;

            if (isAllFlash) {
                diskServiceCenter = qosServiceCenterService.getDiskSSDServiceCenterForVolume(volume);
            } else {
                diskServiceCenter = qosServiceCenterService.getDiskHDDServiceCenterForVolume(volume);
            }
            if (diskServiceCenter != null) {
                node = new IpcTopologyNode(diskServiceCenter);
            }

        } else if (QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT.isInName(topResourceName)) {
            // A volume without a policy group id skips the lookup and leaves the result null,
            // which the caller treats as a skip.
            final Volume volume = (Volume) trigger.getElement();

            QosPolicyGroup pg = null;
            if (volume.getQosPolicyGroupId() != null) {
                pg = qosPGService.getPolicyGroup(volume.getQosPolicyGroupId());
            }

            if (pg != null) {
                LOG.debug(">>> CONVERTING QOS LIMIT TO QOS POLICY GROUP: {}", pg.getObjId());
                node = new IpcTopologyNode(pg);
            } else {
                LOG.warn("Policy group not found for trigger volume, volumeName={} volumeObjId={}", volume.getName(),
                        volume.getObjId());
            }
        } else {
            // Any other resource type is analyzed as ranked.
            node = rankedResource;
        }
        return node;
    }

    /**
     * Builds the volume-to-times map for the resource analysis from significant DYNAMIC results;
     * only the first result of each list is read, and a volume seen twice keeps the later time.
     */
    private static Map<ITopologyNode<ElementType>, List<Date>> getAbnormalVolumesFromDynamicThresholdResults(
            final List<AnalysisObject> analysisObjects) {
        if ((analysisObjects == null) || analysisObjects.isEmpty()) {
            return Collections.emptyMap();
        }

        final Map<ITopologyNode<ElementType>, List<Date>> abnormalVolumeMap = Maps.newHashMap();
        for (final AnalysisObject analysisObject : analysisObjects) {
            for (final List<AnalysisThresholdResult> analysisThresholdResults : analysisObject.getAnalysisResults()) {
                if (analysisThresholdResults.isEmpty()) {
                    continue;
                }
                // The first entry of a DYNAMIC list is taken to be a DynamicThresholdResult
                // holding a Volume; the casts depend on that.
                if (analysisThresholdResults.get(0).getResultType().equals(ResultType.DYNAMIC)) {
                    final Volume volume = (Volume) ((DynamicThresholdResult) analysisThresholdResults.get(0))
                            .getObject();
                    if (!((DynamicThresholdResult) analysisThresholdResults.get(0)).isInSignifcant()) {
                        // Each volume gets a one-element time list built from its result's time.
                        abnormalVolumeMap.put(new IpcTopologyNode(volume),
                                Collections.singletonList(new Date(analysisThresholdResults.get(0).getTime())));
                    }
                }
            }
        }
        return abnormalVolumeMap;
    }

    /**
     * Collects the QoS workload ids of volumes whose DYNAMIC result is insignificant, under a
     * single key: the timestamp of the first analysis object.
     */
    private Map<Date, Set<Long>> getInsignificantTriggersFromDynamicThresholdResults(
            final List<AnalysisObject> analysisObjects) {
        if ((analysisObjects == null) || analysisObjects.isEmpty()) {
            return Collections.emptyMap();
        }

        final Map<Date, Set<Long>> insignificantWorkloadsMap = Maps.newHashMap();
        final Set<Long> insignificantTriggerVolumes = Sets.newHashSet();
        // One timestamp is used for all objects, so insignificant volumes from objects with other
        // timestamps are filed under the first object's time.
        final Date time = new Date(analysisObjects.get(0).getTimestamp());

        for (final AnalysisObject analysisObject : analysisObjects) {
            for (final List<AnalysisThresholdResult> analysisThresholdResults : analysisObject.getAnalysisResults()) {
                if (analysisThresholdResults.isEmpty()) {
                    continue;
                }
                if (analysisThresholdResults.get(0).getResultType().equals(ResultType.DYNAMIC)) {
                    final AnalysisThresholdResult dynThresholdResult = analysisThresholdResults.get(0);
                    final Volume volume = (Volume) ((DynamicThresholdResult) dynThresholdResult).getObject();
                    if (((DynamicThresholdResult) dynThresholdResult).isInSignifcant()) {
                        insignificantTriggerVolumes.add(Long.valueOf(volume.getObjId()));
                    }
                }
            }
        }

        // Volumes with no workload id in the returned map are dropped from the set.
        final Map<Long, Long> volumeIdToWkldIdMap = qosVolumeWorkloadService
                .getQosVolumeWorkloadIdsByVolumeIds(insignificantTriggerVolumes);

        final Set<Long> wkldIds = Sets.newHashSet();
        for (final Long volId : insignificantTriggerVolumes) {
            final Long wkldId = volumeIdToWkldIdMap.get(volId);
            if (wkldId != null) {
                wkldIds.add(wkldId);
            }
        }
        // The map always has exactly one entry here, possibly with an empty set.
        insignificantWorkloadsMap.put(time, wkldIds);
        return insignificantWorkloadsMap;
    }

    /**
     * Returns a copy so callers cannot change the accumulated data.
     */
    public PerfTrack getPerformanceData() {
        return perfTrack.copy();
    }

    @Autowired
    public void setClusterService(final IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setVolumeResourceAnalysis(final VolumeResourceAnalysis volumeResourceAnalysis) {
        this.volumeResourceAnalysis = volumeResourceAnalysis;
    }

    @Autowired
    public void setDynamicThresholdService(final IDynamicThresholdService dynamicThresholdService) {
        this.dynamicThresholdService = dynamicThresholdService;
    }

    @Autowired
    public void setBaseContentionAnalysisQos(
            @Qualifier("baseContentionAnalysisQos") final BaseContentionAnalysisQos contentionAnalysisQos) {
        LOG.debug(">>>>>>>>>>>>>> AUTOWIRED BASECONTENTIONANALYSISQOS <<<<<<<");
        baseContentionAnalysisQos = contentionAnalysisQos;
    }

    @Autowired
    public void setNetworkDCContentionAnalysisQos(final NetworkDCContentionAnalysisQos contentionAnalysisQos) {
        LOG.debug(">>>>>>>>>>>>>> AUTOWIRED Network DC CONTENTIONANALYSISQOS <<<<<<<");
        ndcContentionAnalysisQos = contentionAnalysisQos;
    }

    @Autowired
    public void setB2BCPContentionAnalysisQos(final B2BCPContentionAnalysisQos contentionAnalysisQos) {
        LOG.debug(">>>>>>>>>>>>>> AUTOWIRED B2B CP CONTENTIONANALYSISQOS <<<<<<<");
        b2bcpContentionAnalysisQos = contentionAnalysisQos;
    }

    @Autowired
    public void setQosPGCContentionAnalysisQos(
            final QosPGContentionAnalysisQos contentionAnalysisQos) {
        LOG.debug(">>>>>>>>>>>>>> AUTOWIRED QoS Policy Group CONTENTIONANALYSISQOS <<<<<<<");
        qpgContentionAnalysisQos = contentionAnalysisQos;
    }

    @Autowired
    public void setNvlogTransferDCContentionAnalysisQos(
            final NvlogTransferDCContentionAnalysisQos contentionAnalysisQos) {
        LOG.debug(">>>>>>>>>>>>>> AUTOWIRED Nvlog Transfer DC CONTENTIONANALYSISQOS <<<<<<<");
        nvlogTransferDCContentionAnalysisQos = contentionAnalysisQos;
    }

    @Autowired
    public void setSSDContentionAnalysisQos(@Qualifier("ssdContentionAnalysisQos")
                                            final SSDContentionAnalysisQos contentionAnalysisQos) {
        LOG.debug(">>>>>>>>>>>>>> AUTOWIRED SSD CONTENTIONANALYSISQOS <<<<<<<");
        ssdContentionAnalysisQos = contentionAnalysisQos;
    }

    @Autowired
    public void setForecastQueryService(final IForecastQueryService forecastQueryService) {
        this.forecastQueryService = forecastQueryService;
    }

    @Autowired
    public void setConfigService(final IConfigService configService) {
        this.configService = configService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(final IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(
            final IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }

    @Autowired
    public void setIpcTsaStrategy(final IpcTsaStrategy strat) {
        tsaStrategy = strat;
    }

    @Autowired
    public void setQosServiceCenterService(final IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    @Autowired
    public void setQosPolicyGroupService(final IQosPolicyGroupService qosPGService) {
        this.qosPGService = qosPGService;
    }

    /**
     * One filtering service handles the CPU, interconnect, disk-IO, HDD and SSD types; these map
     * entries are what the phase-3 path in performContentionAnalysis looks up.
     */
    @Autowired
    public void setBullyFilteringService(
            @Qualifier("bullyFilteringService") final IBullyFilteringService bullyFilteringService) {
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.CPU_NBLADE, bullyFilteringService);
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT,
                bullyFilteringService);
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.CPU_DBLADE, bullyFilteringService);
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO, bullyFilteringService);
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.DISK_HDD, bullyFilteringService);
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.DISK_SSD, bullyFilteringService);
    }

    /**
     * Nvlog transfer resources use a separate write-data bully filter instead of the shared one.
     */
    @Autowired
    public void setWriteDataBullyFilteringService(
            @Qualifier("writeDataBullyFilteringService") final IBullyFilteringService writeDataBullyFilteringService) {
        bullyFilteringServiceMap.put(QosServiceCenter.QosCenterType.DELAY_CENTER_NVLOG_TRANSFER,
                writeDataBullyFilteringService);
    }

    @Autowired
    public void setVictimFilteringService(final IVictimFilteringService victimFilteringService) {
        this.victimFilteringService = victimFilteringService;
    }

    @Autowired
    public void setContentionEventHelper(final ContentionAnalysisEventHelper contentionEventHelper) {
        this.contentionEventHelper = contentionEventHelper;
    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }
}

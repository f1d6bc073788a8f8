/*
 * Builds the per-cluster dashboard summaries, object counts and top-n workload lists that the UI
 * shows. getClusterCurrentSummary handles each cluster in turn. It reads the cluster's status,
 * builds banner messages about a stopped collection service or a long historical poll, and then
 * fills the summary from the single statistics sample taken at the last successful collection,
 * together with event severities. The event severities come from eventService grouped by stat
 * category and element type. setClusterSeverityLevel routes each one to its own summary field, and
 * the highest level becomes the cluster's overall state. getTopNWorkloads merges the top volumes
 * and LUNs, drops any volume that holds a listed LUN, then sorts and truncates the result.
 */
package com.soltevo.ipc.ui.server.rest.service.cluster;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AcquisitionUnitStatusUtil;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatUtil;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.notification.Notification.Level;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.EventService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.resourcestatus.BannerNotificationService;
import com.soltevo.ipc.services.resourcestatus.ClusterStatus;
import com.soltevo.ipc.services.statistics.service.IClusterStatService;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterObjectCount;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSummary;
import com.soltevo.ipc.ui.server.rest.cluster.managedobjects.ResourceSingleMetricState;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceEventSummaryService;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.ocf.rest.common.templates.TextTemplate;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose collaborators are all field-injected. The methods keep no state
 * between calls apart from these injected services.
 */
@Service
public class ClusterSummaryService implements IClusterSummaryService {
    private static final Logger LOG = LoggerFactory.getLogger(ClusterSummaryService.class);

    @Autowired
    private INodeService               nodeService;

    @Autowired
    private IVserverService            vserverService;

    @Autowired
    private IAggregateService          aggregateService;

    @Autowired
    private IQosVolumeWorkloadService  qosVolumeService;

    @Autowired
    private ILunService                lunService;

    @Autowired
    private ILifService                lifService;

    @Autowired
    private IPortService               portService;

    /**
     * Source of each cluster's ClusterStatus. A null status makes getClusterCurrentSummary return
     * a summary that holds only the cluster id.
     */
    @Autowired
    private BannerNotificationService  bannerNotificationService;

    /**
     * Supplies the event cycle time, which sets the length of the look-back window for event
     * counts and severities. It also supplies the severity and event lookups grouped by stat
     * category.
     */
    @Autowired
    private EventService               eventService;

    @Autowired
    private ResourceEventSummaryService       resourceEventSummaryService;

    @Autowired
    private IClusterStatService               clusterStatService;

    @Autowired
    private IAcquisitionInfoService           acquisitionInfoService;

    /**
     * Provides the two hour thresholds that getClusterHistoricalCollectionStatus uses: one for how
     * far back to look for acquisitions, and one for how old historical data must be before a
     * banner appears.
     */
    @Autowired
    private IConfigService                    configService;

    @Autowired
    private ICriticalResourcesService         criticalResourceService;

    /**
     * Used only to set the used-headroom supported flag when converting metrics in the
     * USED_HEADROOM category.
     */
    @Autowired
    private ResourceDetailService             resourceDetailService;

   /**
    * Resource bundle base name for the localized banner message templates.
    */
   private static final String   I18N_BASENAME = "i18n/common/common";


    /**
     * Every cluster in the set gets an entry keyed by its objId, whichever path it takes, so two
     * clusters that share an objId leave only the later one. There are three outcomes: a bare
     * summary when the status is missing; messages only when no successful collection has happened
     * yet; otherwise stats and events, or just events when collection isn't running.
     */
    @Override
    public Map<Long, ClusterSummary> getClusterCurrentSummary(Set<Cluster> clusters) {
        Map<Long, ClusterSummary> clusterSummaryMap = new HashMap<>(clusters.size());
        // Checked once before the loop, so all clusters in one call see the same running state.
        boolean collectionRunning = AcquisitionUnitStatusUtil.isAcquisitionUnitRunning();
        for (Cluster cluster : clusters) {
            long clusterId = cluster.getObjId();
            ClusterStatus clusterStatus = bannerNotificationService.getClusterStatus(clusterId);
            if (clusterStatus == null) {
                LOG.warn("Unable to find cluster status for clusterId: {}", clusterId);
                clusterSummaryMap.put(clusterId, new ClusterSummary(clusterId));
                continue;
            }
            // Returns a mutable ArrayList, so the historical messages can be appended to it. The
            // historical list may be an immutable empty list, which is why the append goes this
            // way round.
            List<TextTemplate> clusterStatusMessages = buildClusterStatusMessages(clusterStatus, collectionRunning);

            List<TextTemplate> historicalPollMessages = getClusterHistoricalCollectionStatus(clusterStatus);

            if(!historicalPollMessages.isEmpty())
            {
                clusterStatusMessages.addAll(historicalPollMessages);
            }

            long lastSuccessfulCollectionTime = clusterStatus.getLastSuccessfulCollectionTime();
            // -1 marks a cluster with no successful performance acquisition yet. Its summary
            // carries only banner messages, and the banner count is left unset when there are
            // none.
            if (lastSuccessfulCollectionTime == -1) {
                LOG.warn("The cluster {} is yet to undergo a successfull perf acquisition. Until then dashboard will not show any summarized stats info.",
                        cluster.getName());
                ClusterSummary clusterSummary = new ClusterSummary(clusterId);
                if (!clusterStatusMessages.isEmpty()) {
                    clusterSummary.setClusterStatusMessages(clusterStatusMessages)
                            .setNumOfBannerStatus(clusterStatusMessages.size());
                }
                clusterSummaryMap.put(clusterId, clusterSummary);
                continue;
            }
            // Start and end are the same instant, the last successful collection, so the
            // statistics query targets the single sample stored for that time.
            Date startTime = new Date(lastSuccessfulCollectionTime);
            Date endTime = startTime;
            Date endEventTime = new Date();
            // The event window ends now and reaches back one event cycle. For example, a cycle
            // time of 3,600,000 gives the 3,600,000 ms before now.
            Date startEventTime = new Date(endEventTime.getTime() - eventService.getEventCycleTime());
            ResourceEventSummary clusterEventSummary = resourceEventSummaryService.getClusterEventCountSummary(cluster, startEventTime, endEventTime);
            ClusterSummary clusterSummary = null;
            // With collection stopped, statistics are skipped and only the event severities and
            // counts are filled in. The stopped-service banner built earlier explains the missing
            // numbers.
            if (!collectionRunning) {
                LOG.warn("Ocieau service is not running.");
                clusterSummary = new ClusterSummary(clusterId);
                setClusterEventSummary(clusterId, clusterEventSummary, clusterSummary);
            }
            else {
                clusterSummary = getSummaryForTimeRange(clusterId, startTime, endTime, clusterStatus, clusterEventSummary);
            }

            // Unlike the -1 path, the messages and their count are set even when the list is
            // empty, so the count can be 0 here.
            clusterSummary.setClusterStatusMessages(clusterStatusMessages).setNumOfBannerStatus(
                    clusterStatusMessages.size());
            clusterSummaryMap.put(clusterId, clusterSummary);
        }
        return clusterSummaryMap;
    }

    /**
     * Looks at acquisitions whose message was received within the last N hours, where N comes from
     * the first config value, and treats the last element of that list as the latest. If that
     * acquisition is historical and its own time is older than now minus M hours, where M comes
     * from the second config value, one informational banner is returned. For example, with M =
     * 24, a historical acquisition stamped 30 hours ago yields the banner, while one stamped 10
     * hours ago yields nothing.
     */
    private List<TextTemplate> getClusterHistoricalCollectionStatus(ClusterStatus clusterStatus) {
        int historicalPollTakesLongerThanHoursConfig = configService.getDisplayBannerWhenHistoricalPollTakesLongerThanHours();
        Calendar startTime = Calendar.getInstance();
        // Adding a negative number of hours moves the calendar back from now to the start of the
        // receive-time window.
        startTime.add(Calendar.HOUR_OF_DAY, - historicalPollTakesLongerThanHoursConfig);
        List<AcquisitionInfo> acqInfoList = acquisitionInfoService.getAcquisitionInfoByMsgRcvTime(clusterStatus.getObjId(), startTime.getTime(), new Date());
        if(acqInfoList == null || acqInfoList.isEmpty())
        {
            // Immutable empty list. Callers only test it or read from it.
            return Collections.emptyList();
        }
        List<TextTemplate> status = Lists.newArrayList();
        AcquisitionInfo lastAcqInfo = acqInfoList.get(acqInfoList.size() - 1);
        int historicalPollCollectsMoreThanHoursConfig = configService.getDisplayBannerWhenHistoricalPollCollectsMoreThanHours();
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, - historicalPollCollectsMoreThanHoursConfig);
        // after() is strict, so data stamped exactly at the threshold does not raise the banner.
        if (lastAcqInfo.getIsHistorical() && time.getTime().after(new Date(lastAcqInfo.getTime())))
        {
            // The template receives the hour threshold as its first argument and the cluster
            // display name as its second.
            String msg = MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "CLUSTER_HISTORICAL_POLL_COLLECTING_LOTS_OF_DATA"),
                    historicalPollCollectsMoreThanHoursConfig, clusterStatus.getDisplayName());
            status.add(new TextTemplate(msg, ResourceSeverityState.INFORMATIONAL));
        }
        return status;
    }

    /**
     * Queries statistics for a one-element id set and reads only the first sample. Each metric is
     * copied only when it is non-null, so missing statistics leave the ClusterSummary defaults in
     * place. A null map or an empty sample list gives a summary with event data only.
     */
    @Override
    public ClusterSummary getSummaryForTimeRange(final long clusterId, final Date startTime, final Date endTime, final ClusterStatus clusterStatus,
            final ResourceEventSummary clusterEventSummary) {
        ClusterSummary clusterSummary = new ClusterSummary(clusterId);
        Set<Long> clusterIds = new HashSet<>();
        clusterIds.add(clusterId);
        Map<Long, List<Sample<ClusterStatisticType>>> clusterSampleMap = clusterStatService.getSamples(clusterIds, startTime, endTime);
        if (clusterSampleMap != null) {
            List<Sample<ClusterStatisticType>> samples = clusterSampleMap.get(clusterId);
            if (samples != null && !samples.isEmpty()) {
                // there will only be one stat
                Sample<ClusterStatisticType> sample = samples.get(0);
                // set the top level status box values
                if (sample.getStatistic(ClusterStatisticType.IOPS) != null) {
                    clusterSummary.setIops(sample.getStatistic(ClusterStatisticType.IOPS));
                }

                if (sample.getStatistic(ClusterStatisticType.THROUGHPUT) != null) {
                    // Throughput arrives in kilobytes and is stored as megabytes per second
                    // through the Unit conversion.
                    clusterSummary.setMbps(Unit.convert(sample.getStatistic(ClusterStatisticType.THROUGHPUT), Unit.KILOBYTE, Unit.MEGABYTE));
                }

                if (sample.getStatistic(ClusterStatisticType.MAX_NODE_UTILIZATION) != null) {
                    clusterSummary.setCpuUtilization(sample.getStatistic(ClusterStatisticType.MAX_NODE_UTILIZATION));
                }

                if (sample.getStatistic(ClusterStatisticType.MAX_AGGREGATE_UTILIZATION) != null) {
                    clusterSummary.setDiskUtilization(sample.getStatistic(ClusterStatisticType.MAX_AGGREGATE_UTILIZATION));
                }

                if (sample.getStatistic(ClusterStatisticType.NODE_USED_HEADROOM) != null) {
                    clusterSummary.setNodeUsedHeadroom(sample.getStatistic(ClusterStatisticType.NODE_USED_HEADROOM));
                }

                if (sample.getStatistic(ClusterStatisticType.AGGREGATE_USED_HEADROOM) != null) {
                    clusterSummary.setAggregateUsedHeadroom(sample.getStatistic(ClusterStatisticType.AGGREGATE_USED_HEADROOM));
                }
            }
        }

        // Runs even when no sample was found, so the severity states and event counts are always
        // filled in.
        setClusterEventSummary(clusterId, clusterEventSummary, clusterSummary);

        return clusterSummary;
    }

    /**
     * Takes the maximum severity across every category and element-type entry as the cluster
     * state, and routes each entry's translated level to its own field. It uses its own now-based
     * window rather than the one behind clusterEventSummary, and it dereferences
     * clusterEventSummary, so that argument must be non-null. An empty severity map leaves the
     * cluster state at the translation of NONE.
     */
    private void setClusterEventSummary(final long clusterId, final ResourceEventSummary clusterEventSummary, final ClusterSummary clusterSummary) {
        long endTimeinMilliseconds = new Date().getTime();
        long startTimeinMilliseconds = endTimeinMilliseconds - eventService.getEventCycleTime();
        Notification.Level clusterSeverityLevel = Notification.Level.NONE;
        Map<StatCategory, Map<ElementType, Level>> severitySummary = eventService.getElementTypeSeverityLevelByStatCatgory(clusterId, startTimeinMilliseconds, endTimeinMilliseconds);
        Notification.Level elementSeverityLevel = Notification.Level.NONE;
        ResourceSeverityState elementSeverity = null;

        for (Entry<StatCategory, Map<ElementType, Level>> statCategoryEntry : severitySummary.entrySet()) {

            for (Entry<ElementType, Level> elementTypeEntry : statCategoryEntry.getValue().entrySet()) {
                elementSeverityLevel = elementTypeEntry.getValue();
                // A running maximum, so the order in which the map is iterated does not change the
                // cluster's overall state.
                clusterSeverityLevel = Level.getMaxSeverityLevel(clusterSeverityLevel, elementSeverityLevel);
                elementSeverity = ResourceSeverityState.translateEventNotificationLevel(elementSeverityLevel);
                setClusterSeverityLevel(clusterSummary, statCategoryEntry.getKey(), elementTypeEntry.getKey(), elementSeverity);
            }
        }

        // Critical and warning counts come from the separately computed event summary, not from
        // the severity map above.
        clusterSummary.setNumOfCriticalStatus(clusterEventSummary.getNumberOfCriticalEvents());
        clusterSummary.setNumOfWarningStatus(clusterEventSummary.getNumberOfWarningEvents());
        clusterSummary.setClusterSeverityState(ResourceSeverityState.translateEventNotificationLevel(clusterSeverityLevel));

    }

    /**
     * Package-private router from a (stat category, element type) pair to one ClusterSummary
     * severity field. Pairs not listed here, such as LUN under IOPS, are ignored without error. A
     * null category throws because equals is called on it.
     */
    void setClusterSeverityLevel(ClusterSummary clusterSummary, StatCategory statCategory, ElementType elementType, ResourceSeverityState resourceSeverityState) {
        if (statCategory.equals(StatCategory.LATENCY)) {
            if (elementType.equals(ElementType.VOLUME)) {
                clusterSummary.setVolumeLatencySeverityState(resourceSeverityState);
            } else if (elementType.equals(ElementType.VSERVER)) {
                clusterSummary.setSvmLatencySeverityState(resourceSeverityState);
            } else if (elementType.equals(ElementType.LUN)) {
                clusterSummary.setLunLatencySeverityState(resourceSeverityState);
            }
        } else if (statCategory.equals(StatCategory.IOPS)) {
            if (elementType.equals(ElementType.CLUSTER_NODE)) {
                clusterSummary.setNodeOpsSeverityState(resourceSeverityState);
            } else if (elementType.equals(ElementType.VSERVER)) {
                clusterSummary.setSvmOpsSeverityState(resourceSeverityState);
            }
        } else if (statCategory.equals(StatCategory.THROUGHPUT)) {
            if (elementType.equals(ElementType.CLUSTER_NODE)) {
                clusterSummary.setNodeMbpsSeverityState(resourceSeverityState);
            } else if (elementType.equals(ElementType.VSERVER)) {
                clusterSummary.setSvmMbpsSeverityState(resourceSeverityState);
            }
        } else if (statCategory.equals(StatCategory.UTILIZATION)) {
            if (elementType.equals(ElementType.AGGREGATE)) {
                clusterSummary.setAggregateUtilSeverityState(resourceSeverityState);
            } else if (elementType.equals(ElementType.CLUSTER_NODE)) {
                clusterSummary.setCpuUtilSeverityState(resourceSeverityState);
            }
        } else if (statCategory.equals(StatCategory.USED_HEADROOM) || statCategory.equals(StatCategory.USED_HEADROOM_NO_INTERNAL_WORKLOADS)) {
            if (elementType.equals(ElementType.AGGREGATE)) {
                clusterSummary.setAggregateUsedHeadroomSeverityState(resourceSeverityState);
            } else if (elementType.equals(ElementType.CLUSTER_NODE)) {
                clusterSummary.setNodeUsedHeadroomSeverityState(resourceSeverityState);
            }
        }
    }

    /**
     * Returns a mutable list that is empty while the collection service is running and holds one
     * message when it is not. Callers append further messages to it.
     */
    private List<TextTemplate> buildClusterStatusMessages(ClusterStatus clusterStatus, boolean collectionServiceRunning) {
        List<TextTemplate> clusterStatusMessages = new ArrayList<>();

        // if the collection service is not running, construct a status message to show at cluster level.
        if (!collectionServiceRunning) {
            // The cluster display name is substituted into the localized template.
            String collectionServiceNotRunningMessage = MessageFormat.format(
                    LoadBundle.getBundleValue(I18N_BASENAME, "CLUSTER_COLLECTION_SERVICE_NOT_RUNNING"), clusterStatus.getDisplayName());
            clusterStatusMessages.add(new TextTemplate(collectionServiceNotRunningMessage));
        }

        return clusterStatusMessages;
    }

    /**
     * Seven independent counts, one service call each, all scoped to the cluster id. Volumes are
     * counted as live QoS volume workloads, and LIFs exclude management LIFs.
     */
    public ClusterObjectCount getClusterObjectCount(long clusterId) {
        ClusterObjectCount clusterObjectCount = new ClusterObjectCount();
        clusterObjectCount.setNodes(nodeService.getNodeCountByCluster(clusterId));
        clusterObjectCount.setSvms(vserverService.getVserverCountByCluster(clusterId));
        clusterObjectCount.setAggregates(aggregateService.getAggregateCountByCluster(clusterId));
        clusterObjectCount.setVolumes(qosVolumeService.getLiveQosVolumeWorkloadsCountByClusterId(clusterId, false));
        clusterObjectCount.setLuns(lunService.getLunCountByCluster(clusterId));
        clusterObjectCount.setLifs(lifService.getNonManagementLifCountByCluster(clusterId));
        clusterObjectCount.setPorts(portService.getPortCountByCluster(clusterId));
        return clusterObjectCount;
    }

    /**
     * Fetches up to limit volumes and up to limit LUNs, merges them, sorts by metric value and
     * returns at most limit entries. For example, with limit 5, five volumes and five LUNs, where
     * two volumes hold listed LUNs, 8 entries are merged and the first 5 after sorting are
     * returned. Events are not looked up for these entries.
     */
    @Override
    public List<ResourceSingleMetricState> getTopNWorkloads(Date fromTime, Date toTime, long clusterId, AttributeType sortType, SortOrder sortOrder, int limit) {

        List<StatisticsMetric> topNVolumes = criticalResourceService.getTopNVolumes(fromTime, toTime, clusterId, sortType, sortOrder, limit);
        List<StatisticsMetric> topNLuns = criticalResourceService.getTopNLuns(fromTime, toTime, clusterId, sortType, sortOrder, limit);

        // Drop volumes that contain one of the top-n luns
        if (!topNLuns.isEmpty()) {
            // Each listed LUN's volume id is matched against the volume metrics' resource ids.
            // Matching volumes are removed so that a workload is not shown twice.
            Set<Long> lunIds = topNLuns.stream().map(l -> l.getResourceId()).collect(Collectors.toSet());
            Map<Long, Lun> lunsMap = lunService.getLuns(lunIds);
            lunsMap.forEach((objid, lun) -> topNVolumes.removeIf(e -> e.getResourceId().longValue() == lun.getVolumeId()));
        }

        // Derived from the sort attribute. Since events are skipped here, it only decides whether
        // the used-headroom supported flag is set.
        StatCategory category = StatUtil.getStatTypeFromAttribute(sortType).statCategory();

        List<ResourceSingleMetricState> volResources = convertAndDetermineStatusForSingleMetric(topNVolumes, clusterId, category, ElementType.VOLUME, false);
        List<ResourceSingleMetricState> lunResources = convertAndDetermineStatusForSingleMetric(topNLuns, clusterId, category, ElementType.LUN, false);

        List<ResourceSingleMetricState> allResources = new ArrayList<ResourceSingleMetricState>();
        allResources.addAll(volResources);
        allResources.addAll(lunResources);

        // sort in desired order
        Collections.sort(allResources, new Comparator<ResourceSingleMetricState>() {
            @Override
            public int compare(ResourceSingleMetricState e1, ResourceSingleMetricState e2) {
                if (sortOrder == SortOrder.ASC) {
                    return Float.compare(e1.getMetricValue(), e2.getMetricValue());
                }
                else {
                    return Float.compare(e2.getMetricValue(), e1.getMetricValue());
                }
            }
        });

        // Returns a view backed by allResources rather than a separate list. A negative limit
        // makes subList throw.
        return allResources.subList(0, Math.min(limit, allResources.size()));
    }

    /**
     * Public variant that always includes the event lookup for each resource.
     */
    @Override
    public List<ResourceSingleMetricState> convertAndDetermineStatusForSingleMetric(List<StatisticsMetric> statMetricList, long clusterId, StatCategory category, ElementType elementType) {
        return convertAndDetermineStatusForSingleMetric(statMetricList, clusterId, category, elementType, true);
    }

    /**
     * Builds one ResourceSingleMetricState per metric, in input order. When includeEvent is set,
     * only events in the given category count: the state becomes their highest level and their ids
     * are collected. If there are no events in that category, the state stays unset and the id
     * list stays empty.
     */
    private List<ResourceSingleMetricState> convertAndDetermineStatusForSingleMetric(List<StatisticsMetric> statMetricList, long clusterId, StatCategory category, ElementType elementType, boolean includeEvent) {
        List<ResourceSingleMetricState> resourceMetricList = new ArrayList<ResourceSingleMetricState>();
        ResourceSingleMetricState resource;
        for (StatisticsMetric s : statMetricList) {
            resource = new ResourceSingleMetricState();
            List<Long> eventIds = new ArrayList<Long>();
            resource.setEventIds(eventIds);

            if (includeEvent) {
                Notification.Level objectLevel = Notification.Level.NONE;
                Map<StatCategory, List<EventOccurrence>> elementEvents = eventService.getEventsByStatCategory(clusterId, elementType, s.getResourceId(), 0, 0);

                List<EventOccurrence> eventList = elementEvents.get(category);

                if (eventList != null) {
                    for (EventOccurrence event : eventList) {
                        Level eventLevel = event.getNotificationLevel();
                        // A strict comparison of numeric level values, so a later event replaces
                        // the current level only when it is higher. For example, values 2, 3, 3
                        // end at the first event with value 3.
                        objectLevel = ((objectLevel.getNotificationLevelValue() < eventLevel
                                .getNotificationLevelValue())) ? eventLevel : objectLevel;
                        eventIds.add(event.getId());
                    }
                    resource.setState(ResourceSeverityState.translateEventNotificationLevel(objectLevel));
                }
            }
            // Only the exact USED_HEADROOM category sets the supported flag;
            // USED_HEADROOM_NO_INTERNAL_WORKLOADS does not. The check is repeated for each metric
            // with the same cluster id.
            if (category.equals(StatCategory.USED_HEADROOM)) {
                resource.setSupported(resourceDetailService.isUsedHeadroomSupported(clusterId));
            }
            resource.setResourceType(elementType);
            resource.setName(s.getResourceName());
            resource.setObjid(s.getResourceId());
            resource.setResourceKey(s.getResourceKey());
            resource.setMetricValue(s.getStatistic());
            resourceMetricList.add(resource);
        }

        return resourceMetricList;
    }

}

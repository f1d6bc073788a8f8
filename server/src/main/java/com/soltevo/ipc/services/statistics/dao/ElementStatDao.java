/*
 * Fetches performance statistics for sets of object ids and returns them as per-object Sample<E>
 * lists. The subclass fetchers supply either raw sample measurements or summaries, and
 * StatisticUtils converts those into samples limited to the requested statistic types. For raw
 * samples and summaries, addNullsAndZeroes then fills gaps. It resolves each id to its element
 * through the injected resource service that matches the statistic enum. It loads acquisition info
 * for the element's cluster, which is cached while consecutive ids share a cluster. It then works
 * out a start time, an end time and an offset, and asks StatisticUtils for a null- and zero-filled
 * series. Spring must inject the services before init runs, and every call reads them.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.analysis.forecast.service.ForecastQueryService;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.common.dao.SpringEjbDao;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.IDsAttrsService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INamespaceService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import jakarta.annotation.PostConstruct;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Base for one statistic family. Subclasses implement the four fetchers that return raw
 * SampleInfo<M> or Summary<M> lists keyed by object id. E is the enum of statistic types those
 * measurements are converted into, and its class also decides which service resolves an id during
 * gap filling.
 */
@Repository
public abstract class ElementStatDao<M, E extends Enum<E> & IStatisticType<E>> extends SpringEjbDao
    implements BeanFactoryAware {

    /**
     * Logs an error before each fetch failure is rethrown, and logs at info level when an enum
     * type has no element lookup.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ElementStatDao.class);

    @Autowired
    private INodeService nodeService;

    @Autowired
    private ILunService lunService;

    @Autowired
    private INamespaceService nameSpaceService;

    @Autowired
    private IDiskService diskService;

    @Autowired
    private IVolumeService volumeService;

    /**
     * Used for three things: volume workload lookups, forecast lookups, and the parent workload
     * behind node relationships and resource details when creation time is computed.
     */
    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IQosLunWorkloadService qosLunWorkloadService;

    @Autowired
    private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;

    @Autowired
    private IQosServiceCenterService qosServiceCenterService;

    @Autowired
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;

    /**
     * Resolves ids for the vserver type, the per-vserver LIF types and the CIFS and NFS protocol
     * types.
     */
    @Autowired
    private IVserverService vServerService;

    @Autowired
    private ForecastQueryService forecastQueryService;

    /**
     * Supplies the per-cluster acquisition times that anchor the start of gap-filled series.
     */
    @Autowired
    private IAcquisitionInfoService acquisitionInfoService;

    @Autowired
    private IConfigService configService;

    /**
     * Supplies the last polling interval change time and the full polling interval history, both
     * read for every object during gap filling.
     */
    @Autowired
    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    /**
     * Gives the polling offset of a non-FS cluster's datasource for raw sample filling.
     */
    @Autowired
    private IDsAttrsService dsAttrsService;

    /**
     * Resolves ids for the cluster statistic type and is also asked for each object's cluster to
     * read its FS flag and datasource id.
     */
    @Autowired
    private IClusterService clusterService;

    @Autowired
    private IChangeEventService changeEventService;

    @Autowired
    private IAggregateService aggregateService;

    /**
     * Resolves network and iSCSI LIFs through one lookup, and FCP and NVMf FC LIFs through their
     * own.
     */
    @Autowired
    private ILifService lifService;

    /**
     * Resolves FCP ports and network ports, the latter for the NIC statistic type.
     */
    @Autowired
    private IPortService portService;

    /**
     * Protected, so subclasses can read the factory that Spring passes to setBeanFactory.
     */
    protected BeanFactory beanFactory;

    /**
     * Start-time offset passed to StatisticUtils when filling summaries, in place of the
     * datasource polling offset used for raw samples.
     */
    private static final int NUMBER_OF_MIN_BETWEEN_SUMMARIES = 60;

    /**
     * Raw measurements per object id between fromTime and toTime, not limited to a cluster, used
     * when no cluster id is given. The result must not be null because callers read its size and
     * entries, and an id missing from it is treated as having no data.
     */
    protected abstract Map<Long, List<SampleInfo<M>>> getSamples(Set<Long> ids,
        Date fromTime, Date toTime) throws Exception;

    /**
     * Same as the overload above, but limited to the given cluster; chosen whenever a non-null
     * cluster id is passed.
     */
    protected abstract Map<Long, List<SampleInfo<M>>> getSamples(Long clusterId,
        Set<Long> ids, Date fromTime, Date toTime) throws Exception;

    /**
     * Summaries per object id, not limited to a cluster. The private getSummaries calls it with
     * both bounds already moved back one hour.
     */
    protected abstract Map<Long, List<Summary<M>>> getSummaries(Set<Long> ids,
        Date fromTime, Date toTime) throws Exception;

    /**
     * Cluster-scoped summaries, chosen when a cluster id is given; the same one-hour shift
     * applies.
     */
    protected abstract Map<Long, List<Summary<M>>> getSummaries(Long clusterId,
        Set<Long> ids, Date fromTime, Date toTime) throws Exception;

    /**
     * Runs after field injection and passes each injected service through its public setter, so
     * any setter override is also applied to the injected values.
     */
    @PostConstruct
    public void init() {
        setNodeService(nodeService);
        setQosLunWorkloadService(qosLunWorkloadService);
        setLunService(lunService);
        setNamespaceService(nameSpaceService);
        setDiskService(diskService);
        setVolumeService(volumeService);
        setQosVolumeWorkloadService(qosVolumeWorkloadService);
        setQosWorkloadResourceDetailService(qosWorkloadResourceDetailService);
        setQosWorkloadNodeRelationshipService(qosWorkloadNodeRelationshipService);
        setVserverService(vServerService);
        setForecastQueryService(forecastQueryService);
        setAcquisitionInfoService(acquisitionInfoService);
        setConfigService(configService);
        setPollingIntervalHistoryService(pollingIntervalHistoryService);
        setDsAttrsService(dsAttrsService);
        setLifService(lifService);
        setClusterService(clusterService);
        setPortService(portService);
        setChangeEventService(changeEventService);
        setQosServiceCenterService(qosServiceCenterService);
    }

    /**
     * Plain setters; init calls most of them. Each only stores the reference and does no null
     * check.
     */
    public void setQosServiceCenterService(final IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    public void setQosWorkloadResourceDetailService(final IQosWorkloadResourceDetailService qosWorkloadResourceDetailService) {
        this.qosWorkloadResourceDetailService = qosWorkloadResourceDetailService;
    }

    public void setChangeEventService(final IChangeEventService changeEventService) {
        this.changeEventService = changeEventService;
    }

    public void setClusterService(final IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    public void setDsAttrsService(final IDsAttrsService dsAttrsService) {
        this.dsAttrsService = dsAttrsService;
    }

    /**
     * Spring calls this because the class is BeanFactoryAware, before the PostConstruct init.
     */
    @Override
    public void setBeanFactory(final BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    public void setDiskService(IDiskService diskService) {
        this.diskService = diskService;
    }

    public void setQosLunWorkloadService(IQosLunWorkloadService qosLunWorkloadService) {
        this.qosLunWorkloadService = qosLunWorkloadService;
    }

    public void setLunService(ILunService lunService) {
        this.lunService = lunService;
    }

    public void setNamespaceService(INamespaceService nameSpaceService) {
        this.nameSpaceService = nameSpaceService;
    }

    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }

    public void setAggregateService(final IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    public void setLifService(ILifService lifService) {
        this.lifService = lifService;
    }

    public void setPortService(IPortService portService) {
        this.portService = portService;
    }

    public void setQosWorkloadNodeRelationshipService(final IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService) {
        this.qosWorkloadNodeRelationshipService = qosWorkloadNodeRelationshipService;
    }

    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    public void setVserverService(IVserverService vServerService) {
        this.vServerService = vServerService;
    }

    public void setForecastQueryService(ForecastQueryService forecastQueryService) {
        this.forecastQueryService = forecastQueryService;
    }

    public void setAcquisitionInfoService(IAcquisitionInfoService acquisitionInfoService) {
        this.acquisitionInfoService = acquisitionInfoService;
    }

    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    public void setPollingIntervalHistoryService(IPollingIntervalHistoryService pollingIntervalHistoryService) {
        this.pollingIntervalHistoryService = pollingIntervalHistoryService;
    }

    /**
     * Entry point that can use raw samples. Raw samples are chosen when prefill is requested, when
     * StatisticUtils.isSample(fromTime) holds, or for the forecast type; otherwise summaries are
     * used. A null clusterId queries across clusters.
     */
    protected Map<Long, List<Sample<E>>> getPerformanceStatistics(Long clusterId, Set<Long> ids,
        Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
        StatStartTimeType startTimeType, Class<E> enumType, E... statisticTypes) {
        return getPerformanceStatistics(clusterId, ids, fromTime, toTime, prefilledRawSamplesOnly,
            startTimeType, true, enumType, statisticTypes);
    }

    /**
     * Entry point that always goes to summaries, because isSample is false. It never prefills with
     * nulls, even for the forecast type.
     */
    protected Map<Long, List<Sample<E>>> getPerformanceSummaries(Long clusterId, Set<Long> ids,
        Date fromTime, Date toTime, StatStartTimeType startTimeType,
        Class<E> enumType, E... statisticTypes) {
        return getPerformanceStatistics(clusterId, ids, fromTime, toTime, false,
            startTimeType, false, enumType, statisticTypes);
    }

    /**
     * Shared dispatcher. Its result is either an empty map or the gap-filled map from
     * getPerformanceSamples or getSummaries.
     */
    private Map<Long, List<Sample<E>>> getPerformanceStatistics(Long clusterId, Set<Long> ids,
        Date fromTime, Date toTime, boolean prefilledRawSamplesOnly,
        StatStartTimeType startTimeType, boolean isSample, Class<E> enumType,
        E... statisticTypes) {
        // Equal from and to times are allowed. These checks throw IllegalArgumentException before
        // the try block, so they are not wrapped in ServiceDataAccessException.
        Preconditions.checkArgument(ids != null, "ids is null");
        Preconditions.checkArgument(fromTime != null, "fromTime is null");
        Preconditions.checkArgument(toTime != null, "toTime is null");
        Preconditions.checkArgument(toTime.compareTo(fromTime) >= 0,
            "toTime is smaller than fromTime");
        // No ids means no subclass fetch, and an immutable empty map is returned.
        if (ids.isEmpty()) {
            return Collections.emptyMap();
        }
        try {
            Map<Long, List<Sample<E>>> statisticsSamples = Collections.emptyMap();
            // isSample gates every other condition. For example, a forecast request through
            // getPerformanceSummaries still reads summaries.
            if (isSample && (prefilledRawSamplesOnly || StatisticUtils.isSample(fromTime)
                    || enumType.equals(ForecastStatisticType.class))) {
                statisticsSamples = getPerformanceSamples(clusterId, ids, fromTime, toTime,
                    prefilledRawSamplesOnly, startTimeType,
                    enumType, statisticTypes);
            } else {
                statisticsSamples = getSummaries(clusterId, ids, fromTime, toTime, startTimeType,
                    enumType, statisticTypes);
            }
            return statisticsSamples;
        } catch (Exception e) {
            // Any exception is logged and rethrown as ServiceDataAccessException naming the enum.
            // This covers checked fetch errors and runtime failures in service lookups during gap
            // filling.
            String message = "Error retrieving performance samples from OCIE: "
                + enumType.getSimpleName();
            LOG.error(message, e);
            throw new ServiceDataAccessException(message, e);
        }
    }

    /**
     * preFillGapsWithNulls receives prefilledRawSamplesOnly from the dispatcher. Raw samples
     * always go through gap filling with usingSampleStats set to true.
     */
    private Map<Long, List<Sample<E>>> getPerformanceSamples(Long clusterId, Set<Long> ids,
        Date fromTime, Date toTime, boolean preFillGapsWithNulls,
        StatStartTimeType startTimeType, Class<E> enumType, E... statisticTypes) throws Exception {
        boolean usingSampleStats = true;
        Map<Long, List<SampleInfo<M>>> samplesMap = null;
        Map<Long, List<Sample<E>>> samplesWithGaps = null;

        // Fetch the raw samples for the given time interval
        if (clusterId == null) {
            // A null cluster id selects the fetcher that is not limited to a cluster.
            samplesMap = getSamples(ids, fromTime, toTime);
        } else {
            samplesMap = getSamples(clusterId, ids, fromTime, toTime);
        }

        // Each object's measurements become samples holding only the requested statistic types;
        // the map keys stay the same.
        samplesWithGaps = Maps.newHashMapWithExpectedSize(samplesMap.size());
        for (Map.Entry<Long, List<SampleInfo<M>>> entry : samplesMap.entrySet()) {
            Long id = entry.getKey();
            samplesWithGaps.put(id, StatisticUtils.getSamplesFromMeasurements(
                id, entry.getValue(), enumType, statisticTypes));
        }

        if (samplesWithGaps != null) {
            // Fill the gaps in the samples of each object
            Map<Long, List<Sample<E>>> samplesWithGapsFilled = null;
            // Ids are passed only when no object returned data, so each id can be seeded. When at
            // least one id has data, ids without data get no entry in the result.
            if (samplesWithGaps.isEmpty()) {
                samplesWithGapsFilled = addNullsAndZeroes(samplesWithGaps,
                    ids, fromTime, toTime, enumType, preFillGapsWithNulls, startTimeType,
                    usingSampleStats);
            } else {
                samplesWithGapsFilled = addNullsAndZeroes(samplesWithGaps,
                    fromTime, toTime, enumType, preFillGapsWithNulls, startTimeType,
                    usingSampleStats);
            }
            return samplesWithGapsFilled;
        }
        return samplesWithGaps;
    }

    /**
     * Summary path. Gap filling here never prefills with nulls and uses the hourly acquisition map
     * with a 60-minute offset.
     */
    private Map<Long, List<Sample<E>>> getSummaries(Long clusterId, Set<Long> ids,
        Date fromTime, Date toTime, StatStartTimeType startTimeType, Class<E> enumType,
        E... statisticTypes) throws Exception {
        boolean usingSampleStats = false;
        Map<Long, List<Summary<M>>> summariesMap = null;
        Map<Long, List<Sample<E>>> samplesWithGaps = null;
        /* Shift the query interval back by one hour */
        Calendar cal = Calendar.getInstance();
        // Both bounds move back one hour before the fetch. For example, a 10:00–12:00 request
        // reads summaries for 09:00–11:00, while gap filling below still uses 10:00–12:00.
        cal.setTime(fromTime);
        cal.add(Calendar.HOUR_OF_DAY, -1);
        Date adjustedFromTime = cal.getTime();
        cal.setTime(toTime);
        cal.add(Calendar.HOUR_OF_DAY, -1);
        Date adjustedToTime = cal.getTime();
        if (clusterId == null) {
            summariesMap = getSummaries(ids, adjustedFromTime, adjustedToTime);
        } else {
            summariesMap = getSummaries(clusterId, ids, adjustedFromTime, adjustedToTime);
        }
        // Summary measurements are converted per object, limited to the requested statistic types.
        samplesWithGaps = Maps.newHashMapWithExpectedSize(summariesMap.size());
        for (Map.Entry<Long, List<Summary<M>>> entry : summariesMap.entrySet()) {
            Long id = entry.getKey();
            samplesWithGaps.put(id, StatisticUtils.getSamplesFromSummaryMeasurements(
                id, entry.getValue(), enumType, statisticTypes));
        }

        if (samplesWithGaps != null) {
            // Fill the gaps in the summaries of each object
            Map<Long, List<Sample<E>>> samplesWithGapsFilled = null;
            // Seeding happens only on empty results. Because prefill is false here, ids are seeded
            // only for zero-suppressed types, and then with empty lists.
            if (samplesWithGaps.isEmpty()) {
                samplesWithGapsFilled = addNullsAndZeroes(samplesWithGaps,
                    ids, fromTime, toTime, enumType, false, startTimeType, usingSampleStats);
            } else {
                samplesWithGapsFilled = addNullsAndZeroes(samplesWithGaps,
                    fromTime, toTime, enumType, false, startTimeType, usingSampleStats);
            }
            return samplesWithGapsFilled;
        }
        return samplesWithGaps;
    }

    /**
     * Converts raw samples with no gap filling, always uses the fetcher that is not limited to a
     * cluster, and leaves ids without data out of the result. Validation and error wrapping match
     * the dispatcher.
     */
    protected Map<Long, List<Sample<E>>> getPerformanceSamplesWithGaps(Set<Long> ids,
        Date fromTime, Date toTime, Class<E> enumType, E... statisticTypes) {
        Preconditions.checkArgument(ids != null, "Object ids are null");
        Preconditions.checkArgument(fromTime != null, "fromTime is null");
        Preconditions.checkArgument(toTime != null, "toTime is null");
        Preconditions.checkArgument(toTime.compareTo(fromTime) >= 0,
            "toTime is smaller than fromTime");

        if (ids.isEmpty()) {
            return Collections.emptyMap();
        }
        try {
            // A checked or runtime exception from the subclass is wrapped by the catch below.
            Map<Long, List<SampleInfo<M>>> sampleInfoMap = getSamples(ids, fromTime, toTime);
            Map<Long, List<Sample<E>>> samplesMap = Maps.newHashMapWithExpectedSize(
                sampleInfoMap.size());
            for (Map.Entry<Long, List<SampleInfo<M>>> entry : sampleInfoMap.entrySet()) {
                Long id = entry.getKey();
                samplesMap.put(id, StatisticUtils.getSamplesFromMeasurements(
                    id, entry.getValue(), enumType, statisticTypes));
            }
            return samplesMap;
        } catch (Exception e) {
            String message = "Error retrieving performance samples from OCIE: "
                + enumType.getSimpleName();
            LOG.error(message, e);
            throw new ServiceDataAccessException(message, e);
        }
    }

    /**
     * Passes null ids, so an empty or null input cannot be seeded and always produces an empty
     * result.
     */
    protected Map<Long, List<Sample<E>>> addNullsAndZeroes(
        Map<Long, List<Sample<E>>> samplesWithGaps, Date fromTime, Date toTime, Class<E> enumType,
        boolean preFillGapsWithNulls, StatStartTimeType startTimeType,
        boolean usingSampleStats) {
        return addNullsAndZeroes(samplesWithGaps, null, fromTime,
            toTime, enumType, preFillGapsWithNulls, startTimeType, usingSampleStats);
    }

    /**
     * Returns a map in the iteration order of the input or seeded map. Ids whose element lookup
     * returns null are dropped. Ids whose computed start lies after toTime map to an empty list.
     * All other ids map to a series running from the computed start to the computed end.
     */
    protected Map<Long, List<Sample<E>>> addNullsAndZeroes(
        Map<Long, List<Sample<E>>> samplesWithGaps, Set<Long> ids, Date fromTime,
        Date toTime, Class<E> enumType, boolean preFillGapsWithNulls,
        StatStartTimeType startTimeType, boolean usingSampleStats) {

        // Filled in as the loop runs. An early return hands back this empty map or the input map.
        Map<Long, List<Sample<E>>> resultSamples = Maps.newLinkedHashMap();
        Map<Long, List<Sample<E>>> samplesWithGapsRef = samplesWithGaps;
        /*
         * Without any samples, seed each id with a null sample when prefilling with nulls,
         * or with an empty list for zero suppressed types. Otherwise nothing is returned.
         */
        if (samplesWithGapsRef == null || samplesWithGapsRef.isEmpty()) {
            // With prefill and no data, every id still gets an entry, so callers receive a
            // null-padded series for each requested id.
            if (preFillGapsWithNulls) {
                // Seed each id with a single null sample
                samplesWithGapsRef = Maps.newLinkedHashMap();
                if (ids != null && !ids.isEmpty()) {
                    // One null sample stamped at toTime, shared by all ids through the same
                    // singleton list.
                    Sample<E> createNullSample = StatisticUtils.createNullSample(
                        enumType, toTime.getTime());
                    List<Sample<E>> nullSampleList = Collections.singletonList(createNullSample);
                    for (Long id : ids) {
                        samplesWithGapsRef.put(id, nullSampleList);
                    }
                }
            } else {
                // Types without zero suppression return an empty map at once when there is no
                // data.
                if (!StatisticUtils.hasZeroSuppression(enumType)) {
                    return resultSamples;
                }
                // Only a null input needs a new map. A non-null empty input map from the caller
                // receives the seeded entries itself.
                if (samplesWithGapsRef == null) {
                    samplesWithGapsRef = Maps.newLinkedHashMap();
                }
                if (ids != null && !ids.isEmpty()) {
                    // Seed each id with an empty sample list
                    for (Long id : ids) {
                        samplesWithGapsRef.put(id, Lists.<Sample<E>>newArrayList());
                    }
                }
            }
        }

        // The acquisition map and list persist across iterations together with prevClusterId, so
        // they are reused while consecutive ids share a cluster.
        Iterator<Map.Entry<Long, List<Sample<E>>>> objectsIter
            = samplesWithGapsRef.entrySet().iterator();
        Map<Long, AcquisitionInfo> acquisitionInfoMap = null;
        List<AcquisitionInfo> acqInfoList = null;
        // Only the forecast branch clears this flag. Because enumType is the same for every entry,
        // every entry takes the same branch.
        boolean acqBased = true;
        Long prevClusterId = null;
        while (objectsIter.hasNext()) {
            Element.ObjState objState = null;
            IElement element = null;
            Map.Entry<Long, List<Sample<E>>> currEntry = objectsIter.next();
            Long clusterId = null;
            long objectCreationTime = 0;

            long objId = currEntry.getKey();
            // The enum class picks the service for the lookup. A given enum always resolves
            // through the same service, whatever the id.
            if (enumType.equals(QosWorkloadQueueDbladeStatisticType.class)
                || enumType.equals(QosWorkloadQueueNbladeStatisticType.class)) {
                element = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objId);
            } else if (enumType.equals(QosVolumeWorkloadStatisticType.class)) {
                element = qosVolumeWorkloadService.getQosVolumeWorkload(objId);
            } else if (enumType.equals(QosLunWorkloadStatisticType.class)) {
                element = qosLunWorkloadService.getQosLunWorkload(objId);
            } else if (enumType.equals(QosWorkloadResourceDetailStatisticType.class)) {
                element = qosWorkloadResourceDetailService.getQosWorkloadDetailForInternalWkld(objId);
            } else if (enumType.equals(QosServiceCenterStatisticType.class)) {
                element = qosServiceCenterService.getQosServiceCenter(objId);
            } else if (enumType.equals(LunStatisticType.class)) {
                element = lunService.getLun(objId);
            } else if (enumType.equals(NamespaceStatisticType.class)) {
                element = nameSpaceService.getNamespace(objId);
            } else if (enumType.equals(DiskStatisticType.class)) {
                element = diskService.getDisk(objId);
            } else if (enumType.equals(NodeStatisticType.class)
                || enumType.equals(NodeHeadroomStatisticType.class)
                || enumType.equals(ResourceHRCPUStatisticType.class)) {
                // Node, node headroom and HR CPU statistics all belong to a node.
                element = nodeService.getNode(objId);
            } else if (enumType.equals(VserverStatisticType.class)
                || enumType.equals(NetworkLifVserverStatisticType.class)
                || enumType.equals(FcpLifVserverStatisticType.class)
                || enumType.equals(NvmfFcLifVserverStatisticType.class)
                || enumType.equals(IscsiLifVserverStatisticType.class)
                || enumType.equals(CifsStatisticType.class)
                || enumType.equals(Nfsv3StatisticType.class)
                || enumType.equals(Nfsv4StatisticType.class)
                || enumType.equals(Nfsv41StatisticType.class)) {
                // All of these types are kept per vserver, so the id is a vserver id.
                element = vServerService.getVserver(objId);
            } else if (enumType.equals(NetworkLifStatisticType.class)
                || enumType.equals(IscsiLifStatisticType.class)) {
                // Network and iSCSI LIF ids are both resolved as network LIFs.
                element = lifService.getNetworkLif(objId);
            } else if (enumType.equals(FcpLifStatisticType.class)) {
                element = lifService.getFcpLif(objId);
            } else if (enumType.equals(NvmfFcLifStatisticType.class)) {
                element = lifService.getNvmfFcLif(objId);
            } else if (enumType.equals(FcpPortStatisticType.class)) {
                element = portService.getFcpPort(objId);
            } else if (enumType.equals(NicStatisticType.class)) {
                element = portService.getNetworkPort(objId);
            } else if (enumType.equals(AggregateStatisticType.class)
                || enumType.equals(AggregateHeadroomStatisticType.class)) {
                element = aggregateService.getAggregate(objId);
            } else if (enumType.equals(ClusterStatisticType.class)) {
                element = clusterService.getCluster(objId);
            } else if(enumType.equals(ForecastStatisticType.class)) {
                // Forecast statistics are not based on acquisition info
                acqBased = false;
                // Forecast ids are resolved as volume workloads. Their samples are later stored as
                // they are, with no acquisition-based filling.
                element = qosVolumeWorkloadService.getQosVolumeWorkload(objId);
            } else {
                // This runs on the first entry, because enumType does not change, so nothing has
                // been filled yet. The input map, or the seeded map, is returned without gap
                // filling.
                LOG.info("Unsupported ENUM type: " + enumType.getSimpleName() +
                    " Could not find cluster id for the object while filling gaps");
                if(samplesWithGapsRef.isEmpty() == false && resultSamples.isEmpty()) {
                    //Here we can return the entire original set, to avoid wiping out
                    //the results captured
                    return samplesWithGapsRef;
                }
                return resultSamples;
            }

            // No element means no cluster or creation time, so the id is left out of the result.
            if (element == null) {
                continue;
            }
            clusterId = element.getClusterId();
            // For workload relationships, resource details and volume workloads, this may be the
            // underlying volume's creation time; see getObjectCreationTime.
            objectCreationTime = getObjectCreationTime(element);
            objState = element.getObjState();

            // Read again for each entry and passed to the start-time calculation.
            long pollingIntervalChangeTime = pollingIntervalHistoryService
                .getPollIntervalLastChangeTime();

            /* Statistics end at toTime. For objects that are not LIVE they end at the
             * last update time, or failing that at the latest stats time.
             */
            Long lastStatTime = toTime.getTime();

            List<Sample<E>> nullFilledSamples = null;
            Long currentLastStatTime;
            // Only a prefilled series for a non-LIVE object ends early. The end is the element's
            // update time if it is positive, otherwise the latest stats time if that is positive,
            // otherwise toTime. For example, in a 10:00–11:00 window with an update time of 10:40,
            // the series ends at 10:40.
            if (preFillGapsWithNulls && objState != Element.ObjState.LIVE) {
                currentLastStatTime = getLatestStatsTime(clusterId, currEntry.getKey());
                Long lastUpdateTime = element.getUpdateTime();

                if (lastUpdateTime > 0) {
                    lastStatTime = lastUpdateTime;
                } else if (currentLastStatTime != null && currentLastStatTime > 0) {
                    lastStatTime = currentLastStatTime;
                }
            }

            if(acqBased) {
                /**
                 * Acquisition info map must be refreshed as the clusters change
                 * */
                if (prevClusterId == null || prevClusterId.equals(clusterId) == false) {
                    acquisitionInfoMap = Maps.newLinkedHashMap();
                    acqInfoList = Lists.newArrayList();
                    // Raw samples use the per-sample acquisition map and summaries use the hourly
                    // one, both over the unshifted fromTime–toTime range.
                    if(usingSampleStats) {
                        acquisitionInfoMap = acquisitionInfoService.getAcquisitionInfoMap(
                            clusterId, fromTime, toTime);
                    } else {
                        acquisitionInfoMap = acquisitionInfoService.getHourlyAcquisitionInfoMap(
                            clusterId, fromTime, toTime);
                    }
                    // The list follows the map's value order, and its first element supplies the
                    // acquisition start time below.
                    acqInfoList.addAll(acquisitionInfoMap.values());
                    prevClusterId = clusterId;
                }

                int startTimeOffsetForSamples;
                // The cluster is fetched for every entry, even when the acquisition data is
                // reused.
                Cluster cluster = clusterService.getCluster(clusterId);
                if (usingSampleStats) {
                    // Offset rule: raw samples on an FS cluster use 4. Other clusters use their
                    // datasource's polling offset, or 0 when none is configured. Summaries always
                    // use NUMBER_OF_MIN_BETWEEN_SUMMARIES.
                    if (cluster.isFS()) {
                        startTimeOffsetForSamples = 4;
                    } else {
                        Long datasourceId = cluster.getDatasourceId();
                        Integer pollingOffset = dsAttrsService.getPollingOffsetForDatasource(datasourceId);
                        startTimeOffsetForSamples = (pollingOffset == null) ? 0 : pollingOffset;
                    }
                } else {
                    startTimeOffsetForSamples = NUMBER_OF_MIN_BETWEEN_SUMMARIES;
                }

                Iterator<AcquisitionInfo> acqInfoIter = acqInfoList.iterator();
                // The first acquisition time, or 0 when the cluster has none, goes into the
                // start-time calculation together with fromTime, creation time and the polling
                // change time.
                AcquisitionInfo firstAcqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
                long acqInfoStartTime = firstAcqInfo != null ? firstAcqInfo.getTime() : 0;
                long firstStatTime = StatisticUtils.determineStartTimeForStatistics(
                    startTimeType, fromTime.getTime(), objectCreationTime,
                    acqInfoStartTime, pollingIntervalChangeTime);

                // If the start lies after the window, for example a 10:00–11:00 request with a
                // computed start of 11:30, the id keeps an entry but with an empty list.
                if (firstStatTime > toTime.getTime()) {
                    resultSamples.put(currEntry.getKey(), Collections.emptyList());
                    continue;
                }
                List<PollingIntervalHistoryProperty> pollingIntervalHistory =
                    pollingIntervalHistoryService.getPollingIntervalHistory();

                // Builds the series from firstStatTime to lastStatTime out of the object's
                // samples, acquisition times, offset, sample or summary mode and polling history.
                nullFilledSamples =
                    StatisticUtils.getNullAndZeroFilledStatisticsBasedOnIntendedStartTime(
                        firstStatTime, lastStatTime, currEntry.getValue(),
                        acqInfoList, enumType, startTimeOffsetForSamples,
                        usingSampleStats, pollingIntervalHistory);
                // With prefill, only the first filled sample is checked. If the start is 10:05 and
                // the first sample is stamped 10:00, that one sample is removed before padding.
                if (preFillGapsWithNulls) {
                    if (nullFilledSamples != null && !nullFilledSamples.isEmpty()) {
                        long nullFilledSampleFirstSampleTime = nullFilledSamples.get(0).getTime();
                        if (firstStatTime > nullFilledSampleFirstSampleTime) {
                            nullFilledSamples.remove(0);
                        }
                    }
                    // Pads with null samples so the series covers the requested fromTime–toTime
                    // range, using the same offset and polling history.
                    nullFilledSamples =
                        StatisticUtils.prependAppendNulls(
                            fromTime.getTime(), toTime.getTime(),
                            nullFilledSamples, enumType, startTimeOffsetForSamples,
                            pollingIntervalHistory, usingSampleStats);
                }
                resultSamples.put(currEntry.getKey(), nullFilledSamples);
            } else {
                // Not acquisition based: the samples are kept as they are

                long firstStatTime = StatisticUtils.determineStartTimeForStatistics(
                    startTimeType, fromTime.getTime(), objectCreationTime,
                    0, pollingIntervalChangeTime);

                // No acquisition start is known on this path, so 0 is passed. An object whose
                // start falls after toTime still gets an empty list.
                if (firstStatTime > toTime.getTime()) {
                    resultSamples.put(currEntry.getKey(), Collections.emptyList());
                    continue;
                }
                // The converted samples are kept exactly as the subclass returned them.
                resultSamples.put(currEntry.getKey(), currEntry.getValue());
            }


        }
        return resultSamples;
    }

    /**
     * Prefers the creation time of the volume behind a QoS workload and falls back to the
     * element's own creation time.
     */
    private long getObjectCreationTime(final IElement element) {
        QosVolumeWorkload workload = null;
        // A volume workload is its own workload. Elements that are neither a workload nor linked
        // to one never reach the volume lookup.
        if (element.getElementType() != ElementType.QOS_WORKLOAD_NODE_RELATIONSHIP
            && element.getElementType() != ElementType.QOS_WORKLOAD_RESOURCE_DETAIL) {
            workload = (element.getElementType() == ElementType.QOS_VOLUME_WORKLOAD)
                ? (QosVolumeWorkload) element : null;
        } else {
            Long workloadId = null;
            // Node relationships and resource details reach their volume through the id of the
            // workload they belong to.
            if (element.getElementType() == ElementType.QOS_WORKLOAD_NODE_RELATIONSHIP) {
                workloadId = ((QosWorkloadNodeRelationship) element).getWorkloadId();
            } else if (element.getElementType() == ElementType.QOS_WORKLOAD_RESOURCE_DETAIL) {
                workloadId = ((QosWorkloadResourceDetail) element).getWorkloadId();
            }
            if (workloadId != null) {
                try {
                    // Any lookup failure is swallowed, so creation time falls back to the
                    // element's own value.
                    workload = qosVolumeWorkloadService.getQosVolumeWorkload(workloadId);
                } catch (final Exception e) {
                    // Ignore an invalid workload id
                }
            }
        }
        // The volume's creation time is used only when the workload names a volume and that volume
        // is found.
        if (workload != null && workload.getVolumeId() != null) {
            Volume vol = volumeService.getVolume(workload.getVolumeId());
            if (vol != null) {
                return vol.getCreatetime();
            }
        }
        return element.getCreatetime();
    }

    /**
     * Default implementation returning 0; subclasses may override it.
     */
    protected Long getLatestStatsTime(long clusterId, long objId) {
        // Returning 0 means the non-LIVE end-time logic in addNullsAndZeroes keeps toTime unless
        // the element's update time is positive.
        return 0l;
    }
}

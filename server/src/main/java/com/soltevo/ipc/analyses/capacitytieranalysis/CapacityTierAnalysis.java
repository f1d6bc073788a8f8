/*
 * Produces storage-tiering recommendations for each cluster. Every volume with workloads is
 * classified by state, aggregate type, tiering policy, reported inactive data and recent IOPS, and
 * the result is stored as one CapacityTierAnalysisData row per classified volume plus a cluster
 * summary row. The same pass raises or normalizes cluster events, volume tiering-policy events and
 * volume-move events. collectionComplete reruns a cluster only after seven days have passed since
 * the time recorded in the in-memory clusterAnalysisRunTime map; init queues a one-off background
 * pass for every known cluster, and invoke can force a run. Inside triggerAnalysis,
 * volumeFabricPoolTiering and volMoveToFabricPoolAnalysis (which calls analyzeVolMove) write
 * diagnostics into a volume's JSON before it is serialized. getCapacityTierAnalysisRecommendation
 * and getAnalysisGenerationTime later read that JSON back through the same tag constants to build
 * localized messages.
 */
package com.soltevo.ipc.analyses.capacitytieranalysis;

import com.google.common.collect.Lists;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterCapacityTierPlanningEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeFPCapacityTierPlanningEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeStorageTierMismatchEventTypeController;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.IAnalysis;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.remediation.IVolumeMoveAnalysisService;
import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException;
import com.soltevo.ipc.analyses.remediation.data.AnalysisResults;
import com.soltevo.ipc.analyses.remediation.data.Resource;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;
import com.soltevo.ipc.domain.analysis.capacitytier.CloudRecommendationType;
import com.soltevo.ipc.domain.analysis.capacitytier.VolumeFPResultCodes;
import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.ObjectStore;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.analysis.capacitytier.service.ICapacityTierAnalysisService;
import com.soltevo.ipc.services.config.service.AlertScriptsService;
import com.soltevo.ipc.services.config.service.EventRemediationRegistry;
import com.soltevo.ipc.services.event.service.IEventRemediationService;
import com.soltevo.ipc.services.resource.service.AggregateService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IObjectStoreService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.IStatisticsUtilService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CapacityTierAnalysis implements IAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(CapacityTierAnalysis.class);
    
    /**
     * Cold bytes must exceed this value, so any positive amount, for the reporting branch of
     * triggerAnalysis to treat a volume as holding cold data; a reported zero takes the NO_ACTION
     * path.
     */
    private static final Long INACTIVE_DATA_THRESHOLD = 0L;
	/**
	 * A percentage, compared with inactive bytes over used plus snapshot bytes in
	 * volumeFabricPoolTiering; for example 60 GiB inactive in 100 GiB gives 60, which passes.
	 */
	public static final Long VOLUME_INACTIVE_DATA_THRESHOLD = 50L;
    /**
     * Days between scheduled runs per cluster. It is also the age after which an earlier warning
     * is normalized and raised again, and the period passed to the obsolete-event calls.
     */
    private static final int NUM_OF_DAYS_TO_WAIT = 7;
    /**
     * Binary step used by formatCapacity for each unit change.
     */
    private static final long KILOBYTE = 1024;

    /**
     * JSON keys written into each row's recommendation data and read back by
     * getCapacityTierAnalysisRecommendation and getAnalysisGenerationTime; changing a value stops
     * those readers from finding the field in rows already stored.
     */
    private static final String SAVED_CAPACITY_TAG = "savedcapacity";
    private static final String TIERING_POLICY_TAG = "tieringpolicy";
    private static final String CLUSTER_VERSION_TAG = "clusterversion";
    private static final String INACTIVE_DATA_REPORTING_ENABLED_TAG = "inactivedatareportingenabled";
    private static final String VOLUMES_INACTIVE_DATA = "volumesinactivedata";
    private static final String REASON_TAG = "reason";
    private static final String USED_CAPCITY_TAG = "usedcapacity";
    private static final String TOTAL_VOLUME_COUNT_TAG = "totalvolumecount";
    private static final String VOLUMES_TO_MIGRATE_TAG = "volumestomigrate";
    private static final String VOLUME_STYLE_TAG = "volumestyle";
    private static final String VOLUME_IS_ACTIVE_TAG = "volumeisactive";
    private static final String VOLUME_STATE_TAG = "volumestate";
    private static final String ISMETROCLUSTER_FLAG_TAG = "ismetrocluster";
    private static final String ANALYSIS_TIME_TAG = "analysistime";

    /**
     * The debug tag holds a nested JSON object of diagnostics filled by
     * volMoveToFabricPoolAnalysis, analyzeVolMove and volumeFabricPoolTiering; the zombie tag
     * records whether the ops sum over the vol-move window was null or zero.
     */
    public static final String CLOUD_TIER_DEBUG_TAG = "cloudtierdebug";
    public static final String ZOMBIE_TAG = "zombie";

    /**
     * Single-thread pool used only by init. It is shut down once init's task finishes, so by
     * standard ExecutorService behavior any later submission to it would be rejected.
     */
    private static final ExecutorService CTA_INIT_EXECUTOR = ThreadPoolMonitorExecutor.newSingleThreadExecutor("cta-init", ThreadPoolScope.GLOBAL);

    /**
     * Suffixes appended to an enum name to form a bundle key, for example LEARNING plus
     * _NOT_SUPPORTED.
     */
    private static final String CLUSTER_SEMI_SUPPORTED = "_SEMI_SUPPORTED";
    private static final String CLUSTER_NOT_SUPPORTED = "_NOT_SUPPORTED";
    private static final String METROCLUSTER_NOT_SUPPORTED = "_METRO_CLUSTER";

    /**
     * Bundle key of the generation-time template, whose ${analysistime} placeholder
     * getAnalysisGenerationTime replaces.
     */
    private static final String GENERATION_TIME = "GENERATION_TIME";

    /**
     * Base name passed to LoadBundle for every message lookup in this class.
     */
    private static String i18NBaseName = "/i18n/capacitytieranalysis/CapacityTierAnalysisMsg";

    /**
     * Per cluster, the time the last cluster warning was raised. It is held only in memory, so a
     * new instance starts with no entries and raises a fresh warning on its first qualifying run.
     */
    private Map<Long, Date> resourceLastEventTime = new HashMap<>();
    /**
     * Per cluster, the time collectionComplete compares against. init stamps the current time, and
     * the first-time path stamps six days back so the next full run comes a day later.
     */
    private Map<Long, Date> clusterAnalysisRunTime = new HashMap<>();

    private IVolumeService volumeService;
    private IClusterService clusterService;
    private IObjTopologyService objTopologyService;
    private IAcquisitionInfoService acquisitionInfoService;
    private IStatisticsUtilService statisticsUtilService;
    private ICapacityTierAnalysisService capacityTierAnalysisService;
    private ClusterCapacityTierPlanningEventTypeController eventController;
	private VolumeFPCapacityTierPlanningEventTypeController volumeFPEventController;
    private IAggregateService aggregateService;

    @Autowired
    private IVserverService vserverService;

    @Autowired
    private VolumeStorageTierMismatchEventTypeController volumeStorageTierMismatchEventController;

    private IObjectStoreService objectStoreService;
    private OptionManager optionManager;

    @Autowired
    private ILunService lunService;

    @Autowired
    private IEventRemediationService eventRemediationService;
    
    @Autowired
	private EventRemediationRegistry remediationRegistry;

    @Autowired
    private IVolumeMoveAnalysisService volMoveAnalysisService;

    @Autowired
    private AlertScriptsService alertScriptsService;

    /**
     * Stamps every known cluster, then analyses them one by one on the cta-init thread without
     * warning events. A failure for one cluster is logged and does not stop the others.
     */
    @Override
    public void init() {
        // The stamps are written before the background pass starts, so collectionComplete calls
        // arriving meanwhile find a recent run and wait seven days instead of starting a second
        // pass.
        Set<Cluster> clusters = clusterService.getClusters();
        LOG.info("Capacity Tier Analysis - number of clusters to process: {}", clusters.size());
        for(Cluster cluster : clusters) {
            clusterAnalysisRunTime.put(cluster.getObjId(), new Date());
        }
        // Clusters run sequentially on the single init thread; the executor is shut down after the
        // loop finishes, so init can start this pass only once.
        CompletableFuture
                .runAsync(() -> {
                    for(Cluster cluster : clusters) {
                        try {
                            // createEvent false means rows are inserted and the cluster normal
                            // event is sent, but no warning, tiering-policy or move events are
                            // raised.
                            triggerAnalysis(0, cluster.getObjId(), false);
                        } catch (Exception e) {
                            String errMsg = MessageFormat.format("Failed to run capacity tier analysis due to exception {0}",
                                    e);
                            // Dropping the stamp sends the next collectionComplete call for this
                            // cluster down the first-time path.
                            clusterAnalysisRunTime.remove(cluster.getObjId());
                            LOG.error(errMsg, e);
                        }
                    }
                }, CTA_INIT_EXECUTOR)
                .thenRun(() -> CTA_INIT_EXECUTOR.shutdown());
    }

    /**
     * A non-forced call goes through the seven-day gate of collectionComplete and passes time 0
     * rather than the given time. A forced call runs with events immediately and leaves
     * clusterAnalysisRunTime unchanged, so the regular schedule is not shifted.
     */
    public void invoke(final long time, final long clusterId, final boolean forceRun) {
        try {
            if(!forceRun) {
                collectionComplete(0, clusterId);
            } else {
                triggerAnalysis(time, clusterId, true);
            }
        } catch (Exception e) {
            String errMsg = MessageFormat.format("Failed to run capacity tier analysis due to exception {0}", e);
            LOG.error(errMsg, e);
        }
    }

    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId, List<Sample<E>> samples) {
        return null;
    }

    @Override
    public List<List<AnalysisThresholdResult>> collectionComplete(long time, long clusterId) {

        List<List<AnalysisThresholdResult>> results = null;

        Date now = new Date();

        Calendar cal = Calendar.getInstance();

        // The new time is stored before triggerAnalysis runs, so a run that fails still waits
        // another seven days.
        if (clusterAnalysisRunTime.containsKey(clusterId)) {

            LOG.info("Cluster has been run before: {}", clusterId);

            Date previousRun = clusterAnalysisRunTime.get(clusterId);
            cal.setTime(previousRun);
            cal.add(Calendar.DATE, NUM_OF_DAYS_TO_WAIT);

            if (cal.getTime().compareTo(now) < 0) {

                LOG.info("Cluster last run time is Greater than 7 days, so running analysis: {}", clusterId);

                try {

                    clusterAnalysisRunTime.put(clusterId, now);
                    results = triggerAnalysis(time, clusterId, true);

                } catch (Exception e) {
                    String errMsg = MessageFormat.format("Failed to run capacity tier analysis due to exception {0}", e);
                    LOG.error(errMsg, e);
                }

            }

        } else {

            LOG.info("First time cluster added to system, running analysis and waiting 1 day: {}", clusterId);

            try {

                // Moving the stamp back by six days, rather than seven, delays the first
                // event-raising run by about one day after this run without events.
                cal.add(Calendar.DATE, -1 * (NUM_OF_DAYS_TO_WAIT - 1));
                clusterAnalysisRunTime.put(clusterId, cal.getTime());
                results = triggerAnalysis(time, clusterId, false);

            } catch (Exception e) {
                String errMsg = MessageFormat.format("Failed to run capacity tier analysis due to exception {0}", e);
                LOG.error(errMsg, e);
            }

        }

        // Holds null after a completed pass, an empty list when the cluster had no volumes, and
        // null when an exception was caught.
        return results;
    }

    /**
     * Classifies every volume, inserts the rows and raises events. With createEvent false it still
     * inserts rows and sends the cluster normal event, but skips move analysis, tiering-policy
     * events and warnings. The lookups before the loop run once per cluster and feed per-volume
     * maps. A volume's JSON is serialized into its row at the moment its case is decided, so
     * anything added to the JSON afterwards is not stored.
     */
    private List<List<AnalysisThresholdResult>> triggerAnalysis(long time, long clusterId, boolean createEvent) {

        StopWatch analysisTracker = null;

        // The StopWatch exists only when INFO logging is on; it is stopped under the same check at
        // the end of the method.
        if(LOG.isInfoEnabled()){
            analysisTracker = new StopWatch()
                .withCategory("um.CapacityTierAnalysis")
                .withTag("um.cluster:%s.sampleTime:%s.CapacityTierAnalysis", clusterId, new Date(time))
                .start();
        }

        Cluster cluster = clusterService.getCluster(clusterId);
        Set<Volume> volList = volumeService.getVolumesWithWorkloads(clusterId);

        LOG.info("Capacity Tier Analysis: number of volumes to process = {} for cluster {}", volList.size(), cluster.getName());

        // A cluster with no volumes with workloads returns here, before any row, summary or event
        // is written.
        if(volList.isEmpty()) {
            return Collections.emptyList();
        }

        List<CapacityTierAnalysisData> ctadList = new ArrayList<>();

        // Stored as generation.major, for example "9.8". The recommendation reader splits it on
        // the dot to pick message variants.
        String clusterVersion = cluster.getVersionGeneration() + "." + cluster.getVersionMajor();

        Double clusterCapacitySavings = 0.0;
        Date now = new Date();
        // Two look-back dates set by options. The first decides whether a volume is too young and
        // whether stats exist; the second bounds both the ops sum used for moves and the minimum
        // age for a move event. With options of 14 and 30, a volume created 20 days ago passes the
        // age check but is still too young for a move event.
        Date startDateForZeroIOPsCheck = getTestDate(CTAUtils.getStorageTieringDaysIopsIsZero(optionManager));
        Date startDateForVolMoveIOPsCheck = getTestDate(CTAUtils.getStorageTieringDaysIopsBelowLowThreshold(optionManager));

        LOG.debug("Capacity Tier Analysis: test date = {}", startDateForZeroIOPsCheck.toString());

        // True only if acquisition records exist within ten minutes of the zero-IOPS start,
        // meaning the cluster was already being collected then; without them, volumes lacking cold
        // data stay LEARNING.
        Boolean areThereStatsAvailable = checkForPossibilityOfStats(startDateForZeroIOPsCheck, clusterId);

        LOG.debug("Capacity Tier Analysis: are there stats available = {}", areThereStatsAvailable);

        Map<Long, List<Volume>> constituentCache = new HashMap<>();

        // Groups constituent volumes by FlexGroup id, so that a volume whose own aggregate id is 0
        // can borrow its first constituent's aggregate below.
        buildCache(volList, constituentCache);

        List<Long> volumeIds = volList.stream().map(Element::getObjId).collect(Collectors.toList());

        // Fetched in one call for all volume ids. Membership feeds the move-candidate check and
        // excludes the volume from volumeFabricPoolTiering.
        List<Long> volumeIdsWithLun = lunService.getVolumeIdsWithLuns(volumeIds);

        // FabricPool aggregates of the cluster and, among them, the ids on licensed object
        // storage. The licensed list stays empty when there are no FabricPools, and both lists
        // feed move-target selection and the tiered-space total.
        List<Aggregate> fabricPoolAggregates = aggregateService.getFabricPoolAggregatesByCluster(cluster.getObjId());

        List<Long> fabricPoolAggrOnPublicCloud = Lists.newArrayList();
        if (fabricPoolAggregates != null && !fabricPoolAggregates.isEmpty()) {
            List<Long> fabricPoolAggregateIds = fabricPoolAggregates.stream().map(Element::getObjId).collect(Collectors.toList());
            fabricPoolAggrOnPublicCloud = objectStoreService.getAggregatesOnLicensedStorage(fabricPoolAggregateIds, cluster.getObjId());
        }

        // Summed ops per volume id over each window up to now; the checks below treat a missing id
        // the same as zero.
        Map<Long, Float> volumeIOPsMapForZeroIOPsCheck =
                statisticsUtilService.getVolumeOpsOverTimeRange(cluster.getObjId(), startDateForZeroIOPsCheck.getTime(), now.getTime());

        Map<Long, Float> volumeIOPsMapForVolMoveCheck =
                statisticsUtilService.getVolumeOpsOverTimeRange(cluster.getObjId(), startDateForVolMoveIOPsCheck.getTime(), now.getTime());

        // Pending remediation counts for the storage-tier-mismatch event type; a volume whose
        // count is above zero is not analysed for a move again.
        Map<Long, Long> volumePendingRemediationCountMap = eventRemediationService.getPendingRemediationsCountForEventTypeAndResource("volume-storage-tier-mismatch-detected-warning",
                clusterId, volumeIds);

        // Volumes on these vservers are excluded from move analysis.
        List<Long> inactiveOrDRVserverIds = vserverService.getInactiveOrDRVserversIds(clusterId);

        // Counts volumes given a TIER_TO_CLOUD_* type; a count above zero is required for the
        // cluster warning event.
        int numberOfVolumesToMigrate = 0;

        // Bytes already tiered on licensed FabricPool aggregates. It is computed once and used as
        // the base of each volume's licence check in volumeFabricPoolTiering.
        long totalClusterTieredUsed = totalClusterTieredUsedSpace(cluster, fabricPoolAggregates, fabricPoolAggrOnPublicCloud);

        for(Volume vol : volList) {
            LOG.debug("Capacity Tier Analysis: working on vol {} ", vol.getName());

            // Starts as NO_ACTION with an empty JSON object; each branch below sets its own type
            // and data before adding the row.
            CapacityTierAnalysisData ctad = getNewCloudTierAnalysisData(vol, now);

            // Fields every volume row carries, including the state and metrocluster flag the
            // NO_ACTION message lookup reads back.
            JSONObject recommendationData = new JSONObject();
            recommendationData.put(CLUSTER_VERSION_TAG, clusterVersion);
            recommendationData.put(USED_CAPCITY_TAG, vol.getSizeUsed());
            recommendationData.put(VOLUME_STYLE_TAG, vol.getVolumeStyle().toString());
            recommendationData.put(VOLUME_STATE_TAG, vol.getVolumeState().toString());
            recommendationData.put(ISMETROCLUSTER_FLAG_TAG, cluster.isMetrocluster());
            recommendationData.put(ANALYSIS_TIME_TAG, now.getTime());

            String reason = "";

            // Metroclusters below 9.7 are not analysed. The row is stored as NO_ACTION, and the
            // reader picks the metrocluster text from the stored flag.
            if(cluster.isMetrocluster() && cluster.isVersionLessThan97()) {
                reason = MessageFormat.format("Volume {0} is on a metrocluster - NO_ACTION", vol.getName());

                recommendationData.put(REASON_TAG, reason);
                ctad.setRecommendationData(recommendationData.toString());
                ctadList.add(ctad);

                continue;
            }

            // Any state other than ONLINE is stored as NO_ACTION; the reader later keys its
            // message on this state, mapping NOT_MAPPED to OFFLINE.
            if(!vol.getVolumeState().equals(Volume.VolumeState.ONLINE)) {
                reason = MessageFormat.format("Volume {0} is {1} - NO_ACTION", vol.getName(), vol.getVolumeState().toString());

                recommendationData.put(REASON_TAG, reason);
                ctad.setRecommendationData(recommendationData.toString());
                ctadList.add(ctad);

                continue;
            }

            Aggregate aggr = null;

            // An aggregate id of 0 means the volume has no aggregate of its own, so the first
            // cached constituent's aggregate stands in. A volume without cached constituents is
            // skipped and gets no row.
            if(vol.getAggregateId() != 0) {
                aggr = objTopologyService.getAggrByAggrId(clusterId, vol.getAggregateId());
            } else {
                List<Volume> constituents = constituentCache.get(vol.getObjId());
                if(constituents == null || constituents.isEmpty()) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Capacity Tier Analysis: bypassing vol {} because volume's aggregate id could not " +
                                "be found and volume's constituents are null.", vol.getName());
                    }
                    continue;
                }

                //grab the first constituent's aggregate id
                Volume constituent = constituents.get(0);
                aggr = objTopologyService.getAggrByAggrId(clusterId, constituent.getAggregateId());
            }

            Aggregate.AggregateDerivedType aggrType = aggr.getDerivedType();
            Boolean isInactiveDataReportingEnabled = aggr.isInactiveDataReportingEnabled();
            // A null value means no cold bytes were reported. The adjustments below can change
            // both this value and the reporting flag, and every later branch uses the adjusted
            // values.
            Long inactiveData = vol.getPerformanceTierInactiveData();

            // A null flag counts as disabled.
            if (isInactiveDataReportingEnabled == null) {
                isInactiveDataReportingEnabled = false;
            }

            // If we detect some idr data even though we don't have the flag set
            if (!aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) && !aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL) &&
                !isInactiveDataReportingEnabled && inactiveData != null && inactiveData >= 0) {
                LOG.debug("Looks like auto-IDR is enabled for {} cold data: {}", vol.getName(), inactiveData);
                // Any non-null value, zero included, turns the flag on, but only when the
                // aggregate is not a FabricPool.
                isInactiveDataReportingEnabled = true;
            }

            // Special case for 9.8 where it will not write the cold data for volume with "snapshot-only" policy that is empty
            if(cluster.is98orGreater() && vol.getTieringPolicy().equals(Volume.TieringPolicy.SNAPSHOT_ONLY)
                && inactiveData != null && inactiveData == 0) {
                // Clearing both values sends the volume down the no-cold-data paths, where the ops
                // stats decide the outcome.
                isInactiveDataReportingEnabled = false;
                inactiveData = null;
            }

            // Recorded after the adjustments, so the stored values are the ones the classification
            // actually used.
            recommendationData.put(INACTIVE_DATA_REPORTING_ENABLED_TAG, isInactiveDataReportingEnabled);
            recommendationData.put(VOLUMES_INACTIVE_DATA, inactiveData);

            // Constituents and infinivols get no row of their own; constituents only supply
            // aggregates through the cache above.
            if (vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.CONSTITUENT) ||
                vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.INFINIVOL)) {
                LOG.debug("Capacity Tier Analysis: bypassing vol {} ", vol.getName());
                continue;
            } else if(vol.getVolumeType().getValue() == Volume.VolumeType.DP.getValue()
                && ((inactiveData == null)|| vol.getTieringPolicy().equals(Volume.TieringPolicy.BACKUP))) {
                // DP volumes with no reported cold data, or with the BACKUP policy, keep the
                // NO_ACTION type and skip the age, move and tiering-policy checks.
                reason = MessageFormat.format("Volume {0} either has no inactive data or is a DP volume set with a backup policy - NO_ACTION",
                        vol.getName());

                recommendationData.put(REASON_TAG, reason);
                ctad.setRecommendationData(recommendationData.toString());
                ctadList.add(ctad);

                LOG.debug("Capacity Tier Analysis: bypassing vol {} ", vol.getName());
            } else {

                // Prefers the ONTAP creation time and falls back to the record's create time, read
                // as epoch milliseconds.
                Date volumeCreationTime = vol.getOntapCreationTime() == null ? new Date(vol.getCreatetime())
                                            : vol.getOntapCreationTime();

                // A volume created on or after the zero-IOPS window start has not been observed
                // for the full window. It is marked LEARNING and skips every further check.
                if( volumeCreationTime.compareTo(startDateForZeroIOPsCheck) >= 0) {
                    reason = MessageFormat.format("Volume {0} is younger than the test time so setting to LEARNING",
                                vol.getName());

                    recommendationData.put(REASON_TAG, reason);
                    ctad.setRecommendationData(recommendationData.toString());
                    ctad.setCloudRecommendationType(CloudRecommendationType.LEARNING);
                    ctadList.add(ctad);

                } else {

                    // An empty or null lookup result simply makes each of these flags false.
                    boolean volHasLuns = volumeIdsWithLun != null && !volumeIdsWithLun.isEmpty() && volumeIdsWithLun.contains(vol.getObjId());

                    boolean noPendingRemediations = volumePendingRemediationCountMap.isEmpty() || !volumePendingRemediationCountMap.containsKey(vol.getObjId()) ||
                            volumePendingRemediationCountMap.get(vol.getObjId()) == 0;

                    // These flags, together with createEvent, the vol-move age check, the
                    // pending-remediation count and CTAUtils.isGoodCandidateForVolMove, gate the
                    // move analysis below.
                    boolean volumeResidesOnInactiveOrDRVserver = inactiveOrDRVserverIds != null && !inactiveOrDRVserverIds.isEmpty() &&
                            inactiveOrDRVserverIds.contains(vol.getVserverId());

                    // create a vol move event for aggregate recommendations
                    if (createEvent && !volumeResidesOnInactiveOrDRVserver && volumeCreationTime.compareTo(startDateForVolMoveIOPsCheck) <= 0
                                && noPendingRemediations && CTAUtils.isGoodCandidateForVolMove(cluster, vol, aggrType, volHasLuns, recommendationData)) {

                        StopWatch volMoveAnalysisWatch = null;

                        if(LOG.isInfoEnabled()){
                            volMoveAnalysisWatch = new StopWatch()
                                    .withCategory("um.StorageTieringAnalysis")
                                    .withTag("um.cluster:%s.volume:%s.VolMoveAnalysis", clusterId, new Date(vol.getObjId()))
                                    .start();
                        }

                        // Null when the volume had no samples in the vol-move window. Null or zero
                        // is recorded as zombie before the move analysis adds its own debug
                        // entries, and all of these are serialized by a later branch.
                        Float sumOps = volumeIOPsMapForVolMoveCheck.get(vol.getObjId());
                        recommendationData.put(ZOMBIE_TAG, sumOps == null || sumOps == 0);
                        volMoveToFabricPoolAnalysis(vol, cluster, aggr, fabricPoolAggregates, fabricPoolAggrOnPublicCloud,
                                sumOps, recommendationData);

                        if (LOG.isInfoEnabled()) {
                            volMoveAnalysisWatch.stopAndLog();
                        }
                    }

                    // Non-FabricPool aggregate with reporting off and no cold value: the outcome
                    // depends only on whether stats exist and whether the ops sum is zero.
                    if(!aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) &&
                            !aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL) && !isInactiveDataReportingEnabled &&
                            inactiveData == null) {

                        if(!areThereStatsAvailable) {
                            // we do not have stats and there is no cold data
                            reason = MessageFormat.format("Volume stats for {0} are not available yet no inactive data - LEARNING",
                                        vol.getName());

                            ctad.setCloudRecommendationType(CloudRecommendationType.LEARNING);
                            recommendationData.put(REASON_TAG, reason);
                            ctad.setRecommendationData(recommendationData.toString());
                            ctadList.add(ctad);

                        } else {
                            //we do have stats

                            Boolean allStatsAreZero = volumeIOPsMapForZeroIOPsCheck.get(vol.getObjId()) == null ||
                                                        volumeIOPsMapForZeroIOPsCheck.get(vol.getObjId()) == 0;
                            // A null ops sum counts as zero, so a volume missing from the stats
                            // map is treated as idle.
                            if(!allStatsAreZero) {
                                // not zero, thus no action
                                reason = MessageFormat.format("Volume {0} has data going through it - NO_ACTION",
                                            vol.getName());

                                ctad.setCloudRecommendationType(CloudRecommendationType.NO_ACTION);
                                recommendationData.put(REASON_TAG, reason);
                                recommendationData.put(VOLUME_IS_ACTIVE_TAG, "true");
                                ctad.setRecommendationData(recommendationData.toString());

                                ctadList.add(ctad);

                            } else {
                                // all stats are zero
                                ctad.setZombie(true);
                                // An idle volume not on a FabricPool counts its whole used size as
                                // savings; for example, 200 GiB used adds 200 GiB to the cluster
                                // total and one to the migrate count.
                                reason = MessageFormat.format("Volume {0} has zero stats and not on FP - TIER_TO_CLOUD_ZERO_STATS_NO_FP",
                                            vol.getName());
                                ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_ZERO_STATS_NO_FP);
                                numberOfVolumesToMigrate++;

                                recommendationData.put(TIERING_POLICY_TAG, "Auto");
                                recommendationData.put(SAVED_CAPACITY_TAG, vol.getSizeUsed());
                                recommendationData.put(VOLUME_IS_ACTIVE_TAG, "false");
                                recommendationData.put(REASON_TAG, reason);
                                ctad.setRecommendationData(recommendationData.toString());

                                ctadList.add(ctad);
                                clusterCapacitySavings += vol.getSizeUsed();
                            }
                        }
                    } else {

                        // FabricPool volume move event should only be created if the volume does not hold snaplock data or LUNs.
                        if (createEvent && !aggr.isSnapLock() && !volHasLuns) {
                            // Runs only with events on and before the branches below serialize the
                            // JSON, so its debug entries are stored with the row. The returned
                            // code is not used here.
                            volumeFabricPoolTiering(vol, cluster, inactiveData, aggr, createEvent, recommendationData,
									totalClusterTieredUsed);
                        }

                        // Only strictly positive cold bytes reach this branch; a reported zero
                        // falls through to the final NO_ACTION path.
                        if(inactiveData != null && inactiveData > INACTIVE_DATA_THRESHOLD ) {
                            // inactive data, what to do with it?
                            if(vol.getTieringPolicy().equals(Volume.TieringPolicy.AUTO) ||
                                        vol.getTieringPolicy().equals(Volume.TieringPolicy.ALL)){
                                // the volume policy is set to auto/all
                                if(aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) ||
                                        aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {
                                    // already correct
                                    reason = MessageFormat.format("Volume {0} already setup correctly - NO_ACTION",
                                            vol.getName());

                                    ctad.setCloudRecommendationType(CloudRecommendationType.NO_ACTION);
                                    recommendationData.put(REASON_TAG, reason);
                                    ctad.setRecommendationData(recommendationData.toString());
                                    ctadList.add(ctad);

                                } else {
                                    // is not on a FP
                                    reason = MessageFormat.format("Volume {0} not on FP, but AUTO/ALL is setup - TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO",
                                                vol.getName());

                                    ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO);
                                    numberOfVolumesToMigrate++;

                                    // When cold data was reported, savings use the cold bytes
                                    // rather than the used size; for example, 40 GiB cold in 100
                                    // GiB used adds 40 GiB.
                                    recommendationData.put(SAVED_CAPACITY_TAG, inactiveData);
                                    recommendationData.put(REASON_TAG, reason);
                                    ctad.setRecommendationData(recommendationData.toString());

                                    ctadList.add(ctad);
                                    clusterCapacitySavings += inactiveData;
                                }

                            } else { //tier policy is not "auto"

                                if(aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) || aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {
                                    // already on FabricPool, but policy not set properly
                                    reason = MessageFormat.format("Volume {0} on FabricPool, but policy not correct - TIER_TO_CLOUD_COLD_DATA_DETECTED_FP_NO_AUTO",
                                        vol.getName());
                                    ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_COLD_DATA_DETECTED_FP_NO_AUTO);
                                    numberOfVolumesToMigrate++;

                                } else {
                                    // not on FabricPool and the policy is wrong
                                    reason = MessageFormat.format("Volume {0} not on FabricPool, and policy not correct - TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO",
                                    vol.getName());
                                    ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO);
                                    numberOfVolumesToMigrate++;
                                }

                                // Both policy-mismatch cases share this tail: it recommends the
                                // Auto policy and counts the cold bytes as savings.
                                recommendationData.put(TIERING_POLICY_TAG, "Auto");
                                recommendationData.put(SAVED_CAPACITY_TAG, inactiveData);
                                recommendationData.put(REASON_TAG, reason);
                                ctad.setRecommendationData(recommendationData.toString());
                                ctadList.add(ctad);

                                clusterCapacitySavings += inactiveData;
                            }
                        } else {
                            // Reached with null or zero cold bytes. Null leaves the decision to
                            // the ops stats; zero means no cold data and NO_ACTION.
                            if(inactiveData == null) {
                                // no inactive data- do we have stats?
                                if(areThereStatsAvailable) {
                                    // we do have stats
                                    Boolean allStatsAreZero = volumeIOPsMapForZeroIOPsCheck.get(vol.getObjId()) == null ||
                                            volumeIOPsMapForZeroIOPsCheck.get(vol.getObjId()) == 0;

                                    // For an idle volume the cold amount is unknown, so the whole
                                    // used size counts as savings, except in the already-correct
                                    // FabricPool case.
                                    if(allStatsAreZero) {
                                    //are all stats zero?
                                        recommendationData.put(VOLUME_IS_ACTIVE_TAG, "false");
                                        ctad.setZombie(true);
                                        // zombie setting- figure out where we are
                                        if(aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) || aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)){
                                            // on a FP
                                            if(vol.getTieringPolicy().equals(Volume.TieringPolicy.AUTO) || vol.getTieringPolicy().equals(Volume.TieringPolicy.ALL)){
                                                // and policy is auto
                                                reason = MessageFormat.format("Volume {0} has no data going through and auto/all is set and on FP - NO_ACTION",
                                                            vol.getName());
                                                ctad.setCloudRecommendationType(CloudRecommendationType.NO_ACTION);
                                                recommendationData.put(REASON_TAG, reason);
                                                ctad.setRecommendationData(recommendationData.toString());
                                                ctadList.add(ctad);
                                                // The row is already added, so continue skips the
                                                // shared add below and keeps this volume out of the
                                                // savings total.
                                                continue;
                                            } else {
                                                // policy is not auto/all
                                                reason = MessageFormat.format("Volume {0} has zero stats and on FP but auto is not set - TIER_TO_CLOUD_ZERO_STATS_FP",
                                                            vol.getName());
                                                ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_ZERO_STATS_FP);
                                                numberOfVolumesToMigrate++;
                                                recommendationData.put(SAVED_CAPACITY_TAG, vol.getSizeUsed());
                                                recommendationData.put(REASON_TAG, reason);
                                                ctad.setRecommendationData(recommendationData.toString());
                                            }
                                        } else {
                                            // not on a FP
                                            if(vol.getTieringPolicy().equals(Volume.TieringPolicy.AUTO) || vol.getTieringPolicy().equals(Volume.TieringPolicy.ALL)) {
                                                // setup properly
                                                reason = MessageFormat.format("Volume {0} has zero stats and not on FP and auto/all is set - TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO",
                                                    vol.getName());
                                                ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO);
                                                numberOfVolumesToMigrate++;
                                                recommendationData.put(SAVED_CAPACITY_TAG, vol.getSizeUsed());
                                                recommendationData.put(REASON_TAG, reason);
                                                ctad.setRecommendationData(recommendationData.toString());
                                            } else {
                                                reason = MessageFormat.format("Volume {0} has zero stats and not on FP and auto is not set - TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO",
                                                            vol.getName());
                                                ctad.setCloudRecommendationType(CloudRecommendationType.TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO);
                                                numberOfVolumesToMigrate++;
                                                recommendationData.put(TIERING_POLICY_TAG, "Auto");
                                                recommendationData.put(SAVED_CAPACITY_TAG, vol.getSizeUsed());
                                                recommendationData.put(REASON_TAG, reason);
                                                ctad.setRecommendationData(recommendationData.toString());
                                            }
                                        }
                                        // Shared tail for the three zombie recommendations above.
                                        ctadList.add(ctad);
                                        clusterCapacitySavings +=  vol.getSizeUsed();

                                    } else {
                                        // we have activity going through the volume
                                        if(aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) || aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {
                                            // on a fabricPool
                                            reason = MessageFormat.format("Volume {0} has data going through it on FP - NO_ACTION",
                                                vol.getName());
                                        } else {
                                            // is not on a fabricPool
                                            reason = MessageFormat.format("Volume {0} has data going through it not on FP - NO_ACTION",
                                                vol.getName());
                                        }
                                        ctad.setCloudRecommendationType(CloudRecommendationType.NO_ACTION);
                                        recommendationData.put(REASON_TAG, reason);
                                        recommendationData.put(VOLUME_IS_ACTIVE_TAG, "true");
                                        ctad.setRecommendationData(recommendationData.toString());
                                        ctadList.add(ctad);
                                    }
                                } else {
                                    // we don't have stats
                                    if(aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) || aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {
                                        // Without stats from the start of the window the volume
                                        // stays LEARNING on either aggregate type; only the stored
                                        // reason differs.
                                        reason = MessageFormat.format("Volume stats for {0} are not available yet on FP - LEARNING",
                                                    vol.getName());
                                    } else {
                                        reason = MessageFormat.format("Volume stats for {0} are not available yet not on FP - LEARNING",
                                                    vol.getName());
                                    }
                                    ctad.setCloudRecommendationType(CloudRecommendationType.LEARNING);
                                    recommendationData.put(REASON_TAG, reason);
                                    ctad.setRecommendationData(recommendationData.toString());
                                    ctadList.add(ctad);
                                }

                            } else {
                                // no cold data reported
                                if(aggrType.equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) || aggrType.equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {
                                    // Zero cold bytes were reported, so the volume is NO_ACTION on
                                    // either aggregate type.
                                    reason = MessageFormat.format("Volume {0} is on a FP and setup correctly - NO_ACTION",
                                                vol.getName());
                                } else {
                                    reason = MessageFormat.format("Volume {0} is not on a FP but it does not have any cold data reported - NO_ACTION",
                                                vol.getName());
                                }
                                ctad.setCloudRecommendationType(CloudRecommendationType.NO_ACTION);
                                recommendationData.put(REASON_TAG, reason);
                                ctad.setRecommendationData(recommendationData.toString());
                                ctadList.add(ctad);
                            }
                        }
                    }
                }
            }
        }

        // Cluster summary. Savings add up the bytes of every TIER_TO_CLOUD_* volume: one idle 200
        // GiB volume plus one with 40 GiB cold data gives 240 GiB and a migrate count of 2.
        JSONObject clusterRecommendationData = new JSONObject();
        clusterRecommendationData.put(SAVED_CAPACITY_TAG, clusterCapacitySavings);
        clusterRecommendationData.put(CLUSTER_VERSION_TAG, clusterVersion);
        clusterRecommendationData.put(TOTAL_VOLUME_COUNT_TAG, volList.size());
        clusterRecommendationData.put(VOLUMES_TO_MIGRATE_TAG, numberOfVolumesToMigrate);

        // Id -1L and ElementType.CLUSTER mark the summary row. It is added last and inserted in
        // the same batch as the volume rows.
        CapacityTierAnalysisData clusterCtad = new CapacityTierAnalysisData(-1L, clusterId, cluster.getName(), ElementType.CLUSTER,
                                                        cluster.getResourceKey(), now.getTime(), CloudRecommendationType.NO_ACTION,
                                                        clusterRecommendationData.toString(), 0L, 0L, false);

        ctadList.add(clusterCtad);

        capacityTierAnalysisService.insertCapacityTierAnalysisDataList(ctadList);

        // Cut-off for raising the cluster warning again: a warning raised before this point counts
        // as stale.
        Date previousRun = getTestDate(NUM_OF_DAYS_TO_WAIT);

        // A run with events and at least one candidate raises a warning when none is recorded. If
        // the recorded warning is older than the cut-off, it sends the normal event and then a
        // fresh warning; if the warning is recent, it sends nothing. Every other run sends the
        // normal event.
        if(createEvent && numberOfVolumesToMigrate > 0) {
            Date eventTime = resourceLastEventTime.get(clusterId);
            if(eventTime == null) {
                eventController.createCloudCapacityRecommendationWarningEvent(clusterId, numberOfVolumesToMigrate,
                                                                                volList.size(),
                                                                                formatCapacity(clusterCapacitySavings.longValue()));
                resourceLastEventTime.put(clusterId, now);
            } else {
                if(eventTime.compareTo(previousRun) == -1) {
                    eventController.createCloudCapacityRecommendationNormalEvent(clusterId, numberOfVolumesToMigrate,
                                                                                    volList.size(),
                                                                                    formatCapacity(clusterCapacitySavings.longValue()));

                    eventController.createCloudCapacityRecommendationWarningEvent(clusterId, numberOfVolumesToMigrate,
                                                                                    volList.size(),
                                                                                    formatCapacity(clusterCapacitySavings.longValue()));

                    resourceLastEventTime.put(clusterId, now);
                }
            }
        } else {
            eventController.createCloudCapacityRecommendationNormalEvent(clusterId, numberOfVolumesToMigrate, volList.size(),
                                                                            formatCapacity(clusterCapacitySavings.longValue()));
        }

        // Both calls run on every completed pass, with or without events, and pass the seven-day
        // period to the controllers.
        volumeFPEventController.obsoleteVolumeFPTierPlanningEvents(clusterId, NUM_OF_DAYS_TO_WAIT);

		volumeStorageTierMismatchEventController.obsoleteVolMoveToFPEvents(clusterId, NUM_OF_DAYS_TO_WAIT);

        // Elapsed time is read before stopAndLog, so the extra INFO line reports the same
        // measurement.
        if(LOG.isInfoEnabled()){
            long analysisTime = analysisTracker.getElapsedTime();
            analysisTracker.stopAndLog();
            LOG.info("Capacity tier analysis took {} ms", analysisTime);
        }

        // Callers receive null after a full pass; the output is the inserted rows and the events.
        return null;
    }

    /**
     * Picks FabricPool aggregates that could take the volume and records the reason for an empty
     * result under "No Move Event" in the debug JSON. The aggr argument is not read.
     */
    public List<Aggregate> analyzeVolMove(Volume vol, Cluster cluster, Aggregate aggr, List<Aggregate> fabricPoolAggregates,
            List<Long> fabricPoolAggrOnPublicCloud, Float sumOps, JSONObject clusterTierDebug) {

        List<Aggregate> targetAggregates = Lists.newArrayList();

        boolean noFabricPoolsOnCluster = fabricPoolAggregates == null || fabricPoolAggregates.isEmpty();

        if (noFabricPoolsOnCluster) {
            LOG.debug("Cluster doesn't have any FabricPools. Cluster = {}, Volume = {} ", cluster.getObjId(), vol.getObjId());
            clusterTierDebug.put("No Move Event", "No FPs in cluster");
            return targetAggregates;
        }

        // Requires a none or snapshot-only tiering policy, as CTAUtils decides from the volume and
        // the cluster.
        if (!CTAUtils.isTieringPolicyNoneOrSnapshot(vol, cluster)) {
            LOG.debug("Volume doesn't have none or snapshot tiering policy. Cluster = {},  Volume = {} ", cluster.getObjId(), vol.getObjId());
            clusterTierDebug.put("No Move Event", "vol tier policy incorrect");
            return targetAggregates;
        }

        boolean volumeHasColdData = CTAUtils.volumeHasColdData(vol);

        boolean lowIOsOnVolume = false;

        Long inactiveData = vol.getPerformanceTierInactiveData();

        // Without cold data the volume qualifies only if its vol-move ops sum is null or at most
        // the low-IOPS option. Its logical space used then stands in as the size passed to
        // CTAUtils.getAggregatesWithEnoughCloudSpace; for example, ops of 3 against a threshold of
        // 5 with 80 GiB logical used passes 80 GiB.
        if (!volumeHasColdData) {
            LOG.debug("Performance tier inactive data is null for the volume. Cluster = {}, Volume = {} ", cluster.getObjId(), vol.getObjId());
            lowIOsOnVolume = (sumOps == null || sumOps <= CTAUtils.getStorageTieringLowIopsThreshold(optionManager));
            //pick inactive data on volume if it is estimated recommendation
            inactiveData = getLogicaSpaceUsed(vol, cluster);
        }

        if (volumeHasColdData || lowIOsOnVolume) {
            targetAggregates = CTAUtils.getAggregatesWithEnoughCloudSpace(fabricPoolAggrOnPublicCloud, fabricPoolAggregates, cluster, inactiveData);

            if (targetAggregates.isEmpty()) {
                LOG.debug("Not enough licensed capacity on a cluster. Vol = {}, External Licensed Space = {} ", vol.getObjId(), cluster.getTotalExternalLicensedSpace());
                clusterTierDebug.put("No Move Event", "No space on aggregates");
            }
        }

        return targetAggregates;

    }

    /**
     * Raises a storage-tier mismatch warning that recommends moving the volume to a FabricPool
     * aggregate, stores a remediation for it, and returns the warning or null. It does nothing
     * while the FabricPool cloud analysis option is off. Diagnostics go into the nested debug
     * object of recommendationData, which is created here if absent and shared with
     * volumeFabricPoolTiering.
     */
    public Event volMoveToFabricPoolAnalysis(Volume vol, Cluster cluster, Aggregate aggr, List<Aggregate> fabricPoolAggregates,
            List<Long> fabricPoolAggrOnPublicCloud, Float sumOps, JSONObject recommendationData) {

        Event event = null;

        if (!CTAUtils.isFabricpoolCloudAnaylisEnabled(optionManager)) {
            return event;
        }

        JSONObject cloudTierDebug = (JSONObject) recommendationData.get(CLOUD_TIER_DEBUG_TAG);

        if (cloudTierDebug == null) {
            cloudTierDebug = new JSONObject();
            recommendationData.put(CLOUD_TIER_DEBUG_TAG, cloudTierDebug);
        }

        int daysIopsBelowLowThreshold = CTAUtils.getStorageTieringDaysIopsBelowLowThreshold(optionManager);
        cloudTierDebug.put("daysIopsBelowLowThreshold", daysIopsBelowLowThreshold);

        float volColdDataPct = 0;
        long coldData = 0L;

        boolean isColdDataDetectedWithIDR = false;

        // The cold size defaults to logical space used. When CTAUtils reports real cold data, the
        // reported value replaces it and the events are flagged as based on inactive-data
        // reporting.
        Long inactiveData = getLogicaSpaceUsed(vol, cluster);

        if (CTAUtils.volumeHasColdData(vol)) {
            inactiveData = vol.getPerformanceTierInactiveData();
            cloudTierDebug.put("inactiveData", inactiveData);
            isColdDataDetectedWithIDR = true;
        }

        // The percentage and gigabyte figures are filled only for a positive size; 30 GiB cold in
        // 120 GiB used gives 25.0 and 30. Zero leaves both at 0 in the events.
        if (inactiveData > 0) {
            volColdDataPct = (float) inactiveData / vol.getSizeUsed() * 100;
            coldData = Unit.convert(inactiveData.longValue(), Unit.BYTE, Unit.GIGABYTE);
            cloudTierDebug.put("volColdDataPct", volColdDataPct);
            cloudTierDebug.put("coldData", coldData);
        }

        // An earlier new warning for this volume gets a normal event, with target id -1 and empty
        // names, before any new analysis, whatever the analysis below finds.
        Event lastNewEvent = volumeStorageTierMismatchEventController.getLastNewVolMoveToFPEvent(vol.getObjId());

        if (lastNewEvent != null) {
            volumeStorageTierMismatchEventController.createNormalEvent(
                            vol.getObjId(),
                            volColdDataPct,
                            Unit.convert(vol.getSizeUsed(), Unit.BYTE, Unit.GIGABYTE),
                            daysIopsBelowLowThreshold,
                            -1L,
                            "",
                            coldData,
                            "",
                            isColdDataDetectedWithIDR
            );
            cloudTierDebug.put("Was Prev Event", true);
        }

        List<Aggregate> fabricPoolsWithEnoughSpace = analyzeVolMove(vol, cluster, aggr, fabricPoolAggregates, fabricPoolAggrOnPublicCloud, sumOps, cloudTierDebug);
        cloudTierDebug.put("FP count in system", fabricPoolAggregates.size());

        if (!fabricPoolsWithEnoughSpace.isEmpty()) {
            try {

                StopWatch stopWatch = new StopWatch()
                        .withCategory("um.StorageTieringAnalysis")
                        .withTag("um.cluster:%s.volume:%s.VolMoveAnalysis.CapacityOptimizedAnalysis", cluster.getObjId(), new Date(vol.getObjId()))
                        .start();

                // Only the first destination returned by the capacity-optimized analysis is used,
                // and it must be one of the aggregates with enough space, or no warning is raised.
                AnalysisResults results = volMoveAnalysisService.doCapacityOptimizedAnalysis(vol, fabricPoolsWithEnoughSpace);

                stopWatch.stopAndLog();

                Resource firstResource = results.getDstAggrs().get(0);

                Long aggrId = firstResource.getAggrId();
                cloudTierDebug.put("Target Id", aggrId);

                Resource.WorkloadFit wf = firstResource.getFitResult();
                if (wf != null) {
                    if (wf.doesWorkloadFit()) {
                        cloudTierDebug.put("Does workload fit", true);
                    } else {
                        cloudTierDebug.put("Does workload fit", false);
                        cloudTierDebug.put("Does not fit reason", wf.getDoesnotFitReason().toString());
                    }
                }

                // Matched by id against the candidate list to get the aggregate's name and object
                // store name for the event.
                Aggregate targetAggregate = fabricPoolsWithEnoughSpace.stream().filter(a -> a.getObjId() == aggrId).findAny().orElse(null);
                if (targetAggregate == null) {
                    cloudTierDebug.put("Created tiering migration event", false);
                    LOG.debug("No target aggregate found in the list for the volume. Cluster = {}, Volume = {} ", cluster.getObjId(), vol.getObjId());
                    return event;
                }

                event = volumeStorageTierMismatchEventController.createWarningEvent(
                        vol.getObjId(),
                        volColdDataPct,
                        Unit.convert(vol.getSizeUsed(), Unit.BYTE, Unit.GIGABYTE),
                        daysIopsBelowLowThreshold,
                        targetAggregate.getObjId(),
                        targetAggregate.getName(),
                        coldData,
                        targetAggregate.getObjectstoreName(),
                        isColdDataDetectedWithIDR
                        );

                // Create remediations only if the event alert script is not configured.
                if (!alertScriptsService.isAlertScriptConfigured(event)) {
                    // The remediation ties the event to this volume, the target aggregate and the
                    // script configured for volume-fp-tier-planning-warning in the registry's
                    // script directory.
                    if (event != null) {
                        cloudTierDebug.put("Created tiering migration event", true);
                        List<EventRemediation> remediations = Lists.newArrayList();
                        RemediationConfiguration scriptInfo = remediationRegistry.getRemediationConfig("volume-fp-tier-planning-warning");
                        remediations.add(CTAUtils.createRemediation(event,
                        								vol,
                        								targetAggregate,
                        								scriptInfo.getScriptName(),
                        								remediationRegistry.getRemediationScriptsDirPath()));
                        eventRemediationService.persistEventRemediation(remediations);
                        cloudTierDebug.put("Move event created to aggr", targetAggregate.getName());
                    }
                } else {
                    // With an alert script configured for the event, the warning stays in place
                    // but no remediation is stored.
                    LOG.info("Script is configured from Alert and no remediation action will be created for this event : {}", event.getObjectId());
                }
            } catch (RemediationUnavailableException e) {
                // An unavailable remediation is logged at INFO as no suitable target. Any other
                // exception sets the return value to null, even if a warning was already raised.
                LOG.info("Remediation is not available for the volume ID = {}. No suitable target aggregate found for the vol move. Volume is on Cluster = {} ", vol.getObjId(), cluster.getObjId());
                cloudTierDebug.put("Failed in vol move analysis", true);
            } catch (Exception e) {
                cloudTierDebug.put("Failed in vol move analysis", true);
                LOG.error("Failed to generate remediation.", e);
                event = null;
            }
        } else {
            cloudTierDebug.put("FP with space", false);
        }

        return event;
    }

    /**
     * Checks, in order: null cold data, the analysis option, a FabricPool aggregate, a none-like
     * policy, the cold percentage, an object store, and the provider or licence. It returns the
     * code of the check that decided and writes its reason under "Recommend for tierpolicy
     * change". On success it raises or re-raises the volume tiering-policy warning.
     */
    public VolumeFPResultCodes volumeFabricPoolTiering(Volume vol,
                                                       Cluster cluster,
                                                       Long inactiveData, Aggregate aggr, boolean createEvent,
                                                       JSONObject recommendationData, long totalClusterTieredUsed) {

        JSONObject cloudTierDebug = (JSONObject) recommendationData.get(CLOUD_TIER_DEBUG_TAG);

        if (cloudTierDebug == null) {
            cloudTierDebug = new JSONObject();
            recommendationData.put(CLOUD_TIER_DEBUG_TAG, cloudTierDebug);
        }

        if (inactiveData == null) {
            cloudTierDebug.put("Recommend for tierpolicy change", "no, null inactive data");
            return VolumeFPResultCodes.FAILURE_NULL_INACTIVEDATA;
        }

        if (!CTAUtils.isFabricpoolCloudAnaylisEnabled(optionManager)) {
            return VolumeFPResultCodes.CLOUD_ANALYSIS_DISABLED;
        }

        // The percentage base includes snapshot bytes; 60 GiB inactive over 100 GiB used plus 20
        // GiB of snapshots gives 50.0, which does not exceed the threshold.
        long sizeUsed = vol.getSizeUsed() + vol.getSnapShotUsedBytes();

        float inactiveDataPct = (float) inactiveData / sizeUsed * 100;

        if (!aggr.getDerivedType().equals(Aggregate.AggregateDerivedType.SSD_FABRICPOOL) &&
                !aggr.getDerivedType().equals(Aggregate.AggregateDerivedType.HDD_FABRICPOOL)) {

            LOG.debug("Vol = {}, Aggregate Derived Type = {}", vol.getObjId(), aggr.getDerivedType().toString());
            cloudTierDebug.put("Recommend for tierpolicy change", "no, invalid aggregate type");
            return VolumeFPResultCodes.INVALID_AGGR_DERIVED_TYPE;

        }

        // From 9.8 only NONE qualifies; earlier clusters also accept SNAPSHOT_ONLY.
        if (((cluster.is98orGreater() && vol.getTieringPolicy().equals(Volume.TieringPolicy.NONE)) ||
                (!cluster.is98orGreater() && (vol.getTieringPolicy().equals(Volume.TieringPolicy.NONE) ||
                        vol.getTieringPolicy().equals(Volume.TieringPolicy.SNAPSHOT_ONLY)))))
        {

            if (inactiveDataPct > VOLUME_INACTIVE_DATA_THRESHOLD) {

                Set<ObjectStore> osSet = objectStoreService.getObjectStoreByAggregateId(aggr.getObjId());

                if (osSet != null && !osSet.isEmpty()) {

                    // Only the first object store of the aggregate is considered.
                    // ProviderType.valueOf throws for a name that is not one of its constants.
                    ObjectStore os = osSet.iterator().next();
                    ProviderType pt = ProviderType.valueOf(os.getProviderType());
                    // SGWS and ONTAP_S3 stores skip the licence check. Other providers need
                    // licensed external space strictly above tiered bytes plus this volume's
                    // inactive bytes: 10 TiB licensed with 8 TiB tiered and 1.5 TiB inactive
                    // passes, while 9 TiB licensed does not.
                    long totalTieredCapacity = totalClusterTieredUsed + inactiveData;

                    if (pt.equals(ProviderType.SGWS) || pt.equals(ProviderType.ONTAP_S3) ||
                            (cluster.getTotalExternalLicensedSpace() != null && cluster.getTotalExternalLicensedSpace() > totalTieredCapacity)){

                        Date previousRun = getTestDate(NUM_OF_DAYS_TO_WAIT);

                        boolean normalizeEvent = false;
                        boolean createNewEvent = false;

                        // With events on and no open warning, a new one is raised. An open warning
                        // older than seven days gets a normal event and, with events on, a fresh
                        // warning. A newer warning is left alone, and SUCCESS is still returned.
                        Event event = volumeFPEventController.getLastNewVolumeFPTierPlanningEvent(vol.getObjId());

                        if (createEvent && event == null) {
                            createNewEvent = true;
                        }
                        else {
                            if (event != null && event.getTimestamp().toDate().compareTo(previousRun) == -1) {
                                normalizeEvent = true;
                                if(createEvent) {
                                    createNewEvent = true;
                                }
                            }
                        }

                        // Licensed space in gigabytes for the event text; 0 when the cluster
                        // reports none.
                        long licensedSpace = 0;

                        if (cluster.getTotalExternalLicensedSpace() != null) {
                            licensedSpace = Unit.convert(cluster.getTotalExternalLicensedSpace().longValue(), Unit.BYTE, Unit.GIGABYTE);
                        }

                        if (normalizeEvent) {
                            volumeFPEventController.createVolumeFPCapacityRecommendationNormalEvent(
                                    vol.getObjId(),
                                    inactiveDataPct,
                                    Unit.convert(sizeUsed, Unit.BYTE, Unit.GIGABYTE),
                                    Unit.convert(inactiveData.longValue(), Unit.BYTE, Unit.GIGABYTE),
                                    os.getName(),
                                    Unit.convert(totalTieredCapacity, Unit.BYTE, Unit.GIGABYTE),
                                    licensedSpace);
                        }
                        if (createNewEvent) {
                            event = volumeFPEventController.createVolumeFPCapacityRecommendationWarningEvent(
                                    vol.getObjId(),
                                    inactiveDataPct,
                                    Unit.convert(sizeUsed, Unit.BYTE, Unit.GIGABYTE),
                                    Unit.convert(inactiveData.longValue(), Unit.BYTE, Unit.GIGABYTE),
                                    os.getName(),
                                    Unit.convert(totalTieredCapacity, Unit.BYTE, Unit.GIGABYTE),
                                    licensedSpace);
                        }

                        cloudTierDebug.put("Recommend for tierpolicy change", "yes");
                        return VolumeFPResultCodes.SUCCESS;

                    } else {
                        LOG.debug("Vol = {}, ProviderType = {}, External Licensed Space = {} totalTierCapacity = {}",
                                vol.getObjId(),
                                pt.toString(),
                                cluster.getTotalExternalLicensedSpace(), totalTieredCapacity);
                        cloudTierDebug.put("Recommend for tierpolicy change", "no, invalid provider type or tier capacity will exceed");
                        return VolumeFPResultCodes.INVALID_PROVIDER_TYPE_LICENSE_OR_TIER_CAPACITY;
                    }
                } else {
                    LOG.debug("Vol = {}, No ObjectStore for Aggregate {} found.", vol.getObjId(), aggr.getObjId());
                    cloudTierDebug.put("Recommend for tierpolicy change", "no, no object store found");
                    return VolumeFPResultCodes.NO_OBJECT_STORE_FOUND;
                }
            } else {
                LOG.debug("Vol = {}, Tiering Fullness Threshold: {} inactiveDataPct {}", vol.getObjId(),
                        aggr.getTieringFullnessThreshold(), inactiveDataPct);
                cloudTierDebug.put("Recommend for tierpolicy change", "no, have not reached FP tiering threhsold yet");
                return VolumeFPResultCodes.INVALID_FULLNESS_THRESHOLD;
            }

        } else {
            LOG.debug("Vol = {}, vol.getTieringPolicy() = {}", vol.getObjId(), vol.getTieringPolicy().toString());
            cloudTierDebug.put("Recommend for tierpolicy change", "no, invalid tiering policy");
            return VolumeFPResultCodes.INVALID_TIERING_POLICY;
        }
    }

    /**
     * Adds up tiering used bytes over FabricPool aggregates whose ids appear in licensedAggrList;
     * a null value adds nothing. Aggregates with 2 TiB and 1 TiB tiered, where only the first is
     * licensed, give 2 TiB. An empty fpAggrList gives 0.
     */
    public long totalClusterTieredUsedSpace(Cluster cluster, List<Aggregate> fpAggrList, List<Long> licensedAggrList) {

        long totalClusterTieredCapacity = 0L;

        if (!fpAggrList.isEmpty()) {
            List<Aggregate> aggrList = fpAggrList.stream().filter(aggr-> licensedAggrList.stream().anyMatch(aid
                    -> aid == aggr.getObjId())).collect(Collectors.toList());

            for (Aggregate a : aggrList) {
                if (a.getTieringUsedSpace() != null) {
                    totalClusterTieredCapacity += a.getTieringUsedSpace();
                }
            }
        }

        return totalClusterTieredCapacity;
    }

    /**
     * Default volume row: id -1L, NO_ACTION, an empty JSON object, and the volume's inactive data
     * and percentage as read from the volume, not the values adjusted during classification.
     */
    private CapacityTierAnalysisData getNewCloudTierAnalysisData(final Volume volume, final Date time) {
        return new CapacityTierAnalysisData(-1L, volume.getObjId(), volume.getName(), ElementType.VOLUME,
                volume.getResourceKey(), time.getTime(), CloudRecommendationType.NO_ACTION, "{}",
                volume.getPerformanceTierInactiveData(), volume.getPerformanceTierInactiveDataPercent(), false);
    }

    /**
     * Looks for acquisition records from ten minutes before to ten minutes after testDate; any
     * record means stats reach back to the start of the window.
     */
    private Boolean checkForPossibilityOfStats(Date testDate, long clusterId) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(testDate);
        cal.add(Calendar.MINUTE, -10);

        Date start = cal.getTime();

        cal.add(Calendar.MINUTE, 20);

        Date end = cal.getTime();

        List<AcquisitionInfo> acqList = acquisitionInfoService.getAcquisitionInfo(clusterId, start, end);

        if(acqList.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Builds a localized message from a stored row's type and JSON, choosing the bundle key by
     * type, cluster version and stored state. Null data yields the LEARNING text for LEARNING and
     * an empty string for other types. Unparseable JSON yields an empty string, and JSON without a
     * cluster version yields the LEARNING text whatever the type.
     */
    public String getCapacityTierAnalysisRecommendation(final CloudRecommendationType type, final String recommendationData) {

        String recommendation = "";

        if(recommendationData == null) {
            if(type.equals(CloudRecommendationType.LEARNING)) {
                recommendation = LoadBundle.getBundleValue(i18NBaseName, CloudRecommendationType.LEARNING.name());
                return recommendation;
            }

            LOG.debug("Recommendation data is null for CloudRecommendationType {}", type.name());
            return recommendation;
        }

        JSONParser parser = new JSONParser();
        JSONObject jo;

        try {
            jo = (JSONObject) parser.parse(recommendationData);
        } catch (Exception e) {
            String errMsg = MessageFormat.format("Failed to extract recommendation data {0}", e);
            LOG.error(errMsg, e);
            LOG.error(recommendationData);
            return "";
        }

        String clusterVersion = (String) jo.get(CLUSTER_VERSION_TAG);

        if(clusterVersion == null) {
            recommendation = LoadBundle.getBundleValue(i18NBaseName, CloudRecommendationType.LEARNING.name());
            return recommendation;
        }

        // "9.8" gives major 9 and minor 8, and "10" gives major 10 and minor 0. Any other number
        // of parts leaves both at 0, which selects the not-supported variants.
        String[] versions = clusterVersion.split("\\.");

        int major = 0;
        int minor = 0;

        if(versions.length == 2) {
            major = Integer.parseInt(versions[0]);
            minor = Integer.parseInt(versions[1]);
        } else if(versions.length == 1) {
            major = Integer.parseInt(versions[0]);
        }

        String formatedCapacity;

        switch(type) {

            case NO_ACTION:
                recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString());
                String volState = (String) jo.get(VOLUME_STATE_TAG);
                Boolean isMetroCluster = (Boolean) jo.get(ISMETROCLUSTER_FLAG_TAG);
                // A non-online volume outside a metrocluster gets a state-specific key such as
                // NO_ACTION_OFFLINE; a metrocluster row gets NO_ACTION_METRO_CLUSTER; anything
                // else keeps the plain text.
                if(volState != null && !volState.equals(Volume.VolumeState.ONLINE.toString()) && !isMetroCluster) {
                    if(volState.equals(Volume.VolumeState.NOT_MAPPED.name())) {
                        volState = Volume.VolumeState.OFFLINE.name();
                    }
                    recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + "_" + volState);
                }
                else {
	                if(isMetroCluster) {
	                    recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + CapacityTierAnalysis.METROCLUSTER_NOT_SUPPORTED);
	                }
	            }

                break;
            case LEARNING:
                // 9.2 and later get the plain LEARNING text; older versions get
                // LEARNING_NOT_SUPPORTED.
                if(major > 9 || (major == 9 && minor >= 2)) {
                    recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString());
                }
                else {
                    recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + CapacityTierAnalysis.CLUSTER_NOT_SUPPORTED);
                }
                break;

            // Version 9.4 and later use the plain key, 9.2 and 9.3 the _SEMI_SUPPORTED key, and
            // anything older _NOT_SUPPORTED. Each text has ${savedcapacity} replaced with the
            // formatted saved bytes, so 3221225472 becomes "3 GiB".
            case TIER_TO_CLOUD_ZERO_STATS_NO_FP:
                formatedCapacity = formatCapacity((Long) jo.get(SAVED_CAPACITY_TAG));
                if(major > 9 || (major == 9 && minor >= 4)) {
                    recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString());
                    recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                } else {
                    if(major == 9 && (minor == 2 || minor == 3)) {
                        recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + CapacityTierAnalysis.CLUSTER_SEMI_SUPPORTED);
                        recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                    } else {
                        recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + CapacityTierAnalysis.CLUSTER_NOT_SUPPORTED);
                        recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                    }
                }
                break;

            case TIER_TO_CLOUD_ZERO_STATS_FP:
                formatedCapacity = formatCapacity((Long) jo.get(SAVED_CAPACITY_TAG));
                if(major > 9 || (major == 9 && minor >= 4)) {
                    recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString());
                    recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                } else {
                    if(major == 9 && (minor == 2 || minor == 3)) {
                        recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + CapacityTierAnalysis.CLUSTER_SEMI_SUPPORTED);
                        recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                    } else {
                        recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString() + CapacityTierAnalysis.CLUSTER_NOT_SUPPORTED);
                        recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                    }
                }
                break;

            // The cold-data texts have no version variants; their saved bytes are the reported
            // inactive data.
            case TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO:
            case TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO:
            case TIER_TO_CLOUD_COLD_DATA_DETECTED_FP_NO_AUTO:

                formatedCapacity = formatCapacity((Long) jo.get(SAVED_CAPACITY_TAG));
                recommendation = LoadBundle.getBundleValue(i18NBaseName, type.toString());
                recommendation = replaceKeyValue(SAVED_CAPACITY_TAG, formatedCapacity, recommendation);
                break;

        }

        return recommendation;
    }

    /**
     * Fills the GENERATION_TIME template with the stored analysis time. If the data cannot be
     * parsed or lacks the field, the current time is used and the failure is logged only at DEBUG.
     */
    public String getAnalysisGenerationTime(final String recommendationData) {

        String genTime = LoadBundle.getBundleValue(i18NBaseName, CapacityTierAnalysis.GENERATION_TIME);
        JSONParser parser = new JSONParser();

        try {
            JSONObject jo = (JSONObject) parser.parse(recommendationData);
            Long analysisTime = (Long) jo.get(ANALYSIS_TIME_TAG);
            genTime = replaceKeyValue(ANALYSIS_TIME_TAG, LoadBundle.formatDate(new Date(analysisTime)), genTime);
        } catch (Exception e) {
            genTime = replaceKeyValue(ANALYSIS_TIME_TAG, LoadBundle.formatDate(new Date()), genTime);
            String errMsg = MessageFormat.format("Failed to extract recommendation data {0}", e);
            LOG.debug(errMsg, e);
            LOG.debug(recommendationData);
        }

        return genTime;

    }

    /**
     * Formats a byte count with binary units and US digit grouping; values under 1024 bytes are
     * shown as a fraction of a KiB. Each pass divides by 1024 until the value drops below 1024,
     * then labels it with the previous unit: 1536 gives "1.5 KiB", 500 gives "0.488 KiB" and
     * 3221225472 gives "3 GiB". Null gives an empty string.
     */
    private String formatCapacity(final Long capacity) {
        if(capacity == null) {
            return "";
        }

        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        String[] units = {"KiB", "MiB", "GiB", "TiB", "PiB"};
        double cap = capacity.doubleValue();
        int i = 0;
        String unit = "";
        for(i = 0; i <= units.length; i++) {
            if(i == 0 && cap < CapacityTierAnalysis.KILOBYTE) {
                cap /= CapacityTierAnalysis.KILOBYTE;
                unit = units[i];
                break;
            } else if(cap < CapacityTierAnalysis.KILOBYTE) {
                unit = units[i - 1];
                break;
            }
            cap /= CapacityTierAnalysis.KILOBYTE;
        }

        return numberFormat.format(cap) + " " + unit;
    }

    /**
     * Replaces every ${key} placeholder in the text; text without the placeholder comes back
     * unchanged.
     */
    private String replaceKeyValue(final String key, final String replace, final String msg) {
        return msg.replace("${" + key + "}", replace);
    }

    /**
     * Moves the current time back waitTime days; adding to DAY_OF_WEEK shifts the date by whole
     * days, just as DATE does.
     */
    private Date getTestDate(final int waitTime) {
        Calendar cal = Calendar.getInstance();
        int daysBack = waitTime * -1;
        cal.add(Calendar.DAY_OF_WEEK, daysBack);
        Date weekBack = cal.getTime();
        return weekBack;
    }

    /**
     * Appends each constituent to the list for its FlexGroup id in the set's iteration order, so
     * which constituent comes first depends on that order.
     */
    private void buildCache(Set<Volume> volList, Map<Long, List<Volume>> constituentCache) {
        for(Volume vol : volList) {
            if(vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.CONSTITUENT)) {
                if(constituentCache.containsKey(vol.getFlexGroupId())) {
                    constituentCache.get(vol.getFlexGroupId()).add(vol);
                } else {
                    ArrayList<Volume> constList = new ArrayList<>();
                    constList.add(vol);
                    constituentCache.put(vol.getFlexGroupId(), constList);
                }
            }
        }
    }

    /**
     * Logical space used in bytes: clusters at 9.3 or later use getLogicalSpaceUsed, older ones
     * getLogicalSpaceUsedInBytes. A null value becomes 0, so callers never receive null.
     */
    private Long getLogicaSpaceUsed(Volume vol, Cluster cluster) {
		Long logicalSpaceUsed = vol.getLogicalSpaceUsedInBytes();
		if (cluster.is93orGreater()) {
			logicalSpaceUsed = vol.getLogicalSpaceUsed();
		}
		Long inactiveData = (logicalSpaceUsed == null ? 0L : logicalSpaceUsed);
		return inactiveData;
	}

    /**
     * The remaining analysis hooks are not used by this analysis and return empty or null results,
     * or do nothing.
     */
    @Override
    public List<ContentionAnalysisResult> rootCauseAction(final long time,
                                                          final long clusterId,
                                                          final List<AnalysisObject> analysisObjects) {
        // Not implemented for capacity tier analysis
        return Collections.emptyList();
    }

    @Override
    public List<com.soltevo.ipc.domain.event.Event> invokeResultActions(long clusterId, final List<ContentionAnalysisResult> analysisResults) {
        return null;
    }

    @Override
    public void clear(long time, long clusterId) {
        // we do not need to clear our data
    }

    @Override
    public <E extends Enum<E>> List<Sample<E>> generateStatistics(long time, long clusterId) {
        // we are not going to push stats at this time
        return new ArrayList<>();
    }

    /**
     * Setter injection for the services used above; setAggregateService takes the concrete
     * AggregateService bean, while the field uses its interface type.
     */
    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setObjTopologyService(IObjTopologyService objTopologyService) {
        this.objTopologyService = objTopologyService;
    }

    @Autowired
    public void setAcquisitionInfoService(IAcquisitionInfoService acquisitionInfoService) {
        this.acquisitionInfoService = acquisitionInfoService;
    }

    @Autowired
    public void setStatisticsUtilService(IStatisticsUtilService statisticsUtilService) {
        this.statisticsUtilService = statisticsUtilService;
    }

    @Autowired
    public void setCapacityTierAnalysisService(ICapacityTierAnalysisService capacityTierAnalysisService) {
        this.capacityTierAnalysisService = capacityTierAnalysisService;
    }

    @Autowired
    public void setClusterCapacityTierPlanningEventTypeController(ClusterCapacityTierPlanningEventTypeController eventController) {
        this.eventController = eventController;
    }

    @Autowired
    public void setVolumeFPCapacityTierPlanningEventTypeController(VolumeFPCapacityTierPlanningEventTypeController volumeFPEventController) {
        this.volumeFPEventController = volumeFPEventController;
    }

    @Autowired
    public void setObjectStoreService(IObjectStoreService objectStoreService) {
        this.objectStoreService = objectStoreService;
    }

    @Autowired
    public void setOptionManager(OptionManager optionManager) {
        this.optionManager = optionManager;
    }

    @Autowired
    public void setAggregateService(AggregateService aservice) {
    	aggregateService = aservice;
    }
}

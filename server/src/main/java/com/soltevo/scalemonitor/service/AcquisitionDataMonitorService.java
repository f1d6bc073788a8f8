/*
 * Decides, once per monitor() run, whether the scale monitor should raise a normal, warning or
 * critical missing-data event. monitor() gets the acquisition unit start time and hands it to
 * createEventForAllClusters, which groups out-of-memory DsAudit records by datasource id and calls
 * createEventByCluster for every cluster. Each cluster is classified in a fixed order:
 * out-of-memory audits first, then a wait period, then collection overlaps (critical), then
 * collection plus analysis overlaps (warning), otherwise normal. The per-cluster summaries are
 * merged into a single event through createEvent, with critical outranking warning and warning
 * outranking normal. Thresholds and time ranges are re-read from IScaleMonitorConfigService on
 * every run.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDataEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDataEventTypeController.CriticalConditionSuffix;
import com.soltevo.dfm.entity.platform.event.builtin.UnifiedManagerDataEventTypeController.RecommendationType;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;
import com.soltevo.ipc.common.util.AcquisitionUnitStatusUtil;
import com.soltevo.ipc.domain.analysis.common.SchedulerAnalysisConstant;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.DsAudit;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IDsAuditService;
import com.soltevo.scalemonitor.dao.IClusterInfoDao;
import com.soltevo.scalemonitor.domain.ClusterInfo;
import com.soltevo.scalemonitor.domain.ClusterScaleMonitorDataSummary;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcquisitionDataMonitorService implements IAcquisitionDataMonitorService {
    private static final Logger LOG = LoggerFactory.getLogger(AcquisitionDataMonitorService.class);

    /**
     * {0} receives the configured time range in hours and {1} the comma-separated cluster ids
     * built in createEventForAllClusters.
     */
    private final static String NORMAL_EVENT_MESSAGE = "During past {0} hours, clusters id in [{1}] don't have scale issue.";
    private final static String NORMAL_EVENT_MESSAGE_NO_CLUSTER = "No cluster found by scale monitor";

    @Autowired
    private IScaleMonitorConfigService scaleMonitorConfigService;

    @Autowired
    IAcquisitionInfoService acquisitionInfoService;

    @Autowired
    private IClusterInfoDao clusterDao;

    @Autowired
    private UnifiedManagerDataEventTypeController eventController;

    @Autowired
    private IDsAuditService dsAuditService;

    @Override
    public AcquisitionInfo[] getAcquisitionDataInfos(ClusterInfo clusterInfo, Date startTime, Date endTime) {
        // Fetches every acquisition record of the cluster in the window, then keeps only the
        // successful ones, so failed polls never count toward either overlap ratio.
        List<AcquisitionInfo> acquisitionInfos = acquisitionInfoService.getAcquisitionInfo(clusterInfo.getClusterId(), startTime, endTime);
        return getSuccessfulAcquisitionDataInfos(acquisitionInfos);
    }

    private AcquisitionInfo[] getSuccessfulAcquisitionDataInfos(List<AcquisitionInfo> allAcquisitionInfos) {
        LinkedList<AcquisitionInfo> successfulAcquisitionInfos = new LinkedList<>();
        for (AcquisitionInfo acquisitionInfo:allAcquisitionInfos) {
            if (acquisitionInfo.getSuccess()) {
                successfulAcquisitionInfos.add(acquisitionInfo);
            }
        }
        // Records keep their input order, which summarizeClusterByTotalDuration depends on when it
        // treats the final element as the cycle still in progress.
        return successfulAcquisitionInfos.toArray(new AcquisitionInfo[successfulAcquisitionInfos.size()]);
    }

    @Override
    public void monitor() {
        // A result of -1 means the acquisition unit is not running, and then no cluster is
        // evaluated and no event is created or changed.
        long auStartTime = AcquisitionUnitStatusUtil.getAcquisitionUnitStartTime();
        if (auStartTime == -1) {
            LOG.info("Acquisition Unit is not running");
            return;
        }
        createEventForAllClusters(auStartTime);
    }

    /**
     * Counts polls whose collection alone took longer than the polling interval. Example: 5-minute
     * interval gives 300000 ms; if 4 of 12 polls exceed it, 4/12 = 0.33 > 0.25 threshold, so a
     * CLUSTER_COLLECTION_OVERLAPS summary is built; otherwise null tells the caller to try the
     * next check.
     */
    ClusterScaleMonitorDataSummary summarizeClusterByCollectionDuration(ClusterInfo clusterInfo, AcquisitionInfo[] acquisitionInfos, Date startTime, Date endTime, float criticalThreshold) {
        int countCollectionOverlap = 0;
        long pollingIntervalInMS = getPollingIntervalInMs(clusterInfo);
        for (int i = 0; i < acquisitionInfos.length; i++) {
            if (acquisitionInfos[i].getCollectionDuration() > pollingIntervalInMS) {
                countCollectionOverlap++;
            }
        }
        // The comparison is strictly greater, so a ratio exactly equal to the threshold does not
        // trigger; callers pass a non-empty array.
        if (((float) countCollectionOverlap / acquisitionInfos.length) > criticalThreshold) {
            return new ClusterScaleMonitorDataSummary.Builder(clusterInfo, ClusterScaleMonitorDataSummary.EventLevel.CLUSTER_COLLECTION_OVERLAPS, startTime, endTime)
                    .collectionOverlapPolls(countCollectionOverlap)
                    .totalPolls(acquisitionInfos.length)
                    .criticalThreshold(criticalThreshold)
                    .build();
        }
        return null;
    }

    /**
     * Counts polls whose analysis plus collection did not fit in the polling interval; records
     * still marked pending analysis count as overlaps too, except the last one in the array.
     */
    ClusterScaleMonitorDataSummary summarizeClusterByTotalDuration(ClusterInfo clusterInfo, AcquisitionInfo[] acquisitionInfos, Date startTime, Date endTime, float warningThreshold) {
        int countAnalysisOverlap = 0;
        for (int i = 0; i < acquisitionInfos.length; i++) {
            if (isAcquisitionAnalysisFinished(acquisitionInfos[i])) {
                if (!isAcquisitionDurationLessThanPollInterval(clusterInfo, acquisitionInfos[i])) {
                    countAnalysisOverlap++;
                }
            } else {
                // This would be the latest acquisition cycle uploading the analysis finished time into
                // acquisition info table, we exclude it from calculation.
                if (i != acquisitionInfos.length - 1) {
                    // Consider last unfinished record successful, because it's in progress.
                    countAnalysisOverlap++;
                }
            }
        }

        // Example: 3 overlapping polls out of 10 with a 0.2 warning threshold gives 0.3 > 0.2, so
        // a CLUSTER_ANALYSIS_OVERLAPS summary is returned; null means no warning.
        if (((float)countAnalysisOverlap / acquisitionInfos.length) > warningThreshold) {
            return new ClusterScaleMonitorDataSummary.Builder(clusterInfo, ClusterScaleMonitorDataSummary.EventLevel.CLUSTER_ANALYSIS_OVERLAPS, startTime, endTime)
                    .analysisOverlapPolls(countAnalysisOverlap)
                    .totalPolls(acquisitionInfos.length)
                    .warningThreshold(warningThreshold)
                    .build();
        }
        return null;
    }

    /**
     * A null list means the cluster's datasource had no out-of-memory audits since the unit
     * started; any list, even an empty one, yields an OUT_OF_MEMORY_ERROR summary spanning from
     * the unit start time.
     */
    ClusterScaleMonitorDataSummary summarizeClusterByDsAudits(ClusterInfo clusterInfo, List<DsAudit> dsAudits, Date auStartTimeDate, Date endTime) {
        if (dsAudits == null) {
            return null;
        }
        return new ClusterScaleMonitorDataSummary.Builder(clusterInfo, ClusterScaleMonitorDataSummary.EventLevel.OUT_OF_MEMORY_ERROR, auStartTimeDate, endTime).dsAudits(dsAudits).build();
    }

    /**
     * Produces exactly one summary per cluster and never returns null, because every path ends in
     * a Builder call; the first check that fires decides the level.
     */
    ClusterScaleMonitorDataSummary createEventByCluster(ClusterInfo clusterInfo, long auStartTime, List<DsAudit> dsAudits) {
        long firstNonHistoricalPollTimestamp = clusterInfo.getFirstNonHistoricalPollTimestamp();
        // Example: a 24-hour range gives 86400000 ms; a configured percent of 25 becomes the ratio
        // 0.25 that the summarize methods compare against.
        final long checkRangeInMS = (scaleMonitorConfigService.getAppKpiMissingDataTimeRangeInHours() * 60 * 60 * 1000L);
        final float criticalThreshold = (float) (scaleMonitorConfigService.getAppKpiMissingDataPercentCritical() / 100.0);
        final float warningThreshold = (float)(scaleMonitorConfigService.getAppKpiMissingDataPercentWarning() / 100.0);

        Date endTime = new Date();
        Date startTime = new Date(endTime.getTime() - checkRangeInMS);
        ClusterScaleMonitorDataSummary summaryCurrentTimeFrame;

        summaryCurrentTimeFrame = summarizeClusterByDsAudits(clusterInfo, dsAudits, new Date(auStartTime), endTime);
        if (summaryCurrentTimeFrame != null) {
            return summaryCurrentTimeFrame;
        }

        // Only check No. of convoy/polling overlaps if it's now after first data was uploaded + the configured waiting time
        long waitMillisecond = scaleMonitorConfigService.getAppKpiMissingDataWaitTimeInHours() * 60 * 60 * 1000L;

        // Reports NORMAL while nothing has been received (time 0), or until the wait time has
        // passed since both the first message and the unit start. Example: 2-hour wait, unit
        // started 1 hour ago, gives NORMAL.
        if (clusterInfo.getFirstMsgRcvTime() == 0 ||
            (endTime.getTime() - waitMillisecond <= clusterInfo.getFirstMsgRcvTime()) ||
            (endTime.getTime() - waitMillisecond <= auStartTime)) {
            return new ClusterScaleMonitorDataSummary.Builder(clusterInfo,
                    ClusterScaleMonitorDataSummary.EventLevel.NORMAL, startTime, endTime).build();
        }

        // The window is narrowed to start at the latest of unit start, first non-historical poll,
        // the configured range start and the last polling-interval change, so polls from before
        // any of these are never judged.
        startTime = new Date(Collections.max(Arrays.asList(auStartTime, firstNonHistoricalPollTimestamp, startTime.getTime(), clusterInfo.getLatestPollingIntervalChangeTimestamp())));
        AcquisitionInfo[] acquisitionInfos = getAcquisitionDataInfos(clusterInfo, startTime, endTime);

        // An empty window is reported as NORMAL; it also keeps the ratio calculations below from
        // dividing by a zero length.
        if (acquisitionInfos.length == 0) {
           return new ClusterScaleMonitorDataSummary.Builder(clusterInfo,
                    ClusterScaleMonitorDataSummary.EventLevel.NORMAL, startTime, endTime).build();
        }

        // The collection check runs before the total-duration check, so a cluster that exceeds
        // both is reported only at the collection-overlap level.
        summaryCurrentTimeFrame = summarizeClusterByCollectionDuration(clusterInfo, acquisitionInfos, startTime, endTime, criticalThreshold);
        if (summaryCurrentTimeFrame != null) {
            return summaryCurrentTimeFrame;
        }

        summaryCurrentTimeFrame = summarizeClusterByTotalDuration(clusterInfo, acquisitionInfos, startTime, endTime, warningThreshold);
        if (summaryCurrentTimeFrame != null) {
            return summaryCurrentTimeFrame;
        }

        return new ClusterScaleMonitorDataSummary.Builder(clusterInfo, ClusterScaleMonitorDataSummary.EventLevel.NORMAL, startTime, endTime).build();
    }

    boolean isAcquisitionAnalysisFinished(AcquisitionInfo acquisitionInfo) {
        // Analysis duration equal to the PENDING_ANALYSIS value marks a cycle whose analysis time
        // has not been recorded yet.
        return acquisitionInfo.getAnalysisDuration() != SchedulerAnalysisConstant.PENDING_ANALYSIS.getValue();
    }
    boolean isAcquisitionDurationLessThanPollInterval(ClusterInfo clusterInfo, AcquisitionInfo acquisitionInfo) {
        // The int minutes are widened to long before multiplying so large intervals cannot
        // overflow; the sum must be strictly below the interval to count as fitting.
        long pollIntervalInMS = ((long)clusterInfo.getPollIntervalInMin()) * 60 * 1000;
        return acquisitionInfo.getAnalysisDuration() + acquisitionInfo.getCollectionDuration() < pollIntervalInMS;
    }
    long getPollingIntervalInMs(ClusterInfo clusterInfo) {
        return ((long)clusterInfo.getPollIntervalInMin()) * 60 * 1000;
    }

    /**
     * @param recommendationType: add more memory, move or upgrade the cluster, or increase interval
     * @return the created event, or null if none was created
     */
    @Override
    public Event createEvent(int pollingIntervalInMin, Version10EventConstants.Severity severity, String message,
            UnifiedManagerDataEventTypeController.CriticalConditionSuffix suffix,
            RecommendationType recommendationType) {
        // The live missing-data event is looked up before creating the new one so the log can name
        // it when creation yields nothing.
        Event oldEvent = eventController.findLiveMissingDataEvent();
        Event event = null;
        // The cast truncates any fractional hours or percentages before they reach the event
        // controller.
        int timeRange = (int) scaleMonitorConfigService.getAppKpiMissingDataTimeRangeInHours();
        // Any severity other than the three handled leaves event null, which is then logged as a
        // failed creation or a suppression.
        switch (severity) {
            case NORMAL:
                event = eventController.createUnifiedManagerDataNormalEvent(timeRange, message);
                break;
            case WARNING: {
                int warningThreshold = (int) scaleMonitorConfigService.getAppKpiMissingDataPercentWarning();
                event = eventController.createUnifiedManagerMissingDataWarningEvent(timeRange, warningThreshold, pollingIntervalInMin, message);
            }
            break;
            case CRITICAL: {
                int criticalThreshold = (int) scaleMonitorConfigService.getAppKpiMissingDataPercentCritical();
                event = eventController.createUnifiedManagerMissingDataCriticalEvent(timeRange, criticalThreshold, pollingIntervalInMin, suffix, recommendationType, message);
            }
            break;
            default:
                break;
        }
        // A null result with a live event is logged as suppression, without one as failure; a
        // returned event without an object id is logged only when an older event existed.
        if (event == null) {
            if (oldEvent != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Scale Monitor: event suppressed by existing event id=");
                sb.append(oldEvent.getObjectId());
                sb.append(", message=");
                sb.append(message);
                LOG.info(sb.toString());
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Scale Monitor failed to create event, message=");
                sb.append(message);
                LOG.info(sb.toString());
            }
        } else if (event.getObjectId() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Scale Monitor: New Missing Data Event Created: event id=");
            sb.append(event.getObjectId());
            sb.append(", message=");
            sb.append(message);
            LOG.info(sb.toString());
        } else if (oldEvent != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Scale Monitor: New Missing Data Normal Event, message=");
            sb.append(message);
            LOG.info(sb.toString());
        }
        return event;
    }

    /**
     * Groups out-of-memory audits since the unit start by datasource id, keeping each list in the
     * order the service returned them.
     */
    private Map<Long, LinkedList<DsAudit>> getDsIdToDsAuditListMap(long auStartTime) {
        Map<Long, LinkedList<DsAudit>> dsIdToDsAuditListMap = new HashMap<>();
        List<DsAudit> allDsAudits = dsAuditService.getAllDsAuditWithOutOfMemoryErrorStatus(auStartTime);
        for (DsAudit dsAudit:allDsAudits) {
            if (!dsIdToDsAuditListMap.containsKey(dsAudit.getDs_id())) {
                dsIdToDsAuditListMap.put(dsAudit.getDs_id(), new LinkedList<>());
            }
            dsIdToDsAuditListMap.get(dsAudit.getDs_id()).add(dsAudit);
        }
        return dsIdToDsAuditListMap;
    }


    /**
     * The polling interval of the first listed cluster stands in for all clusters in the event
     * text and the interval recommendation; it stays 0 when there are no clusters.
     */
    Event createEventForAllClusters(long auStartTime) {
        List<ClusterInfo> clusterInfos = clusterDao.getClusterInfos();
        Map<Long, LinkedList<DsAudit>> dsIdToDsAusitListMap = getDsIdToDsAuditListMap(auStartTime);
        int pollingIntervalInMin = 0;
        if (!clusterInfos.isEmpty()) {
            pollingIntervalInMin = clusterInfos.get(0).getPollIntervalInMin();
        }
        List<ClusterScaleMonitorDataSummary> criticalEventClusters = new LinkedList<>();
        List<ClusterScaleMonitorDataSummary> warningEventClusters = new LinkedList<>();
        for (ClusterInfo clusterInfo : clusterInfos) {
            List<DsAudit> dsAudits = dsIdToDsAusitListMap.get(clusterInfo.getDatasourceId());
            ClusterScaleMonitorDataSummary clusterScaleMonitorDataSummary = createEventByCluster(clusterInfo, auStartTime, dsAudits);
            // Only CRITICAL and WARNING summaries are kept; normal ones affect nothing beyond the
            // final fallback message.
            switch (clusterScaleMonitorDataSummary.getEventLevel().getSeverity()) {
                case CRITICAL:
                    criticalEventClusters.add(clusterScaleMonitorDataSummary);
                    break;
                case WARNING:
                    warningEventClusters.add(clusterScaleMonitorDataSummary);
                    break;
                default:
                    break;
            }
        }
        Event event = null;
        if (!criticalEventClusters.isEmpty()) {
            boolean allFs1 = true;
            boolean isOutOfMemory = false;
            for(ClusterScaleMonitorDataSummary summary:criticalEventClusters) {
                ClusterInfo clusterInfo = summary.getClusterInfo();
                int generation = clusterInfo.getClusterVersionGeneration();
                int major = clusterInfo.getClusterVersionMajor();
                int minor = clusterInfo.getClusterVersionMinor();
                // Clusters at version 8.3.0 or older are not FS1
                if (generation <= 8  && (generation != 8 || major <=3) && (generation != 8 || major != 3 || minor <=0)) {
                    allFs1 = false;
                }
                if (ClusterScaleMonitorDataSummary.EventLevel.OUT_OF_MEMORY_ERROR.equals(summary.getEventLevel())){
                    isOutOfMemory = true;
                }
            }
            CriticalConditionSuffix criticalConditionSuffix = null;
            RecommendationType recommendationType = null;
            // Out of memory takes precedence over the FS1 test, so a mix of both still recommends
            // adding memory with the out-of-memory suffix.
            if (isOutOfMemory) {
                criticalConditionSuffix = CriticalConditionSuffix.OUT_OF_MEMORY_ERROR;
                recommendationType = RecommendationType.ADD_MORE_MEMORY;
            } else if (allFs1) {
                criticalConditionSuffix = CriticalConditionSuffix.ALL_FS1_CLUSTER;
                recommendationType = RecommendationType.ADD_MORE_MEMORY;
            } else {
                criticalConditionSuffix = CriticalConditionSuffix.NOT_ALL_FS1_CLUSTER;
                // With a polling interval of 15 minutes or more, the recommendation is to move or
                // upgrade; below 15, raising the interval is suggested instead.
                recommendationType = pollingIntervalInMin >= 15 ? RecommendationType.MOVE_OR_UPGRADE_CLUSTER : RecommendationType.COULD_INCREASE_INTERVAL;
            }
            // The event message is the list's toString, so its text depends on how
            // ClusterScaleMonitorDataSummary renders itself.
            event = createEvent(pollingIntervalInMin, Version10EventConstants.Severity.CRITICAL, criticalEventClusters.toString(),
                            criticalConditionSuffix,
                            recommendationType);
        } else if (!warningEventClusters.isEmpty()) {
            event = createEvent(pollingIntervalInMin, Version10EventConstants.Severity.WARNING, warningEventClusters.toString(), null, null);
        } else {
            String message = NORMAL_EVENT_MESSAGE_NO_CLUSTER;
            if (!clusterInfos.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for(ClusterInfo clusterInfo:clusterInfos) {
                    sb.append(clusterInfo.getClusterId());
                    sb.append(", ");
                }
                // Removes the trailing ", " left by the loop, turning clusters 3 and 7 into "3,
                // 7".
                sb.delete(sb.length()-2, sb.length());
                message = MessageFormat.format(NORMAL_EVENT_MESSAGE, scaleMonitorConfigService.getAppKpiMissingDataTimeRangeInHours(), sb.toString());
            }
            event = createEvent(pollingIntervalInMin, Version10EventConstants.Severity.NORMAL,
                    message , null, null);
        }
        return event;
    }
}

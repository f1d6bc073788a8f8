/*
 * Exposes JMX operations that re-run the server's analyses (QoS contention, dynamic volume,
 * static, TCI, capacity imbalance, capacity tier and periodic), compute TSA forecasts and show
 * incident workload statistics, each returning text mixed with HTML tables. Range-based operations
 * parse "yyyy-MM-dd HH:mm:ss" strings with the shared synchronized formatter and may prune events
 * first. They then ask the acquisition service for a cluster's acquisition times, run an injected
 * analysis at each time and render the output with the private table helpers. Caught failures are
 * logged and returned as message text. The TSA strategy set in init, the forecast timing fields
 * and the last acquisition are instance state shared across calls.
 */
package com.soltevo.ipc.mbean.analysis;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.ipc.analyses.capacitytieranalysis.CapacityTierAnalysis;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisService;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.MultiStatThresholdResult;
import com.soltevo.ipc.analyses.common.PeriodicAnalysisService;
import com.soltevo.ipc.analyses.contention.BaseContentionAnalysisQos;
import com.soltevo.ipc.analyses.contention.IpcQosContentionAnalysisStrategy;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.dynamicanalysis.DynamicThresholdResult;
import com.soltevo.ipc.analyses.dynamicanalysis.VolumeDynamicEventAnalysis;
import com.soltevo.ipc.analyses.event.ConformancePCUUtilizationSingleNodeEventHelper;
import com.soltevo.ipc.analyses.filters.BullyFilteringService;
import com.soltevo.ipc.analyses.filters.VictimFilteringService;
import com.soltevo.ipc.analyses.imbalance.CapacityImbalanceAnalysis;
import com.soltevo.ipc.analyses.imbalance.CapacityImbalanceThresholdResult;
import com.soltevo.ipc.analyses.staticthreshold.StaticThresholdResult;
import com.soltevo.ipc.analyses.tcianalysis.TCIThresholdResult;
import com.soltevo.ipc.analyses.util.AnalysisProcessUtils;
import com.soltevo.ipc.analyses.volume.EventAnalysisDetail;
import com.soltevo.ipc.analyses.volume.IDynamicThresholdService;
import com.soltevo.ipc.analyses.volume.IStaticThreshold;
import com.soltevo.ipc.analyses.volume.VolumeAnalysis;
import com.soltevo.ipc.analyses.volume.VolumeStaticThreshold;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.analysis.common.SchedulerAnalysisConstant;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.mbean.helper.StatisticsHelper;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.mbean.statistic.statdao.EventPruningOcumDaoMbean;
import com.soltevo.ipc.scheduling.OpmTaskScheduler;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.analysis.common.IpcTsaStrategy;
import com.soltevo.ipc.services.analysis.forecast.service.ForecastQueryService;
import com.soltevo.ipc.services.analysis.forecast.service.ForecastService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.EventService;
import com.soltevo.ipc.services.incident.service.IIncidentWorkloadUtilizationStatService;
import com.soltevo.ipc.services.incident.service.IncidentSortedWorkloadData;
import com.soltevo.ipc.services.incident.service.IncidentStatUtils;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadData;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadStat;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadTable;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadType;
import com.soltevo.ipc.services.incident.service.TimePeriod;
import com.soltevo.ipc.services.incident.service.TimeValue;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.QosServiceCenterService;
import com.soltevo.ipc.services.resource.service.QosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.headroom.dao.AggregateHeadroomStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.NodeHeadroomStatDao;
import com.soltevo.ipc.services.statistics.service.QosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.QosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.contention.workloadresource.ResourceDetails;
import com.soltevo.narwhal.contention.workloadresource.WorkloadResourceAnalysisResult;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisOutput;
import com.soltevo.narwhal.tsa.domain.TsaCoreForecast;
import com.soltevo.narwhal.tsa.domain.TsaErrorCodes;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.util.PerfTrack;
import com.soltevo.narwhal.util.TimeTrack;
import com.soltevo.narwhal.workload.Sample;

import jakarta.annotation.PostConstruct;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Marshaller;

import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.jfree.util.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * See description in Mgmt Bean (in the Interface Defn) for context of this bean
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=AnalysisMgmt", description = "Provides ability to run various analysis functions")
public class AnalysisMgmt implements IAnalysisMgmt {
    /**
     * Shared class logger; every operation below logs its failures here and also returns the
     * message text to the JMX caller.
     */
    private static Logger logger = Logger.getLogger(AnalysisMgmt.class);
    /**
     * One formatter serves every operation that takes "yyyy-MM-dd HH:mm:ss" text and every
     * timestamp printed back. SimpleDateFormat keeps mutable state, and this instance is also used
     * by the pooled TSA runner threads, so its parse and format calls are synchronized.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) {
        // DateFormat.format(Date) and DateFormat.format(Object) both end in this overload. The
        // class uses format(Object) with long millisecond values. Holding the lock here therefore
        // serializes every formatting call made through dateFormat, including those from forecast
        // runner threads.
        @Override
        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return super.format(date, toAppendTo, pos);
        }

        // DateFormat.parse(String) delegates here with a ParsePosition at 0 and only throws when
        // nothing was consumed. A valid timestamp followed by extra characters therefore still
        // parses, and the trailing part is ignored.
        @Override
        public synchronized Date parse(String text, ParsePosition pos) {
            return super.parse(text, pos);
        }
    };
    /**
     * Written by whichever thread runs the forecast, either the caller or the single executor
     * thread, and read after the analysis finishes. Being instance fields, two overlapping calls
     * of invokeTsaForecastAndVolumeResourceAnalysis overwrite each other's timings.
     */
    long forecastStartTime; // common start time
    /**
     * Subtracting forecastStartTime from this field gives the forecast run time. Both fields start
     * at 0 and are only set where invokeTsaForecastAndVolumeResourceAnalysis actually runs a
     * forecast.
     */
    long forecastEndTime; // common end time
    /**
     * Used only by invokePeriodicTasks: for the latest acquisition, for saving synthetic
     * acquisitions and for listing acquisitions in a window. The other operations go through
     * acquisitionInfoService.
     */
    @Autowired
    private IAcquisitionInfoService aiService;
    /**
     * Holds the latest AcquisitionInfo that invokePeriodicTasks created or fetched. It is shared
     * across calls and is reassigned on every loop pass.
     */
    private AcquisitionInfo ai;
    /**
     * Created here rather than injected. getVolumeForecast loads its input into
     * tsaUtils.tsaServices and then calls doAnalysis on that same object, so setting the input and
     * running must stay paired.
     */
    private TsaUtils tsaUtils = new TsaUtils();
    @Autowired
    private ForecastQueryService forecastQueryService;
    @Autowired
    private AggregateHeadroomStatDao aggrHeadroomStatDao;
    @Autowired
    private NodeHeadroomStatDao nodeHeadroomStatDao;
    /**
     * Supplies the cluster topology whose node ids bound the node headroom deletion in
     * invokeAnalysisFramework.
     */
    @Autowired
    private IObjTopologyService objTopologyService;
    @Autowired
    private EventService eventQueryService;
    @Autowired
    private IClusterService clusterService;
    /**
     * Resolves a unique object id to the element that invokePhase3IncidentAnalysis hands to the
     * contention analysis as its starting point.
     */
    @Autowired
    @Qualifier("ipcQosContentionAnalysisStrategy")
    private IpcQosContentionAnalysisStrategy qosContentionAnalysisStrategy;
    /**
     * Runs the per-date QoS contention analysis, persists its results on request and reports its
     * performance data. Its TSA strategy is overwritten before each analyze call.
     */
    @Autowired
    @Qualifier(value = "baseContentionAnalysisQos")
    private BaseContentionAnalysisQos baseQosContentionAnalysis;
    /**
     * Provides determineResource for the phase 2 step of findResourceInContention, and the
     * performance data collected after each volume analysis run.
     */
    @Autowired
    private VolumeAnalysis volumeAnalysis;
    /**
     * Runs the full dynamic volume analysis. Its EventAnalysisDetail carries the abnormal volumes,
     * the phase 2 resource results and the contention results that the reports print.
     */
    @Autowired
    private VolumeDynamicEventAnalysis volumeDynamicEventAnalysis;
    /**
     * Runs static threshold analysis at one acquisition time for invokeStaticOrTCIAnalysis when
     * staticOrTCI is true.
     */
    @Autowired
    private StaticEventAnalysis staticEventAnalysis;
    /**
     * TCI counterpart of staticEventAnalysis, used when staticOrTCI is false.
     */
    @Autowired
    private TCIEventAnalysis tciEventAnalysis;
    /**
     * Scheduler whose invokePeriodicTasks is called with an acquisition time and a cluster id by
     * invokePeriodicTasks below.
     */
    @Autowired
    private OpmTaskScheduler ts;
    /**
     * Volume lookups by id and by cluster. Several report paths call getVolume once per printed
     * row, so one report can issue many lookups.
     */
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private QosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    @Autowired
    private QosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
    @Autowired
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
    @Autowired
    private QosServiceCenterService qosServiceCenterService;
    /**
     * Phase 1 dynamic threshold check used by getAbnormalVolumesByDynamicThresholds, called with
     * or without the two static threshold objects.
     */
    @Autowired
    private IDynamicThresholdService dynamicThresholdService;
    /**
     * Computes TSA forecasts per cluster and exposes performance data, which the callers here read
     * right after forecastTsa returns.
     */
    @Autowired
    private ForecastService forecastService;
    @Autowired
    private QosVolumeWorkloadService qosVolumeWorkloadService;
    /**
     * Source of the stat and analysis period lengths, the static RT and OPS thresholds and the
     * default number of concurrent TSA threads.
     */
    @Autowired
    private IConfigService configService;
    /**
     * Builds the IncidentWorkloadTable that both workload utilization operations render.
     */
    @Autowired
    private IIncidentWorkloadUtilizationStatService incidentWorkloadUtilizationStatService;
    /**
     * Supplies the acquisition times in a range for a cluster. Every range-based operation
     * iterates over the dates it returns.
     */
    @Autowired
    private IAcquisitionInfoService acquisitionInfoService;
    /**
     * Default TSA strategy; init copies it into tsaStrategy.
     */
    @Autowired
    private IpcTsaStrategy ipcTsaStrategy;
    /**
     * Chooses the top n potential bully workloads for a service center in
     * findPotentialBulliesForIncident.
     */
    @Autowired
    private BullyFilteringService bullyFilteringService;
    /**
     * Chooses potential victim workloads and computes the ranking value shown in the victim
     * report's Deviation column.
     */
    @Autowired
    private VictimFilteringService victimFilteringService;
    /**
     * Set from ipcTsaStrategy after injection and replaceable through setTsaStrategy. It is handed
     * to the contention analysis before each run and used to post-process forecast bounds in
     * getVolumeForecast.
     */
    private ITsaStrategy<StatType> tsaStrategy;
    /**
     * Phase-based analysis entry points that invokeAnalysisFramework feeds with samples: static,
     * dynamic, TCI and conformance phase 1, then the phase 1 and phase 2 completion calls.
     */
    @Autowired
    private AnalysisService analysisService;
    /**
     * Fetches per-object-type samples for one cluster and time, and regenerates headroom samples
     * on request.
     */
    @Autowired
    private StatisticsHelper statisticsHelper;
    /**
     * Deletes events of given types in a time range, either through the overload taking a cluster
     * id or through the one without it, which callers use when clusterId is 0.
     */
    @Autowired
    private EventPruningOcumDaoMbean eventPruningOcumDaoMbean;
    /**
     * Invoked with fixed arguments by triggerCapacityTierAnalysis.
     */
    @Autowired
    private CapacityTierAnalysis capacityTierAnalysis;
    @Autowired
    private ConformancePCUUtilizationSingleNodeEventHelper pcuEventHelper;
    /**
     * Runs the monitor, root cause and result action steps for invokeCapacityImbalanceAnalysis.
     */
    @Autowired
    private CapacityImbalanceAnalysis capacityImbalanceAnalysis;
    /**
     * Runs the three phases of invokePeriodicAnalysis.
     */
    @Autowired
    private PeriodicAnalysisService periodicAnalysis;

    /**
     * Key under which a PerfTrack records the number of volumes analyzed.
     */
    private static final String VOLUMES = "Volumes";
    /**
     * Task name passed to PerfTrack.markTask around volume lookups in both volume resource
     * operations.
     */
    private static final String VOLUME_RETRIEVAL = "Volume retrieval";

    /**
     * Spring calls this once after all fields are injected, before the bean serves JMX operations.
     */
    @PostConstruct
    public void init() {
        // The strategy must be in place before any operation runs, because
        // invokePhase3IncidentAnalysis and getVolumeForecast read it without a null check.
        tsaStrategy = ipcTsaStrategy;
    }

    /**
     * Reruns QoS contention analysis for one service center at each acquisition time of its
     * cluster between the two times. Every result is printed together with the workload class of
     * each volume workload. When persistResult is set, each result is also persisted, and the
     * first persisted event is checked for trigger participants without response-time stats.
     */
    @Override
    @ManagedOperation(description = "Run incident analysis phase 3 on an service center at a given time")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "serviceCenterId", description = "service center object id"),
            @ManagedOperationParameter(name = "startTime", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "time (YYYY-MM-DD HH:MM:SS)") })
    public String invokePhase3IncidentAnalysis(Long serviceCenterId, String strStartDate, String strEndDate, boolean persistResult) {
        // Collects the report across all dates. If any step throws, none of it is returned,
        // because the catch returns only the error message.
        StringBuilder sb = new StringBuilder();
        try {
            // The formatter is lenient by default, so an out-of-range field such as month 13 rolls
            // over into the following year instead of failing. Only text that cannot be read at
            // all reaches the catch as a ParseException.
            Date startDate = dateFormat.parse(strStartDate);
            Date endDate = dateFormat.parse(strEndDate);
            // The analysis looks nodes up by a unique id that also encodes the element type, while
            // the service center service takes the plain object id. Both forms of the same id are
            // therefore needed.
            Long serviceCenterUniqueId = IpcContentionObjectIdTranslator.createUniqueObjId(serviceCenterId, ElementType.QOS_SERVICE_CENTER);
            // If this lookup yields null, getClusterId throws and the catch returns the error
            // text.
            QosServiceCenter qsc = qosServiceCenterService.getQosServiceCenter(serviceCenterId);
            // get cluster id
            Long clusterId = qsc.getClusterId();
            // The final argument makes the service throw rather than return quietly when
            // acquisition info is missing; the outer catch turns that into the error reply.
            List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true /* throwExc */);
            // Dates are handled in the order the acquisition service returns them, and each one
            // produces its own section of the report.
            for (Date date : acqInfoDates) {
                // The strategy is re-applied before every analyze call so that a strategy swapped
                // in through setTsaStrategy takes effect on the next date.
                baseQosContentionAnalysis.setTsaStrategy(tsaStrategy);
                // The starting element is resolved from the unique service center id again for
                // every date.
                List<ContentionAnalysisResult> results = baseQosContentionAnalysis.analyze(qosContentionAnalysisStrategy.retrieveElement(serviceCenterUniqueId), date,
                        null, null);
                // A null or empty list prints a "no results" line for this date instead of any
                // result section.
                if (results != null && !results.isEmpty()) {
                    for (int i = 0; i < results.size(); i++) {
                        ContentionAnalysisResult result = results.get(i);
                        // Numbering restarts at 1 for each date, so "Result 1" appears once per
                        // date that has results.
                        sb.append("\n======== Contention Analysis Result " + (i + 1) + " for " + date + " ========\n");
                        if (persistResult) {
                            // Persisting happens before the null check on result below, so a null
                            // entry in results reaches persistResult.
                            List<Event> events = baseQosContentionAnalysis.persistResult(result);
                            // An empty event list still lets the result itself be printed below;
                            // only the participant check is skipped.
                            if (events.isEmpty()) {
                                sb.append("no events created\n");
                            } else {
                                // Only the first event is inspected, even when persisting produced
                                // several.
                                Event event = events.get(0);
                                // Only the participant keys are needed, because
                                // populateEventParticipantDetails looks up their stats in the
                                // event's own by-participant map.
                                Set<EventParticipant> part = event.getParticipants().keySet();
                                populateEventParticipantDetails(part, event, sb);
                            }
                        }
                        if (result == null) {
                            sb.append("Result is null");
                        } else {
                            // The result's own toString supplies the summary printed before the
                            // workload class lines.
                            sb.append(result);
                            sb.append("\nWorkload class for each workload");
                            // Assumes getCoreResult() and its contending info are non-null for
                            // every result. Unlike retrieveCoreResult, there is no guard here.
                            List<IpcCoreContentionResults> workLoadObjects = result.getCoreResult().getContendingInfo().getWorkLoadObjects();
                            if (!workLoadObjects.isEmpty()) {
                                for (IpcCoreContentionResults workload : workLoadObjects) {
                                    // Only QoS volume workloads get a class line; other element
                                    // types among the contending workloads are passed over.
                                    ElementType elementType = workload.getElementResource().getTopologyNode().getType();
                                    if (elementType.equals(ElementType.QOS_VOLUME_WORKLOAD)) {
                                        // The workload element id is the unique form, so it is
                                        // translated back to the IPC object id before the lookup.
                                        long volWkldId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workload.getElementResource().getId());
                                        QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkload(volWkldId);
                                        // Each line pairs the element name with the workload class
                                        // looked up for that workload.
                                        sb.append("\n" + workload.getElementResource().getName() + ":" + qosVolumeWorkload.getWorkloadClass());
                                    }
                                }
                                sb.append("\n]");
                            }
                        }
                    }
                } else {
                    // The date is printed with Date.toString here, not with the shared formatter.
                    sb.append("no results for " + date + "\n");
                }
                sb.append("\nPerformance Data: \n");
                // The performance data is printed once per date even when that date produced no
                // results.
                sb.append(baseQosContentionAnalysis.getPerformanceData());
            }
        } catch (Exception e) {
            // The message embeds the exception's toString, and the exception is also passed to the
            // logger so its stack trace reaches the log.
            String errMsg = "Failed to run contention analysis for serviceCenter " + serviceCenterId + " due to exception " + e;
            logger.error(errMsg, e);
            return errMsg;
        }
        return sb.toString();
    }

    /**
     * Appends a warning for every TRIGGER participant of the event that has no
     * AVG_LATENCY_MICROSEC_PER_OP stat. Non-trigger participants are not checked.
     */
    private void populateEventParticipantDetails(Set<EventParticipant> part, Event event, StringBuilder sb) {
        // search through each EventParticipant
        for (EventParticipant p : part) {
            // Checking for null first keeps participants without a threshold role from throwing on
            // equals; such participants are skipped.
            if (p.getThresholdAnalysisRole() != null && p.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                boolean statfound = false;
                // check if EventParticipantStats(RT) exists in each EventParticipant
                long triggerId = p.getId();
                // If the event's map has no entry for this participant, stats is null and the loop
                // below throws.
                List<EventParticipantStats> stats = event.getParticipantStatsByParticipant().get(p.getId());
                // The scan stops at the first latency stat. For example, a list of an OPS stat
                // followed by a latency stat sets the flag on the second element.
                for (EventParticipantStats s : stats) {
                    // call s.getStatType and check if exists RT Stats
                    if (s.getStatType().equals(StatType.AVG_LATENCY_MICROSEC_PER_OP)) {
                        statfound = true;
                        break;
                    }
                }
                // The text calls such an event invalid because a trigger without a response-time
                // stat is flagged as unusable.
                if (!statfound) {
                    // log stats not found
                    sb.append("\n ********** No RT Statistics for Occurrence ID " + event.getOccurrence().getId() + " Participant ID " + triggerId
                            + ". THE PERSISTED EVENT IS INVALID.");
                }
            }
        }
    }

    /**
     * Drives the periodic task scheduler. It runs once at the cluster's latest acquisition time,
     * then numAnalysis more times, each with a synthetic acquisition saved at the current time and
     * a sleep of polltime milliseconds afterwards. Finally it counts acquisitions in the elapsed
     * window whose duration field holds the pending value.
     */
    @Override
    @ManagedOperation(description = "Run Periodic Analysis Task for a specific cluster.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
            @ManagedOperationParameter(name = "numAnalysis", description = "Number of Analysis"),
            @ManagedOperationParameter(name = "polltime", description = "Time interval between two Analysis Tasks") })
    public String invokePeriodicTasks(long clusterId, int numAnalysis, int polltime) {
        StringBuilder sb = new StringBuilder("Invoking number of " + numAnalysis + " Concurrent Analysis for given cluster " + clusterId + ":\n\n");
        // Captured before any scheduling, so the range query at the end covers every acquisition
        // the loop saves.
        Date start = new Date();
        // Invoking Periodic Task with the latest acquisition time
        ai = aiService.getLatestAcquisition(clusterId);
        // If the latest acquisition lookup returns null, this line throws. Being outside the
        // loop's try, that exception and any failure of the first scheduling call reach the JMX
        // caller directly.
        ts.invokePeriodicTasks(new Date(ai.getTime()), ai.getClusterId());
        // With numAnalysis of 0 or less the loop is skipped, and only the first scheduling and the
        // final count happen.
        for (int i = 0; i < numAnalysis; i++) {
            try {
                // Creating a new AcquisitionInfo for acquisition time to invoke periodic Analysis Task.
                Long epoch = System.currentTimeMillis();
                // The synthetic acquisition uses the same epoch for its time and its last
                // argument, and starts in the RUNNING_ANALYSIS state.
                ai = new AcquisitionInfo(epoch, true, clusterId, SchedulerAnalysisConstant.RUNNING_ANALYSIS.getValue(), 0L, epoch);
                // Each pass overwrites the shared ai field with the new acquisition, so after the
                // loop ai holds the last synthetic one.
                aiService.saveAcquisitionInfo(ai);
                ts.invokePeriodicTasks(new Date(epoch), clusterId);
                // time to wait for Running or Pending Analysis
                Thread.sleep(polltime);

            } catch (Exception e) {
                // Any failure, including an interrupted sleep, is logged and the loop moves on.
                // The reply therefore still reports the count even when some passes failed.
                logger.error(MessageFormat.format("InvokePeriodicTask caause an error {0}", e));
            }
        }
        // The end of the query window is taken after the last sleep, so the window spans the whole
        // run.
        Date end = new Date();
        // The start/end window brackets every acquisition saved above, plus any saved concurrently
        // by other means.
        List<AcquisitionInfo> alist = aiService.getAcquisitionInfo(clusterId, start, end);
        sb.append("Analysis which was guarded.\n");
        int pending = 0;
        // Only pending acquisitions are listed and counted; any other acquisition in the window is
        // ignored.
        for (AcquisitionInfo a : alist) {
            // A pending acquisition is recognised by a sentinel value stored in the
            // analysis-duration field, not by a separate status.
            if (a.getAnalysisDuration() == SchedulerAnalysisConstant.PENDING_ANALYSIS.getValue()) {
                pending += 1;
                // Each row is tab separated: cluster id, acquisition time in milliseconds and the
                // duration field's value.
                sb.append(clusterId + "\t" + a.getTime() + "\t" + a.getAnalysisDuration() + "\n");
            }
        }
        sb.append("Total Analysis guarded for for this cluster " + clusterId + " is/are " + pending);
        return sb.toString();
    }

    /**
     * Re-runs the dynamic volume analysis for every volume of one cluster at a millisecond
     * timestamp without persisting. It renders phase 1, phase 2 and phase 3 sections;
     * invokeDynamicEventAnalysis appends this output to its own.
     */
    @Override
    @ManagedOperation(description = "Run analysis for a specific date and cluster.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "time", description = "timestamp in milliseconds "),
            @ManagedOperationParameter(name = "clusterId", description = "cluster ID") })
    public String invokeDynamicAnalysis(long analysisTime, long clusterId) {
        logger.info(MessageFormat.format("Starting invokeAnalysis {0}\n", new Date()));
        try {

            // Forecast samples are stored on the stat-period grid, so the time is pushed forward
            // to the next period boundary before forecasts are looked up. For example, with a
            // 5-minute period, 10:02 aligns to 10:05.
            Date alignedTime = new Date(DateUtil.alignToTheNextClockTime(analysisTime, TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins())));
            // The unaligned time drives the analysis and the phase 1 stat lookup. alignedTime is
            // used only for the forecast lookup in the phase 1 table.
            Date startDate = new Date(analysisTime);
            StringBuilder sb = new StringBuilder(
                    TableBuilder.getColoredText("This mbean might not reproduce exact results if there is an involved workload that is now DEAD.\n", TableBuilder.TextColor.RED));
            sb.append("<br/>");
            // A long is accepted here because DateFormat.format(Object) turns a Number into a
            // Date.
            sb.append("Full analysis for timestamp " + dateFormat.format(analysisTime) + ":\n\n");
            Set<Volume> allVolumes = volumeService.getVolumes(clusterId);
            // An empty set still runs the analysis. Only null returns early, and then the caller
            // receives just the banner and heading.
            if (allVolumes == null) {
                // A null volume set returns only the banner and heading, without phase sections.
                return sb.toString();
            }
            // false here means the results are computed for display only and nothing is persisted.
            EventAnalysisDetail ead = volumeDynamicEventAnalysis.runAnalysis(allVolumes, startDate, false);
            // Phase1
            List<DynamicThresholdResult> abnormalVolumes = ead.getAbnormalVolumes();
            // Phase 1 and phase 2 are printed by the shared helper that findResourceInContention
            // also uses.
            printPhase1AndPhase2Results(sb, abnormalVolumes, startDate, ead, alignedTime, clusterId);
            // Phase3
            List<ContentionAnalysisResult> analysisResults = ead.getContentionAnalysisResult();
            // Printing for Phase 3
            sb.append("\n");
            sb.append("\nPhase 3: perform contention analysis at chosen resource:\n");

            // Each contention result is printed in full with a rule after it. Unlike the framework
            // and volume operations, there is no cap on how many are printed.
            for (ContentionAnalysisResult result : analysisResults) {
                retrieveCoreResult(result, sb);
                sb.append("\n");
                sb.append("<hr>");
            }

            logger.info(MessageFormat.format("Mbean InvokeEventAnalysis is done.{0}\n", new Date()));
            return sb.toString();
        } catch (Exception e) {
            // The failing timestamp is printed with the shared formatter, so it reads in the same
            // pattern the other operations accept.
            String errMsg = "Failed to run invoke analysis at " + dateFormat.format(analysisTime) + " due to exception " + e;
            logger.error(errMsg, e);
            return errMsg;
        }
    }

    /**
     * Renders the phase 1 table (latency and ops against forecast bounds for each abnormal
     * volume's QoS workload) and the phase 2 table (each analyzed resource's stat against its
     * thresholds). The cluster id printed is taken from the last abnormal volume when there is
     * any, otherwise from the clusterId parameter.
     */
    private void printPhase1AndPhase2Results(StringBuilder sb, List<DynamicThresholdResult> abnormalVolumes, Date triggerDate, EventAnalysisDetail ead,
            Date alignedTime, long clusterId) {
        // Falls back to the caller's cluster id when abnormalVolumes is empty, so the phase 1
        // heading still names a cluster.
        long clusterIdVal = clusterId;
        HashSet<Long> isInsignificantTriggerSet = Sets.newHashSet();
        Set<Long> volumeId = new HashSet<Long>();
        Set<Long> wkldIds = new HashSet<Long>();
        volumeId.clear();
        long volId = 0L;
        // Each abnormal volume contributes its id and cluster, and the loop remembers which
        // volumes were flagged insignificant.
        for (DynamicThresholdResult trig : abnormalVolumes) {// get volumeID and clusterID from abnormalVolumes
            Volume v = (Volume) trig.getObject();
            volId = v.getObjId();
            volumeId.add(volId);
            clusterIdVal = v.getClusterId();
            // Insignificant triggers are still listed; they are just marked "No" in the
            // static-threshold column.
            if (trig.isInSignifcant()) {
                isInsignificantTriggerSet.add(volId);
            }
        }
        // Find corresponding workload given volumeId.
        Map<Long, QosVolumeWorkload> qvwMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(volumeId);
        // Builds the workload id set that keys the phase 1 stat query.
        for (Long vId : volumeId) {
            // Assumes every abnormal volume has a QoS workload. A missing map entry throws a
            // NullPointerException.
            wkldIds.add(qvwMap.get(vId).getObjId());
        }
        // Phase 1
        sb.append("\n");
        // clusterIdVal is the last abnormal volume's cluster, and the stat query below is made
        // against that same cluster.
        sb.append("\nPhase 1: locate all abnormal volumes for cluster " + clusterIdVal + " using Qos Volume Workload stats:\n");
        // Start and end are both the trigger time, so at most the sample at that instant is
        // fetched per workload.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWkldStatsMap = qosVolumeWorkloadStatService.getPerformanceSamples(clusterIdVal, wkldIds,
                triggerDate, triggerDate, false, new QosVolumeWorkloadStatisticType[] { QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS });
        sb.append("\nQos Abnormal volumes:\n");
        sb.append("<table>");
        sb.append("<tr>");
        tableHeaderAbnormalVolumeWorkloadObjectsStats(sb);
        sb.append("</tr>");
        // The map key is a workload id, because the samples were requested for wkldIds. The scan
        // below turns it back into a volume id.
        for (Map.Entry<Long, List<Sample<QosVolumeWorkloadStatisticType>>> entry2 : qosVolWkldStatsMap.entrySet()) {
            // find volume id corresponding to workload
            Long vId = entry2.getKey();
            Long voId2 = null;
            // A linear scan over the abnormal volumes finds the one whose workload has this id.
            // With n abnormal volumes, each table row costs up to n comparisons.
            for (Long voId : volumeId) {
                // getObjId() is compared with == against the boxed Long vId, so whether they match
                // depends on getObjId's return type. If both are Long, this compares object
                // references, not values.
                if (qvwMap.get(voId).getObjId() == vId) {
                    voId2 = voId;
                    break;
                }
            }
            if (voId2 == null) {
                sb.append("Volume error.\n");
                // Returns without closing the table or printing phase 2. The report ends at this
                // point.
                return;
            }
            // The volume is read again by id, for the name shown in the first column.
            Volume v = volumeService.getVolume(voId2);
            // display the stats obtained from forecastQueryService using getPerformanceSamples()
            List<Sample<QosVolumeWorkloadStatisticType>> statList = entry2.getValue();
            Set<Long> qosVolWkldId = Sets.newHashSet(vId);
            // Each row issues its own forecast query, for the single aligned instant.
            Map<Long, List<Sample<ForecastStatisticType>>> forecastStats = forecastQueryService.getPerformanceSamples(qosVolWkldId, alignedTime, alignedTime);
            List<Sample<ForecastStatisticType>> forecastList = forecastStats.get(vId);
            // A workload is left out of the table when either its stat sample or its forecast is
            // missing. No message is printed for the omission.
            if (statList != null && forecastList != null && (!statList.isEmpty()) && (!forecastList.isEmpty())) {
                // Only the first sample and the first forecast are shown.
                Sample<QosVolumeWorkloadStatisticType> smpl = statList.get(0);
                Sample<ForecastStatisticType> forecast = forecastList.get(0);
                sb.append("<tr>");
                sb.append("<td>" + v.getName() + "(" + voId2 + ")</td>");
                sb.append("<td>" + vId + "</td>");
                sb.append("<td>" + smpl.getTimestamp() + "</td>");
                // Insignificant triggers were recorded by volume id, so the lookup uses the
                // volume's id rather than the workload key.
                if (isInsignificantTriggerSet.contains(v.getObjId())) { // non-sigFlag
                    sb.append("<td>" + " " + "No" + " " + "</td>");
                } else {// sigFlafg
                    sb.append("<td>" + " " + "Yes" + " " + "</td>");
                }
                // The first row carries the identity cells and the latency values: actual,
                // predicted, lower and upper bound, matching the five stat headers.
                sb.append("<td>" + QosVolumeWorkloadStatisticType.LATENCY + "</td>");
                sb.append("<td>" + smpl.getStatistic(QosVolumeWorkloadStatisticType.LATENCY) + "</td>");
                sb.append("<td>" + forecast.getStatistic(ForecastStatisticType.RT_PREDICTED) + "</td>");
                sb.append("<td>" + forecast.getStatistic(ForecastStatisticType.RT_LOWER_BOUND) + "</td>");
                sb.append("<td>" + forecast.getStatistic(ForecastStatisticType.RT_UPPER_BOUND) + "</td>");
                sb.append("</tr>");
                sb.append("<tr>");
                // The second row leaves the four identity cells blank, so the OPS values line up
                // under the same stat columns as latency.
                sb.append("<td>" + " " + "</td>");
                sb.append("<td>" + " " + "</td>");
                sb.append("<td>" + " " + "</td>");
                sb.append("<td>" + " " + "</td>");
                sb.append("<td>" + QosVolumeWorkloadStatisticType.OPS + "</td>");
                sb.append("<td>" + smpl.getStatistic(QosVolumeWorkloadStatisticType.OPS) + "</td>");
                sb.append("<td>" + forecast.getStatistic(ForecastStatisticType.IOPS_PREDICTED) + "</td>");
                sb.append("<td>" + forecast.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND) + "</td>");
                sb.append("<td>" + forecast.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND) + "</td>");
                sb.append("</tr>");
            }
        }
        // The table is closed after every workload entry is processed, including workloads skipped
        // for missing data.
        sb.append("</table>");
        sb.append("\n");
        // Phase2
        logger.info("Starting analysis of resources.\n");
        // print the stats obtained from getPerformanceSamples by qosWorkResource
        sb.append("\n");
        sb.append("\n");
        sb.append("\nPhase 2: analyze abnormal volumes performance at resources, use Qos Workload Resource Detail stats:\n");
        sb.append("\n");
        sb.append("<table>");
        sb.append("<tr>");
        tableHeaderAbnormalVolumeStats(sb);
        sb.append("</tr>");
        // An empty row is emitted right after the phase 2 header.
        sb.append("<tr>");
        sb.append("</tr>");
        logger.info("Retrieving analysis results.\n");
        // Each phase 2 result covers one workload, and every analyzed resource of that workload
        // becomes one row.
        for (WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType> wrar : ead.getVolumeResourceAnalysisRslts()) {
            if (!wrar.getAnalyzedResources().isEmpty()) {
                for (ResourceDetails<QosWorkloadResourceDetailStatisticType, ElementType> details : wrar.getAnalyzedResources()) {
                    sb.append("<tr>");
                    sb.append("<td>" + wrar.getWorkload().getName() + "(" + wrar.getWorkload().getObjId() + ") </td>");
                    sb.append("<td>" + details.getResource().getName() + "(" + details.getResource().getObjId() + ") </td>");
                    sb.append("<td>" + details.getStatType() + "</td>");
                    sb.append("<td>" + details.getCurrentValue() + "</td>");
                    sb.append("<td>" + details.getForecastValue() + "</td>");
                    sb.append("<td>" + details.getLowerThreshold() + "</td>");
                    sb.append("<td>" + details.getUpperThreshold() + "</td>");
                    sb.append("<td>" + details.getDeviation() + "</td>");
                    // The state column comes from the resource's own abnormal flag.
                    sb.append("<td>" + (details.isAbnormal() ? "ABNORMAL" : "NORMAL") + "</td>");
                    if (details.getDeviation() != null && details.getCurrentValue() != null) {
                        // Impact is computed as deviation multiplied by the current value. For
                        // example, a deviation of 0.5 with a current value of 200 gives 100. Note
                        // 534 says phase 3 picks the resource with the highest impact.
                        sb.append("<td>" + (details.getDeviation() * details.getCurrentValue()) + "</td>");
                    } else {
                        sb.append("<td>" + "null" + "</td>");
                    }
                    sb.append("</tr>");
                }
            }
        }
        sb.append("</table>");
        // The note is printed after phase 2 whether or not any resource rows were written.
        sb.append("Note: The resource to analyze for phase 3 is chosen based upon the highest impact.\n");
    }

    /**
     * Repeats the phase 2 resource selection for the given volume ids at each acquisition time of
     * their cluster between the two times. It lists the resources found and then the phase 1 and
     * phase 2 tables, and persists nothing.
     */
    @Override
    @ManagedOperation(description = "Run analysis to find the resource in contention and print out stats for phase 1 and phase 2 for a time range and abnormalVolumeIds")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "abnormalVolumeIds", description = "Abnormal Volume Ids (use ',' as the delimiter if passing in more than a single abnormal volume id)") })
    public String findResourceInContention(String startTime, String endTime, String abnormalVolumeIds) {
        logger.info(MessageFormat.format("find Resource In Contention {0}\n", new Date()));
        // Set to each date as the loop starts, so the catch can name the acquisition time that
        // failed.
        Date currentAnalysisTime = null;
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // split drops trailing empty strings, so "5,6," gives two ids, while an inner empty
            // entry as in "5,,6" reaches Long.parseLong and throws. Spaces around ids are not
            // trimmed, so "5, 6" also fails on " 6".
            String[] abnormalVolumeIdsArray = abnormalVolumeIds.split(",");
            // split never returns null and never returns an empty array; an empty string gives
            // [""]. Both checks therefore always pass, and a blank or non-numeric id fails later
            // in Long.parseLong.
            Preconditions.checkNotNull(abnormalVolumeIdsArray, "abnormalVolumeIdsArray is null");
            Preconditions.checkArgument(abnormalVolumeIdsArray.length > 0, "The size of abnormalVolumeIdsArray is not greater than zero");
            List<DynamicThresholdResult> abnormalVolumes = new ArrayList<DynamicThresholdResult>();
            Map<ITopologyNode<ElementType>, List<Date>> abnormalVolumeNodeMap = Maps.newHashMap();
            // This first pass serves only to find the cluster. If none of the ids resolve to a
            // volume, get(0) throws and the catch reports the failure.
            createAbnormalVolumes(abnormalVolumeIdsArray, abnormalVolumes, startDate);
            // Acquisition times come only from the first found volume's cluster, even when the ids
            // belong to volumes in several clusters.
            long clusterId = ((Volume) abnormalVolumes.get(0).getObject()).getClusterId();
            // When acquisition info cannot be found, the exception lands in the catch while
            // currentAnalysisTime is still null, so the message names the whole range.
            List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true /* throwExc */);
            StringBuilder sb = new StringBuilder();
            for (Date date : acqInfoDates) {// run the Phase 2 analysis for each acquisition time of the abnormal volume(s).
                currentAnalysisTime = date; // keeping track of current analysis time for logging in case of exception.
                // The lists are rebuilt for each date so that every trigger carries that date's
                // timestamp.
                abnormalVolumes = new ArrayList<DynamicThresholdResult>();
                abnormalVolumeNodeMap = Maps.newHashMap();
                // Rebuilding the triggers at the current date means each acquisition time is
                // analyzed as if every given volume were abnormal at that moment.
                createAbnormalVolumes(abnormalVolumeIdsArray, abnormalVolumes, date);
                // The analysis objects wrap the new triggers and are the input determineResource
                // works on.
                List<AnalysisObject> analysisObjects = AnalysisProcessUtils.createAnalysisObjects(abnormalVolumes);
                // This detail object is assembled here only for the printer. It carries the
                // triggers and, after the next step, the phase 2 results.
                EventAnalysisDetail ead = new EventAnalysisDetail();
                ead.setAbnormalVolumes(abnormalVolumes);
                for (DynamicThresholdResult trigger : abnormalVolumes) {
                    Volume volume = (Volume) trigger.getObject();
                    // abnormalVolumeNodeMap is filled but never read afterwards in this method.
                    abnormalVolumeNodeMap.put(new IpcTopologyNode(volume), Collections.singletonList(new Date(trigger.getTime())));
                }
                // retrieve the aligned time
                Date alignedTime = new Date(DateUtil.alignToTheNextClockTime(date.getTime(), configService.getStatTimePeriodInMillis()));
                sb.append("\n");
                sb.append("---------------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n");
                sb.append("Volume Resource Analysis (Phase 2) for timestamp " + dateFormat.format(date.getTime()) + ":\n\n");
                // Phase 2 where we inspect interactions between workload and resources and build a table to store stats for abnormal volume,
                // involved workload and resource
                Preconditions.checkNotNull(abnormalVolumeIds, "AbnormalVolumeIds is null");
                Preconditions.checkArgument(!abnormalVolumeIds.isEmpty(), " AbnormalVolumeIds is empty");
                // determineResource returns one result per analyzed workload. Both the resource
                // listing and the phase 2 table use these results.
                List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> workloadResourceAnalysisResults = volumeAnalysis
                        .determineResource(analysisObjects);
                ead.setVolumeResourceAnalysisRslts(workloadResourceAnalysisResults);
                // combine workloadResourceAnalysisResults into one map, a map of resources
                // linked to workloads.
                Map<IpcTopologyNode, List<IpcTopologyNode>> resourceToWorkloadsMap = VolumeAnalysis.combineWorkloadResourceAnalysisResults(
                        workloadResourceAnalysisResults);
                sb.append("\n");
                // Each resource in the combined map is listed once, however many workloads share
                // it.
                for (Map.Entry<IpcTopologyNode, List<IpcTopologyNode>> resourceEntry : resourceToWorkloadsMap.entrySet()) {
                    IpcTopologyNode resource = resourceEntry.getKey();
                    // The center type is derived from the resource's name rather than from a
                    // stored field.
                    sb.append("Qos Center Type: " + QosServiceCenter.QosCenterType.getQosServiceCenterTypeFromName(resource.getName()));
                    sb.append("\n");
                    sb.append("Qos Center Resource Name : " + resource.getName());
                    sb.append("\n");
                    sb.append("Qos Resource Center Id : " + resource.getObjId());
                    sb.append("\n");
                }
                sb.append("Details of Phase 1 and Phase 2 results are as shown below : ");
                // The printer replaces the passed clusterId with the cluster of the last abnormal
                // volume whenever there is one.
                printPhase1AndPhase2Results(sb, abnormalVolumes, date, ead, alignedTime, clusterId);
                logger.info(MessageFormat.format("findResourceInContention is completed for analysis time : {0} at time : {1}\n", date, new Date()));
            }
            return sb.toString();
        } catch (Exception e) {
            // The error text names the acquisition time that failed, or the whole range if the
            // failure came before the loop.
            String currentAnalysisTimeFormatted = (currentAnalysisTime == null) ? "from:" + startTime + " to: " + endTime : "at"
                    + dateFormat.format(currentAnalysisTime.getTime());
            // The "at" prefix has no trailing space, so the formatted time follows it directly.
            String errMsg = "Failed to run invoke analysis for time range " + currentAnalysisTimeFormatted + " due to exception " + e;
            logger.error(errMsg, e);
            return errMsg;
        }

    }

    /**
     * Builds one synthetic latency trigger per id at triggerDate and appends it to
     * abnormalVolumes. The -1 values stand in for current and threshold readings that are not
     * known here. Ids with no matching volume are skipped quietly; a non-numeric id throws
     * NumberFormatException.
     */
    private void createAbnormalVolumes(String[] abnormalVolumeIdsArray, List<DynamicThresholdResult> abnormalVolumes, Date triggerDate) {
        // Fetch abnormal volumeids and get the corresponding volume objects to populate abnormalVolumes list.
        for (String abnormalVolId : abnormalVolumeIdsArray) {
            // A volume id that the service does not know yields null and is dropped, so the caller
            // sees fewer triggers than ids.
            Volume abnormalVol = volumeService.getVolume(Long.parseLong(abnormalVolId));
            if (abnormalVol != null) {
                // Every trigger is a latency trigger at the same millisecond time, with false
                // passed as the last argument.
                DynamicThresholdResult trigger = new DynamicThresholdResult(triggerDate.getTime(), StatType.AVG_LATENCY_MICROSEC_PER_OP, -1f, -1f, false);
                trigger.setObject(abnormalVol);
                abnormalVolumes.add(trigger);
            }
        }
    }

    /**
     * Looks up one dynamic threshold event, prints its summary and the first participant's stats,
     * then re-runs invokeDynamicAnalysis. That rerun uses the event's start time and the cluster
     * of the event's first volume participant.
     */
    @Override
    @ManagedOperation(description = "Run event analysis for a specific event")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "eventId", description = "event id") })
    public String invokeDynamicEventAnalysis(long eventId) {
        logger.info(MessageFormat.format("Starting invokeEventAnalysis {0}\n", new Date()));
        // Stats are loaded with the event because printEventDetails prints every stat of the
        // listed participant.
        boolean retrieveStats = true;
        // This method has no try block. A null event or a failing lookup therefore surfaces as an
        // exception to the JMX caller, not as text.
        Event event = eventQueryService.getRawEvent(eventId, retrieveStats);
        Date eventStartTime = new Date(event.getOccurrence().getStartTime());
        // The start time is read before this check, and any event type other than dynamic
        // threshold ends here with a message.
        if (event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
            return "Event ID " + eventId + " is a " + event.getOccurrence().getType() + " event, but this mbean is only for dynamic event";
        }
        long volId = 0;
        Map<EventParticipant, IElement> participants = event.getParticipants();
        // An event with no participants cannot yield a cluster, so it ends here.
        if (participants.isEmpty()) {
            return "No participants!";
        }
        Long clusterId = null;
        StringBuilder sb = new StringBuilder(
                TableBuilder.getColoredText("This mbean might not reproduce exact results if there is an involved workload that is now DEAD.\n", TableBuilder.TextColor.RED));
        sb.append("<br/>");
        sb.append("Event Summary (from the database) for timestamp " + eventStartTime + " associated with event " + eventId + ":\n\n");
        // For a continuing event the last observed time differs from the start. The re-run still
        // uses only the start time.
        if (event.getLastObservedTime() > 0 && event.getLastObservedTime() != event.getOccurrence().getStartTime()) {
            sb.append("Continuous event last observed " + new Date(event.getLastObservedTime()) + "\n");
        }
        for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
            EventParticipant p = entry.getKey();
            // Only VOLUME participants can supply the cluster; workloads and resources are
            // skipped.
            if (p.getParticipantType().equals(ElementType.VOLUME)) {
                volId = p.getParticipantId();
                // The cluster comes from the first VOLUME participant found. Map iteration order
                // decides which one that is when there are several.
                clusterId = volumeService.getVolume(volId).getClusterId();
                break;
            }
        }
        // Reached when no participant is a volume.
        if (clusterId == null) {
            return "No cluster.";
        }
        printEventDetails(participants, sb);
        // The appended report begins with its own banner and heading, after the event summary
        // printed here.
        sb.append(invokeDynamicAnalysis(eventStartTime.getTime(), clusterId));
        logger.info(MessageFormat.format("Mbean InvokeEventAnalysis is done.{0}\n", new Date()));
        return sb.toString();
    }

    /**
     * Static threshold variant of the shared runner invokeStaticOrTCIAnalysis.
     */
    @Override
    @ManagedOperation(description = "Run static threshold analysis for a specific time range")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "startTime", description = "startTime in YYYY-MM-DD HH:MM:SS format"),
            @ManagedOperationParameter(name = "endTime", description = "endTime in YYYY-MM-DD HH:MM:SS format"),
            @ManagedOperationParameter(name = "clusterId", description = "clusterID"),
            @ManagedOperationParameter(name = "persistResults", description = "whether analysis results should be persisted in db"),
            @ManagedOperationParameter(name = "deleteEvents", description = "whether existing events in the requested time range should be deleted or not") })
    public String invokeStaticThresholdAnalysis(String startTime, String endTime, Long clusterId, boolean persistResults, boolean deleteEvents) {
        return invokeStaticOrTCIAnalysis(startTime, endTime, clusterId, persistResults, deleteEvents, true);
    }

    /**
     * TCI variant of the shared runner invokeStaticOrTCIAnalysis.
     */
    @Override
    @ManagedOperation(description = "Run TCI analysis for a specific time range")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "startTime", description = "startTime in YYYY-MM-DD HH:MM:SS format"),
            @ManagedOperationParameter(name = "endTime", description = "endTime in YYYY-MM-DD HH:MM:SS format"),
            @ManagedOperationParameter(name = "clusterId", description = "clusterID, 0 means all clusters"),
            @ManagedOperationParameter(name = "persistResults", description = "whether analysis results should be persisted in db"),
            @ManagedOperationParameter(name = "deleteEvents", description = "whether existing events in the requested time range should be deleted or not") })
    public String invokeTCIAnalysis(String startTime, String endTime, Long clusterId, boolean persistResults, boolean deleteEvents) {
        return invokeStaticOrTCIAnalysis(startTime, endTime, clusterId, persistResults, deleteEvents, false);
    }

    /**
     * Shared body of the static and TCI operations; staticOrTCI set to true selects static
     * analysis. Optional pruning happens first, then the analysis runs at each acquisition time.
     * The first failure returns only its error message. A clusterId of 0 widens the prune to all
     * clusters, but the acquisition lookup still receives 0.
     */
    private String invokeStaticOrTCIAnalysis(String startTime, String endTime, Long clusterId, boolean persistResults, boolean deleteEvents,
            boolean staticOrTCI) {
        logger.info(MessageFormat.format("Running {0} analysis mbean on cluster {1} from {2} to {3}", staticOrTCI ? "static" : "TCI", clusterId, startTime,
                endTime));
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = dateFormat.parse(startTime);
            endDate = dateFormat.parse(endTime);
            // Equal start and end times are accepted; only a start strictly after the end is
            // rejected.
            if (startDate.after(endDate)) {
                return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
            }
        } catch (ParseException e) {
            logger.error("Exception while parsing time field", e);
            return "Error: could not parse start time (" + startTime + ") or end time (" + endTime + ")";
        }
        // This event type only drives pruning. The analysis itself is selected by staticOrTCI in
        // the loop below.
        EventType eventType = staticOrTCI ? EventType.STATIC_THRESHOLD : EventType.TCI;
        // Events are pruned before the analysis runs, so with persistResults the range is
        // regenerated rather than duplicated.
        if (deleteEvents) {
            // Unboxing compares the Long's value with 0, so 0 selects the prune without a cluster.
            // With deleteEvents false, no pruning happens at all.
            if (clusterId == 0) {
                eventPruningOcumDaoMbean.prune(startTime, endTime, eventType);
            } else {
                eventPruningOcumDaoMbean.prune(clusterId, startTime, endTime, eventType);
            }
        }
        // The raw clusterId is passed on, so for 0 the acquisition service decides which dates
        // apply.
        List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true /* throwExc */);
        StringBuilder sb = new StringBuilder();
        // The limitations preamble begins every reply that reaches the end of this method.
        sb.append("Limitations of the Analysis MBeans:" + System.lineSeparator()
                + "1. Analysis MBeans only generates events on the objects live at the time when the MBean is used. Objects which were live in the past but are no longer active will not be used."
                + System.lineSeparator()
                + "2. Events are generated using policies that exists at the time when MBean is used. These policies may be different from the policies that existed in the system at the time for which the MBean is run."
                + System.lineSeparator()
                + "3. Events are generated using the current state of policies at the time when MBean is used. Policies thresholds, stats, duration may have change over time."
                + System.lineSeparator());
        for (Date date : acqInfoDates) {
            try {
                if (staticOrTCI) {
                    // Each inner list is one group of threshold results, printed as a block
                    // followed by an empty row.
                    List<List<AnalysisThresholdResult>> thresholdResults = staticEventAnalysis.runStaticAnalysis(date.getTime(), clusterId, persistResults);
                    sb.append(printStaticThresholdResults(date, thresholdResults));
                } else {
                    List<List<AnalysisThresholdResult>> thresholdResults = tciEventAnalysis.runTCIAnalysis(date.getTime(), clusterId, persistResults);
                    sb.append(printTCIThresholdResults(date, thresholdResults));
                }
            } catch (Exception e) {
                // The report built so far is discarded, and only the failing date's message is
                // returned.
                String message = "Caught exception while running " + (staticOrTCI ? "static" : "TCI") + " analysis mbean: " + e;
                logger.error(message, e);
                return message;
            }
        }
        // This check never fires, because the limitations preamble has already been appended. The
        // "no issues" line therefore never appears.
        if (sb.toString().isEmpty()) {
            String type = staticOrTCI ? "static threshold" : "TCI";
            sb.append("No " + type + " issues were found for the given time range.");
        }
        return sb.toString();
    }

    /**
     * Formats capacity imbalance results as a table. It is also used for the periodic analysis
     * results, so every entry must be a CapacityImbalanceThresholdResult, or the cast throws
     * ClassCastException. An empty list yields "".
     */
    private static String printCapacityImbalanceThresholdResults(Date date, List<List<AnalysisThresholdResult>> thresholdResults) {
        StringBuilder sb = new StringBuilder();
        TableBuilder tableBuilder = TableBuilder.getInstance();
        // Nothing is printed for an empty outer list, not even the time heading.
        if (!thresholdResults.isEmpty()) {
            sb.append("Threshold Check Results @time = " + date);
            // The header order must match the nine values passed to addRow below.
            tableBuilder.addHeader("TIME", "POLICY ID", "THRESHOLD ID", "OBJECT ID", "OBJECT TYPE", "STAT TYPE", "CURRENT VALUE",
                    "THRESHOLD VALUE", "#AGGRs");
            for (List<AnalysisThresholdResult> resultList : thresholdResults) {
                for (AnalysisThresholdResult thresholdResult : resultList) {
                    CapacityImbalanceThresholdResult capThresholdResult = (CapacityImbalanceThresholdResult) thresholdResult;
                    // #AGGRs shows how many aggregates the result lists, not which ones.
                    tableBuilder.addRow(new Date(capThresholdResult.getTime()), capThresholdResult.getPolicyId(), capThresholdResult.getThresholdId(),
                            capThresholdResult.getObjectId(), capThresholdResult.getObjectType(), capThresholdResult.getStatType(),
                            capThresholdResult.getCurrentValue(), capThresholdResult.getThreshold(), capThresholdResult.getAggregates().size());
                }
                // An empty row separates the result groups, one per inner list.
                tableBuilder.addEmptyRow();
            }
            sb.append(tableBuilder.getTable());
        }
        return sb.toString();
    }

    /**
     * Prints static results; each entry must be a StaticThresholdResult. A QOS result type is
     * labelled "QoS" and anything else "UserDefined".
     */
    private static String printStaticThresholdResults(Date date, List<List<AnalysisThresholdResult>> staticThresholdResults) {
        StringBuilder sb = new StringBuilder();
        TableBuilder tableBuilder = TableBuilder.getInstance();
        if (!staticThresholdResults.isEmpty()) {
            sb.append("Threshold Check Results @time = " + date);
            // Eleven columns, in the same order as the addRow arguments below.
            tableBuilder.addHeader("TIME", "POLICY ID", "POLICY TYPE", "THRESHOLD ID", "IS_COMBINATION_POLICY", "OBJECT ID", "OBJECT TYPE", "STAT TYPE",
                    "CURRENT VALUE", "THRESHOLD VALUE", "IS_PRIMARY");
            for (List<AnalysisThresholdResult> staticAnalysisResultList : staticThresholdResults) {
                for (AnalysisThresholdResult thresholdResult : staticAnalysisResultList) {
                    StaticThresholdResult staticThresholdResult = (StaticThresholdResult) thresholdResult;
                    String policyType = staticThresholdResult.getResultType() == AnalysisThresholdResult.ResultType.QOS ? "QoS" : "UserDefined";
                    tableBuilder.addRow(new Date(staticThresholdResult.getTime()), staticThresholdResult.getPolicyId(), policyType,
                            staticThresholdResult.getThresholdId(), staticThresholdResult.isCombinationPolicy(), staticThresholdResult.getObjectId(),
                            staticThresholdResult.getObjectType(), staticThresholdResult.getStatType(), staticThresholdResult.getCurrentValue(),
                            staticThresholdResult.getThreshold(), staticThresholdResult.isPrimary());
                }
                tableBuilder.addEmptyRow();
            }
            sb.append(tableBuilder.getTable());
        }
        return sb.toString();

    }

    /**
     * Prints TCI results, one row per threshold stat, so a multi-stat result takes several rows.
     */
    private static String printTCIThresholdResults(Date date, List<List<AnalysisThresholdResult>> tciThresholdResults) {
        StringBuilder sb = new StringBuilder();
        TableBuilder tableBuilder = TableBuilder.getInstance();
        if (!tciThresholdResults.isEmpty()) {
            sb.append("TCI Results @time = " + date);
            // Eleven columns matching the addRow below; the Policy Name column is filled from the
            // TCI policy type.
            tableBuilder.addHeader("Time", "Policy Name", "Is Combo", "Is Primary", "Level", "Obj ID", "Obj Type", "Stat Type", "Value", "Threshold",
                    "Is Triggered");
            for (List<AnalysisThresholdResult> resultList : tciThresholdResults) {
                for (AnalysisThresholdResult thresholdResult : resultList) {
                    TCIThresholdResult tciThresholdResult = (TCIThresholdResult) thresholdResult;
                    for (MultiStatThresholdResult.ThresholdStat stat : tciThresholdResult.getStats()) {
                        // Result-level fields repeat on every stat row of a result, and only the
                        // stat columns change.
                        tableBuilder.addRow(new Date(tciThresholdResult.getTime()), tciThresholdResult.getTciPolicyType(),
                                tciThresholdResult.isCombinationPolicy(), tciThresholdResult.isPrimary(), tciThresholdResult.getThresholdLevel(),
                                tciThresholdResult.getObjectId(), tciThresholdResult.getObjectType(), stat.getStatType(), stat.getCurrentValue(),
                                stat.getThreshold(), tciThresholdResult.isTriggered());
                    }
                }
                tableBuilder.addEmptyRow();
            }
            sb.append(tableBuilder.getTable());
        }
        return sb.toString();
    }

    /**
     * Prints the event-details table for the first participant in map order only. The loop breaks
     * after one entry.
     */
    private void printEventDetails(Map<EventParticipant, IElement> participants, StringBuilder sb) {
        // The header holds eight participant columns followed by ten stat columns.
        sb.append("\n");
        sb.append("<table>");
        sb.append("<tr>");
        tableHeaderEventDetails(sb);
        sb.append("</tr>");
        for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
            EventParticipant p = entry.getKey();
            sb.append("<tr>");
            sb.append("<td>" + p.getId() + "</td>");
            sb.append("<td>" + p.getParticipantId() + "</td>");
            sb.append("<td>" + p.getParticipantType() + "</td>");
            // A null role prints NOT_A_TRIGGER and TRIGGER prints TRIGGER VICTIM; any other role
            // prints its own name.
            if (p.getThresholdAnalysisRole() == null) {
                sb.append("<td>" + "NOT_A_TRIGGER" + "</td>");
            } else if (p.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                sb.append("<td>" + "TRIGGER VICTIM" + "</td>");
            } else {
                sb.append("<td>" + p.getThresholdAnalysisRole() + "</td>");
            }
            sb.append("<td>" + p.getContentionAnalysisRole() + "</td>");
            // Both times use the shared formatter, so they follow the yyyy-MM-dd HH:mm:ss pattern
            // in the default locale.
            sb.append("<td>" + dateFormat.format(new Date(p.getStartTime())) + "</td>");
            sb.append("<td>" + dateFormat.format(new Date(p.getLastObservedTime())) + "</td>");
            sb.append("<td>" + p.isPrimaryThreshold() + "</td>");
            boolean iStart = true;
            // Each stat after the first starts a new row, padded with 7 blank cells; together with
            // the Primary Threshold cell printed in the same loop, this keeps the stat columns
            // aligned under their headers.
            for (EventParticipantStats stat : entry.getKey().getStats()) {
                if (!iStart) {
                    sb.append("<tr>");
                    sb.append("<td>" + " " + "</td>");
                    sb.append("<td>" + " " + "</td>");
                    sb.append("<td>" + " " + "</td>");
                    sb.append("<td>" + " " + "</td>");
                    sb.append("<td>" + " " + "</td>");
                    sb.append("<td>" + " " + "</td>");
                    sb.append("<td>" + " " + "</td>");
                }
                // Each stat field is null-checked on its own and printed as NULL when missing, so
                // a partly filled stat still writes all ten cells.
                sb.append("<td>" + (stat.getStatType() != null ? stat.getStatType().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getCurrentStatisticValue() != null ? stat.getCurrentStatisticValue().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getAvgStatisticValue() != null ? stat.getAvgStatisticValue().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getDynState() != null ? stat.getDynState().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getAbsChangeStatisticValue() != null ? stat.getAbsChangeStatisticValue().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getDynamicRangeChange() != null ? stat.getDynamicRangeChange().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getForecastStatisticValue() != null ? stat.getForecastStatisticValue().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getLowerThreshold() != null ? stat.getLowerThreshold().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getUpperThreshold() != null ? stat.getUpperThreshold().toString() : "NULL") + "</td>");
                sb.append("<td>" + (stat.getLinearTrend() != null ? stat.getLinearTrend().toString() : "NULL") + "</td>");
                sb.append("</tr>");
                iStart = false;
            }
            // only the first participant is listed
            break;
        }
        sb.append("</table>");
        sb.append("\n");
    }

    /**
     * Replays the analysis framework over a range for one cluster. It optionally prunes static,
     * dynamic and TCI events and regenerates headroom. For each acquisition time it feeds every
     * sample type to the matching phase 1 analyses, then closes phases 1 and 2, printing up to
     * five contention results.
     */
    @Override
    @ManagedOperation(description = "Run all analysis (static, dynamic) for a particular cluster and timestamp")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster id"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS"),
            @ManagedOperationParameter(name = "persistResults", description = "whether to persist the results in the db or not"),
            @ManagedOperationParameter(name = "deleteEvents", description = "whether existing events in the requested time range should be deleted or not"),
            @ManagedOperationParameter(name = "performHeadroomAnalysis", description = "whether to perform headroom analysis and overwrite headroom counters in the database or not")
    })
    public String invokeAnalysisFramework(Long clusterId, String startTime, String endTime, boolean persistResults, boolean deleteEvents,
            boolean performHeadroomAnalysis) {
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = dateFormat.parse(startTime);
            endDate = dateFormat.parse(endTime);
            // Equal times are allowed; only a start strictly after the end is rejected.
            if (startDate.after(endDate)) {
                return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
            }
        } catch (ParseException e) {
            // This logs through org.jfree.util.Log, not the class logger. A parse failure ends
            // the operation with an error reply.
            Log.error("time field parse exception:", e);
            return "Error: could not parse start time (" + startTime + ") or end time (" + endTime + ")";
        }
        if (deleteEvents) {
            if (clusterId == 0) {
                // All three event types this operation can produce are pruned together, so a
                // persisted rerun leaves no old events of any of them in the range.
                eventPruningOcumDaoMbean.prune(startTime, endTime, EventType.STATIC_THRESHOLD, EventType.DYNAMIC_THRESHOLD, EventType.TCI);
            } else {
                eventPruningOcumDaoMbean.prune(clusterId, startTime, endTime, EventType.STATIC_THRESHOLD, EventType.DYNAMIC_THRESHOLD, EventType.TCI);
            }
        }
        // Stored headroom samples are deleted for the whole range before new ones are generated
        // per date, so the regenerated samples replace them rather than sitting alongside them.
        // The headroom delete runs even when clusterId is 0, which deleteEvents treats as all
        // clusters.
        if (performHeadroomAnalysis) {
            // remove any existing headroom samples (specially node headroom)
            aggrHeadroomStatDao.deleteSamples(clusterId, startDate, endDate);
            Set<Long> nodeIds = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode().keys();
            // Node headroom samples are deleted by node id, with the ids taken from the cluster
            // topology's node map.
            nodeHeadroomStatDao.deleteSamplesNodes(nodeIds, startDate, endDate);
        }
        // This call and the whole loop below sit outside any try block, so an exception from here
        // on reaches the JMX caller as it is.
        List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true);
        // An empty list ends the run after any pruning and headroom deletion has already been done
        // above.
        if (acqInfoDates.isEmpty()) {
            return "Acquisition Info for the given time range is empty";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Limitations of the Analysis MBeans:" + System.lineSeparator()
                + "1. Analysis MBeans only generates events on the objects live at the time when the MBean is used. Objects which were live in the past but are no longer active will not be used."
                + System.lineSeparator()
                + "2. Events are generated using policies that exists at the time when MBean is used. These policies may be different from the policies that existed in the system at the time for which the MBean is run."
                + System.lineSeparator() + " 3. Events are generated using the current state of policies at the time when MBean is used. Policies thresholds, stats, duration may have change over time."
                + System.lineSeparator());
        for (Date date : acqInfoDates) {

            // generate headroom samples if requested by caller
            if (performHeadroomAnalysis) {
                // Headroom samples are regenerated for this date before the node headroom samples
                // are read further down. The TCI and conformance analyses therefore see the
                // regenerated values.
                statisticsHelper.generateAndInsertHRSamples(clusterId, date);
            }

            // The volume workload samples are fetched once and reused for static, dynamic and
            // conformance phase 1.
            List<Sample<QosVolumeWorkloadStatisticType>> volumeWorkloadStats = statisticsHelper.getQosVolumeWorkloadSamples(clusterId, date);
            // Volume workload samples feed static, dynamic and conformance phase 1.
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, volumeWorkloadStats);
            // false is passed in the first position; phase1CollectionComplete and
            // phase2CollectionComplete receive false in their last position. The meaning of that
            // flag is defined in the analysis service.
            analysisService.dynamicAnalysisPhase1(false, date.getTime(), clusterId, volumeWorkloadStats);

            // Aggregate samples go to static, dynamic and TCI phase 1.
            List<Sample<AggregateStatisticType>> aggrStats = statisticsHelper.getAggregateSamples(clusterId, date);
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, aggrStats);
            analysisService.dynamicAnalysisPhase1(false, date.getTime(), clusterId, aggrStats);
            analysisService.tciAnalysisPhase1(date.getTime(), clusterId, aggrStats);

            // Node samples go to static, TCI and conformance phase 1. Node headroom samples go to
            // TCI here and to conformance below.
            List<Sample<NodeStatisticType>> nodeStats = statisticsHelper.getNodeSamples(clusterId, date);
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, nodeStats);
            analysisService.tciAnalysisPhase1(date.getTime(), clusterId, nodeStats);
            analysisService.tciAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getNodeHeadroomSamples(clusterId, date));

            // The remaining object types are checked against static thresholds only.
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getLunSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getQosLunWorkloadSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getClusterSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getVserverSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getNetworkLifSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getIscsiLifSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getFcpLifSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getFcpPortSamples(clusterId, date));
            analysisService.staticAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getNicPortSamples(clusterId, date));

            // LUN, QoS LUN workload, cluster and node headroom samples are fetched again here
            // rather than reused; only the volume workload and node sets are reused.
            analysisService.conformanceAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getQosLunWorkloadSamples(clusterId, date));
            analysisService.conformanceAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getLunSamples(clusterId, date));
            analysisService.conformanceAnalysisPhase1(date.getTime(), clusterId, volumeWorkloadStats);
            analysisService.conformanceAnalysisPhase1(date.getTime(), clusterId, nodeStats);
            analysisService.conformanceAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getClusterSamples(clusterId, date));
            analysisService.conformanceAnalysisPhase1(date.getTime(), clusterId, statisticsHelper.getNodeHeadroomSamples(clusterId, date));

            // Phase 1 inputs for this date must all be submitted before collection is declared
            // complete. Phase 2 then returns that date's contention results.
            analysisService.phase1CollectionComplete(date.getTime(), clusterId, false);
            // persistResults is applied only at phase 2 completion; the phase 1 calls take no
            // persist flag.
            List<ContentionAnalysisResult> analysisResults = analysisService.phase2CollectionComplete(date.getTime(), clusterId, persistResults, false);
            if (analysisResults.isEmpty()) {
                // This message is printed once for each date that has no results, not once for the
                // whole range.
                sb.append("No issues were found for the requested time range.");
            }
            // Six or more results replace the details with a single line. For example, five
            // results print in full and six do not.
            if (analysisResults.size() > 5) {
                sb.append("too many results, not printing here.\n");
            } else {
                for (ContentionAnalysisResult result : analysisResults) {
                    retrieveCoreResult(result, sb);
                    sb.append("\n");
                    sb.append("<hr>");
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Runs the dynamic volume analysis over a range, for one cluster or, with clusterId 0, for
     * every cluster, after optional pruning of dynamic events. It reports either a text summary or
     * PerfTrack XML.
     */
    @Override
    @ManagedOperation(description = "Run volume incident analysis for a given time period")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "clusterId", description = "Cluster ID of volume of interest. {all volumes if ID==0}"),
            @ManagedOperationParameter(name = "persistResults", description = "whether analysis results should be persisted in db"),
            @ManagedOperationParameter(name = "deleteEvents", description = "whether existing events in the requested time range should be deleted or not"),
            @ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML") })
    public String invokeVolumeResourceAnalysis(String startTime, String endTime, Long clusterId, boolean persistResults, boolean deleteEvents, boolean returnXML) {
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            if (startDate.after(endDate)) {
                return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
            }
            if (deleteEvents) {
                if (clusterId == 0) {
                    eventPruningOcumDaoMbean.prune(startTime, endTime, EventType.DYNAMIC_THRESHOLD);
                } else {
                    eventPruningOcumDaoMbean.prune(clusterId, startTime, endTime, EventType.DYNAMIC_THRESHOLD);
                }
            }
            PerfTrack perfTrack = new PerfTrack();
            // The run clock starts before the volume lookups, so the reported run time covers
            // retrieval as well as analysis.
            long runStartTime = System.currentTimeMillis();
            // markTask is called twice with the same name, bracketing the volume retrieval so that
            // PerfTrack can time it.
            perfTrack.markTask(VOLUME_RETRIEVAL);
            int numOfVolumes = 0;
            Map<Long, Set<Volume>> clusterIdToVolumesMap = Maps.newHashMap();
            // clusterId is unboxed here, so a null id throws and the catch turns it into the error
            // reply.
            if (clusterId == 0) { // get all volumes in the system.
                Set<Cluster> clusters = clusterService.getClusters();
                for (Cluster cluster : clusters) {
                    Set<Volume> volumes = volumeService.getVolumes(cluster.getObjId());
                    // Clusters whose volume set is null or empty are left out of the map and add
                    // nothing to the count.
                    if (volumes != null && !volumes.isEmpty()) {
                        clusterIdToVolumesMap.put(cluster.getObjId(), volumes);
                        numOfVolumes += volumes.size();
                    }
                }
            } else { // get volumes for the given cluster id
                Set<Volume> volumes = volumeService.getVolumes(clusterId);
                if (volumes != null && !volumes.isEmpty()) {
                    clusterIdToVolumesMap.put(clusterId, volumes);
                    numOfVolumes += volumes.size();
                }
            }
            perfTrack.markTask(VOLUME_RETRIEVAL);
            // An empty map ends the run here; the helper relies on that, since it reads the map's
            // first value.
            if (clusterIdToVolumesMap.isEmpty()) {
                return "No volumes found in the system";
            }
            // The count recorded is the total across all clusters.
            perfTrack.addObjectCount(VOLUMES, numOfVolumes);
            return invokeVolumeResourceAnalysis(clusterIdToVolumesMap, startTime, endTime, runStartTime, perfTrack, persistResults, returnXML);
        } catch (Exception e) {
            logger.error(e, e);
            return "Analysis didn't run successfully due to exception " + e;
        }
    }

    /**
     * Runs the dynamic volume analysis at every acquisition time of each cluster and collects all
     * contention results. Returns either the PerfTrack XML with a timing block appended or a text
     * summary. The map must not be empty, because its first value is read below.
     */
    private String invokeVolumeResourceAnalysis(Map<Long, Set<Volume>> clusterIdToVolumesMap, String startTime, String endTime, long runStartTime,
            PerfTrack perfTrack, boolean persistResults, boolean returnXML) throws Exception {
        // Results from every cluster and date accumulate in one list, so the summary count spans
        // the whole run.
        List<ContentionAnalysisResult> analysisResults = Lists.newArrayList();
        // The times are parsed again from the strings the caller already parsed and checked.
        Date startDate = dateFormat.parse(startTime);
        Date endDate = dateFormat.parse(endTime);
        for (Map.Entry<Long, Set<Volume>> entry : clusterIdToVolumesMap.entrySet()) {
            Long clusterId = entry.getKey();
            Set<Volume> volumes = entry.getValue();
            if (volumes != null && !volumes.isEmpty()) {
                // Each cluster gets its own acquisition dates within the same range.
                List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true /* throwExc */);
                for (Date date : acqInfoDates) {
                    // persistResults is passed straight through, so the caller's flag decides
                    // whether each run stores its results.
                    EventAnalysisDetail ead = volumeDynamicEventAnalysis.runAnalysis(volumes, date, persistResults);
                    analysisResults.addAll(ead.getContentionAnalysisResult());
                    // Performance data is added after every analysis run, so PerfTrack holds one
                    // batch per cluster and date.
                    perfTrack.addPerformanceData(volumeAnalysis.getPerformanceData());
                }
            }
        }
        // The end time is taken once every cluster is analyzed and before any report formatting.
        long runEndTime = System.currentTimeMillis();
        long runTime = runEndTime - runStartTime;
        // Runtimes under one second are printed in milliseconds; longer ones are truncated to
        // whole seconds, so 2 999 ms prints "2 secs".
        String runTimeStr = (runTime < 1000) ? runTime + " millisecs" : runTime / 1000 + " secs";
        // Read only to name the volume in the single-volume case; with one map entry, this is that
        // entry's set.
        Set<Volume> firstVolumeSet = clusterIdToVolumesMap.values().iterator().next();
        // The volume is named only when exactly one cluster with exactly one volume was analyzed,
        // as with invokeSingleVolumeResourceAnalysis.
        String volumeStr = (clusterIdToVolumesMap.size() == 1 && firstVolumeSet.size() == 1) ? " for volume " + firstVolumeSet.iterator().next().getName() : "";
        if (returnXML) {
            StringWriter sw = new StringWriter();
            // A new JAXB context is built for every XML reply.
            JAXBContext jaxbContext = JAXBContext.newInstance(PerfTrack.class);
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            // Marshalling as an unformatted fragment leaves no XML declaration and a single
            // closing </perfTrack> tag, which the replace below rewrites.
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
            jaxbMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
            jaxbMarshaller.marshal(perfTrack, sw);
            String timingInfo = "<Timing><Analysis><StartTime>" + dateFormat.format(runStartTime) + "</StartTime><EndTime>" + dateFormat.format(runEndTime)
                    + "</EndTime><RunTime>" + runTime + "</RunTime></Analysis></Timing></perfTrack>";
            StringBuilder result = new StringBuilder();
            // Replaces the closing tag with the timing block, which re-adds </perfTrack> at its
            // end, so the timing sits inside the root element.
            result.append(sw.toString().replaceAll("</perfTrack>", timingInfo));
            return result.toString();
        }
        // The text summary counts issues over all clusters and dates and repeats the time range
        // exactly as the caller typed it.
        StringBuilder sb = new StringBuilder("The analysis took " + runTimeStr + ". Found " + analysisResults.size() + " issues" + volumeStr + " between "
                + startTime + " and " + endTime + ":\n\n");
        if (analysisResults.size() > 5) {
            sb.append("too many results, not printing here.\n");
        } else {
            for (ContentionAnalysisResult result : analysisResults) {
                retrieveCoreResult(result, sb);
                sb.append("\n");
                sb.append("<hr>");
                sb.append("\n");
            }
        }
        // print perf results
        sb.append("\nPerformance data:\n").append(perfTrack);
        return sb.toString();
    }

    /**
     * Forecasts one volume's latency one stat period ahead of the given time, by running TSA on
     * the numOfStats latency samples before it. It prints the predicted value and the
     * strategy-processed bounds.
     */
    @Override
    @ManagedOperation(description = "Forecast volume stats for a specified time")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "volumeId", description = "volume object id"),
            @ManagedOperationParameter(name = "time", description = "time when the forecast is made (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "numOfStats", description = "number of stat points to use"),
            @ManagedOperationParameter(name = "tsaPeriod", description = "period for TSA, in #stat points") })
    public String getVolumeForecast(Long volumeId, String time, Integer numOfStats, int tsaPeriod) {
        try {
            // Both inputs are checked before any parsing. A null numOfStats throws in intValue,
            // and the catch reports it.
            if (tsaPeriod <= 0) {
                return "TSA period must be greater than 0.";
            }
            if (numOfStats.intValue() < 1) {
                return "Number of stats must be greater than 0.";
            }
            Date forecastTime = dateFormat.parse(time);
            // The input window ends one stat period before the forecast time, so the sample at the
            // forecast time itself never enters the input.
            Date statEndTime = new Date(forecastTime.getTime() - TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
            // With a 5-minute period, numOfStats = 12 and a forecast time of 10:00, the stats run
            // from 08:55 to 09:55.
            Date statStartTime = new Date(statEndTime.getTime() - numOfStats.intValue() * TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
            // get volume stats
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statsMap = qosVolumeWorkloadStatService.getPerformanceSamplesByVolumeIds(null,
                    Sets.newHashSet(volumeId), statStartTime, statEndTime, new QosVolumeWorkloadStatisticType[] { QosVolumeWorkloadStatisticType.LATENCY });
            // An empty map means the volume has no latency samples in the window.
            if (statsMap.isEmpty()) {
                return "No stats available for volume " + volumeId;
            }
            // This list is null if the map holds samples for some other key, in which case
            // stats.size() throws and the catch reports it.
            List<Sample<QosVolumeWorkloadStatisticType>> stats = statsMap.get(volumeId);
            List<TimeSeriesDataPoint> tsList = new ArrayList<TimeSeriesDataPoint>(stats.size());
            for (Sample<QosVolumeWorkloadStatisticType> stat : stats) {
                // Each point pairs a sample's timestamp with its latency value; other statistics
                // in the sample are ignored.
                tsList.add(new TimeSeriesDataPoint(stat.getTimestamp(), stat.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)));
            }
            // compute forecast
            String tsaError = null;
            TsaCoreAnalysisInput input = new TsaCoreAnalysisInput();
            // Sets up the TSA input with the given period in points and the stat interval in
            // milliseconds; the 0, 0f and null arguments leave the remaining options unset.
            tsaUtils.setupAkTsaCoreAnalysisInput(tsList, input, 0, 0f, null, tsaPeriod, TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
            // Only one point is forecast, so the predicted value and both bounds are read at index
            // 0.
            input.setDesiredForecastedPoints(1);
            tsaUtils.tsaServices.setTsaInput(input);
            // doAnalysis runs on the input just set on the shared tsaServices.
            TsaCoreAnalysisOutput tsaOutput = tsaUtils.tsaServices.doAnalysis();
            Float forecastValue;
            Float lowerBound;
            Float upperBound;
            // A missing forecast is reported through the TSA error code. NULL_TSA_OUTPUT is used
            // when TSA gives no code.
            if (tsaOutput.getForecast() == null) {
                if (tsaOutput.getTsaErrorCode() != null) {
                    tsaError = tsaOutput.getTsaErrorCode().getDisplayName();
                } else {
                    tsaError = TsaErrorCodes.NULL_TSA_OUTPUT.getDisplayName();
                }
                forecastValue = null;
                lowerBound = null;
                upperBound = null;
            } else {
                // Bounds are post-processed by the configured strategy before they are read, so
                // they match what the analysis itself uses.
                tsaStrategy.postProcessUpperAndLowerBounds(tsaOutput);
                TsaCoreForecast forecast = tsaOutput.getForecast();
                forecastValue = forecast.getPredictedPoints().get(0);
                lowerBound = forecast.getLowerDThreshold().get(0);
                upperBound = forecast.getUpperDThreshold().get(0);
            }
            // print result
            StringBuilder sb = new StringBuilder();
            sb.append("Forecast for volume id " + volumeId + " at " + time + ":\n");
            // Retrieved can fall short of wanted when samples are missing in the window, and TSA
            // still runs on whatever was found.
            sb.append("#stats wanted: " + numOfStats + ", #stats retrieved: " + stats.size() + ", time range: " + dateFormat.format(statStartTime) + ", "
                    + dateFormat.format(statEndTime) + "\n");
            sb.append("Method: TSA, period: " + tsaPeriod + "\n");
            if (tsaError != null) {
                sb.append("Caught TSA error when computing forecast for volume " + volumeId + " at " + time + ": TSA Code : " + tsaError);
            } else {
                sb.append("Latency:\n");
                sb.append("\tLower bound: " + lowerBound + "\n");
                sb.append("\tUpper bound: " + upperBound + "\n");
                sb.append("\tPrediction: " + forecastValue + "\n");
            }
            return sb.toString();
        } catch (Exception e) {
            logger.error(e, e);
            return "Caught exception when computing forecast for volume " + volumeId + " at " + time + ": " + e;
        }
    }

    /**
     * Runs dynamic threshold phase 1 over every cluster's volumes at each acquisition time in the
     * range. It lists each abnormal volume with the times it crossed. Optionally it applies the
     * static RT and OPS thresholds, which can mark triggers insignificant.
     */
    @Override
    @ManagedOperation(description = "Get volumes and their stat times that crossed dynamic thresholds, the same as phase 1 of incident analysis")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "enableStaticFilter", description = "enables static threshold filter") })
    public String getAbnormalVolumesByDynamicThresholds(String startTime, String endTime, boolean enableStaticFilter) {
        try {
            // The two threshold pairs come from configService with its boolean set to false and to
            // true; the report prints both under the labels used below.
            VolumeStaticThreshold nonAffStaticThreshold = new VolumeStaticThreshold(configService.getRtThreshold(false), configService.getOpsThreshold(false));
            VolumeStaticThreshold affStaticThreshold = new VolumeStaticThreshold(configService.getRtThreshold(true), configService.getOpsThreshold(true));
            Map<Volume, List<DynamicThresholdResult>> allAbnormalVolumesMap = Maps.newHashMap();
            // get time range for all cluster
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // Every cluster is scanned; this operation takes no cluster id.
            Set<Cluster> clusters = clusterService.getClusters();
            // run dynamic phase 1 per cluster
            for (Cluster cluster : clusters) {
                // get volumes for current cluster
                Set<Volume> volumes = volumeService.getVolumes(cluster.getObjId());
                if (volumes.isEmpty()) {
                    continue;
                }
                // get acq dates within specified range for current cluster
                List<Date> dates = acquisitionInfoService.getAcquisitionInfoDates(cluster.getObjId(), startDate, endDate, true);
                for (Date date : dates) {
                    // This map depends only on the cluster, yet it is rebuilt for every date.
                    Map<Long, Volume> volumeIdToObjMap = Maps.newHashMapWithExpectedSize(volumes.size());
                    for (Volume volume : volumes) {
                        volumeIdToObjMap.put(volume.getObjId(), volume);
                    }
                    // get qos volume workloads
                    Map<Long, QosVolumeWorkload> volumeIdToWorkloadMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(volumeIdToObjMap.keySet());
                    // for each qos volume workload, get aggr obj id associated with the volume that this workload represents
                    Map<Long, Long> volumeWkldIdToAggrIdMap = Maps.newHashMapWithExpectedSize(volumes.size());
                    for (Volume volume : volumes) {
                        QosVolumeWorkload wkld = volumeIdToWorkloadMap.get(volume.getObjId());
                        if (wkld != null) {
                            volumeWkldIdToAggrIdMap.put(wkld.getObjId(), volume.getAggregateId());
                        }
                    }
                    // Reads the cluster id from the first volume; clusters with no volumes are
                    // skipped above. The dynamic-threshold call receives
                    // cluster.getObjId() instead.
                    long clusterId = volumes.iterator().next().getClusterId();
                    // One sample per workload, at the acquisition time, is requested.
                    Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStats = qosVolumeWorkloadStatService.getPerformanceSamples(
                            clusterId, ElementUtils.getElementObjIds(volumeIdToWorkloadMap.values()), date, 1 /*numSamplesRequested*/);
                    List<DynamicThresholdResult> triggers;
                    // With the filter on, triggers can come back marked insignificant. They are
                    // still grouped and listed below.
                    if (enableStaticFilter) {
                        triggers = dynamicThresholdService.getAbnormalVolumesByDynamicThreshold(cluster.getObjId(), volumes, volumeWorkloadStats, date,
                                (IStaticThreshold) nonAffStaticThreshold, (IStaticThreshold) affStaticThreshold);
                    } else {
                        triggers = dynamicThresholdService.getAbnormalVolumesByDynamicThreshold(cluster.getObjId(), volumes, volumeWorkloadStats, date);
                    }
                    // Triggers for the same volume across dates accumulate in one list, in the
                    // order the loops reach them.
                    for (DynamicThresholdResult trigger : triggers) {
                        Volume volume = (Volume) trigger.getObject();
                        // Volume is the map key, so grouping a volume's triggers across dates
                        // relies on Volume's equals and hashCode.
                        List<DynamicThresholdResult> volTriggers = allAbnormalVolumesMap.get(volume);
                        if (volTriggers == null) {
                            volTriggers = Lists.newArrayList();
                            allAbnormalVolumesMap.put(volume, volTriggers);
                        }
                        volTriggers.add(trigger);
                    }
                }
            }
            // Both counters stay 0 when the filter is off.
            int numOfTriggers = 0;
            int numOfInsignificantTriggers = 0;
            // Counts are taken only when filtering is on; otherwise every trigger is treated as
            // significant and nothing is counted.
            if (enableStaticFilter) {
                for (List<DynamicThresholdResult> triggerList : allAbnormalVolumesMap.values()) {
                    for (DynamicThresholdResult trigger : triggerList) {
                        if (trigger.isInSignifcant()) {
                            numOfInsignificantTriggers++;
                        } else {
                            numOfTriggers++;
                        }
                    }
                }
            }
            // print result
            StringBuilder sb = new StringBuilder("Found " + allAbnormalVolumesMap.size() + " abnormal volume(s) between " + startTime + " and " + endTime + ":");
            if (enableStaticFilter) {
                sb.append("\nStatic threshold is enabled: ");
                sb.append("\nNon-AFF RT threshold: " + configService.getRtThreshold(false));
                sb.append("\nNon-AFF OPS Threshold: " + configService.getOpsThreshold(false));
                sb.append("\nAFF RT threshold: " + configService.getRtThreshold(true));
                sb.append("\nAFF OPS Threshold: " + configService.getOpsThreshold(true));
                sb.append("\n#Significant triggers: " + numOfTriggers);
                sb.append("\n#Insignificant triggers: " + numOfInsignificantTriggers);
            }
            // The Significant column is added only with filtering on, matching the extra cell
            // written per trigger below.
            sb.append("<table>").append("<tr><th>Volume Name(Id)</th><th>Time</th>");
            if (enableStaticFilter) {
                sb.append("<th>Significant</th>");
            }
            sb.append("</tr>");
            for (Map.Entry<Volume, List<DynamicThresholdResult>> entry : allAbnormalVolumesMap.entrySet()) {
                Volume vol = entry.getKey();
                List<DynamicThresholdResult> triggers = entry.getValue();
                sb.append("<tr>").append("<td>");
                sb.append(vol.getName() + " (id " + vol.getObjId() + ")");
                sb.append("</td>");
                for (int i = 0; i < triggers.size(); i++) {
                    DynamicThresholdResult t = triggers.get(i);
                    // Each extra trigger gets its own row with a blank name cell. The first
                    // trigger's row is closed by the </tr> after this loop, and extra rows also
                    // close there, which leaves one surplus </tr> per volume that has more than
                    // one trigger.
                    if (i > 0) {
                        sb.append("<tr><td> </td>");
                    }
                    sb.append("<td>").append(dateFormat.format(new Date(t.getTime()))).append("</td>");
                    if (enableStaticFilter) {
                        sb.append("<td>").append(t.isInSignifcant() ? "N" : "Y").append("</td>");
                    }
                    if (i > 0) {
                        sb.append("</tr>");
                    }
                }
                sb.append("</tr>");
            }
            sb.append("</table>");
            return sb.toString();
        } catch (Exception e) {
            logger.error(e, e);
            return "Caught exception when getting abnormal volumes between " + startTime + " and " + endTime + ": " + e;
        }
    }

    /**
     * Renders the workload utilization stats of one incident. It prints one table per sort type
     * that has data, then one chart table per workload. It can wrap the output with timing in an
     * XML envelope.
     */
    @Override
    @ManagedOperation(description = "Retrieve Workload Utilization stats associated with the incident for each Workload Sort Type")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "incidentId", description = "Incident ID for which workload utilization stats are required"),
            @ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML") })
    public String fetchIncidentWorkloadUtilization(Long incidentId, boolean returnXML) {
        // A null id is rejected before any lookup.
        if (incidentId == null) {
            return "Error: incidentId is null";
        }
        // Stats are not loaded with the event; only its occurrence times and sort types are needed
        // here.
        Event event = eventQueryService.getEvent(incidentId, false /* retrieveStats */);
        if (event == null) {
            return "Error: could not retrieve event for id " + incidentId;
        }
        // get unique stat types
        Set<WorkloadSortType> sortTypes = IncidentStatUtils.getIncidentSortTypes(event);
        // The union of stat types across the incident's sort types sets the columns, so every
        // table shares the same stat columns.
        Set<StatType> uniqueStatTypes = IncidentStatUtils.getUniqueStatTypesForSortTypes(sortTypes);
        // retrieve start and end time for chart
        long lastObservedTime = event.getOccurrence().getLastObservedTime();
        // Example: with the last observation at 12:00, an ended incident charts from 12:00 the
        // previous day to 13:00, and an ongoing one to 12:00.
        Date chartStartTime = new Date(lastObservedTime - TimeUnit.DAYS.toMillis(1));
        // A null in-progress flag counts as not in progress, and such an incident gets the extra
        // hour.
        Boolean isCurrent = event.getOccurrence().getInProgress();
        Date chartEndTime;
        if (isCurrent != null && isCurrent) {
            chartEndTime = new Date(lastObservedTime);
        } else {
            chartEndTime = new Date(lastObservedTime + TimeUnit.HOURS.toMillis(1));
        }
        // Only the stat service call is timed; formatting is not part of the run time.
        long runStartTime = System.currentTimeMillis();
        IncidentWorkloadTable incidentWorkloadTable = incidentWorkloadUtilizationStatService.getIncidentWorkloadUtilizationStats(incidentId, sortTypes,
                chartStartTime, chartEndTime, true /* includeRelatedEvents */);
        long runEndTime = System.currentTimeMillis();
        long runTime = runEndTime - runStartTime;
        // For example, 950 ms prints as "950 millisecs" and 1 500 ms as "1 secs".
        String runTimeStr = (runTime < 1000) ? runTime + " millisecs" : runTime / 1000 + " secs";
        StringBuilder resultSb = new StringBuilder("The retrieval of Workload Utilization stats associated with incident " + incidentId
                + " for each Workload Sort Type took " + runTimeStr + ":\n\n");
        // The printed incident range comes from the table, not from the chart window computed
        // above.
        resultSb.append("Incident time range: " + dateFormat.format(new Date(incidentWorkloadTable.getIncidentStartTime())) + " -- "
                + dateFormat.format(new Date(incidentWorkloadTable.getIncidentEndTime())) + "\n\n");
        resultSb.append("For each sort type the workload and its utilization stats are as shown below : ");
        resultSb.append("\n\nAbbreviations:");
        resultSb.append("\n\tB => Bully");
        resultSb.append("\n\tV => Victim");
        resultSb.append("\n\tS => Shark");
        resultSb.append("\n\n\tUtil => Utilization");
        resultSb.append("\n\t%QCont => % Queue contribution");
        resultSb.append("\n\tQD => Queue depth");
        resultSb.append("\n\t%QosLmt => % QosPolicyGroup Limit");
        resultSb.append("\n\tWriteXput => Write throughput, in bytes/sec");
        resultSb.append("\n\tRT => Response Time");
        resultSb.append("\n\tPI => Pain Index");
        resultSb.append("\n\tVol Cap => Volume Capacity");
        resultSb.append("\n\n\t(A) => Actual");
        resultSb.append("\n\t(D) => Deviation");
        resultSb.append("\n\t(U) => Upper Threshold");
        resultSb.append("\n\t(L) => Lower Threshold");
        resultSb.append("\n\t(E) => Expected");
        // Tables appear in the sort-type set's iteration order.
        for (WorkloadSortType sortType : sortTypes) {
            // Sort types with no sorted data are skipped, so they get no table of their own.
            List<IncidentSortedWorkloadData> sortedWorkloadDataList = incidentWorkloadTable.getSortedWorkloadDataMap().get(sortType);
            if (sortedWorkloadDataList == null || sortedWorkloadDataList.isEmpty()) {
                continue;
            }
            String workloadSortType = getUITextForSortType(sortType);
            resultSb.append("\n");
            resultSb.append("<hr>");
            resultSb.append("Workload Utilization Stats for WorkloadSortType :  " + workloadSortType);
            resultSb.append("<hr>");
            resultSb.append("\n");
            resultSb.append("<table>");
            resultSb.append("<tr>");
            incidentWorkloadUtilDetailTableHeader(resultSb, uniqueStatTypes);
            resultSb.append("</tr>");
            for (IncidentSortedWorkloadData sortedWkldData : sortedWorkloadDataList) {
                IncidentWorkloadData wkldData = null;
                // Detail data is keyed first by workload type and then by workload id, so a row
                // needs both lookups to succeed.
                Map<Long, IncidentWorkloadData> workloadIdDataMap = incidentWorkloadTable.getWorkloadDataMap().get(sortedWkldData.getWorkloadType());
                if (workloadIdDataMap != null) {
                    // A sorted row whose workload has no detail entry is left out quietly.
                    wkldData = workloadIdDataMap.get(sortedWkldData.getWorkloadId());
                    if (wkldData != null) {
                        resultSb.append("<tr>");
                        incidentWorkloadUtilDetailTableData(sortedWkldData, wkldData, uniqueStatTypes, resultSb);
                        resultSb.append("</tr>");
                    }
                }
            }
            resultSb.append("</table>");
            resultSb.append("\n");
        }
        resultSb.append("\n<hr>Workload charts data<hr>\n");
        // Every workload in the detail map gets its own chart table, whether or not it appeared in
        // a sorted table.
        for (Map<Long, IncidentWorkloadData> workloadIdDataMap : incidentWorkloadTable.getWorkloadDataMap().values()) {
            for (IncidentWorkloadData wkldData : workloadIdDataMap.values()) {
                resultSb.append("<table>");
                resultSb.append("<tr>");
                incidentWorkloadChartTableHeader(resultSb, uniqueStatTypes);
                resultSb.append("</tr>");
                incidentWorkloadChartTableData(wkldData, uniqueStatTypes, resultSb);
                resultSb.append("</table>\n\n");
            }
        }
        StringBuilder result = new StringBuilder();
        // The XML form is the timing block followed by a Results element holding the same HTML
        // text.
        if (returnXML) {
            String timingInfo = "<Timing><Analysis><StartTime>" + dateFormat.format(runStartTime) + "</StartTime><EndTime>" + dateFormat.format(runEndTime)
                    + "</EndTime><RunTime>" + runTime + "</RunTime></Analysis></Timing>";
            result.append(timingInfo);
            result.append("<Results>" + resultSb.toString() + "</Results>");
            return result.toString();
        }
        return resultSb.toString();
    }

    /**
     * Same report as fetchIncidentWorkloadUtilization, but always for the single
     * ABSOLUTE_UTILIZATION sort type, whatever sort types the incident itself has.
     */
    @Override
    @ManagedOperation(description = "Retrieve Node Headroom event with Workload Utilization stats")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "incidentId", description = "Incident ID for which workload utilization stats are required"),
            @ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML") })
    public String fetchNodeHeadroomWorkloadUtilization(Long incidentId, boolean returnXML) {
        if (incidentId == null) {
            return "Error: incidentId is null";
        }
        Event event = eventQueryService.getEvent(incidentId, false /* retrieveStats */);
        if (event == null) {
            return "Error: could not retrieve event for id " + incidentId;
        }
        // get unique stat types
        Set<WorkloadSortType> sortTypes = new HashSet<>(Arrays.asList(WorkloadSortType.ABSOLUTE_UTILIZATION));
        Set<StatType> uniqueStatTypes = IncidentStatUtils.getUniqueStatTypesForSortTypes(sortTypes);
        // The chosen stat types are written at error level.
        logger.error("Stat Types : ");
        // Each chosen stat type's name is logged on its own line.
        for (StatType st : uniqueStatTypes) {
            logger.error(st.name());
        }
        // retrieve start and end time for chart
        long lastObservedTime = event.getOccurrence().getLastObservedTime();
        // The chart window follows the same rule as fetchIncidentWorkloadUtilization: one day
        // before the last observation, ending then or an hour later.
        Date chartStartTime = new Date(lastObservedTime - TimeUnit.DAYS.toMillis(1));
        Boolean isCurrent = event.getOccurrence().getInProgress();
        Date chartEndTime;
        if (isCurrent != null && isCurrent) {
            chartEndTime = new Date(lastObservedTime);
        } else {
            chartEndTime = new Date(lastObservedTime + TimeUnit.HOURS.toMillis(1));
        }
        long runStartTime = System.currentTimeMillis();
        IncidentWorkloadTable incidentWorkloadTable = incidentWorkloadUtilizationStatService.getIncidentWorkloadUtilizationStats(incidentId, sortTypes,
                chartStartTime, chartEndTime, true /* includeRelatedEvents */);
        long runEndTime = System.currentTimeMillis();
        long runTime = runEndTime - runStartTime;
        String runTimeStr = (runTime < 1000) ? runTime + " millisecs" : runTime / 1000 + " secs";
        StringBuilder resultSb = new StringBuilder("The retrieval of Workload Utilization stats associated with incident " + incidentId
                + " for each Workload Sort Type took " + runTimeStr + ":\n\n");
        resultSb.append("Incident time range: " + dateFormat.format(new Date(incidentWorkloadTable.getIncidentStartTime())) + " -- "
                + dateFormat.format(new Date(incidentWorkloadTable.getIncidentEndTime())) + "\n\n");
        resultSb.append("For each sort type the workload and its utilization stats are as shown below : ");
        resultSb.append("\n\nAbbreviations:");
        resultSb.append("\n\tB => Bully");
        resultSb.append("\n\tV => Victim");
        resultSb.append("\n\tS => Shark");
        resultSb.append("\n\n\tUtil => Utilization");
        resultSb.append("\n\t%QCont => % Queue contribution");
        resultSb.append("\n\tQD => Queue depth");
        resultSb.append("\n\t%QosLmt => % QosPolicyGroup Limit");
        resultSb.append("\n\tWriteXput => Write throughput, in bytes/sec");
        resultSb.append("\n\tRT => Response Time");
        resultSb.append("\n\tPI => Pain Index");
        resultSb.append("\n\tVol Cap => Volume Capacity");
        resultSb.append("\n\n\t(A) => Actual");
        resultSb.append("\n\t(D) => Deviation");
        resultSb.append("\n\t(U) => Upper Threshold");
        resultSb.append("\n\t(L) => Lower Threshold");
        resultSb.append("\n\t(E) => Expected");
        // With one sort type in the set, at most one utilization table is printed.
        for (WorkloadSortType sortType : sortTypes) {
            List<IncidentSortedWorkloadData> sortedWorkloadDataList = incidentWorkloadTable.getSortedWorkloadDataMap().get(sortType);
            if (sortedWorkloadDataList == null || sortedWorkloadDataList.isEmpty()) {
                continue;
            }
            String workloadSortType = getUITextForSortType(sortType);
            resultSb.append("\n");
            resultSb.append("<hr>");
            resultSb.append("Workload Utilization Stats for WorkloadSortType :  " + workloadSortType);
            resultSb.append("<hr>");
            resultSb.append("\n");
            resultSb.append("<table>");
            resultSb.append("<tr>");
            incidentWorkloadUtilDetailTableHeader(resultSb, uniqueStatTypes);
            resultSb.append("</tr>");
            for (IncidentSortedWorkloadData sortedWkldData : sortedWorkloadDataList) {
                IncidentWorkloadData wkldData = null;
                Map<Long, IncidentWorkloadData> workloadIdDataMap = incidentWorkloadTable.getWorkloadDataMap().get(sortedWkldData.getWorkloadType());
                if (workloadIdDataMap != null) {
                    wkldData = workloadIdDataMap.get(sortedWkldData.getWorkloadId());
                    if (wkldData != null) {
                        resultSb.append("<tr>");
                        incidentWorkloadUtilDetailTableData(sortedWkldData, wkldData, uniqueStatTypes, resultSb);
                        resultSb.append("</tr>");
                    }
                }
            }
            resultSb.append("</table>");
            resultSb.append("\n");
        }
        resultSb.append("\n<hr>Workload charts data<hr>\n");
        for (Map<Long, IncidentWorkloadData> workloadIdDataMap : incidentWorkloadTable.getWorkloadDataMap().values()) {
            for (IncidentWorkloadData wkldData : workloadIdDataMap.values()) {
                resultSb.append("<table>");
                resultSb.append("<tr>");
                incidentWorkloadChartTableHeader(resultSb, uniqueStatTypes);
                resultSb.append("</tr>");
                incidentWorkloadChartTableData(wkldData, uniqueStatTypes, resultSb);
                resultSb.append("</table>\n\n");
            }
        }
        StringBuilder result = new StringBuilder();
        if (returnXML) {
            String timingInfo = "<Timing><Analysis><StartTime>" + dateFormat.format(runStartTime) + "</StartTime><EndTime>" + dateFormat.format(runEndTime)
                    + "</EndTime><RunTime>" + runTime + "</RunTime></Analysis></Timing>";
            result.append(timingInfo);
            result.append("<Results>" + resultSb.toString() + "</Results>");
            return result.toString();
        }
        return resultSb.toString();
    }

    /**
     * Maps a sort type to its display title. Types not listed here show "UNKNOWN".
     */
    private String getUITextForSortType(WorkloadSortType workloadSortType) {
        // The texts are the titles of the per-sort-type tables; a sort type without a case here
        // shows UNKNOWN.
        switch (workloadSortType) {
        case ABNORMAL_PERCENT_QOS_LIMIT:
            return "Peak deviation in Activity (% QosPolicyGroup Limit)";
        case ABNORMAL_PERCENT_QUEUE_CONTRIBUTION:
            return "Peak deviation in Activity (% Queue Contribution)";
        case ABNORMAL_UTILIZATION:
            return "Peak deviation in Utilization";
        case ABNORMAL_WRITE_DATAPS:
            return "Peak deviation in Write Throughput";
        case ABNORMAL_QUEUE_DEPTH:
            return "Peak deviation in Queue Depth";
        case ABSOLUTE_PERCENT_QOS_LIMIT:
            return "Peak Activity (% QosPolicyGroup Limit)";
        case ABSOLUTE_PERCENT_QUEUE_CONTRIBUTION:
            return "Peak Activity(% Queue Contribution)";
        case ABSOLUTE_UTILIZATION:
            return "Peak Utilization";
        case ABSOLUTE_WRITE_DATAPS:
            return "Peak Write Throughput";
        case ABSOLUTE_QUEUE_DEPTH:
            return "Peak Queue Depth";
        case PAIN_INDEX:
            return "Peak Response Time Impact";
        default:
            return "UNKNOWN";
        }
    }

    /**
     * Column abbreviations must match the legend printed in the utilization reports. Stat types
     * not listed here show "Unknown".
     */
    private static String getStatTypeNameAbbreviation(StatType statType) {
        switch (statType) {
        case AVG_LATENCY_MICROSEC_PER_OP:
            return "RT";
        case UTILIZATION_PERCENT:
            return "Util";
        case PERCENT_QUEUE_CONTRIBUTION:
            return "%QCont";
        case AVG_QUEUE_DEPTH:
            return "QD";
        case PERCENT_QOS_LIMIT:
            return "%QosLmt";
        case AVG_WRITE_BYTES_PS:
            return "WriteXput";
        default:
            return "Unknown";
        }
    }

    /**
     * Five columns per stat type, in the order A, E, U, L, D. incidentWorkloadUtilDetailTableData
     * must emit them in that same order.
     */
    private static void incidentWorkloadUtilDetailTableHeader(StringBuilder table, Set<StatType> statTypes) {
        // Five identity columns come first, then five per stat type, then the volume capacity
        // column.
        table.append("<th>Workload</th>");
        table.append("<th>Types (rank)</th>");
        table.append("<th>Time involved</th>");
        table.append("<th>Stat time</th>");
        table.append("<th>PI</th>");
        for (StatType statType : statTypes) {
            String statTypeName = getStatTypeNameAbbreviation(statType);
            table.append("<th>" + statTypeName + "(A)" + "</th>");
            table.append("<th>" + statTypeName + "(E)" + "</th>");
            table.append("<th>" + statTypeName + "(U)" + "</th>");
            table.append("<th>" + statTypeName + "(L)" + "</th>");
            table.append("<th>" + statTypeName + "(D)" + "</th>");
        }
        table.append("<th>Vol Cap</th>");
    }

    /**
     * Emits one table row of data cells in the same column order as
     * incidentWorkloadUtilDetailTableHeader. A known activity name is replaced by its display
     * name.
     */
    private void incidentWorkloadUtilDetailTableData(IncidentSortedWorkloadData sortedWorkloadData, IncidentWorkloadData staticWorkloadData,
            Set<StatType> statTypes, StringBuilder table) {
        // A name that Activity.findByName recognizes is shown by its display name; any other name
        // passes through unchanged.
        String wkldName = staticWorkloadData.getWorkload().getName();
        Activity activity = Activity.findByName(wkldName);
        if (activity != null) {
            wkldName = activity.getDisplayName();
        }
        table.append("<td>" + wkldName + " (objId = " + sortedWorkloadData.getWorkloadId() + ")" + "</td>");
        StringBuilder typeString = new StringBuilder();
        // Types appear in the order getTypes returns them, and types other than the three handled
        // add nothing.
        for (IncidentWorkloadType type : staticWorkloadData.getTypes()) {
            switch (type) {
            case BULLY:
                typeString.append("B(" + staticWorkloadData.getWorkloadTypeRank(type) + "), ");
                break;
            case VICTIM:
                typeString.append("V(" + staticWorkloadData.getWorkloadTypeRank(type) + "), ");
                break;
            case SHARK:
                // A shark carries no rank.
                typeString.append("S, ");
                break;
            default:
                break;
            }
        }
        if (typeString.length() > 0) {
            // Every entry ends with ", ", so removing the character at length−2 drops the trailing
            // comma and leaves the space. For example, "B(1), V(2), " becomes "B(1), V(2) ".
            typeString.deleteCharAt(typeString.length() - 2); // get rid of last comma
        }
        table.append("<td>" + typeString.toString() + "</td>");
        table.append("<td>");
        List<TimePeriod> timeInvolvedList = staticWorkloadData.getTimeInParticipation();
        // Shows the span from the first period's start to the last period's end, and a single time
        // when the two are equal; the periods are assumed to be in time order.
        if (!timeInvolvedList.isEmpty()) {
            long firstStartTime = timeInvolvedList.get(0).getStartTime();
            long lastEndTime = timeInvolvedList.get(timeInvolvedList.size() - 1).getEndTime();
            // A single time is printed when the first start equals the last end, for example when
            // the workload took part at one instant only.
            if (firstStartTime == lastEndTime) {
                table.append(dateFormat.format(new Date(firstStartTime)));
            } else {
                table.append(dateFormat.format(new Date(firstStartTime)) + " - " + dateFormat.format(new Date(lastEndTime)));
            }
        }
        table.append("</td>");
        // The stat time is the sorted row's own time and is printed apart from the involvement
        // span.
        table.append("<td>" + dateFormat.format(new Date(sortedWorkloadData.getTime())) + "</td>");
        table.append("<td>" + sortedWorkloadData.getResponseTimePainIndex() + "</td>");
        // Stat types iterate in the same set order as the header, which keeps each cell under its
        // column.
        for (StatType statType : statTypes) {
            IncidentWorkloadStat workloadStat = sortedWorkloadData.getWorkloadStat(statType);
            if (workloadStat == null) {
                // Five empty cells keep the columns aligned when this workload lacks the stat.
                table.append("<td/><td/><td/><td/><td/>");
            } else {
                table.append("<td>" + workloadStat.getActual() + "</td>");
                table.append("<td>" + workloadStat.getForecast() + "</td>");
                table.append("<td>" + workloadStat.getUpperThreshold() + "</td>");
                table.append("<td>" + workloadStat.getLowerThreshold() + "</td>");
                table.append("<td>" + workloadStat.getDeviation() + "</td>");
            }
        }
        // A missing capacity prints N/A; otherwise StringUtil formats the capacity.
        table.append("<td>" + (staticWorkloadData.getVolumeCapacity() == null ? "N/A" : StringUtil.getCapacityString(staticWorkloadData.getVolumeCapacity()))
                + "</td>");
    }

    /**
     * Two columns per stat type, a time and a value, after the workload name;
     * incidentWorkloadChartTableData writes them in the same order.
     */
    private static void incidentWorkloadChartTableHeader(StringBuilder table, Set<StatType> statTypes) {
        table.append("<th>Workload</th>");
        for (StatType statType : statTypes) {
            String statTypeName = getStatTypeNameAbbreviation(statType);
            table.append("<th>" + statTypeName + " time</th>");
            table.append("<th>" + statTypeName + "</th>");
        }
    }

    /**
     * Prints one row for each sample index, up to the longest stat list. Shorter lists are padded
     * with empty cells. Each row repeats the workload name.
     */
    private void incidentWorkloadChartTableData(IncidentWorkloadData workloadData, Set<StatType> statTypes, StringBuilder table) {
        String wkldName = workloadData.getWorkload().getName();
        Activity activity = Activity.findByName(wkldName);
        String workloadNameLine;
        // The opening <tr> and the name cell are built once and reused for every row of this
        // workload.
        if (activity != null) {
            workloadNameLine = "<tr><td>" + activity.getDisplayName() + " (objId = " + workloadData.getWorkload().getObjId() + ")</td>";
        } else {
            workloadNameLine = "<tr><td>" + wkldName + " (objId = " + workloadData.getWorkload().getObjId() + ")</td>";
        }
        // The row count is the longest list among all stats in the workload's map, including stats
        // that are not shown as columns.
        int longestStatListSize = 0;
        for (List<TimeValue> statList : workloadData.getWorkloadStatsMap().values()) {
            int curSize = statList.size();
            if (curSize > longestStatListSize) {
                longestStatListSize = curSize;
            }
        }
        // For example, with latency holding 3 points and utilization 1, three rows are written,
        // and utilization's second and third rows get empty cells. An empty map writes no rows.
        for (int i = 0; i < longestStatListSize; i++) {
            table.append(workloadNameLine);
            for (StatType statType : statTypes) {
                List<TimeValue> statList = workloadData.getWorkloadStatList(statType);
                // Assumes getWorkloadStatList never returns null for a stat type in the set.
                if (statList.size() <= i) {
                    table.append("<td/><td/>");
                } else {
                    TimeValue stat = statList.get(i);
                    table.append("<td>" + dateFormat.format(new Date(stat.getTime())) + "</td>");
                    table.append("<td>" + stat.getValue() + "</td>");
                }
            }
            table.append("</tr>");
        }
    }

    /**
     * Runs one TSA forecast for a cluster at the given time and returns its performance data,
     * either as text or as PerfTrack XML with a forecasting timing block.
     */
    @Override
    @ManagedOperation(description = "Forecast stats of all QoS volume workloads by TSA a specified time")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "time", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
            @ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML") })
    public String invokeVolumeWorkloadTsaForecast(String time, Long clusterId, boolean returnXML) {
        try {
            PerfTrack perfTrackForecast = new PerfTrack();
            // Only the forecastTsa call is timed.
            long startTime = System.currentTimeMillis();
            // Forecasts are computed without refreshing the cache and without removing resources.
            forecastService.forecastTsa(dateFormat.parse(time), clusterId, false /* refreshCache */, false /* removeResources */);
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // The performance data is read right after the forecast returns.
            perfTrackForecast.addPerformanceData(forecastService.getTsaPerformanceData());
            StringWriter sw = new StringWriter();
            // The XML is marshalled even when returnXML is false. In that case the text reply
            // re-reads the performance data instead.
            JAXBContext jaxbContext = JAXBContext.newInstance(PerfTrack.class);
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
            jaxbMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
            jaxbMarshaller.marshal(perfTrackForecast, sw);
            StringBuilder result = new StringBuilder();
            if (returnXML) {
                String timingInfo = "<Timing><Forecasting><StartTime>" + dateFormat.format(startTime) + "</StartTime><EndTime>" + dateFormat.format(endTime)
                        + "</EndTime><RunTime>" + totalTime + "</RunTime></Forecasting></Timing></perfTrack>";
                // As in the volume analysis XML, the forecasting timing is spliced in before the
                // root element's closing tag.
                result.append(sw.toString().replaceAll("</perfTrack>", timingInfo));
                return result.toString();
            }
            // The text reply reads the performance data from the service a second time.
            return "TSA forecast is done for " + time + ". Performance data:\n" + forecastService.getTsaPerformanceData();
        } catch (Exception e) {
            logger.error(e, e);
            return "Caught exception when invoking volume workload TSA forecast for " + time + ": " + e;
        }
    }

    /**
     * Delegates with the configured maximum number of concurrent TSA threads as the batch size.
     */
    @Override
    @ManagedOperation(description = "Run TSA for a batch of clusters in parallel using default batch size, another thread is started immediately if one is done")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "start time", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "end time", description = "time (YYYY-MM-DD HH:MM:SS)") })
    public String invokeVolumeWorkloadTsaForecastBetweenRange(String startTime, String endTime) {
        int batchSize = configService.getMaxNumOfConcurrentTsaThreads();
        logger.info(MessageFormat.format("Default batch size for TSA threads is {0}", batchSize));
        return invokeVolumeWorkloadTsaForecastBetweenRange(startTime, endTime, batchSize);
    }

    /**
     * Forecasts every cluster for each day in the range on a pool of batchSize threads, with one
     * task per cluster. It reports each cluster's performance data in submission order, followed
     * by the total time.
     */
    @Override
    @ManagedOperation(description = "Run TSA for a batch of clusters in parallel, another thread is started immediately if one is done")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "start time", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "end time", description = "time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "batch size", description = "size of each batch of clusters to be run in parallel") })
    public String invokeVolumeWorkloadTsaForecastBetweenRange(String startTime, String endTime, Integer batchSize) {
        // Zero, negative or null sizes are rejected before any cluster lookup.
        if (batchSize == null || batchSize <= 0) {
            return "Invalid batch size: " + batchSize + ", should be bigger than 0.";
        }
        Set<Cluster> clusters = clusterService.getClusters();
        if (clusters == null || clusters.isEmpty()) {
            return "No clusters found.";
        }

        // The pool is local to this call and is shut down in finally. shutdown lets tasks already
        // queued run to completion.
        ExecutorService tsaExecutorService = ThreadPoolMonitorExecutor.newFixedThreadPool(batchSize, batchSize, "tsa-forecast-analysis",
                ThreadPoolScope.METHOD);

        try {
            // Collects the per-cluster sections; it is returned only when no future yields null.
            StringBuilder resultSb = new StringBuilder("TSA forecast is done from " + startTime + " - " + endTime + ".\n\n");
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // The first mark starts the clock and the second, after all futures are read, ends it,
            // so the total covers submission and waiting.
            TimeTrack time = new TimeTrack();
            time.mark();
            List<Future<TSAForecastResult>> forecastResultList = Collections.synchronizedList(new ArrayList<Future<TSAForecastResult>>());
            for (Cluster cluster : clusters) {
                // Up to batchSize runners execute at once; the others wait in the pool's queue
                // until a thread is free.
                forecastResultList.add(tsaExecutorService.submit(new InvokeTSAForecastRunner(startDate, endDate, cluster)));
                logger.info(MessageFormat.format("Scheduled TSA for cluster {0}", cluster.getObjId()));
            }
            for (Future<TSAForecastResult> future : forecastResultList) {
                TSAForecastResult forecastResult;
                try {
                    // The futures are awaited in submission order, so a slow first cluster delays
                    // the reporting of later ones, though not their execution.
                    forecastResult = future.get();
                    if (forecastResult == null) {
                        // A null result returns at once and leaves the other futures unread; their
                        // tasks keep running until the pool drains.
                        return "Forecast result was null. Please check the ocumserver logs for related errors";
                    }
                    resultSb.append(
                            "Forecast result for cluster : " + forecastResult.getClusterName() + " with objid : " + forecastResult.getClusterId() + " is as shown below: \n ").append(
                            forecastResult.getPerformanceData());
                } catch (InterruptedException | ExecutionException e) {
                    logger.error("Some/All of the forecast threads were interrupted or had an execution exception :", e);
                }
            }
            time.mark();
            long runTime = time.getTotalTime();
            // This operation prints the unit as "seconds" where the other operations print "secs".
            String runTimeStr = (runTime < 1000) ? runTime + " millisecs" : runTime / 1000 + " seconds";
            resultSb.append(" Total time taken for generating TSA forecasts was :  ").append(runTimeStr);
            logger.info(MessageFormat.format(" Total time taken for generating TSA forecasts for all clusters was :  {0}", runTimeStr));
            return resultSb.toString();
        } catch (Exception e) {
            logger.error(" Caught exception when invoking volume workload TSA forecast: ", e);
            return "Caught exception when invoking volume workload TSA forecast: " + e;
        } finally {
            tsaExecutorService.shutdown();
        }
    }

    // This method is for performance test purpose.
    // Test TSA forecast followed by QosVolume Workload performance analysis
    // Start Time - Time (YYYY-MM-DD HH:MM:SS)
    // EndTime - Time (YYYY-MM-DD HH:MM:SS)
    // Timings are captured for both tsa and performance analysis.
    @Override
    @ManagedOperation(description = "Run TSA forecast on a given start time and resource under contention analysis for a given time period, for performance testing")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML"),
            @ManagedOperationParameter(name = "runForecast", description = "whether this test should kick off the forecast as well"),
            @ManagedOperationParameter(name = "runConcurrent", description = "whether or not the forecast and incident should be run concurrently") })
    public String invokeTsaForecastAndVolumeResourceAnalysis(String startTime, String endTime, boolean returnXML, boolean runForecast, boolean runConcurrent) {
        // A single-thread pool local to this call hosts the forecast in concurrent mode and is
        // shut down in finally.
        ExecutorService service = ThreadPoolMonitorExecutor.newSingleThreadExecutor("tsa-forecast-analysis-test", ThreadPoolScope.METHOD);
        try {
            PerfTrack perfTrackForecastAndAnalysis = new PerfTrack();
            // This cluster set serves the sequential forecast and the analysis loop; the
            // concurrent forecast reads its own.
            Set<Cluster> clusters = clusterService.getClusters();
            String tsaForecastResult = "";
            FutureTask<String> futureTask = null;
            // The forecast time is the range's start time.
            final Date tsaForecastTime = dateFormat.parse(startTime);
            if (runForecast) {
                // When concurrent, the forecast runs on its own single-thread executor while this
                // thread does the analysis. The timing fields are written from that thread.
                if (runConcurrent) {
                    Callable<String> callable = new Callable<String>() {
                        @Override
                        public String call() throws Exception {
                            // In this mode the timing fields are written from the executor thread.
                            forecastStartTime = System.currentTimeMillis();
                            Set<Cluster> clusters = clusterService.getClusters();
                            for (Cluster c : clusters) {
                                forecastService.forecastTsa(tsaForecastTime, c.getObjId(), false /* refreshCache */, false /* removeResources */);
                            }
                            forecastEndTime = System.currentTimeMillis();
                            // The run time is whole seconds, truncated, so 59 999 ms shows as 59.
                            return "TSA forecast is done for " + tsaForecastTime + " Start Time=" + dateFormat.format(forecastStartTime) + ". End Time="
                                    + dateFormat.format(forecastEndTime) + ". Run Time=" + (forecastEndTime - forecastStartTime) / 1000 + " seconds\n. Performance data:\n"
                                    + forecastService.getTsaPerformanceData();
                        }
                    };
                    futureTask = new FutureTask<String>(callable);
                    service.execute(futureTask);
                } else {
                    forecastStartTime = System.currentTimeMillis();
                    for (Cluster c : clusters) {
                        forecastService.forecastTsa(tsaForecastTime, c.getObjId(), false /* refreshCache */, false /* removeResources */);
                    }
                    forecastEndTime = System.currentTimeMillis();
                    tsaForecastResult = "TSA forecast is done for " + tsaForecastTime + " Start Time=" + dateFormat.format(forecastStartTime) + ". End Time="
                            + dateFormat.format(forecastEndTime) + ". Run Time=" + (forecastEndTime - forecastStartTime) / 1000 + " seconds\n. Performance data:\n"
                            + forecastService.getTsaPerformanceData();
                }
            }
            long analysisStartTime = System.currentTimeMillis();
            StringBuilder analysisResult = new StringBuilder();
            // Each cluster goes through the public operation with persisting on, pruning off and
            // text output, and each reply is appended as it is.
            for (Cluster c : clusters) {
                // get volume resource analysis result
                analysisResult.append(invokeVolumeResourceAnalysis(startTime, endTime, c.getObjId(), true, false, false));
            }
            long analysisEndTime = System.currentTimeMillis();
            // Only the concurrent mode has a future to wait for.
            if (runForecast && runConcurrent) {
                // get() waits for the concurrent forecast before its timings are read below. An
                // exception in the forecast arrives here as ExecutionException.
                tsaForecastResult = futureTask.get(); // Blocks until task is complete
            }
            long analysisTotalTime = analysisEndTime - analysisStartTime;
            // If runForecast is false, both fields keep whatever earlier calls left in them, so
            // this total is stale or 0.
            long forecastTotalTime = forecastEndTime - forecastStartTime;
            // Performance data is read after both the forecast and the analysis have finished.
            perfTrackForecastAndAnalysis.addPerformanceData(forecastService.getTsaPerformanceData());
            perfTrackForecastAndAnalysis.addPerformanceData(volumeAnalysis.getPerformanceData());
            String message = "-------- TSA Forecast Result --------\n" + tsaForecastResult + "\n\n" + "-------- Volume Resource Analysis Result --------\n"
                    + analysisResult + " Start Time=" + dateFormat.format(analysisStartTime) + ". End Time=" + dateFormat.format(analysisEndTime) + ". Run Time="
                    + analysisTotalTime / 1000 + " seconds";
            // The text report is logged at error level.
            logger.error(message);
            StringBuilder result = new StringBuilder();
            // The text reply skips XML marshalling entirely.
            if (!returnXML) {
                return message;
            }
            StringWriter sw = new StringWriter();
            JAXBContext jaxbContext = JAXBContext.newInstance(PerfTrack.class);
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
            jaxbMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
            jaxbMarshaller.marshal(perfTrackForecastAndAnalysis, sw);
            // Both timing sections sit inside one Timing element, spliced in before the root's
            // closing tag.
            String timingInfo = "<Timing><Forecasting><StartTime>" + dateFormat.format(forecastStartTime) + "</StartTime><EndTime>"
                    + dateFormat.format(forecastEndTime) + "</EndTime><RunTime>" + forecastTotalTime + "</RunTime></Forecasting><Analysis><StartTime>"
                    + dateFormat.format(analysisStartTime) + "</StartTime><EndTime>" + dateFormat.format(analysisEndTime) + "</EndTime><RunTime>" + analysisTotalTime
                    + "</RunTime></Analysis></Timing></perfTrack>";
            result.append(sw.toString().replaceAll("</perfTrack>", timingInfo));
            return result.toString();
        } catch (RuntimeException e) {
            // Unchecked exceptions go back to the JMX caller. Only checked ones, such as a
            // ParseException or an ExecutionException from the forecast future, become text
            // replies; finally still shuts the pool down.
            throw e;
        } catch (Exception e) {
            logger.error(e, e);
            return "Analysis didn't run successfully due to exception " + e;
        } finally {
            service.shutdown();
        }
    }

    /**
     * Runs the volume resource analysis for one volume, within its own cluster, over the range and
     * returns the text summary.
     */
    @Override
    @ManagedOperation(description = "Run resource under contention analysis on a specified volume for a given time period")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "volumeId", description = "volume object id"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "persistResult", description = "whether analysis results should be persisted in db") })
    public String invokeSingleVolumeResourceAnalysis(Long volumeId, String startTime, String endTime, boolean persistResult) {
        try {
            PerfTrack perfTrack = new PerfTrack();
            long runStartTime = System.currentTimeMillis();
            perfTrack.markTask(VOLUME_RETRIEVAL);
            // The lookup is bracketed by two marks of the same task, so the PerfTrack records its
            // duration.
            Volume volume = volumeService.getVolume(volumeId);
            perfTrack.markTask(VOLUME_RETRIEVAL);
            if (volume == null) {
                return "Couldn't find volume object for id " + volumeId;
            }
            perfTrack.addObjectCount(VOLUMES, 1);
            // A single-entry map with a single-volume set makes the summary name the volume.
            // returnXML is always false here.
            return invokeVolumeResourceAnalysis(Collections.singletonMap(volume.getClusterId(), Collections.singleton(volume)), startTime, endTime, runStartTime,
                    perfTrack, persistResult, false);
        } catch (Exception e) {
            logger.error(e, e);
            return "Analysis didn't run successfully due to exception " + e;
        }
    }

    /**
     * Prints one contention result. A result without a core result type is labelled as dynamic;
     * static and TCI results have no element resource, so "N/A" is shown for it.
     */
    private void retrieveCoreResult(ContentionAnalysisResult result, StringBuilder sb) {
        // Prints one contention result's type, code, conclusion and core result, followed by the
        // contending resource table and the participants table.
        sb.append("\nResult Type: ");
        // A null core result gives a null type and therefore the DYNAMIC label.
        AnalysisThresholdResult.ResultType resultType = result.getCoreResult() != null ? result.getCoreResult().getResultType() : null;
        if (resultType != null) {
            sb.append(resultType.name()).append(" ANALYSIS RESULT");
            // Only results that carry a TCI policy type get the suffix in parentheses.
            TCIPolicyType tciPolicyType = result.getCoreResult().getTciPolicyType();
            if (tciPolicyType != null) {
                sb.append(" (").append(tciPolicyType.name()).append(")");
            }
        } else {
            sb.append("DYNAMIC ANALYSIS RESULT");
        }
        // The result code and conclusion print even when there is no core result.
        sb.append("\nResult Code: ").append(result.getResultCode()).append("\n");
        sb.append("Conclusion: ").append(result.getConclusion()).append("\n");
        sb.append("Core Result: ").append("\n");
        if (result.getCoreResult() == null) {
            sb.append("null");
        } else {
            // Labels and values are concatenated without a separator.
            sb.append("\nStart Time" + result.getCoreResult().getStartTime());
            sb.append("\nEnd Time" + result.getCoreResult().getEndTime());
            // getContendingInfo() is dereferenced here, before the null check further down, so
            // that check never protects these lines.
            sb.append("\nContention Stat" + result.getCoreResult().getContendingInfo().getContentionStatistic());
            sb.append("\nWorkload Stat" + result.getCoreResult().getContendingInfo().getWorkloadStatistic() + "</td>");
            if (result.getCoreResult().getContendingInfo().getConfWorkLoadResource() != null) {
                sb.append("\nConfigured Workload Resources" + result.getCoreResult().getContendingInfo().getConfWorkLoadResource() + "\n\n");
            }
            sb.append("<table>");
            sb.append("<tr>");
            // print header
            tableHeaderContendingNodeCoreResults(sb);
            sb.append("</tr>");
            // print the resources
            sb.append("<tr>");
            // Dynamic results name their contended resource; static and TCI results print N/A in
            // both cells.
            if (result.getCoreResult().getElementResource() != null) {
                sb.append(
                        "<td>" + result.getCoreResult().getElementResource().getName() + "(" + result.getCoreResult().getElementResource().getId() / 100 + ")</td>");
                sb.append("<td>" + result.getCoreResult().getElementResource().getDetailedResourceType());
            } else {
                sb.append("<td> N/A (for static/tci analysis result)</td>");
                sb.append("<td> N/A (for static/tci analysis result)");
            }
            // The B2B CP marker is appended inside the type cell before it closes.
            if (result.isB2BCP()) {
                sb.append(" (B2B CP)");
            }
            sb.append("</td>");
            sb.append("</table>");
            if (result.getCoreResult().getContendingInfo() != null) {
                // print workload object information
                sb.append(retrieveWorkloadObjectsInfoStats(result.getCoreResult().getContendingInfo()));
            }
        }
    }

    /**
     * Returns a participants table for the contending info. An empty workload list yields only a
     * line break.
     */
    private String retrieveWorkloadObjectsInfoStats(IpcContendingInfo contendingInfo) {
        // A line break is always emitted first, even when no table follows.
        StringBuilder sb = new StringBuilder();
        sb.append("<br/>");
        if (!contendingInfo.getWorkLoadObjects().isEmpty()) {
            sb.append("Participants :<br/>");
            sb.append("<table>");
            tableHeaderWorkloadObjectsStats(sb);
            // print each row
            for (IpcCoreContentionResults workload : contendingInfo.getWorkLoadObjects()) {
                sb.append("<tr>");
                // The overload taking a workload writes that workload's data cells and any extra
                // stat rows.
                tableHeaderWorkloadObjectsStats(workload, sb);
                sb.append("</tr>");
            }
            sb.append("</table>");
            sb.append("<p>&nbsp;</p>");
        }
        return sb.toString();
    }

    /**
     * Writes one participant's cells: identity, type, class and phase 1 and 3 roles, then its
     * first stat on the same row and each further stat on its own row. The caller supplies the
     * opening <tr> and a closing </tr>, so when stats are present an extra </tr> is emitted.
     */
    private void tableHeaderWorkloadObjectsStats(IpcCoreContentionResults workload, StringBuilder sb) {
        // The element type decides how the first three cells are filled.
        ElementType elementType = workload.getElementResource().getTopologyNode().getType();
        if (elementType.equals(ElementType.QOS_VOLUME_WORKLOAD)) {
            // A volume workload shows its volume and then its own name. A missing volume id leaves
            // the row one cell short, because the type cell is skipped.
            Long volumeId = ((QosVolumeWorkload) workload.getElementResource().getTopologyNode().getElement()).getVolumeId();
            if (volumeId != null) {
                // The volume is looked up by the workload's volume id, and a volume that is not
                // found prints N/A in its name cell.
                Volume participantVolume = volumeService.getVolume(volumeId);
                if (participantVolume != null) {
                    // get volume name and id
                    sb.append("<td>" + participantVolume.getName() + "(" + participantVolume.getObjId() + ")</td>");
                } else {
                    sb.append("<td>" + "N/A" + "</td>");
                }
                sb.append("<td>" + elementType + "</td>");
            } else {
                sb.append("<td>" + "N/A" + "</td>");
            }
            // The workload cell prints the element resource's name with its id divided by 100.
            sb.append("<td>" + workload.getElementResource().getName() + "(" + (workload.getElementResource().getId()) / 100 + ")</td>");
        } else if (elementType.equals(ElementType.VOLUME)) {// we get some workoads are volume type
            // For a volume element the volume comes first, and its QoS workload, looked up by
            // volume id, fills the third cell.
            sb.append("<td>" + workload.getElementResource().getTopologyNode().getElement().getName() + "("
                    + workload.getElementResource().getTopologyNode().getElement().getObjId() + ")</td>");
            sb.append("<td>" + elementType + "</td>");
            QosVolumeWorkload qosvw = qosVolumeWorkloadService
                    .getQosVolumeWorkloadByVolumeId(workload.getElementResource().getTopologyNode().getElement().getObjId());
            sb.append("<td>" + qosvw.getName() + "(" + qosvw.getObjId() + ")</td>");
        } else {
            // Any other element type gets its element name and type, with N/A in the workload
            // cell.
            sb.append("<td>" + workload.getElementResource().getTopologyNode().getElement().getName() + "("
                    + workload.getElementResource().getTopologyNode().getElement().getObjId() + ")</td>");
            sb.append("<td>" + elementType + "</td>");
            sb.append("<td>" + "N/A" + "</td>");
        }
        if (elementType.equals(ElementType.QOS_VOLUME_WORKLOAD)) {
            // The workload class lookup needs the IPC object id, so the unique id is translated
            // first.
            long volWkldId = IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(workload.getElementResource().getId());
            QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkload(volWkldId);
            sb.append("<td>" + qosVolumeWorkload.getWorkloadClass() + "</td>");
        } else {
            // Elements other than volume workloads show their detailed resource type in the class
            // column.
            sb.append("<td>" + workload.getElementResource().getDetailedResourceType() + "</td>");
        }
        if (workload.getWorkLoadInfo() != null) {
            // TRIGGER is shown as "TRIGGER VICTIM" and a DRIVER contender as "BULLY", to match the
            // role names used elsewhere in these reports.
            if (workload.getWorkLoadInfo().getTriggerState().equals(IpcWorkloadInfo.TriggerState.TRIGGER)) {
                sb.append("<td>" + "TRIGGER VICTIM" + "</td>");
            } else {
                sb.append("<td>" + workload.getWorkLoadInfo().getTriggerState().toString() + "</td>");
            }
            // DRIVER is shown as BULLY; other contender types print their own names.
            if (workload.getWorkLoadInfo().getContType().equals(ContentionAnalysisWLContenderType.DRIVER)) {
                sb.append("<td>" + "BULLY" + "</td>");
            } else {
                sb.append("<td>" + workload.getWorkLoadInfo().getContType().toString() + "</td>");
            }
        } else {
            // No workload info leaves the stat columns empty; only a single padding cell is added.
            addTds(1, sb);
            return;
        }
        // one row per stat, later rows padded with empty columns
        int flag = 0;
        // The first stat completes the caller's row, and each later stat opens a padded row of its
        // own.
        for (IpcStatResults stat : workload.getWorkLoadInfo().getStatResults()) {
            if (flag == 0) {
                tableContendingNodeRows(stat, sb);
                sb.append("</tr>");
                flag = 1;
            } else {
                sb.append("<tr>");
                // Six blank cells line the extra stat rows up under the six identity columns.
                addTds(6, sb);
                tableContendingNodeRows(stat, sb);
                sb.append("</tr>");
            }
        }
    }

    /**
     * Six identity headers precede the stat headers, matching the six blank cells used for extra
     * stat rows.
     */
    private static void tableHeaderWorkloadObjectsStats(StringBuilder sb) {
        sb.append("<th>Object Name/ID</th>");
        sb.append("<th>Object Type</th>");
        sb.append("<th>Workload Name/ID (if object is volume)</th>");
        sb.append("<th>Type</th>");
        sb.append("<th>Phase 1 Role</th>");
        sb.append("<th>Phase 3 Role</th>");
        tableHeaderContendingNodeStats(sb);
    }

    /**
     * Four identity headers plus five stat headers, matching the four identity cells and five
     * values of each phase 1 row.
     */
    private static void tableHeaderAbnormalVolumeWorkloadObjectsStats(StringBuilder sb) {
        sb.append("<th>Volume Name(ID)</th>");
        sb.append("<th>workload ID</th>");
        sb.append("<th>Date</th>");
        sb.append("<th>Crosses Static Threshold ?</th>");
        tableHeaderQosVolumeWorkloadStats(sb);
    }

    /**
     * Two identity headers plus eight phase 2 headers, matching each resource row.
     */
    private static void tableHeaderAbnormalVolumeStats(StringBuilder sb) {
        sb.append("<th>Volume(ID)</th>");
        sb.append("<th>Resource(ID)</th>");
        tableHeaderAbnormalVolumeWorkloadStats(sb);
    }

    /**
     * Eight participant headers, then ten stat headers, matching printEventDetails.
     */
    private static void tableHeaderEventDetails(StringBuilder sb) {
        sb.append("<th>Participant</th>");
        sb.append("<th>Element</th>");
        sb.append("<th>Type</th>");
        sb.append("<th>Phase 1 Role</th>");
        sb.append("<th>Phase 3 Role</th>");
        sb.append("<th>StartTime</th>");
        sb.append("<th>LastTime</th>");
        sb.append("<th>Primary Threshold</th>");
        tableHeaderEventDetailStats(sb);
    }

    /**
     * Writes one stat's cells. The over-utilized percentage shows only in the CRITICAL static
     * state. A missing dynamic state writes a marker cell plus 8 empty ones.
     */
    private static void tableContendingNodeRows(IpcStatResults stat, StringBuilder sb) {
        sb.append("<td>" + stat.getStatisticDisplayName() + "</td>");
        // "#.##" gives at most two decimals, dropping trailing zeros. For example, 12.3456 prints
        // as 12.35 and 4.0 as 4.
        DecimalFormat df = new DecimalFormat("#.##");
        // A null static state and a non-critical one each get a single empty cell.
        if (stat.getStaticState() != null) {
            if (stat.getStaticState() == ContentionAnalysisThresholdState.CRITICAL) {
                sb.append("<td>" + df.format(stat.getStaticOverUtilPcnt()) + "%</td>");
            } else {
                sb.append("<td></td>");
            }
        } else {
            addTds(1, sb);
        }
        if (stat.getDynState() != null) {
            // This blank fills the DYNAMIC THRESHOLDS header column that sits before the dynamic
            // values.
            sb.append("<td> " + " " + "</td>");// No static col
            sb.append("<td>" + stat.getDynState() + "</td>");
            sb.append("<td>" + df.format(stat.getCurrentStatisticValue()) + "</td>");
            sb.append("<td>" + df.format(stat.getAbsChangeStatisticValue()) + "</td>");
            sb.append("<td>" + df.format(stat.getDynamicRangeChange()) + "</td>");
            sb.append("<td>" + df.format(stat.getForecastStatisticValue()) + "</td>");
            sb.append("<td>" + df.format(stat.getLowerThreshold()) + "</td>");
            sb.append("<td>" + df.format(stat.getUpperThreshold()) + "</td>");
        } else {
            sb.append("<td>" + "NO DYNAMIC THRESHOLD" + "</td>");
            addTds(8, sb);
        }
    }

    /**
     * Writes num empty cells; zero or a negative num writes none.
     */
    private static void addTds(int num, StringBuilder sb) {
        for (int i = 0; i < num; i++) {
            sb.append("<td></td>");
        }
    }

    /**
     * The column order here fixes the order in which tableContendingNodeRows writes its cells.
     */
    private static void tableHeaderContendingNodeStats(StringBuilder table) {
        table.append("<th>Statistic Name</th>");
        table.append("<th>Over Utilzed Percent</th>");
        table.append("<th>DYNAMIC THRESHOLDS</th>");
        table.append("<th>Dyn State</th>");
        table.append("<th>Current Value</th>");
        table.append("<th>Absolute Change</th>");
        table.append("<th>Range % Change</th>");
        table.append("<th>Forecast Value</th>");
        table.append("<th>Lower</th>");
        table.append("<th>Upper</th>");
        table.append("<th>Trend</th>");
    }

    /**
     * Five stat headers for the phase 1 table.
     */
    private static void tableHeaderQosVolumeWorkloadStats(StringBuilder table) {
        table.append("<th>Statistic Name</th>");
        table.append("<th>Current Value</th>");
        table.append("<th>Forecast Value</th>");
        table.append("<th>Lower</th>");
        table.append("<th>Upper</th>");
    }

    /**
     * Eight headers for the phase 2 table; Impact holds deviation times current value, computed in
     * the printer.
     */
    private static void tableHeaderAbnormalVolumeWorkloadStats(StringBuilder table) {
        table.append("<th>Statistic Name</th>");
        table.append("<th>Current Value</th>");
        table.append("<th>Forecast Value</th>");
        table.append("<th>Lower</th>");
        table.append("<th>Upper</th>");
        table.append("<th>Deviation</th>");
        table.append("<th>State</th>");
        table.append("<th>Impact</th>");
    }

    /**
     * Ten stat headers, matching the ten stat cells printEventDetails writes per stat.
     */
    private static void tableHeaderEventDetailStats(StringBuilder table) {
        table.append("<th>Statistic Name</th>");
        table.append("<th>Current</th>");
        table.append("<th>Avg</th>");
        table.append("<th>Dyn State</th>");
        table.append("<th>Abs Change</th>");
        table.append("<th>Range Change</th>");
        table.append("<th>Forecast</th>");
        table.append("<th>Lower</th>");
        table.append("<th>Upper</th>");
        table.append("<th>Trend</th>");
    }

    /**
     * Two headers for the contending resource table in retrieveCoreResult.
     */
    private static void tableHeaderContendingNodeCoreResults(StringBuilder sb) {
        sb.append("<th>Contending Node Name/Id</th>");
        sb.append("<th>Type</th>");
    }

    /**
     * Times how the QoS workload resource details of one service center, and their samples over
     * the 15 days before endTime, are retrieved. It first makes one batched call with five stat
     * types, then one call per detail with three, and reports counts and times.
     */
    @Override
    @ManagedOperation(description = "Retrieve the QoS Workload Details statistics associated with a Service Center over the past 15 days and show perf results")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "serviceCenterResourceKey", description = "Service Center Resource Key"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
    public String invokePerfTestQosWorkloadResourceDetails(String serviceCenterResourceKey, String endTime) {
        try {
            StringBuilder result = new StringBuilder();
            // If no center matches the key and null comes back, getObjId throws below and the
            // catch reports it.
            QosServiceCenter sc = qosServiceCenterService.getQosServiceCenterByResourceKey(serviceCenterResourceKey);
            Date endDate = dateFormat.parse(endTime);
            // The window ends at endTime and starts 15 days earlier. For example, an end of 2:00
            // on the 20th starts at 2:00 on the 5th.
            Date startDate = DateUtil.setNumberOfDaysForward(endDate, -15);
            // Date.toString is used here, not the shared formatter, so these times print in Date's
            // default format.
            result.append("\nStart Time: " + startDate.toString() + " End Time: " + endDate.toString() + "\n");
            // Each stage is timed by wall clock in milliseconds.
            Long start = new Date().getTime();
            Set<QosWorkloadResourceDetail> wldList = qosWorkloadResourceDetailService.getQosResourceDetailsByServiceCenter(sc.getObjId());

            Long end = new Date().getTime();
            Long scTime = end - start;
            result.append("\nService Center retrieval time: " + scTime);
            start = new Date().getTime();
            Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> statsByWorkloadResourceDetailMap = qosWorkloadResourceDetailStatService
                    .getPerformanceSamples(wldList, startDate, endDate, false, StatisticUtils.StatStartTimeType.ALL_CHANGES,
                            QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
                            QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD, QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION,
                            QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH);
            end = new Date().getTime();
            // mapSize sums the sample counts across all details.
            result.append("\nStat size with OCIE API : " + mapSize(statsByWorkloadResourceDetailMap) + " Time (ms) : " + (end - start));
            start = new Date().getTime();
            int size = 0;
            for (QosWorkloadResourceDetail wld : wldList) {
                Set<QosWorkloadResourceDetail> s = new HashSet<>();
                s.add(wld);
                // Each per-detail call reuses the map variable, so only the running size total
                // survives the loop.
                statsByWorkloadResourceDetailMap = qosWorkloadResourceDetailStatService.getPerformanceSamples(s, startDate, endDate, false,
                        StatisticUtils.StatStartTimeType.ALL_CHANGES,
                        QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
                        QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD);
                size += mapSize(statsByWorkloadResourceDetailMap);
            }
            end = new Date().getTime();
            // The per-detail line reports how many details were queried, the total sample count
            // and the loop's elapsed milliseconds.
            result.append("\nPer Workload for " + wldList.size() + " workloads, total stat size with OCIE API : " + size + " Time (ms) : " + (end - start));
            return result.toString();
        } catch (Exception e) {
            logger.error(e, e);
            return "Analysis didn't run successfully due to exception " + e;
        }
    }

    /**
     * Total number of samples across all lists in the map.
     */
    private int mapSize(Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> map) {
        // An empty map gives 0.
        Integer size = 0;
        for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> e : map.entrySet()) {
            size += e.getValue().size(); // this is the list
        }
        return size;
    }

    /**
     * Shows the top n potential bully workloads that filtering picks for a dynamic event's target
     * service center, with current OPS, forecast bounds, deviation and impact. It then lists the
     * event's participants and marks which of them were in that list.
     */
    @Override
    @ManagedOperation(description = "Run Bully filtering and test whether all bullies are retrieved in the top N potential bullies from filtering")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "eventId", description = "dynamic event id"),
            @ManagedOperationParameter(name = "n", description = "the number of potential user defined volume workloads to be retrieved") })
    public String findPotentialBulliesForIncident(long eventId, int n) {
        logger.info(MessageFormat.format("Starting findPotentialBulliesForIncident {0}\n", new Date()));
        boolean retrieveStats = false;
        // Participant stats are not loaded; only roles and ids are printed.
        Event event = eventQueryService.getRawEvent(eventId, retrieveStats);
        Date eventStartTime = new Date(event.getOccurrence().getStartTime());
        // The cluster id is read before the type check, so it is read for any event type.
        long clusterId = event.getEventTarget().getClusterId();
        if (event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
            return "Event ID " + eventId + " is a " + event.getOccurrence().getType() + " event, but this mbean is only for dynamic event";
        }
        // Policy group targets are refused before any filtering work.
        if (event.getEventTarget().getElement().getElementType() == ElementType.QOS_POLICY_GROUP) {
            return "Policy group incidents not supported by this Mbean.";
        }
        // Forecasts are looked up at the start time aligned with the period from
        // getAnalysisTimePeriodInMins, not the stat period used in invokeDynamicAnalysis.
        Date alignedTime = new Date(
                DateUtil.alignToTheNextClockTime(eventStartTime.getTime(), TimeUnit.MINUTES.toMillis(configService.getAnalysisTimePeriodInMins())));
        // Phase 1
        Set<Long> serviceCenterIds = Sets.newHashSetWithExpectedSize(1);
        // The event target's element id is used as the service center id for filtering.
        long scId = event.getEventTarget().getElement().getObjId();
        serviceCenterIds.add(scId);
        Map<Long, List<QosVolumeWorkload>> filteredWorkloadsByScId = bullyFilteringService.getFilteredBullyQosVolumeWorkloadsByQosServiceCenter(serviceCenterIds,
                true /*filterInactive*/, eventStartTime, n);
        // If filtering returns no entry for this id, the list is null and the next calls throw;
        // this method has no catch.
        List<QosVolumeWorkload> filteredWorkloads = filteredWorkloadsByScId.get(scId);
        // Get the stats for the filtered workloads
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> filteredWorkloadStats = qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
                ElementUtils.getElementObjIds(filteredWorkloads), eventStartTime, 1 /*numSamplesRequested*/, QosVolumeWorkloadStatisticType.OPS);
        // Get corresponding forecasts for the workloads
        Map<Long, List<Sample<ForecastStatisticType>>> filteredForecastsSampleMap = forecastQueryService.getPerformanceSamples(filteredWorkloadStats.keySet(),
                alignedTime, alignedTime, ForecastStatisticType.IOPS_UPPER_BOUND, ForecastStatisticType.IOPS_PREDICTED);
        StringBuilder responseBuilder = new StringBuilder();
        responseBuilder.append("These are the potential bullies for the target service center = " + event.getEventTarget().getElement().getObjId() + " at time = "
                + eventStartTime + " for eventId = " + eventId + "<br \\> <br \\>");
        responseBuilder.append("<span style=\"color:red\">Note: This might not work accurately for aggregate and policy incidents as we "
                + "replace the target resource before we run Phase 3 and the database does not have the actual resource.</span>" + "<br \\>");
        TableBuilder tableBuilder = TableBuilder.getInstance();
        // Ten columns. Rows for workloads that are not user defined fill the last five with
        // non-breaking spaces.
        tableBuilder.addHeader("#", "Workload Id", "Volume Id", "Volume/Workload Name", "Workload Class", "Current Value", "Upper Bound", "Predicted Value",
                "Deviation", "Impact");
        // Ids are volume ids for user-defined workloads and workload ids otherwise, which is what
        // participant ids are compared against below.
        List<Long> potentialBullyIds = Lists.newArrayListWithExpectedSize(filteredWorkloads.size());
        int count = 0;
        for (QosVolumeWorkload qosVolumeWorkload : filteredWorkloads) {
            long objId = qosVolumeWorkload.getObjId();
            String workloadClass = qosVolumeWorkload.getWorkloadClass().name();
            Long volumeId = qosVolumeWorkload.getVolumeId();
            // Only user-defined workloads are recorded by volume id and get stat values; the
            // others are recorded by workload id and have none.
            if (qosVolumeWorkload.isUserDefinedWorkload()) {
                potentialBullyIds.add(volumeId);
                Volume volume = volumeService.getVolume(volumeId);
                // Assumes every filtered user-defined workload has both a stat sample and a
                // forecast at the aligned time; a missing one throws.
                Float current = filteredWorkloadStats.get(objId).get(0).getStatistic(QosVolumeWorkloadStatisticType.OPS);
                Float upper = filteredForecastsSampleMap.get(objId).get(0).getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND);
                Float predicted = filteredForecastsSampleMap.get(objId).get(0).getStatistic(ForecastStatisticType.IOPS_PREDICTED);
                // Deviation and impact are both derived from the same current, upper and predicted
                // values by StatisticUtils.
                Float deviation = StatisticUtils.deviation(current, upper, predicted);
                Float impact = StatisticUtils.impact(current, upper, predicted);
                // The pre-increment numbers the rows from 1.
                tableBuilder.addRow(++count, objId, volumeId, volume.getName(), workloadClass, current, upper, predicted, deviation, impact);
            } else {
                potentialBullyIds.add(objId);
                tableBuilder.addRow(++count, objId, volumeId, qosVolumeWorkload.getName(), workloadClass, "&nbsp;", "&nbsp;", "&nbsp;", "&nbsp;", "&nbsp;");
            }
        }
        responseBuilder.append(tableBuilder.getTable());
        responseBuilder.append("<br \\><br \\> These are the participants for the event " + eventId + ". <br \\><br \\>");
        tableBuilder = TableBuilder.getInstance();
        // Seven columns: addRow fills four and the continueRow calls fill three.
        tableBuilder.addHeader("Participant", "Element", "Volume/Workload Name", "Type", "Phase 1 Role", "Potential Bully?", "Phase 3 Role");
        Map<EventParticipant, IElement> participants = event.getParticipants();
        for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
            EventParticipant p = entry.getKey();
            IElement e = entry.getValue();
            tableBuilder.addRow(p.getId(), p.getParticipantId(), e.getName(), p.getParticipantType());
            if (p.getThresholdAnalysisRole() == null) {
                tableBuilder.continueRow("NOT_A_TRIGGER");
            } else if (p.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                tableBuilder.continueRow("TRIGGER_VICTIM");
            } else {
                tableBuilder.continueRow(p.getThresholdAnalysisRole());
            }
            // Participant ids are compared with the collected ids. A volume participant can thus
            // match a user-defined bully, and a workload participant can match any other one.
            tableBuilder.continueRow(potentialBullyIds.contains(p.getParticipantId()) ? TableBuilder.getColoredText("YES", TableBuilder.TextColor.GREEN) : "NO");
            // An actual BULLY role is shown in red next to the potential-bully column.
            if (p.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.BULLY) {
                tableBuilder.continueRow(TableBuilder.getColoredText(p.getContentionAnalysisRole(), TableBuilder.TextColor.RED));
            } else {
                tableBuilder.continueRow(p.getContentionAnalysisRole());
            }
        }
        responseBuilder.append(tableBuilder.getTable());
        responseBuilder.append("\n");
        return responseBuilder.toString();
    }

    /**
     * Victim counterpart of findPotentialBulliesForIncident. It picks the top n potential victims,
     * shows their current latency, RT bounds and ranking value, and checks the first participant
     * against them.
     */
    @Override
    @ManagedOperation(description = "Run Victim filtering and test whether all victims are retrieved in the top N potential victims from filtering")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "eventId", description = "dynamic event id"),
            @ManagedOperationParameter(name = "n", description = "the number of potential user defined volume workloads to be retrieved") })
    public String findPotentialVictimsForIncident(long eventId, int n) {
        // The log text names the bully operation.
        logger.info(MessageFormat.format("Starting findPotentialBulliesForIncident {0}\n", new Date()));
        boolean retrieveStats = false;
        Event event = eventQueryService.getRawEvent(eventId, retrieveStats);
        Date eventStartTime = new Date(event.getOccurrence().getStartTime());
        long clusterId = event.getEventTarget().getClusterId();
        if (event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
            return "Event ID " + eventId + " is a " + event.getOccurrence().getType() + " event, but this mbean is only for dynamic event";
        }
        Date alignedTime = new Date(
                DateUtil.alignToTheNextClockTime(eventStartTime.getTime(), TimeUnit.MINUTES.toMillis(configService.getAnalysisTimePeriodInMins())));
        // Phase 1
        Set<Long> serviceCenterIds = Sets.newHashSetWithExpectedSize(1);
        long scId = event.getEventTarget().getElement().getObjId();
        serviceCenterIds.add(scId);
        // Unlike the bully path, no filterInactive argument is passed here.
        Map<Long, List<QosVolumeWorkload>> filteredWorkloadsByScId = victimFilteringService.getFilteredVictimQosVolumeWorkloadsByQosServiceCenter(serviceCenterIds,
                eventStartTime, n);
        List<QosVolumeWorkload> filteredWorkloads = filteredWorkloadsByScId.get(scId);
        // Get the stats for the filtered workloads
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> filteredWorkloadStats = qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
                ElementUtils.getElementObjIds(filteredWorkloads), eventStartTime, 1 /*numSamplesRequested*/, QosVolumeWorkloadStatisticType.LATENCY);
        // Get corresponding forecasts for the workloads
        Map<Long, List<Sample<ForecastStatisticType>>> filteredForecastsSampleMap = forecastQueryService.getPerformanceSamples(filteredWorkloadStats.keySet(),
                alignedTime, alignedTime, ForecastStatisticType.RT_UPPER_BOUND, ForecastStatisticType.RT_PREDICTED);
        StringBuilder responseBuilder = new StringBuilder();
        responseBuilder.append("These are the potential victims for the target service center = " + event.getEventTarget().getElement().getObjId() + " at time = "
                + eventStartTime + " for eventId = " + eventId + "<br \\> <br \\>");
        responseBuilder.append("<span style=\"color:red\">Note: This might not work accurately for aggregate and policy incidents as we "
                + "replace the target resource before we run Phase 3 and the database does not have the actual resource.</span>" + "<br \\>");
        TableBuilder tableBuilder = TableBuilder.getInstance();
        tableBuilder.addHeader("#", "Workload Id", "Volume Id", "Volume/Workload Name", "Workload Class", "Current Value", "Upper Bound", "Predicted Value",
                "Deviation");
        // Victim ids are always volume ids.
        List<Long> potentialVictimIds = Lists.newArrayListWithExpectedSize(filteredWorkloads.size());
        int count = 0;
        for (QosVolumeWorkload qosVolumeWorkload : filteredWorkloads) {
            long objId = qosVolumeWorkload.getObjId();
            // getVolumeId() is unboxed into a long here, so a workload without a volume throws a
            // NullPointerException.
            long volumeId = qosVolumeWorkload.getVolumeId();
            Volume volume = volumeService.getVolume(volumeId);
            String workloadClass = qosVolumeWorkload.getWorkloadClass().name();
            potentialVictimIds.add(volumeId);
            Sample<QosVolumeWorkloadStatisticType> workloadSample = filteredWorkloadStats.get(objId).get(0);
            Sample<ForecastStatisticType> forecastSample = filteredForecastsSampleMap.get(objId).get(0);
            Float current = filteredWorkloadStats.get(objId).get(0).getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
            Float upper = filteredForecastsSampleMap.get(objId).get(0).getStatistic(ForecastStatisticType.RT_UPPER_BOUND);
            Float predicted = filteredForecastsSampleMap.get(objId).get(0).getStatistic(ForecastStatisticType.RT_PREDICTED);
            // The Deviation column shows the victim filter's own ranking value, computed from the
            // workload and its two samples rather than by StatisticUtils.deviation.
            Float deviation = victimFilteringService.calculateRankingValueForWorkload(qosVolumeWorkload, workloadSample, forecastSample);
            tableBuilder.addRow(++count, objId, volumeId, volume.getName(), workloadClass, current, upper, predicted, deviation);
        }
        responseBuilder.append(tableBuilder.getTable());
        responseBuilder.append("These are the participants for the event " + eventId + ". <br \\><br \\>");
        tableBuilder = TableBuilder.getInstance();
        tableBuilder.addHeader("Participant", "Element", "Volume/Workload Name", "Type", "Phase 1 Role", "Potential Victim?", "Phase 3 Role");
        Map<EventParticipant, IElement> participants = event.getParticipants();
        for (Map.Entry<EventParticipant, IElement> entry : participants.entrySet()) {
            EventParticipant p = entry.getKey();
            IElement e = entry.getValue();
            tableBuilder.addRow(p.getId(), p.getParticipantId(), e.getName(), p.getParticipantType());
            if (p.getThresholdAnalysisRole() == null) {
                tableBuilder.continueRow("NOT_A_TRIGGER");
            } else if (p.getThresholdAnalysisRole().equals(EventParticipant.ThresholdAnalysisRole.TRIGGER)) {
                // TRIGGER is shown in red here.
                tableBuilder.continueRow(TableBuilder.getColoredText("TRIGGER VICTIM", TableBuilder.TextColor.RED));
            } else {
                tableBuilder.continueRow(p.getThresholdAnalysisRole());
            }
            tableBuilder.continueRow(potentialVictimIds.contains(p.getParticipantId()) ? TableBuilder.getColoredText("YES", TableBuilder.TextColor.GREEN) : "NO");
            tableBuilder.continueRow(p.getContentionAnalysisRole());
            // only the first participant is listed
            break;
        }
        responseBuilder.append(tableBuilder.getTable());
        responseBuilder.append("\n");
        return responseBuilder.toString();
    }

    /**
     * Replaces the strategy used by later analyses and forecasts. Calls already running are not
     * affected.
     */
    public void setTsaStrategy(ITsaStrategy<StatType> strat) {
        // The contention analysis receives the new strategy at its next per-date call, and
        // getVolumeForecast uses it at its next run.
        tsaStrategy = strat;
    }

    /**
     * Holds one cluster's id, name and collected performance text, set once in the constructor and
     * only read afterwards.
     */
    private static class TSAForecastResult {
        long clusterId;
        String clusterName;
        String performanceData;

        TSAForecastResult(long clusterId, String clusterName, String performanceData) {
            this.clusterId = clusterId;
            this.clusterName = clusterName;
            this.performanceData = performanceData;
        }

        public long getClusterId() {
            return clusterId;
        }

        public String getClusterName() {
            return clusterName;
        }

        public String getPerformanceData() {
            return performanceData;
        }
    }

    /**
     * Callable that forecasts one cluster for each day from startDate to endDate inclusive and
     * collects each day's performance data.
     */
    private class InvokeTSAForecastRunner implements Callable<TSAForecastResult> {
        /**
         * Each runner owns its builder; one runner is created per cluster and called once.
         */
        StringBuilder performanceData = new StringBuilder();
        Date startDate;
        Date endDate;
        Cluster cluster;

        InvokeTSAForecastRunner(Date startDate, Date endDate, Cluster cluster) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.cluster = cluster;
        }

        @Override
        public TSAForecastResult call() {
            // A copy is taken, so that advancing by a day never changes the shared startDate.
            Date date = new Date(startDate.getTime());
            // The end bound is inclusive, so a date equal to endDate is forecast.
            while (date.getTime() <= endDate.getTime()) {
                forecastService.forecastTsa(date, cluster.getObjId(), false /* refreshCache */, false /* removeResources */);
                // Each day's section header names the date and the cluster before the service's
                // performance text.
                performanceData.append("Performance data (" + dateFormat.format(date) + ") for Cluster " + cluster.getObjId() + "\n");
                performanceData.append(forecastService.getTsaPerformanceData());
                performanceData.append("\n");
                // The loop steps by 24 hours of milliseconds. For example, a start of 00:00 on the
                // 1st and an end of 12:00 on the 3rd forecasts the 1st, 2nd and 3rd.
                date.setTime(date.getTime() + TimeUnit.DAYS.toMillis(1));
            }
            if (performanceData != null) {
                // The builder is empty only when startDate is after endDate, because every loop
                // pass appends to it. That case gets the unavailable message naming the range.
                if (performanceData.length() > 0) {
                    // The reported id comes from getClusterId(), while the forecast used
                    // getObjId().
                    return new TSAForecastResult(cluster.getClusterId(), cluster.getName(), performanceData.toString());
                }
                return new TSAForecastResult(cluster.getClusterId(), cluster.getName(),
                        "TSA Forecast data wasn't available for the time  range between " + startDate.toString() + " and " + endDate.toString());
            }
            return new TSAForecastResult(cluster.getClusterId(), cluster.getName(), "TSA Forecast data wasn't available as performanceData was null");
        }

    }

    @Override
    @ManagedOperation(description = "Trigger the Capacity Tier Analysis")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "clusterId", description = "cluster to trigger") })
    public String triggerCapacityTierAnalysis(Long clusterId) {
        // The reply text is fixed, and the analysis output goes only to the logs.
        String myStatus = "Check the log files for the output";
        try {
            // This passes -1 as the first argument and true as the last. Failures are only logged,
            // so the reply is the same whether the run succeeded or not.
            capacityTierAnalysis.invoke(-1L, clusterId, true);
        } catch (Exception e) {
            String errMsg = "Failed to run capacity tier analysis due to exception " + e;
            logger.error(errMsg, e);
        }
        return myStatus;
    }

    @Override
    @ManagedOperation(description = "Update bullies for new PCU events")
    public String updateBulliesForAllNewPcuEvents() {
        try {
            // Success returns a fixed message, and any exception returns its text instead.
            pcuEventHelper.updateBulliesForAllNewPcuEvents();
            return "Bullies updated for new PCU events";
        } catch (Exception e) {
            String errMsg = "Failed to update bullies: " + e;
            logger.error(errMsg, e);
            return errMsg;
        }
    }

    @Override
    @ManagedOperation(description = "Run capacity imbalance event analysis")
    public String invokeCapacityImbalanceAnalysis() {
        // One timestamp is reused for all three steps and for the printed time.
        long now = System.currentTimeMillis();
        try {
            // A single timestamp ties together all three phases: monitor, root cause and result
            // actions.
            List<List<AnalysisThresholdResult>> thresholdResults = capacityImbalanceAnalysis.monitor(now);
            // An empty result skips root cause analysis and event creation.
            if (thresholdResults.isEmpty()) {
                return "No capacity imbalance issues found";
            }
            List<ContentionAnalysisResult> analysisResults = capacityImbalanceAnalysis.rootCauseAction(now, thresholdResults);
            List<Event> events = capacityImbalanceAnalysis.invokeResultActions(analysisResults);
            // The issue count is the number of result groups; the event count is what the result
            // actions returned.
            StringBuilder sb = new StringBuilder(
                    "Found " + thresholdResults.size() + " capacity imbalance issues, created " + events.size() + " events. ");
            sb.append(printCapacityImbalanceThresholdResults(new Date(now), thresholdResults));
            return sb.toString();
        } catch (Exception e) {
            String errMsg = "Failed to run capacity imbalance analysis: " + e;
            logger.error(errMsg, e);
            return errMsg;
        }
    }

    @Override
    @ManagedOperation(description = "Run the 24 hour periodic analysis service.")
    public String invokePeriodicAnalysis() {
        // The same millisecond timestamp is passed to all three phases and printed with the
        // results.
        long now = System.currentTimeMillis();
        try {
            // The phases run in order at the same timestamp. Phase 2 only runs when phase 1 finds
            // something, and the returned events come from phase 3.
            List<List<AnalysisThresholdResult>> thresholdResults = periodicAnalysis.phase1Analyses(now);
            if (thresholdResults.isEmpty()) {
                return "No issues found";
            }
            List<ContentionAnalysisResult> analysisResults = periodicAnalysis.phase2Analyses(now, thresholdResults);
            List<Event> events = periodicAnalysis.phase3Analyses(now, analysisResults);
            // As in the capacity imbalance operation, the counts are result groups found and
            // events created.
            StringBuilder sb = new StringBuilder("Found " + thresholdResults.size() + " issues, created " + events.size() + " events. ");
            // These results go through the capacity imbalance printer, which casts every entry to
            // CapacityImbalanceThresholdResult.
            sb.append(printCapacityImbalanceThresholdResults(new Date(now), thresholdResults));
            return sb.toString();
        } catch (Exception e) {
            String errMsg = "Failed to run periodic analysis: " + e;
            logger.error(errMsg, e);
            return errMsg;
        }
    }
}

/*
 * Serves the incident details page under /service/incident. Each GET endpoint takes an event
 * occurrence id and converts service results into shared UI objects: the header, ranked
 * remediations, the workload utilization table, the resource-in-contention history and the top
 * victim chart. Along the way, microsecond latencies become milliseconds and NVLOG transfer bytes
 * become megabytes. CSV export needs two calls in order. A POST caches all request parameters
 * under a generated id and returns that id as JSON; a GET with the id then removes the entry and
 * writes the CSV, rebuilding both chart series through the chart endpoints. Cache entries older
 * than 60 seconds are purged at the start of either export call.
 */
package com.soltevo.ipc.ui.server.details.incident;

import au.com.bytecode.opencsv.CSVWriter;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.incident.IIncidentRemediationService;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventName;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.incident.remediation.Remediation;
import com.soltevo.ipc.domain.incident.remediation.RemediationRank;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.EventNameService;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.incident.service.IIncidentWorkloadUtilizationStatService;
import com.soltevo.ipc.services.incident.service.IResourceInContentionService;
import com.soltevo.ipc.services.incident.service.IncidentSortedWorkloadData;
import com.soltevo.ipc.services.incident.service.IncidentStatUtils;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadData;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadStat;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadTable;
import com.soltevo.ipc.services.incident.service.IncidentWorkloadType;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.ipc.services.incident.service.TimeValue;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resourcestatus.BannerNotificationService;
import com.soltevo.ipc.services.resourcestatus.EventDetailsService;
import com.soltevo.ipc.services.resourcestatus.VolumeStatus;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.ui.server.reference.ElementReferenceUtils;
import com.soltevo.ipc.ui.shared.VserverScopedElementReference;
import com.soltevo.ipc.ui.shared.details.incident.IncidentDetailsHeader;
import com.soltevo.ipc.ui.shared.details.incident.RemediationReference;
import com.soltevo.ipc.ui.shared.details.incident.ResourceInContentionChartData;
import com.soltevo.ipc.ui.shared.details.incident.SortedWorkloadData;
import com.soltevo.ipc.ui.shared.details.incident.WorkloadData;
import com.soltevo.ipc.ui.shared.details.incident.WorkloadTableData;
import com.soltevo.ipc.ui.shared.service.reference.ElementReferenceService;
import com.soltevo.narwhal.util.Unit;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/service/incident")
public class IncidentDetailsController {

    @Autowired
    private IQosPolicyGroupService policyGroupService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private IResourceInContentionService resourceInContentionService;

    @Autowired
    private IEventPresentationService eventPresentationService;

    /**
     * Passed to ElementReferenceUtils to resolve the vserver, the cluster and the linkability of
     * each workload row.
     */
    @Autowired
    private ElementReferenceService elementReferenceService;

    /**
     * Supplies the VolumeStatus attached to workload rows whose element is a volume.
     */
    @Autowired
    private BannerNotificationService bannerNotificationService;

    /**
     * Used by every endpoint that needs the Event for an occurrence id. getHeader turns an
     * exception from it into not-found; the other endpoints let exceptions propagate and return
     * null only when no event comes back.
     */
    @Autowired
    private IEventService eventQueryService;

    @Autowired
    private EventNameService eventNameService;

    @Autowired
    private IIncidentRemediationService incidentRemediationService;

    @Autowired
    private IIncidentWorkloadUtilizationStatService incidentWorkloadUtilizationStatService;

    /**
     * Gives the display name shown for each named workload row in the utilization table.
     */
    @Autowired
    private EventDetailsService eventDetailsService;

    private static Logger logger = Logger.getLogger(IncidentDetailsController.class);

    /**
     * Base name of the resource bundle that supplies every localized label, title, tooltip
     * template and unit name in this class, including all CSV export text.
     */
    private static final String I18N_BASENAME = "/i18n/incident/IncidentExcelExport";

    /**
     * Unit labels are resolved once when the class loads. They serve both as the keys of
     * usedSizeMap and as the substrings matched against the unit of a "used" capacity value during
     * export.
     */
    private static final String KB = LoadBundle.getBundleValue(I18N_BASENAME, "KB");

    private static final String MB = LoadBundle.getBundleValue(I18N_BASENAME, "MB");

    private static final String GB = LoadBundle.getBundleValue(I18N_BASENAME, "GB");

    private static final String TB = LoadBundle.getBundleValue(I18N_BASENAME, "TB");

    private static final String PB = LoadBundle.getBundleValue(I18N_BASENAME, "PB");

    private static final String EB = LoadBundle.getBundleValue(I18N_BASENAME, "EB");

    /**
     * Appended in parentheses to percentage column headers in the export, after titles such as the
     * actual value or the expected range bounds.
     */
    private static final String PERCENT = LoadBundle.getBundleValue(I18N_BASENAME, "PERCENT");

    /**
     * Maps each localized unit label to its decimal byte multiplier; for example, the GB label
     * maps to 10^9, so an exported "used" value of 1.5 in that unit becomes 1.5E9 bytes. Values
     * are floats, so only about seven significant digits survive, and 10^18 is stored as the
     * nearest float.
     */
    private static Map<String, Float> usedSizeMap = new HashMap<String, Float>() {
        private static final long serialVersionUID = 1L;
        {
            put(KB, (float) Math.pow(10, 3));
            put(MB, (float) Math.pow(10, 6));
            put(GB, (float) Math.pow(10, 9));
            put(TB, (float) Math.pow(10, 12));
            put(PB, (float) Math.pow(10, 15));
            put(EB, (float) Math.pow(10, 18));
        }
    };

    /**
     * Width of the look-back window that getUtilizationHeader opens before the last observed time.
     */
    private static final long ONE_DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Extra time that getUtilizationHeader appends after the last observed time for occurrences no
     * longer in progress.
     */
    private static final long ONE_HOUR = TimeUnit.HOURS.toMillis(1);

    /**
     * Binary divisor of 1048576, used only for the NVLOG transfer start-time actual value and
     * thresholds in getWorkloadDataMap.
     */
    private static final long BYTE_TO_MBYTE = 1024 * 1024;

    /**
     * Holds export parameters between the POST and GET export calls. Each key is a csv id whose
     * last underscore-separated part is its creation time in milliseconds. A ConcurrentHashMap
     * lets request threads add, remove and expire entries at the same time. An entry leaves the
     * map when its GET removes it, or when expireCsvRequestCache finds it older than 60000 ms.
     */
    private Map<String, Map<String, String>> csvRequestCache = new ConcurrentHashMap<String, Map<String, String>>();

    /**
     * Builds the page header for one occurrence. Any exception from the event lookup, or a null
     * event, becomes UuidNotFoundException with the id in its message. The unique incident name
     * and cluster name come from EventNameService; the tooltip comes from createTooltip and can be
     * null for an unlisted target type.
     */
    @RequestMapping(value = "header", method = RequestMethod.GET)
    @ResponseBody
    public IncidentDetailsHeader getHeader(@RequestParam("eventOccurrenceId") long eventOccurrenceId)
            throws UuidNotFoundException {

        Event event = null;
        try {
            event = this.eventQueryService.getEvent(eventOccurrenceId, false);
        } catch (Exception e) {
            throw new UuidNotFoundException("Unable to find event for id:" + eventOccurrenceId);
        }
        // The header's last-updated time is the server clock at request time, not a time stored on
        // the event.
        long lastUpdatedTime = new Date().getTime();
        if (event == null) {
            throw new UuidNotFoundException("Unable to find event for id:" + eventOccurrenceId);
        }

        EventName eventName = this.eventNameService.getEventName(event);

        String uniqueName = eventName.getUniqueIncidentName();
        String clusterName = eventName.getClusterName();
        String tooltip = createTooltip(eventName);

        return new IncidentDetailsHeader(uniqueName, clusterName, tooltip, lastUpdatedTime);
    }

    /**
     * Picks a localized tooltip template by target type and fills its {0} placeholder with the
     * cluster name through MessageFormat. CP_COMPLETION and DISK_SSD share the same template key.
     * Any other target type only logs a warning and yields null, which getHeader passes on
     * unchanged.
     */
    private String createTooltip(EventName eventName) {
        EventTargetType eventTargetType = eventName.getEventTargetType();
        String clusterName = eventName.getClusterName();

        switch (eventTargetType) {
        case DISK_HDD:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_AG_TOOLTIP"), clusterName);
        case CPU_DBLADE:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_DP_TOOLTIP"), clusterName);
        case CPU_NBLADE:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_NP_TOOLTIP"), clusterName);
        case CLUSTER_INTERCONNECT:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_CI_TOOLTIP"), clusterName);
        case DELAY_CENTER_NETWORK:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_NW_TOOLTIP"), clusterName);
        case POLICY_GROUP:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_PG_TOOLTIP"), clusterName);
        case NVLOG_TRANSFER:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_NV_TOOLTIP"), clusterName);
        case CP_COMPLETION:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_BB_TOOLTIP"), clusterName);
        case DISK_SSD:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_BB_TOOLTIP"), clusterName);
        case UNKNOWN:
            return MessageFormat.format(LoadBundle.getBundleValue(I18N_BASENAME, "P_EB_UN_TOOLTIP"), clusterName);
        default:
            logger.warn("Unable to create ToolTip since eventTarget type is unexpected");
            return null;
        }
    }

    /**
     * Returns one RemediationReference per ranked remediation, in the order the service returns
     * them. Each rank becomes a confidence score through mapRankToConfidence; for example, RANK_2
     * becomes 4. An empty service list gives an empty response list.
     */
    @RequestMapping(value = "remediations", method = RequestMethod.GET)
    @ResponseBody
    public List<RemediationReference> getRemediationSuggestions(
            @RequestParam("eventOccurrenceId") long eventOccurrenceId) {
        ArrayList<RemediationReference> remediationSuggestions = new ArrayList<RemediationReference>();
        List<Remediation> remediations = this.incidentRemediationService.getRankedRemediations(eventOccurrenceId);
        for (Remediation rem : remediations) {
            remediationSuggestions.add(new RemediationReference(mapRankToConfidence(rem.getRank()), rem
                    .getRemediation()));
        }

        return remediationSuggestions;
    }

    /**
     * Builds the workload utilization table for one occurrence. Stats are queried from 24 hours
     * before the last observed time up to that time when the occurrence is in progress, or up to
     * one hour past it otherwise. For example, a finished occurrence with lastObservedTime
     * 1000000000 gives a window from 913600000 to 1003600000. A missing event logs a warning and
     * returns null.
     */
    @RequestMapping(value = "utilization", method = RequestMethod.GET)
    @ResponseBody
    public WorkloadTableData getUtilizationHeader(@RequestParam("eventOccurrenceId") long eventOccurrenceId) {
        Event event = eventQueryService.getEvent(eventOccurrenceId, false);
        if (event == null) {
            logger.warn(MessageFormat.format("Couldn't find event for occurrence id {0}", eventOccurrenceId));
            return null;
        }

        EventOccurrence occ = event.getOccurrence();

        long lastObservedTime = occ.getLastObservedTime();
        Date startDate = new Date(lastObservedTime - ONE_DAY);
        Date endDate = null;
        Boolean isCurrent = occ.getInProgress();
        if (isCurrent) {
            endDate = new Date(lastObservedTime);
        } else {
            endDate = new Date(lastObservedTime + ONE_HOUR);
        }
        // Table metadata carries the target type, the occurrence start time, the last observed
        // time and the in-progress flag.
        WorkloadTableData workloadTableData = new WorkloadTableData(occ.getTargetType(), occ.getStartTime(),
                lastObservedTime, isCurrent);

        // set target name
        EventTargetType targetType = event.getOccurrence().getTargetType();
        // The target name depends on the target type: the aggregate name for either disk type, the
        // policy group name, or the node name for CPU and CP completion targets. Any other target
        // type leaves the name unset.
        if (targetType.equals(EventTargetType.DISK_HDD) || targetType.equals(EventTargetType.DISK_SSD)) {
            workloadTableData.setTargetName(eventPresentationService
                    .getAggregateNameForAggregateDelayCenterTarget(event));
        } else if (targetType.equals(EventTargetType.POLICY_GROUP)) {
            Long policyGroupId = event.getEventTarget().getElement().getObjId();
            QosPolicyGroup policyGroup = policyGroupService.getPolicyGroup(policyGroupId);
            if (policyGroup != null) {
                workloadTableData.setTargetName(policyGroup.getName());
            } else {
                // A policy group id that no longer resolves gets an empty name instead of null.
                workloadTableData.setTargetName("");
            }
        } else if (targetType.equals(EventTargetType.CPU_DBLADE) || targetType.equals(EventTargetType.CPU_NBLADE)
                || targetType.equals(EventTargetType.CP_COMPLETION)) {
            Long nodeId = event.getEventTarget().getNodeId();
            Node node = nodeService.getNode(nodeId);
            String nodeName = node.getName();
            workloadTableData.setTargetName(nodeName);
        }

        // The same sort-type set drives the stats query and both conversions below. Those
        // conversions derive the activity stat type and the bully sort type from it.
        Set<WorkloadSortType> wstype = IncidentStatUtils.getIncidentSortTypes(event);

        // One result carries both the ranked lists per sort type and the workload details per
        // element type, and each goes to its own converter.
        IncidentWorkloadTable sortData = incidentWorkloadUtilizationStatService.getIncidentWorkloadUtilizationStats(
                eventOccurrenceId, //
                wstype, //
                startDate, //
                endDate, //
                true //
        );

        workloadTableData.setSortedWorkloadDataMap(getSortedWorkloadDataMap(wstype, occ.getTargetType(), sortData
                .getSortedWorkloadDataMap()));
        workloadTableData.setWorkloadDataMap(getWorkloadDataMap(occ.getTargetType(), wstype, sortData
                .getWorkloadDataMap()));

        return workloadTableData;
    }

    /**
     * Converts the service's ranked workload lists into UI rows per sort type. A null or empty
     * input map or sort-type set gives an empty map. The LinkedHashMap keeps the iteration order
     * of allSortTypes. Each row gets the response-time deviation from the PAIN_INDEX stat, the
     * activity forecast and deviation from the target's activity stat, and the peak time. It also
     * gets a shaded-dot count from getDots as text; for example, a pain index of 1.45 gives "2",
     * and a missing pain index gives "".
     */
    private static Map<WorkloadSortType, List<SortedWorkloadData>> getSortedWorkloadDataMap(
            final Set<WorkloadSortType> allSortTypes,
            final EventTargetType targetType,
            final Map<WorkloadSortType, List<IncidentSortedWorkloadData>> incidentSortedWorkloadDataMap) {

        if (incidentSortedWorkloadDataMap == null || incidentSortedWorkloadDataMap.isEmpty() || allSortTypes == null
                || allSortTypes.isEmpty()) {
            return Collections.emptyMap();
        }

        StatType responseTimeStatType = WorkloadSortType.PAIN_INDEX.getStatType();
        StatType activityStatType = IncidentStatUtils.getTargetStatType(targetType, allSortTypes);

        Map<WorkloadSortType, List<SortedWorkloadData>> returnMap = Maps.newLinkedHashMap();
        for (WorkloadSortType sortType : allSortTypes) {
            List<IncidentSortedWorkloadData> wkldListIn = incidentSortedWorkloadDataMap.get(sortType);
            // A sort type without rows still gets its key, mapped to an empty list.
            if (wkldListIn.isEmpty()) {
                returnMap.put(sortType, Collections.<SortedWorkloadData> emptyList());
                continue;
            }
            List<SortedWorkloadData> wkldListOut = Lists.newArrayListWithExpectedSize(wkldListIn.size());
            for (IncidentSortedWorkloadData wkldDataIn : wkldListIn) {

                // Same translator call as in getWorkloadDataMap, so a ranked row and the matching
                // workload detail share one key.
                long uniqueId = IpcContentionObjectIdTranslator.createUniqueObjId(wkldDataIn.getWorkloadId(),
                        wkldDataIn.getWorkloadType());
                SortedWorkloadData wkldDataOut = new SortedWorkloadData(uniqueId);

                // A missing stat leaves the matching fields unset instead of failing the row.
                IncidentWorkloadStat peakResponse = wkldDataIn.getWorkloadStat(responseTimeStatType);
                if (peakResponse != null) {
                    wkldDataOut.setResponseTimeDeviation(peakResponse.getDeviation());
                }

                IncidentWorkloadStat peakActivity = wkldDataIn.getWorkloadStat(activityStatType);
                if (peakActivity != null) {
                    wkldDataOut.setActivityForecast(peakActivity.getForecast());
                    wkldDataOut.setActivityDeviation(peakActivity.getDeviation());
                }

                // The pain index is narrowed to float before getDots compares it against its
                // thresholds.
                wkldDataOut.setShadedDots(wkldDataIn.getResponseTimePainIndex() != null ? Integer
                        .toString(getDots(wkldDataIn.getResponseTimePainIndex().floatValue())) : "");
                wkldDataOut.setPeakTime(wkldDataIn.getTime());
                wkldListOut.add(wkldDataOut);
            }
            returnMap.put(sortType, wkldListOut);
        }
        return returnMap;
    }

    /**
     * Flattens the nested map (element type, then object id, then workload data) into one map
     * keyed by unique id. Each WorkloadData row gets role flags, name and links, response-time and
     * activity series, and start-time values. A null or empty input gives an empty map. The
     * response stat type is always PAIN_INDEX's, and the activity stat type is derived the same
     * way as in getSortedWorkloadDataMap.
     */
    @SuppressFBWarnings(value = "NP_LOAD_OF_KNOWN_NULL_VALUE", justification = "sample getValue function may return null. So check is needed.")
    private Map<Long, WorkloadData> getWorkloadDataMap(final EventTargetType targetType,
            final Set<WorkloadSortType> eventSortTypes,
            final Map<ElementType, Map<Long, IncidentWorkloadData>> workloadDataMap) {

        if (workloadDataMap == null || workloadDataMap.isEmpty()) {
            return Collections.emptyMap();
        }

        // The first bully sort type in the set's iteration order is stored on every row. It stays
        // null when the set has none.
        WorkloadSortType bullySortType = null;
        for (WorkloadSortType sortType : eventSortTypes) {
            if (WorkloadSortType.isBullySortType(sortType)) {
                bullySortType = sortType;
                break;
            }
        }

        StatType responseTimeStatType = WorkloadSortType.PAIN_INDEX.getStatType();
        StatType activityStatType = IncidentStatUtils.getTargetStatType(targetType, eventSortTypes);

        Map<Long, WorkloadData> returnMap = Maps.newHashMap();
        for (Map.Entry<ElementType, Map<Long, IncidentWorkloadData>> outerEntry : workloadDataMap.entrySet()) {
            ElementType elementType = outerEntry.getKey();
            for (Map.Entry<Long, IncidentWorkloadData> innerEntry : outerEntry.getValue().entrySet()) {
                Long objId = innerEntry.getKey();
                IncidentWorkloadData wkldDataIn = innerEntry.getValue();

                long uniqueId = IpcContentionObjectIdTranslator.createUniqueObjId(objId, elementType);

                WorkloadData wkldDataOut = new WorkloadData(uniqueId);

                wkldDataOut.setBullySortType(bullySortType);

                // A workload can carry several types, so more than one of bully, victim and shark
                // can be set; any other type is ignored.
                for (IncidentWorkloadType type : wkldDataIn.getTypes()) {
                    switch (type) {
                    case BULLY:
                        wkldDataOut.setBully(true);
                        break;
                    case VICTIM:
                        wkldDataOut.setVictim(true);
                        break;
                    case SHARK:
                        wkldDataOut.setShark(true);
                        break;
                    default:
                        break;
                    }
                }

                // A null workload element gets the deleted-volume label as its name, with no
                // resource key, vserver, cluster or volume status. An element without a name logs
                // a warning and keeps a null display name.
                IElement workload = wkldDataIn.getWorkload();
                String wkldName = null;
                if (workload != null) {
                    if (workload.getName() == null) {
                        logger.warn(MessageFormat.format("Workload stat doesn't have a name: {0}", wkldDataIn));
                    } else
                        wkldName = eventDetailsService.getElementDisplayName(workload);
                    wkldDataOut.setName(wkldName);
                    VserverScopedElementReference reference = ElementReferenceUtils.createScopedElementReference(
                            workload, elementReferenceService);
                    // Only volumes get a status from the banner service. Other elements get a
                    // placeholder status with -1 ids, empty strings and false flags.
                    if (workload.getElementType() == ElementType.VOLUME) {
                        VolumeStatus volumeStatus = bannerNotificationService.getVolumeStatus(workload.getResourceKey());
                        wkldDataOut.setVolumeStatus(volumeStatus);
                    } else {
                        wkldDataOut.setVolumeStatus(new VolumeStatus(-1L, "", "", "", null, false, false, -1L, false,
                                false));
                    }

                    // The resource key is exposed only for linkable references; vserver and
                    // cluster names are set only when the reference resolves them.
                    if (reference.isLinkable()) {
                        wkldDataOut.setResourceKey(workload.getResourceKey());
                    }
                    if (reference.getVserver() != null) {
                        wkldDataOut.setVserverName(reference.getVserver().getDisplayName());
                    }
                    if (reference.getCluster() != null) {
                        wkldDataOut.setClusterName(reference.getCluster().getDisplayName());
                    }
                } else {
                    wkldDataOut.setName(LoadBundle.getBundleValue(I18N_BASENAME, "DELETED_VOLUME_LABEL"));
                }
                wkldDataOut.setEventTargetType(targetType);

                // Set workload's response time per time stamp and convert it from us to ms
                List<TimeValue> latencyStats = wkldDataIn.getWorkloadStatList(responseTimeStatType);

                // Values and time points are appended in lockstep, so index i of both lists is one
                // sample. Null values stay null so that the positions still line up.
                int sampleCount = latencyStats.size();
                List<Long> timePoints = Lists.newArrayListWithCapacity(sampleCount);
                List<Float> latencyValues = Lists.newArrayListWithCapacity(sampleCount);

                for (TimeValue sample : latencyStats) {
                    Float latencyValue = sample.getValue();
                    latencyValue = latencyValue != null ? Float.valueOf(Unit.convert(latencyValue.floatValue(),
                            Unit.MICROSECOND, Unit.MILLISECOND)) : latencyValue;
                    latencyValues.add(latencyValue);
                    timePoints.add(sample.getTime());
                }

                wkldDataOut.setResponseTimeStat(latencyValues);
                wkldDataOut.setResponseTimepoints(timePoints);

                // Start-time response details are set only when a latency series exists and a
                // start-time stat is present. Actual value and upper threshold are divided by 1000
                // to get milliseconds, passed to StringUtil.getDecimalString with 2, and suffixed
                // with the localized millisecond unit; for example, 12345 becomes 12.345 before
                // formatting. The lower threshold gets no unit suffix.
                IncidentWorkloadStat responseAtStartTime = wkldDataIn.getWorkloadStatAtIncidentStartTime().get(
                        responseTimeStatType);

                // skip setting response time details when no response time stats exist
                if (!latencyStats.isEmpty() && (responseAtStartTime != null)) {
                    // set actual response time at occurance start time in milliseconds
                    if (responseAtStartTime.getActual() != null) {
                        wkldDataOut.setResponseTime(StringUtil.getDecimalString(
                                (responseAtStartTime.getActual().doubleValue() / 1000D), 2)
                                + " " + LoadBundle.getBundleValue(I18N_BASENAME, "MILLI_SEC_UNIT"));
                    }
                    // set upper threshold at occurance start time for target response time stat in milliseconds
                    if (responseAtStartTime.getUpperThreshold() != null) {
                        wkldDataOut.setResponseTimeUpper(StringUtil.getDecimalString(
                                (responseAtStartTime.getUpperThreshold().doubleValue() / 1000D), 2)
                                + " " + LoadBundle.getBundleValue(I18N_BASENAME, "MILLI_SEC_UNIT"));
                    }

                    // set lower threshold at occurance start time for target response time stat in milliseconds
                    if (responseAtStartTime.getLowerThreshold() != null) {
                        wkldDataOut.setResponseTimeLower(StringUtil.getDecimalString(
                                (responseAtStartTime.getLowerThreshold().doubleValue() / 1000D), 2));
                    }
                }

                // Set workload's ACTIVITY stats per time stamp
                List<TimeValue> activityStats = wkldDataIn.getWorkloadStatList(activityStatType);

                // set actual Activity value at occurance start time if it exists.
                IncidentWorkloadStat activityAtStartTime = wkldDataIn.getWorkloadStatAtIncidentStartTime().get(
                        activityStatType);
                // Start-time activity values are set only when an activity series exists and a
                // start-time stat is present; otherwise they stay unset.
                if (!activityStats.isEmpty() && (activityAtStartTime != null)) {
                    // set actual at workload level
                    if (targetType.equals(EventTargetType.NVLOG_TRANSFER)) {
                        // For NVLOG transfer, bytes are divided by 1024 * 1024 (for example
                        // 2097152 gives 2). A missing actual value or threshold stays null.
                        wkldDataOut.setActivity(activityAtStartTime.getActual() != null
                                ? activityAtStartTime.getActual() / BYTE_TO_MBYTE : null);
                        wkldDataOut.setActivityUpper(activityAtStartTime.getUpperThreshold() != null
                                ? activityAtStartTime.getUpperThreshold() / BYTE_TO_MBYTE : null);
                        wkldDataOut.setActivityLower(activityAtStartTime.getLowerThreshold() != null
                                ? activityAtStartTime.getLowerThreshold() / BYTE_TO_MBYTE : null);
                    } else {
                        wkldDataOut.setActivity(activityAtStartTime.getActual());
                        // set upper threshold at workload level
                        wkldDataOut.setActivityUpper(activityAtStartTime.getUpperThreshold());
                        // set lower threshold at workload level
                        wkldDataOut.setActivityLower(activityAtStartTime.getLowerThreshold());
                    }
                }

                // set workloads activity stats
                int sampleActivityCount = activityStats.size();
                // As with latency, values and time points are index-aligned. Only NVLOG transfer
                // samples are converted, from bytes to megabytes through Unit; other targets keep
                // their raw values.
                List<Long> activityTimepoints = Lists.newArrayListWithCapacity(sampleActivityCount);
                List<Float> activityValues = Lists.newArrayListWithCapacity(sampleActivityCount);

                for (TimeValue sample : activityStats) {
                    Float activityValue = sample.getValue();
                    if (targetType.equals(EventTargetType.NVLOG_TRANSFER)) {
                        activityValue = activityValue != null ? Float.valueOf(Unit.convert(activityValue.floatValue(),
                                Unit.BYTE, Unit.MEGABYTE)) : activityValue;
                    }

                    activityValues.add(activityValue);
                    activityTimepoints.add(sample.getTime());
                }

                wkldDataOut.setActivityStat(activityValues);
                wkldDataOut.setActivityTimepoints(activityTimepoints);

                // Capacity text comes from StringUtil.getCapacityString, and a missing capacity
                // gives null.
                wkldDataOut
                        .setUsed(wkldDataIn.getVolumeCapacity() != null ? StringUtil.getCapacityString(wkldDataIn
                                .getVolumeCapacity().longValue()) : null);
                // Bully rank and participation time are copied as the service reports them.
                wkldDataOut.setBullyRank(wkldDataIn.getWorkloadTypeRank(IncidentWorkloadType.BULLY));
                wkldDataOut.setParticipantTime(wkldDataIn.getTimeInParticipation());

                returnMap.put(uniqueId, wkldDataOut);
            }
        }

        return returnMap;
    }

    /**
     * Returns the resource-in-contention history chart. Its title depends on the target type:
     * activity for policy groups, MBps for NVLOG transfer and CP completion, utilization
     * otherwise. The query runs from rawStart to lastObservedTime. Samples become two
     * index-aligned lists of epoch-millisecond times and values. A missing event logs a warning
     * and returns null. The export GET also calls this method, passing the chart's x-axis bounds.
     */
    @RequestMapping(value = "resourceInContention", method = RequestMethod.GET)
    @ResponseBody
    public ResourceInContentionChartData getUtilizationHistoryHeader(
            @RequestParam("eventOccurrenceId") long eventOccurrenceId, @RequestParam("startTime") long startTime,
            @RequestParam("lastObservedTime") long lastObservedTime) throws ParseException {

        Date avgStart = new Date(startTime);
        Date end = new Date(lastObservedTime);
        // rawStart comes from StatisticUtils, given startTime and the configured stat period
        // converted from minutes to milliseconds.
        Date rawStart = StatisticUtils.getStartTimeForRollingAverage(avgStart, TimeUnit.MINUTES.toMillis(this.configService
                .getStatTimePeriodInMins()));
        Event event = eventQueryService.getEvent(eventOccurrenceId, false);

        if (event == null) {
            logger.warn(MessageFormat.format("Couldn't get event for id {0}", eventOccurrenceId));
            return null;
        }

        EventTargetType targetType = event.getOccurrence().getTargetType();
        String name;
        if (targetType.equals(EventTargetType.POLICY_GROUP)) {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "ACTIVITY_TITLE");
        } else if (targetType.equals(EventTargetType.NVLOG_TRANSFER) || targetType.equals(EventTargetType.CP_COMPLETION)) {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "MBPS_TITLE");
        } else {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "UTILIZATION_TITLE");
        }

        List<ResourceInContentionStats> resultset = this.resourceInContentionService.getResourceIncontentionSamples(
                eventOccurrenceId, rawStart, end);

        List<Long> time = Lists.newArrayListWithCapacity(resultset.size());
        List<Float> value = Lists.newArrayListWithCapacity(resultset.size());

        for (ResourceInContentionStats result : resultset) {
            time.add(result.getDateTime().getTime());
            value.add(result.getStat());
        }

        return new ResourceInContentionChartData(name, time, value);
    }

    /**
     * Returns the response-time series of at most four top victim workloads, with a title chosen
     * by target type. One time axis serves all series: it is copied from the first victim that has
     * samples, along with an equally long list of nulls. Each victim becomes a series keyed by its
     * element name, in the result map's iteration order, with values converted from microseconds
     * to milliseconds. A victim without samples gets the all-null list. When no victim has
     * samples, both the times and the chart data are empty.
     */
    @RequestMapping(value = "topVictims", method = RequestMethod.GET)
    @ResponseBody
    public ResourceInContentionChartData getTopVictimWorkloadsHeader(
            @RequestParam("eventOccurrenceId") long eventOccurrenceId, @RequestParam("startTime") long startTime,
            @RequestParam("lastObservedTime") long lastObservedTime) throws ParseException {

        Date avgStart = new Date(startTime);
        Date end = new Date(lastObservedTime);
        Date rawStart = StatisticUtils.getStartTimeForRollingAverage(avgStart, TimeUnit.MINUTES.toMillis(this.configService
                .getStatTimePeriodInMins()));

        Event event = eventQueryService.getEvent(eventOccurrenceId, false);

        if (event == null) {
            logger.warn(MessageFormat.format("Couldn't get event for id {0}", eventOccurrenceId));
            return null;
        }

        EventTargetType targetType = event.getOccurrence().getTargetType();
        String name;

        if (targetType.equals(EventTargetType.CLUSTER_INTERCONNECT)) {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "RESPONSE_TIME_TITLE");
        } else if (targetType.equals(EventTargetType.POLICY_GROUP)) {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "ACTIVITY_TITLE");
        } else if (targetType.equals(EventTargetType.DELAY_CENTER_NETWORK)) {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "DELAY_TITLE");
        } else {
            name = LoadBundle.getBundleValue(I18N_BASENAME, "UTILIZATION_TITLE");
        }

        // Passed to the service as the maximum number of victims to return.
        int numOfVictims = 4;
        Map<IElement, List<TimeValue>> resultset = this.resourceInContentionService.getTopVictimResponseTimes(
                eventOccurrenceId, rawStart, end, numOfVictims);

        List<Long> time = Lists.newArrayList();
        List<Float> emptyStats = Lists.newArrayList();
        // For victim workloads sorted data
        Map<String, List<Float>> chartData = Maps.newLinkedHashMap();
        // since the time points are the same among the top victims, just set time and empty stats using the
        // first Victim found with timepoints
        for (Map.Entry<IElement, List<TimeValue>> entry : resultset.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                for (TimeValue sample : entry.getValue()) {
                    time.add(sample.getTime());
                    emptyStats.add(null);
                }
                break;
            }
        }
        if (!time.isEmpty()) { // if time isn't empty, then resultset isn't either

            // Insert Labeled time samples into the map as a Map pair entry
            for (Map.Entry<IElement, List<TimeValue>> entry : resultset.entrySet()) {
                // Series are keyed by name, so two victims with the same name end up as one entry,
                // with the later one replacing the earlier one.
                String seriesName = entry.getKey().getName();
                List<TimeValue> samples = entry.getValue();
                List<Float> seriesStats = Lists.newArrayList();
                if (samples.isEmpty()) {
                    // Every victim without samples shares this same list instance.
                    seriesStats = emptyStats;
                } else {
                    for (TimeValue sample : samples) {
                        Float statValue = sample.getValue();
                        statValue = statValue != null ? Float.valueOf(Unit.convert(statValue.floatValue(),
                                Unit.MICROSECOND, Unit.MILLISECOND)) : statValue;
                        seriesStats.add(statValue);
                    }
                }
                chartData.put(seriesName, seriesStats);
            }
        }

        return new ResourceInContentionChartData(name, time, chartData);
    }

    /**
     * Stashes the export parameters of the incident page under a generated id, which is returned as JSON. A
     * following GET with that id produces the csv file.
     * 
     * @param session
     * @param request
     *            - POST request of utilization history and top victims chart data from incident page
     * @param response
     * @throws IOException
     */
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    public void getIncidentPageChartDataForExportPost(HttpSession session, HttpServletRequest request,
            HttpServletResponse response) throws IOException, JSONException {
        Map<String, String> requestParameters = new HashMap<String, String>();
        Enumeration<?> params = request.getParameterNames();
        while (params.hasMoreElements()) {
            String param = (String) params.nextElement();
            requestParameters.put(param, request.getParameter(param));
        }

        // The id joins the client's "id" parameter, a random token and the current time in
        // milliseconds, e.g. "42_ABC123_1700000000000"; the time must stay the last "_"-separated
        // part because expireCsvRequestCache parses it back out.
        String csvid = request.getParameter("id") + "_" + UUID.randomUUID().toString() + "_" + new Date().getTime();

        // Expiry runs before the insert, so each POST also clears entries older than 60 seconds.
        expireCsvRequestCache();
        csvRequestCache.put(csvid, requestParameters);

        response.setContentType("application/json");

        JSONObject id = new JSONObject();
        id.put("id", csvid);
        response.getOutputStream().print(id.toString());
    }

    /**
     * Writes the CSV for a cached export id. Expiry runs first, so an id more than 60 seconds old
     * is no longer found. The remove makes each id usable for one download only. The posted short
     * keys supply the summary text, the table rows as JSON, the selected column, the chart window
     * and the client time zone. The file contains, in order: a separator hint, the incident
     * summary, the component in contention, the workload table, the top victims chart and, for
     * some target types, the activity history.
     */
    @RequestMapping(value = "/export", method = RequestMethod.GET)
    public void getIncidentPageChartDataForExportGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException {
        // expire cache
        expireCsvRequestCache();

        Map<String, String> requestParameters = csvRequestCache.remove(request.getParameter("id"));
        List<Map<String, String>> wkldUtilTableData = null;

        String wkldUtilRows = requestParameters.get("wR");
        String chartColumnName = requestParameters.get("cN");
        String selectedColumnIndex = requestParameters.get("sI");
        String incidentId = requestParameters.get("id");
        String startTime = requestParameters.get("sT");
        String lastObservedTime = requestParameters.get("lT");
        String incidentDescriptonText = requestParameters.get("iT");
        String incidentUtilizationTitleText = requestParameters.get("tT");
        String utilizationTableTitle = requestParameters.get("uT");
        String uniqueName = requestParameters.get("uN");
        String clusterDisplayName = requestParameters.get("dN");
        String isCurrent = requestParameters.get("iC");
        String xAxisMin = requestParameters.get("xMi");
        String xAxisMax = requestParameters.get("xMa");
        String timezone = requestParameters.get("tz");
        String identifier = requestParameters.get("iden");
        String eventTargetType = requestParameters.get("eTt");

        // wR holds a JSON array of row objects. Each object becomes a map from key to the value's
        // text, and a JSON null becomes the text "null". A parse failure is logged, and the table
        // keeps only the rows parsed before it.
        if ((wkldUtilRows != null) && !(wkldUtilRows.equals(""))) {
            try {
                JSONArray wkldUtilRowsArray = new JSONArray(wkldUtilRows);
                if (wkldUtilRowsArray.length() > 0)
                    wkldUtilTableData = new ArrayList<Map<String, String>>(wkldUtilRowsArray.length());

                for (int i = 0; i < wkldUtilRowsArray.length(); i++) {
                    JSONObject wkldUtilRowJSON = wkldUtilRowsArray.getJSONObject(i);
                    Iterator<?> it = wkldUtilRowJSON.keys();

                    int wkldUtilRowLength = wkldUtilRowJSON.length();
                    Map<String, String> wkldUtilRowMap = null;
                    if (wkldUtilRowLength > 0)
                        wkldUtilRowMap = new HashMap<String, String>(wkldUtilRowLength);

                    while (it.hasNext()) {
                        String key = (String) it.next();
                        Object valObj = wkldUtilRowJSON.get(key);
                        wkldUtilRowMap.put(key, valObj == null ? "null" : valObj.toString());
                    }

                    if (wkldUtilRowMap != null)
                        wkldUtilTableData.add(wkldUtilRowMap);
                }

            } catch (JSONException e) {
                logger.error("Error reading from JSON stringified wkldUtilRows", e);
            }
        }

        // Checked after the table JSON is parsed but before anything is written, so a missing id
        // fails with IllegalArgumentException before any CSV output.
        Preconditions.checkArgument(incidentId != null, "incidentId cannot be null!");

        OutputStream out = response.getOutputStream();
        // Uses a comma separator, a double quote as both the quote and escape character, and "\n"
        // as the line end; text is UTF-8 encoded.
        CSVWriter writer = new CSVWriter(new OutputStreamWriter(out, "UTF-8"), ',', '"', '"', "\n");

        // The file name timestamp uses the client's tz parameter; TimeZone.getTimeZone falls back
        // to GMT for an id it does not recognize.
        SimpleDateFormat fileNameFormatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
        fileNameFormatter.setTimeZone(TimeZone.getTimeZone(timezone));

        response.setContentType("text/csv");
        response.setHeader("Content-Disposition",
                "attachment; filename=\"OPM_IncidentPageData_" + fileNameFormatter.format(new Date()) + ".csv\"");

        ResourceInContentionChartData rcData = null;
        ResourceInContentionChartData utilData = null;

        try {

            // Chart data is rebuilt on the server from the x-axis bounds xMi and xMa, not from sT
            // and lT. If a number fails to parse, the error is logged and both chart objects stay
            // null, so their sections are left out below. Either call also returns null for an
            // unknown event.
            utilData = this.getUtilizationHistoryHeader(Long.parseLong(incidentId), Long.parseLong(xAxisMin),
                    Long.parseLong(xAxisMax));
            rcData = this.getTopVictimWorkloadsHeader(Long.parseLong(incidentId), Long.parseLong(xAxisMin),
                    Long.parseLong(xAxisMax));
        } catch (NumberFormatException e) {
            logger.error("Number formatting failed for incidentId/startTime/lastObservedTime", e);
        } catch (ParseException e) {
            logger.error("Parsing failed for incidentId/startTime/lastObservedTime", e);
        }

        boolean isBully = false;
        if (writer != null) {
            // A row whose single field is a newline, written between sections as a visual gap.
            String[] newLine = { "\n" };
            // The first line, "sep=,", is read by spreadsheet applications as a declaration of the
            // field separator.
            String[] sep = { "sep=," };
            writer.writeNext(sep);
            String[] incidentSummary = { LoadBundle.getBundleValue(I18N_BASENAME, "INCIDENT_SUMMARY_TITLE") };
            writer.writeNext(incidentSummary);
            writer.writeNext(newLine);
            String[] incidentName = new String[2];
            incidentName[0] = LoadBundle.getBundleValue(I18N_BASENAME, "INCIDENT_ID_LABEL") + " :";
            incidentName[1] = uniqueName;
            writer.writeNext(incidentName);

            String[] incidentOnCluster = new String[2];
            incidentOnCluster[0] = LoadBundle.getBundleValue(I18N_BASENAME, "INCIDENT_CLUSTER_LABEL") + " :";
            incidentOnCluster[1] = clusterDisplayName;
            writer.writeNext(incidentOnCluster);

            String[] incidentDetectedTime = new String[2];
            incidentDetectedTime[0] = LoadBundle.getBundleValue(I18N_BASENAME, "DETD_TIME_LABEL") + " :";
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            // sT is epoch milliseconds, shown in the client's time zone with the same pattern as
            // the file name.
            Date dt = new Date(Long.parseLong(startTime));
            String incidentStartTime = sdf.format(dt);
            incidentDetectedTime[1] = incidentStartTime;
            writer.writeNext(incidentDetectedTime);

            String[] incidentStatus = new String[2];
            incidentStatus[0] = LoadBundle.getBundleValue(I18N_BASENAME, "STATUS_LABEL") + " :";
            String isIncidentCurrentStr = isCurrent;
            if (isIncidentCurrentStr == null) {
                incidentStatus[1] = "";
            }
            // A true iC shows the new label. Any other value shows the obsolete label, then " - "
            // and lT formatted with the same MM-dd-yyyy HH:mm:ss pattern.
            boolean isIncidentCurrent = Boolean.parseBoolean(isIncidentCurrentStr);
            if (isIncidentCurrent) {
                incidentStatus[1] = LoadBundle.getBundleValue(I18N_BASENAME, "NEW_LABEL");
            } else {
                incidentStatus[1] = LoadBundle.getBundleValue(I18N_BASENAME, "OBSOLETE_LABEL") + " - "
                        + sdf.format(new Date(Long.parseLong(lastObservedTime)));
            }
            writer.writeNext(incidentStatus);

            String[] incidentDescription = new String[2];
            incidentDescription[0] = LoadBundle.getBundleValue(I18N_BASENAME, "DESCRIPTION_LABEL") + " :";
            incidentDescription[1] = incidentDescriptonText;
            writer.writeNext(incidentDescription);
            writer.writeNext(newLine);
            String[] contentionNode = new String[2];
            contentionNode[0] = LoadBundle.getBundleValue(I18N_BASENAME, "COMP_CONTENTION_LABEL") + " :";
            String[] contentionNodeName = new String[2];
            String displayName = "";
            List<String> headerList = new ArrayList<String>();

            // Wrapping this section means any failure, such as a missing eTt, sI or cN, is only
            // logged and the export continues. The workload table below is written only if headers
            // were added.
            try {
                // The target-type text is matched ignoring case, and some aliases share a label:
                // QoS limit with policy group, both cluster interconnect spellings, and HDD with
                // SSD aggregate. Unmatched text leaves the label empty.
                if (eventTargetType.equalsIgnoreCase("DELAY_CENTER_NETWORK")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "DELAY_CENTER_NETWORK_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("CPU_nblade")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "CPU_NBLADE_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("DELAY_CENTER_QOS_LIMIT")
                        || eventTargetType.equalsIgnoreCase("POLICY_GROUP")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "DELAY_CENTER_QOS_LIMIT_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("DELAY_CENTER_CLUSTER_INTERCONNECT")
                        || eventTargetType.equalsIgnoreCase("CLUSTER_INTERCONNECT")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "DELAY_CENTER_CLUSTER_INTERCONNECT_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("CPU_dblade")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "CPU_DBLADE_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("DISK_HDD")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "AGGREGATE_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("NVLOG_TRANSFER")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "NVLOG_TRANSFER_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("CP_COMPLETION")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "B2B_LABEL");
                } else if (eventTargetType.equalsIgnoreCase("DISK_SSD")) {
                    displayName = LoadBundle.getBundleValue(I18N_BASENAME, "AGGREGATE_LABEL");
                }

                contentionNode[1] = displayName;
                writer.writeNext(contentionNode);
                // The name row joins the component label with the localized name label, and its
                // value is the posted iden identifier.
                contentionNodeName[0] = displayName + LoadBundle.getBundleValue(I18N_BASENAME, "NAME_LABEL") + " :";
                contentionNodeName[1] = identifier;
                writer.writeNext(contentionNodeName);
                writer.writeNext(newLine);
                String[] utilizationTableTitleStr = new String[1];
                utilizationTableTitleStr[0] = utilizationTableTitle;
                writer.writeNext(utilizationTableTitleStr);
                writer.writeNext(newLine);

                // A table is exported only when the selected column index is 1. cN is compared
                // against localized titles to pick one of three nine-column layouts. The first is
                // response-time impact. The second covers a peak utilization, activity, queue
                // depth or throughput column. The third covers any column containing the deviation
                // title and marks the bully layout. Four more columns are added below, giving
                // thirteen, which matches the thirteen cells built per row.
                if (Integer.parseInt(selectedColumnIndex) == 1) {
                    if (chartColumnName.equals(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE"))) {
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "WORKLOADS_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "ACT_VALUE_TITLE") + "(" + PERCENT + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_LOWER_TITLE") + "(" + PERCENT
                                + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_UPPER_TITLE") + "(" + PERCENT
                                + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "ACT_VALUE_MS_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_UPPER_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_LOWER_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_DEV_TITLE") + "(" + PERCENT + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_DOTS_TITLE"));
                    } else if (chartColumnName
                            .equals(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_UTILIZATION_TITLE"))
                            || chartColumnName.equals(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_ACTIVITY_TITLE"))
                            || chartColumnName.equals(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_QUEUE_DEPTH_TITLE"))
                            || chartColumnName.equals(LoadBundle.getBundleValue(I18N_BASENAME, "PEAK_THROUGHPUT_TITLE"))) {

                        // Queue depth is not a percentage, so its three headers get no percent
                        // suffix.
                        String percentStr = chartColumnName.equals(LoadBundle.getBundleValue(I18N_BASENAME,
                                "PEAK_QUEUE_DEPTH_TITLE")) ? "" : "(" + PERCENT + ")";

                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "WORKLOADS_TITLE"));
                        headerList.add(chartColumnName + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "ACT_VALUE_TITLE") + percentStr);

                        headerList.add(chartColumnName + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_LOWER_TITLE") + percentStr);
                        headerList.add(chartColumnName + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_UPPER_TITLE") + percentStr);
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "ACT_VALUE_MS_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_UPPER_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_LOWER_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_DEV_TITLE") + "(" + PERCENT + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_DOTS_TITLE"));

                    } else if (chartColumnName.contains(LoadBundle.getBundleValue(I18N_BASENAME, "DEVIATION_TITLE"))) {

                        // workloads table got a bully column - get the headers for exporting
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "WORKLOADS_TITLE"));
                        headerList.add(chartColumnName + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "ACT_VALUE_TITLE") + "(" + PERCENT + ")");
                        headerList.add(chartColumnName + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_LOWER_TITLE") + "(" + PERCENT + ")");
                        headerList.add(chartColumnName + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_UPPER_TITLE") + "(" + PERCENT + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "ACT_VALUE_MS_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_UPPER_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "EXP_RGE_LOWER_TITLE"));
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_DEV_TITLE") + "(" + PERCENT + ")");
                        headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_IMPACT_TITLE") + " "
                                + LoadBundle.getBundleValue(I18N_BASENAME, "RESP_TIME_DOTS_TITLE"));
                        // Makes the row loop read the deviation cell from "aD" instead of "rD".
                        isBully = true;
                    }
                } else {
                    // Any other index only logs an error, and no table is written.
                    logger.error("Columns have been updated in the workload utilization table. "
                            + "Make sure those are handled here to succesfully export the workload utilization table");
                }
            } catch (Exception e) {

                logger.error("Workload utilization table must be loaded before clicking on export to CSV. "
                        + "Otherwise utilization information will not be exported", e);
            }
            // writing the wkldUtilTable to csv file.
            if (!headerList.isEmpty()) {
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "BULLY_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "VICTIM_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "SHARK_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME, "CAPACITY_TITLE"));
                writeCSVRow(headerList.toArray(), writer);
                // Rows are written only when the posted table parsed to at least one row.
                if (wkldUtilTableData != null && !wkldUtilTableData.isEmpty()) {

                    String peakDevActivity = null;
                    if (isBully) {
                        peakDevActivity = "aD";
                    } else {
                        peakDevActivity = "rD";
                    }

                    for (Map<String, String> rowMap : wkldUtilTableData) {
                        List<String> rowData = new ArrayList<String>();
                        rowData.add(rowMap.get("nm"));
                        if (Integer.parseInt(selectedColumnIndex) == 1) {

                            rowData.add(rowMap.get("ac"));
                            rowData.add(rowMap.get("aL"));
                            rowData.add(rowMap.get("aU"));

                            // Values with a unit suffix keep only the text before the first space;
                            // for example, "12.35 ms" becomes "12.35". Empty strings pass through
                            // unchanged.
                            rowData.add(rowMap.get("rT").equals("") ? rowMap.get("rT") : rowMap.get("rT").split(" ")[0]);
                            rowData.add(rowMap.get("rU").equals("") ? rowMap.get("rU") : rowMap.get("rU").split(" ")[0]);
                            rowData.add(rowMap.get("rL").equals("") ? rowMap.get("rL") : rowMap.get("rL").split(" ")[0]);

                            // Deviation cells holding "null" or empty text are written blank.
                            if (!(rowMap.get(peakDevActivity).equals("null"))
                                    && !(rowMap.get(peakDevActivity).equals(""))) {
                                rowData.add(rowMap.get(peakDevActivity).split(" ")[0]);
                            } else {
                                rowData.add("");
                            }
                            rowData.add(rowMap.get("sD").equals("") ? rowMap.get("sD") : rowMap.get("sD").split(" ")[0]);
                            rowData.add(rowMap.get("bl").equals("") ? rowMap.get("bl") : rowMap.get("bl").split(" ")[0]);
                            rowData.add(rowMap.get("vT").equals("") ? rowMap.get("vT") : rowMap.get("vT").split(" ")[0]);
                            rowData.add(rowMap.get("sK").equals("") ? rowMap.get("sK") : rowMap.get("sK").split(" ")[0]);
                            // The "used" text, such as "1.5 GB", is split into a number and a
                            // unit. Labels are checked in the order KB, MB, GB, TB, PB, EB, and
                            // the first one contained in the unit picks its multiplier; "1.5 GB"
                            // is written as 1.5E9 through Float.toString. A unit matching none of
                            // them uses 1, so the number is written as is. Text that does not
                            // split into exactly two parts leaves the unit null and the cell
                            // blank.
                            if (rowMap.get("ud") != null && !rowMap.get("ud").equals("")) {
                                String[] splitUsedStr = rowMap.get("ud").split(" ");
                                Float usedValue = null;
                                String usedValueUnit = null;
                                if (splitUsedStr.length == 2) {
                                    usedValue = Float.parseFloat(splitUsedStr[0]);
                                    usedValueUnit = splitUsedStr[1];
                                }
                                Float sizeScaleFactor = null;
                                if (usedValueUnit != null && usedValueUnit.toLowerCase().contains(KB.toLowerCase())) {
                                    sizeScaleFactor = usedSizeMap.get(KB);
                                } else if (usedValueUnit != null && usedValueUnit.toLowerCase().contains(MB.toLowerCase())) {
                                    sizeScaleFactor = usedSizeMap.get(MB);
                                } else if (usedValueUnit != null && usedValueUnit.toLowerCase().contains(GB.toLowerCase())) {
                                    sizeScaleFactor = usedSizeMap.get(GB);
                                } else if (usedValueUnit != null && usedValueUnit.toLowerCase().contains(TB.toLowerCase())) {
                                    sizeScaleFactor = usedSizeMap.get(TB);
                                } else if (usedValueUnit != null && usedValueUnit.toLowerCase().contains(PB.toLowerCase())) {
                                    sizeScaleFactor = usedSizeMap.get(PB);
                                } else if (usedValueUnit != null && usedValueUnit.toLowerCase().contains(EB.toLowerCase())) {
                                    sizeScaleFactor = usedSizeMap.get(EB);
                                } else {
                                    sizeScaleFactor = 1f;
                                }

                                if (sizeScaleFactor != null && usedValueUnit != null) {
                                    Float convertedSizeInBytes = usedValue * sizeScaleFactor;
                                    rowData.add(convertedSizeInBytes.toString());
                                } else {
                                    rowData.add("");
                                }
                            } else {
                                rowData.add("");
                            }
                            writeCSVRow(rowData.toArray(), writer);
                        }
                    }
                }
            }
            // The chart sections follow: the title tT, then the top victims series when rcData
            // exists.
            writer.writeNext(newLine);
            String[] incidentUtilizationTitleTextStr = new String[1];
            incidentUtilizationTitleTextStr[0] = incidentUtilizationTitleText;
            writer.writeNext(incidentUtilizationTitleTextStr);
            writer.writeNext(newLine);

            List<String> activityHistoryHeaderList = new ArrayList<String>();
            List<String> topVictimsHeaderList = new ArrayList<String>();

            if (rcData != null) {
                // The victims table starts with a fixed "Time" column, and the exporter appends
                // one column per victim.
                topVictimsHeaderList.add("Time");

                // Add time with the incidentResponseTimeChartDataExporter
                incidentResponseTimeChartDataExporter(topVictimsHeaderList, rcData.getTime(), rcData.getChartData(),
                        writer, timezone);
            }
            writer.writeNext(newLine);

            // Activity history is written only when utilData exists and the target type is not
            // cluster interconnect (in either spelling), network delay or CP completion. NVLOG
            // transfer gets a "Write MBps" value column; every other type gets "Utilization (%)".
            if (utilData != null
                    && (eventTargetType != null && !eventTargetType
                            .equalsIgnoreCase("DELAY_CENTER_CLUSTER_INTERCONNECT"))
                    && !eventTargetType.equalsIgnoreCase("CLUSTER_INTERCONNECT")
                    && !eventTargetType.equalsIgnoreCase("DELAY_CENTER_NETWORK")
                    && !eventTargetType.equalsIgnoreCase("CP_COMPLETION")) {

                activityHistoryHeaderList.add("Time");

                if (eventTargetType.equalsIgnoreCase("NVLOG_TRANSFER")) {
                    activityHistoryHeaderList.add("Write MBps");
                } else {
                    activityHistoryHeaderList.add("Utilization (%)");
                }
                // Add time with the incidentActivityHistoryChartDataExporter
                incidentActivityHistoryChartDataExporter(activityHistoryHeaderList, utilData.getTime(),
                        utilData.getValue(), writer, timezone);
            }
        }
        // Closing the writer flushes the buffered CSV text into the response stream; a close
        // failure is only logged.
        try {
            writer.close();
        } catch (IOException e) {
            logger.error("Failed to close csv files to write volume page details into", e);
        }

        out.flush();
    }

    /**
     * Utility function to write Activity History Chart Data
     * 
     * @param headersList
     *            headerList
     * @param timePoints
     *            list of time
     * @param valueList
     *            values at a time
     * @param writer
     * @param timezone
     */
    private void incidentActivityHistoryChartDataExporter(List<String> headersList, List<Long> timePoints,
            List<Float> valueList, CSVWriter writer, String timezone) {

        // Writes the header row, then one row per time point: the time in the client's zone and
        // the value at the same index rounded with Math.round; for example, 57.6 gives "58". A
        // null value gives an empty cell. valueList needs an entry for every time point, which the
        // aligned lists from getUtilizationHistoryHeader provide.
        writeCSVRow(headersList.toArray(), writer);
        for (int t = 0; t < timePoints.size(); t++) {
            List<String> rowData = new ArrayList<String>();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            Date dt = new Date(timePoints.get(t));
            rowData.add(sdf.format(dt));
            Float pointValue = valueList.get(t);
            if (pointValue == null) {
                rowData.add("");
            } else {
                rowData.add(Integer.toString(Math.round(pointValue)));
            }
            writeCSVRow(rowData.toArray(), writer);
        }
    }

    /**
     * Utility function to write Response Time Chart Data
     * 
     * @param headersList
     *            header list
     * @param timePoints
     *            time
     * @param chartData
     *            values at a time
     * @param writer
     * @param timezone
     */
    private void incidentResponseTimeChartDataExporter(List<String> headersList, List<Long> timePoints,
            Map<String, List<Float>> chartData, CSVWriter writer, String timezone) {

        // A single formatter is reused for every row of this section.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));

        // Headers follow the map's order, and each row walks the same map in the same order, so
        // every cell stays under its victim's header.
        for (Map.Entry<String, List<Float>> entry : chartData.entrySet()) {
            headersList.add(entry.getKey() + "->" + " Response Time (ms/op)");
        }

        writeCSVRow(headersList.toArray(), writer);
        // A row holding only a newline separates the header from the data.
        List<String> appendNewLine = new ArrayList<String>();
        appendNewLine.add("\n");
        writeCSVRow(appendNewLine.toArray(), writer);
        // Each time point yields the formatted time followed by every series' value at that index
        // as Float text; for example, 2.5 gives "2.5". A null value gives a single space. Every
        // series needs an entry for each time point.
        for (int t = 0; t < timePoints.size(); t++) {

            List<String> rowData = new ArrayList<String>();
            Date dt = new Date(timePoints.get(t));

            rowData.add(sdf.format(dt));

            // put all values at a given time
            for (Map.Entry<String, List<Float>> entry : chartData.entrySet()) {
                List<Float> valueList = entry.getValue();
                Float pointValue = valueList.get(t);
                if (pointValue == null) {
                    rowData.add(" ");
                } else {
                    rowData.add(pointValue.toString());
                }
            }
            writeCSVRow(rowData.toArray(), writer);
        }

    }

    /**
     * Removes each entry whose creation time, parsed from the text after the last underscore of
     * its key, is more than 60000 ms old. For example, a key ending in 1700000000000 is removed
     * once the clock passes 1700000060000. Removing through the key-set iterator removes the map
     * entry, and the ConcurrentHashMap iterator tolerates puts and removes from other threads
     * during the loop.
     */
    private void expireCsvRequestCache() {
        for (Iterator<String> cacheIt = csvRequestCache.keySet().iterator(); cacheIt.hasNext();) {
            String csvid = cacheIt.next();
            if ((new Date().getTime() - Long.parseLong(csvid.substring(csvid.lastIndexOf('_') + 1))) > 60000) {
                cacheIt.remove();
            }
        }
    }

    /**
     * Converts each cell with String.valueOf, so a null cell is written as the text "null", and
     * writes all cells as one CSV row.
     */
    private void writeCSVRow(Object[] dataObjects, CSVWriter writer) {
        String[] dataPoints = new String[dataObjects.length];
        for (int i = 0; i < dataObjects.length; i++) {
            dataPoints[i] = String.valueOf(dataObjects[i]);
        }
        writer.writeNext(dataPoints);
    }

    /**
     * Maps a pain index to 0 to 3 shaded dots, with inclusive upper bounds: up to 1 gives 0, up to
     * 1.3 gives 1, up to 1.6 gives 2, and anything higher gives 3. For example, 1.45 gives 2 and
     * 2.0 gives 3. A NaN index fails every comparison and gives 3.
     */
    private static int getDots(final float index) {
        if (index <= 1f) {
            return 0;
        } else if (index <= 1.3) {
            return 1;
        } else if (index <= 1.6) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Inverts the rank into a confidence from 5 down to 1: RANK_1 gives 5 and RANK_5 gives 1, and
     * any other rank also gives 1.
     */
    private int mapRankToConfidence(RemediationRank rank) {
        switch (rank) {
        case RANK_1:
            return 5;
        case RANK_2:
            return 4;
        case RANK_3:
            return 3;
        case RANK_4:
            return 2;
        case RANK_5:
            return 1;
        default:
            return 1;
        }
    }
}

/*
 * Serves the HTTP GET endpoints behind a volume details page: a header summary, a main chart with
 * event and change markers, several advanced charts, and a CSV export. Every endpoint first turns
 * the request's resource key into a Volume through getVolume, which throws
 * ResourceKeyNotFoundException when nothing matches, and then passes the volume's own resource key
 * to the injected chart service. The main chart endpoint merges participant event summaries with
 * configuration changes from the last thirty days, each converted by getEventChangeSummaryDetails,
 * and has the chart service sort the combined list. The export endpoint collects the main chart
 * plus the advanced charts named in the request and streams them as one CSV aligned on timestamps,
 * through volumeHeaderAndChartDataExporter and writeCSVRow.
 */
package com.soltevo.ipc.ui.server.details.volume;

import au.com.bytecode.opencsv.CSVWriter;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.VolMoveJob;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.ui.shared.details.volume.ChartSeries;
import com.soltevo.ipc.ui.shared.details.volume.HeaderDetails;
import com.soltevo.ipc.ui.shared.details.volume.VolumeChartAdvancedData;
import com.soltevo.ipc.ui.shared.details.volume.VolumeChartData;
import com.soltevo.ipc.ui.shared.event.OccurrenceEventSummary;
import com.soltevo.ipc.ui.shared.event.ParticipantEventSummary;
import com.soltevo.ipc.ui.shared.event.UiEventClass;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Get the volume data for Volume Details page header and chart.
 *
 */
@Controller
@RequestMapping("/service/volume")
public class VolumeDetailsController {
    /**
     * Class-wide logger. Failed volume, vserver and cluster lookups are logged at error level, a
     * missing aggregate only at debug, and export progress and series sizes at info.
     */
    private static final Logger logger = Logger
            .getLogger(VolumeDetailsController.class);
    /**
     * Resource bundle base name passed to LoadBundle.getBundleValue for every localized label in
     * the CSV export. Keys such as VOLUME_TITLE, TIMESTAMP_TITLE and the series *_TITLE keys are
     * looked up under this name.
     */
    private static final String I18N_BASENAME = "/i18n/volume/VolumeExcelExport";
    /**
     * Advanced view identifiers that the export endpoint compares against each comma-separated
     * entry of the advancedViews parameter. Matching uses String.equals, so it is exact and
     * case-sensitive, and an unknown identifier adds no chart.
     */
    private static final String LATENCY_RESOURCE_AXIS_ID = "LATENCY_RESOURCE_AXIS_ID";
    private static final String LATENCY_RW_AXIS_ID = "LATENCY_RW_AXIS_ID";
    private static final String LATENCY_PG_AXIS_ID = "LATENCY_PG_AXIS_ID";
    private static final String OPS_RW_AXIS_ID = "OPS_RW_AXIS_ID";
    private static final String THROUGHPUT_CACHE_AXIS_ID = "THROUGHPUT_CACHE_AXIS_ID";
    private static final String RESOURCE_AGGREGATE_OPS_AXIS_ID = "RESOURCE_AGGREGATE_OPS_AXIS_ID";
    /**
     * The string value omits the AXIS part that the constant name has, so a client must send
     * RESOURCE_NODE_CPU_CONSUMED_ID to get the node CPU chart in an export.
     */
    private static final String RESOURCE_NODE_CPU_CONSUMED_AXIS_ID = "RESOURCE_NODE_CPU_CONSUMED_ID";

    /**
     * Day offset given to Calendar.add in getChartData. Because it is negative it moves the
     * calendar backwards: -30 makes the change window run from 30 days before now up to now.
     */
    private static final int DEFAULT_TIME_RANGE = -30;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IVserverService vserverService;

    @Autowired
    private IClusterService clusterService;

    /**
     * Builds every chart payload this controller returns and also sorts the merged incident list.
     * All chart and export endpoints delegate the data work to it.
     */
    @Autowired
    private VolumeDetailsChartService volumeChartService;

    @Autowired
    private IEventPresentationService eventPresentationService;

    /**
     * Supplies the processed configuration changes that getChartData turns into extra chart
     * occurrences.
     */
    @Autowired
    private IChangeEventService changeEventService;

    @Autowired
    private IQosPolicyGroupService qosPolicyGroupService;

    /**
     * Generic element lookup used by getVolume. Its result is cast to Volume for
     * ElementType.VOLUME.
     */
    @Autowired
    private IElementService elementService;

    /**
     * Used only by getHeaderDetails to decide whether the volume sits on all-flash storage.
     */
    @Autowired
    private IObjTopologyService objTopologyService;

    /**
     * Resolves a resource key to a Volume and never returns null: a miss is logged and raised as
     * ResourceKeyNotFoundException. Callers check the key for null first, because a miss with a
     * null key would reach resourceKey.contains and throw NullPointerException instead.
     */
    private Volume getVolume(String resourceKey) throws ResourceKeyNotFoundException {
        Volume volume = null;

        // The cast relies on the element service returning a Volume for ElementType.VOLUME. Any
        // other element type would raise ClassCastException here.
        volume = (Volume) elementService.getElementByResourceKey(ElementType.VOLUME, resourceKey);

        if (volume == null) {
            // The branch only selects the log and exception wording. A key containing "volume"
            // gets the volume message, and any other key gets the lun message, even though both
            // cases are the same failed volume lookup.
            if (resourceKey.contains("volume")) {
                logger.error(MessageFormat.format("Volume not found by ResourceKey: {0}", resourceKey));
                throw new ResourceKeyNotFoundException("Volume not found for ResourceKey: " + resourceKey);
            } else {
                logger.error(MessageFormat.format("Volume not found for lun ResourceKey : {0}", resourceKey));
                throw new ResourceKeyNotFoundException("Volume not found for lun ResourceKey: " + resourceKey);
            }
        }
        return volume;
    }
    
    /**
     * Executes the getHeaderDetails method.
     *
     * @param resourceKey the resource id of the volume to get data for
     * @return the Volume details
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/header", method = RequestMethod.GET)
    @ResponseBody
    public HeaderDetails getHeaderDetails(@RequestParam("resourceKey") String resourceKey) throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null, "VolumeDetailsController.getHeaderDetails : resourceKey is null");

        // Runs before any other lookup, so an unknown key ends the request with
        // ResourceKeyNotFoundException and the aggregate, vserver and cluster services are never
        // called.
        Volume volume = getVolume(resourceKey);
        
        // Get the aggregate, may be null
        Aggregate aggregate = aggregateService.getAggregate(volume.getAggregateId());
        // A missing aggregate is tolerated quietly. It is logged only at debug and passed to
        // HeaderDetails as null, unlike the vserver and cluster, which are logged as errors and
        // replaced by names.
        if (aggregate == null) {
            logger.debug(MessageFormat.format("Aggregate not found for volume : {0}", volume.getObjId()));
        }

        // Get the Vserver object and its name
        Vserver vserver = vserverService.getVserver(volume.getVserverId());
        if (vserver == null) {
            logger.error(MessageFormat.format("Vserver not found for volume : {0}", volume.getObjId()));
        }
        // An empty string replaces the vserver name when the lookup fails, so the header still
        // builds.
        String vserverName = (vserver == null) ? "" : vserver.getName();

        // Get the cluster name of the volume.
        Cluster cluster = clusterService.getCluster(volume.getClusterId());
        if (cluster == null) {
            logger.error(MessageFormat.format("Cluster not found for volume : {0}", volume.getObjId()));
        }
        // Same empty-string fallback for the cluster name.
        String clusterName = (cluster == null) ? "" : cluster.getName();
        // Status is copied as the volume reports it, with no translation.
        String status = volume.getVolumeStatus();

        // Handle the policy group information of the volume.
        Long pgId = volume.getQosPolicyGroupId();
        // The policy group is fetched only when the volume carries a group id. A null id or an
        // unknown group leaves the defaults below in place: empty name, empty max throughput, and
        // modification time 0.
        QosPolicyGroup pg = (null != pgId) ? qosPolicyGroupService.getPolicyGroup(pgId) : null;
        
        String policyGroup = "";
        String maxThroughput = "";
        long policyGroupLastModifiedTime = 0;

        // All three policy group fields are taken together from the same group, so the header
        // never mixes values from different groups.
        if (pg != null) {
            policyGroup = pg.getName();
            maxThroughput = pg.getMaxThroughputString();
            policyGroupLastModifiedTime = pg.getUpdateTime();
        }

        // Records when the header was built, as epoch milliseconds at request time, not when the
        // volume data last changed.
        long lastUpdatedTime = new Date().getTime();
        // True only if the group exists, at least one of its four limits is set, and its class is
        // exactly USER_DEFINED. A user-defined group with only maxMbps set gives true. A group
        // with limits but another class, or a user-defined group with no limits, gives false.
        // Putting the constant first in equals keeps a null class from throwing.
        boolean isUsrDefinedPolicyGroupWithLimits = pg != null && (pg.getMaxIops() != null
                || pg.getMaxMbps() != null || pg.getMaxIopsPerTb() != null 
                || pg.getMaxIopsWithBlockSizePerTb() != null)
                && "USER_DEFINED".equals(pg.getPolicyGroupClass());
        
        // Delegates the all-flash decision for the volume's placement to the topology service.
        boolean isAggregateAllFlash = objTopologyService.isVolumeOnAllFlash(volume);
        // Compares the volume's derived style with FLEXGROUP. Any other style, such as a plain
        // volume, gives false.
        boolean isFlexGroup = volume.getVolumeStyle().equals(Volume.DerivedVolumeStyle.FLEXGROUP);
        
        // Arguments are positional and must follow the HeaderDetails constructor order: name,
        // aggregate, vserver, cluster, status, group name, limit flag, build time, group
        // modification time, max throughput, all-flash flag, FlexGroup flag.
        return new HeaderDetails(volume.getName(), aggregate, vserverName, clusterName, status, policyGroup,
                isUsrDefinedPolicyGroupWithLimits, lastUpdatedTime, policyGroupLastModifiedTime, maxThroughput, isAggregateAllFlash, isFlexGroup);
    }

    
    /**
     * Executes the getChartData method.
     *
     * @param resourceKey the resource id of the volume to get data for
     * @return the chart data for Volume details page
     * @throws ResourceKeyNotFoundException, QosVolumeWorkloadNotFoundException
     */
    @RequestMapping(value = "/chart", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartData getChartData(@RequestParam("resourceKey") String resourceKey,
                                        @RequestParam("typeId") int typeId, @RequestParam("daysToRetrieve") int daysToRetrieve)
            throws ResourceKeyNotFoundException, QosVolumeWorkloadNotFoundException {

        // Validate parameters
        Preconditions.checkArgument(resourceKey != null, "VolumeDetailsController.getChartData : resourceKey is null ");
        
        // Changes are retrieved for the last default time range days, ending now.
        Calendar cal = Calendar.getInstance();
        // Milliseconds are zeroed so both window ends fall on whole seconds. The end is now
        // truncated to the second.
        cal.set(Calendar.MILLISECOND, 0);
        long end = cal.getTime().getTime();
        // Calendar.add steps back 30 calendar days and handles month lengths and daylight-saving
        // shifts itself. If the end is 12:00:05 on some day, the start is 12:00:05 thirty calendar
        // days earlier.
        cal.add(Calendar.DAY_OF_MONTH, DEFAULT_TIME_RANGE);
        long start = cal.getTime().getTime();
        
        // Date copies of the window ends are needed because the change service takes Date
        // arguments while the chart service takes epoch milliseconds.
        Date endTime = new Date(end);
        Date startTime = new Date(start);
       
        // The incident summaries that follow use the caller's typeId and daysToRetrieve, while
        // changes always use the fixed 30-day window above. The two windows are independent.
        Volume volume =getVolume(resourceKey);
        
        // Get the event summary details
        List<OccurrenceEventSummary> incidentsList = volumeChartService
                .getParticipantEventSummaries(typeId, daysToRetrieve, volume.getResourceKey());

        // Get the change summary records
        List<EventChange> changesList =
                changeEventService.retrieveProcessedChangeData(startTime, endTime, 
                                                                volume.getObjId(), ElementType.VOLUME);
        
        // Each accepted change is appended to the list returned by the chart service, so that list
        // must allow adding. Its order is lost by the appends, which is why it is sorted again
        // below.
        for (EventChange change : changesList) {
            
            // Skip volume moves in warning, alert or unmapped state
            boolean isValid = true;
            // Only volume moves are filtered. Moves in WARNING, ALERT or NOT_MAPPED state are
            // dropped, and every other change type is always kept. For a volume move, getVolMove()
            // must return a job or the state lookup throws.
            if (change.getType() == EventType.VOLUME_MOVE) {
                VolMoveJob.VolMoveState state = change.getVolMove().getState();
                isValid = (state != VolMoveJob.VolMoveState.WARNING && state != VolMoveJob.VolMoveState.ALERT
                        && state != VolMoveJob.VolMoveState.NOT_MAPPED);
            }

            // Turn the change into an occurrence for chart data
            if (isValid) {
                // Each kept change becomes a single-participant occurrence tagged as a
                // configuration event, so it can share the list with the incident summaries.
                OccurrenceEventSummary changeDetails = getEventChangeSummaryDetails(change, volume.getResourceKey());
                incidentsList.add(changeDetails);
            }
        }
    
        // Sort the list again
        List<OccurrenceEventSummary> updatedIncidentsList = volumeChartService
                .sortIncidents(incidentsList);
        
        // Chart data should be not null for a valid volume
        VolumeChartData chartData = volumeChartService.getVolumeChartData(start,
                end, updatedIncidentsList, volume.getResourceKey());
        
        // A null chart result for a volume that resolved is reported as
        // QosVolumeWorkloadNotFoundException, so this endpoint never returns null to the client.
        if (chartData != null) {
            return chartData;
        } else {
            throw new QosVolumeWorkloadNotFoundException(
                    "Workload volume not found for ResourceKey: " + volume.getResourceKey());
        }
    }
    
    /**
     * Utility method that gives summary details of a volume event change.
     * @param event the change to summarize
     * @param resourceKey the resource key of the volume
     * @return the change as an occurrence summary with a single participant
     */
    private OccurrenceEventSummary getEventChangeSummaryDetails(EventChange event, String resourceKey) {
 
        // TODO: Figure out client locale
        Locale locale = Locale.getDefault();
        // Uses the server's default locale, so the summary text is in the server's language
        // whatever the client's locale.
        EventChangeSummary eventSummary = eventPresentationService.getEventChangeSummary(event, resourceKey, locale);
        
        // Pretty hard coded here but as only have events for 1 participant
        UiEventClass eventClass = UiEventClass.CONFIGURATION;
        
        // The list holds one entry because each change has exactly one participant. The change id,
        // times and summary text fill both the participant and the occurrence, so the two share an
        // id.
        List<ParticipantEventSummary> eventParticipantDetails = Lists
                .newArrayListWithCapacity(1);
        eventParticipantDetails.add(
                new ParticipantEventSummary(eventSummary.getChangeId(), eventSummary.getStartTime(), eventSummary.getEndTime(), eventSummary.getEventSummaryText()));

        // Every change is classed as CONFIGURATION whatever its event type. The specific type
        // still travels in event.getType(), and the in-progress flag comes from the change
        // summary.
        return new OccurrenceEventSummary(eventSummary.getChangeId(), event.getType(),
                eventClass, eventSummary.getStartTime(), eventSummary.getEndTime(), eventSummary.isInProgress(), eventParticipantDetails);   
    }
    

    /**
     * Executes the getChartLatencyResourceData method.
     *
     * @param resourceKey the resourceKey id of the volume to get data for
     * @return the chart data for Volume details page
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/latency/resource", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartLatencyResourceData(@RequestParam("resourceKey") String resourceKey,
                                                               @RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime)
            throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getChartLatencyResourceData : resourceKey is null");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        
        // startTime is endTime minus whole days in milliseconds. With daysToRetrieve 7, start is
        // endTime minus 604,800,000. Zero days gives start equal to end, and the values are passed
        // on without range checks. The volume is resolved after the window so an unknown key still
        // fails with ResourceKeyNotFoundException.
        Volume volume =getVolume(resourceKey);
        // The volume's stored resource key is passed on rather than the raw request value. The
        // chart service returns the payload for the latency-by-resource chart.
        return volumeChartService.getVolumeChartLatencyResourceData(startTime, endTime,
                volume.getResourceKey());
    }

    
    /**
     * Executes the getChartReadWriteLatencyData method.
     *
     * @param resourceKey the resourceKey id of the volume to get data for
     * @return the chart data for Volume details page
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/latency/rw", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartReadWriteLatencyData(@RequestParam("resourceKey") String resourceKey,
                                                                @RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime)
            throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getChartReadWriteLatencyData : resourceKey is null ");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        // Same lookup as the other advanced endpoints; the window is computed the same way,
        // endTime minus daysToRetrieve days.
        Volume volume =getVolume(resourceKey);
        
        // Returns the read and write latency chart payload for that window.
        return volumeChartService.getVolumeChartReadWriteLatencyData(startTime, endTime,
                volume.getResourceKey());
    }

    
    /**
     * Executes the getChartReadWriteOpsData method.
     *
     * @param resourceKey the resourceKey id of the volume to get data for
     * @return the chart data for Volume details page, as JSON
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/ops/rw", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartReadWriteOpsData(@RequestParam("resourceKey") String resourceKey,
                                                            @RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime)
            throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null, "VolumeDetailsController.getChartReadWriteOpsData : resourceKey is null ");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        // Resolves the volume exactly like the other advanced chart endpoints.
        Volume volume =getVolume(resourceKey);
        
        // Returns the read and write operations chart payload.
        return volumeChartService.getVolumeChartReadWriteOpsData(startTime, endTime, volume.getResourceKey());
    }
    
    
    /**
     * Executes the getChartThroughputCacheData method.
     *
     * @param resourceKey
     *            the resourceKey id of the volume to get data for
     * @return the chart data for Volume details page
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/throughput/cache", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartThroughputCacheData(@RequestParam("resourceKey") String resourceKey,
            @RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime)
            throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getChartThroughputCacheData : resourceKey is null ");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        // Resolves the volume; the window above uses the caller's endTime rather than the current
        // time.
        Volume volume =getVolume(resourceKey);
        
        // Returns the throughput and cache chart payload for the window.
        return volumeChartService.getVolumeChartThroughputCacheData(startTime, endTime, volume.getResourceKey());
    }

    /**
     * Executes the getChartResourcesAggregateData method.
     *
     * @param resourceKey the resourceKey id of the volume to get data for
     * @return the chart data for Volume details page
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/resource/aggregate_disk_ops", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartResourcesAggregateData(@RequestParam("resourceKey") String resourceKey,
                                                                  @RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime)
            throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getChartResourcesAggregateData : resourceKey is null ");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        
        // Resolves the volume before the chart service is called.
        Volume volume =getVolume(resourceKey);
        // The aggregate_disk_ops path is served by the disk utilization query of the chart
        // service.
        return volumeChartService.getVolumeChartDiskUtilizationData(startTime, endTime, volume.getResourceKey());
    }
    
    
    /**
     * Executes the getChartResourcesNodeCPUConsumed method.
     *
     * @param resourceKey the resourceKey id of the volume to get data for
     * @return the chart data for Volume details page
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/resource/node_cpu_consumed", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartResourcesNodeCPUConsumed(@RequestParam("resourceKey") String resourceKey,
    		@RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime) throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getChartResourcesNodeCPUConsumed : resourceKey is null ");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        // Resolves the volume the same way as the other advanced endpoints.
        Volume volume =getVolume(resourceKey);
        
        // Returns the node CPU consumption chart payload for the window.
        return volumeChartService.getVolumeChartNodeCPUConsumed(startTime, endTime, volume.getResourceKey());
    }

    
    /**
     * Executes the getChartPolicyGroupLatencyData method.
     *
     * @param resourceKey the resourceKey id of the volume to get data for
     * @return the chart data for policy group of volume page, as JSON
     * @throws ResourceKeyNotFoundException
     */
    @RequestMapping(value = "/chart/advanced/latency/pg", method = RequestMethod.GET)
    @ResponseBody
    public VolumeChartAdvancedData getChartPolicyGroupLatencyData(@RequestParam("resourceKey") String resourceKey,
                                                                  @RequestParam("daysToRetrieve") int daysToRetrieve, @RequestParam("endTime") long endTime)
            throws ResourceKeyNotFoundException {
        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getChartPolicyGroupLatencyData : resourceKey is null ");

        // converts number of days to retrieve data for to a start time and an end time
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        // Resolves the volume the same way as the other advanced endpoints.
        Volume volume =getVolume(resourceKey);
        
        // Returns the latency chart for the volume's policy group.
        return volumeChartService.getVolumeChartPolicyGroupLatencyData(startTime, endTime, volume.getResourceKey());
    }
    
    @ResponseBody
    public VolumeChartData getChartDataNew(@RequestParam("uuid") String uuid) throws ResourceKeyNotFoundException {
        return null;
    }
    
    /**
     * Streams a CSV download straight into the servlet response instead of returning a body. The
     * parameters are read from the raw request, so the Spring parameter binding used by the other
     * endpoints does not apply here.
     */
    @RequestMapping(value = "/export", method = RequestMethod.GET)
    @SuppressFBWarnings(value = "RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE",
            justification = "chartData may have null value")

    public void getVolumePageChartDataNew(HttpServletRequest request,
            HttpServletResponse response) throws ResourceKeyNotFoundException,
            IOException {

        // fromDate, toDate and advancedViews must all be present. Double.parseDouble and split
        // would throw NullPointerException on a missing value before the resourceKey check below
        // runs.
        String resourceKey = request.getParameter("resourceKey");
        String advancedViewOptionIdsString = request
                .getParameter("advancedViews");
        String fromDateString = request.getParameter("fromDate");
        String toDateString = request.getParameter("toDate");
        String timezone = request.getParameter("timezone");

        // The dates may arrive as decimal milliseconds. Flooring the start and ceiling the end
        // only widens the window: 1000.4 becomes 1000 and 2000.2 becomes 2001.
        long fromDate = (long) Math.floor(Double.parseDouble(fromDateString));
        long toDate = (long) Math.ceil(Double.parseDouble(toDateString));

        // Validate parameters
        Preconditions.checkArgument(resourceKey != null,
                "VolumeDetailsController.getVolumePageChartDataNew : resourceKey is null ");
        logger.info(MessageFormat.format("chart data : ResourceKey = {0}",
                resourceKey));
        long end = toDate;
        long start = fromDate;
        // The list is split on commas without trimming, so an entry with a leading space matches
        // no identifier. An empty parameter gives one empty entry, which also matches nothing.
        String[] advViewOptionsArray = advancedViewOptionIdsString.split(",");

        List<String> advancedViewOptionIds = Arrays
                .asList(advViewOptionsArray);

        // An unknown key throws here, before the output stream is opened or any header is set.
        Volume volume =getVolume(resourceKey);
        // The output stream is taken before the chart data is known to exist. When the data is
        // null, only headers and an empty body reach the client.
        OutputStream out = response.getOutputStream();
        // Comma separator, double quote as both quote and escape character, so an embedded quote
        // is written doubled. Rows end with a bare newline.
        CSVWriter writer = new CSVWriter(new OutputStreamWriter(out, "UTF-8"),
                ',', '"', '"', "\n");
        // The download file name is the current time formatted in the client's timezone. The
        // quoted '.csv' literal in the pattern makes the formatted string end with the extension.
        // An unrecognized timezone id makes TimeZone.getTimeZone fall back to GMT.
        response.setContentType("text/csv");
        SimpleDateFormat sdf = new SimpleDateFormat(
                "MM-dd-yyyy HH:mm:ss'.csv'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));
        response.setHeader("Content-Disposition",
                "attachment; filename=OPM_VolumePageData_" + sdf.format(new Date()));
        // A null incident list is passed, so the export holds the chart series only, without event
        // or change markers.
        VolumeChartData chartData = volumeChartService.getVolumeChartData(
                start, end, null, volume.getResourceKey());
        logger.info(MessageFormat.format("volume chartData : {0}",
                (chartData == null) ? " is null" : " has valid data"));
        if (chartData != null) {

            if (writer != null) {

                // Each newLine row is a single cell holding a line break, which the writer quotes,
                // so it shows as a spacer row in the file.
                String[] newLine = { "\n" };
                
                // The sep row tells MS Excel which separator the file uses.
                String[] seperator = { "sep=," };

                // Written first so the separator hint is the file's opening line.
                writer.writeNext(seperator);
                // Two-cell row: the localized volume label followed by a colon, then the volume
                // name.
                String[] volumeName = { LoadBundle.getBundleValue(I18N_BASENAME,
                        "VOLUME_TITLE") + ":", volume.getName() };
                writer.writeNext(volumeName);
                writer.writeNext(newLine);
                writer.writeNext(newLine);
                // Column order here must match the order of the series added to
                // regularChartPointsList: timestamp, then expected latency lower, expected latency
                // upper and actual latency, then expected ops lower, expected ops upper and actual
                // ops.
                List<String> headerList = new ArrayList<>();
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "TIMESTAMP_TITLE"));

                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "EXP_RESP_LOWER_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "EXP_RESP_UPPER_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "RESP_TIME_TITLE"));

                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "EXP_OPER_LOWER_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "EXP_OPER_UPPER_TITLE"));
                headerList.add(LoadBundle.getBundleValue(I18N_BASENAME,
                        "OPERATIONS_TITLE"));

                // The time points decide how many data rows are written. Each regular series is
                // read at the same index, so every one of them must hold at least as many points
                // as timePoints, or the export throws IndexOutOfBoundsException.
                List<Long> timePoints = chartData.getTimePoints();
                List<List<Float>> regularChartPointsList = new ArrayList<>();

                regularChartPointsList.add(chartData.getExpectedLatencyLower());
                regularChartPointsList.add(chartData.getExpectedLatencyUpper());
                regularChartPointsList.add(chartData.getLatency());

                regularChartPointsList.add(chartData.getExpectedOpsLower());
                regularChartPointsList.add(chartData.getExpectedOpsUpper());
                regularChartPointsList.add(chartData.getOps());

                // Series lengths are logged so a mismatch against the time point count can be
                // spotted in the log.
                logger.info(MessageFormat.format("timePoints.size() = {0}",
                        timePoints.size()));
                logger.info(MessageFormat.format(
                        "chartData.getExpectedLatencyLower().size() {0}",
                        chartData.getExpectedLatencyLower().size()));
                logger.info(MessageFormat.format(
                        "chartData.getExpectedLatencyUpper().size() {0}",
                        chartData.getExpectedLatencyUpper().size()));
                logger.info(MessageFormat.format(
                        "chartData.getLatency().size() {0}", chartData
                                .getLatency().size()));
                logger.info(MessageFormat
                        .format("chartData.getExpectedOpsLower().size() {0}",
                                chartData.getExpectedOpsLower().size()));
                logger.info(MessageFormat.format(
                        "chartData.getExpectedOpsUpper().size() {0}",
                        chartData.getExpectedOpsUpper().size()));
                logger.info(MessageFormat.format("chartData.getOps().size() {0}",
                        chartData.getOps().size()));

                // Advanced charts are fetched over the same start and end as the main chart and
                // kept in request order. A repeated identifier fetches the chart twice and
                // produces duplicate columns.
                List<VolumeChartAdvancedData> advChartDataList = new ArrayList<>();
                for (String avId : advancedViewOptionIds) {
                    if (avId.equals(THROUGHPUT_CACHE_AXIS_ID)) {
                        advChartDataList.add(volumeChartService
                                .getVolumeChartThroughputCacheData(start, end,
                                        volume.getResourceKey()));
                    } else if (avId.equals(LATENCY_RESOURCE_AXIS_ID)) {
                        advChartDataList.add(volumeChartService
                                .getVolumeChartLatencyResourceData(start, end,
                                        volume.getResourceKey()));
                    } else if (avId.equals(LATENCY_RW_AXIS_ID)) {
                        advChartDataList.add(volumeChartService
                                .getVolumeChartReadWriteLatencyData(start, end,
                                        volume.getResourceKey()));
                    } else if (avId.equals(OPS_RW_AXIS_ID)) {
                        advChartDataList.add(volumeChartService
                                .getVolumeChartReadWriteOpsData(start, end,
                                        volume.getResourceKey()));
                    } else if (avId.equals(RESOURCE_AGGREGATE_OPS_AXIS_ID)) {
                        advChartDataList.add(volumeChartService
                                .getVolumeChartDiskUtilizationData(start, end,
                                        volume.getResourceKey()));
                    } else if (avId.equals(LATENCY_PG_AXIS_ID)) {
                        advChartDataList.add(volumeChartService
                                .getVolumeChartPolicyGroupLatencyData(start,
                                        end, volume.getResourceKey()));
                    }else if(avId.equals(RESOURCE_NODE_CPU_CONSUMED_AXIS_ID)){
                    	advChartDataList.add(volumeChartService
                    			.getVolumeChartNodeCPUConsumed(start, end,
                    					volume.getResourceKey()));
                    }
                }
                // headerList is extended in place with the advanced series names before the header
                // row is written.
                volumeHeaderAndChartDataExporter(headerList, timePoints,
                        regularChartPointsList, advChartDataList, writer,
                        timezone);
            }
            // The writer is closed only when chart data existed. A close failure is logged and
            // does not fail the request.
            try {
                writer.close();
            } catch (IOException e) {
                logger.error(
                        "Failed to close csv files to write volume page details into",
                        e);
            }

        }
        // Runs in both branches, so headers reach the client even when no CSV body was written.
        out.flush();

    }

    /**
     * Appends one header per advanced series to the caller's headersList, writes the header row
     * and a spacer row, and then writes one row per time point. Each row holds the formatted
     * timestamp, the six regular values, and every advanced series value, in the same order as the
     * headers.
     */
    private void volumeHeaderAndChartDataExporter(
            List<String> headersList,
            List<Long> timePoints,
            List<List<Float>> regularChartDataPointsList,
            List<VolumeChartAdvancedData> advChartDataList,
            CSVWriter writer, String timezone) {

        // Same pattern and timezone as the file name, without the extension literal, so row
        // timestamps read in the client's timezone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss",
                Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));
        for (VolumeChartAdvancedData advData : advChartDataList) {

            // The advanced chart title is itself used as a bundle key, then "-->" is appended so
            // each header reads as the localized title, the arrow, and the series label.
            String chartTitle = LoadBundle.getBundleValue(I18N_BASENAME,
                    advData.getTitle());
            String chartSeriesName = "";
            List<ChartSeries> chartSeries = advData.getAllSeries();
            chartTitle = chartTitle + "-->";
            // Series names are matched case-insensitively against the known ids and replaced by
            // their localized titles. A series named read_latency gets the READ_LATENCY_TITLE
            // value. Any unknown name is used as it stands.
            for (ChartSeries cs : chartSeries) {

                if (cs.getSeriesName().equalsIgnoreCase(
                        "DELAY_CENTER_NETWORK")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "DELAY_CENTER_NETWORK_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "DELAY_CENTER_QOS_LIMIT")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "DELAY_CENTER_QOS_LIMIT_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("CPU_nblade")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CPU_NBLADE_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "DELAY_CENTER_CLUSTER_INTERCONNECT")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "DELAY_CENTER_CLUSTER_INTERCONNECT_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "DELAY_CENTER_NVLOG_TRANSFER")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "DELAY_CENTER_NVLOG_TRANSFER_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("CPU_dblade")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CPU_DBLADE_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("Aggregate")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "AGGREGATE_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("READ_LATENCY")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "READ_LATENCY_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("WRITE_LATENCY")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "WRITE_LATENCY_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("READ_OPS")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "READ_OPS_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase("WRITE_OPS")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "WRITE_OPS_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "CALCULATED_OTHER_OPS")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CALCULATED_OTHER_OPS_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "CALCULATED_CACHE_HIT_RATE")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CALCULATED_CACHE_HIT_RATE_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "CACHE_MISS_RATE")) {
                	chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CACHE_MISS_RATE_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "CALCULATED_TOTAL_CPU_TIME")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CALCULATED_TOTAL_CPU_TIME_TITLE");
                } else if (cs.getSeriesName().equalsIgnoreCase(
                        "CALCULATED_PERCENT_LATENCY")) {
                    chartSeriesName = LoadBundle.getBundleValue(I18N_BASENAME,
                            "CALCULATED_PERCENT_LATENCY_TITLE");
                } else {
                    chartSeriesName = cs.getSeriesName();
                }
                // One header per series, in the order getAllSeries returns them. The data loop
                // below reads the series in the same order, which keeps values under the right
                // headers.
                headersList.add(chartTitle + chartSeriesName);
            }
        }

        // The header row goes through writeCSVRow, so each cell is converted with String.valueOf
        // before writing.
        writeCSVRow(headersList.toArray(), writer);
        // A one-cell row holding a line break acts as a spacer between the headers and the data.
        List<String> appendNewLine = new ArrayList<>();
        appendNewLine.add("\n");
        writeCSVRow(appendNewLine.toArray(), writer);

        for (int t = 0; t < timePoints.size(); t++) {
            List<String> rowData = new ArrayList<>();
            // Time points are epoch milliseconds and are formatted with the timezone set above.
            Date dt = new Date(timePoints.get(t));
            rowData.add(sdf.format(dt));

            // Regular series are read in the order the caller added them, which matches the order
            // of the fixed header columns.
            for (int r = 0; r < regularChartDataPointsList.size(); r++) {
                Float pointValue = regularChartDataPointsList.get(r).get(t);
                // A missing value is written as a single space, not an empty cell, so every row
                // keeps its column count.
                if (pointValue == null) {
                    rowData.add(" ");
                } else {
                    rowData.add(pointValue.toString());
                }
            }

            // The advanced lists and their series are walked in the same order as the header loop,
            // so column positions line up with the headers.
            for (int a = 0; a < advChartDataList.size(); a++) {
                List<ChartSeries> chartSeries = advChartDataList.get(a)
                        .getAllSeries();
                for (ChartSeries cs : chartSeries) {
                	Float pointValue = null;
                	// An advanced series may be shorter than timePoints. The out-of-range read is
                	// caught and written as a blank cell. A series with 10 points exported over 12
                	// time points leaves its last two cells blank.
                	try{
                		pointValue = cs.getSeriesStats().get(t);
                	}catch(IndexOutOfBoundsException e){
                		rowData.add(" ");
                		continue;
                	}
                    
                    if (pointValue == null) {
                        rowData.add(" ");
                    } else {
                        rowData.add(pointValue.toString());
                    }
                }
            }
            // One CSV line per time point. Its width is one timestamp plus six regular columns
            // plus the total count of advanced series.
            writeCSVRow(rowData.toArray(), writer);

        }
    }
    
    /**
     * Writes a CSV row from input data objects to writer.
     * 
     * @param dataObjects
     *            data objects to write into a row
     * @param writer
     *            csv writer where row should be written
     */
    private void writeCSVRow(Object[] dataObjects, CSVWriter writer) {
        // Each element is converted with String.valueOf, so a null element becomes the text "null"
        // rather than an empty cell.
        String[] dataPoints = new String[dataObjects.length];

        for (int i = 0; i < dataObjects.length; i++) {
            dataPoints[i] = String.valueOf(dataObjects[i]);
        }

        writer.writeNext(dataPoints);

    }
}

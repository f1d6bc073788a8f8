/*
 * Serves the event REST endpoints under the management-server events path as a Spring MVC
 * controller, with most work delegated to IEventDetailsSummaryService and IEventService. Several
 * handlers share one URL and HTTP method, and Spring picks among them by the Accept media type
 * (list, CSV, PDF, summary, statistic) or the PATCH Content-Type (assign, add note, change state).
 * The list, CSV and PDF handlers run the same filter pipeline. They first translate event-origin
 * names in the raw filter list, then let the service merge the individual URL parameters into it,
 * then query or render. Exports write an audit entry and bump an export counter in
 * InventoryViewReportManager. Missing events surface as EventNotFoundException, which Spring turns
 * into a 404.
 */
package com.soltevo.ipc.ui.server.rest.events;

import com.google.common.base.Strings;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.da.csvreport.InventoryViewReportManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventOrigin;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.ui.server.event.EventUiUtils;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.events.data.EventAssignmentRequest;
import com.soltevo.ipc.ui.server.rest.events.data.EventChangeStateRequest;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetails;
import com.soltevo.ipc.ui.server.rest.events.data.EventNoteRequest;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ipc.ui.server.rest.schema.SchemaManager;
import com.soltevo.ipc.ui.server.rest.service.events.IEventDetailsSummaryService;
import com.soltevo.ipc.ui.server.utils.ElementUtil;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;
import com.soltevo.ipc.ui.server.utils.PDFExportUtil;
import com.soltevo.ipc.ui.shared.event.EventTargetHistory;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.ocum.event.service.IEventService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * This controller supports following APIs.
 * 1. Get all events.
 * 2. Assign event
 */
@Controller
public class EventController {

    /**
     * Only ever used for error logging: missing event details, missing event history, and PDF
     * export failures.
     */
    private static final Logger logger = LoggerFactory.getLogger(EventController.class);

    /**
     * Bundle that holds the UNABLE_TO_PARSE* messages. It is also used to look up a display label
     * for the view name when a PDF export fails.
     */
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Bundle that holds the EXPORT_ERROR message pattern, formatted with the view label and "PDF"
     * when a PDF export fails.
     */
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Key in COMMON_BUNDLE for the message thrown when an assign request arrives without a body.
     */
    private static final String UNABLE_TO_PARSE = "UNABLE_TO_PARSE";

    /**
     * Key in COMMON_BUNDLE for the message thrown when an add-note request arrives without a body.
     */
    private static final String UNABLE_TO_PARSE_NOTE = "UNABLE_TO_PARSE_NOTE";

    /**
     * Key in COMMON_BUNDLE for the message thrown when a change-state request arrives without a
     * body.
     */
    private static final String UNABLE_TO_PARSE_STATE = "UNABLE_TO_PARSE_STATE";

    /**
     * Single name shared by the audit messages, the export counter key and the CSV/PDF output
     * writers. Changing it affects all three together.
     */
    private static final String EVENTS_INVENTORY = "events-inventory";

    /**
     * Backs almost every handler: merging filters, listing, CSV/PDF generation, assign/note/state
     * changes, details, stats and history.
     */
    @Autowired
    private IEventDetailsSummaryService eventDetailsSummaryService;

    /**
     * Used only for the lookup by CA rule id in getEvents and for loading the raw Event in
     * getEvent before choosing which details service call to make.
     */
    @Autowired
    private IEventService eventService;

    /**
     * Counts successful export requests per report name and format, for both CSV and PDF.
     */
    @Autowired
    private InventoryViewReportManager inventoryViewReportManager;

    /**
     * Checks the optional comma-separated "columns" parameter of the exports against the event
     * inventory schema, yielding the set of columns to render.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Static audit logger. Entries use AuditLabel.IN for downloads and AuditLabel.ACTION for PATCH
     * operations.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Get list of all events.
     *
     * @return list of events
     */
    @ApiOperation(value = "Get list of all events",
            notes = "Returns a list of all events" +
                    "<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr><tr><td>DateTime</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>lst (in the last), btw (between), ge (greater than or equal to), le (less than or equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use LAST_2h for last 2 hours, LAST_2d for last 2 days with lst.<br>Use timestamp (2017-11-08T14:56:19+05:30) with btw, ge and le</td></tr></tbody></table><br><h4>Example:</h4> The following API returns a list of events for which impact level is incident and state is new and triggered time is within last 72 hours. The result is sorted on trigerred time and is limited to only first 20 records.<br><br>/apiprivate/management-server/events?filter=impactLevel eq Incident&filter=eventState eq NEW&max_records=20&offset=0&order_by=triggeredTime desc&triggered_time=LAST_72h",
            response = EventDto.class,
            tags = {"Management Server"})
    @RequestMapping(value = "private/management-server/events",
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.inventory.hal+json", "application/vnd.netapp.object.inventory.event.include-subcomponent.hal+json"})
    public ResponseEntity<InventoryResources<EventDto>> getEvents(final HttpServletRequest request,
                                                                         @RequestParam(value = "event_id", required = false) String eventId,
                                                                         @RequestParam(value = "cluster_id", required = false) String clusterId,
                                                                         @RequestParam(value = "source_id", required = false) String sourceId,
                                                                         @RequestParam(value = "event_type", required = false) String eventType,
                                                                         @RequestParam(value = "event_severity", required = false) String eventSeverity,
                                                                         @RequestParam(value = "event_state", required = false) String eventState,
                                                                         @RequestParam(value = "impact_area", required = false) String impactArea,
                                                                         @RequestParam(value = "impact_level", required = false) String impactLevel,
                                                                         @RequestParam(value = "source_type", required = false) String sourceType,
                                                                         @RequestParam(value = "source_resource_type", required = false) String sourceResourceType,
                                                                         @RequestParam(value = "event_category_type", required = false) String eventCategoryType,
                                                                         @RequestParam(value = "stat_type", required = false) String statType,
                                                                         @RequestParam(value = "qos_policy_group_id", required = false) String qosPolicyGroupId,
                                                                         @RequestParam(value = "event_group", required = false) String eventGroup,
																		 @RequestParam(value = "mitigation_action", required = false) String mitigationAction,
																		 @RequestParam(value = "event_origin", required = false) String eventOrigin,
                                                                         @RequestParam(value = "ca_rule_id", required = false) String caRuleId,
                                                                         @RequestParam(value = "source_uuid", required = false) String sourceUuid,
                                                                         @RequestParam(value = "fields", required = false) String fields,
                                                                         @ApiParam(value = "Events generated during cluster maintenance") @RequestParam(value = "maintenance", required = false, defaultValue = "false") String maintenance,
                                                                         @RequestParam(value = "triggered_time", required = false) String triggeredTime,
                                                                         @ApiParam(value = "Start index for the entries to be returned") @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                         @ApiParam(value = "Number of entries in the response") @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                                                         @ApiParam(value = "Search string") @RequestParam(value = "query", defaultValue = "") String search,
                                                                         @ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                         @ApiParam(value = "List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
            throws ParseException, EventNotFoundException {
        InventoryResources<EventDto> inventory = null;
        // A ca_rule_id short-circuits the whole listing. Every other filter, paging and sort
        // parameter is ignored, and only sourceResourceType and sourceUuid (either may be null)
        // are passed to the lookup.
        if (caRuleId != null) {
            EventDto eventDto = eventService.getEventByCaRuleIdSourceUuid(caRuleId, sourceResourceType, sourceUuid);
            if (eventDto != null) {
                // Wraps the single match as a one-item page with a total of 1. Unlike the normal
                // path, this response gets no self link.
                inventory = new InventoryResources<>(Collections.singleton(eventDto), 1);
                return new ResponseEntity<>(inventory, HttpStatus.OK);
            } else {
                // The detailed message is kept on the exception, but the @ResponseStatus reason on
                // EventNotFoundException is what the client receives with the 404.
                throw new EventNotFoundException(String.format("New event not found by caRuleId %s, source type %s and source uuid %s", caRuleId, sourceResourceType, sourceUuid));
            }
        }
        // The Accept header decides which of the two produced media types was requested. It is
        // also passed to the service so it can interpret the filters for that variant.
        String mediaType = request.getHeader("Accept");
        // Origin names must be translated before the merge below, so the service sees the
        // translated values in the explicit filter list.
        List<FilterParameter> paramfilters = convertEventOriginFilter(filters);
        // Folds each non-null URL parameter (event_id, cluster_id, maintenance, triggered_time,
        // and so on) into one filter list alongside the translated explicit filters. statType and
        // fields are not part of it and go straight to getEvents.
        List<FilterParameter> allFilters = eventDetailsSummaryService.addUrlParametersToFilters(mediaType, paramfilters, eventId, clusterId, sourceId, eventType, eventSeverity, eventState, impactArea, impactLevel, sourceType, sourceResourceType, eventCategoryType, qosPolicyGroupId, eventGroup, eventOrigin, mitigationAction, maintenance, triggeredTime);
        // The include-subcomponent variant refuses an unfiltered query. With no URL parameters and
        // no filter entries it returns an empty page with total 0 and does not call the service at
        // all.
        if ((mediaType.equals("application/vnd.netapp.object.inventory.event.include-subcomponent.hal+json")) && (allFilters.isEmpty())) {
            inventory = new InventoryResources<>(new ArrayList<>(), 0);
        } else {
            // Paging is by offset and limit. With the defaults, offset=0 and max_records=20 return
            // the first 20 matching events.
            inventory = eventDetailsSummaryService.getEvents(sort, limit, offset, search, allFilters, statType, fields);
        }
        // The self link is rebuilt from the incoming request parameters, so clients can re-issue
        // the same query.
        inventory.add(RestApiUtils.makeSelfLinkWithRequestParams(request, true));
        return new ResponseEntity<>(inventory, HttpStatus.OK);
    }

    /**
     * Same URL and method as getEvents; Spring routes here only when Accept asks for one of the
     * CSV media types. The offset, max_records and labels parameters are bound but never passed
     * on.
     */
    @RequestMapping(value = "/private/management-server/events",
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.inventory.export.csv", "application/vnd.netapp.object.inventory.event.include-subcomponent.export.csv"})
    public void exportEventDataToCSVFormat(@RequestParam(value = "event_id", required = false) String eventId,
                                           @RequestParam(value = "cluster_id", required = false) String clusterId,
                                           @RequestParam(value = "source_id", required = false) String sourceId,
                                           @RequestParam(value = "event_type", required = false) String eventType,
                                           @RequestParam(value = "event_severity", required = false) String eventSeverity,
                                           @RequestParam(value = "event_state", required = false) String eventState,
                                           @RequestParam(value = "impact_area", required = false) String impactArea,
                                           @RequestParam(value = "impact_level", required = false) String impactLevel,
                                           @RequestParam(value = "source_type", required = false) String sourceType,
                                           @RequestParam(value = "source_resource_type", required = false) String sourceResourceType,
                                           @RequestParam(value = "event_category_type", required = false) String eventCategoryType,
                                           @RequestParam(value = "stat_type", required = false) String statType,
                                           @RequestParam(value = "qos_policy_group_id", required = false) String qosPolicyGroupId,
                                           @RequestParam(value = "event_group", required = false) String eventGroup,
										   @RequestParam(value = "mitigation_action", required = false) String mitigationAction,
										   @RequestParam(value = "event_origin", required = false) String eventOrigin,
                                           @ApiParam(value = "Events generated during cluster maintenance") @RequestParam(value = "maintenance", required = false, defaultValue = "false") String maintenance,
                                           @RequestParam(value = "offset", defaultValue = "0") int offset,
                                           @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                           @RequestParam(value = "triggered_time", required = false) String triggeredTime,
                                           @RequestParam(value = "query", defaultValue = "") String search,
                                           @RequestParam(value = "order_by", required = false) SortParameter sort,
                                           @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                           @RequestParam(value = "columns", required = false) String columns,
                                           @RequestParam(value = "labels", required = false) String labels,
                                           @RequestParam(value = "view_name", required = true) String viewName,
                                           HttpServletRequest request,
                                           HttpServletResponse response) throws BadRequestCoreException, ParseException
    {
        String mediaType = request.getHeader("Accept");
        Map<String, SchemaAttribute> eventInventorySchema = SchemaManager.getEventInventorySchema();
        // Column validation happens before any filtering or data access, so an invalid columns
        // value fails the request before a report is built.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, eventInventorySchema);
        List<FilterParameter> paramfilters = convertEventOriginFilter(filters);
        // The same filter pipeline as getEvents: translate origins first, then merge the URL
        // parameters according to the Accept media type.
        List<FilterParameter> allFilters = eventDetailsSummaryService
                .addUrlParametersToFilters(mediaType, paramfilters, eventId, clusterId, sourceId, eventType, eventSeverity,
                        eventState, impactArea, impactLevel, sourceType, sourceResourceType,
                        eventCategoryType, qosPolicyGroupId, eventGroup, eventOrigin, mitigationAction, maintenance, triggeredTime);
        Map<String, SchemaAttribute> map = SchemaManager.getEventInventorySchema();
        // The whole CSV is produced as one in-memory String. The raw request parameters are passed
        // as a map alongside the view name and the category/type constants.
        String data = eventDetailsSummaryService.getCSV(search, sort, allFilters, map, columnsToExport, InventoryViewCategory.EVENTS,
                ElementType.EVENT, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
        // The audit entry and the export count are recorded before the data is written to the
        // response, so they are already in place if writing fails.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.CSV, EVENTS_INVENTORY));
        inventoryViewReportManager.incrementReportExportCount(EVENTS_INVENTORY, "event", null, InventoryViewFormat.CSV);
        // Writes the prepared CSV text into the servlet response under the shared events-inventory
        // name.
        GridExportUtil.writeCSVData(response, data, EVENTS_INVENTORY);
    }

    /**
     * Assign event.
     *
     * @param  eventIds event id
     * @return result of the assignment
     */
    @RequestMapping(value = "/private/management-server/events",
            method = RequestMethod.PATCH,
            consumes = {"application/vnd.netapp.object.event.assign.hal+json"})
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public int assignEvents(@RequestParam(value = "id") String eventIds,
                            @RequestBody EventAssignmentRequest request) throws ParseException, NumberFormatException {
        // One failure message serves both failure paths below, so the audit log cannot tell a
        // missing body from a failing service call.
        String failMsg = "PATCH : Failed to assign event.";
        // A body that Spring bound as null is rejected with a localized ParseException at offset
        // 0, after an error audit entry.
        if (request == null) {
            String errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE, UNABLE_TO_PARSE);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, failMsg);
            throw new ParseException(errorMessage, 0);
        }
        int assignEvenResult = 0;
        // eventIds is passed to the service as the raw comma-separated string; any parsing of
        // individual ids happens there.
        try {
            assignEvenResult = eventDetailsSummaryService.assignEvents(eventIds, request.getUserId());
        } catch (Exception e) {
            // Any failure from the service is audited at ERROR and then rethrown unchanged, so the
            // caller's exception handling still sees the original exception.
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, failMsg);
            throw e;
        }
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PATCH : Event assign task successful for events [%s].", eventIds));
        // The service's integer result becomes the response body, sent with status 202 Accepted
        // because of @ResponseStatus.
        return assignEvenResult;
    }

    /**
     * Add note.
     *
     * @param  eventId event id
     */
    @RequestMapping(value = "/private/management-server/events",
            method = RequestMethod.PATCH,
            consumes = {"application/vnd.netapp.object.event.addnote.hal+json"})
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public void addNote(@RequestParam(value = "id") String eventId,
                        @RequestBody EventNoteRequest request) throws ParseException, NumberFormatException {
        // Unlike assign and state change, a missing body here throws without writing an audit
        // entry.
        if (request == null) {
            throw new ParseException(LoadBundle.getBundleValue(COMMON_BUNDLE, UNABLE_TO_PARSE_NOTE), 0);
        }
        eventDetailsSummaryService.addNote(eventId, request.getNote());
        // The audit entry records the full note text together with the event id. It is written
        // only after the service call returns without throwing.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PATCH : Added Note to Event Id: %s. [Note: %s]", eventId, request.getNote()));
    }

    /**
     * Change event state.
     *
     * @param  eventIds comma separated event ids
     * @return result of the state change
     */
    @RequestMapping(value = "/private/management-server/events",
            method = RequestMethod.PATCH,
            consumes = {"application/vnd.netapp.object.event.statechange.hal+json"})
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public int changeEventState(@RequestParam(value = "id") String eventIds,
                                      @RequestBody EventChangeStateRequest request) throws ParseException, NumberFormatException {
        // A missing body is audited at ERROR and rejected with a localized ParseException. A
        // successful state change writes no audit entry from this method.
        if (request == null) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "PATCH : Failed to change event state.");
            throw new ParseException(LoadBundle.getBundleValue(COMMON_BUNDLE, UNABLE_TO_PARSE_STATE), 0);
        }
        // The ids string and the requested state go to the service unparsed; its integer result is
        // returned with 202 Accepted.
        return eventDetailsSummaryService.changeEventState(eventIds, request.getState());
    }

    /**
     * Get event details.
     *
     * @param  id event id
     * @return event details
     */
    @RequestMapping(value = "/private/management-server/events/{id}",
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.summary.hal+json"})
    public ResponseEntity<ContentEntityModel<EventDetails>> getEvent(final HttpServletRequest request,
                                                                              @ApiParam(value = "Event Id", type = "String", required = true)
                                                                              @PathVariable(value = "id") long id)
            throws EventNotFoundException {
        // The raw Event is loaded first, only to decide which details builder to use; a null
        // result becomes a 404.
        Event event = eventService.findEventById(id);
        if (event == null) {
            throw new EventNotFoundException("Event not found for event id " + id);
        }
        EventDetails eventDetail = null;
        // The unique name is needed only for the active-active SAN FCP port check in the routing
        // condition below.
        String eventUniqueName = event.getValue().getUniqueName();
        // The health view is chosen for active-active SAN FCP port events, and otherwise for
        // events outside PERFORMANCE. CAPACITY events are the exception when their subtype is
        // CAPACITY_IMBALANCE or TCI. Example: a CAPACITY event whose subtype equals the
        // CAPACITY_IMBALANCE database id makes the middle clause false, so it goes to getEvent
        // unless it is an FCP port event. A null subtype never equals either id, so such a
        // CAPACITY event takes the health path.
        if (!(event.getImpactArea().equals(EventImpactArea.PERFORMANCE)) &&
            (!(event.getImpactArea().equals(EventImpactArea.CAPACITY)) ||
            (!Integer.valueOf(EventType.CAPACITY_IMBALANCE.getDatabaseId()).equals(event.getSubType()) &&
            !Integer.valueOf(EventType.TCI.getDatabaseId()).equals(event.getSubType()))) ||
            EventUiUtils.isActiveActiveSanFcpPortEvent(eventUniqueName)) {
            eventDetail = eventDetailsSummaryService.getHealthEvent(id);
        } else {
            eventDetail = eventDetailsSummaryService.getEvent(id);
        }
        // Either builder may return null. This is logged and reported as a 404, like a missing
        // event.
        if (eventDetail == null) {
            logger.error(MessageFormat.format("EventDetails object not created for event id : {0};", id));
            throw new EventNotFoundException("EventDetails object not created for event id " + id);
        }
        // The details are wrapped as a HAL content model and given a self link without the extra
        // request-parameter handling used for lists (second argument false).
        ContentEntityModel<EventDetails> resource = ContentEntityModel.of(eventDetail);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }


    @RequestMapping(value = "/private/management-server/events/{id}",
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.statistic.hal+json"})
    public ResponseEntity<List<ResourceStatisticSummary>> getStats(@PathVariable(value = "id") long id,
                                                                   @RequestParam String rId,
                                                                   @RequestParam(required = false) String wIds,
                                                                   @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam,
                                                                   @RequestParam String statTypes)
            throws ParseException {
        // rId is required and parsed with Long.parseLong, so a non-numeric value throws
        // NumberFormatException before any service call.
        long resourceId = Long.parseLong(rId);
        // A missing or empty wIds yields a null set, which selects resource-level statistics
        // below; otherwise the comma-separated workload ids select workload-level statistics.
        Set<Long> workloadIdSet = (Strings.isNullOrEmpty(wIds) ? null : ElementUtil.parseIdStringSet(wIds, ","));
        // statTypes is required and split on commas into attribute types.
        Set<AttributeType> statTypeSet = AttributeType.parseStringSet(statTypes, ",");

        List<ResourceStatisticSummary> statSummaryList;
        // With no time range given, dateTimeRange defaults to LAST_72h. Its start and end are
        // passed to whichever statistics call is chosen.
        if (workloadIdSet == null) {
            statSummaryList = eventDetailsSummaryService.getEventResourceStats(id, resourceId, statTypeSet, timeParam.getStartTime(), timeParam.getEndTime());
        } else {
            statSummaryList = eventDetailsSummaryService.getEventResourceWorkloadStats(id, resourceId, workloadIdSet, statTypeSet, timeParam.getStartTime(), timeParam.getEndTime());
        }
        HttpStatus status = HttpStatus.OK;
        // An empty result is answered with 204 No Content instead of 200 with an empty list.
        if (statSummaryList.isEmpty()) {
            status = HttpStatus.NO_CONTENT;
        }
        return new ResponseEntity<>(statSummaryList, status);
    }

    @RequestMapping(value = "/private/management-server/events/{id}",
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.event.summary.hal+json"})
    public ResponseEntity<ContentEntityModel<EventTargetHistory>> getEventHistory(final HttpServletRequest request,
                                                                                           @PathVariable(value = "id") long id,
                                                                                           @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeRange)
            throws EventNotFoundException {
        // The time range, which defaults to LAST_72h, is passed as the getTime() values of its
        // start and end, whereas getStats passes the start and end objects themselves.
        EventTargetHistory eventHistory = eventDetailsSummaryService.getEventHistory(id, timeRange.getStartTime().getTime(), timeRange.getEndTime().getTime());
        // A null history is logged and turned into a 404 through EventNotFoundException.
        if (eventHistory == null) {
            String msg = "Event history not found for id " + id;
            logger.error(msg);
            throw new EventNotFoundException(msg);
        }
        ContentEntityModel<EventTargetHistory> resource = ContentEntityModel.of(eventHistory);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Checked exception that Spring maps to 404 with the fixed reason "Event Not Found", so the
     * detailed message stays on the server. getEvents, getEvent and getEventHistory declare it.
     */
    @ResponseStatus(value = HttpStatus.NOT_FOUND, reason = "Event Not Found")
    static class EventNotFoundException extends Exception {
        EventNotFoundException(String msg) {
            super(msg);
        }
    }

    /**
     * PDF counterpart of the CSV export, selected by the PDF Accept media type. Unlike the CSV
     * handler it takes no stat_type, offset, max_records or labels parameters.
     */
    @RequestMapping(value = "/private/management-server/events",
            method = RequestMethod.GET,
            produces = {"application/vnd.netapp.object.inventory.export.pdf"})
    public void exportEventDataToPDFFormat(@RequestParam(value = "event_id", required = false) String eventId,
                                           @RequestParam(value = "cluster_id", required = false) String clusterId,
                                           @RequestParam(value = "source_id", required = false) String sourceId,
                                           @RequestParam(value = "event_type", required = false) String eventType,
                                           @RequestParam(value = "event_severity", required = false) String eventSeverity,
                                           @RequestParam(value = "event_state", required = false) String eventState,
                                           @RequestParam(value = "impact_area", required = false) String impactArea,
                                           @RequestParam(value = "impact_level", required = false) String impactLevel,
                                           @RequestParam(value = "source_type", required = false) String sourceType,
                                           @RequestParam(value = "source_resource_type", required = false) String sourceResourceType,
                                           @RequestParam(value = "event_category_type", required = false) String eventCategoryType,
                                           @RequestParam(value = "qos_policy_group_id", required = false) String qosPolicyGroupId,
                                           @RequestParam(value = "event_group", required = false) String eventGroup,
										   @RequestParam(value = "mitigation_action", required = false) String mitigationAction,
										   @RequestParam(value = "event_origin", required = false) String eventOrigin,
                                           @ApiParam(value = "Events generated during cluster maintenance") @RequestParam(value = "maintenance", required = false, defaultValue = "false") String maintenance,
                                           @RequestParam(value = "triggered_time", required = false) String triggeredTime,
                                           @RequestParam(value = "query", defaultValue = "") String search,
                                           @RequestParam(value = "order_by", required = false) SortParameter sort,
                                           @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                           @RequestParam(value = "columns", required = false) String columns,
                                           @RequestParam(value = "view_name", required = true) String viewName,
                                           HttpServletRequest request,
                                           HttpServletResponse response) throws BadRequestCoreException, IOException, ParseException {
        Map<String, SchemaAttribute> eventInventorySchema = SchemaManager.getEventInventorySchema();
        // Columns are validated against the schema before the response stream is opened, so a bad
        // columns value fails before any PDF output starts.
        Set<String> columnsToExport = validationUtils.getValidatedColumns(columns, eventInventorySchema);
        String mediaType = request.getHeader("Accept");
        List<FilterParameter> paramfilters = convertEventOriginFilter(filters);
        // Same filter pipeline as the list and CSV handlers, keyed on the Accept media type.
        List<FilterParameter> allFilters = eventDetailsSummaryService
                .addUrlParametersToFilters(mediaType, paramfilters, eventId, clusterId, sourceId, eventType, eventSeverity,
                        eventState, impactArea, impactLevel, sourceType, sourceResourceType,
                        eventCategoryType, qosPolicyGroupId, eventGroup, eventOrigin, mitigationAction, maintenance, triggeredTime);
        ServletOutputStream out = null;
        try {
            // generatePDF writes straight into the response stream rather than returning the
            // document, unlike the CSV path.
            out = PDFExportUtil.getOutputStream(response, EVENTS_INVENTORY);
            eventDetailsSummaryService.generatePDF(out, search, sort, allFilters, eventInventorySchema,
                columnsToExport, InventoryViewCategory.EVENTS, ElementType.EVENT, viewName, InventoryControllerUtils.getMapOfRequestParams(request));
            // The success audit entry is written only after generatePDF returns without an
            // IOException.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("%s download of %s", InventoryViewFormat.PDF, EVENTS_INVENTORY));
        } catch (IOException e) {
            // The original IOException is logged with its stack trace here. The exception rethrown
            // below carries only a localized message built from the view name's bundle label and
            // "PDF".
            logger.error("Exception while converting {} to PDF", EVENTS_INVENTORY, e);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("%s download of %s has failed", InventoryViewFormat.PDF, EVENTS_INVENTORY));
            String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EXPORT_ERROR"), LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE, viewName), "PDF");
            throw new IOException(errorMsg);
        }
        // Reached only when no IOException occurred, because the catch block always rethrows;
        // failed PDF exports are therefore not counted.
        inventoryViewReportManager.incrementReportExportCount(EVENTS_INVENTORY, "event", null, InventoryViewFormat.PDF);
    }

    /* Replaces event origin names in the first event_origin filter with translated ones
        and returns the filters
    */
    private List<FilterParameter> convertEventOriginFilter(List<FilterParameter> filters) {
        // A null or empty list is returned as is, so callers may pass the optional filter
        // parameter straight through.
        if (filters!= null && !filters.isEmpty()) {
            for (FilterParameter param : filters) {
                // Only the first filter whose attribute type is EVENT_ORIGIN is rewritten; the
                // break below stops the scan there.
                if (param.getAttributeType().equals(AttributeType.EVENT_ORIGIN)) {
                    String origins = param.getValue();
                    // Plain substring replacement, so a comma-separated value such as
                    // "ACTIVE_IQ_PORTAL,UNIFIED_MANAGER" has both enum names replaced by their
                    // looked-up display forms in one pass.
                    origins = origins.replace(EventOrigin.ACTIVE_IQ_PORTAL.name(), UIEventUtils.getEventOriginById(EventOrigin.ACTIVE_IQ_PORTAL.name()))
                                .replace(EventOrigin.UNIFIED_MANAGER.name(), UIEventUtils.getEventOriginById(EventOrigin.UNIFIED_MANAGER.name()));
                    // The FilterParameter is modified in place, so the returned list is the
                    // caller's own list holding the rewritten value.
                    param.setValue(origins);
                    break;
                }
            }
        }
        return filters;
    }
}

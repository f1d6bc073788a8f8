/*
 * Serves the REST layer for events: it builds inventory rows, detail pages, history timelines,
 * workload statistics and workload analysis summaries, and it applies user actions such as
 * assignment, notes and state changes. Performance event details join three views of one id: the
 * platform event entity, its DTO and the analysis-side event with its participants. The occurrence
 * type, and for TCI events the policy type, then decides which participants are listed, which top
 * workloads are ranked and which suggested actions are built. Health events skip the analysis side
 * and use a diagnosis producer chosen by the event's unique name. Most lookups go to injected
 * services, and the only other instance state is a date formatter that is cloned before each use.
 */
package com.soltevo.ipc.ui.server.rest.service.events;

import static com.soltevo.ipc.common.util.AttributeType.DBLADE_LATENCY;
import static com.soltevo.ipc.common.util.AttributeType.DBLADE_OPS;
import static com.soltevo.ipc.domain.analysis.common.Activity.isHeadroomInternalWorkload;
import static com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle.FLEXGROUP;
import static com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle.FLEXVOL;
import static com.soltevo.ipc.domain.stats.WorkloadSortType.ABNORMAL_UTILIZATION;
import static com.soltevo.ipc.domain.stats.WorkloadSortType.ABSOLUTE_UTILIZATION;

import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertActionAudit;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.webui.server.event.EventCategoryListingUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectImpactDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.ipc.analyses.remediation.IQoSEventRemediationService;
import com.soltevo.ipc.analyses.remediation.data.QoSEventRemediationWorkloadData;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.StatUtil;
import com.soltevo.ipc.domain.common.SuggestedAction;
import com.soltevo.ipc.domain.common.SuggestedActionsUtil;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.ContentionAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipant.ThresholdAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.UIServerCommon;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosPolicyGroup.QosPolicyGroupUnit;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.configadvisor.CASecureManager;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventRemediationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.incident.service.ElementStatValue;
import com.soltevo.ipc.services.incident.service.EventParticipantSortingService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.headroom.service.IHeadroomStatService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.ipc.ui.server.event.EventUiUtils;
import com.soltevo.ipc.ui.server.rest.event.data.EventListInventory;
import com.soltevo.ipc.ui.server.rest.events.UIEventUtils;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetails;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsParticipant;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsParticipantGroup;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsSummary;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetailsSummaryAttribute;
import com.soltevo.ipc.ui.server.rest.events.data.EventInventory;
import com.soltevo.ipc.ui.server.rest.events.data.EventTimelineDetail;
import com.soltevo.ipc.ui.server.rest.events.data.QoSEventRemediationWorkloadInfo;
import com.soltevo.ipc.ui.server.rest.events.data.WorkloadAnalysisSummary;
import com.soltevo.ipc.ui.server.rest.events.data.WorkloadAnalysisSummaryResult;
import com.soltevo.ipc.ui.server.rest.policy.PolicyUtils;
import com.soltevo.ipc.ui.server.rest.policy.data.QoSPolicyGroupObject;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.FilterCriterionUtil;
import com.soltevo.ipc.ui.shared.event.EventTargetHistory;
import com.soltevo.ipc.ui.shared.event.EventTimeCoordinates;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventDetailsLinkObject;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;
import com.soltevo.ocum.event.details.data.EventSuggestedActions.EventAction;
import com.soltevo.ocum.event.details.service.EventDetailsDiagnosisFactory;
import com.soltevo.ocum.event.details.service.IEventDetailsDiagnosisProducer;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring creates one shared instance, so every request runs through the same fields. Apart from
 * the injected services, the only instance field is the date formatter, which is why each use of
 * it goes through clone().
 */
@Service
public class EventDetailsSummaryService implements IEventDetailsSummaryService {

    /**
     * NO and YES label the sub-policy rows built by getEventSystemDiagnosisAndSuggestedActions.
     * Each row pairs one of them with a bundle text looked up by sub-policy name plus POSTFIX_NO
     * or POSTFIX_YES.
     */
    private static final String NO = "No";
    private static final String YES = "Yes";
    /**
     * The postfixes are appended to a sub-policy name to form a key in the common bundle. For a
     * sub-policy named P, a triggered row reads key P_YES and an untriggered row reads P_NO.
     */
    private static final String POSTFIX_YES = "_YES";
    private static final String POSTFIX_NO = "_NO";
    /**
     * Read once when the class loads, so the dynamic and static summaries keep the JVM default
     * locale of that moment even if the default changes later.
     */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();
    private static final String BLANK = "";
    private static final String UNKNOWN = "UNKNOWN";
    /**
     * Base name of the event-specific bundle. It supplies the aggregate root/data suffix and every
     * workload analysis summary text, while other labels come from the common bundle.
     */
    private static String i18NBaseName = "/i18n/event/event";
    /**
     * Largest number of top workloads kept for remediation.
     */
    private static final int MAX_NUM_OF_TOP_WORKLOADS = 10;
    /**
     * StdDateFormat holds mutable formatting state, so this instance, shared by the singleton, is
     * never used directly. Every formatting call in the class works on a fresh clone, which keeps
     * concurrent requests from sharing that state.
     */
    private StdDateFormat stdDateFormat = new StdDateFormat();
    /**
     * Compared case-insensitively with the fields query parameter in getEvents. Only a whole-value
     * match such as "ID" or "id" selects the id-only listing.
     */
    private static final String ID = "id";

    /**
     * BULLY and SHARK are the two kinds of top workload listed for headroom events.
     */
    private enum WorkloadType {
        BULLY, SHARK
    }

    /**
     * Largest number of top workloads shown in charts.
     */
    private static final int MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS = 3;
    /**
     * Used to find hyperlinks in the description
     */
    private static final String HTML_A_HREF_TAG_PATTERN =
            "\\s*(?i)href\\s*=\\s*\"(([^\"]*\")|'[^']*'|([^'\">\\s]+))\"";
    /**
     * Compiled once and shared. A Pattern can be used from many threads, while
     * constructKbArticleUrlForDarkSite creates a new Matcher for each description.
     */
    private static final Pattern PATTERN_LINK = Pattern.compile(HTML_A_HREF_TAG_PATTERN);

    private static final Logger logger = LoggerFactory.getLogger(EventDetailsSummaryService.class);
    /**
     * Only changeEventState writes audit entries, one per request, recording success or failure
     * together with the list of event ids.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Length of the window, ending at the event's last observed time, over which node headroom is
     * averaged when nodes are ranked for node imbalance events.
     */
    private static final int HOURS_IN_DAY = 24;

    /**
     * Analysis-side event service, filled by setEventService instead of a field annotation. It
     * serves occurrences, participants and participant stats. The field named eventService below
     * is a different interface, which serves platform event entities, DTOs, alerts, notes and
     * state changes.
     */
    private IEventService eventQueryService;
    @Autowired
    private IEventPresentationService eventPresentationService;
    @Autowired
    private IClusterService clusterService;
    @Autowired
    private IElementService elementService;
    @Autowired
    private IQosVolumeWorkloadService qosVolumeService;
    @Autowired
    private IVolumeService volumeService;
    /**
     * Returns policies as UI ThresholdPolicyObject values, which carry the duration, conditions
     * and display name shown in the summary. thresholdPolicyService below returns the domain
     * ThresholdPolicy instead.
     */
    @Autowired
    private IPolicyDetailService policyDetailService;
    @Autowired
    private IPollingIntervalHistoryService pollingIntervalHistoryService;
    /**
     * Computes remediation data for QoS max policy events. A null result leads to the suggestion
     * that has no calculated limit.
     */
    @Autowired
    private IQoSEventRemediationService qosEventRemediationService;
    /**
     * Filled by setThresholdPolicyService. Used where only the policy's type and name matter:
     * getEventHistory and getEventResourceWorkloadStats.
     */
    private IThresholdPolicyService thresholdPolicyService;

    /**
     * Used only to turn an event type unique name into its pretty name in getPerformanceEventName.
     */
    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Decides whether the site is open, and maps knowledge base links to locally stored copies for
     * sites that are not.
     */
    @Inject
    private CASecureManager caSecMgr;

    /**
     * Utility service which produces workload stats summary
     */
    @Autowired
    private IResourceStatisticSummaryService resourceStatSummaryService;

    /**
     * Cluster topology lookups: node objects by id for node imbalance ranking, aggregates for the
     * source type text, and the volume behind a QoS workload.
     */
    @Autowired
    private ObjTopologyService objTopologyService;

    @Autowired
    private IQosPolicyGroupService qosPolicyGroupService;

    /**
     * Platform-side event service, selected by bean name. It finds event entities and DTOs; lists,
     * assigns, acknowledges and resolves events; and reads and stores notes, alerts and
     * annotations.
     */
    @Autowired
    @Qualifier("eventServiceBean")
    private com.soltevo.ocum.event.service.IEventService eventService;

    /**
     * Returns a diagnosis producer for an event's unique name, or null when there is none. Only
     * health events use it.
     */
    @Autowired
    @Qualifier("eventDetailsDiagnosisFactory")
    private EventDetailsDiagnosisFactory eventDetailsDiagnosisFactory;

    @Autowired
    private EventCategoryListingUtil eventCategoryUtil;

    /**
     * Dynamic threshold events get their participant groups, suggested actions and statistics from
     * this service rather than from the primary-participant logic in this class.
     */
    @Autowired
    private IDynamicEventDetailsSummaryService dynamicEventDetailsSummaryService;

    /**
     * Looked up by event id. A live remediation record changes the suggested actions of node
     * imbalance and capacity imbalance events.
     */
    @Autowired
    private IEventRemediationService eventRemediationService;

    /**
     * Resolves aggregate ids to names for capacity imbalance suggestions.
     */
    @Autowired
    private IAggregateService aggrService;

    /**
     * Filled by setHeadroomService. Read only when node imbalance events without a live
     * remediation need nodes ranked by used headroom.
     */
    private IHeadroomStatService headroomService;

    /**
     * Returns the number of FlexVol and FlexGroup volume workloads on the aggregate or node, 1 for
     * a single QoS volume workload, and -1 for other types or when the lookup returns null.
     */
    private int getAffectedObjectCountByResource(ElementType participantType, Long participantId) {
        if (participantType == ElementType.AGGREGATE) { // type - Aggregate
            // @formatter:off
            // FlexGroup/FG constituent and FlexVol volumes
            Set<QosVolumeWorkload> volumes =
                    qosVolumeService.getQosVolumeWorkloadsByAggregate(
                            participantId,
                            false, // include internal volumes
                            new DerivedVolumeStyle[]{FLEXGROUP, FLEXVOL}
                    );
            // @formatter:on
            if (volumes == null)
                return -1;
            // An empty set yields 0, which callers accept as a valid count. Only a null set from
            // the service yields -1.
            return volumes.size();

        } else if (participantType == ElementType.CLUSTER_NODE) { // type -
            // Node
            // @formatter:off
            // FlexVol volumes + FG / FG constituent
            Set<QosVolumeWorkload> volumes =
                    qosVolumeService.getQosVolumeWorkloadsByNode(
                            participantId,
                            false, // include internal volumes
                            new DerivedVolumeStyle[]{FLEXGROUP, FLEXVOL}
                    );
            // @formatter:on
            if (volumes == null)
                return -1;
            return volumes.size();

        }
        // type - QosVolumeWorkload
        else if (participantType == ElementType.QOS_VOLUME_WORKLOAD) {
            // A QoS volume workload is its own single affected object, so no service lookup is
            // made.
            return 1;
        }

        // Any other participant type yields -1. The static threshold path then shows 0, while the
        // headroom and non-QoS TCI paths stop and return no details.
        return -1;
    }

    // this method will be called to get the dynamic summary field.
    private String getDynamicDescription(Event event) {
        // The summary is built once with the event's own target. The branches below rebuild it
        // only to swap in a different target element, so the rest of the summary stays the same.
        EventSummary eventSummary = eventPresentationService.getEventSummary(event, DEFAULT_LOCALE);

        // The target is read before branching because the CP_COMPLETION branch casts it to a
        // service center to find its node.
        IElement eventTarget = event.getEventTarget().getElement();
        EventTargetType eventTargetType = event.getOccurrence().getTargetType();
        // check if Aggregate it target then get aggregate name.
        Long aggrId = eventPresentationService.getAggregateIdForAggregateDelayCenterTarget(event);
        // check for aggregate delay center too
        if (aggrId != null) {
            // A non-null aggregate id is checked first, so it takes precedence over the
            // CP_COMPLETION case. The summary text is rebuilt around the aggregate element with
            // that id.
            IElement targetAggregate = elementService.getElement(ElementType.AGGREGATE, aggrId);
            eventSummary = new EventSummary.Builder(eventSummary).setTargetElement(targetAggregate).build();
            return eventSummary.getEventSummaryText();
        }

        if (eventTargetType.equals(EventTargetType.CP_COMPLETION)) {
            // CP_COMPLETION targets are service centers; use the node they belong to
            IElement targetNode = elementService.getElement(ElementType.CLUSTER_NODE, ((QosServiceCenter)eventTarget).getNodeId());
            eventSummary = new EventSummary.Builder(eventSummary).setTargetElement(targetNode).build();
            return eventSummary.getEventSummaryText();
        }

        else {
            return eventSummary.getEventSummaryText();
        }
    }

    private ElementType getAffectedObjectType(EventParticipant participant) {

        // The participant type name is mapped back through its lower-case name, and the original
        // type is kept when the lookup gives UNKNOWN.
        ElementType type = ResourceUtils.getElementType(participant.getParticipantType().name().trim().toLowerCase());
        if (type == ElementType.UNKNOWN) {
            return participant.getParticipantType();
        }
        return type;
    }

    @Override
    public List<EventInventory> getIncidentEventOccurrences() {

        // Loads every known occurrence and passes it to the Set overload, which resolves the
        // occurrences to events before rows are built.
        Set<EventOccurrence> incidentEvents = eventQueryService.getAllEventOccurrences();

        // add function to refactor the main code for shared code
        return getIncidentEventOccurrences(incidentEvents);
    }

    /**
     * Rows follow the iteration order of the map's values. Events for which no row can be built
     * are left out, so the list can be shorter than the map. The cluster cache lives only for this
     * call: events on one cluster share a single lookup within a request, but not across requests.
     */
    public List<EventInventory> getIncidentEventOccurrences(Map<Long, Event> events) {

        List<EventInventory> eventsDetailList = new ArrayList<>(events.size());

        Map<Long, Cluster> clusterCache = new HashMap<>();
        List<Event> eventsList = new ArrayList<Event>();

        eventsList.addAll(events.values());

        for (Event event : eventsList) {
            EventInventory eventInventory = getEventInventoryFromEvent(event, clusterCache);
            if (eventInventory != null) {
                eventsDetailList.add(eventInventory);
            }
        }

        return eventsDetailList;
    }

    /**
     * Builds one inventory row from an analysis event. The description, object type and
     * participant count come from the branch that matches the event type. Dynamic events count
     * every trigger participant; conformance, threshold, TCI and capacity imbalance events count
     * only primary ones. Other types keep the UNKNOWN description, an empty object type and a
     * count of 0. Returns null when the notification level is missing or NONE, or when one of the
     * primary-based types has no primary participant.
     */
    private EventInventory getEventInventoryFromEvent(Event event, Map<Long, Cluster> clusterCache) {
        EventOccurrence eventOccurrence = event.getOccurrence();
        long eventId = eventOccurrence.getId();

        // Events with no notification level or with level NONE are left out of the inventory.
        if (eventOccurrence.getNotificationLevel() == null
                || eventOccurrence.getNotificationLevel() == Notification.Level.NONE) {
            logger.error(
                    MessageFormat.format("Event {0} does not have a notification level not added to Event Inventory",
                            eventId));
            return null;
        }

        long clusterId = eventOccurrence.getClusterId();
        Cluster eventCluster = null;
        // Clusters are cached per call so that many events on the same cluster need only one
        // lookup; a null result is cached too.
        if (clusterCache.containsKey(clusterId)) {
            eventCluster = clusterCache.get(clusterId);
        } else {
            eventCluster = clusterService.getCluster(clusterId);
            clusterCache.put(clusterId, eventCluster);
        }

        String affectedObjects = "";
        String eventDescription = "UNKNOWN";

        // Only participants with the TRIGGER analysis role are used. The map keys are the
        // participant records and the values are their resolved elements.
        Map<EventParticipant, IElement> pList =
                eventQueryService.getParticipantsByThresholdAnalysisRole(eventId, ThresholdAnalysisRole.TRIGGER);
        int participantNumber = 0;
        List<IElement> affectedObjectsList = new ArrayList<IElement>(pList.values());
        Set<EventParticipant> eventParticipants = pList.keySet();
        if (eventOccurrence.getType() == EventType.DYNAMIC_THRESHOLD) {
            // Dynamic events count every trigger participant, whereas the branches below count
            // only the primary ones.
            participantNumber = pList.size();
            eventDescription = getDynamicDescription(event);
            // This assumes a dynamic event has at least one trigger participant; an empty map
            // throws here.
            affectedObjects = affectedObjectsList.get(0).getElementType().getDisplayString();
        } else if (eventOccurrence.isConformanceEventType()) {
            // Primary participants are the trigger participants flagged as primary threshold. The
            // first one decides the displayed object type, but the set gives them no defined
            // order, so with several primaries any of them can be the first.
            List<EventParticipant> primaryParticipants = new ArrayList<EventParticipant>(
                    getEventParticipantByRole(eventParticipants, true));
            if (primaryParticipants.isEmpty()) {
                logger.error(MessageFormat.format("No primary participant found for event: {0}", eventId));
                return null;
            }
            affectedObjects = getAffectedObjectType(primaryParticipants.get(0)).getDisplayString();
            eventDescription =
                    UIServerCommon.getConformanceEventDetailDescription(eventOccurrence.getType(), event);
            participantNumber = primaryParticipants.size();
        } else if (eventOccurrence.getType() == EventType.STATIC_THRESHOLD
                || eventOccurrence.getType() == EventType.TCI || eventOccurrence.getType() == EventType.CAPACITY_IMBALANCE) {
            List<EventParticipant> primaryParticipants = new ArrayList<EventParticipant>(
                    getEventParticipantByRole(eventParticipants, true));
            if (primaryParticipants.isEmpty()) {
                logger.error(MessageFormat.format("No primary participant found for event: {0}", eventId));
                return null;
            }
            // Threshold, TCI and capacity imbalance events share the primary participant handling.
            // Only the description source differs: capacity imbalance has its own text, and the
            // others get a static summary built from the primaries.
            affectedObjects = getAffectedObjectType(primaryParticipants.get(0)).getDisplayString();
            if(eventOccurrence.getType() == EventType.CAPACITY_IMBALANCE) {
                eventDescription = UIServerCommon.getCapacityImbalanceEventDetailDescription(event);
            } else {
                eventDescription =
                        eventPresentationService.getStaticEventSummary(
                                event, primaryParticipants, affectedObjects, DEFAULT_LOCALE);
            }
            participantNumber = primaryParticipants.size();
        }

        // The duration uses the analysis event's last observed time, while the last-observed
        // string below uses the occurrence's. The two values are read from different objects.
        long startTime = eventOccurrence.getStartTime();
        long endTime = event.getLastObservedTime();
        String eventDetectedTime = stdDateFormat.clone().format(new Date(startTime));
        String eventLastObservedTime = stdDateFormat.clone().format(new Date(eventOccurrence.getLastObservedTime()));
        String eventState;
        // The state label depends only on the in-progress flag: in progress gives the common
        // bundle's ACTIVE text, otherwise OBSOLETE.
        if (eventOccurrence.getInProgress()) {
            eventState = LoadBundle.getBundleValue("i18n/common/common", "ACTIVE");
        } else {
            eventState = LoadBundle.getBundleValue("i18n/common/common", "OBSOLETE");
        }
        // The type stays an empty string when the occurrence has no type, and becomes "UNKNOWN"
        // when the type has no display name.
        String eventType = "";
        if (eventOccurrence.getType() != null) {
            eventType = eventOccurrence.getType().getDisplayName();
            if (eventType == null) {
                logger.info(MessageFormat.format("Event Type not supported: {0}", eventOccurrence.getType().toString()));
                eventType = "UNKNOWN";
            }
        } else {
            logger.error(MessageFormat.format("Error retrieveing Event Type for event: {0}", eventId));
        }
        Notification.Level eventStatus  = eventOccurrence.getNotificationLevel();
        // EventUtils derives the duration from the type, the start and end times, and the polling
        // interval the history service reports for the start time.
        long eventDuration = EventUtils.getEventDuration(eventOccurrence.getType(), startTime, endTime,
                pollingIntervalHistoryService.getPollInterval(startTime));
        // The row name comes from the platform event with the same id, which costs one extra
        // lookup per row.
        com.soltevo.dfm.entity.platform.event.Event ocumEvent = this.eventService.findEventById(eventId);
        // This throws if the event has no matching entity by that id.
        return new EventInventory(eventId, ocumEvent.getValue().getPrettyName(), eventCluster, eventStatus, eventDetectedTime,
                eventLastObservedTime, eventState, eventDuration, eventType, participantNumber,
                affectedObjects, eventDescription);
    }

    /**
     * Returns one timeline entry for each event the platform service reports for the resource in
     * the range. Each entry carries the event id, pretty name, timestamp in milliseconds, state,
     * severity and duration. No events give an empty list, not null.
     */
    @Override
    public List<EventTimelineDetail> getEventsForResource(long participantId, String resourceType,
            TimeRangeParameter timeRange) {

        List<EventDto> events =
                eventService.getEventTimeline(participantId, resourceType, timeRange.getStartTime(), timeRange.getEndTime());
        List<EventTimelineDetail> timelineObjs = new ArrayList<EventTimelineDetail>();
        if (!events.isEmpty()) {
            events.forEach(event -> {
                timelineObjs.add(new EventTimelineDetail(event.getObjectId(), event.getValue().getPrettyName(), event
                        .getTimestamp().getTime(), event.getState(), event.getSeverity(), event.getEventDuration()));
            });
        }
        return timelineObjs;

    }

    @Override
    public List<EventInventory> getIncidentEventOccurrences(Set<EventOccurrence> occurrencesSet) {

        // The occurrences are resolved to full events keyed by id and then converted by the map
        // overload.
        Map<Long, Event> incidentEvents = eventQueryService.getEvents(occurrencesSet, true);

        // add function to refactor the main code for shared code
        return getIncidentEventOccurrences(incidentEvents);

    }

    /**
     * Performance event details combine three views of one id: the platform entity, its DTO and
     * the analysis event. A missing entity or DTO gives null here; a missing analysis event is
     * handled in buildEventDetails.
     */
    @Override
    public EventDetails getEvent(long ocumEventId) {
        com.soltevo.dfm.entity.platform.event.Event ocumEvent = this.eventService.findEventById(ocumEventId);

        if (ocumEvent == null) {
            logger.error(MessageFormat.format("No event found by eventId - {0}", ocumEventId));
            return null;
        }
        EventDto eventDto = this.eventService.getEvent(ocumEventId);
        if (eventDto == null) {
            logger.error(MessageFormat.format("No eventDto can be retrieved for eventId - {0}", ocumEventId));
            return null;
        }
        // The source type text and the condition message are written into the DTO before
        // buildEventDetails attaches the DTO to the summary.
        eventDto.setSourceResourceTypeText(getSourceResourceTypeText(eventDto));
        eventDto.setConditionMessage(ocumEvent.getConditionMessage());
        // The analysis event may be null. buildEventDetails checks it only after filling the parts
        // that need just the platform event.
        Event event = eventQueryService.getEvent(ocumEventId, true);
        return buildEventDetails(eventDto, event, ocumEvent);
    }

    /**
     * Fills the summary parts every event shares, then branches on the occurrence type to build
     * participant groups, system info, the sub type and suggested actions. Returns null when any
     * of these is missing: the analysis event, its type, its cluster, a needed policy id, a
     * primary participant, or a required volume count.
     */
    EventDetails buildEventDetails(EventDto eventDto, Event event,
            com.soltevo.dfm.entity.platform.event.Event ocumEvent) {
        long ocumEventId = ocumEvent.getObjectId();
        EventDetailsSummary eventSummary = new EventDetailsSummary();
        eventSummary.setEventDto(eventDto);
        // Alerts, annotations, groups and last notification details are set before the type
        // checks. They are filled even though a later check may still return null.
        setAlertSettings(ocumEventId, eventSummary);
        eventSummary.setSourceAnnotations(eventService.getSourceAnnotations(ocumEventId));
        eventSummary.setSourceGroups(eventService.getSourceGroups(ocumEventId));

        setLastActionForEvent(ocumEvent, eventSummary);

        if (event != null) {
            EventOccurrence eventOccurrence = event.getOccurrence();
            long eventId = eventOccurrence.getId();
            long startTime = eventOccurrence.getStartTime();

            String eventType = "";

            EventDetails.SubType subType = null;

            if (eventOccurrence.getType() != null) {
                eventType = eventOccurrence.getType().toString();
                EventDetailsParticipant eventPrimaryParticipant = null;
                List<EventDetailsParticipantGroup> eventParticipantGroups = new ArrayList<EventDetailsParticipantGroup>();
                List<EventDetailsSummaryAttribute> systemInfo = new ArrayList<EventDetailsSummaryAttribute>();
                // Trigger participants are split by the primary-threshold flag. Primary ones are
                // the objects the details list. Non-primary ones feed the sub-policy diagnosis,
                // the node imbalance list and the QoS policy group lookups.
                Set<EventParticipant> eventTriggerParticipants = eventQueryService
                        .getParticipantsByThresholdAnalysisRole(eventId, ThresholdAnalysisRole.TRIGGER).keySet();
                List<EventParticipant> primaryParticipant = new ArrayList<EventParticipant>();
                primaryParticipant.addAll(getEventParticipantByRole(eventTriggerParticipants, true));
                List<EventParticipant> nonPrimaryParticipant = new ArrayList<EventParticipant>();
                nonPrimaryParticipant.addAll(getEventParticipantByRole(eventTriggerParticipants, false));
                long clusterId = eventOccurrence.getClusterId();
                // The cluster is required: without it no details are returned, even though the
                // shared summary parts are already filled.
                Cluster eventCluster = clusterService.getCluster(clusterId);

                if (eventCluster == null) {
                    logger.error(MessageFormat.format("No cluster name retrieved for cluster - {0}", clusterId));
                    return null;
                }
                eventSummary.setLastSeen(stdDateFormat.clone().format(new Date(eventDto.getLastObservedTime())));
                eventSummary.setCluster(String.valueOf(clusterId), eventCluster.getName());

                Long policyId = null;
                ThresholdPolicyObject policy = null;
                ElementType participantType = null;
                Long participantId = null;
                // Starts at 0. The branches that never compute a volume count, such as node
                // imbalance, capacity imbalance and QoS TCI policies, pass this 0 to their
                // participant entries.
                int associateVolumeCount = 0;
                // Insertion order is kept, so actions appear in the order the branches add them.
                // Equal actions are dropped by the set, and removeDuplicateEventActions runs on it
                // once more at the end.
                Set<EventSuggestedActions> suggestedActions = new LinkedHashSet<EventSuggestedActions>();

                if (eventOccurrence.getType() == EventType.STATIC_THRESHOLD
                        || eventOccurrence.getType() == EventType.TCI) {
                    policyId = eventOccurrence.getThresholdPolicyId();
                    if (policyId == null) {
                        logger.error(MessageFormat.format("No policyId retrieved for event id: {0}", eventId));
                        return null;
                    }
                    // For TCI events this same object is later modified in place: its warning
                    // value is changed for adaptive QoS, and its name is replaced by a friendly
                    // name.
                    policy = policyDetailService.getThresholdPolicyByPolicyId(policyId);
                    // For threshold events, the policy duration in minutes is added to the
                    // measured event duration; for example, 30 minutes measured with a 5 minute
                    // policy shows 35.
                    eventSummary.setEventDuration(String
                            .valueOf(TimeUnit.MILLISECONDS.toMinutes(eventDto.getEventDuration()) + policy
                                    .getDuration()));

                } else

                {
                    // Other types show only the measured duration, truncated to whole minutes; for
                    // example, 119999 ms shows 1.
                    eventSummary.setEventDuration(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(eventDto
                            .getEventDuration())));

                }

                if (eventOccurrence.getType() == EventType.STATIC_THRESHOLD) {
                    // This assumes there is at least one primary participant; an empty list throws
                    // here, and the null check that follows does not catch that case.
                    EventParticipant participant = primaryParticipant.get(0);
                    if (participant == null) {
                        logger.error(MessageFormat.format("Fail to retrieve Primary particpant for event: {0}", eventId));
                        return null;
                    }

                    participantType = participant.getParticipantType();
                    participantId = participant.getParticipantId();
                    // The volume count is computed only for the first primary participant, which
                    // is the only one listed for static threshold events.
                    associateVolumeCount = getAffectedObjectCountByResource(participantType, participantId);
                    // A count of -1 means the type is not supported or the lookup failed; here it
                    // is shown as 0 rather than aborting.
                    if (associateVolumeCount == -1) {
                        associateVolumeCount = 0;
                    }

                    eventPrimaryParticipant = getEventPrimaryParticipantDetail(participant, associateVolumeCount);

                    List<EventDetailsParticipant> eventPrimaryParticipants = new ArrayList<EventDetailsParticipant>();
                    eventPrimaryParticipants.add(eventPrimaryParticipant);
                    eventSummary.setPolicy(policy);
                    // The count covers every primary participant even though only the first one is
                    // listed.
                    eventSummary.setAffectedObjectsCount(String.valueOf(primaryParticipant.size()));
                    eventParticipantGroups.add(new EventDetailsParticipantGroup(eventPrimaryParticipants));

                } else if (eventOccurrence.isConformanceEventType()) {

                    // Only these two conformance types have a threshold policy loaded and shown.
                    if (eventOccurrence.getType().equals(EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) ||
                            eventOccurrence.getType().equals(EventType.CONFORMANCE_NODE_IMBALANCE)) {
                        policyId = eventOccurrence.getThresholdPolicyId();
                        policy = policyDetailService.getThresholdPolicyByPolicyId(policyId);
                        eventSummary.setPolicy(policy);
                    }

                    // Single node PCU events skip this branch and use the multi-participant
                    // headroom path below.
                    if (!eventOccurrence.getType().equals(EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE)) {
                        EventParticipant participant = primaryParticipant.get(0);
                        if (participant == null) {
                            logger.error(MessageFormat.format(
                                    "Fail to retrieve Primary particpant for Event Type {0} and ID {1}",
                                    eventOccurrence.getType().toString(), eventId));
                            return null;
                        }
                        participantType = participant.getParticipantType();
                        participantId = participant.getParticipantId();
                        // associateVolumeCount is still 0 on this path, so non-PCU conformance
                        // participants show no volume count.
                        eventPrimaryParticipant = getEventPrimaryParticipantDetail(participant, associateVolumeCount);

                        List<EventDetailsParticipant> eventPrimaryParticipants = new ArrayList<EventDetailsParticipant>();
                        eventPrimaryParticipants.add(eventPrimaryParticipant);
                        eventSummary.setAffectedObjectsCount(String.valueOf(primaryParticipant.size()));

                        // If Node Imbalance, display all the impacted nodes and recommendations will be based off
                        // closest node (higher PCU) from the primary node
                        if (eventOccurrence.getType().equals(EventType.CONFORMANCE_NODE_IMBALANCE)) {
                            LinkedHashMap<Node, Double> sorted = null;
                            EventRemediation rem = eventRemediationService.getLiveEventRemediationByEventId(eventId);
                            for (EventParticipant part : nonPrimaryParticipant) {
                                eventPrimaryParticipants.add(getEventPrimaryParticipantDetail(part, 0));
                            }
                            subType = EventDetails.SubType.CONFORMANCE_NODE_IMBALANCE;

                            // Node ranking is computed only when no live remediation exists;
                            // otherwise `sorted` stays null and the suggested action helper
                            // receives null.
                            if (rem == null) {
                                // get nodes and headroom stats and set up suggested action
                                Cache<Long, Node> nodeCache = objTopologyService.getClusterTopology(clusterId)
                                        .getNodeIdToNode();
                                // The candidate nodes are the non-primary participants; the
                                // primary node itself is not ranked.
                                Set<Long> nodeIds = nonPrimaryParticipant.stream().map(EventParticipant::getParticipantId)
                                        .collect(Collectors.toSet());
                                // Headroom is averaged over the 24 hours ending at the event's
                                // last observed time.
                                Date prev = new DateTime(eventDto.getLastObservedTime()).minusHours(HOURS_IN_DAY).toDate();
                                // One bulk query returns samples for every candidate node over the
                                // window, using the used-headroom stat that leaves internal
                                // workloads out.
                                Map<Long, List<Sample<NodeHeadroomStatisticType>>> nodeHeadroomStatsMap =
                                        headroomService.getNodeStats(nodeIds, prev,
                                                new Date(eventDto.getLastObservedTime()),
                                                NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);
                                Map<Node, Double> statMap = new HashMap<Node, Double>();
                                for (Long nodeId : nodeIds) {
                                    List<Sample<NodeHeadroomStatisticType>> sList = nodeHeadroomStatsMap.get(nodeId);
                                    // Each node's samples are converted to time values and reduced
                                    // to one average by LongTermStatsUtil.
                                    List<TimeValue> slist = LongTermStatsUtil.samplesToTimeValues(sList,
                                            NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS);

                                    TimeValue tv = LongTermStatsUtil.average(slist);
                                    // Nodes with no samples in the window are left out of the
                                    // ranking instead of failing.
                                    if (tv == null) {
                                        logger.error(MessageFormat.format("TV is null for Node ID {0}, list size is {1}",
                                                nodeId, slist.size()));
                                        continue;
                                    }
                                    // Ranking entries are keyed by the Node object taken from the
                                    // cluster topology cache, not by the node id.
                                    statMap.put(nodeCache.get(nodeId), tv.getValue());
                                }
                                // Nodes are ordered by ascending average used headroom, so the
                                // least loaded node comes first.
                                sorted = statMap.entrySet().stream().sorted(Map.Entry.comparingByValue())
                                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1,
                                                LinkedHashMap::new));

                                if (logger.isDebugEnabled()) {
                                    for (Map.Entry<Node, Double> e : sorted.entrySet()) {
                                        logger.debug(MessageFormat.format("Node: {0} Value : {1}", e.getKey().getObjId(),
                                                e.getValue()));
                                    }
                                }
                            }
                            List<SuggestedAction> domainSuggestedActions =
                                    SuggestedActionsUtil.getNodeImbalanceSuggestedActions(sorted);
                            suggestedActions.addAll(EventUiUtils.domainToUiSuggestedActions(domainSuggestedActions));
                        }
                        eventParticipantGroups.add(new EventDetailsParticipantGroup(eventPrimaryParticipants));
                    } else {
                        List<EventDetailsParticipant> eventPrimaryParticipants = new ArrayList<EventDetailsParticipant>();
                        // Both sizes are taken before the loops. nonPrimarySize later decides
                        // whether the sub-policy diagnosis runs.
                        int primarySize = primaryParticipant.size();
                        int nonPrimarySize = nonPrimaryParticipant.size();
                        // for single node workload
                        if (primarySize == 1) {
                            EventParticipant participant = primaryParticipant.get(0);

                            if (participant == null) {
                                logger.error(MessageFormat
                                        .format("Fail to retrieve Primary particpant for event: {0}", eventId));
                                return null;
                            }

                            participantType = participant.getParticipantType();

                            participantId = participant.getParticipantId();
                            associateVolumeCount = getAffectedObjectCountByResource(participantType, participantId);
                            // Here a failed volume count aborts the whole detail, unlike the
                            // static threshold branch, which uses 0.
                            if (associateVolumeCount == -1) {
                                logger.error(MessageFormat.format("Fail to retrieve affected volume for {0}: {1}",
                                        participantType, participantId));
                                return null;
                            }

                            eventPrimaryParticipant =
                                    getEventPrimaryParticipantDetail(participant, associateVolumeCount);
                            eventPrimaryParticipants.add(eventPrimaryParticipant);
                        } else {
                            // With zero or several primary participants, each one is listed with
                            // its own volume count, and any failed count drops the whole details.
                            for (EventParticipant participant : primaryParticipant) {
                                if (participant == null) {
                                    logger.error(MessageFormat.format(
                                            "Fail to retrieve Primary particpant for event: {0}", eventId));
                                    return null;
                                }

                                participantType = participant.getParticipantType();
                                participantId = participant.getParticipantId();
                                associateVolumeCount = getAffectedObjectCountByResource(participantType, participantId);
                                if (associateVolumeCount == -1) {
                                    logger.error(MessageFormat.format("Fail to retrieve affected volume for {0}: {1}",
                                            participantType, participantId));
                                    return null;
                                }

                                eventPrimaryParticipant =
                                        getEventPrimaryParticipantDetail(participant, associateVolumeCount);
                                eventPrimaryParticipants.add(eventPrimaryParticipant);
                            }

                        }

                        List<EventDetailsParticipant> workloadsForRemediation =
                                Lists.newArrayListWithCapacity(MAX_NUM_OF_TOP_WORKLOADS);
                        // Node Headroom Policy has special suggested action
                        Map<WorkloadType, List<EventDetailsParticipant>> topWorkloadsMap =
                                getHeadroomEventTopWorkloads(event);
                        List<EventDetailsParticipant> topWorkloads = Lists.newArrayList();
                        topWorkloads.addAll(topWorkloadsMap.get(WorkloadType.BULLY));
                        topWorkloads.addAll(topWorkloadsMap.get(WorkloadType.SHARK));
                        // Bullies are listed before sharks, so the chart shows up to three
                        // workloads with bullies first; for example, with 2 bullies and 4 sharks
                        // it shows both bullies and the first shark.
                        if (topWorkloads.size() > MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS) {
                            eventPrimaryParticipants.addAll(topWorkloads.subList(0,
                                    MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS));
                        } else {
                            eventPrimaryParticipants.addAll(topWorkloads);
                        }
                        // Up to ten of the same combined list are kept for remediation. This list
                        // is filled here but not read afterwards in this method.
                        if (topWorkloads.size() > MAX_NUM_OF_TOP_WORKLOADS) {
                            workloadsForRemediation.addAll(topWorkloads.subList(0, MAX_NUM_OF_TOP_WORKLOADS));
                        } else {
                            workloadsForRemediation.addAll(topWorkloads);
                        }
                       // The single node headroom suggestions used here are the fixed set, with no
                       // calculated remediation figures.
                       List<SuggestedAction> domainSuggestedActions = SuggestedActionsUtil
                               .getSingleNodeHeadroomPolicySuggestedActions();
                       suggestedActions.addAll(EventUiUtils.domainToUiSuggestedActions(domainSuggestedActions));

                        if (nonPrimarySize > 0) {
                            // The diagnosis also adds each triggered sub-policy's suggestions to
                            // suggestedActions, after the headroom suggestions already in the set.
                            systemInfo = getEventSystemDiagnosisAndSuggestedActions(nonPrimaryParticipant,
                                    suggestedActions);
                        }

                        eventSummary.setAffectedObjectsCount(String.valueOf(primaryParticipant.size()));
                        eventParticipantGroups.add(new EventDetailsParticipantGroup(eventPrimaryParticipants));
                        subType = EventDetails.SubType.RESOURCE_HEADROOM_EVENT;
                    }

                } else if (eventOccurrence.getType() == EventType.TCI) {

                    // The TCI branch lists the primary participants first. Depending on the policy
                    // type it then adds headroom top workloads or replaces the list with QoS top
                    // workloads, and the policy type also picks the suggested actions.
                    List<EventDetailsParticipant> eventPrimaryParticipants = new ArrayList<EventDetailsParticipant>();
                    // The policy is set only in the STATIC_THRESHOLD/TCI branch above, so the TCI
                    // path depends on it having been loaded there.
                    TCIPolicyType policyType = TCIPolicyType.getByName(policy.getPolicyName());
                    // The sub type is derived from the policy type, and it decides whether the
                    // adaptive QoS values below are read.
                    subType = EventUiUtils.getTCIEventSubType(policyType);

                    int primarySize = primaryParticipant.size();
                    int nonPrimarySize = nonPrimaryParticipant.size();
                    // set iops/mbps
                    //if adaptive, get value from event stats at eventoccurence.getlastobservedtime
                    if (primaryParticipant.get(0) != null && EventDetails.SubType.WORKLOAD_ADAPTIVE_QOS_EVENT.equals(subType)){

                        //get ids
                        Set<Long> participantIds = new HashSet<>();
                        participantIds.add(primaryParticipant.get(0).getId());
                        //get stats by participant
                        Map<Long, List<EventParticipantStats>> statMap = eventQueryService.getParticipantStats(participantIds);
                        // For adaptive QoS, the warning value shown is the upper threshold
                        // recorded in the event stats, converted to client units. The stats are
                        // keyed by participant row id, not element id.
                        for (EventParticipantStats stat : statMap.get(primaryParticipant.get(0).getId())) {
                            if (stat.getStatType().equals(StatType.IOPS_PER_TB) ||
                                    stat.getStatType().equals(StatType.IOPS_WITH_BLOCKSIZE_PER_TB)) {
                                // The policy's first condition takes the stat's upper threshold as
                                // its warning value, and then the whole policy is converted from
                                // database units to client units.
                                policy.getFirstCondition().setWarningValue(stat.getUpperThreshold());
                                PolicyUtils.convertUnitsFromDBToClient(policy);
                            }
                        }
                    }
                    // if single node remediation, display the top workloads and suggested action message
                    if (primarySize == 1) {
                        EventParticipant participant = primaryParticipant.get(0);

                        if (participant == null) {
                            logger.error(MessageFormat
                                    .format("Fail to retrieve Primary particpant for event: {0}", eventId));
                            return null;
                        }

                        participantType = participant.getParticipantType();
                        participantId = participant.getParticipantId();
                        // QoS policies skip the volume count, so their participant entries keep 0.
                        if (!policyType.isQos()) {
                            associateVolumeCount = getAffectedObjectCountByResource(participantType, participantId);
                            if (associateVolumeCount == -1) {
                                logger.error(MessageFormat.format("Fail to retrieve affected volume for {0}: {1}",
                                        participantType, participantId));
                                return null;
                            }
                        }

                        eventPrimaryParticipant = getEventPrimaryParticipantDetail(participant, associateVolumeCount);
                        eventPrimaryParticipants.add(eventPrimaryParticipant);
                    } else {
                        // With several primary participants each one is listed. For a non-QoS
                        // policy, any failed volume count drops the whole details.
                        for (EventParticipant participant : primaryParticipant) {
                            if (participant == null) {
                                logger.error(MessageFormat.format(
                                        "Fail to retrieve Primary particpant for event: {0}", eventId));
                                return null;
                            }

                            participantType = participant.getParticipantType();
                            participantId = participant.getParticipantId();
                            if (!policyType.isQos()) {
                                associateVolumeCount = getAffectedObjectCountByResource(participantType, participantId);
                                if (associateVolumeCount == -1) {
                                    logger.error(MessageFormat.format("Fail to retrieve affected volume for {0}: {1}",
                                            participantType, participantId));
                                    return null;
                                }
                            }

                            eventPrimaryParticipant = getEventPrimaryParticipantDetail(participant, associateVolumeCount);
                            eventPrimaryParticipants.add(eventPrimaryParticipant);
                        }

                    }

                    List<EventDetailsParticipant> workloadsForRemediation =
                            Lists.newArrayListWithCapacity(MAX_NUM_OF_TOP_WORKLOADS);
                    // Stays empty unless a QoS policy fills it. Its size later decides whether the
                    // shared suffix is added to the policy name.
                    List<EventParticipant> qosTopWorkloads = Collections.emptyList();
                    // The single node headroom policy gets the same bully-first listing of top
                    // workloads as the single node PCU conformance path.
                    if (policyType == TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY) {
                        // Node Headroom Policy has special suggested action
                        Map<WorkloadType, List<EventDetailsParticipant>> topWorkloadsMap =
                                getHeadroomEventTopWorkloads(event);
                        List<EventDetailsParticipant> topWorkloads = Lists.newArrayList();
                        topWorkloads.addAll(topWorkloadsMap.get(WorkloadType.BULLY));
                        topWorkloads.addAll(topWorkloadsMap.get(WorkloadType.SHARK));
                        if (topWorkloads.size() > MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS) {
                            eventPrimaryParticipants.addAll(topWorkloads.subList(0,
                                    MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS));
                        } else {
                            eventPrimaryParticipants.addAll(topWorkloads);
                        }
                        if (topWorkloads.size() > MAX_NUM_OF_TOP_WORKLOADS) {
                            workloadsForRemediation.addAll(topWorkloads.subList(0, MAX_NUM_OF_TOP_WORKLOADS));
                        } else {
                            workloadsForRemediation.addAll(topWorkloads);
                        }
                    } else if(policyType.isQos()) {
                        // For QoS policies, the primary entries built above are replaced by one
                        // entry per top workload, each with a count of 0.
                        qosTopWorkloads = getQosEventTopWorkloads(eventOccurrence);
                        // for QoS Workload Max policy, workload type won't be needed for displaying charts on UI
                        eventPrimaryParticipants = qosTopWorkloads.stream().
                                map(w -> getEventPrimaryParticipantDetail(w, 0)).collect(Collectors.toList());
                        // The policy group participant is put at the head of the list, ahead of
                        // its workloads. This uses the first non-primary participant and fails if
                        // there are none.
                        eventPrimaryParticipants.add(0,getEventPrimaryParticipantDetail(nonPrimaryParticipant.get(0), 0));
                    }
                    List<SuggestedAction> domainSuggestedActions;
                    // Get suggested action for different policies
                    switch (policyType) {
                    case TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY:
                        domainSuggestedActions =
                                SuggestedActionsUtil.getSingleNodeHeadroomPolicySuggestedActions();
                        break;

                    // For non-adaptive QoS max policies the first top workload is the remediation
                    // subject. Its element supplies the display name, and its actual target id
                    // gives the node.
                    case QOS_MAX_IOPS_POLICY:
                    case QOS_MAX_MBPS_POLICY:
                        if (!qosTopWorkloads.isEmpty()) {
                            EventParticipant topWorkload = qosTopWorkloads.get(0);
                            IElement topWorkloadElement =
                                    elementService.getElement(topWorkload.getParticipantType(),
                                            topWorkload.getParticipantId());
                            long nodeId = topWorkload.getActualTargetId();
                            // The policy group is taken from the first non-primary participant; if
                            // it cannot be resolved, the action only reports that the policy group
                            // is not available.
                            String qosPolicyGroupName = Optional.ofNullable(nonPrimaryParticipant.get(0))
                                    .map(p -> qosPolicyGroupService.getPolicyGroup(p.getParticipantId()))
                                    .map(pg -> pg.getName())
                                    .orElse(null);
                            if (qosPolicyGroupName == null){
                                domainSuggestedActions =
                                        SuggestedActionsUtil.getQosPolicyGroupNotAvail(topWorkloadElement.getName());
                                break;
                            }
                            // Non-per-TB remediation takes no policy group, so null is passed as
                            // the last argument.
                            QoSEventRemediationWorkloadData remediationData =
                                    qosEventRemediationService.getQosMaxPolicyEventRemediation(eventId,
                                            topWorkload.getParticipantId(), topWorkload.getParticipantType(), nodeId,
                                            startTime, event.getLastObservedTime(), policyType, null);
                            domainSuggestedActions = handleSingleWorkloadQoSEventRemediationData(eventId, policyType,
                                    remediationData, topWorkloadElement.getName(), qosPolicyGroupName);
                        } else {
                            logger.error(
                                    "Event {} remediation: participant workload is missing its node information. Skipping remediation for {} event",
                                    eventId, policyType);
                            // A null list is passed to the UI conversion below when there is no
                            // top workload.
                            domainSuggestedActions = null;
                        }
                        break;

                    // Per-TB policies remediate the first top workload's volume, and they need the
                    // full policy group object rather than just its name.
                    case QOS_MAX_IOPS_PER_TB_POLICY:
                    case QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY:
                        if (!qosTopWorkloads.isEmpty()) {
                            EventParticipant topWorkload = qosTopWorkloads.get(0);
                            Volume remediationVolume =
                                    volumeService.getVolume(topWorkload.getParticipantId());
                            QosPolicyGroup pg = Optional.ofNullable(nonPrimaryParticipant.get(0))
                                    .map(p -> qosPolicyGroupService.getPolicyGroup(p.getParticipantId()))
                                    .orElse(null);
                            // Per-TB remediation needs the policy group's allocation type, so a
                            // group without one falls back to the "not available" action.
                            if (pg == null || pg.getAllocationType() == null) {
                                domainSuggestedActions =
                                        SuggestedActionsUtil.getQosPolicyGroupNotAvail(remediationVolume.getName());
                                break;
                            }
                            long nodeId = topWorkload.getActualTargetId();
                            QoSEventRemediationWorkloadData remediationData =
                                    qosEventRemediationService.getQosMaxPolicyEventRemediation(eventId,
                                            topWorkload.getParticipantId(), topWorkload.getParticipantType(), nodeId,
                                            startTime, event.getLastObservedTime(), policyType, pg);
                            domainSuggestedActions = handleSingleWorkloadQoSEventRemediationData(eventId, policyType,
                                    remediationData, remediationVolume.getName(), pg.getName());
                            // Only this path attaches the policy group to the summary.
                            eventSummary.setQosPolicyGroupObject(new QoSPolicyGroupObject(pg));
                        } else {
                            logger.error(
                                    "Event {} remediation: participant workload is missing its node information. Skipping remediation for {} event",
                                    eventId, policyType);
                            domainSuggestedActions = null;
                        }
                        break;

                    default:
                        // Other policy types get the fixed suggestions for their type, with no
                        // remediation data.
                        domainSuggestedActions =
                                SuggestedActionsUtil.getSuggestedActions(policyType);
                    }
                    // Suggested action based on policy type
                    suggestedActions.addAll(EventUiUtils.domainToUiSuggestedActions(domainSuggestedActions));

                    // The sub-policy diagnosis runs only when there are non-primary participants,
                    // and it may add more suggestions to the same set.
                    if (nonPrimarySize > 0) {
                        systemInfo = getEventSystemDiagnosisAndSuggestedActions(nonPrimaryParticipant,
                                suggestedActions);
                    }

                    // remove redundant / internal from policy name
                    policy.setPolicyName(TCIPolicyType.getByName(policy.getPolicyName()).getFriendlyName()
                            + (qosTopWorkloads.size() > 1 ? " (" + LoadBundle.getBundleValue("i18n/common/common", "SHARED") + ")" : ""));
                    // The policy is attached after its name is rewritten. With two QoS top
                    // workloads, for example, the shown name is the friendly name followed by the
                    // localized SHARED text in parentheses; with one or none, only the friendly
                    // name is shown.
                    eventSummary.setPolicy(policy);
                    // exclude the policy group in the participant for QoS workload max policies
                    if (policyType.isQos()) {
                        // The count of participants at the last observed time includes the policy
                        // group, so one is subtracted; for example, 4 participants means 3
                        // affected workloads.
                        eventSummary.setAffectedObjectsCount(String.valueOf(eventQueryService
                                .getParticipantsByOccIdAndStatTime(eventId, eventOccurrence.getLastObservedTime()).size() - 1));
                    } else {
                        // Non-QoS TCI events count the primary participants, as the other branches
                        // do.
                        eventSummary.setAffectedObjectsCount(String.valueOf(primaryParticipant.size()));
                    }
                    eventParticipantGroups.add(new EventDetailsParticipantGroup(eventPrimaryParticipants));

                } else if (eventOccurrence.getType() == EventType.DYNAMIC_THRESHOLD) {
                    // Dynamic threshold events take their sub type from the occurrence's target
                    // type.
                    subType = EventUiUtils.getDynamicEventSubType(eventOccurrence.getTargetType());
                    // The participant groups and the suggested action set are both replaced by the
                    // dynamic service's results, in place of the empty ones created above.
                    eventParticipantGroups = dynamicEventDetailsSummaryService.getParticipantGroups(eventId);
                    suggestedActions = dynamicEventDetailsSummaryService.getSuggestedActions(eventId);

                    Set<Long> victimIds = eventTriggerParticipants.stream().map(p -> p.getParticipantId()).collect(Collectors.toSet());
                    // Affected objects are the distinct element ids among the trigger
                    // participants; for example, three trigger participants on two elements give
                    // 2.
                    eventSummary.setAffectedObjectsCount(String.valueOf(victimIds.size()));

                } else if (eventOccurrence.getType() == EventType.CAPACITY_IMBALANCE) {
                    // Just load the policy name
                    policyId = eventOccurrence.getThresholdPolicyId();
                    // Capacity imbalance events load their policy only to show it. The duration
                    // above used the measured time alone, without a policy duration.
                    policy = policyDetailService.getThresholdPolicyByPolicyId(policyId);
                    eventSummary.setPolicy(policy);

                    EventParticipant participant = primaryParticipant.get(0);
                    if (participant == null) {
                        logger.error(MessageFormat.format(
                                "Fail to retrieve Primary particpant for Event Type {0} and ID {1}",
                                eventOccurrence.getType().toString(), eventId));
                        return null;
                    }
                    participantType = participant.getParticipantType();
                    participantId = participant.getParticipantId();
                    // The primary aggregate is listed with a volume count of 0, because
                    // associateVolumeCount is never computed on this path.
                    eventPrimaryParticipant = getEventPrimaryParticipantDetail(participant, associateVolumeCount);

                    List<EventDetailsParticipant> eventPrimaryParticipants = new ArrayList<EventDetailsParticipant>();
                    eventPrimaryParticipants.add(eventPrimaryParticipant);
                    eventSummary.setAffectedObjectsCount(String.valueOf(primaryParticipant.size()));
                    eventParticipantGroups.add(new EventDetailsParticipantGroup(eventPrimaryParticipants));

                    // for capacity imbalance events only - get all relevant aggregates from the participants
                    suggestedActions.addAll(EventUiUtils.domainToUiSuggestedActions(
                            createCapacityImbalanceEventSuggestedAction(eventId, eventQueryService
                                    .getParticipantsByThresholdAnalysisRole(eventId,
                                          EventParticipant.ThresholdAnalysisRole.UNKNOWN).keySet())));
                }

                // remove duplicate items if any
                EventUiUtils.removeDuplicateEventActions(suggestedActions);

                // get notes
                EventDetails eventDetails =
                        new EventDetails(eventId, getPerformanceEventName(event), eventType, subType,
                                null, ocumEvent.getValue().getPrettyName(),
                                eventParticipantGroups, eventSummary,
                                systemInfo, suggestedActions,
                                eventService.getNotesForEvent(eventId));

                // An occurrence type that matches none of the branches still returns details, with
                // no participant groups, no system info, no sub type and only the shared summary
                // parts.
                return eventDetails;
            } else {
                // A missing occurrence type gives null, even though the shared summary parts were
                // already loaded.
                logger.error(MessageFormat.format("No event type retrieved for eventOccurrence - {0}",
                        eventOccurrence));
                return null;
            }
        } else {
            logger.error(MessageFormat.format("No event found for event id: {0}", ocumEventId));
            return null;
        }

    }

    /**
     * Names up to two of the most overflowed and two of the most underflowed aggregates at the
     * newest stat time. The generic capacity imbalance action is returned instead when a live
     * remediation exists, when there are no participants or no stats, or when either category is
     * empty at that time.
     */
    private List<SuggestedAction> createCapacityImbalanceEventSuggestedAction(long eventId, Set<EventParticipant> aggregateParticipants) {
        // First thing - see if there's an capacity imbalance remediation for this event
        EventRemediation rem = eventRemediationService.getLiveEventRemediationByEventId(eventId);
        // When a live remediation already exists for the event, only the base suggested action is
        // returned and the participant stats are not read.
        if (rem == null) {
            if(aggregateParticipants == null || aggregateParticipants.isEmpty()) {
                logger.error("Capacity imbalance event ID {} has no aggregate participants!", eventId);
                return SuggestedActionsUtil.getCapacityImbalanceSuggestedActions();
            }
            // Get the participant stats and map them to the participants
            Map<Long, EventParticipant> partIdToObjMap = aggregateParticipants.stream().collect(
                    Collectors.toMap(EventParticipant::getId,  Function.identity()));
            // Stats are requested by participant row id. Collectors.toMap above throws
            // IllegalStateException if two participants share a row id.
            Map<Long,List<EventParticipantStats>> statMap = eventQueryService.getParticipantStats(partIdToObjMap.keySet());
            // Get the max timestamp for all the aggregates
            Long maxTime = EventUtils.findMaxEventParticipantStatTime(statMap.values());
            if (maxTime == null) {
                logger.error("Capacity imbalance event ID {} has no participant stats!", eventId);
                return SuggestedActionsUtil.getCapacityImbalanceSuggestedActions();
            }
            // Accumulate all the aggregates with overflow and underflow state at recommended time
            List<EventParticipantStats> overflowAggrs = new ArrayList<>();
            List<EventParticipantStats> underflowAggrs = new ArrayList<>();
            for (List<EventParticipantStats> stats :  statMap.values()) {
                for (EventParticipantStats stat : stats) {
                    // Only stats taken at the latest stat time across all aggregates count, so an
                    // aggregate whose newest stat is older is left out of both the overflow and
                    // underflow lists.
                    if (stat.getTime() != maxTime) {
                        continue;
                    }
                    // Only overflow and underflow stats are kept; stats of other types at that
                    // time are ignored.
                    if (stat.getStatType() == StatType.CAPACITY_OVERFLOW) {
                        overflowAggrs.add(stat);
                    } else if (stat.getStatType() == StatType.CAPACITY_UNDERFLOW) {
                        underflowAggrs.add(stat);
                    }
                }
            }
            // We need at least one aggregate in each category
            if (overflowAggrs.isEmpty() || underflowAggrs.isEmpty()) {
                logger.error("Capacity imbalance event ID {} has no underflow {} "
                                + "or overflow {} participants at the latest stat time {}!",
                        eventId,  underflowAggrs.size(), overflowAggrs.size(), maxTime);
                return SuggestedActionsUtil.getCapacityImbalanceSuggestedActions();
            }
            // Sort the stats based on their values. Most overflowed/underflowed goes at the end of the list
            Collections.sort(overflowAggrs, (a,b) -> a.getCurrentStatisticValue().compareTo(b.getCurrentStatisticValue()));
            Collections.sort(underflowAggrs, (a,b) -> a.getCurrentStatisticValue().compareTo(b.getCurrentStatisticValue()));
            // Get the aggregate names for the appropriate categories
            return SuggestedActionsUtil.getCapacityImbalanceSuggestedActions(
                    getAggregateNames(overflowAggrs, partIdToObjMap),
                    getAggregateNames(underflowAggrs, partIdToObjMap));
        } else {
            // Should still display the base suggested action for now
            return SuggestedActionsUtil.getCapacityImbalanceSuggestedActions();
        }
    }

    /**
     * Walks the sorted stats from the end, so the most extreme come first, and collects element
     * ids until two distinct aggregates are found. Stats whose participant is not in the map are
     * skipped. For example, values 3, 7 and 9 for aggregates A, B and A give A from 9, then B from
     * 7. The names are read from the map aggrService returns, so their order follows that map, not
     * the ranking.
     */
    private List<String> getAggregateNames(List<EventParticipantStats> sortedAggrStats, Map<Long, EventParticipant> participantMap) {
        Set<Long> aggrIds = new HashSet<>();
        // Go through the "last 2" stats in the list
        for (int i = sortedAggrStats.size()-1; i >=0; i--) {
            long eventParticipantId = sortedAggrStats.get(i).getEventParticipantId();
            EventParticipant part = participantMap.get(eventParticipantId);
            if (part != null) {
                aggrIds.add(part.getParticipantId());
            }
            // Need a max of two aggr ids
            if (aggrIds.size() >= 2) {
                break;
            }
        }
        // Turn the aggregate ids into aggregate names to return
        return aggrService.getAggregates(aggrIds).values().stream()
                .map(a -> a.getName())
                .collect(Collectors.toList());
    }

    /**
     * Turns remediation data for one QoS max workload into domain suggestions. Null data gives the
     * no-calculated-data suggestion naming the workload. Otherwise the data is wrapped in a
     * QoSEventRemediationWorkloadInfo, and its fields are passed to the helper that matches the
     * policy type.
     */
    private List<SuggestedAction> handleSingleWorkloadQoSEventRemediationData(long eventId, TCIPolicyType policyType,
                                           QoSEventRemediationWorkloadData remediationData,
                                           String workloadName, String qosPolicyGroupName) {
        List<SuggestedAction> domainSuggestedActions;
        switch (policyType) {

        case QOS_MAX_IOPS_POLICY:
        case QOS_MAX_MBPS_POLICY:
            if (remediationData == null) {
                domainSuggestedActions =
                        SuggestedActionsUtil.getQosMaxPolicySuggestedActionsNoCalculatedData(workloadName);
            } else {
                QoSEventRemediationWorkloadInfo remediationInfo =
                        new QoSEventRemediationWorkloadInfo(remediationData);
                // Non-adaptive policies either suggest moving the workload, with node utilisation
                // before and after the move, or suggest raising the limit, with node utilisation
                // after the change.
                if (remediationInfo.isWorkloadMoveRecommeded()) {
                    domainSuggestedActions =
                            SuggestedActionsUtil.getQosMaxNonAdaptivePolicyMoveWorkloadSuggestedActions(
                                    remediationInfo.getHolderName(), remediationInfo.getNewLimit(),
                                    remediationInfo.getLimitUnit(), remediationInfo.getNodeName(),
                                    remediationInfo.getMoveToNodeName(), remediationInfo.getMoveToAggregateName(),
                                    remediationInfo.getAfterMoveSrcNodePCU(), remediationInfo.getAfterMoveDestNodePCU(),
                                    qosPolicyGroupName);
                } else {
                    domainSuggestedActions = SuggestedActionsUtil
                            .getQosMaxNonAdaptivePolicyIncreaseLimitSuggestedActions(remediationInfo.getNewLimit(),
                                    remediationInfo.getLimitUnit(),
                                    remediationInfo.getAfterLimitChangeNodePCU(), qosPolicyGroupName);
                }
            }
            break;

        case QOS_MAX_IOPS_PER_TB_POLICY:
            if (remediationData == null) {
                domainSuggestedActions =
                        SuggestedActionsUtil.getQosMaxPolicySuggestedActionsNoCalculatedData(workloadName);
            } else {
                QoSEventRemediationWorkloadInfo remediationInfo =
                        new QoSEventRemediationWorkloadInfo(remediationData);
                // Adaptive per-TB suggestions carry both the new per-TB limit and the matching
                // absolute IOPS limit.
                float newLimitIopsPerTB = remediationInfo.getNewLimitPerTB();
                float newLimitIops = remediationInfo.getNewLimit();
                domainSuggestedActions =
                        SuggestedActionsUtil.getQosMaxAdaptivePolicySuggestedActions(newLimitIopsPerTB,
                                QosPolicyGroupUnit.IOPS_PER_TB, newLimitIops, QosPolicyGroupUnit.IOPS,
                                remediationInfo.getHolderName());
            }
            break;

        case QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY:
            if (remediationData == null) {
                domainSuggestedActions =
                        SuggestedActionsUtil.getQosMaxPolicySuggestedActionsNoCalculatedData(workloadName);
            } else {
                QoSEventRemediationWorkloadInfo remediationInfo =
                        new QoSEventRemediationWorkloadInfo(remediationData);
                float newLimitIopsPerTB = remediationInfo.getNewLimitPerTB();
                // The block-size variant gives the absolute limit in MBps rather than IOPS.
                float newLimitMBps = remediationInfo.getNewLimit();
                domainSuggestedActions =
                        SuggestedActionsUtil.getQosMaxAdaptivePolicyWithBlocksizeSuggestedActions(
                                newLimitIopsPerTB, QosPolicyGroupUnit.IOPS_AND_BLOCKSIZE_PER_TB, newLimitMBps,
                                QosPolicyGroupUnit.MBPS, remediationInfo.getHolderName());
            }
            break;

        // Policy types other than the three QoS max kinds are not handled here and yield null.
        default:
            logger.error("Event {} with invaild policy type {} is sent for QoS remediation", eventId, policyType);
            return null;
        }
        return domainSuggestedActions;
    }

    private List<SuggestedAction> getSingleNodeHeadroomEventRemediationActions(long eventId, long clusterId, long nodeId,
          List<EventDetailsParticipant> sortedTopParticipants, long startTime, long endTime) {
        List<Long> sortedTopVolIds = Lists.newArrayListWithCapacity(MAX_NUM_OF_TOP_WORKLOADS);
        Map<Long, DerivedVolumeStyle> volIdToVolumeStyleMap = Maps.newHashMapWithExpectedSize(MAX_NUM_OF_TOP_WORKLOADS);
        // Get the top NUM workloads related with volumes to be analyzed
        boolean isWorkloadInternal = false;
        // Only QoS volume workloads are analysed; a workload with no volume counts as internal and
        // is skipped.
        for (EventDetailsParticipant participant : sortedTopParticipants) {
            if (participant.getType() == null
                    || !participant.getType().equals(ElementType.QOS_VOLUME_WORKLOAD.name()))
                continue;
            long workloadId = participant.getObjId();
            Long volId = objTopologyService.getVolByQosVol(clusterId, workloadId);
            if (volId == null) {
                isWorkloadInternal = true;
                continue;
            }
            sortedTopVolIds.add(volId);
            Volume volume = objTopologyService.getClusterTopology(clusterId).getVolIdToVolObj().get(volId);
            volIdToVolumeStyleMap.put(volId, volume.getVolumeStyle());
        }
        if (sortedTopVolIds.isEmpty()) {
            if (isWorkloadInternal) {
                logger.error(
                        "Event {} remediation: The participants list contains internal volume workloads only, skipping remediation for single node PCU event",
                        eventId);
            } else {
                logger.error(
                        "Event {} remediation: The participants list does not contain any volume workloads, skipping remediation for single node PCU event",
                        eventId);
            }
            return null;
        }
        // using top NUM volumes to get remediation list
        List<QoSEventRemediationWorkloadData> remediationWorkloadList = qosEventRemediationService
                .getSingleNodeHeadroomEventRemediation(eventId, clusterId, nodeId, sortedTopVolIds, startTime, endTime);

        // selecting best volume to recommend LIMIT_CHANGE or MOVE
        QoSEventRemediationWorkloadData workloadForLimitChange =
                qosEventRemediationService.selectWorkloadForLimitChange(remediationWorkloadList);
        QoSEventRemediationWorkloadData workloadForMove =
                qosEventRemediationService.selectWorkloadForMove(remediationWorkloadList, volIdToVolumeStyleMap);
        return handleNodePCUEventRemediationData(eventId, workloadForLimitChange, workloadForMove);
    }

    private List<SuggestedAction> handleNodePCUEventRemediationData(long eventId,
          QoSEventRemediationWorkloadData workloadDataForLimitChange,
          QoSEventRemediationWorkloadData workloadDataForMove) {
        // for QoS workload
        String limitChangeWorkloadName = null;
        boolean doesQoSWorkloadHaveQos = false;
        QosPolicyGroupUnit limitUnit = null;
        Float newLimit = 0f;
        Float afterLimitChangeNodePCU = 0f;
        Float afterLimitChangeNodeLatency = 0f;

        String moveWorkloadName = null;
        String moveToNodeName = null;
        String moveToAggrName = null;
        Float afterMoveSrcNodePCU = 0f;
        Float afterMoveSrcNodeLatency = 0f;

        // With no candidate for either a limit change or a move, the helper is still called, with
        // null names and zero values.
        if (workloadDataForLimitChange == null && workloadDataForMove == null) {
            return SuggestedActionsUtil.getSingleNodeHeadroomPolicySuggestedActions(limitChangeWorkloadName,
                    doesQoSWorkloadHaveQos, newLimit, limitUnit, afterLimitChangeNodePCU, afterLimitChangeNodeLatency,
                    moveWorkloadName, moveToNodeName, moveToAggrName, afterMoveSrcNodePCU, afterMoveSrcNodeLatency);
        }
        if (workloadDataForLimitChange != null) {
            QoSEventRemediationWorkloadInfo workloadForLimitChange =
                    new QoSEventRemediationWorkloadInfo(workloadDataForLimitChange);
            // get limit change workload info
            limitChangeWorkloadName = workloadForLimitChange.getHolderName();
            doesQoSWorkloadHaveQos = workloadForLimitChange.doesWorkloadHaveQos();
            newLimit = workloadForLimitChange.getNewLimit();
            limitUnit = workloadForLimitChange.getLimitUnit();
            afterLimitChangeNodePCU = workloadForLimitChange.getAfterLimitChangeNodePCU();
            afterLimitChangeNodeLatency = workloadForLimitChange.getAfterLimitChangeNodeLatency();
            logger.debug("Event {} remediation: volume picked for limit change is {} with id {}", eventId,
                    limitChangeWorkloadName, workloadForLimitChange.getHolderId());
        }
        if (workloadDataForMove != null) {
            QoSEventRemediationWorkloadInfo workloadForMove =
                    new QoSEventRemediationWorkloadInfo(workloadDataForMove);
            // get move workload info
            moveWorkloadName = workloadForMove.getHolderName();
            moveToNodeName = workloadForMove.getMoveToNodeName();
            moveToAggrName = workloadForMove.getMoveToAggregateName();
            afterMoveSrcNodePCU = workloadForMove.getAfterMoveSrcNodePCU();
            afterMoveSrcNodeLatency = workloadForMove.getAfterMoveSrcNodeLatency();
            logger.debug("Event {} remediation: volume picked for move recommendation is {} with id {}", eventId,
                    moveWorkloadName, workloadForMove.getHolderId());
        }
        return SuggestedActionsUtil.getSingleNodeHeadroomPolicySuggestedActions(limitChangeWorkloadName,
                        doesQoSWorkloadHaveQos, newLimit, limitUnit, afterLimitChangeNodePCU,
                        afterLimitChangeNodeLatency, moveWorkloadName, moveToNodeName, moveToAggrName,
                        afterMoveSrcNodePCU, afterMoveSrcNodeLatency);
    }

    /**
     * Get the top num of QoS workloads with highest event stats at the last reported time
     * @param eventOcc
     * @return Top workloads
     */
    @VisibleForTesting
    List<EventParticipant> getQosEventTopWorkloads(EventOccurrence eventOcc) {
        // Only participants recorded at the occurrence's last observed time count, and the policy
        // group participant itself is removed, which leaves its workloads.
        List<EventParticipant> participantList = eventQueryService
                .getParticipantsByOccIdAndStatTime(eventOcc.getId(), eventOcc.getLastObservedTime())
                .stream().filter(p -> p.getParticipantType() != ElementType.QOS_POLICY_GROUP)
                .collect(Collectors.toList());
        // When there are three or fewer workloads they are returned unsorted and without looking
        // up stats.
        if (participantList.size() <= MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS)
            return participantList;
        // Workloads are keyed by participant row id because participant stats are returned under
        // that key.
        Map<Long, EventParticipant> workloadMap = Maps.newHashMap();
        for (EventParticipant p : participantList) {
            workloadMap.put(p.getId(), p);
        }
        Map<Long, List<EventParticipantStats>> statMap = eventQueryService.getParticipantStats(workloadMap.keySet());
        // Workloads are ordered by the first stat in each list, highest value first, and a
        // LinkedHashMap keeps that order. This relies on the first entry being the representative
        // stat.
        Map<Long, List<EventParticipantStats>> sortedStatMap = statMap.entrySet().stream()
                .filter(e -> !e.getValue().isEmpty())
                .sorted(Map.Entry.<Long, List<EventParticipantStats>> comparingByValue((l1, l2) -> Float
                        .compare(l1.get(0).getCurrentStatisticValue(), l2.get(0).getCurrentStatisticValue()))
                        .reversed())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));

        // For example, first-stat values A 120, B 300, C 50 and D 200 sort to B, D, A, C, and the
        // loop returns B, D and A.
        List<EventParticipant> topWorkloads = Lists.newArrayList();
        int numOfWklds = 0;
        for (Long id : sortedStatMap.keySet()) {
            topWorkloads.add(workloadMap.get(id));
            // At most three workloads are returned. Participants with no stats are dropped by the
            // filter above, so fewer than three may come back even when more than three
            // participants exist.
            if (++numOfWklds >= MAX_NUM_OF_TOP_WORKLOADS_FOR_CHARTS) {
                break;
            }
        }
        return topWorkloads;
    }

    /**
     * Gets top 3 qos workload of headroom event for charts and top 10 workloads for automatic limit changes and
     * move recommendation
     *
     * @param event
     * @return , Map of top workloads
     */
    private Map<WorkloadType, List<EventDetailsParticipant>> getHeadroomEventTopWorkloads(Event event) {
        Map<EventParticipant, IElement> participantMap = event.getParticipants();
        // Bully ids are element ids taken from getParticipantId, the same kind of id the later
        // filter compares with element.getObjId().
        HashLongSet bullyObjIdSet = HashLongSets.newMutableSet();
        for (EventParticipant participant : participantMap.keySet()) {
            if (participant.getContentionAnalysisRole() == ContentionAnalysisRole.BULLY) {
                bullyObjIdSet.add(participant.getParticipantId());
            }
        }
        // Absolute utilization ranking is always computed. Abnormal utilization ranking is added
        // only when at least one bully exists, so the BULLY list is empty otherwise.
        Set<WorkloadSortType> sortTypes = Sets.newHashSet(ABSOLUTE_UTILIZATION);
        if (!bullyObjIdSet.isEmpty()) {
            sortTypes.add(ABNORMAL_UTILIZATION);
        }
        // Gets sorted participants with event stats using ABSOLUTE_UTILIZATION and returns map key =  ABSOLUTE_UTILIZATION and value as sorted map (by statValue desc)
        Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> sortedParticipantsMap =
              EventParticipantSortingService.getSortedParticipantsWithElementStatValues(
                    event.getParticipantStatsByParticipant(), sortTypes);
        //  key = participantId, value = element object
        HashLongObjMap<IElement> participantIdMap = HashLongObjMaps.newMutableMap();
        for (Map.Entry<EventParticipant, IElement> entry : participantMap.entrySet()) {
            // The key is the participant row id, not the element id, which matches the keys in the
            // sorted stat maps.
            participantIdMap.put(entry.getKey().getId(), entry.getValue());
        }
        // filter out valid bullies and sharks qos workloads which are currently hosted by this node
        Map<WorkloadType, List<EventDetailsParticipant>> topWorkloadsMap = Maps.newHashMap();
        // The bully list comes from the abnormal utilisation ranking, limited to bully ids;
        // without bullies that ranking is not requested, its map is null and the list is empty.
        // The shark list uses the absolute ranking with no id filter.
        topWorkloadsMap.put(WorkloadType.BULLY, getTopWorkloadsFromSortedMap(
              sortedParticipantsMap.get(ABNORMAL_UTILIZATION), participantIdMap, bullyObjIdSet));
        topWorkloadsMap.put(WorkloadType.SHARK, getTopWorkloadsFromSortedMap(
              sortedParticipantsMap.get(ABSOLUTE_UTILIZATION), participantIdMap, null));
        return topWorkloadsMap;
    }

    /**
     * Walks the ranked map in its iteration order and turns qualifying QoS volume workloads into
     * detail entries with a volume count of 0. A null or empty ranking gives an empty list.
     * Element lookups use participant row ids, while duplicate and bully checks use element ids.
     */
    private List<EventDetailsParticipant> getTopWorkloadsFromSortedMap(Map<Long, ElementStatValue<Long, Float>> sortedParticipantMap,
          HashLongObjMap<IElement> participantIdToElementMap, HashLongSet validObjIdSet) {
        if (sortedParticipantMap == null || sortedParticipantMap.isEmpty()) {
            return Collections.emptyList();
        }
        // filter out valid bullies and sharks qos workloads which are currently hosted by this node
        HashLongSet topWorkloadIdSet = HashLongSets.newMutableSet();
        List<EventDetailsParticipant> topWorkloads =
              Lists.newArrayListWithExpectedSize(MAX_NUM_OF_TOP_WORKLOADS);
        for (Long participantId : sortedParticipantMap.keySet()) {
            IElement element = participantIdToElementMap.get(participantId);
            // A workload is skipped when it is not a QoS volume workload, has already been picked,
            // or, for the bully list, was not marked BULLY in the contention analysis.
            if (element == null || element.getElementType() != ElementType.QOS_VOLUME_WORKLOAD
                  || topWorkloadIdSet.contains(element.getObjId())
                  || (validObjIdSet != null && !validObjIdSet.contains(element.getObjId()))) {
                continue;
            }
            topWorkloadIdSet.add(element.getObjId());
            // The cast relies on the element type check above.
            QosVolumeWorkload workload = (QosVolumeWorkload) element;
            // for qos workload, if volume id is null, then use interal workload name
            Long volumeId = workload.getVolumeId();
            String participantName;
            // A workload with no volume is internal. It is shown only when it is one of the
            // headroom internal activities, and its activity name is used as the display name.
            if (volumeId == null) {

                Activity interalWorkload = Activity.findByName(element.getName());
                if (!isHeadroomInternalWorkload(interalWorkload)) {
                    continue;
                }
                // api display name
                participantName = interalWorkload.activity();
            } else {
                // else use normal volume name
                Volume volume = volumeService.getVolume(volumeId);
                // If the volume can no longer be found, the workload's own name is used instead.
                participantName = (volume == null) ? element.getName() : volume.getName();
            }
            // create event participant details object
            EventDetailsParticipant part =
                  new EventDetailsParticipant(element.getObjId(), participantName,
                        element.getElementType().name(), 0);
            // attach holder (child) id
            part.setHolderId(volumeId);
            // The holder id set above is the volume id, or null for an internal workload.
            topWorkloads.add(part);
            // At most ten workloads are kept per list: three are shown in charts and up to ten are
            // used for remediation.
            if (topWorkloads.size() >= MAX_NUM_OF_TOP_WORKLOADS) {
                break;
            }
        }

        return topWorkloads;
    }

    /**
     * Maps a policy type's fixed domain suggestions to UI suggestion objects; used for triggered
     * sub-policies.
     */
    private static Set<EventSuggestedActions> getSuggestedActionsObjects(TCIPolicyType policyType) {
        return EventUiUtils.domainToUiSuggestedActions(SuggestedActionsUtil.getSuggestedActions(policyType));
    }

    /**
     * Gets the primary or the non-primary threshold participants.
     *
     * @param eventParticipants
     * @param isPrimary
     * @return primary participants if isPrimary is set, otherwise the non-primary ones
     */
    private Set<EventParticipant> getEventParticipantByRole(Set<EventParticipant> eventParticipants,
            boolean isPrimary) {
        // The result is a HashSet, so its iteration order is not defined, and a caller that takes
        // the first element gets any one of several matches.
        Set<EventParticipant> participants = new HashSet<>();
        for (EventParticipant participant : eventParticipants) {
            if (isPrimary) {
                if (participant.isPrimaryThreshold()) {
                    participants.add(participant);
                }
            } else {
                if (!(participant.isPrimaryThreshold())) {
                    participants.add(participant);
                }
            }

        }
        return participants;
    }

    /**
     * Resolves the participant's element for its name, and returns an entry holding the
     * participant's element id, that name, the type label and the given volume count. Returns null
     * when the element cannot be found.
     */
    private EventDetailsParticipant getEventPrimaryParticipantDetail(EventParticipant participant,
            int associateVolumeCount) {

        IElement element = elementService.getElement(participant.getParticipantType(), participant.getParticipantId());
        if (element == null) {
            logger.error(MessageFormat.format(
                    "Participant name not found by the element service for participant type -{0} and participant id -{1}",
                    participant.getParticipantType(), participant.getParticipantId()));
            return null;

        }
        // The type label comes from getAffectedObjectType, so it reflects the participant's type
        // mapping rather than the element's own type.
        String affectedObjectName = getAffectedObjectType(participant).getDisplayString();

        return new EventDetailsParticipant(participant.getParticipantId(), element.getName(), affectedObjectName,
                associateVolumeCount);

    }

    /**
     * Builds Yes/No rows for each distinct sub-policy among the non-primary participants, and adds
     * the suggestions of each triggered sub-policy to the given set, changing it in place. For
     * example, participants A (sub-policy 7, untriggered), B (7, triggered) and C (9, untriggered)
     * give a Yes row for 7 when B is reached and a No row for 9 at the end.
     */
    private List<EventDetailsSummaryAttribute> getEventSystemDiagnosisAndSuggestedActions(
            List<EventParticipant> nonPrimaryParticipant, Set<EventSuggestedActions> suggestedActions) {
        Set<Long> subIds = new HashSet<>();
        Set<String> noSet = new HashSet<>();
        List<EventDetailsSummaryAttribute> systemInfo = new ArrayList<EventDetailsSummaryAttribute>();
        for (EventParticipant nonPrimary : nonPrimaryParticipant) {
            // Only participants with a sub-policy contribute. Each sub-policy is reported once as
            // "Yes" if any of its participants triggered, otherwise once as "No".
            if (nonPrimary.getSubPolicyId() != null) {
                long subPolicyId = nonPrimary.getSubPolicyId();
                String subPolicyName =
                        policyDetailService.getThresholdPolicyByPolicyId(subPolicyId).getPolicyName();
                TCIPolicyType policy = TCIPolicyType.getByName(subPolicyName);
                if (!subIds.contains(subPolicyId)) {
                    subIds.add(subPolicyId);
                    // Suggested actions for the sub-policy are added only when it triggered.
                    if (nonPrimary.isTriggered()) {
                        String displaySubPolicyContent =
                                LoadBundle.getBundleValue(
                                        "i18n/common/common", subPolicyName + POSTFIX_YES);
                        systemInfo.add(new EventDetailsSummaryAttribute(YES, displaySubPolicyContent));
                        suggestedActions.addAll(getSuggestedActionsObjects(policy));
                    } else {
                        noSet.add(subPolicyName);
                    }

                } else {
                    // A sub-policy first seen untriggered is changed to "Yes" when a later
                    // participant for it triggered.
                    if (noSet.contains(subPolicyName) && nonPrimary.isTriggered()) {
                        String displaySubPolicyContent =
                                LoadBundle.getBundleValue(
                                        "i18n/common/common", subPolicyName + POSTFIX_YES);
                        systemInfo.add(new EventDetailsSummaryAttribute(YES, displaySubPolicyContent));
                        suggestedActions.addAll(getSuggestedActionsObjects(policy));
                        noSet.remove(subPolicyName);
                    }
                }

            }

        }
        // No rows are appended after all Yes rows, in the set's iteration order, and only for
        // sub-policies that never triggered.
        for (String ns : noSet) {
            String displaySubPolicyContent = LoadBundle.getBundleValue("i18n/common/common", ns + POSTFIX_NO);
            systemInfo.add(new EventDetailsSummaryAttribute(NO, displaySubPolicyContent));
        }
        return systemInfo;
    }

    @Override
    public EventTargetHistory getEventHistory(long id, long startTime, long endTime) {
        // The event is looked up on the analysis side; a missing event gives null.
        Event event = eventQueryService.getEvent(id, false);
        if (event == null) {
            logger.error(MessageFormat.format("Couldn't find event for id : {0}", id));
            return null;
        }

        // The type is resolved from the occurrence's event type database id.
        EventType eventType = EventType.getByDatabaseId(event.getOccurrence().getEventTypeId());

        // The history source depends on the type: target-wide occurrences for dynamic and single
        // node events, and occurrences with the same primary participants for the others.
        // Unsupported types return null.
        switch (eventType) {
        case DYNAMIC_THRESHOLD:
            return getEventHistoryByTarget(event.getOccurrence(), startTime, endTime);

        case STATIC_THRESHOLD:
            return getEventHistoryByParticipants(event, startTime, endTime);

        case CONFORMANCE_QOS: // per workload
        case CONFORMANCE_LATENCY: // per workload
        case CONFORMANCE_NODE_IMBALANCE:
            return getEventHistoryByParticipants(event, startTime, endTime);

        case CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE:
            return getEventHistoryByTarget(event.getOccurrence(), startTime, endTime);

        case TCI:
            // TCI history depends on the policy. A missing policy id or policy gives null; the
            // single node headroom policy uses the node target; every other TCI policy uses
            // primary participant matching.
            Long policyId = event.getOccurrence().getThresholdPolicyId();
            if (policyId == null) {
                break;
            }
            ThresholdPolicy policy = thresholdPolicyService.getThresholdPolicyByPolicyId(policyId);
            if (policy == null) {
                break;
            }
            TCIPolicyType tciPolicyType = TCIPolicyType.getByName(policy.getName());
            if (tciPolicyType == TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY) {
                return getEventHistoryByTarget(event.getOccurrence(), startTime, endTime);
            } else {
                return getEventHistoryByParticipants(event, startTime, endTime);
            }

        default:
            break;
        }
        // for any other case
        return null;
    }

    /**
     * Collects continuous occurrences of the same type on the same target within the range; none
     * in range gives null.
     */
    private EventTargetHistory getEventHistoryByTarget(EventOccurrence occ, long startTime, long endTime) {
        List<EventOccurrence> occurrences = eventQueryService.getContinuousOccurrencesByTarget(occ.getType(),
                occ.getTargetType(), occ.getTargetId(), startTime, endTime);
        if (occurrences.isEmpty())
            return null;
        return createEventHistory(occ.getId(), occurrences, startTime, endTime);
    }

    /**
     * Finds occurrences with the same type, cluster, threshold policy and notification level
     * within the range, then keeps only those whose primary participants exactly match this
     * event's.
     */
    private EventTargetHistory getEventHistoryByParticipants(Event event, long startTime, long endTime) {
        EventOccurrence occ = event.getOccurrence();
        List<EventOccurrence> occurrences = eventQueryService.getContinuousOccurrencesByPolicy(occ.getType(),
                occ.getClusterId(), occ.getThresholdPolicyId(), occ.getNotificationLevel(), startTime, endTime);
        if (occurrences.isEmpty())
            return null;
        Map<Long, EventOccurrence> occMap = Maps.newHashMapWithExpectedSize(occurrences.size());
        for (EventOccurrence o : occurrences) {
            occMap.put(o.getId(), o);
        }
        Map<ElementType, HashLongSet> givenPrimaryParticpants = getPrimaryParticipants(event.getParticipants().keySet());
        if (givenPrimaryParticpants.isEmpty()) {
            logger.error(MessageFormat.format("Event ID {0} has no primary participants", occ.getId()));
            return null;
        }
        // Participants for all candidate occurrences are fetched in one call, keyed by occurrence
        // id.
        Map<Long, Map<EventParticipant, IElement>> participantMap =
                eventQueryService.getParticipantsByOccurrenceList(Lists.newArrayList(occMap.keySet()), startTime, endTime);

        List<EventOccurrence> matchingOccurrences = Lists.newArrayList();
        for (Entry<Long, Map<EventParticipant, IElement>> entry : participantMap.entrySet()) {
            Long currentOccId = entry.getKey();
            Map<ElementType, HashLongSet> currentPrimaryParticpants = getPrimaryParticipants(entry.getValue().keySet());
            // Primary participants are compared as a map from element type to id set, so an
            // occurrence matches only when it has exactly the same primary objects of each type;
            // order and duplicates do not matter.
            if (givenPrimaryParticpants.equals(currentPrimaryParticpants)) {
                // When the event's own occurrence is among the candidates, it matches itself and
                // is kept.
                matchingOccurrences.add(occMap.get(currentOccId));
            }
        }
        if (matchingOccurrences.isEmpty())
            return null;
        return createEventHistory(occ.getId(), matchingOccurrences, startTime, endTime);
    }

    /**
     * Each occurrence becomes a pair of start and last observed time. The pairs are turned into
     * coordinates, which are then aligned to the requested range.
     */
    private static EventTargetHistory createEventHistory(long eventId, List<EventOccurrence> occList, long startTime,
            long endTime) {
        List<List<Long>> timeList = Lists.newArrayListWithExpectedSize(occList.size());
        for (EventOccurrence occ : occList) {
            timeList.add(Lists.newArrayList(occ.getStartTime(), occ.getLastObservedTime()));
        }
        List<EventTimeCoordinates> coordinates = EventUiUtils.eventTimesToCoordinates(timeList);
        List<EventTimeCoordinates> alignedCoordinates =
                EventUiUtils.alignEventTimeCoordinatesWithTimeRange(coordinates, startTime, endTime);
        // The day count is truncated; for example, a 36 hour range gives 1.
        int numOfDays = (int) TimeUnit.MILLISECONDS.toDays(endTime - startTime);
        return new EventTargetHistory(eventId, numOfDays, alignedCoordinates);
    }

    /**
     * Groups primary participant ids by element type and ignores non-primary ones. For example,
     * primaries AGGREGATE 5, AGGREGATE 8 and CLUSTER_NODE 2 give {AGGREGATE: {5, 8}, CLUSTER_NODE:
     * {2}}. No primaries give an empty map.
     */
    private static Map<ElementType, HashLongSet> getPrimaryParticipants(Set<EventParticipant> participants) {
        Map<ElementType, HashLongSet> primaryParticpants = Maps.newHashMap();

        for (EventParticipant participant : participants) {
            if (participant.isPrimaryThreshold()) {
                ElementType partType = participant.getParticipantType();
                long partId = participant.getParticipantId();

                HashLongSet partIdSet = primaryParticpants.get(partType);
                if (partIdSet == null) {
                    partIdSet = HashLongSets.newMutableSet();
                    partIdSet.add(partId);
                    primaryParticpants.put(partType, partIdSet);
                } else {
                    partIdSet.add(partId);
                }
            }
        }
        return primaryParticpants;
    }

    @Override
    public List<ResourceStatisticSummary> getEventResourceWorkloadStats(long eventId,
                                                                         long resourceId,
                                                                         Set<Long> workloadIds,
                                                                         Set<AttributeType> statTypes,
                                                                         Date fromTime,
                                                                         Date toTime) {
        // A missing occurrence gives an empty list rather than null.
        EventOccurrence occ = eventQueryService.getEventOccurrence(eventId);
        if (occ == null)
            return Collections.emptyList();

        if (occ.getType() == EventType.DYNAMIC_THRESHOLD) {
            // Dynamic threshold events get their stats from the dynamic service, by event id and
            // workload ids.
            return dynamicEventDetailsSummaryService.getWorkloadStats(eventId, workloadIds, statTypes, fromTime, toTime);
        } else {
        // Get the event policy
        Long policyId = occ.getThresholdPolicyId();
        // Non-dynamic events need a threshold policy id; without one, no stats are returned.
        if (policyId == null) {
            return Collections.emptyList();
        }

        // The policy may be null here, and for single node PCU events it is not checked.
        ThresholdPolicy policy = thresholdPolicyService.getThresholdPolicyByPolicyId(policyId);
        TCIPolicyType tciPolicyType = null;

        // Single node PCU conformance events are not checked against a TCI/QoS policy, so
        // tciPolicyType stays null and only the headroom branch below can run for them.
        if(occ.getType() != EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) {
            if (policy == null || (policy.getPolicyType() != PolicyType.TCI && policy.getPolicyType() != PolicyType.QOS)) {
                return Collections.emptyList();
            }
            tciPolicyType = TCIPolicyType.getByName(policy.getName());
            if (policy.getPolicyType() == PolicyType.TCI && tciPolicyType == null) {
                return Collections.emptyList();
            }
        }

            // Single node headroom handler
        if(tciPolicyType == TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY || occ.getType() == EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE) {
            // The node and at least one of the requested workloads must resolve; otherwise the
            // result is empty.
            IElement node = elementService.getElement(ElementType.CLUSTER_NODE, resourceId);
            Map<Long, IElement> workloadMap = elementService.getElements(ElementType.QOS_VOLUME_WORKLOAD, workloadIds);
            if(node == null || workloadMap.isEmpty()) {
                return Collections.emptyList();
            }
            // The node stats
            Set<AttributeType> nodeStatTypes = Sets
                    .newHashSet(DBLADE_LATENCY, DBLADE_OPS);
            // Get the stats
            Map<Long, ResourceStatisticSummary> statsMap =
                    resourceStatSummaryService.getResourceWorkloadStatisticSummary(node, Sets.newHashSet(workloadMap.values()), fromTime, toTime, nodeStatTypes, statTypes);
            // Create the result - workload stats followed by the node stat
            Set<Long> allIds = Sets.newLinkedHashSet(workloadIds);
            // Results follow the requested workload order and then the node. The LinkedHashSet
            // copy keeps that order and holds each id only once. For example, workloads 11 and 12
            // on node 3 give 11, 12, 3, and any id with no summary is skipped.
            allIds.add(resourceId);
            List<ResourceStatisticSummary> statsList = Lists.newArrayList();
            for (Long id : allIds) {
                ResourceStatisticSummary statSummary = statsMap.get(id);
                if (statSummary != null){
                    statsList.add(statSummary);
                }
            }
            return statsList;
        } else if (tciPolicyType.isQos()){
            // Participants at the last observed time include the policy group and its workloads;
            // the group is filtered out below.
            List<EventParticipant> allParticipants =
                    eventQueryService.getParticipantsByOccIdAndStatTime(eventId, occ.getLastObservedTime());
            //Policy Group workloads belongs to (resourceId) would be part of the allParticipants
            //We need to retrieve stats of these workloads
            //and then compute a sum across all of them.

            //Collect workload elements
            Set<IElement> workloadElements = allParticipants.stream().filter(p -> p.getParticipantType() != ElementType.QOS_POLICY_GROUP)
                    .map( p -> elementService.getElement(p.getParticipantType(), p.getParticipantId()))
                    .collect(Collectors.toSet());

            // Makes sense to retrieve IOPS always as a stat type as we may need that for determining the top workload (e.g. absolute utilization)
            Set<AttributeType> allStatTypes= Sets.newHashSet(statTypes);
            allStatTypes.add(AttributeType.IOPS);

            //Get stats
            Map<Long, ResourceStatisticSummary> workloadStatMap =
                    resourceStatSummaryService.getResourceStatisticSummary(workloadElements, fromTime, toTime, allStatTypes, Collections.emptySet());
            //Calculate policy group stats by summing up the stats of workloads that are part of the policy group
            Map<Long, ResourceStatisticSummary> workloadRestStatMap =
                    resourceStatSummaryService.calculateQosPolicyGroupWorkloadStats(workloadIds, resourceId, workloadStatMap,
                            (statTypes.contains(AttributeType.IOPS)) ? AttributeType.IOPS : AttributeType.MBPS);
            // The aggregation stat is IOPS when the caller asked for IOPS and MBps otherwise. The
            // result is the values of the map that calculateQosPolicyGroupWorkloadStats returns.
            return Lists.newArrayList(workloadRestStatMap.values());

            }
        }
        // Reached for TCI policies that are neither the single node headroom policy nor a QoS
        // policy.
        return Collections.emptyList();
    }

    @Override
    public List<ResourceStatisticSummary> getEventResourceStats(long eventId, long resourceId,
            Set<AttributeType> statTypes, Date fromTime, Date toTime) {
        return dynamicEventDetailsSummaryService.getResourceStats(eventId, statTypes, fromTime, toTime);
    }

    /**
     * Setter injection fills eventQueryService; the parameter name matches the other eventService
     * field, not this one.
     */
    @Autowired
    public void setEventService(IEventService eventService) {
        this.eventQueryService = eventService;
    }


    /**
     * Setter injection for the domain threshold policy service.
     */
    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

    /**
     * Setter injection for the headroom statistics service used in node imbalance ranking.
     */
    @Autowired
    public void setHeadroomService(IHeadroomStatService headroomService) {
        this.headroomService = headroomService;
    }


    @Override
    public InventoryResources<EventDto> getEvents(SortParameter columnSort, Integer limit, Integer offset,
                                                  String searchQuery, List<FilterParameter> filter, String statType, String fields) throws ParseException {
        // Query filters are converted to criteria with the REST unit converter, so values given in
        // REST units are mapped accordingly.
        List<FilterCriterion> filterCriterions = FilterCriterionUtil.toFilterCriterion(filter, RestUnitConverter.INSTANCE);

        List<GridColumnSort> gridColumnSorts;
        // At most one sort column is passed on; no sort gives an empty list.
        if (columnSort != null) {
            GridColumnSort gridColumnSort = extractGridColumnSortParam(columnSort);
            gridColumnSorts = Lists.newArrayList(gridColumnSort);
        } else {
            gridColumnSorts = Lists.newArrayList();
        }

        PaginatedGridData<EventDto> dataList = null;
        List<StatType> statTypes;
            try {
                // A stat type list that cannot be parsed is logged and replaced by an empty one,
                // so the request still goes on.
                statTypes = StatUtil.extractStatTypes(statType, ",");
            } catch (ParseException e) {
                logger.error("Could not parse statTypes: '{}'. Exception: {} ", statType, e.getMessage());
                statTypes = Lists.newArrayList();
            }
        int totalNumberOfRecords = 0;
        // With fields=id, only ids are fetched and filled with fixed placeholder state, area and
        // time, and the total count stays 0.
        if (StringUtils.isNotBlank(fields) && fields.equalsIgnoreCase(ID)) {
            dataList = getEventDtosWithId(filterCriterions,
                    searchQuery, gridColumnSorts, limit,
                    offset, statTypes);
        } else {
                dataList = eventService.getEvents(filterCriterions,
                        searchQuery, gridColumnSorts, limit,
                        offset, statTypes);
                // The total across all pages comes from the pagination metadata of the full
                // listing.
                totalNumberOfRecords = dataList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        }

        // Only the current page's elements are returned, together with the total from above.
        return new InventoryResources(dataList.getPaginatedElementData(), totalNumberOfRecords);

    }

    @Override
    public EventDetails getHealthEvent(long eventId) {
        EventDetails eventDetails = null;
        // Health events use only the platform event and its DTO. Unlike performance events, their
        // duration and last-seen time are optional.
        com.soltevo.dfm.entity.platform.event.Event ocumEvent = this.eventService.findEventById(eventId);

        if (ocumEvent == null) {
            logger.error(MessageFormat.format("No event found by eventId - {0}", eventId));
            return null;
        }
        EventDto eventDto = this.eventService.getEvent(eventId);
        if (eventDto == null) {
            logger.error(MessageFormat.format("No eventDto can be retrieved for eventId - {0}", eventId));
            return null;
        }

        eventDto.setSourceResourceTypeText(getSourceResourceTypeText(eventDto));
        EventDetailsSummary eventSummary = new EventDetailsSummary();
        eventSummary.setEventDto(eventDto);
        Long eventDuration = eventDto.getEventDuration();
        if (eventDuration != null) {
            eventSummary.setEventDuration(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(eventDuration)));
        }
        Long lastSeen = eventDto.getLastObservedTime();
        if (lastSeen != null) {
            eventSummary.setLastSeen(stdDateFormat.clone().format(new Date(lastSeen)));
        }
        eventSummary.setConfigAdvisorRuleId(eventDto.getConfigAdvisorRuleId());
        setLastActionForEvent(ocumEvent, eventSummary);
        // The source is identified by the entity's source object id and shown with the DTO's full
        // name.
        eventSummary.setSource(String.valueOf(ocumEvent.getSource().getObjectId()), eventDto.getSourceFullName());
        setAlertSettings(eventId, eventSummary);
        eventSummary.setSourceAnnotations(eventService.getSourceAnnotations(eventId));
        eventSummary.setSourceGroups(eventService.getSourceGroups(eventId));

        // A cluster id that is present but unknown aborts the details with null; a missing cluster
        // id just leaves the cluster unset.
        Long clusterId = ocumEvent.getClusterId();
        if (clusterId != null) {
            Cluster eventCluster = clusterService.getCluster(clusterId);
            if (eventCluster == null) {
                logger.error(MessageFormat.format("No cluster name retrieved for cluster - {0}", clusterId));
                return null;
            }
            eventSummary.setCluster(String.valueOf(clusterId), eventCluster.getName());
        }
        // The producer is chosen by the event's unique name. With no producer, the diagnosis lists
        // stay empty and the recommendations come from the generic lookup.
        IEventDetailsDiagnosisProducer diagProducer =
                eventDetailsDiagnosisFactory.getProducer(ocumEvent.getValue().getUniqueName());
        List<DiagPossibleCause> diagCauses = new ArrayList<>();
        List<String> diagEffects = new ArrayList<>();
        List<DiagImpactedObject> diagImpacted = new ArrayList<>();
        List<? extends ImpactHierarchyDto> diagImpactedHierarchy = new ArrayList<>();
        if (diagProducer != null) {
            // load is called with the DTO before any of the producer's getters are read.
            diagProducer.load(eventDto);
            diagCauses = diagProducer.getPossibleCauses();
            diagEffects = diagProducer.getPossibleEffects();
            diagImpactedHierarchy = diagProducer.getImpactedHierarchy();
            diagImpacted = diagProducer.getImpactedObjects();
        }

        // Health details have no participant groups or system info, so empty lists are passed for
        // them.
        eventDetails =
                new EventDetails(eventId, ocumEvent.getValue().getPrettyName(), ocumEvent.getType().getName(), null, null, null,
                        new ArrayList(), eventSummary, new ArrayList(),
                        getRecommendationData(diagProducer, ocumEvent),
                        diagCauses,
                        diagEffects,
                        diagImpacted,
                        diagImpactedHierarchy,
                        eventService.getNotesForEvent(eventId));
        return eventDetails;
    }

    @Override
    public int assignEvents(String eventIds, String eventAssigneeName) throws ParseException, NumberFormatException {

        // Ids are parsed first, so a malformed list fails before any assignment. The return value
        // is the service's count.
        List<Long> eventIdList = getEventIdList(eventIds);
        return eventService.assignEvents(eventIdList, eventAssigneeName);
    }


    @Override
    public void addNote(String eventId, String note) throws ParseException, NumberFormatException {

        // A non-numeric id throws NumberFormatException from Long.parseLong before the note is
        // stored.
        eventService.addNote(Long.parseLong(eventId), note);
    }

    @Override
    public int changeEventState(String eventIds, String state) throws ParseException, NumberFormatException {

        List<Long> eventIdList = getEventIdList(eventIds);
        // Only ACKNOWLEDGED and RESOLVED are accepted; any other state is audited and rejected as
        // a ParseException. Failures are audited and then rethrown.
        if (EventState.fromValue(state) == EventState.ACKNOWLEDGED) {
            try {
                // The count comes from the service, and the audit entry is written only after the
                // service returns.
                int result = eventService.acknowledgeEvents(eventIdList);
                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Successfully changed event state to Acknowledged for the following events: %s",  eventIdList.toString()));
                return result;
            } catch (Exception e) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Failed to change event state to Acknowledged for the following events: %s. Exception : %s", eventIdList.toString(), e.getMessage()));
                // e is never reassigned, so Java's precise rethrow lets it be thrown again with
                // the types the try block can actually throw, even though it is caught as
                // Exception.
                throw e;
            }
        } else if (EventState.fromValue(state) == EventState.RESOLVED) {
            try {
                int result = eventService.resolveEvents(eventIdList);
                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Successfully changed event state to Resolved for the following events: %s",  eventIdList.toString()));
                return result;
            } catch (Exception e) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Failed to change event state to Resolved for the following events: %s. Exception : %s", eventIdList.toString(), e.getMessage()));
                throw e;
            }
        } else {
            // Any state other than the two accepted ones is audited and rejected here, with an
            // error offset of 0.
            String errorMsg = String.format("Unable to parse state value or invalid state = %s", state);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, errorMsg);
            throw new ParseException(errorMsg, 0);
        }
    }

    private GridColumnSort extractGridColumnSortParam(SortParameter columnSort) {

        GridColumnSort gridColumnSort = columnSort.toGridColumnSort();
        AttributeType columnAttributeType = gridColumnSort.getColumnName();
        gridColumnSort.setColumnName(columnAttributeType);

        return gridColumnSort;
    }

    /**
     * Splits on commas without trimming: "4,9" gives [4, 9], a trailing comma as in "4,9," is
     * dropped by String.split, and "4, 9" fails with NumberFormatException on " 9". Null or empty
     * input is rejected with a ParseException at offset 0.
     */
    private List<Long> getEventIdList(String eventIds) throws ParseException, NumberFormatException {
        // convert ids to list
        if (eventIds == null || (eventIds != null && eventIds.isEmpty())) {
            throw new ParseException("Unable to parse id value = " + eventIds, 0);
        }

        List<Long> eventIdList = new ArrayList<>();

        String[] values = eventIds.split(",");
        for (int i = 0; i < values.length; i++) {
            eventIdList.add(Long.valueOf(Long.parseLong(values[i])));
        }

        return eventIdList;
    }

    @Override
    public Set<EventSuggestedActions> getRecommendationData(com.soltevo.dfm.entity.platform.event.Event event) {

        Set<EventSuggestedActions> actions = new HashSet<>();
        EventRecommendationDto dto = null;

        // The recommendations that apply to this event are listed first, and each one has its data
        // fetched separately.
        List<EventRecommendationEnum> recommendations = eventService.getApplicableRecommendations(event.getObjectId());

        // If fetching data for a recommendation fails, dto keeps the value from the previous
        // recommendation, or null for the first one.
        for (EventRecommendationEnum rec : recommendations) {
            try {
                dto = eventService.getData(rec, event.getObjectId());
            } catch (RuntimeException e) {
                logger.info(e.getMessage());
            }
            // Each recommendation becomes one action, built from the recommendation and its data.
            EventSuggestedActions action = UIEventUtils.getRecommendation(rec, dto);
            // Need to parse the action description to construct the kb
            if (!caSecMgr.isOpenSite() && event.isConfigAdvisorEvent()) {
                constructKbArticleUrlForDarkSite(action);
            }
            // Actions go into a HashSet, so equal actions collapse and their order is not kept.
            actions.add(action);
        }

        return actions;
    }

    /**
     * Rewrites each action's description in place. Every href value that has a local copy is
     * replaced by the default KB article base followed by the mapped path.
     */
    private void constructKbArticleUrlForDarkSite(EventSuggestedActions actions) {
        String darkSiteKbUrl = DfmEnvironmentDefaults.getDefaultKbArticleUrl();
        for (EventAction action : actions.getSuggestedAction()) {
            String actionDesc = action.getDescription();
            // Using Matcher.replaceAll is overkill - you can just iterate through the links of interest and change
            // them one by one
            Matcher matcherLink = PATTERN_LINK.matcher(actionDesc);
            // use linkmap info to set new link in the action desc
            Map<String, String> linkMap = new HashMap<String, String>();
            // Group 1 is the href value as captured, so it includes the closing quote for
            // double-quoted links. Links with no local copy are left unchanged.
            while (matcherLink.find()) {
                String link = matcherLink.group(1);
                String newLink = caSecMgr.getUrlToPdfmapping(link);
                if (newLink != null) {
                    // With base B and mapped path P, the link becomes B directly followed by P; no
                    // separator is added.
                    linkMap.put(link, darkSiteKbUrl + newLink);
                } else {
                    logger.error("Remediation link {} doesn't have pdf stored in UM!", link);
                }
                logger.debug("darkSiteUrl = {}, link = {}, newLink = {}", darkSiteKbUrl, link, newLink);
            }
            // replace link with new link if available
            if(!linkMap.isEmpty()) {
                for (String link : linkMap.keySet()) {
                    // A plain text replace changes every occurrence of the link in the
                    // description, not only the one inside the href.
                    actionDesc = actionDesc.replace(link, linkMap.get(link));
                }
            }
            // The description is written back even when no link changed.
            action.setDescription(actionDesc);
        }
    }

    private Set<EventSuggestedActions> getRecommendationData(IEventDetailsDiagnosisProducer eventDetailProducer,
            com.soltevo.dfm.entity.platform.event.Event event) {
        if (eventDetailProducer != null) {
            // The producer's own suggestions take precedence; the generic recommendations are used
            // only when it has none.
            Set<EventSuggestedActions> suggestions = eventDetailProducer.getSuggestedAction();
            if (!suggestions.isEmpty()) {
                return suggestions;
            } else {
                return getRecommendationData(event);
            }
        } else {
            return getRecommendationData(event);
        }
    }

    /**
     * Fills notification details: every recipient of the last email alerts, the notification time
     * taken from the first email entry, the SNMP destination, and the last script run.
     */
    private void setLastActionForEvent(com.soltevo.dfm.entity.platform.event.Event ocumEvent, EventDetailsSummary eventSummary) {

        List<AlertActionAudit> emailAlerts = eventService.getLastAlertEmailSent(ocumEvent);

        if (emailAlerts != null && !emailAlerts.isEmpty()) {

            for (AlertActionAudit emailAlert : emailAlerts) {

                eventSummary.addLastNotificationSent(emailAlert.getEmailAddress());
            }

            // send the first email notification time as the last notification time
            eventSummary.setLastNotificationTime(stdDateFormat.clone().format(emailAlerts.iterator().next().getTriggerTimestamp().toDate()));
            // The "Email" label is added once, however many recipients there are.
            eventSummary.addSendVia("Email");
        }

        AlertActionAudit snmpAlert = eventService.getLastSNMPTrapSent(ocumEvent);

        if (snmpAlert != null) {

            // An SNMP trap adds its own send-via entry naming its destination.
            eventSummary.addSendVia("SNMP to destination " + snmpAlert.getSnmpDestination());
            // SNMP time is used only when no email time was set.
            if (eventSummary.getLastNotificationTime() == null) {

                eventSummary.setLastNotificationTime(stdDateFormat.clone().format(snmpAlert.getTriggerTimestamp().toDate()));
            }

        }

        AlertActionAudit lastScript = eventService.getLastScriptRun(ocumEvent);

        if (lastScript != null) {

            // The last script run is reported with its name and trigger time, independent of the
            // notifications above.
            eventSummary.setLastScriptRun(lastScript.getScriptName());
            eventSummary.setLastScriptRunTime(stdDateFormat.clone().format(lastScript.getTriggerTimestamp().toDate()));

        }

    }

    /**
     * Each configured alert becomes a link object holding its id as a string, its name and its
     * enabled flag; no alerts, or null, adds nothing.
     */
    private void setAlertSettings(long ocumEventId, EventDetailsSummary eventSummary) {

        Collection<Alert> alertSettings = eventService.getAlertsOfEvent(ocumEventId);

        if (alertSettings != null && !alertSettings.isEmpty()) {

            for (Alert alert : alertSettings) {

                eventSummary.addAlertSetting(new EventDetailsLinkObject(String.valueOf(alert.getObjectId()), alert.getName(), alert.isEnabled()));

            }

        }
    }

    /**
     * this returns the UI friendly messages that describe the event source type
     */
    private String getSourceResourceTypeText(EventDto eventDto) {

        String text = UIEventUtils.getResourceTypeLabel(eventDto.getSourceResourceType());
        // Aggregates get a root or data suffix from the event bundle. For example, a root
        // aggregate label reads the base label, a space, and then the AGGR_ROOT text.
        if (ResourceType.AGGREGATE == eventDto.getSourceResourceType()) {
            Aggregate aggr = objTopologyService.getAggrByAggrId(eventDto.getClusterId(),
                    eventDto.getSource().getObjectId());
            // Assumes the aggregate is found in the topology; a missing aggregate throws here.
            if(aggr.isRootAggregate()) {
                text += " " + LoadBundle.getBundleValue(i18NBaseName, "AGGR_ROOT");
            } else {
                text += " " + LoadBundle.getBundleValue(i18NBaseName, "AGGR_DATA");
            }

        }

        return text;
    }

    @Override
    public String getPerformanceEventName(Event event) {
        // The analysis service decides the type's unique name, and the platform entity manager
        // maps it to a pretty name. Null is returned, after logging, when either step finds
        // nothing.
        String eventTypeName = eventQueryService.determineEventTypeName(event);
        String eventTypePrettyName = null;
        if (null != eventTypeName) {
            EventTypeValue<?> eventTypeValue = eventEntityManager.findEventTypeValueByUniqueName(eventTypeName);
            if(null != eventTypeValue) {
                eventTypePrettyName = eventTypeValue.getPrettyName();
            }
        }
        if (null == eventTypePrettyName) {
            logger.error(MessageFormat.format("Unable to find matching event type name for {0}", event));
        }
        return eventTypePrettyName;
    }

    @Override
    public List<FilterParameter> addUrlParametersToFilters(String mediaType, List<FilterParameter> filters,
            String eventId, String clusterId, String sourceId, String eventType, String eventSeverity,
            String eventState, String impactArea, String impactLevel, String sourceType, String sourceResourceType,
            String eventCategoryType, String qosPolicyGroupId, String eventGroup, String eventOrigin,
            String mitigationAction, String maintenanceMode, String triggeredTime) throws ParseException {

        // A supplied filter list is changed in place and returned; a null one is replaced by a new
        // list.
        List<FilterParameter> allFilters = (filters == null) ? new ArrayList<>() : filters;

        // Maintenance mode and triggered time are applied only when a triggered time is given.
        if(StringUtils.isNotBlank(triggeredTime)) {
            updateFilterParamsWithMaintenanceModeAndTriggeredTime(allFilters, maintenanceMode, triggeredTime);
        }

        // add the name value pairs passed as part of URL as filters for the
        // main filter object
        if (mediaType.equals("application/vnd.netapp.object.inventory.event.include-subcomponent.hal+json")
                || mediaType.equals("application/vnd.netapp.object.inventory.event.include-subcomponent.export.csv")) {
            // For the two include-subcomponent media types, all existing filters, including the
            // ones just updated, are replaced only when impact area, impact level and source type
            // are all given. Otherwise the list is returned unchanged.
            if (impactArea != null && impactLevel != null && sourceType != null) {
                // use the EventListingService to get the eventIds based on the
                // filters
                allFilters = new ArrayList<FilterParameter>();
                DomainObjectImpactDto domainObjectImpactDto = new DomainObjectImpactDto();
                EventImpactArea impactAreaEnum = EventImpactArea.fromValue(impactArea);
                EventImpactLevel impactLevelEnum = EventImpactLevel.fromValue(impactLevel);
                // ResourceType.valueOf needs the exact enum constant name and throws
                // IllegalArgumentException otherwise.
                ResourceType resourceType = ResourceType.valueOf(sourceType);
                domainObjectImpactDto.withEventImpactArea(impactAreaEnum).withEventImpactLevel(impactLevelEnum)
                        .withResourceType(resourceType);
                List<Long> eventIds = eventCategoryUtil.getEventIdsForResourceType(domainObjectImpactDto);
                if (eventIds != null && !eventIds.isEmpty()) {
                    // The matching ids become one event_id filter with comma-joined values; for
                    // example, ids 4 and 9 give "4,9". No ids leave the list empty.
                    String idsStr = StringUtils.join(eventIds, ",");
                    FilterParameter filterParam = UIEventUtils.getFilterParameter("event_id", idsStr);
                    allFilters.add(filterParam);
                }
            }
        } else {
            // For other media types, each optional parameter that is given becomes a filter
            // appended to the list.
            List<FilterParameter> filterParams = UIEventUtils.getFiltersForOptionalParameters(eventId, clusterId,
                    sourceId, eventType, eventSeverity, eventState, impactArea, impactLevel, sourceType,
                    sourceResourceType, eventCategoryType, qosPolicyGroupId, eventGroup, eventOrigin, mitigationAction);
            if (!filterParams.isEmpty()) {
                allFilters.addAll(filterParams);
            }
        }
        return allFilters;
    }

    private void updateFilterParamsWithMaintenanceModeAndTriggeredTime(List<FilterParameter> allFilters, String maintenenaceMode, String triggeredTime) throws ParseException {

        // Existing MAINTENANCE_MODE and TRIGGERED_TIME filters are overwritten. When there are no
        // filters, both are added, with triggered time as a lower bound.
        if(!allFilters.isEmpty()) {
            for (FilterParameter filterParam : allFilters) {
                AttributeType attrType = filterParam.getAttributeType();
                if(attrType != null && attrType == AttributeType.MAINTENANCE_MODE ) {
                    filterParam.setValue(maintenenaceMode);
                }
                if(attrType != null && StringUtils.isNotBlank(triggeredTime) && attrType == AttributeType.TRIGGERED_TIME ) {
                    filterParam.setValue(triggeredTime);
                }
            }
        }
        else {
            // The triggered time filter uses greater-than-or-equal, so events triggered at or
            // after that time match. The maintenance mode filter uses the helper's default
            // operator.
            allFilters.add(UIEventUtils.getFilterParameter(AttributeType.TRIGGERED_TIME.getSnakeId(), triggeredTime, FilterOperator.GREATER_THAN_EQUAL.getId()));
            allFilters.add(UIEventUtils.getFilterParameter(AttributeType.MAINTENANCE_MODE.getSnakeId(), maintenenaceMode ));
        }
    }

    /**
     * Groups the resource's timeline events by impact area and then by event name, and builds a
     * summary text for each area from its obsolete and repeat counts. Recommendations are added
     * only for areas that hold a single event name.
     */
    @Override
    public WorkloadAnalysisSummaryResult getWorkloadAnalysisSummary(long participantId, String resourceType,
            TimeRangeParameter timeRange) {

        List<WorkloadAnalysisSummary> results = new ArrayList<WorkloadAnalysisSummary>();
        Set<EventSuggestedActions> generalRecommendations = new HashSet<>();
        // get the events for the participantId
        Map<EventImpactArea, WorkloadAnalysisSummary> impactMap = new HashMap<EventImpactArea, WorkloadAnalysisSummary>();
        List<EventDto> events = eventService.getEventTimeline(participantId, resourceType, timeRange.getStartTime(),
                timeRange.getEndTime());
        // With no events, a fixed no-events summary and a single no-recommendations entry are
        // returned without any grouping.
        if (events.isEmpty()) {
            Set<EventSuggestedActions> set = new HashSet<>();
            set.add(new EventSuggestedActions(Arrays.asList(new String[] { LoadBundle
                    .getBundleValue(i18NBaseName, "WORKLOAD_SUMMARY_NO_RECOMMENDATIONS") })));

            return new WorkloadAnalysisSummaryResult(LoadBundle.getBundleValue(i18NBaseName,
                    "WORKLOAD_SUMMARY_NO_EVENTS_FOUND"), new ArrayList<WorkloadAnalysisSummary>(), set);
        } else {

            for (EventDto event : events) {
                EventTimelineDetail etd = new EventTimelineDetail(event.getObjectId(), event.getValue().getPrettyName(), event
                        .getTimestamp().getTime(), event.getState(), event.getSeverity(), event.getEventDuration());
                // Impact areas are the keys of a HashMap, so the order of the areas in the result
                // is not defined.
                WorkloadAnalysisSummary summary = impactMap.get(event.getImpactArea());
                if (summary == null) {
                    summary = new WorkloadAnalysisSummary(event.getImpactArea(), "",
                            new ArrayList<List<EventTimelineDetail>>(), null);
                    impactMap.put(event.getImpactArea(), summary);
                }
                boolean found = false;
                // Names are matched exactly, and each name has one list per area. An event joins
                // the list whose first entry has its name, or else starts a new list.
                for (List<EventTimelineDetail> list : summary.getEvents()) {
                    if (list.isEmpty()) {
                        continue;
                    }
                    // Events are grouped by name within each impact area.
                    if (etd.getEventName().compareTo(list.get(0).getEventName()) == 0) {
                        list.add(etd);
                        found = true;
                    }
                }
                if (!found) {
                    List<EventTimelineDetail> l = new ArrayList<>();
                    l.add(etd);
                    summary.getEvents().add(l);
                }
            }
        }
        for (Entry<EventImpactArea, WorkloadAnalysisSummary> e : impactMap.entrySet()) {

            WorkloadAnalysisSummary summary = e.getValue();
            Map<String, Integer> eventCnt = new HashMap<String, Integer>();
            // Counts are kept per impact area: obsoleteCnt counts obsolete events, and repeatCnt
            // counts names that occur three or more times.
            int obsoleteCnt = 0;
            int repeatCnt = 0;
            for (List<EventTimelineDetail> list : summary.getEvents()) {
                for (EventTimelineDetail etd : list) {
                    if (etd.getState().equals(EventState.OBSOLETE)) {
                        obsoleteCnt++;
                    }

                    Integer cnt = eventCnt.get(etd.getEventName());
                    if (cnt == null) {
                        eventCnt.put(etd.getEventName(), 1);
                    } else {
                        // A name counts as repeated once it reaches its third occurrence; for
                        // example, 4 events with the same name add 1 to repeatCnt.
                        if (cnt == 2) {
                            repeatCnt++;
                        }
                        eventCnt.put(etd.getEventName(), ++cnt);
                    }
                }
            }

            // build the impact area summary from the obsolete and repeat counts
            String impactSummary = "";
            // Active events are the total minus the obsolete ones. For example, 5 events with 2
            // obsolete and one repeated name use the repeat-with-obsolete text with the values 1
            // and 3.
            int totalEvents = summary.getTotalEventCount();
            if (obsoleteCnt > 0) {
                if (repeatCnt > 0) {
                    impactSummary = MessageFormat.format(
                            LoadBundle.getBundleValue(i18NBaseName, "IMPACT_REPEAT_WITH_OBSOLETE_SUMMARY"), repeatCnt,
                            totalEvents - obsoleteCnt);
                } else {
                    impactSummary = MessageFormat.format(
                            LoadBundle.getBundleValue(i18NBaseName, "IMPACT_WITH_OBSOLETE_SUMMARY"), totalEvents
                                    - obsoleteCnt);
                }

            } else if (repeatCnt > 0) {
                impactSummary = MessageFormat
                        .format(LoadBundle.getBundleValue(i18NBaseName, "IMPACT_REPEAT_SUMMARY"), repeatCnt);
            } else {
                impactSummary = LoadBundle.getBundleValue(i18NBaseName, "IMPACT_SUMMARY");
            }

            // The IMPACT_COUNT text is put in front of the chosen summary.
            impactSummary = LoadBundle.getBundleValue(i18NBaseName, "IMPACT_COUNT") + impactSummary;
            summary.setImpactAreaSummary(impactSummary);
            // when there is only one kind of event in the category, use the recommendations of its most recent event
            if (summary.getEvents().size() == 1 && summary.getEvents().get(0).size() > 0) {
                // This runs the full details build for that event. A null result or missing
                // suggestions leave the area without recommendations.
                EventDetails ed = this.getEvent(summary.getEvents().get(0).get(summary.getEvents().get(0).size() - 1)
                        .getEventId());

                if (ed != null && ed.getSuggestedActions() != null) {

                    summary.setRecommendations(ed.getSuggestedActions());
                }
            }
            results.add(summary);
        }

        // The overall text counts every timeline event across all areas.
        String impactSummary = MessageFormat.format(LoadBundle.getBundleValue(i18NBaseName, "WORKLOAD_SUMMARY"),
                events.size());
        // generalRecommendations is never filled above, so the result always has the "no
        // recommendations" entry.
        if (generalRecommendations.isEmpty()) {
            List<String> noRecommendations = Arrays.asList(new String[] { LoadBundle.getBundleValue(i18NBaseName,
                    "WORKLOAD_SUMMARY_NO_RECOMMENDATIONS") });
            generalRecommendations.add(new EventSuggestedActions(noRecommendations));
        }
        WorkloadAnalysisSummaryResult result = new WorkloadAnalysisSummaryResult(impactSummary, results,
                generalRecommendations);
        logger.info(result.toString());
        return result;
    }



    @Override
    public InventoryResources<EventListInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort, List<FilterParameter> filters, Map<String, String> paramMap) {
        try{
            // fields is null, so the full listing with a total count is used rather than the
            // id-only path.
            InventoryResources<EventDto> inventoryResources =
                    getEvents(sort, limit, offset, searchQuery, filters, null, null);
            Collection<EventDto> inventoryObjects = inventoryResources.getContent();
            List<EventListInventory> eventPerformenceInventories = new ArrayList<>();
            for (EventDto eventDto : inventoryObjects) {
                EventListInventory eventListInventory = new EventListInventory(eventDto);
                eventPerformenceInventories.add(eventListInventory);
            }
            return new InventoryResources(eventPerformenceInventories,
                    inventoryResources.getTotalCount());
        } catch (ParseException e) {

        // Parse errors from the filters are returned to the client as 400 Bad Request.
        logger.error("Could not parse the filter: '{}'. Exception: {} ", filters, e.getMessage());
        throw new GenericRestApiException(HttpStatus.BAD_REQUEST, e.getLocalizedMessage(), e);
    }

    }

    private PaginatedGridData<EventDto> getEventDtosWithId(List<FilterCriterion> filterCriteria,
                                                            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset, List<StatType> statTypes) {
        // Only ids come from the service, so each DTO holds nothing from the stored event except
        // its id.
        List<Long> eventIds = eventService.getEventIds(filterCriteria, searchQueryString, gridColumnSorts, limit, offset, statTypes);
        List<EventDto> events = new ArrayList<>();

        for (Long eventId: eventIds) {
            EventDto eventDto = new EventDto();
            eventDto.setObjectId(eventId);
            eventDto.setState(EventState.NEW);
            eventDto.setImpactArea(EventImpactArea.PERFORMANCE);
            eventDto.setTimestamp(new Date());
            events.add(eventDto);
        }

        // PaginationMetaData gets the number of ids on this page as its first value and 0 for the
        // other two.
        return new PaginatedGridData<EventDto>(events,
                new PaginationMetaData(eventIds.size(), 0, 0));
    }

}

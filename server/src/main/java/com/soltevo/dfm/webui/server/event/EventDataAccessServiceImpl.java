/*
 * Serves the web UI's event requests: severity counts, current events on an object, event
 * summaries, notes, event type value lists, alerts, purging and remediation text. Most reads build
 * a JPA criteria query on the injected Hibernate session and map each Event entity to a dto with
 * the Dozer mapper, while resolve, acknowledge and assign go to the event action manager. Several
 * lookups share one shape: a query ordered by severity descending and then newest first, after
 * which only the leading events at the first row's severity are kept. Web UI severity and state
 * enums are turned into their entity counterparts before they enter a query. Being request-scoped,
 * one instance with its own injected collaborators serves each request.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.event.purger.EventPurger;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventNote;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.event.EventTypeValue_;
import com.soltevo.dfm.entity.platform.event.Event_;
import com.soltevo.dfm.impl.event.EventActionManager;
import com.soltevo.dfm.impl.group.GroupManager;
import com.soltevo.dfm.impl.mcc.MccIpSupportOptionProvider;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.PlexUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.event.ObsoleteCauseEventDto;
import com.soltevo.dfm.webui.shared.event.assign.AssignActionType;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EventDataAccessServiceImpl implements EventDataAccessService {
	//Matches a condition label ending with a colon, for example tsrSolutionFile:
	private static final String CONDITION_FILTER_PATTERN = "([\\w\\s]*[:])";
	//Use to remove leading number from the correctiveAction string.For Example 4. etc. 
	private static final String ACTIONS_FILTER_PATTERN= "(\\d+[\\.\\)]\\s+)";
	//Use to remove leading number from the correctiveAction string.For Example 4) etc.
	private static final String ACTIONS_FILTER_PATTERN_FOR_ISL= "(\\d+\\)\\s+)";
	
    /**
     * Event Type Values related to MCC IP which are required to be filtered out if the MCC IP support option is turned off.
     */
    private static final List<String> MCC_IP_EVENT_TYPE_VALUE_LIST = Lists.newArrayList("mcc-ip-intersite-connectivity-status-down","mcc-ip-port-status-offline");
		
	/**
	 * Argument key read from an event's arguments; only loadSummary uses it, and only for failed
	 * or aborted protection job events.
	 */
	private static final EventParameter<String> PARAM_JOB_ID =
			EventParameter.create("job-guid", String.class);
	/**
	 * Argument key for the event's URL, copied onto dtos separately after mapping, because the
	 * mapper result alone is not relied on for it.
	 */
	private static final EventParameter<String> PARAM_EVENT_URL =
			EventParameter.create("eventURL", String.class);
	/**
	 * Returned by loadAnnotation when the event source has no annotations, so the summary field is
	 * empty rather than null.
	 */
	private static final String EMPTY_STRING = "";
	private static SystemLogger logger = SystemLogger.getLogger();
	@Inject
	private EventDataAccessServiceDao eventServiceDao;
	@Inject
	private AuthorizationContext authContext;
	@Inject
	private EventActionManager eventActionManager;
	@Inject
	private AlertEntityManager alertEntityManager;
	@Inject
	private EventTypeCategoryUtil eventTypeCategoryUtil;
	@Inject
	private AnnotationEntityManager annotationEntityManager;
	@Inject
	private AlertUtil alertUtil;
	@Inject
	private Mapper mapper;
	@Inject
	private Session session;
	@Inject
	private EventEntityManager eventEntityManager;
	@Inject
	private EventPurger eventPurger;
	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;
	@Inject
	private ClusterEntityManager clusterEntityManager;
	@Inject
	private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;
	@Inject
	private EventTypeCategoryEntityManager eventTypeCategoryEntityManager;
    @Inject
    private AggregateEntityManager aggregateEntityManager;
    @Inject
    private GroupManager groupManager;
    @Inject
    private PlexUtils plexUtils;
    @Inject
    private MetroClusterUtils metroClusterUtils;
    /**
     * When this provider reports MCC IP support as off, the event type values named in
     * MCC_IP_EVENT_TYPE_VALUE_LIST are removed from the severity-based type value lists.
     */
    @Inject
    private MccIpSupportOptionProvider mccIpSupportOptionProvider;

	// Maps an event type value to its dto, including the pretty name
	private final Function<EventTypeValue, EventTypeValueDto> eventTypeToDto = new Function<EventTypeValue, EventTypeValueDto>() {
		// Only getEventTypeValuesOfSeverities uses this function; convertEventTypeValuesToDtos
		// maps with the mapper alone and does not set the pretty name.
		@Override
		public EventTypeValueDto apply(EventTypeValue input) {
			EventTypeValueDto eventTypeValueDto = mapper.map(input, EventTypeValueDto.class);
			eventTypeValueDto.setPrettyName(input.getPrettyName());
			return eventTypeValueDto;
		}
	};
		
	@Override
	public Map<EventSeverity, Long> getEventSeverityCounts() {
		// Counts come straight from the DAO; this method adds no filtering of its own.
		return eventServiceDao.getEventSeverityCounts();
	}
	
	/**
	 * The id set is copied into a list for the action manager, and the count it returns is passed
	 * back as is.
	 */
	public Integer resolveEvents(Set<Long> events){
		return eventActionManager.resolveAndReturnCount(Lists.newArrayList(events));
	}
	
	/**
	 * Unlike resolveEvents, the set is handed to the action manager without copying.
	 */
	public Integer acknowledgeEvents(Set<Long> events){
		return eventActionManager.acknowledgeAndReturnCount(events);
	}
	
	/**
	 * The assignee argument is used only for ASSIGN_TO; ASSIGN_TO_SELF takes the current principal
	 * instead, and UNASSIGN passes a null assignee. Any other value returns 0 without calling the
	 * manager, and a null action type fails in the switch with a NullPointerException.
	 */
	public Integer assignEvents(Set<Long> eventList, final AssignActionType assignActionType, final String assignee) {
		
		// Support various assign actions with switch statement
		switch (assignActionType) {
		case ASSIGN_TO:
			return eventActionManager
					.assignAndReturnCount(Lists.newArrayList(eventList),
							assignee);
		case ASSIGN_TO_SELF:
			return eventActionManager.assignAndReturnCount(
					Lists.newArrayList(eventList),
					authContext.getPrincipalName());

		case UNASSIGN:
			return eventActionManager.assignAndReturnCount(
					Lists.newArrayList(eventList), null);
		default:
			return 0;

		}
	}

	@Override
	@Transactional(readOnly = true)
	public EventDto getHighestSeverityEvent(
			DomainObjectReferenceDto domainObjectReferenceDto) {

		// Get the criteria query base built
		CriteriaQuery<Event> cq = getHighestEventCriteria(domainObjectReferenceDto);

		// Because the base query orders by severity descending and then by timestamp descending,
		// limiting to one row yields the most severe and, among equals, newest current event; null
		// is returned when there is none.
		List<Event> eventList = session.createQuery(cq).setMaxResults(1)
				.getResultList();

		if (!eventList.isEmpty()) {
			Event event = eventList.get(0);
			// The event URL argument is copied onto the dto after mapping so the UI can link out
			// from the event.
			EventDto eventDto = mapper.map(event, EventDto.class);
			eventDto.setEventUrl(event.getArgumentValue(PARAM_EVENT_URL));
			return eventDto;
		}

		return null;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<EventDto> getHighestSeverityEventList(
			DomainObjectReferenceDto domainObjectReferenceDto) {

		// Get the criteria query base built
		CriteriaQuery<Event> cq = getHighestEventCriteria(domainObjectReferenceDto);

		// All matching rows are fetched here, unlike getHighestSeverityEvent, which takes only
		// one.
		List<Event> eventList = session.createQuery(cq).getResultList();

		if (!eventList.isEmpty()) {
			List<EventDto> eventDtoList = new ArrayList<>();
			// Thanks to the ordering, the first row carries the highest severity, which becomes
			// the reference for the loop below.
			com.soltevo.dfm.entity.platform.event.EventSeverity highestSeverity = eventList.get(0).getValue()
					.getSeverity();
			// Rows are kept when their severity is at least the first row's; for severities
			// critical, critical, error this yields two dtos. The loop scans every row, and an
			// empty result gives null, not an empty list.
			for (Event doe : eventList) {
				if (doe.getValue().getSeverity()
						.isMoreSevereOrEqualTo(highestSeverity)) {
					EventDto eventDto = mapper.map(doe, EventDto.class);
					eventDto.setEventUrl(doe.getArgumentValue(PARAM_EVENT_URL));
					eventDtoList.add(eventDto);
				}
			}
			return eventDtoList;
		}
		return null;
	}


	@Override
	@Transactional(readOnly = true)
	public List<EventDto> findEventsOnSourceObject(DomainObjectReferenceDto scopingObject, DomainObjectReferenceDto sourceObject, EventTypeCategoryEnum eventTypeCategoryEnum) {
		// Events are gathered for the category within the scoping object first and only then
		// narrowed to the source object below.
		Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil.
				getEventsOnCategory(eventTypeCategoryEnum, scopingObject);
		List<Event> allCapacityEvents = Lists.newArrayList(categoryEventMap.values());
		final List<EventDto> sourceObjectEvents = Lists.newArrayList();
		for (Event event : allCapacityEvents) {
			// Only the object id is compared, not the object type, so the match depends on ids
			// alone.
			if (event.getSource().getObjectId().equals(sourceObject.getObjectId())) {
				sourceObjectEvents.add(mapper.map(event, EventDto.class));
			}
		}
		
		class SeverityComparator implements Comparator<EventDto> {

			@Override
			public int compare(EventDto o1, EventDto o2) {
				// Passing o2 before o1 reverses the natural order of the dto severity, so events
				// sort from the highest severity value down.
				return o2.getSeverity().compareTo(o1.getSeverity());
			}
		}

		Collections.sort(sourceObjectEvents, new SeverityComparator());
		
		return sourceObjectEvents;
	}
	
	@Transactional(readOnly = true)
	public List<EventDto> findEventsOnSourceObject(
			DomainObjectReferenceDto sourceObject,
			List<String> eventCategoryEnumList) {

		List<EventDto> sourceObjectEvents = new ArrayList<>();

		// Let's get the criteria query for highest events on source object.
		CriteriaBuilder cb = session.getCriteriaBuilder();
		// Reuses the current-continuous-event query on the source object, already ordered by
		// severity and timestamp.
		CriteriaQuery<Event> cq = getHighestEventCriteria(sourceObject);

		// Add a join on EventTypeValue table and filter
		// the event categories.
		Root<Event> root = (Root<Event>) cq.getRoots().iterator().next();

		// A separate join on the event type value from the one the base query uses for ordering;
		// it is needed to filter by unique name.
		Join<Event, EventTypeValue> valueJoin = root.join(Event_.value);
		// where() replaces the existing restriction, so the base restriction is read back and
		// combined here; the given strings are matched against event type value unique names.
		cq.where(cb.and(cq.getRestriction(),
				valueJoin.get(EventTypeValue_.uniqueName).in(eventCategoryEnumList)));

		// Get the events list
		List<Event> eventList = session.createQuery(cq).getResultList();

		if (!eventList.isEmpty()) {
			
			// Rows arrive highest severity first, so the first row sets the reference severity.
			com.soltevo.dfm.entity.platform.event.EventSeverity highestSeverity = eventList.get(0).getValue().getSeverity();
			
			// The loop stops at the first less severe row, since with this ordering no later row
			// can match; no matches give an empty list.
			for (Event event : eventList) {
				if (event.getValue().getSeverity().isMoreSevereOrEqualTo(highestSeverity)) {
					sourceObjectEvents.add(mapper.map(event, EventDto.class));
				} else {
					break;
				}
			}
		}

		return sourceObjectEvents;
	}
	
	/** The event's state (Event.state, the entity's enum) of the UI's state of the same name, as the queries take it. */
	private static com.soltevo.dfm.entity.platform.event.EventState entityState(EventState state) {
		// Converts by constant name, so a UI state with no entity constant of the same name makes
		// valueOf throw IllegalArgumentException.
		return com.soltevo.dfm.entity.platform.event.EventState.valueOf(state.name());
	}

	@Transactional(readOnly = true)
	public List<EventDto> findEventsWithEventTypeValue(String eventTypeValueUniqueName, List<EventState> inStates) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
		
		Predicate predicate;
		// Attribute paths are given as strings here rather than through the Event_ metamodel used
		// elsewhere in this class.
		predicate = cb.equal(root.get("value").get("uniqueName"), eventTypeValueUniqueName);
        // A null or empty state list adds no state filter, so events in every state are returned.
        if(!CollectionUtils.isEmpty(inStates)) {
        	// A single state is matched by equality, while several are matched with an IN clause
        	// built from a lazily converted view of the list.
        	if(inStates.size() == 1) {
        		predicate = cb.and(predicate, cb.equal(root.get("state"), entityState(inStates.get(0))));
        	} else {
        		predicate = cb.and(predicate, root.get("state").in(Lists.transform(inStates, EventDataAccessServiceImpl::entityState)));
        	}
        }
        cq.select(root).where(predicate);
        List<Event> events = session.createQuery(cq).getResultList();
        // Each event is mapped without the event URL or other extras that the summary methods add.
        return CollectionUtils.transformIntoList(events, new Function<Event, EventDto>() {
            @Override
            public EventDto apply(Event input) {
                return mapper.map(input, EventDto.class);
            }
        });
	}
	
	@Override
	@Transactional(readOnly = true)
	public EventDto loadSummary(Long objectId) throws ObjectNotFoundException {
		logger.trace("loadSummary: %d", objectId);
		// session.get returns null when no event has this id, and that case is reported as
		// ObjectNotFoundException.
		Event event = session.get(Event.class, objectId);
		if (event == null) {
			throw new ObjectNotFoundException();
		}

		EventDto eventSummary = mapper.map(event, EventDto.class);
		// The cause event is mapped only for obsolete events that actually reference one; other
		// events leave the field unset.
		if (event.getState() == com.soltevo.dfm.entity.platform.event.EventState.OBSOLETE
				&& event.getObsoleteCauseEvent() != null) {
			eventSummary.setObsoleteCauseEventDto(mapper.map(
					event.getObsoleteCauseEvent(), ObsoleteCauseEventDto.class));
		}

		// Populate the job id for failed or aborted protection jobs
		if (event.getType().getName()
				.equals("protection.job.failed")
				|| event.getType().getName()
						.equals("protection.job.aborted")) {

			// The job id comes from the event's arguments and is set only for the two protection
			// job type names checked above.
			eventSummary.setJobId(event.getArgumentValue(PARAM_JOB_ID));
		}
		// Populate EventUrl for performance event
		if (event.getImpactArea() == EventImpactArea.PERFORMANCE) {
			// Only performance impact events get the URL argument copied onto the summary.
			eventSummary.setEventUrl(event.getArgumentValue(PARAM_EVENT_URL));
		}

		// Annotations and groups are both looked up by the source's id and by the resource type
		// derived from its entity class type name.
		eventSummary.setAnnotation(loadAnnotation(event.getSource()));

		eventSummary.setGroups(loadGroupObjectAssociated(event.getSource()));

		logger.trace("returning %s", eventSummary);

		return eventSummary;
	}

	/**
	 * Joins the annotation values with a comma and space, so ["gold", "prod"] becomes "gold,
	 * prod"; an empty list gives the empty string.
	 */
	private String loadAnnotation(
			DomainObjectReference<EventSource> source) {
		// Find all annotations of the event source
		List<String> annotationTypeValue = 
				annotationEntityManager.getAnnotationTypeValueMapByResourceIdAndType(source.getObjectId(),
				ResourceTypeUtils.fromEntityClassTypeName(source.getObjectType())); 
		
		if (!annotationTypeValue.isEmpty()) {
			return Joiner.on(", ").join(annotationTypeValue);
		}
		return EMPTY_STRING;
	}

	/**
	 * Returns whatever string the group manager builds for the object; no formatting is added
	 * here.
	 */
	private String loadGroupObjectAssociated(
			DomainObjectReference<EventSource> source) {
		// Find the groups where the object is a member
		// Create the groups string
		return groupManager.getGroupNamesForObject(source.getObjectId(),
				ResourceTypeUtils.fromEntityClassTypeName(source.getObjectType())); 		
	}

	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.shared.service.event.EventDataAccessService#getPerformanceEventClickBackUrl(java.lang.Long)
	 */
	@Override
	@Transactional(readOnly = true)
	public String getPerformanceEventClickBackUrl(Long objectId)
			throws ObjectNotFoundException {
		
		// Same lookup and not-found handling as loadSummary, but only the URL argument is
		// returned.
		Event event = session.get(Event.class, objectId);
		if (event == null) {
			throw new ObjectNotFoundException();
		}
		return event.getArgumentValue(PARAM_EVENT_URL);
	}
	

	
	@Override
	@Transactional
	public void addNote(long eventId, String content) {
		// A missing event throws a plain RuntimeException with a localized message here, not the
		// ObjectNotFoundException the read methods use.
		Event event = session.get(Event.class, eventId);
		if (event == null) {
			throw new RuntimeException(
					MsgKey.EVENT_EVENT_ID_NOT_FOUND.localize(eventId));
		}
		// Notes can be added only to events that are neither resolved nor obsolete.
		if ((event.getState() == com.soltevo.dfm.entity.platform.event.EventState.RESOLVED)
				|| event.getState() == com.soltevo.dfm.entity.platform.event.EventState.OBSOLETE) {
			throw new RuntimeException(
					MsgKey.EVENT_ADD_NOTE_EVENT_IS_NOT_CURRENT.localize());
		}
		// The note records the current principal as its author.
		session.save(EventNote.create(event, authContext.getPrincipalName(),
				content));
		// modify notesCount of Event
		event.setNotesCount(event.getNotesCount() + 1);
		// The event's note counter is raised by one per note and saved in the same transaction as
		// the note, so the two stay in step.
		session.save(event);
	}

	/**
	 * Builds a query for the current continuous events on the given object,
	 * ordered by severity and then by timestamp, most recent first.
	 */
	private CriteriaQuery<Event> getHighestEventCriteria(
			DomainObjectReferenceDto domainObjectReferenceDto) {
		// Callers rely on the first row holding the highest severity; any filter they add with
		// where() must be combined with getRestriction(), because where() replaces these
		// conditions.
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Event> cq = cb.createQuery(Event.class);
		Root<Event> eventRoot = cq.from(Event.class);

		// The join to the event type value is needed because severity lives there and drives the
		// ordering.
		Join<Event, EventTypeValue> valueJoin = eventRoot.join("value");
		// An event matches when both source id and source type equal the reference, it is
		// continuous and not in maintenance, and it has neither a resolved nor an obsolete
		// timestamp.
		cq.select(eventRoot).where(
				cb.equal(eventRoot.get("source").get("id"),
						domainObjectReferenceDto.getObjectId()),
				cb.equal(eventRoot.get("source").get("type"),
						domainObjectReferenceDto.getObjectType()),
				cb.isTrue(eventRoot.get("isContinuous")),
				cb.isFalse(eventRoot.get("maintenance")),
				cb.isNull(eventRoot.get("resolvedTimestamp")),
				cb.isNull(eventRoot.get("obsoleteTimestamp"))).orderBy(
				cb.desc(valueJoin.get("severity")),
				cb.desc(eventRoot.get("timestamp")));

		return cq;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<AlertDto> getAllAlertsOfEvent(Long eventId) {
		
		Collection<Alert> alerts = null;
		// A failed lookup for the event is logged as a warning and answered with null instead of
		// being rethrown.
		try {
			alerts = alertEntityManager.findAllAlertsToTrigger(eventId);
		} catch (APIException e) {
			logger.warn(MsgKey.EVENT_EVENT_ID_NOT_FOUND.localize(eventId));
			return null;
		}
		
		return CollectionUtils.transformIntoList(alerts,
                new Function<Alert, AlertDto>() {
                    @Override
                    public AlertDto apply(Alert input) {
                    	// After mapping, the alert's resource objects are filled in from the
                    	// entity by the alert utility.
                    	AlertDto alertDto = mapper.map(input, AlertDto.class);
                    	// Set source values
                    	alertUtil.updateAlertsWithResourceObjects(input, alertDto);
                        return alertDto;
                	}
                });
	}
		
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.shared.service.event.EventDataAccessService#getEventTypeValuesOfSeverities(java.util.List)
	 */
	@Override
	@Transactional(readOnly = true)
	public List<EventTypeValueDto> getEventTypeValuesOfSeverities(
			List<EventSeverity> eventSeverities) {
		// The privilege check runs first, so callers without Storage_Administer fail before any
		// query runs.
		authContext.checkPrivileges(RbacPrivilege.Storage_Administer);

		// A null or empty severity list returns null, not an empty list.
		if (CollectionUtils.isEmpty(eventSeverities)) {
			return null;
		}
		
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
		Root<EventTypeValue> eventTypeValueRoot = cq.from(EventTypeValue.class);
		// Matches the converted severities with an IN clause and leaves out type values whose
		// impact level is UPGRADE.
		cq.select(eventTypeValueRoot).where(eventTypeValueRoot.get("severity").in(convertWebUiSeverityToDbSeverity(eventSeverities)), cb.notEqual(eventTypeValueRoot.get("impactLevel"),EventImpactLevel.UPGRADE));

		List<EventTypeValue> eventTypeValueList = session.createQuery(cq).getResultList();
		// Results go into a new linked list, which supports the removal applied below.
		List<EventTypeValueDto> eventTypeValueDtos = CollectionUtils.transform(eventTypeValueList, Lists.<EventTypeValueDto> newLinkedList(), eventTypeToDto);
 		// With MCC IP support off, the two MCC IP type values are removed by unique name after the
 		// query.
 		if (!mccIpSupportOptionProvider.isMccIpSupportEnabled() ) {
            eventTypeValueDtos.removeIf(et -> MCC_IP_EVENT_TYPE_VALUE_LIST.contains(et.getUniqueName()));
        }
		return eventTypeValueDtos;
	}

	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.shared.service.event.EventDataAccessService#getEventTypeValuesOfSourceTypes(java.util.List)
	 */
	@Override
	@Transactional(readOnly = true)
	public List<EventTypeValueDto> getEventTypeValuesOfSourceTypes(
			List<ResourceType> sourceTypes) {
		// A null or empty source type list returns null.
		if (CollectionUtils.isEmpty(sourceTypes)) {
			return null;
		}
		// Unlike the two severity-based lookups, no MCC IP filtering is applied to this result.
		final List<EventTypeValue<?>> eventTypeValuesForSource = eventEntityManager.findEventTypeValuesForSourceTypesExcludeUpgrade(sourceTypes);
		return convertEventTypeValuesToDtos(eventTypeValuesForSource);
	}
	
    /**
     * Get all the event type values for the provided source types by severity.
     * 
     * @param sourceTypes
     * @param eventSeverities
     */
	@Override
	@Transactional(readOnly = true)
	public List<EventTypeValueDto> getEventTypeValuesOfSourceTypesWithSeverities(
	    List<ResourceType> sourceTypes, List<EventSeverity> eventSeverities) {
	
	    //convert Dto severities to db entity severities
	    Set<com.soltevo.dfm.entity.platform.event.EventSeverity> severities = convertWebUiSeverityToDbSeverity(eventSeverities);
	    // Filtering happens on the list returned by the entity manager, so that list must support
	    // removeIf.
	    final List<EventTypeValue<?>> eventTypeValuesForSourceTypesWithSeverities = eventEntityManager
	        .findEventTypeValuesForSourceTypesExcludeUpgrade(sourceTypes, severities);
	    // Same MCC IP removal as in getEventTypeValuesOfSeverities, applied before the conversion
	    // to dtos.
	    if (! mccIpSupportOptionProvider.isMccIpSupportEnabled() ) {
            eventTypeValuesForSourceTypesWithSeverities.removeIf(etv -> MCC_IP_EVENT_TYPE_VALUE_LIST.contains(etv.getUniqueName()));
        }
	    return convertEventTypeValuesToDtos(eventTypeValuesForSourceTypesWithSeverities);
	}

    @Override
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void purgeEvents() {
        // The purge runs only after the Storage_Administer privilege on this method is satisfied.
        eventPurger.purgeEventsByScheduler();
    }
	
	/**
	 * Convert a list of entity type objects to a list of dto objects using Dozer.
	 * @param eventTypeValuesForSource
	 * @return
	 */
	private List<EventTypeValueDto> convertEventTypeValuesToDtos(
			List<EventTypeValue<?>> eventTypeValuesForSource) {
		// Maps each value with the mapper alone; the pretty name is not set, unlike in
		// eventTypeToDto.
		return CollectionUtils.transformIntoList(eventTypeValuesForSource,
				new Function<EventTypeValue<?>, EventTypeValueDto>() {

					@Override
					public EventTypeValueDto apply(EventTypeValue<?> input) {
						return mapper.map(input, EventTypeValueDto.class);
					}
				});
	}
	
	/**
	 * Converts a list of Web UI EventSeverity objects to a set of entity 
	 * EventSeverity objects. This conversion is necessary because the Web UI 
	 * code may use a different version of the EventSeverity class than does 
	 * the framework, which requires the entity EventSeverity classes.
	 * @param eventSeverities the list of Web UI EventSeverity objects
	 * @return the set of entity EventSeverity objects
	 */
	private Set<com.soltevo.dfm.entity.platform.event.EventSeverity> convertWebUiSeverityToDbSeverity(
	    List<EventSeverity> eventSeverities) {
	    // Each UI severity maps to the entity constant of the same name; duplicates collapse in
	    // the set, so [warning, warning, error] gives two entries.
	    return CollectionUtils.transformIntoSet(eventSeverities,
	        new Function<EventSeverity, com.soltevo.dfm.entity.platform.event.EventSeverity>() {
	            @Override
	            public com.soltevo.dfm.entity.platform.event.EventSeverity apply(final EventSeverity input) {
	                switch (input) {
	                    case normal:
	                        return com.soltevo.dfm.entity.platform.event.EventSeverity.normal;
	
	                    case information:
	                        return com.soltevo.dfm.entity.platform.event.EventSeverity.information;
	
	                    case warning:
	                        return com.soltevo.dfm.entity.platform.event.EventSeverity.warning;
	
	                    case error:
	                        return com.soltevo.dfm.entity.platform.event.EventSeverity.error;
	
	                    case critical:
	                        return com.soltevo.dfm.entity.platform.event.EventSeverity.critical;
	
	                    default:
	                        // Reached only by a UI constant not listed above; a null element fails
	                        // earlier in the switch itself.
	                        throw new IllegalArgumentException();
	                }
	            }
	        });
	}

    /**
     * Purge events older then purgeAge.
     * @param purgeAge
     */
    @Override
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public Integer purgeEventsOlderThan(Long purgeAge) {
        // The age is taken as milliseconds by the Joda Duration constructor, so 86400000 purges
        // events older than one day.
        EventPurger.EventPurgeResult eventPurgeResult = eventPurger.purgeEventsOlderThan(new Duration(purgeAge));
        // The count of purged events is read back from the purger's result.
        return  eventPurgeResult.getNumberOfEventsPurged();
    }

    @Override
    @Transactional(readOnly = true)
    public List<EventDto> findHighestSeverityEventsForDataSource(DomainObjectReferenceDto managedDto,
            List<String> eventTypeValueUniqueNames, List<EventState> inStates) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        final Root<Event> root = cq.from(Event.class);
        
        List<Predicate> predicates = new ArrayList<>();
        // The data source id is first tried as a cluster's data source; a hit limits events by
        // clusterId.
        Cluster cluster = clusterEntityManager.findByDataSourceId(managedDto.getObjectId());
        if(cluster != null) {
            predicates.add(cb.equal(root.get("clusterId"), cluster.getObjectId()));
        } else {
            // Without a cluster, the object is resolved from its type and id, and any event whose
            // encoded arguments contain its name as a substring matches, since the name is wrapped
            // in % wildcards.
            EventSource dataSource = (EventSource) domainObjectEntityManager.findRequiredObjectByReference(
                    DomainObjectReference.create(managedDto.getObjectType(), managedDto.getObjectId()));
            predicates.add(cb.like(root.get("encodedArguments"), "%" + dataSource.getName() + "%"));
        }
        
        // The state filter is optional, as in findEventsWithEventTypeValue, but always uses an IN
        // clause here.
        if(!CollectionUtils.isEmpty(inStates)) {
            predicates.add(root.get("state").in(Lists.transform(inStates, EventDataAccessServiceImpl::entityState)));
        }
        
        // Only events that are neither resolved nor obsoleted qualify, whatever states were
        // requested.
        predicates.add(cb.isNull(root.get("resolvedTimestamp")));
        predicates.add(cb.isNull(root.get("obsoleteTimestamp")));
        
        Join<Event, EventTypeValue> valueJoin = root.join("value");
        // The same value join serves both the unique name filter and the severity ordering below.
        predicates.add(valueJoin.get("uniqueName").in(eventTypeValueUniqueNames));
        
        // build query
        cq.where(predicates.toArray(new Predicate[] {}));
        // Ordering by severity and then newest first lets the loop below stop at the first less
        // severe row.
        cq.orderBy(cb.desc(valueJoin.get("severity")), cb.desc(root.get("timestamp")));
        
        List<Event> events = session.createQuery(cq).getResultList();
        
        List<EventDto> highestSeverityEvents = new ArrayList<>();
        // Keeps the leading run of events that share the top severity; no matches give an empty
        // list.
        if (!events.isEmpty()) {
            com.soltevo.dfm.entity.platform.event.EventSeverity highestSeverity = events.get(0).getValue().getSeverity();
            for (Event event : events) {
                if (event.getValue().getSeverity().isMoreSevereOrEqualTo(highestSeverity)) {
                    highestSeverityEvents.add((mapper.map(event, EventDto.class)));
                } else {
                    break;
                }
            }
        }
        return highestSeverityEvents;
    }

	@Override
	@Transactional(readOnly = true)
    public List<EventDto> findHighestServerityEventsForPlex(DomainObjectReferenceDto clusterRefDto,
	    final boolean isLocalPlex) {
		// Looks up aggregate mirror state events on just the one cluster.
		List<Event> events = eventTypeCategoryEntityManager.findEventsByClusters(Lists.newArrayList(clusterRefDto.getObjectId()),
				Lists.newArrayList(EventTypeCategoryEnum.MCC_AGGREGATE_MIRROR_STATE));
		List<Event> filteredEvents = Lists.newArrayList();
		// Each event's source is loaded as an aggregate to decide whether the event is kept.
		CollectionUtils.filter(events, filteredEvents, new com.google.common.base.Predicate<Event>() {
			@Override
			public boolean apply(final Event event) {
				Aggregate aggr = aggregateEntityManager.findAggregateById(event.getSource().getObjectId());
				// Aggregates with one plex or none always keep their event; with more than one,
				// only the first two plexes from the iterator are compared.
				if (aggr.getPlexes().size() > 1) {
					Iterator<Plex> plexIter = aggr.getPlexes().iterator();
					if (isLocalPlex) {
						// Keeps the event only when the plex picked as local, or as remote on the
						// other branch, is offline.
						Plex plex = plexUtils.findLocalPlex(plexIter.next(), plexIter.next());
						return (!plex.getIsOnline());
					} else {
						Plex plex = plexUtils.findRemotePlex(plexIter.next(), plexIter.next());
						return (!plex.getIsOnline());
					}
				}
				return true;
			}
		});
        // The filtered list keeps the order it was returned in, and the leading severity run is
        // taken from that order.
        return convertHighServerityEventsToDto(filteredEvents);
	}
	
    /**
     * Helper method to get the highest severity events for a particular resource by it's type
     * 
     * @param clusterRefDto
     * @param resourceType
     * @return
     */
    @Override
    @Transactional(readOnly = true)
    public List<EventDto> findHighestServerityEventsForResourceTypeByCluster(DomainObjectReferenceDto clusterRefDto,
            ResourceType resourceType) {
        List<Event> events = null;
        //When getting disk failed event list, need to add mcc_spare_disk_left_behind event along into the same list. 
        if (resourceType == ResourceType.DISK) {
        	// For disks, events of both the disk failed and the MCC spare disk left behind types
        	// are fetched together by unique name.
        	events = eventEntityManager.findEventsForClusterByEventUniqueNamesOrderedBySeverity(
        			ImmutableList.of(EventTypeEnum.DISK_FAILED_TYPE.getType(), EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND.getType())
        			, clusterRefDto.getObjectId());
        } else {
        	// For other resource types, events are fetched by source type on the cluster.
        	events = eventEntityManager.findEventsOfSourceTypeByClusterOrderedBySeverity(resourceType,clusterRefDto.getObjectId());
        }
        List<Event> filteredList = Lists.newArrayList();
        // The campus configuration handling fills filteredList from events, and only filteredList
        // is converted.
        metroClusterUtils.handleEventsForCampusConfiguration(events, filteredList, true);
        return convertHighServerityEventsToDto(filteredList); 
    }
    
    /**
     * Helper method to convert a list Event's to EventDto's  
     * for all events for the highest severity
     * @param events
     * @return
     */
    private List<EventDto> convertHighServerityEventsToDto(List<Event> events) {
        // Assumes events come highest severity first, as the entity manager method names suggest.
        List<EventDto> highestSeverityEvents = Lists.newArrayList();
        if (!events.isEmpty()) {
            // The first event's severity is the reference; for [critical, critical, warning,
            // critical] only the first two are returned, because the loop stops at warning.
            com.soltevo.dfm.entity.platform.event.EventSeverity highestSeverity = events.get(0).getValue().getSeverity();
            for (Event event : events) {
                if (event.getValue().getSeverity().isMoreSevereOrEqualTo(highestSeverity)) {
                    highestSeverityEvents.add((mapper.map(event, EventDto.class)));
                } else {
                    break;
                }
            }
        }
        return highestSeverityEvents;    	
    }

    /**
     * Fetch event details to display impacts, causes and corrective actions.The impacts are taken from possible_effect field 
     * of the entity ontap_alert and the corrective actions and causes are taken from corrective_action and probable_cause_description fields
     * of the entity ontap_alert.
     * 
     * return MCEventRelatedDetailsDto
     * 
     */
	@Override
	@Transactional(readOnly = true)
	public MCEventRelatedDetailsDto getEventRemediationDetails(EventDto eventDto) {

		// An id with no matching event returns null rather than throwing.
		Event event = eventEntityManager.findEventById(eventDto.getId());
		if (event == null) {
			return null;
		} else {
			
			List<OntapAlert> ontapAlerts = eventAlertAssociationEntityManager.findOntapAlertsAssociatedWithEvent(event);
			// Causes and impacts go into hash sets, which drop duplicates across alerts but do not
			// keep their order.
			Set<String> causes = Sets.newHashSet();
			Set<String> impacts = Sets.newHashSet();
			// A linked set keeps the corrective actions in first-seen order while dropping
			// duplicates repeated across alerts.
			Set<String> correctiveActions = Sets.newLinkedHashSet();
			
			for (OntapAlert alert : ontapAlerts) {
				
				causes.add(alert.getProbableCauseDescription());
				impacts.add(alert.getPossibleEffect());
				
				// Need to display each individually handed Corrective Actions in case of Aggregate Mirror Degraded event type
				if (event.getType().getName().equals("mcc.aggregate.mirror.state")) {
					
					// Split the corrective actions for Aggregate Mirror Degraded by the numbering and by the condition labels.
					formatCorrectiveActionsForAggrMirrorDegraded(correctiveActions, alert);
					
				} else if (event.getType().getName().equals("mcc.interswitch.link.status")) {
					
					// Split the corrective actions for inter-switch link events by the regex pattern something like \d).
					Iterator<String> correctiveActionsIterator = Splitter.onPattern(ACTIONS_FILTER_PATTERN_FOR_ISL).trimResults().omitEmptyStrings()
							.split(alert.getCorrectiveActions()).iterator();
					// The ISL pattern splits only on numbers followed by ')', so "1) Check cable
					// 2) Replace SFP" gives "Check cable" and "Replace SFP".
					while (correctiveActionsIterator.hasNext()) {
						correctiveActions.add(correctiveActionsIterator.next());
					}
				} else {

					// Split the corrective action string for other events by the regex pattern something like \d. or \d).
					Iterator<String> correctiveActionsIterator = Splitter.onPattern(ACTIONS_FILTER_PATTERN).trimResults().omitEmptyStrings()
							.split(alert.getCorrectiveActions()).iterator();
					// The general pattern splits on numbers followed by '.' or ')', so "1. Verify
					// link. 2) Reboot" gives "Verify link." and "Reboot".
					while (correctiveActionsIterator.hasNext()) {
						correctiveActions.add(correctiveActionsIterator.next());
					}
				}
			}

			// Each set is copied into a list for the dto, keeping its iteration order.
			MCEventRelatedDetailsDto remediationDto = new MCEventRelatedDetailsDto();
			remediationDto.setImpacts(Lists.newArrayList(impacts));
			remediationDto.setCauses(Lists.newArrayList(causes));
			remediationDto.setCorrectiveActions(Lists.newArrayList(correctiveActions));
			return remediationDto;
		}
	}
	
	/**
	 * Helper method to break and format the correctiveactions for AggrDegraded events 
	 * 
	 * @param correctiveActions the set the split corrective actions are added to
	 * @param alert the alert holding the corrective actions text
	 */
	private void formatCorrectiveActionsForAggrMirrorDegraded(Set<String> correctiveActions, OntapAlert alert)	{
		
		// Replace the numbering like \d. or \d) with tabs.
		Pattern compiledPattern2 = Pattern.compile(ACTIONS_FILTER_PATTERN);
		// Every numbering match becomes a tab, so "1. tsrSolutionFile: abc" becomes a tab followed
		// by "tsrSolutionFile: abc".
		Matcher matcher2 =  compiledPattern2.matcher(alert.getCorrectiveActions());
		String actionsText = matcher2.replaceAll("\t");

		// Split the corrective action string before each label ending with :, for example, tsrSolutionFile:

		Pattern compiledPattern1 = Pattern.compile(CONDITION_FILTER_PATTERN);
		Matcher matcher1 =  compiledPattern1.matcher(actionsText);
		// Each label match gets a leading comma; since tabs count as whitespace, a match can reach
		// back over the preceding tab and words.
		String caseText = matcher1.replaceAll(",$1");
		// Splits on every comma, including commas already in the text, and trims tabs and spaces,
		// so the example above yields "tsrSolutionFile: abc".
		Iterator<String> correctiveActionsIter = Splitter.onPattern(",").trimResults().omitEmptyStrings().split(caseText).iterator();
		
		while (correctiveActionsIter.hasNext()) {
			correctiveActions.add(correctiveActionsIter.next());
		}
	}
}

/*
 * Serves the event screens by building MySQL queries that select event ids, turning those ids into
 * EventDto rows through EventLiveListDao and wrapping them with paging metadata. The other methods
 * hand lookups, notes, alerts, bulk actions and recommendations to injected managers. The main
 * list path runs from getEvents to getEventIds, which picks a base query and passes it to
 * generateSQL for filters, sorting and LIMIT. The total comes from MySQL FOUND_ROWS, so it only
 * holds when it is read right after the SQL_CALC_FOUND_ROWS select of getEventIds. Bound values
 * travel in a params list whose order must match the ? placeholders.
 */
package com.soltevo.ocum.event.service;

import com.google.common.base.Joiner;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertActionAudit;
import com.soltevo.dfm.entity.platform.event.AlertActionAuditEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.entity.platform.event.EventNote;
import com.soltevo.dfm.entity.platform.event.configadvisor.ConfigAdvisorEventUtils;
import com.soltevo.dfm.impl.event.EventActionManager;
import com.soltevo.dfm.impl.group.GroupManager;
import com.soltevo.dfm.webui.server.event.EventLiveListDao;
import com.soltevo.dfm.webui.server.event.EventRecommendationAnalyzer;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ocum.event.dao.EventInventoryDao;
import com.soltevo.ocum.event.details.data.EventNoteContent;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eventServiceBean")
public class EventService implements IEventService {
  private static final Logger LOG = LoggerFactory.getLogger(EventService.class);

  @Inject
  private EventLiveListDao eventLiveListDao;

  /**
   * Runs the raw id and count SQL built in this class, binding the params list to the ? marks in
   * order.
   */
  @Inject
  private EventEntityManager evtEntityManager;

  @Inject
  private EventActionManager eventActionManager;
  
  @Inject
  private EventRecommendationAnalyzer recommendationAnalyzer;

  @Inject
  private AlertEntityManager alertEntityManager;

  @Inject
  private AlertActionAuditEntityManager alertActionAuditEntityManager;

  @Inject
  private EventDataAccessService eventDataAccessService;
  
  @Inject
  private AnnotationEntityManager annotationEntityManager;

  @Inject
  private GroupManager groupManager;

  /**
   * Supplies the filter, search and sort SQL fragments appended by generateSQL, and the QoS policy
   * group query template.
   */
  @Inject
  private EventInventoryDao eventInventoryDao;

  @Override
  @Transactional
  public PaginatedGridData<EventDto> getEvents(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset, List<StatType> statTypes) {
    // Must run first: its SQL_CALC_FOUND_ROWS select is what the FOUND_ROWS read on the next line
    // reports, while the ids themselves are already filtered, sorted and cut to one page.
    List<Long> ids = getEventIds(filterCriteria, searchQueryString, gridColumnSorts, limit, offset, statTypes);
    final int count = getEventCount();
    List<EventDto> events = eventLiveListDao.fetchItems(ids);
    return convertToPaginatedGridData(events, limit, offset, count);
  }

  /**
   * Builds the key as type=<lowercased type>,uuid=<uuid>, so "Volume" and "u1" give
   * "type=volume,uuid=u1", and looks the event up by that key plus the config-advisor event type
   * name. A match is reloaded through getEvent to get the summary DTO, so the result is null both
   * when nothing matches and when the summary can't be found.
   */
  @Override
  public EventDto getEventByCaRuleIdSourceUuid(String caRuleId, String sourceObjType, String sourceUuid) {
    final String eventUniqueName = ConfigAdvisorEventUtils.getEventTypeValueUniqueName(caRuleId);
    final String objResourceKey = String.join(",", String.join("=","type",sourceObjType.toLowerCase()), String.join("=", "uuid",sourceUuid));
    final Event event = evtEntityManager.findEventByEventTypeValueUniqueNameResourceKey(eventUniqueName, objResourceKey);
    if (event != null) {
      return getEvent(event.getObjectId());
    }
    return null;
  }

  /**
   * Returns null, after logging, when loadSummary throws ObjectNotFoundException, so callers must
   * handle a null DTO.
   */
  @Override
  @Transactional
  public EventDto getEvent(final Long eventId) {
    EventDto eventDto = null;
    try {
      eventDto = eventDataAccessService.loadSummary(eventId);
    } catch (ObjectNotFoundException e) {
      LOG.error("Unable to find Event by event id {}", eventId);
    }
    return eventDto;
  }

  /**
   * Joins two selects with UNION ALL, both limited to continuous events outside maintenance inside
   * the time window. The first takes events where the object is a participant with a threshold or
   * contention role and either no sub-policy or a triggered one. The second takes events raised on
   * the object itself, except PERFORMANCE ones and those with impact level 3 or higher. Results
   * are ordered by timestamp ascending.
   */
  @Override
  @Transactional
  public List<EventDto> getEventTimeline(long objId, String resourceType, Date startTime, Date endTime) {
    List<Object> params = new ArrayList<>();

    // 1. Params for events the object participates in
    params.add(objId);
    // Bounds are epoch milliseconds, compared with unix_timestamp(eventTimestamp) * 1000 in the
    // SQL.
    params.add(startTime.getTime());
    params.add(endTime.getTime());

    // 2. Params for events raised on the object itself
    params.add(objId);
    params.add(resourceType);
    params.add(startTime.getTime());
    params.add(endTime.getTime());

    // The seven params fill {0} to {6} in order. The doubled quotes around PERFORMANCE are
    // MessageFormat escapes that turn into single quotes after formatting.
    String timelineEventQuery = "SELECT allEvent.eventId AS eventId, allEvent.eventTimestamp AS eventTimestamp FROM (" +
      "SELECT e.id AS eventId, e.eventTimestamp AS eventTimestamp FROM opm.continuous_event_participant cep INNER JOIN  ocum.event e ON (e.id = cep.occurrenceId) " +
      " INNER JOIN  ocum.eventtypevalue etv ON (e.value_id = etv.id) " +
      " WHERE e.isContinuous = 1 AND e.maintenance = 0 AND cep.participantId = {0} AND unix_timestamp(e.eventTimestamp) * 1000 BETWEEN {1} AND {2}" +
      " AND (cep.subPolicyId is null OR (cep.subPolicyId is not null AND isTriggered = 1))" +
      " AND (cep.thresholdAnalysisRole = 1 OR cep.contentionAnalysisRole = 1) " +
      "UNION ALL " +
      " SELECT e.id AS eventId, e.eventTimestamp AS eventTimestamp FROM " +
      " ocum.event e INNER JOIN ocum.eventtypevalue etv ON (e.value_id = etv.id) WHERE e.isContinuous = 1 AND e.maintenance = 0 AND e.source_id = {3} AND e.source_resourceType = {4}" +
      " AND unix_timestamp(e.eventTimestamp) * 1000 BETWEEN {5} AND {6}" +
      " AND e.impactArea != ''PERFORMANCE'' AND etv.impactLevel < 3" +
      ") allEvent ORDER BY allEvent.eventTimestamp ASC";

    // Every placeholder becomes ?, so the values are bound by evtEntityManager and not written
    // into the SQL text.
    String formattedSql = MessageFormat.format(timelineEventQuery, "?", "?", "?", "?", "?", "?", "?");
    List<Long> eventIds = evtEntityManager.getEventIds(formattedSql, params);
    return eventLiveListDao.fetchItems(eventIds);
  }

  @Override
  @Transactional
  public Event findEventById(long eventId) {
    return evtEntityManager.findEventById(eventId);
  }

  @Override
  @Transactional
  public Collection<Alert> getAlertsOfEvent(long eventId) {
    return alertEntityManager.findAllAlertsToTrigger(eventId);
  }

  @Override
  @Transactional
  public  List<AlertActionAudit> getLastAlertEmailSent(Event event) {
    return  alertActionAuditEntityManager.getLastEmailSent(event);
  }

  @Override
  @Transactional
  public AlertActionAudit getLastSNMPTrapSent(Event event) {
    return  alertActionAuditEntityManager.getLastSNMPTrapSent(event);
  }

  @Override
  @Transactional
  public AlertActionAudit getLastScriptRun(Event event) {
    return  alertActionAuditEntityManager.getLastScriptRun(event);
  }

  /**
   * Gets the total number of events (without limit and offset applied)
   */
  private int getEventCount() {
    final String selectCountQuery = "SELECT FOUND_ROWS() as count";
    LOG.debug("Fetch events with query: {} ", selectCountQuery);
    return evtEntityManager.getEventCount(selectCountQuery);
  }

  /**
   * Paging metadata is based on the total over all pages, not on the page size. For example, a
   * total of 45 with limit 20 and offset 20 gives 3 pages with current page 2. A null or empty
   * page returns an empty list with all-zero metadata, even when the total is above zero.
   */
  private PaginatedGridData<EventDto> convertToPaginatedGridData(
      List<EventDto> events, Integer nLimit, Integer nOffset, int totalEvents) {
    PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);

    if (events != null && !events.isEmpty()) {
      int totalNumberOfPages = 1;
      int currentPage = 1;
      // A null limit or offset, or a limit of zero or less, is treated as one page.
      if (nLimit != null && nOffset != null && nLimit > 0) {
        // Pages are rounded up, so 45 events at 20 per page give 3 pages, and 40 events give 2
        // pages.
        totalNumberOfPages = (totalEvents / nLimit) + (totalEvents % nLimit == 0 ? 0 : 1);
        // Integer division maps an offset inside a page to that page, so offset 30 with limit 20
        // is page 2.
        currentPage = (nOffset / nLimit) + 1;
      }
      pmd = new PaginationMetaData(totalEvents, totalNumberOfPages, currentPage);
      return new PaginatedGridData<>(events, pmd);
    }

    return new PaginatedGridData<>(new ArrayList<>(), pmd);
  }

  /**
   * Generates the query to fetch all event ids from search query and/or filter criterion and/or grid column sorts.
   */
  private String generateSQL(String query, List<FilterCriterion> filterCriteria, String searchQueryString,
                              List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset,
                              List<StatType> statTypes, List<Object> params, String destinationClusterId) {
    // The base query ends inside its WHERE clause, so each fragment appended below extends that
    // clause or adds ORDER BY and LIMIT after it.
    final StringBuilder selectQuery = new StringBuilder(query);
    // With a destination cluster id the filters become AND ((1 = 1 <filters>) OR (<SnapMirror or
    // SMBC group> AND sm.sourceClusterId = ? <other filters>)). The 1 = 1 gives the first fragment
    // a term to join onto and leaves that side true when no filter applies.
    if (destinationClusterId != null) {
      selectQuery.append(" AND ((1 = 1");
    }
    // params is handed over so the fragment's values join the list here, ahead of the destination
    // cluster id added below.
    selectQuery.append(eventInventoryDao.buildFilterSearchQuery(filterCriteria, searchQueryString, statTypes, params).toString());
    if (destinationClusterId != null) {
      // This OR term relies on the "sm" alias, which only the SnapMirror variant of the base query
      // joins; it takes the place of the cluster and event group filters, the other filters apply
      // to it as well.
      selectQuery.append(") OR ((etv.eventGroup IN ( '" + EventGroup.PROTECTION_SNAPMIRROR.toString() + "','" + EventGroup.PROTECTION_SMBC.toString() + "')) AND sm." + "sourceClusterId" + " =  ? ");
      params.add(destinationClusterId);
      // Drops nulls and the cluster and event group criteria, which the OR term replaces, then
      // builds the rest again, adding their values to params a second time for the second set of
      // placeholders.
      List<FilterCriterion> otherCriteria = filterCriteria.stream().filter(o -> o != null
          && o.getAttribute() != AttributeType.CLUSTER_ID && o.getAttribute() != AttributeType.EVENT_GROUP)
          .collect(Collectors.toList());
      selectQuery.append(eventInventoryDao.buildFilterSearchQuery(otherCriteria, searchQueryString, statTypes, params).toString());
      selectQuery.append(")) ");
    }
    if (gridColumnSorts != null && !gridColumnSorts.isEmpty()) {
      selectQuery.append(eventInventoryDao.getColumnSortSql(gridColumnSorts));
    } else {
      // Without sort columns the unique event id gives a fixed order, so LIMIT pages don't
      // overlap.
      selectQuery.append(" ORDER BY  e." + "id");
    }

    // A limit of -1 disables paging
    if (limit != null && offset != null && limit != -1) {
      // MySQL's LIMIT offset, count form: offset 40 and limit 20 return rows 41 to 60.
      selectQuery.append(" LIMIT ").append(offset).append(", ").append(limit);
    }

    return selectQuery.toString();
  }

  @Override
  public int assignEvents(List<Long> eventIdList, String eventAssigneeName) {
    return eventActionManager.assignAndReturnCount(eventIdList, eventAssigneeName);
  }

  @Override
  public void addNote(Long eventId, String note) {
    eventDataAccessService.addNote(eventId, note);
  }

  /**
   * Returns an empty list when no event has this id. Each note is copied with its creation time as
   * epoch milliseconds, then the list is sorted by EventNoteContent's own ordering.
   */
  @Override
  @Transactional(readOnly = true)
  public List<EventNoteContent> getNotesForEvent(Long eventId) {
    List<EventNoteContent> notes = new ArrayList<>();
    Event event = findEventById(eventId);
    if (event != null) {
      Set<EventNote> noteEntityList = event.getNotes();
      for (EventNote note : noteEntityList) {
        notes.add(new EventNoteContent().setEventId(eventId)
                .setAuthor(note.getAuthor())
                .setCreatedTimestamp(note.getCreatedTimestamp().getMillis())
                .setContent(note.getContent()));
      }
      Collections.sort(notes);
    }
    return notes;
  }

  /**
   * Joins the annotation values of the event's source with ", ", so "a" and "b" give "a, b". The
   * source type comes from its entity class name, and the result is null when the event is missing
   * or has no annotations.
   */
  @Override
  @Transactional(readOnly = true)
  public String getSourceAnnotations(Long eventId) {
    final Event event = findEventById(eventId);
    if (event != null) {
      final List<String> annotationTypeValue = annotationEntityManager.getAnnotationTypeValueMapByResourceIdAndType(
          event.getSource().getObjectId(), ResourceTypeUtils.fromEntityClassTypeName(event.getSource().getObjectType()));
      if (!annotationTypeValue.isEmpty()) {
        return Joiner.on(", ").join(annotationTypeValue);
      }
    }

    return null;
  }

  /**
   * GroupManager already returns one string; an empty one becomes null, as in
   * getSourceAnnotations.
   */
  @Override
  @Transactional(readOnly = true)
  public String getSourceGroups(Long eventId) {
    final Event event = findEventById(eventId);
    if (event != null) {
      final String groups = groupManager.getGroupNamesForObject(
          event.getSource().getObjectId(), ResourceTypeUtils.fromEntityClassTypeName(event.getSource().getObjectType()));
      return groups.isEmpty() ? null : groups;
    }

    return null;
  }

  @Override
  public int acknowledgeEvents(List<Long> eventIdList) {
    return eventActionManager.acknowledgeAndReturnCount(eventIdList);
  }

  @Override
  public int resolveEvents(List<Long> eventIdList) {
    return eventActionManager.resolveAndReturnCount(eventIdList);
  }

  @Override
  @Transactional(readOnly = true)
  public EventRecommendationDto getData(EventRecommendationEnum recommendationEnum, Long eventId) {
    return recommendationAnalyzer.getData(recommendationEnum, eventId);
  }

  @Override
  @Transactional(readOnly = true)
  public List<EventRecommendationEnum> getApplicableRecommendations(Long eventId) {
    return recommendationAnalyzer.getApplicableRecommendations(eventId);
  }

  @Override
  public PaginatedGridData<EventDto> getEventsByQosPolicyGroup(long qosPolicyGroupId, Integer limit, Integer offset) {
    List<Object> params = new ArrayList<>();
    // The template has two placeholders, and both are filled with the policy group id.
    params.add(qosPolicyGroupId);
    params.add(qosPolicyGroupId);
    String formattedSql = MessageFormat.format(EventInventoryDao.EVENT_IDS_BY_QOS_POLICY_GROUP_SQL, "?","?");
    // A limit of -1 disables paging
    if (limit != null && offset != null && limit != -1) {
      // Unlike generateSQL, paging is bound as parameters, added after the ids in ? order: offset,
      // then limit.
      formattedSql += " LIMIT ?, ?";
      params.add(offset);
      params.add(limit);
    }
    LOG.debug("getEventsByQosPolicyGroup - Fetch event ids with query: {} ", formattedSql);
    final List<Long> ids = evtEntityManager.getEventIds(formattedSql, params);

    // The total is counted over all pages, without the limit above.
    final int count = getEventCountByQosPolicyGroup(qosPolicyGroupId);
    final List<EventDto> events = eventLiveListDao.fetchItems(ids);
    return convertToPaginatedGridData(events, limit, offset, count);
  }

  /**
   * Counts by loading every matching id without a limit and taking the list size.
   */
  @Override
  public int getEventCountByQosPolicyGroup(long qosPolicyGroupId) {
    List<Object> params = new ArrayList<>();
    params.add(qosPolicyGroupId);
    params.add(qosPolicyGroupId);
    final String formattedSql = MessageFormat.format(EventInventoryDao.EVENT_IDS_BY_QOS_POLICY_GROUP_SQL, "?","?");
    LOG.debug("getEventCountByQosPolicyGroup - Fetch event ids with query: {} ", formattedSql);
    final List<Long> ids = evtEntityManager.getEventIds(formattedSql, params);
    return ids.size();
  }

  /**
   * Chooses one of three base queries, then lets generateSQL add filters, sorting and paging. A
   * NOTES filter or sort selects the first variant even when the SnapMirror conditions also hold.
   */
  @Override
  @Transactional
  public List<Long> getEventIds(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
                                Integer limit, Integer offset, List<StatType> statTypes) {

    String eventSql = "SELECT SQL_CALC_FOUND_ROWS distinct e.id FROM event e INNER JOIN eventTypeValue etv ON e.value_id = etv.id INNER JOIN eventType et ON etv.type_id=et.id INNER JOIN eventTypeSourceTypes etst ON etst.eventType_id=et.id AND e.source_resourceType = etst.sourceType WHERE e.isContinuous = 1 " ;

    String clusterId = null;

    // The joined tables depend on the filter and sort columns.

    if(filterCriteria != null && filterCriteria.stream().filter(o -> o != null ? o.getAttribute() == AttributeType.NOTES : false).findFirst().isPresent() ||
            (gridColumnSorts != null && gridColumnSorts.stream().filter(o -> o != null ? o.getColumnName() == AttributeType.NOTES : false).findFirst().isPresent())){
      // Same joins as the default query, except that the eventTypeSourceTypes join no longer
      // requires e.source_resourceType to equal etst.sourceType.
      eventSql = "SELECT SQL_CALC_FOUND_ROWS distinct e.id FROM " +
                    "event AS e " +
                    "INNER JOIN eventTypeValue etv ON e.value_id = etv.id " +
                    "INNER JOIN eventType et ON etv.type_id=et.id " +
                    "INNER JOIN eventTypeSourceTypes etst ON etst.eventType_id=et.id " +
                    "WHERE e.isContinuous = 1 " ;
    }


    else if (getClusterIdFilter(filterCriteria)!= null && filterContainsSnapmirrorEventGroups(filterCriteria)){
      // Runs when a cluster id filter exists and an event group filter names the SnapMirror or
      // SMBC group. Those groups are removed from the caller's criteria in place, and the cluster
      // id is passed on so generateSQL matches them through the sm view joined here, by the
      // relationship's source cluster.
      clusterId = getClusterIdFilter(filterCriteria).getValue();
      removeSnapmirrorEventGroupsFromFilter(filterCriteria);
      eventSql = "SELECT SQL_CALC_FOUND_ROWS distinct e.id FROM event e INNER JOIN eventTypeValue etv ON e.value_id = etv.id INNER JOIN eventType et ON etv.type_id=et.id INNER JOIN eventTypeSourceTypes etst ON etst.eventType_id=et.id AND e.source_resourceType = etst.sourceType LEFT JOIN volumerelationshiplivelistdtoview sm ON e.source_id=" +
              "sm.id" + " WHERE e.isContinuous = 1 ";
    }
    final List<Object> params = new ArrayList<>();
    final String eventIdsQuery = generateSQL(eventSql, filterCriteria, searchQueryString, gridColumnSorts, limit,
        offset, statTypes, params, clusterId);

    LOG.debug("Fetch event ids with query: {} ", eventIdsQuery);
    return evtEntityManager.getEventIds(eventIdsQuery, params);
  }


  /**
   * Matches on a substring of the criterion value, so a comma-separated list still matches when
   * any entry is one of the two groups. Null criteria are skipped, and a null list gives false.
   */
  private Boolean filterContainsSnapmirrorEventGroups(List<FilterCriterion> filterCriteria) {
    return filterCriteria != null &&
            filterCriteria.stream().filter(o -> o != null ? o.getAttribute() == AttributeType.EVENT_GROUP &&
                    ((o.getValue().contains(EventGroup.PROTECTION_SNAPMIRROR.toString()) || o.getValue().contains(EventGroup.PROTECTION_SMBC.toString())))
                    : false).findFirst().isPresent();
  }

  /**
   * Returns the first CLUSTER_ID criterion, or null when there is none or the list is null.
   */
  private FilterCriterion getClusterIdFilter(List<FilterCriterion> filterCriteria) {
    if (filterCriteria != null)
      return filterCriteria.stream().filter(o -> o != null ? o.getAttribute() == AttributeType.CLUSTER_ID : false).findFirst().orElse(null);
    return null;
  }

  /**
   * Rewrites each EVENT_GROUP value in place. It splits on commas, drops entries equal to either
   * group once single quotes are stripped, and rejoins the rest with their quotes kept. For
   * example, 'A' followed by the quoted SnapMirror group becomes 'A', and dropping every entry
   * leaves an empty string.
   */
  private void removeSnapmirrorEventGroupsFromFilter(List<FilterCriterion> filterCriteria) {
    filterCriteria.forEach(filterCriterion -> {
      if (filterCriterion.getAttribute() == AttributeType.EVENT_GROUP){
        String[] eventGroups = filterCriterion.getValue().split(",");
        eventGroups = Arrays.stream(eventGroups).filter( s -> !s.replace("'","").equals(EventGroup.PROTECTION_SNAPMIRROR.toString()) &&
                        !s.replace("'","").equals(EventGroup.PROTECTION_SMBC.toString())).
                toArray(String[]::new);
        String newEventGroups = StringUtils.join(eventGroups,",");
        filterCriterion.setValue(newEventGroups);
      }
    } );
  }
}

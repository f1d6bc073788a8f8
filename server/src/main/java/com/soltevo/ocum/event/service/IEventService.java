/*
 * Declares the event service used by the UI server, which EventService implements. Read methods
 * return event DTOs, entities or strings looked up by event id, and the bulk assign, acknowledge
 * and resolve methods return a count of affected events. Paged lists take limit and offset and
 * return PaginatedGridData, whose totals cover all pages.
 */
package com.soltevo.ocum.event.service;

import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertActionAudit;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocum.event.details.data.EventNoteContent;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface IEventService {
	
	/**
	 * Paging applies only when limit and offset are both given and limit is not -1.
	 */
	PaginatedGridData<EventDto> getEvents(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset, List<StatType> statTypes);

	EventDto getEventByCaRuleIdSourceUuid(String caRuleId, String sourceObjType, String sourceUuid);

	/**
	 * In EventService this returns null when no summary exists for the id.
	 */
	EventDto getEvent(Long eventId);

	Event findEventById(long eventId);

	Collection<Alert> getAlertsOfEvent(long eventId);

	List<AlertActionAudit> getLastAlertEmailSent(Event event);

	AlertActionAudit getLastScriptRun(Event event);

	AlertActionAudit getLastSNMPTrapSent(Event event);

	List<EventNoteContent> getNotesForEvent(Long eventId);

	String getSourceAnnotations(Long eventId);

	String getSourceGroups(Long eventId);

	int assignEvents(List<Long> eventIdList, String eventAssigneeName);

	int acknowledgeEvents(List<Long> eventIdList);

	int resolveEvents(List<Long> eventIdList);

	void addNote(Long eventId, String note);

	EventRecommendationDto getData(EventRecommendationEnum recommendationEnum, Long eventId);

	List<EventRecommendationEnum> getApplicableRecommendations(Long eventId);

	List<EventDto> getEventTimeline(long objId, String resourceType, Date startTime, Date endTime);

	PaginatedGridData<EventDto> getEventsByQosPolicyGroup(long qosPolicyGroupId, Integer limit, Integer offset);

	int getEventCountByQosPolicyGroup(long qosPolicyGroupId);

	/**
	 * Returns the ids of one page, in the requested sort order or by event id. In EventService
	 * this can rewrite event group values inside filterCriteria.
	 */
	List<Long> getEventIds(List<FilterCriterion> filterCriteria, String searchQueryString,
												 List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset, List<StatType> statTypes);
}

package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.domain.event.EventRemediation;

import java.util.List;
import java.util.Map;

/**
 * Manages remediation jobs attached to events across their lifecycle.
 */
public interface IEventRemediationService {

	/**
	 * The list holds event IDs; every remediation tied to those events is marked obsolete.
	 */
	public void obsoleteRemediationsByEvents(List<Long> cancelRemediations);

	/**
	 * The list holds remediation IDs rather than event IDs.
	 */
	public void obsoleteRemediationsByIds(List<Long> remediationIds);

	public List<EventRemediation> getWaitingRemediations();

	public void persistEventRemediation(List<EventRemediation> remediations);

	public List<EventRemediation> getInProgressEventRemediationsByClusterId(long clusterId);

	public EventRemediation getEventRemediationByJobId(String jobID);

	/**
	 * IDs of events that are still new although their remediation has finished.
	 */
	public List<Long> getNewEventsWithCompletedRemediation();

	/**
	 * Brings stored remediation job states up to date when the server starts.
	 */
	public void updateEventRemediationJobsOnUMStartup();

	/**
	 * Get Live Remediation by eventId.
	 * 
	 * @param eventId
	 * @return
	 */
	public EventRemediation getLiveEventRemediationByEventId(long eventId);

	/**
	 * Fetches all event remediations which are not in terminal state and grouped
	 * by remediation target id based on given criteria such as event type and
	 * resource type(cluster, storage device..etc). List of target elements
	 * considered for criteria will be same as remediation target elements.
	 * 
	 * @param typeName
	 * @param resourceSetId
	 * @param excludeIds
	 * @return
	 */
	public Map<Long, Long> getPendingRemediationsCountForEventTypeAndResource(
			String typeName, Long resourceSetId, List<Long> excludeIds);

}

package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;
import java.util.Map;

/**
 * Storage for event remediations: their status, scheduling, and the solution and failure text.
 */
public interface IEventRemediationDao {
  /**
   * Returns the id of the stored remediation.
   */
  long persistEventRemediation(EventRemediation eventRemediation);

  /**
   * Find the latest event remediation with the eventId
   */
  EventRemediation getEventRemediationByEventId(long eventId);
  
  /**
   * Differs from the plain lookup by reading only the live remediation of the event.
   */
  EventRemediation getLiveEventRemediationByEventId(long eventId);

  EventRemediation getEventRemediationById(long eventRemediationId);

  void setObsolete(long eventRemediationId);

  void setDismiss(long eventRemediationId);
  /**
   * Dismisses by job id and cluster instead of by remediation id; returns the number of rows
   * changed.
   */
  int setDismiss(String jobId, Long clusterId);


  /**
   * One page of remediations from offset and row count, with filters and sort columns applied.
   */
  PaginatedGridData<EventRemediation> getEventRemediations(Integer offset, Integer rows,
                                                           List<FilterCriterion> filterList,
                                                           String filterExpression, List<GridColumnSort> sortColumns);

  /**
   * Takes remediation ids.
   */
  void setObsolete(List<Long> rows);

  /**
   * Gives every listed remediation the same failure reason.
   */
  void setFailedStatusFailureReasonByIds(List<Long> idList, String failureReason);

  List<EventRemediation> getEventRemediationsByEventIds(List<Long> eventIdLsit);

  List<EventRemediation> getNonObsoletedEventRemediations();

  List<EventRemediation> getWaitingScheduledEventRemediations();

  /**
   * Persist the list of remediations to the db.
   */
  void persistEventRemediation(List<EventRemediation> remediations);

  /**
   * Event remediations for the given cluster id
   */
  List<EventRemediation> getEventRemediationsByClusterId(long clusterId);

  EventRemediation getEventRemediationByJobId(String jobId);

  /**
   * Only set if job in HIDDEN and RUNNING status.
   */
  void setHidden(boolean hidden, List<String> jobIds);

  /**
   * Ids of new events that have a completed remediation.
   */
  List<Long> getNewEventsWithCompletedRemediation();

  void purgeOrphanEventRemediations();

  /**
   * Keyed by event id, each value the completed remediations of that event.
   */
  Map<Long, List<EventRemediation>> getCompletedRemediationsByEventIds(List<Long> eventIds);

  List<EventRemediation> getEventRemediationsByEventTypeClusterId(String eventTypeName, Long clusterId);

  /**
   * Stores the solution and also records when execution started, in one call.
   */
  void setSolutionAndExecutionStartTime(long eventRemediationId, String solution);

  void setFailureReason(long eventRemediationId, String failureReason);

  void setCompletionsStatus(long eventRemediationId, boolean isCompletionStatus);

  String getSolutionText(long remediationId);

  String getFailureReasonText(long remediationId);

  /**
   * Records the scheduled time of the remediation.
   */
  void setScheduledTimestamp(long remediationId);

  List<EventRemediation> getOldestScheduledEventRemediations();

  /**
   * Whether the scheduled remediation for this job and cluster is in progress.
   */
  boolean isScheduledEventRemediationInProgressStatus(String jobId, Long clusterId);

  public void updateInProgressJobs();

  /**
   * API to get the pending remediation count for the Eventtype and resourceId/resourceTypeId
   *
   * @param eventTypeName Event Type from which the remediation originated
   * @param resourceObjectId ObjectId that we're querying the count for
   * @param resourceTypeIds List of ResourceTypeIDs that the ObjectId or one of its ancestors supports
   * @return Map of resourceTypeID:Count
   */
  Map<Long, Long> getPendingRemediationsCountForEventTypeAndResource(String eventTypeName, Long resourceObjectId,
      List<Long> resourceTypeIds);

  List<Long> getEnabledAlertScriptIds(String eventTypeName);

  List<Long> getAlertResourceObjectIds(String eventTypeName);

}

package com.soltevo.ipc.mbean.event;

/**
 * Interface for management bean to fully support events.
 *
 *
 */

public interface IEventMgmt {

  /**
   * Generates a single test event.
   *
   * @return the status of the generated event
   */
  String testGenOneEvent();

  /**
   * get a single Mock Event that is generated from a Event Type Controller class
   *
   * @param eventTypeId      a valid EventTypeId Number generated from this Mock Controller file
   * @param objectId         a valid ObjectID for the test event.
   * @param participantId    a valid ParticipantID that is used for this test event.
   * @param isCleared        a boolean for cleared status
   * @param suggestedActions a String for suggested Action for the event
   * @return the status of event created
   */
  String generateSingleMockEvent(long eventTypeId, long objectId, long participantId, boolean isCleared,
                                 String suggestedActions);

  /**
   * get all event, and return their id
   *
   * @param showAcknowledged   a boolean for acknowledged status
   * @param showResolved       a boolean for resolved status
   * @param showDeleted        a boolean for deleted status
   * @param showUnacknowledged a boolean for unacknowledged status
   * @param showCleared        a boolean for cleared status
   * @return all the events with the ids
   */
  String getAllEvents(boolean showAcknowledged, boolean showResolved, boolean showDeleted, boolean showUnacknowledged,
                      boolean showCleared);

  /**
   *
   * @param startTime a string of start time
   * @param endTime a string of end time
   * @return a string of the event duration histogram.
   */
  String getEventDurationHistogram(String startTime, String endTime);

  /**
   *
   * @param numOfEvents a string containing the number of Events to be generated.
   * @param objectId the ID of object for which the Event needs to be generated.
   * @return a string message of the status of events generated.
   */
  String testContinuousEvent(long numOfEvents, String objectId);

  /**
   * View the event based on the id
   *
   * @param eventId a string for event Identification
   * @return a string representation of the event
   */
  String viewEvent(long eventId);

  /**
   * get Change Record
   *
   * @param isUrgent   a boolean for urgent flag
   * @param objectType a string for object type
   * @param resource   a string for resource
   * @param since      a string to indicate since when
   * @param id         a string for the id
   * @return a string for ChangeRecord
   */
  String getChangeRecord(boolean isUrgent, String objectType, String resource, String since, String id);

  /**
   * Takes object id as parameter and retrieves available change events for that object.
   *
   * @param objId          volume identification
   * @param start          start time to retrieve events
   * @param end            end time to retrieve events
   * @param importToOpmDb  flag to persist / not persist dfm objects
   * @return a string representation of the list of events
   */
  String retrieveChangeEventsForVolume(Long objId, String start, String end, boolean importToOpmDb);

  /**
   * Retrieve OCIE events for all volumes, and process them into TCI event.
   *
   * @param dateFormat could be RELATIVE-2d, or YYYY-MM-dd HH-mm-ss
   * @return string of processed events
   */
  String processOCIEChangeEventsAndPersistToOPM(String dateFormat, String nowDate, boolean export);

  /**
   * Delete events with the input of list of eventIds. If input list is empty, then since and before parameters are
   * used to delete events.
   *
   * @param eventIds A comma-separated list of eventIds to delete
   * @param since    A date in YYYY-MM-dd HH:mm:ss format or dynamic time such as LAST-2y, LAST-15d, LAST-4h, etc.
   *                 that specifies the start time for the events we want to retrieve. This value is inclusive.
   * @param before   A date in YYYY-MM-dd HH:mm:ss format or dynamic time such as LAST-2y, LAST-15d, LAST-4h, etc.
   *                 that specifies an end time for the events we want to retrieve. This value is exclusive.
   * @return string of events
   */
  String deleteEvents(String eventIds, String since, String before);

  /**
   * Get all events associated with the participant id, type, start, end time.
   *
   * @param participantId identification of the event participant
   * @param participantType type of the event participant
   * @param startTime start time of the event generation
   * @param endTime end time of the event generation
   * @param getAck flag to get acknowledged events
   * @param getDelete flag to get deleted evnts
   * @return string of events
   */
  String getEventByParticipant(Long participantId, String participantType, String startTime, String endTime,
                               boolean getAck, boolean getDelete);

  /**
   *  Get the severity data and display results in heat bar
   *
   * @param participantId identification for event participant
   * @param decay intensity of the heat
   * @param radius resolution of the heat
   * @param start start time of the heat
   * @param end end time of the heat
   * @return a string representation of the list of severity
   */
  String getSeveritySummary(long participantId, int decay, int radius, String start, String end);

  /**
   * Get the corresponding element type resources and aggregate severity data
   * @param objectId identification for the element
   * @param elementType type of resources that are related to the given element id
   * @param severityKeyName status category like co, ut, etc.
   * @return a string representation of level severity type of to the objectId
   */
  String getElementTypeLevelByStatCategory(long objectId, String elementType, String severityKeyName);

  /**
   * Returns a text listing of every event occurrence, for inspection from a management console.
   */
  String displayAllEventOccurrences();

  /**
   * startTime and endTime are passed as strings, so their format is up to the implementation to
   * parse.
   */
  String displayAllEventDetails(String startTime, String endTime);

  /**
   * Retrieve the Event created for the create TCI Event Test Volume method.
   * @param numOfEvents         The Number of Events to generate for this TCI specified volume.
   * @param eventObjectIdStr    The ObjectId for this TCI test event
   * @param eventTypeIdStr      The EventTypeId for this test event
   * @param isCleared           If the Event should be cleared (true or false)
   * @param eventDetailsStr     The String for the Event details to get generated
   * @return the Event just generated and its various status.
   */
  String generateSingleMockTCIEvent(long numOfEvents, int eventObjectIdStr, long eventTypeIdStr, boolean isCleared,
                                    String eventDetailsStr);

}

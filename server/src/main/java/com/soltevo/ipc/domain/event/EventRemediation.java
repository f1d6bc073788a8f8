/*
 * Models a remediation for an event: an ordered plan of actions, a lifecycle status with matching
 * timestamps, scheduling data, and descriptive data about the cluster and event source it
 * concerns. The nested ActionPlan converts to and from JSON with Jackson, so the constructors that
 * take the plan as text rebuild it through fromString, and a failed parse yields an empty plan
 * rather than an exception. Two enums list action kinds and statuses, each resolving a display
 * label from a common resource bundle, and the status enum maps stored integer codes back to
 * constants. The start and completion getters report the creation time in place of an unset zero
 * timestamp for certain statuses.
 */
package com.soltevo.ipc.domain.event;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.ipc.common.util.LoadBundle;

import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventRemediation {
  /**
   * Wraps the list of actions. Jackson builds it through the no-arg constructor and setActions,
   * and writes it through getActions, so its JSON form is an object holding a single actions
   * array.
   */
  public static class ActionPlan {
    private static final Logger LOG = LoggerFactory.getLogger(ActionPlan.class);

    private List<Action> actions;

    public ActionPlan() {
      this.actions = new LinkedList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made through either
     * reference show up in both.
     */
    public ActionPlan(List<Action> actions) {
      this.actions = actions;
    }

    /**
     * Starts a mutable plan holding only the given script action.
     */
    public ActionPlan(ExecuteScriptAction executeScriptAction) {
      this.actions = new LinkedList<>();
      this.actions.add(executeScriptAction);
    }

    /** Parse a JSON string into an ActionPlan object; returns an empty plan on failure. */
    public static ActionPlan fromString(String actionPlanJsonStr) {
      // The catches run from most to least specific because JsonMappingException and
      // JsonParseException both extend IOException; each branch logs the offending text with the
      // exception and then falls through to the empty plan below, so callers get neither null nor
      // an exception from these failures.
      try {
        // A new ObjectMapper is created per call; nothing is cached between parses.
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(actionPlanJsonStr, ActionPlan.class);
      } catch (JsonMappingException e) {
        ActionPlan.LOG.error(String.format("JsonMappingException on parsing '%s'", actionPlanJsonStr), e);
      } catch (JsonParseException e) {
        ActionPlan.LOG.error(String.format("JsonPaseExcetion on parsing '%s'", actionPlanJsonStr), e);
      } catch (IOException e) {
        ActionPlan.LOG.error(String.format("IOException on parsing '%s'", actionPlanJsonStr), e);
      }
      return new ActionPlan();
    }

    /**
     * Returns the live list, so callers can add or remove actions in place.
     */
    public List<Action> getActions() {
      return this.actions;
    }

    public void setActions(List<Action> actions) {
      this.actions = actions;
    }

    /**
     * Serialize ActionPlan object into a JSON formatted string.
     */
    public String toJsonString() {
      // Writes through a StringWriter; on IOException the error is logged with this plan's
      // toString form and the method returns an empty string, so an empty result means
      // serialization failed.
      try {
        ObjectMapper objectMapper = new ObjectMapper();
        StringWriter strWriter = new StringWriter();
        objectMapper.writeValue(strWriter, this);
        return strWriter.toString();
      } catch (IOException e) {
        ActionPlan.LOG.error(String.format("IOException on serializing '%s'", toString()), e);
      }
      return "";
    }

    @Override
    public String toString() {
      // Example: actions whose text forms are A and B give ActionPlan: { Actions: {A, B}}, and an
      // empty list gives ActionPlan: { Actions: {}}.
      StringBuilder out = new StringBuilder();
      out.append("ActionPlan: {");

      out.append(" Actions: {");
      // Print each action in the list
      boolean first = true;
      for (Action action : actions) {
        if (!first) {
          out.append(", ");
        } else {
          first = false;
        }
        out.append(action.toString());
      }
      out.append('}');
      out.append('}');
      return out.toString();
    }
  }

  /**
   * Boxed so it can be null: the two-argument constructor leaves it unset, while the other
   * constructors box the id they are given.
   */
  private Long id;
  private long eventId;
  private ActionPlan actionPlan;
  private String jobId;
  /**
   * Left null by the two-argument constructor; every other constructor takes it as a parameter.
   */
  private ActionType actionType;
  private boolean obsolete;
  private boolean dismissed;
  private EventRemediationStatus status;
  /**
   * Timestamps use 0 to mean unset; getStartTimestamp and getCompletionTimestamp replace that 0
   * with creationTimestamp for some statuses, while toString prints the raw fields.
   */
  private long creationTimestamp;
  private long startTimestamp;
  private long completionTimestamp;
  private long obsoleteTimestamp;
  private long dismissedTimestamp;
  /**
   * The scheduler fields stay 0 or null unless the longest constructor or their setters supply
   * them.
   */
  private long scheduledTimestamp;
  private String schedulerGroup;
  private int schedulerPriority;
  private String clusterName;
  private String clusterKey;
  private long clusterId;
  private String description;
  private String eventSourceFullName;
  private String eventSourceResourceType;
  private long eventSourceId;
  private String eventSourceType;
  private String eventType;
  /**
   * Boxed, so it may be null where the other ids are plain longs.
   */
  private Long vserverId;
  private boolean hidden;
  private String eventState;

  /**
   * Kind of remediation action; each constant has a display label looked up by name.
   */
  public enum ActionType {
    AUTO, MANUAL, SCHEDULABLE;

    private static final String PREFIX = "ACTION_";
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * The key is ACTION_ followed by the constant name, e.g. ACTION_MANUAL, read from the common
     * bundle through LoadBundle.
     */
    public String getDisplayString() {
      return LoadBundle.getBundleValue(COMMON_BUNDLE, PREFIX + toString());
    }
  }

  /**
   * Each status carries a fixed integer code from 0 to 6, which fromIntValue uses to turn stored
   * numbers back into constants.
   */
  public enum EventRemediationStatus {
    WAITING(0), IN_PROGRESS(1), COMPLETED(2), FAILED(3), OBSOLETE(4), DISMISSED(5), SCHEDULED(6);

    private int value;
    private static final String PREFIX = "EVENT_REMEDIATION_STATUS_";
    private static final String COMMON_BUNDLE = "i18n/common/common";

    EventRemediationStatus(int value) {
      this.value = value;
    }

    /**
     * Linear search over every constant; a code with no match, such as 7 or -1, falls back to
     * WAITING rather than failing or returning null.
     */
    public static EventRemediationStatus fromIntValue(int value) {
      for (EventRemediationStatus status : EventRemediationStatus.values()) {
        if (status.getValue() == value) {
          return status;
        }
      }
      return EventRemediationStatus.WAITING;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * The key is EVENT_REMEDIATION_STATUS_ followed by the constant name, e.g.
     * EVENT_REMEDIATION_STATUS_FAILED.
     */
    public String getDisplayString() {
      return LoadBundle.getBundleValue(COMMON_BUNDLE, PREFIX + toString());
    }
  }

  /**
   * Builds a new remediation for an event with status WAITING, every timestamp 0 and every flag
   * false. id, actionType, jobId, description, the scheduler fields and the cluster and source
   * fields are left at null or 0.
   */
  public EventRemediation(long eventId, ActionPlan actionPlan) {
    this.eventId = eventId;
    this.actionPlan = actionPlan;
    this.obsolete = false;
    this.dismissed = false;
    this.status = EventRemediationStatus.WAITING;
    this.creationTimestamp = 0;
    this.startTimestamp = 0;
    this.completionTimestamp = 0;
    this.obsoleteTimestamp = 0;
    this.dismissedTimestamp = 0;
    this.scheduledTimestamp = 0;
    this.hidden = false;
  }

  /**
   * Full constructor taking the plan as JSON text; the text goes through fromString, so malformed
   * text leaves an empty plan instead of failing construction. Every field, scheduler data
   * included, comes from the arguments.
   */
  public EventRemediation(long id, long eventId, String description, String actionPlanAsString, ActionType action, String jobId,
      boolean obsolete, boolean dismissed, EventRemediationStatus status, long creationTimestamp, long startTimestamp,
      long completionTimestamp, long obsoleteTimestamp, long dismissedTimestamp, long scheduledTimestamp, String schedulerGroup,
      int schedulerPriority, String clusterName, String clusterKey, long clusterId, String eventSourceFullName,
      String eventSourceResourceType, long eventSourceId, String eventSourceType, String eventType, Long vserverId, boolean hidden,
      String eventState) {
    this.id = id;
    this.eventId = eventId;
    this.description = description;
    this.actionType = action;
    this.jobId = jobId;
    this.actionPlan = ActionPlan.fromString(actionPlanAsString);
    this.obsolete = obsolete;
    this.dismissed = dismissed;
    this.status = status;
    this.creationTimestamp = creationTimestamp;
    this.startTimestamp = startTimestamp;
    this.completionTimestamp = completionTimestamp;
    this.obsoleteTimestamp = obsoleteTimestamp;
    this.dismissedTimestamp = dismissedTimestamp;
    this.scheduledTimestamp = scheduledTimestamp;
    this.schedulerGroup = schedulerGroup;
    this.schedulerPriority = schedulerPriority;
    this.clusterName = clusterName;
    this.clusterKey = clusterKey;
    this.clusterId = clusterId;
    this.eventSourceFullName = eventSourceFullName;
    this.eventSourceResourceType = eventSourceResourceType;
    this.eventSourceId = eventSourceId;
    this.eventSourceType = eventSourceType;
    this.eventType = eventType;
    this.vserverId = vserverId;
    this.hidden = hidden;
    this.eventState = eventState;
  }

  public EventRemediation(long id, long eventId, String description, String actionPlanAsString, ActionType action, String jobId,
      boolean obsolete, boolean dismissed, EventRemediationStatus status, long creationTimestamp, long startTimestamp,
      long completionTimestamp, long obsoleteTimestamp, long dismissedTimestamp, String clusterName, String clusterKey,
      long clusterId, String eventSourceFullName, String eventSourceResourceType, long eventSourceId, String eventSourceType,
      String eventType, Long vserverId, boolean hidden, String eventState) {
    // Delegates to the full constructor with scheduledTimestamp 0, schedulerGroup null and
    // schedulerPriority 0, the same scheduler defaults that the constructor taking an ActionPlan
    // sets by hand.
    this(id, eventId, description, actionPlanAsString, action, jobId, obsolete, dismissed, status, creationTimestamp,
        startTimestamp, completionTimestamp, obsoleteTimestamp, dismissedTimestamp, 0, null, 0, clusterName, clusterKey, clusterId,
        eventSourceFullName, eventSourceResourceType, eventSourceId, eventSourceType, eventType, vserverId, hidden, eventState);
  }

  /**
   * Same fields as the text variant above, but takes an already built plan and stores that object
   * itself, with no JSON round trip.
   */
  public EventRemediation(long id, long eventId, String description, ActionPlan actionPlan, ActionType action, String jobId,
      boolean obsolete, boolean dismissed, EventRemediationStatus status, long creationTimestamp, long startTimestamp,
      long completionTimestamp, long obsoleteTimestamp, long dismissedTimestamp, String clusterName, String clusterKey,
      long clusterId, String eventSourceFullName, String eventSourceResourceType, long eventSourceId, String eventSourceType,
      String eventType, Long vserverId, boolean hidden, String eventState) {
    this.id = id;
    this.eventId = eventId;
    this.description = description;
    this.actionType = action;
    this.jobId = jobId;
    this.actionPlan = actionPlan;
    this.obsolete = obsolete;
    this.dismissed = dismissed;
    this.status = status;
    this.creationTimestamp = creationTimestamp;
    this.startTimestamp = startTimestamp;
    this.completionTimestamp = completionTimestamp;
    this.obsoleteTimestamp = obsoleteTimestamp;
    this.dismissedTimestamp = dismissedTimestamp;
    this.scheduledTimestamp = 0;
    this.schedulerGroup = null;
    this.schedulerPriority = 0;
    this.clusterName = clusterName;
    this.clusterKey = clusterKey;
    this.clusterId = clusterId;
    this.eventSourceFullName = eventSourceFullName;
    this.eventSourceResourceType = eventSourceResourceType;
    this.eventSourceId = eventSourceId;
    this.eventSourceType = eventSourceType;
    this.eventType = eventType;
    this.vserverId = vserverId;
    this.hidden = hidden;
    this.eventState = eventState;
  }

  public Long getId() {
    return this.id;
  }

  public long getEventId() {
    return this.eventId;
  }

  public ActionPlan getActionPlan() {
    return this.actionPlan;
  }

  public String getJobId() {
    return this.jobId;
  }

  public ActionType getActionType() {
    return this.actionType;
  }

  public boolean isObsolete() {
    return this.obsolete;
  }

  public void setObsolete(boolean obsolete) {
    this.obsolete = obsolete;
  }

  public EventRemediationStatus getStatus() {
    return this.status;
  }

  public String getClusterName() {
    return this.clusterName;
  }

  public void setCusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  public String getClusterKey() {
    return this.clusterKey;
  }

  public void setCusterKey(String clusterKey) {
    this.clusterKey = clusterKey;
  }

  public long getClusterId() {
    return this.clusterId;
  }

  public void setClusterId(long clusterId) {
    this.clusterId = clusterId;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getEventSourceFullName() {
    return this.eventSourceFullName;
  }

  public void setEventSourceFullName(String eventSourceFullName) {
    this.eventSourceFullName = eventSourceFullName;
  }

  public String getEventSourceResourceType() {
    return this.eventSourceResourceType;
  }

  public void setEventSourceResourceType(String eventSourceResourceType) {
    this.eventSourceResourceType = eventSourceResourceType;
  }

  public long getEventSourceId() {
    return this.eventSourceId;
  }

  public void setEventSourceId(long eventSourceId) {
    this.eventSourceId = eventSourceId;
  }

  public String getEventSourceType() {
    return this.eventSourceType;
  }

  public void setEventSourceType() {
    this.eventSourceType = this.eventSourceType;
  }

  public String getEventType() {
    return this.eventType;
  }

  public void setEventType(String eventType) {
    this.eventType = eventType;
  }

  public Long getVserverId() {
    return this.vserverId;
  }

  public void setVserverId(Long vserverId) {
    this.vserverId = vserverId;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public String getEventState() {
    return this.eventState;
  }

  public void setEventState(String eventState) {
    this.eventState = eventState;
  }

  /**
   * Returns the completion time boxed as a Long. Example: completionTimestamp 0, status FAILED and
   * creationTimestamp 1000 return 1000, while the same zero with status IN_PROGRESS returns 0; a
   * nonzero completion time is returned unchanged.
   */
  public Long getCompletionTimestamp() {
    // Handle the default 0 value depending on whether the status is completed
    // or failed
    if ((0 == this.completionTimestamp)
        && ((EventRemediationStatus.COMPLETED == this.status) || (EventRemediationStatus.FAILED == this.status))) {
      return this.creationTimestamp;
    }
    return this.completionTimestamp;
  }

  /**
   * A zero start time reads as the creation time for every status except SCHEDULED, so a scheduled
   * remediation that has not started reports 0. E.g. status WAITING, startTimestamp 0 and
   * creationTimestamp 1000 give 1000, while status SCHEDULED with the same values gives 0.
   */
  public Long getStartTimestamp() {
    if ((0 == this.startTimestamp) && (EventRemediationStatus.SCHEDULED != this.status)) {
      return this.creationTimestamp;
    }
    return this.startTimestamp;
  }


  /**
   * Boxes the primitive field on return; the setter below unboxes its Long argument into that
   * field.
   */
  public Long getScheduledTimestamp() {
    return scheduledTimestamp;
  }

  public void setScheduledTimestamp(Long scheduledTimestamp) {
    this.scheduledTimestamp = scheduledTimestamp;
  }

  public String getSchedulerGroup() {
    return schedulerGroup;
  }

  public void setSchedulerGroup(String schedulerGroup) {
    this.schedulerGroup = schedulerGroup;
  }

  public int getSchedulerPriority() {
    return schedulerPriority;
  }

  public void setSchedulerPriority(int schedulerPriority) {
    this.schedulerPriority = schedulerPriority;
  }

  @Override
  public String toString() {
    // Prints the raw fields, so unset timestamps appear as 0 here even where the getters would
    // report the creation time.
    StringBuilder out = new StringBuilder();
    out.append("EventRemediation: {");
    out.append("id: ").append(this.id);
    out.append(", eventId: ").append(this.eventId);
    // actionPlan is not null-checked here; the short constructor leaves actionType null, which
    // prints as null.
    out.append(", actionPlan: ").append(this.actionPlan.toString());
    out.append(", description: ").append(this.description);
    out.append(", jobId: ").append(this.jobId);
    out.append(", actionType: ").append(this.actionType);
    out.append(", obsolete: ").append(this.obsolete);
    out.append(", dismissed: ").append(this.dismissed);
    out.append(", status: ").append(this.status.toString());
    out.append(", creationTimestamp: ").append(this.creationTimestamp);
    out.append(", startTimestamp: ").append(this.startTimestamp);
    out.append(", completionTimestamp: ").append(this.completionTimestamp);
    out.append(", obsoleteTimestamp: ").append(this.obsoleteTimestamp);
    out.append(", dismissedTimestamp: ").append(this.dismissedTimestamp);
    out.append(", scheduledTimestamp: ").append(this.scheduledTimestamp);
    out.append(", schedulerGroup: ").append(this.schedulerGroup);
    out.append(", schedulerPriority, ").append(this.schedulerPriority);
    out.append(", clusterKey: ").append(this.clusterKey);
    out.append(", clusterName: ").append(this.clusterName);
    out.append(", clusterId: ").append(this.clusterId);
    out.append(", eventSourceFullName: ").append(this.eventSourceFullName);
    out.append(", eventSourceId: ").append(this.eventSourceId);
    out.append(", eventSourceType: ").append(this.eventSourceType);
    out.append(", eventType: ").append(this.eventType);
    out.append(", vserverId: ").append(this.vserverId);
    out.append(", hidden: ").append(this.hidden);
    out.append(", eventState: ").append(this.eventState);
    out.append('}');
    return out.toString();
  }
}

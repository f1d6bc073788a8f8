/*
 * Carries one event's details between the server and its clients as a plain bean, serialized by
 * Jackson with snake_case property names and described to Swagger through the field annotations.
 * Most members store and return a value as set, and each Date field is copied on the way in and
 * out. Four getters derive values instead. getDaysOutstanding and getLastObservedTime pick an end
 * time by state, getEventDuration builds on getLastObservedTime, and getConfigAdvisorRuleId parses
 * the event type's unique name. These derived getters expect state, timestamp, impact area and
 * value to be set before they are called.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.formatter.DateTimeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ResourceTypeExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The snake_case strategy makes the JSON keys differ from the Java names, so conditionMessage
 * travels as condition_message and sourceFullName as source_full_name.
 */
@ApiModel(value = "Event")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class EventDto extends DomainObjectDto {

  /**
   * Ties each assignment category to the string it is matched against. NONE carries a null string,
   * so no input can match it directly, and it only comes back as the fallback from fromValue.
   */
  public enum EventAssignedStatus {
      TO_ME("me"), TO_OTHERS("others"), UNASSIGNED("unassigned"), NONE(null);

      private final String value;

      private EventAssignedStatus(String value) {
          this.value = value;
      }

      public String getValue() {
          return value;
      }

      /**
       * Matches case-insensitively, so "ME", "Me" and "me" all give TO_ME. A null input returns
       * null, while a non-null string that matches nothing returns NONE, so callers must handle
       * both outcomes.
       */
      public static EventAssignedStatus fromValue(String value) {
          if (value == null) {
              return null;
          }
          // NONE is also visited here, but equalsIgnoreCase against its null value is false, so it
          // can only be returned by the fallback below.
          for (EventAssignedStatus eventAssignedStatus : values()) {
              if (value.equalsIgnoreCase(eventAssignedStatus.getValue())) {
                  return eventAssignedStatus;
              }
          }
          return NONE;
      }
  }

  /**
   * 300000 ms, the length getEventDuration reports for a performance event whose end time equals
   * its start time.
   */
  private static final long FIVE_MINUTE_IN_MILLI = TimeUnit.MINUTES.toMillis(5);

  @ApiModelProperty(value = "Name of the event", required = true)
  private String              name;
  @ApiModelProperty(value = "The condition message for the event", required = true)
  private String              conditionMessage;
  @ApiModelProperty(value = "The time at which the event occurred", required = true)
  private Date                timestamp;
  @ApiModelProperty(value = "The severity of the event", required = true)
  private EventSeverity       severity;
  @ApiModelProperty(value = "The impact area of the event", required = true)
  private EventImpactArea     impactArea;
  @ApiModelProperty(value = "The impact level of the event", required = true)
  private EventImpactLevel    impactLevel;
  @ApiModelProperty(value = "The full name of the source of the event", required = true)
  private String              sourceFullName;
  @ApiModelProperty(value = "The state of the event", required = true)
  private EventState          state;
  /**
   * isCurrent and isResolved are boxed Booleans, so null means unset. Each has two getter/setter
   * pairs further down that read and write this same field.
   */
  @ApiModelProperty(value = "Specifies whether the event is current or not", required = true)
  private Boolean             isCurrent;
  @ApiModelProperty(value = "Specifies whether the event has been resolved or not", required = false)
  private Boolean             isResolved;
  @ApiModelProperty(value = "The timestamp when the event was resolved", required = false)
  private Date                resolvedTimestamp;
  @ApiModelProperty(value = "Specifies who resolved the event", required = false)
  private String              resolvedBy;
  @ApiModelProperty(value = "The timestamp when the event was acknowledged", required = false)
  private Date                acknowledgedTimestamp;
  @ApiModelProperty(value = "Specifies who acknowledged the event", required = false)
  private String              acknowledgedBy;
  @ApiModelProperty(value = "The source of the event in DomainObjectReferenceDto format", required = true)
  private DomainObjectReferenceDto source;
  @ApiModelProperty(value = "The resource type of source of the event", required = true)
  private ResourceType        sourceResourceType;
  @ApiModelProperty(value = "Specifies who the event is assigned to", required = false)
  private String              assignedUser;
  @ApiModelProperty(value = "The timestamp when the event was assigned to someone", required = false)
  private Date                assignedTimestamp;
  @ApiModelProperty(value = "The number of notes on the event", required = true)
  private int                 notesCount;
  @ApiModelProperty(value = "The time elapsed since the event was triggered", required = true)
  private Long                triggeredDuration;
  @ApiModelProperty(value = "The time elapsed since the event was resolved", required = false)
  private Long                resolvedDuration;
  @ApiModelProperty(value = "The time elapsed since the event was acknowledged", required = false)
  private Long                acknowledgedDuration;
  @ApiModelProperty(value = "The time elapsed since the event was assigned", required = false)
  private Long                assignedDuration;
  @ApiModelProperty(value = "The event value in EventTypeValueDto format", required = true)
  private EventTypeValueDto   value;
  @ApiModelProperty(value = "The timestamp when the event was obsoleted", required = false)
  private Date                obsoleteTimestamp;
  @ApiModelProperty(value = "The time elapsed since the event was obsoleted", required = false)
  private Long                obsoleteDuration;
  @ApiModelProperty(value = "The reason why event was obsoleted in EventObsoleteCause format", required = false)
  private EventObsoleteCause  obsoleteCause;
  @ApiModelProperty(value = "The ObsoleteCauseEventDto associated with the event", required = false)
  private ObsoleteCauseEventDto  obsoleteCauseEventDto;
  @ApiModelProperty(value = "The job ID associated with the event", required = false)
  private String              jobId;
  @ApiModelProperty(value = "The event URL", required = true)
  private String              eventUrl;
  @ApiModelProperty(value = "The cluster ID associated with the event", required = true)
  private Long                clusterId;
  @ApiModelProperty(value = "The node ID associated with the event", required = false)
  private Long                clusterNodeId;
  @ApiModelProperty(value = "The SVM ID associated with the event", required = false)
  private Long                vserverId;
  @ApiModelProperty(value = "The name of the annotation attached to the event", required = false)
  private String              annotationName;
  @ApiModelProperty(value = "The annotation associated with the event", required = false)
  private String              annotation;
  @ApiModelProperty(value = "The groups associated with the event.", required = false)
  private String              groups;
  @ApiModelProperty(value = "The object type (for example, SVM or volume) on which the event occurred", required = false)
  private String              sourceResourceTypeText;
  /**
   * getLastObservedTime only returns this for performance events and the two named capacity
   * events. For every other event the getter derives the time from the state's timestamp, so a
   * stored value there is not seen through the getter.
   */
  @ApiModelProperty(value = "The date and time at which the event was last seen as active", required = false)
  private Long                lastObservedTime;

  public EventDto() {
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public String getConditionMessage() {
    return conditionMessage;
  }

  public void setConditionMessage(final String conditionMessage) {
    this.conditionMessage = conditionMessage;
  }

  @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
  public Date getTimestamp() {
    // Returns a fresh Date, so a caller changing it cannot alter the stored timestamp.
    return timestamp != null ? new Date(timestamp.getTime()) : null;
  }

  public void setTimestamp(final Date timestamp) {
    // Stores a copy, so later changes to the caller's Date do not leak in, and null stays null.
    // The other Date setters follow the same rule.
    this.timestamp = timestamp != null ? new Date(timestamp.getTime()) : null;
  }

  public EventSeverity getSeverity() {
    return severity;
  }

  public void setSeverity(final EventSeverity severity) {
    this.severity = severity;
  }

  public EventImpactArea getImpactArea() {
    return impactArea;
  }

  public void setImpactArea(final EventImpactArea eventImpactArea) {
    this.impactArea = eventImpactArea;
  }

  public EventImpactLevel getImpactLevel() {
    return impactLevel;
  }

  public void setImpactLevel(final EventImpactLevel eventImpactLevel) {
    this.impactLevel = eventImpactLevel;
  }

  public DomainObjectReferenceDto getSource() {
    return source;
  }

  public void setSource(final DomainObjectReferenceDto source) {
    this.source = source;
  }

  public String getSourceFullName() {
    return sourceFullName;
  }

  public void setSourceFullName(final String sourceFullName) {
    this.sourceFullName = sourceFullName;
  }

  @ExportFormatter(formatterClass = ResourceTypeExportFieldFormatter.class)
  public ResourceType getSourceResourceType() {
    return sourceResourceType;
  }

  public void setSourceResourceType(final ResourceType resourceType) {
    this.sourceResourceType = resourceType;
  }
  
  public String getAssignedUser() {
    return assignedUser;
  }

  public void setAssignedUser(final String assignedTo) {
    this.assignedUser = assignedTo;
  }
  
  public EventState getState() {
    return state;
  }

  public void setState(EventState state) {
    this.state = state;
  }

  /**
   * isCurrent()/setCurrent and getIsCurrent()/setIsCurrent are two accessor pairs over one field,
   * so a value written through either pair is read back by both. The same holds for the two
   * resolved pairs.
   */
  public Boolean isCurrent() {
    return isCurrent;
  }

  public void setCurrent(final Boolean isCurrent) {
    this.isCurrent = isCurrent;
  }

  public Boolean isResolved() {
    return isResolved;
  }

  public void setResolved(final Boolean isResolved) {
    this.isResolved = isResolved;
  }

  public Boolean getIsCurrent() {
    return isCurrent;
  }

  public void setIsCurrent(final Boolean isCurrent) {
    this.isCurrent = isCurrent;
  }

  public Boolean getIsResolved() {
    return isResolved;
  }

  public void setIsResolved(final Boolean isResolved) {
    this.isResolved = isResolved;
  }

  @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
  public Date getResolvedTimestamp() {
    return resolvedTimestamp != null ? new Date(resolvedTimestamp.getTime()) : null;
  }

  public void setResolvedTimestamp(final Date resolvedTimestamp) {
    this.resolvedTimestamp = resolvedTimestamp != null ? new Date(resolvedTimestamp.getTime()) : null;
  }

  public String getResolvedBy() {
    return resolvedBy;
  }

  public void setResolvedBy(final String resolvedBy) {
    this.resolvedBy = resolvedBy;
  }

  @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
  public Date getAcknowledgedTimestamp() {
    return acknowledgedTimestamp != null ? new Date(acknowledgedTimestamp.getTime()) : null;
  }

  public void setAcknowledgedTimestamp(final Date acknowledgedTimestamp) {
    this.acknowledgedTimestamp = acknowledgedTimestamp != null ? new Date(acknowledgedTimestamp.getTime()) : null;
  }

  public String getAcknowledgedBy() {
    return acknowledgedBy;
  }

  public void setAcknowledgedBy(final String acknowledgedBy) {
    this.acknowledgedBy = acknowledgedBy;
  }

  @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
  public Date getAssignedTimestamp() {
    return assignedTimestamp != null ? new Date(assignedTimestamp.getTime()) : null;
  }

  public void setAssignedTimestamp(final Date assignedTimestamp) {
    this.assignedTimestamp = assignedTimestamp != null ? new Date(assignedTimestamp.getTime()) : null;
  }

  public int getNotesCount() {
    return notesCount;
  }

  public void setNotesCount(final int notesCount) {
    this.notesCount = notesCount;
  }

  public Long getTriggeredDuration() {
      return triggeredDuration;
  }

  public void setTriggeredDuration(final Long triggeredDuration) {
      this.triggeredDuration = triggeredDuration;
  }

  public Long getResolvedDuration() {
      return resolvedDuration;
  }

  public void setResolvedDuration(final Long resolvedDuration) {
      this.resolvedDuration = resolvedDuration;
  }

  public Long getAcknowledgedDuration() {
      return acknowledgedDuration;
  }

  public void setAcknowledgedDuration(final Long acknowlegedDuration) {
      this.acknowledgedDuration = acknowlegedDuration;
  }

  public Long getAssignedDuration() {
      return assignedDuration;
  }

  public void setAssignedDuration(final Long assignedDuration) {
      this.assignedDuration = assignedDuration;
  }

  public EventTypeValueDto getValue() {
    return value;
  }

  public void setValue(final EventTypeValueDto value) {
    this.value = value;
  }

  @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
  public Date getObsoleteTimestamp() {
    return this.obsoleteTimestamp != null ? new Date(this.obsoleteTimestamp.getTime()) : null;
  }

  public void setObsoleteTimestamp(final Date obsoleteTimestamp) {
    this.obsoleteTimestamp = obsoleteTimestamp != null ? new Date(obsoleteTimestamp.getTime()) : null;
  }

  public void setObsoleteDuration(final Long obsoleteDuration) {
      this.obsoleteDuration = obsoleteDuration;
  }

  public Long getObsoleteDuration() {
      return this.obsoleteDuration;
  }

  public void setObsoleteCauseEventDto(final ObsoleteCauseEventDto obsoleteCauseEventDto) {
      this.obsoleteCauseEventDto = obsoleteCauseEventDto;
  }
  
  public ObsoleteCauseEventDto getObsoleteCauseEventDto() {
      return obsoleteCauseEventDto;
  }

  public Long getClusterId() {
    return clusterId;
  }

  public void setClusterId(final Long clusterId) {
    this.clusterId = clusterId;
  }

  public Long getClusterNodeId() {
    return clusterNodeId;
  }

  public void setClusterNodeId(final Long clusterNodeId) {
    this.clusterNodeId = clusterNodeId;
  }

  public Long getVserverId() {
    return this.vserverId;
  }

  public void setVserverId(final Long vserverId) {
    this.vserverId = vserverId;
  }
 

  public String getJobId() {
    return jobId;
  }

  public void setJobId(final String jobId) {
    this.jobId = jobId;
  }

  public String getEventUrl() {
    return eventUrl;
  }

  public void setEventUrl(final String eventUrl) {
    this.eventUrl = eventUrl;
  }

  public EventObsoleteCause getObsoleteCause() {
    return obsoleteCause;
  }

  public void setObsoleteCause(final EventObsoleteCause obsoleteCause) {
    this.obsoleteCause = obsoleteCause;
  }

  public void setAnnotationName(final String annotationName) {
      this.annotationName = annotationName;
  }

  public String getAnnotationName() {
      return this.annotationName;
  }

  public void setAnnotation(final String annotation) {
      this.annotation = annotation;
  }

  public String getAnnotation() {
      return this.annotation;
  }

  public String getGroups() {
      return groups;
  }

  public void setGroups(final String groups) {
      this.groups = groups;
  }

  /**
   * Counts whole days from timestamp to an end time chosen by state: now for NEW, or the obsolete,
   * resolved or acknowledged timestamp for those states. Any other state leaves the end at 0 and
   * gives 0 days. Days are truncated, so an event raised at 0 ms and resolved at 302400000 ms (3.5
   * days) reports 3. state must be non-null, because a switch on a null enum throws
   * NullPointerException.
   */
  @ApiModelProperty(value = "The number of days since the event was initially generated", required = true)
  public long getDaysOutstanding() {

    long endTimeInMilli = 0L;

    switch (state) {

    case NEW:
      endTimeInMilli = new Date().getTime();
      break;

    // In these three branches the matching timestamp must be set, because getTime is called
    // directly on the getter's result, and the getter returns null when the field is unset.
    case OBSOLETE:
      endTimeInMilli = getObsoleteTimestamp().getTime();
      break;

    case RESOLVED:
      endTimeInMilli = getResolvedTimestamp().getTime();
      break;

    case ACKNOWLEDGED:
      endTimeInMilli = getAcknowledgedTimestamp().getTime();
      break;

    default:
      break;
    }

    // A zero end doubles as the "no end" marker, so an end timestamp lying exactly at the epoch
    // also yields 0. If the end precedes timestamp the difference is negative, and convert
    // truncates it toward zero.
    return endTimeInMilli == 0L ? 0L : TimeUnit.DAYS.convert(endTimeInMilli - getTimestamp().getTime(),
        TimeUnit.MILLISECONDS);
  }

  /**
   * Returns the stored lastObservedTime for every performance event, and for capacity events whose
   * type unique name is one of the two listed. Otherwise it derives the time from state. NEW,
   * ACKNOWLEDGED and any other state give null, OBSOLETE gives the obsolete timestamp in millis,
   * and RESOLVED gives the resolved timestamp in millis.
   */
  @ApiModelProperty(value = "The date and time at which the event was last seen as active", required = false)
  public Long getLastObservedTime() {
      // impactArea must be non-null. Short-circuiting means getValue() is read only for capacity
      // events, and there it must be non-null. The literals call equals, so a null unique name
      // simply fails to match.
      if (getImpactArea().equals(EventImpactArea.PERFORMANCE) || (getImpactArea().equals(EventImpactArea.CAPACITY) 
              && (("capacity-imbalance-warning".equals(getValue().getUniqueName())) 
                    || "volume-abnormal-storage-efficiency-warning".equals(getValue().getUniqueName())) )) {
          // These events keep the explicitly stored last observed time.
          return lastObservedTime;
      }

      // A null state throws NullPointerException at this switch, and the OBSOLETE and RESOLVED
      // branches need their matching timestamp set.
      switch (state) {
      case NEW:
      case ACKNOWLEDGED: {
          return null;
      }
      case OBSOLETE: {
          return this.getObsoleteTimestamp().getTime();
      }
      case RESOLVED: {
          return this.getResolvedTimestamp().getTime();
      }
      default:
          return null;
      }

  }

  /**
   * Subtracts timestamp from the end time given by getLastObservedTime, in milliseconds. A null
   * end gives a null duration, so NEW and ACKNOWLEDGED events without a stored time report null.
   * Example: timestamp at 1000000 ms and an obsolete timestamp at 1600000 ms give 600000 ms.
   */
  @ApiModelProperty(value = "The event duration in milliseconds", required = false)
  public Long getEventDuration() {
      Long endTime = getLastObservedTime();
      if (null != endTime) {
          long duration = endTime - getTimestamp().getTime();
          // Only an exact zero is replaced, and only for performance events. A zero-length
          // capacity event stays 0, and a negative difference is returned unchanged.
          if (duration == 0 && getImpactArea().equals(EventImpactArea.PERFORMANCE)) {
              // A zero-length performance event is reported as five minutes.
              return FIVE_MINUTE_IN_MILLI;
          }
          return duration;
      }
      return null;
  }

  public void setLastObservedTime(Long endTime) {
      this.lastObservedTime = endTime;
  }

  public String getSourceResourceTypeText() {
      return sourceResourceTypeText;
  }

  public void setSourceResourceTypeText(String sourceResourceTypeText) {
      this.sourceResourceTypeText = sourceResourceTypeText;
  }

  /**
   * Returns the last hyphen-separated segment of the type's unique name when it starts with
   * configAdvisor-, and null otherwise. Example: configAdvisor-a-b gives b. split drops trailing
   * empty segments, so configAdvisor-a- gives a, and configAdvisor- alone gives configAdvisor.
   * value and its unique name must be non-null.
   */
  public String getConfigAdvisorRuleId() {
      String eventTypeValueName = getValue().getUniqueName();
      if (eventTypeValueName.startsWith("configAdvisor-")) {
          String[] names = eventTypeValueName.split("-");
          return names[names.length - 1];
      }
      return null;
  }

}

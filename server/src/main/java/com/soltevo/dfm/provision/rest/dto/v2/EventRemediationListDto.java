/*
 * Carries one event remediation record in a flat JSON shape for list responses. It is built either
 * empty, through the no-argument constructor and setters, or in one step through the full
 * constructor. The full constructor folds the source object's id and type into a nested
 * DomainObjectReferenceDto, so callers pass raw values rather than a built reference. Cluster data
 * sits in the nested ClusterDetails holder, which is only created whole through its three-argument
 * constructor. The HATEOAS relation annotation names the collection "records" when these objects
 * are wrapped in a collection model.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.ipc.domain.event.EventRemediation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

@ApiModel(value = "EventRemediationListDto")
@JsonPropertyOrder
@JsonSerialize
@Relation(collectionRelation = "records")
public class EventRemediationListDto {

  @ApiModelProperty(value = "Unique identifier of the event remediation")
  private long id;

  @ApiModelProperty(value = "Description of the event remediation")
  private String description;

  /**
   * The action type and status are nested enums of EventRemediation, so the values clients see
   * come from that enum's constants rather than from free text.
   */
  @JsonProperty("event_remediation_action")
  @ApiModelProperty(value = "Action type of the event remediation action")
  private EventRemediation.ActionType actionType;

  @JsonProperty("event_remediation_status")
  @ApiModelProperty(value = "Status of the event remediation")
  private EventRemediation.EventRemediationStatus eventRemediationStatus;

  @ApiModelProperty(value = "Cluster where the event was indentified")
  private ClusterDetails cluster;

  @JsonProperty("source_full_name")
  @ApiModelProperty(value = "The full name of the source of the event", required = true)
  private String sourceFullName;

  @JsonProperty("source_resource_type")
  @ApiModelProperty(value = "The resource type of source of the event", required = true)
  private String sourceResourceType;

  @ApiModelProperty(value = "The source of the event in DomainObjectReferenceDto format",
      required = true)
  private DomainObjectReferenceDto source;

  /**
   * eventId is a primitive long, so a record that never had it set reports 0 rather than null;
   * vserverId below is a boxed Long and can stay null.
   */
  @JsonProperty("event_id")
  @ApiModelProperty(value = "Event Id")
  private long eventId;

  @JsonProperty("event_type_name")
  private String eventTypeName;

  @JsonProperty("vserver_id")
  @ApiModelProperty(value = "The SVM ID associated with the event" , required = false)
  private Long vserverId;

  /**
   * All three times are kept as ready-made strings; nothing in this class parses, orders or checks
   * them, so start, completion and initiated times are only as consistent as the caller makes
   * them.
   */
  @JsonProperty("completion_time")
  @ApiModelProperty(value = "Completion time of the event remediation action", required = false)
  private String completionTime;

  @JsonProperty("start_time")
  @ApiModelProperty(value = "Start time of the event remediation action", required = false)
  private String startTime;

  /**
   * The Java name scheduledTime and the JSON name initiated_time differ, so a search for one will
   * not find the other; renaming either side changes what clients read.
   */
  @JsonProperty("initiated_time")
  @ApiModelProperty(value = "Initiated time of the event remediation action", required = false)
  private String scheduledTime;

  /**
   * Leaves every reference field null and the primitive ids at 0 until setters fill them.
   */
  public EventRemediationListDto() {

  }

  /**
   * Argument order differs from field order: eventId comes before the source fields, and
   * sourceObjectId and sourceObjectType are not stored as fields but wrapped into source, so
   * mixing up adjacent long or String arguments compiles silently.
   */
  public EventRemediationListDto(long id, String description, EventRemediation.ActionType actionType,
      EventRemediation.EventRemediationStatus eventRemediationStatus, ClusterDetails cluster, long eventId,
      String sourceFullName, String sourceResourceType, long sourceObjectId,
      String sourceObjectType, String eventTypeName, Long vserverId, String completionTime,
      String startTime, String scheduledTime) {
    super();
    this.id = id;
    this.description = description;
    this.actionType = actionType;
    this.eventRemediationStatus = eventRemediationStatus;
    this.cluster = cluster;
    this.eventId = eventId;
    this.sourceFullName = sourceFullName;
    this.sourceResourceType = sourceResourceType;
    // A new reference is built on every call, even when sourceObjectType is null, so source is
    // never null right after this constructor.
    this.source = new DomainObjectReferenceDto(sourceObjectId, sourceObjectType);
    this.eventTypeName = eventTypeName;
    this.vserverId = vserverId;
    this.completionTime = completionTime;
    this.startTime = startTime;
    this.scheduledTime = scheduledTime;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public EventRemediation.ActionType getActionType() {
    return actionType;
  }

  public void setActionType(EventRemediation.ActionType actionType) {
    this.actionType = actionType;
  }

  public EventRemediation.EventRemediationStatus getEventRemediationStatus() {
    return eventRemediationStatus;
  }

  public void setEventRemediationStatus(EventRemediation.EventRemediationStatus eventRemediationStatus) {
    this.eventRemediationStatus = eventRemediationStatus;
  }

  public ClusterDetails getCluster() {
    return cluster;
  }

  public void setCluster(ClusterDetails cluster) {
    this.cluster = cluster;
  }

  public String getSourceFullName() {
    return sourceFullName;
  }

  public void setSourceFullName(String eventSourceFullName) {
    this.sourceFullName = eventSourceFullName;
  }

  public String getSourceResourceType() {
    return sourceResourceType;
  }

  public void setSourceResourceType(String sourceResourceType) {
    this.sourceResourceType = sourceResourceType;
  }

  public DomainObjectReferenceDto getSource() {
    return source;
  }

  /**
   * Replaces the reference built by the full constructor; passing null leaves source null in the
   * output.
   */
  public void setSource(DomainObjectReferenceDto source) {
    this.source = source;
  }

  public long getEventId() {
    return eventId;
  }

  public void setEventId(long eventId) {
    this.eventId = eventId;
  }

  public String getEventTypeName() {
    return eventTypeName;
  }

  public void setEventTypeName(String eventTypeName) {
    this.eventTypeName = eventTypeName;
  }

  public Long getVserverId() {
    return vserverId;
  }

  public void setVserverId(Long vserverId) {
    this.vserverId = vserverId;
  }

  public String getCompletionTime() {
    return completionTime;
  }

  public void setCompletionTime(String completionTime) {
    this.completionTime = completionTime;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getScheduledTime() {
    return scheduledTime;
  }

  public void setScheduledTime(String scheduledTime) {
    this.scheduledTime = scheduledTime;
  }

  /**
   * Groups the cluster's name, key and numeric id under the single cluster property; with no
   * no-argument constructor, its constructor is the only shown way to create one.
   */
  public static class ClusterDetails {
    @ApiModelProperty(value = "Name of the cluster")
    private String name;

    @ApiModelProperty(value = "Unique identifier of the cluster")
    private String key;

    @ApiModelProperty(value = "The cluster ID associated with the event")
    private long id;

    public ClusterDetails(String name, String key, long id) {
      super();
      this.name = name;
      this.key = key;
      this.id = id;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getKey() {
      return key;
    }

    public void setKey(String key) {
      this.key = key;
    }

    public long getId() {
      return id;
    }

    public void setId() {
      this.id = id;
    }
  }

}

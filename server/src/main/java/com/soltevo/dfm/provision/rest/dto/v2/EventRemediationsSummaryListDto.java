/*
 * Holds one summary row for an event type: its description, name, remediation count and whether a
 * group action is supported. The constructor sets all four fields, and there are no setters, so
 * they are read only through the getters.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * One row of the event remediations summary: the open remediations of one event type.
 */
@ApiModel(value = "EventRemediationsSummaryListDto")
@JsonSerialize
@Relation(collectionRelation = "records")
public class EventRemediationsSummaryListDto {

  @ApiModelProperty(value = "Description of the event type's remediation")
  private String description;

  @JsonProperty("event_type_name")
  @ApiModelProperty(value = "Name of the event type")
  private String eventTypeName;

  /**
   * A primitive long, so the count can never be null and is always written.
   */
  @ApiModelProperty(value = "Number of remediations of the event type")
  private long count;

  @JsonProperty("support_group_action")
  @ApiModelProperty(value = "Whether the remediations of the event type can be performed or dismissed together")
  private boolean supportGroupAction;

  public EventRemediationsSummaryListDto(String description, String eventTypeName, long count,
      boolean supportGroupAction) {
    this.description = description;
    this.eventTypeName = eventTypeName;
    this.count = count;
    this.supportGroupAction = supportGroupAction;
  }

  public String getDescription() {
    return description;
  }

  public String getEventTypeName() {
    return eventTypeName;
  }

  public long getCount() {
    return count;
  }

  /**
   * Named getSupportGroupAction rather than isSupportGroupAction; Jackson still maps it to the
   * same property, and the JsonProperty on the field names it support_group_action.
   */
  public boolean getSupportGroupAction() {
    return supportGroupAction;
  }
}

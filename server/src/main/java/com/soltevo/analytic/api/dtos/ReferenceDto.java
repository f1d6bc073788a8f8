package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.ReferenceModel;

/**
 * The object an analytic record is about: its key, uuid and name. Each resource type has its own
 * subclass so that it appears under its own name in the record.
 */
@JsonPropertyOrder({"key", "uuid", "name"})
public class ReferenceDto {

  @JsonProperty("key")
  private String key;
  @JsonProperty("uuid")
  private String uuid;
  @JsonProperty("name")
  private String name;

  public ReferenceDto(final ReferenceModel reference) {
    this.key = reference.getResourceKey();
    this.uuid = reference.getUuid();
    this.name = reference.getName();
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

package com.soltevo.ocf.rest.core.resource.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

/**
 * One link of a resource: written as {"href": ...} under its type in "_links".
 */
@JsonSerialize
public class Link implements Serializable {

  @JsonProperty("href")
  private String href;

  @JsonIgnore
  private LinkType linkType;

  public Link(String href, LinkType linkType) {
    this.href = href;
    this.linkType = linkType;
  }

  public String getHref() {
    return href;
  }

  @JsonIgnore
  public LinkType getLinkType() {
    return linkType;
  }
}

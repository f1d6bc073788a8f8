package com.soltevo.ocf.rest.core.resource.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

/**
 *
 * Class for supporting HATEOAS
 *
 */
@JsonPropertyOrder
@JsonSerialize
public class LinkSupport implements Serializable {

  @JsonInclude(content = JsonInclude.Include.NON_NULL)
  @JsonProperty("_links")
  private Links links;

  /**
   * Construct a Resource containing a list of the links for this resource
   *
   * @param links links supplied by calling application.
   */
  public LinkSupport(Link... links) {
    // Always non-null, even when no links are given, so addLink never has to check for null.
    this.links = new Links(links);
  }

  /**
   * A null link is ignored.
   */
  public void addLink(Link link) {
    if (null == link) {
      return;
    }

    links.add(link);
  }

  public Links getLinks() {
    return links;
  }

}

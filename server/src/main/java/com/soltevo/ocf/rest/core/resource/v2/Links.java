package com.soltevo.ocf.rest.core.resource.v2;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Class for supporting HATEOAS
 *
 */
@JsonPropertyOrder()
@JsonSerialize
public class Links implements Serializable {

  @JsonIgnore
  private List<Link> links = new ArrayList<>();

  /**
   * Construct a Resource containing a list of the links for this resource
   *
   * @param links links supplied by calling application.
   */
  public Links(Link... links) {
    addLinks(links);
  }

  public void add(Link... links) {
    addLinks(links);
  }

  private void addLinks(Link... links) {
    if (null == links || links.length == 0) {
      return;
    }
    
    // A null entry inside the array is skipped, so getLinks never meets it.
    Arrays.stream(links)
        .filter(link -> link != null)
        .forEach(link -> this.links.add(link));
  }

  @JsonAnyGetter
  public Map<String, Link> getLinks() {
    Map<String, Link> linkMap = new LinkedHashMap<>();
    for (Link link : links) {
      linkMap.put(link.getLinkType().getType(), link);
    }

    return linkMap;
  }

}

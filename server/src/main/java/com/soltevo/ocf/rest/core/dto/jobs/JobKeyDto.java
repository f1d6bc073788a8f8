package com.soltevo.ocf.rest.core.dto.jobs;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

/**
 * The key of a job that a request started, with the link to the job: {"key": ..., "_links": ...}.
 */
public class JobKeyDto extends LinkSupport {

  @JsonProperty("key")
  private String key;

  public String getKey() {
    return key;
  }

  /**
   * Returns this, so that a new instance can be made and set in one expression.
   */
  public JobKeyDto setKey(String key) {
    this.key = key;
    return this;
  }
}

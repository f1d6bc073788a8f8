package com.soltevo.ocf.rest.core.dto.jobs;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/** The job create dto model The content is the response body that will give the job key */
@JsonSerialize
public class JobCreateDto {

  @JsonProperty("job")
  JobKeyDto job;

  public JobCreateDto() {}

  /**
   * Wraps the key so it serializes as {"job": {...}} with the key nested inside.
   */
  public JobCreateDto(String jobKey) {
    this.job = new JobKeyDto().setKey(jobKey);
  }

  public JobKeyDto getJob() {
    return job;
  }

  public void setJob(JobKeyDto job) {
    this.job = job;
  }

  /**
   * Sets the job on this instance and returns it so calls can be chained. Any earlier job is
   * replaced.
   */
  public JobCreateDto withJobKey(String jobKey) {
    this.setJob(new JobKeyDto().setKey(jobKey));
    return this;
  }
}

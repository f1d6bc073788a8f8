/*
 * Returns a job's key in JSON as job_key, set through the constructor or the fluent withJobKey.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonSerialize
@ApiModel(value = "JobCreateDto")
public class JobCreateDto {

	@ApiModelProperty(value = "Unique identifier of the job")
	@JsonProperty(value = "job_key")
	String jobKey;

	public JobCreateDto(String jobKey) {
		super();
		this.jobKey = jobKey;
	}

	public JobCreateDto() {
		super();
	}

	public String getJobKey() {
		return jobKey;
	}

	private void setJobKey(String jobKey) {
		this.jobKey = jobKey;
	}

	/**
	 * Sets the key through the private setter and returns this same instance for chaining.
	 */
	public JobCreateDto withJobKey(String jobKey) {
		setJobKey(jobKey);
		return this;
	}
}

/*
 * Holds the target read/write latency, in milliseconds, of a Performance Service Level under the
 * JSON name "expected". The value is required both by @NotNull and by the API docs.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
public class LatencyDto {

    @Valid
    @NotNull
    @ApiModelProperty(value = "Target latency, in milliseconds, the clients may observe for read/write operations on the " +
	    "Storage object.", required=true)
    @JsonProperty("expected")
    private Float expectedLatency;
    
    
	public Float getExpectedLatency() {
		return expectedLatency;
	}
	public void setExpectedLatency(Float expectedLatency) {
		this.expectedLatency = expectedLatency;
	}
	
}

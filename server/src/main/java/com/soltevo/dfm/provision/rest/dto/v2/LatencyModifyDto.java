/*
 * Holds the target latency, in milliseconds, sent when a Performance Service Level is modified,
 * with the same "expected" field as the create-side model. The docs do not flag it as required,
 * but @NotNull does.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
public class LatencyModifyDto {

    /**
     * Without required=true, the API docs show this field as optional, yet validation still
     * rejects a modify request that leaves it out.
     */
    @NotNull
    @Valid
    @ApiModelProperty(value = "Target latency, in milliseconds, the clients may observe for read/write operations on the " +
		    "Storage object.")
    @JsonProperty("expected")
    private Float expectedLatency;
    
    
	public Float getExpectedLatency() {
		return expectedLatency;
	}
	public void setExpectedLatency(Float expectedLatency) {
		this.expectedLatency = expectedLatency;
	}
	
}

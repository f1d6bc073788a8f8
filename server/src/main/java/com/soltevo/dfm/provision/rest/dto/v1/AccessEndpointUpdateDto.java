/*
 * Holds a request body for changing an access endpoint's IPv4 address and gateway. Jackson fills
 * the private fields through their @JsonProperty annotations, since the class has only getters and
 * the implicit no-argument constructor.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.v1.AccessendPointConstraint;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Validates the object as a whole rather than field by field. The required = true flags below only
 * mark fields in the API docs and enforce nothing.
 */
@AccessendPointConstraint
@JsonSerialize
@ApiModel("AccessEndpointUpdateDto")
@JsonRootName(value = "access_endpoint_update_dto")
public class AccessEndpointUpdateDto {

    @ApiModelProperty(value = "IPv4 address of the access endpoint", required = true)
    @JsonProperty("ip_address")
    private String ipAddress;

    @ApiModelProperty(value = "Gateway for the access endpoint", required = true)
    @JsonProperty("gateway")
    private String gateway;

    public String getIpAddress() {
        return ipAddress;
    }

    public String getGateway() {
        return gateway;
    }
}

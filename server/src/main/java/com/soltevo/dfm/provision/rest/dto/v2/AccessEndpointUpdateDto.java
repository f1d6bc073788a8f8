/*
 * Request body for changing an access endpoint's IP details and gateway. It carries the same
 * class-level @AccessendPointConstraint as the create request and has getters only, so gateway is
 * bound through the @JsonProperty on its field.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.v2.AccessendPointConstraint;

@AccessendPointConstraint
@JsonSerialize
@JsonRootName("access_endpoint_update_dto")
public class AccessEndpointUpdateDto {

    private AccessEndpointIPDetailsDto ip;

    @JsonProperty("gateway")
    private String gateway;

    public AccessEndpointIPDetailsDto getIp() {
        return ip;
    }

    public String getGateway() {
        return gateway;
    }
}

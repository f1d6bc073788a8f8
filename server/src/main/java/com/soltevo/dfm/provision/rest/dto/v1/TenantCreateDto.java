/*
 * Holds the body of a request that creates a tenant; Bean Validation rejects it when the name or
 * the Tenant.Status is null.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.Tenant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel("TenantCreateDto")
public class TenantCreateDto {

    @ApiModelProperty(value = "Name of the tenant", required = true)
    @NotNull private String    name;

    @ApiModelProperty(value = "Status of the tenant", required = true)
    @NotNull private Tenant.Status status;

    /**
     * There are no setters and no declared constructor, so callers can only read these fields,
     * which are filled by deserialization.
     */
    public String getName() {
        return name;
    }

    public Tenant.Status getStatus() {
        return status;
    }
}

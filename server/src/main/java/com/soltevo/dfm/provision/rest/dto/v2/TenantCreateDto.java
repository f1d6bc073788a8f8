/*
 * Request body for creating a tenant. Both the name and the status are required by bean
 * validation.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.Tenant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

/**
 * Only getters are declared. Under Jackson's default settings the getters expose the private
 * fields as properties and the fields are filled directly, so code cannot change the object after
 * it is read.
 */
@JsonSerialize
@ApiModel("TenantCreateDto")
public class TenantCreateDto {

    @ApiModelProperty(value = "Name of the tenant", required = true)
    @NotNull
    private String name;

    @ApiModelProperty(value = "Status of the tenant", required = true)
    @NotNull
    private Tenant.Status status;

    public String getName() {
        return name;
    }

    public Tenant.Status getStatus() {
        return status;
    }
}

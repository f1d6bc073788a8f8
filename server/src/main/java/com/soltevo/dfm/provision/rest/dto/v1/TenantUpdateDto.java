/*
 * Holds the body of a request that changes a tenant's status, its only field, which Bean
 * Validation rejects when null.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.Tenant;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel("TenantUpdateDto")
public class TenantUpdateDto {

    @ApiModelProperty("Status of the tenant")
    @NotNull
    private Tenant.Status status;

    /**
     * This getter is the only accessor; with no setter, the status is filled only by
     * deserialization.
     */
    public Tenant.Status getStatus() {
        return status;
    }
}

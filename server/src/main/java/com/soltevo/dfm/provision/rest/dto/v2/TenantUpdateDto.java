/*
 * Request body for changing a tenant; it carries only the new status, which must be present.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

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

    public Tenant.Status getStatus() {
        return status;
    }
}

/*
 * Request body for one CIFS share ACL entry, naming a user or group and the permission it gets.
 * Validation requires both fields. getPermission returns the permission's ONTAP string form rather
 * than the enum, so serialization and callers see that string under "permission". Implementing
 * Serializable lets the object travel through Java serialization.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.resource.CifsAccessPermission;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

/**
 * User or group of the Active Directory to provide access. To provide access to everyone, use 'everyone' as the input
 */
@JsonSerialize
@ApiModel(value = "CifsShareAclDto")
public class CifsShareAclDto implements Serializable {

    @ApiModelProperty(value = "User or group of the Active Directory to provide access. " +
            "To provide access to everyone, use 'everyone' as the input", required = true)
    @JsonProperty("user_or_group")
    @NotNull
    private String userOrGroup;

    @ApiModelProperty(value = "Permission to allow the user or group", required = true)
    @JsonProperty("permission")
    @NotNull
    private CifsAccessPermission permission;

    @NotNull
    public String getUserOrGroup() {
        return userOrGroup;
    }

    /**
     * Converts through toOntapValue on each call. If permission was never set, for example when
     * validation was skipped on a body without it, this throws a NullPointerException.
     */
    @NotNull
    public String getPermission() {
        return permission.toOntapValue();
    }
}

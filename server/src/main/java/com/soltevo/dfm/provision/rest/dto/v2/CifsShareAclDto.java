/*
 * One ACL entry in a request: a user or group and its CIFS permission, both @NotNull.
 * getPermission returns the enum's toString text instead of the enum, and that text is also what
 * Jackson writes when serializing, because the getter takes precedence over the field.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.model.CifsAccessPermission;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

@JsonSerialize
public class CifsShareAclDto implements Serializable {

    @JsonProperty("user_or_group")
    @NotNull
    private String userOrGroup;

    @JsonProperty("permission")
    @NotNull
    private CifsAccessPermission permission;

    @NotNull
    public String getUserOrGroup() {
        return userOrGroup;
    }

    @NotNull
    public String getPermission() {
        return permission.toString();
    }

}

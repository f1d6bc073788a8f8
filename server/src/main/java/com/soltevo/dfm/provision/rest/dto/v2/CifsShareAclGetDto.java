/*
 * One ACL entry in a response, set once through the constructor. It has no getters, so Jackson
 * reads both fields through their @JsonProperty annotations. The permission is written as the enum
 * itself, and with NON_NULL a missing user or permission is omitted.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.model.CifsAccessPermission;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressFBWarnings(value = "URF_UNREAD_FIELD", justification = "Fields are used by json")
public class CifsShareAclGetDto {

    @JsonProperty("user_or_group")
    private String userOrGroup;

    @JsonProperty("permission")
    private CifsAccessPermission permission;

    public CifsShareAclGetDto(String userOrGroup, CifsAccessPermission permission) {
        this.userOrGroup = userOrGroup;
        this.permission = permission;
    }
}

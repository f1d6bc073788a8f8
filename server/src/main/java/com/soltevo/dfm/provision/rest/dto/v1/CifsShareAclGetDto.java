/*
 * Response-side ACL entry that is set once through its constructor and never changed. It has no
 * getters: the @JsonProperty annotations let Jackson read the private fields directly, and the
 * FindBugs suppression covers fields that only that reflection reads. Unlike CifsShareAclDto,
 * permission is written as the CifsAccessPermission value itself rather than its ONTAP string.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.resource.CifsAccessPermission;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * User or group of the Active Directory to provide access. To provide access to everyone, use 'everyone' as the input
 */
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "CifsShareAclGetDto")
@SuppressFBWarnings(value = "URF_UNREAD_FIELD",justification = "Fields are used by json")
public class CifsShareAclGetDto {

    @ApiModelProperty(value = "User or group of the Active Directory to provide access. " +
            "To provide access to everyone, use 'everyone' as the input")
    @JsonProperty("user_or_group")
    private String userOrGroup;

    @ApiModelProperty(value = "Permission to allow the user or group")
    @JsonProperty("permission")
    private CifsAccessPermission permission;

    /**
     * Either argument may be null; because of NON_NULL, a null one is left out of the JSON instead
     * of being written as null.
     */
    public CifsShareAclGetDto(String userOrGroup, CifsAccessPermission permission) {
        this.userOrGroup = userOrGroup;
        this.permission = permission;
    }
}

/*
 * Carries the access controls returned for a file share, a CIFS ACL list and an export policy,
 * both set once through the constructor. The class has no getters, so Jackson reads the fields
 * through their @JsonProperty annotations, and the unread-field warning is suppressed for that
 * reason. NON_NULL drops either key when its value is null.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel("AccessControlDto")
@SuppressFBWarnings(value = "URF_UNREAD_FIELD", justification = "Fields are used by json")
public class AccessControlDto {

    @ApiModelProperty(value = "List of CIFS share access controls")
    @JsonProperty("acl")
    private List<CifsShareAclGetDto> acl;

    @ApiModelProperty(value = "Export policy for the file share. Optional for NFS share creation. Required for CIFS share creation.")
    @JsonProperty("export_policy")
    private ExportPolicyDto exportPolicy;

    public AccessControlDto(List<CifsShareAclGetDto> acl, ExportPolicyDto exportPolicy) {
        this.acl = acl;
        this.exportPolicy = exportPolicy;
    }
}

/*
 * Holds a request body for changing a file share's access controls: a CIFS ACL list and an export
 * policy, mapped from acl and export_policy. Unlike AccessControlCreateDto, it has no Active
 * Directory key.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;

import java.util.List;

@JsonSerialize
@ApiModel("AccessControlUpdateDto")
public class AccessControlUpdateDto {

    @ApiModelProperty(value = "List of CIFS share access controls")
    @JsonProperty("acl")
    @Valid
    private List<CifsShareAclDto> acl;

    @ApiModelProperty(value = "Export policy for the file share. Optional for NFS share creation. Required for CIFS share creation.")
    @JsonProperty("export_policy")
    @Valid
    private FileshareExportPolicyDto exportPolicy;

    public List<CifsShareAclDto> getAcl() {
        return acl;
    }

    public void setAcl(List<CifsShareAclDto> acl) {
        this.acl = acl;
    }

    public FileshareExportPolicyDto getExportPolicy() {
        return exportPolicy;
    }

    public void setExportPolicy(FileshareExportPolicyDto exportPolicy) {
        this.exportPolicy = exportPolicy;
    }
}

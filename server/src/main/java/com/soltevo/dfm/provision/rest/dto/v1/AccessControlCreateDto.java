/*
 * Holds a request body that creates access controls for a file share: an Active Directory key, a
 * list of CIFS share ACL entries and an export policy. Jackson fills each one from its snake_case
 * key, and each is read back through its getter.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;

import java.util.List;

@JsonSerialize
@ApiModel("AccessControlCreateDto")
public class AccessControlCreateDto {

    @ApiModelProperty(value = "Unique identifier of the Active Directory")
    @JsonProperty("active_directory_key")
    private String activeDirectoryKey;

    @ApiModelProperty(value = "List of CIFS share access controls")
    @JsonProperty("acl")
    @Valid
    private List<CifsShareAclDto> acl;

    @ApiModelProperty(value = "Export policy for the file share. Optional for NFS share creation. Required for CIFS share creation.")
    @JsonProperty("export_policy")
    @Valid
    private FileshareExportPolicyDto exportPolicy;

    public String getActiveDirectoryKey() {
        return activeDirectoryKey;
    }

    public void setActiveDirectoryKey(String activeDirectoryKey) {
        this.activeDirectoryKey = activeDirectoryKey;
    }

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

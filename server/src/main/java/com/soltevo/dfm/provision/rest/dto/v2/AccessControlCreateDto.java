/*
 * Request body for creating access control on a file share, bound from snake_case JSON keys and
 * exposed through plain getters and setters. The acl list and export_policy object carry @Valid,
 * so when the enclosing request is validated their nested constraints are checked too, while
 * active_directory_mapping is not cascaded.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import jakarta.validation.Valid;

import java.util.List;

@JsonSerialize
public class AccessControlCreateDto {
    /**
     * Bound from the JSON key active_directory_mapping even though the Java name differs.
     */
    @JsonProperty("active_directory_mapping")
    private ResourceKeyDto activeDirectoryDto;
    @JsonProperty("acl")
    @Valid
    private List<CifsShareAclDto> acl;
    @JsonProperty("export_policy")
    @Valid
    private FileshareExportPolicyDto exportPolicy;

    public ResourceKeyDto getActiveDirectoryDto() {
        return activeDirectoryDto;
    }

    public void setActiveDirectoryDto(ResourceKeyDto activeDirectoryDto) {
        this.activeDirectoryDto = activeDirectoryDto;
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

/*
 * Response view of a share's access control, built once through its constructor and written out as
 * JSON. With NON_NULL inclusion, a null acl or export policy is left out of the output rather than
 * written as null.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(value = "AccessControlDto")
@SuppressFBWarnings(value = "URF_UNREAD_FIELD", justification = "Fields are used by json")
public class AccessControlDto {

  @ApiModelProperty(value = "List of CIFS share access controls")
  @JsonProperty("acl")
  private List<CifsShareAclGetDto> acl;

  @ApiModelProperty(
      value =
          "Export policy for the file share. Optional for NFS share creation. Required for CIFS share creation.")
  @JsonProperty("export_policy")
  private ExportPolicyDto exportPolicy;

  public AccessControlDto(
      List<CifsShareAclGetDto> acl, ExportPolicyDto exportPolicy) {
    this.acl = acl;
    this.exportPolicy = exportPolicy;
  }

  public ExportPolicyDto getExportPolicy() {
    return this.exportPolicy;
  }
}

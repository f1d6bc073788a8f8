package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@JsonSerialize
@ApiModel(value = "FileshareCreateDto")
public class FileshareCreateDto {

    @ApiModelProperty(value = "Name of the file share", required = true)
    @JsonProperty("name")
    @NotNull
    @NoWhiteSpace
    private String name;

    @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", required = true)
    @JsonProperty("performance_service_level_uuid")
    private String storageServiceLevelUuid;

    @ApiModelProperty(value = "Capacity of the file share in MB", required = true)
    @JsonProperty("capacity_in_mb")
    @NotNull
    private Long capacityInMb;

    /**
     * Optional; when absent the share name is used, and the CIFS share name is this value without
     * '/', so "/data" gives "data".
     */
    @ApiModelProperty(value = "Mount point of the file share. " +
            "Should be prefixed with '/'. It is an optional attribute, if not provided in the input " +
            "then file share name will be used as a mount point. The CIFS share name is derived from " +
            "the mountpoint attribute excluding the '/'")
    @JsonProperty("mountpoint")
    @NoWhiteSpace
    private String mountpoint;

    @ApiModelProperty(value = "Provide access to the file share")
    @JsonProperty("access_control")
    @Valid
    private AccessControlCreateDto accessControl;

    @ApiModelProperty(value = "Unique identifier the Storage VM to be used", required = true)
    @JsonProperty("svm_key")
    private String storageVMKey;

    @ApiModelProperty(value = "Unique identifier of the aggregate to be used")
    @JsonProperty("aggregate_key")
    private String aggregateKey;

    /**
     * Never bound from JSON; it stays null unless server code sets it after parsing.
     */
    @JsonIgnore
    private String tenantKey;

    @ApiModelProperty(value = "Unique identifier of the Storage Efficiency Policy.")
    @JsonProperty("storage_efficiency_policy_uuid")
    private String provisioningPolicyUuid;

    public String getName() {
        return name;
    }

    public String getStorageServiceLevelUuid() {
        return storageServiceLevelUuid;
    }

    public Long getCapacityInMb() {
        return capacityInMb;
    }

    public String getMountpoint() {
        return mountpoint;
    }

    //Retrieves the export policy from the input AccessControlCreateDto object
    public FileshareExportPolicyDto retrieveExportPolicyFromAccessControl() {
        // Returns null rather than an empty policy, so callers must check for null.
        if (null == accessControl) { //if Access control parameter is not passed in the request
            return null;
        }
        return accessControl.getExportPolicy();
    }

    public String getAggregateKey() {
        return aggregateKey;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public String getStorageVMKey() {
        return storageVMKey;
    }

    public String getProvisioningPolicyUuid() {
        return provisioningPolicyUuid;
    }

    //Retrieves the CifsShareAclDto list from the input AccessControlCreateDto object
    public List<CifsShareAclDto> retrieveAclListFromAccessControl() {
        // Returns null when access control is absent, while the ACL itself may also be null or
        // empty, and these cases differ.
        if (null == accessControl) { //if Access control parameter is not passed in the request
            return null;
        }
        return accessControl.getAcl();
    }

    //Retrieves active directory key from the input AccessControlCreateDto object
    public String retrieveADKeyFromAccessControl() {
        if (null == accessControl) { //if Access control parameter is not passed in the request
            return null;
        }
        return accessControl.getActiveDirectoryKey();
    }

    public AccessControlCreateDto getAccessControl() { return accessControl; }

    //Checks if CIFS is enabled through the ACL list or the export policy in the request
    public boolean isCifsEnabled() {
        boolean cifsFromAcl = false;
        boolean cifsFromExportPolicy = false;
        if (null == accessControl) { //if Access control parameter is not passed in the request
            return false;
        }

        if (null != accessControl.getExportPolicy()) {
            cifsFromExportPolicy = accessControl.getExportPolicy().isCifsEnabled();
        }
        // Any ACL entry at all implies CIFS, whatever the export policy says.
        cifsFromAcl = !CollectionUtils.isEmpty(accessControl.getAcl());
        return cifsFromAcl || cifsFromExportPolicy;
    }
}

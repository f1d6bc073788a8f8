/*
 * Carries the changes of a file share update request: performance service level, access control,
 * capacity, operational state and storage efficiency policy. Jackson fills the private fields
 * through their JsonProperty names, as there are no setters. Getters expose each value, with the
 * operational state turned into a string through toOntapValue. Two retrieve helpers reach into
 * access control for the export policy and the ACL list, returning null when access control is
 * absent.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.provision.validator.constraints.AllowableValues;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@JsonSerialize
@ApiModel(value = "FileshareUpdateDto")
public class FileshareUpdateDto {

    @ApiModelProperty(value = "Unique identifier of the Performance Service Level. Specifying 'Unassigned' keyword unassigns the performance service level from workload")
    @JsonProperty("performance_service_level_uuid")
    private String storageServiceLevelUuid;

    @ApiModelProperty(value = "Provide access to the file share")
    @JsonProperty(value = "access_control")
    private AccessControlUpdateDto accessControl;

    /**
     * Read from capacity_in_mb, unlike capacity_total on the read forms; null when the request
     * omits it.
     */
    @ApiModelProperty(value = "Capacity of the file share in MB")
    @JsonProperty(value = "capacity_in_mb")
    private Long capacityInMB;

    /**
     * The constraint lists ONLINE and OFFLINE as the accepted states.
     */
    @ApiModelProperty(value = "Operational health of the file share.", allowableValues = "ONLINE,OFFLINE")
    @JsonProperty(value = "operational_state")
    @AllowableValues(value = { "ONLINE", "OFFLINE" })
    private VolumeState operationalState;

    @ApiModelProperty(value = "Unique identifier of the Storage Efficiency Policy.")
    @JsonProperty(value = "storage_efficiency_policy_uuid")
    private String provisioningPolicyUuid;

    public String getStorageServiceLevelUuid() {
        return storageServiceLevelUuid;
    }

    /**
     * Named retrieve rather than get, so Jackson does not treat it as a property; absent access
     * control yields null instead of an exception.
     */
    public FileshareExportPolicyDto retrieveExportPolicyFromAccessControl() {
        if (null == accessControl)
            return null;
        return accessControl.getExportPolicy();
    }

    public AccessControlUpdateDto getAccessControl() {
        return accessControl;
    }

    public Long getCapacityInMB() {
        return capacityInMB;
    }

    /**
     * Returns the toOntapValue string rather than the enum, or null when the state was not sent.
     */
    public String getOperationalState() {
        if (null == operationalState)
            return null;
        return operationalState.toOntapValue();
    }

    public String getProvisioningPolicyUuid() {
        return provisioningPolicyUuid;
    }

    /**
     * Same null guard as the export policy helper; the list itself is returned as access control
     * holds it.
     */
    public List<CifsShareAclDto> retrieveAclListFromAccessControl() {
        if (null == accessControl)
            return null;
        return accessControl.getAcl();
    }

}

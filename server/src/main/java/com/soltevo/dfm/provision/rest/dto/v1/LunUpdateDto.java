/*
 * Binds the JSON body of a LUN update, where every field is optional and null means no value was
 * given. Unlike the create DTO it uses Include.ALWAYS, so serializing it writes null fields too.
 * The operational state arrives as a LunState but is read back as its string form.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.AllowableValues;
import com.soltevo.ipc.domain.resource.LunState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Dto used to Update an existing LUN
 */
@Getter
@Setter
@JsonInclude(ALWAYS)
@JsonSerialize
@ApiModel("LunUpdateDto")
public class LunUpdateDto {

    @JsonIgnore
    @ApiModelProperty(value = "Name or Label of the LUN")
    @JsonProperty("name")
    private String name;

    @ApiModelProperty(value = "Unique identifier of the Performance Service Level. Specifying 'Unassigned' keyword unassigns the performance service level from workload")
    @JsonProperty("performance_service_level_uuid")
    private String storageServiceLevelUuid;

    @ApiModelProperty(value = "Unique identifier of the Storage Efficiency Policy.")
    @JsonProperty("storage_efficiency_policy_uuid")
    private String provisioningPolicyUuid;

    @ApiModelProperty(value = "Capacity of the LUN in MB")
    @JsonProperty("capacity_in_mb")
    private Long capacityInMB;

    /**
     * Checked by the AllowableValues constraint against ONLINE and OFFLINE; Lombok generates no
     * setter for it.
     */
    @ApiModelProperty(value = "State of the LUN")
    @JsonProperty("operational_state")
    @AllowableValues({"ONLINE", "OFFLINE"})
    @Setter(AccessLevel.NONE)
    private LunState lunState;

    @ApiModelProperty(value = "Mapping of the LUN with Initiator Group")
    @JsonProperty("lun_maps")
    private List<LunMapDto> lunMaps;

    /**
     * Returns null when no state was given, else the string from LunState.getState, so an update
     * without operational_state yields null instead of failing.
     */
    public String getLunState() {
        if (null == lunState) {
            return null;
        }
        return lunState.getState();
    }
}

/*
 * Binds the JSON body of a LUN create request and holds the Bean Validation rules for it. Name,
 * capacity and os_type are @NotNull, name and volume_name_tag must pass NoWhiteSpace, and each
 * entry of lun_maps is validated in turn through @Valid. The tenant key is not part of the JSON
 * and must be set in code after binding. The os_type enum is read in as LunUtil.OsType but handed
 * back out as a string by its getter.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.util.LunUtil;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Dto used to provision, or create a LUN Entity
 */
@Getter
@Setter
@JsonInclude(NON_NULL)
@JsonSerialize
@ApiModel("LunCreateDto")
public class LunCreateDto {

    @JsonIgnore
    private String tenantKey;

    @ApiModelProperty(value = "Name or Label of the LUN", required = true)
    @NotNull
    @JsonProperty("name")
    @NoWhiteSpace
    private String name;

    @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", required = true)
    @JsonProperty("performance_service_level_uuid")
    private String storageServiceLevelUuid;

    @ApiModelProperty(value = "Unique identifier of the Storage Efficiency Policy.")
    @JsonProperty("storage_efficiency_policy_uuid")
    private String provisioningPolicyUuid;

    @ApiModelProperty(value = "Capacity of the LUN in MB", required = true)
    @NotNull
    @JsonProperty("capacity_in_mb")
    private Long capacityInMB;

    @ApiModelProperty(value = "Unique identifier for the Volume containing the LUN")
    @JsonProperty("volume_key")
    private String volumeKey;

    @ApiModelProperty(value = "Platform which can use this LUN", required = true)
    @NotNull
    @JsonProperty("os_type")
    private LunUtil.OsType osType;

    @ApiModelProperty("Unique identifier for the SVM object")
    @JsonProperty("svm_key")
    private String storageVmKey;

    @ApiModelProperty("Unique identifier of the aggregate to be used")
    @JsonProperty("aggregate_key")
    private String aggregateKey;

    @ApiModelProperty("Mapping of the LUN with Initiator Group")
    @JsonProperty("lun_maps")
    @Valid
    private List<LunMapDto> lunMaps;

    @ApiModelProperty("During LUN creation, you can specify a tag that can be used to derive the volume name. If you provide the volume key, the tag is ignored. This tag can be used for searching the volume name for one or more LUNs. The tag 'sample_volume' will create a volume with the name 'NSLM_sample_volume'")
    @JsonProperty("volume_name_tag")
    @NoWhiteSpace
    private String volumeTag;

    /**
     * Returns the string from OsType.getOsType instead of the enum, so Jackson writes os_type as
     * that string; osType must be non-null when this runs.
     */
    public String getOsType() {
        return osType.getOsType();
    }

    public void setOsType(final LunUtil.OsType osType) {
        this.osType = osType;
    }
}

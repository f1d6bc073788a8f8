/*
 * Pairs the LUN ID a map assigns with the initiator group it maps to, for JSON responses that
 * leave out null fields.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto.IgroupDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Dto used to return the LUN Map with Initiator Group
 */
@Getter
@Setter
@JsonInclude(value = NON_NULL)
@JsonSerialize
@ApiModel("LunMapIgroupDetailsDto")
public class LunMapIgroupDetailsDto {

    /**
     * A boxed Integer, so an unknown ID stays null and is omitted rather than written as 0.
     */
    @ApiModelProperty(value = "LUN ID")
    @JsonProperty("lun_id")
    private Integer lunId;

    @ApiModelProperty(value = "List of LUN Maps along with igroup details")
    private IgroupDetails igroup;
}

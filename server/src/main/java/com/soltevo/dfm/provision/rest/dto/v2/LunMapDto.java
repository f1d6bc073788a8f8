package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.constraints.NotNull;

/**
 * One map of a LUN create or update request: the igroup, by its key, and the logical unit number the LUN takes in
 * it.
 */
public class LunMapDto {

    @NotNull
    @JsonProperty("igroup")
    private ResourceKeyDto igroupDto;

    @JsonProperty("logical_unit_number")
    private Integer lunId;

    public ResourceKeyDto getIgroupDto() {
        return igroupDto;
    }

    public void setIgroupDto(ResourceKeyDto igroupDto) {
        this.igroupDto = igroupDto;
    }

    public Integer getLunId() {
        return lunId;
    }

    public void setLunId(Integer lunId) {
        this.lunId = lunId;
    }
}

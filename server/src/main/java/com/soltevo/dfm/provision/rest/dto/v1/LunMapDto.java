package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import jakarta.validation.constraints.NotNull;

/**
 * One map of a LUN create or update request: the igroup, by its key, and the logical unit number
 * the LUN takes in it.
 */
@Getter
@Setter
public class LunMapDto implements Serializable {

    @NotNull
    @JsonProperty("igroup_key")
    private String igroupKey;
    @JsonProperty("logical_unit_number")
    private Integer lunId;

    public LunMapDto() {
    }
}

/*
 * Holds two nested references written to JSON under the keys qtree and volume: the first typed
 * LunIgroupDTO, the second a NestedObjectDTO, each set and read through plain accessors with no
 * checks.
 */
package com.soltevo.datacenter.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

@JsonSerialize
public class LunLocationDTO {
    @JsonProperty("qtree")
    private LunIgroupDTO qtree;

    @JsonProperty("volume")
    private NestedObjectDTO volume;

    public LunIgroupDTO getQtree() {
        return qtree;
    }

    public void setQtree(LunIgroupDTO qtree) {
        this.qtree = qtree;
    }

    public NestedObjectDTO getVolume() {
        return volume;
    }

    public void setVolume(NestedObjectDTO volume) {
        this.volume = volume;
    }
}

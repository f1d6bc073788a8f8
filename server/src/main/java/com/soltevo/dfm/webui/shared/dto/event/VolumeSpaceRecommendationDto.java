/*
 * Mutable recommendation holding one aggrUsedSpace value, which is 0 until set. withAggrUsedSpace
 * stores the value through the setter and returns the same object, so calls can be chained.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class VolumeSpaceRecommendationDto extends EventRecommendationDto {

    private int aggrUsedSpace;

    public int getAggrUsedSpace() {
        return aggrUsedSpace;
    }

    public void setAggrUsedSpace(int aggrUsedSpace) {
        this.aggrUsedSpace = aggrUsedSpace;
    }

    public VolumeSpaceRecommendationDto withAggrUsedSpace(int aggrUsedSpace) {
        setAggrUsedSpace(aggrUsedSpace);
        return this;
    }
}

/*
 * A recommendation with no data of its own: the constructor only fixes its type to the igroup OS
 * type misconfiguration value.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class IgroupOsTypeMisconfigurationRecommendationDto extends EventRecommendationDto {
    public IgroupOsTypeMisconfigurationRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.IGROUP_OS_TYPE_MISCONFIGURATION);
    }
}

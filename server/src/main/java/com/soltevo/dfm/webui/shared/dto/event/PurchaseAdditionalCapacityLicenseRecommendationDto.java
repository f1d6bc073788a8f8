/*
 * Builds an event recommendation whose type is preset in the constructor to the
 * additional-capacity-license value; every other field comes from the parent DTO.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * Recommendation to purchase an additional capacity license.
 */
@Dto
public class PurchaseAdditionalCapacityLicenseRecommendationDto extends EventRecommendationDto {

    public PurchaseAdditionalCapacityLicenseRecommendationDto() {
        this.setRecommendationType(EventRecommendationEnum.PURCHASE_ADDITIONAL_CAPACITY_LICENSE);
    }
}

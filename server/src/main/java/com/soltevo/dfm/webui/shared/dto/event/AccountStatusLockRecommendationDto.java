/*
 * Event recommendation DTO whose constructor fixes the recommendation type to the account-lock
 * value and carries no further data.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class AccountStatusLockRecommendationDto extends EventRecommendationDto {
    public AccountStatusLockRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.ACCOUNT_ON_LOCK_RECOMMENDATION);
    }
}

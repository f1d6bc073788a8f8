/*
 * Recommendation for the account-lock event that carries no data: isApplicable always returns true
 * and getData always returns a new empty DTO, whatever the event source id.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.AccountStatusLockRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
@EventRecommendationType(EventRecommendationEnum.ACCOUNT_ON_LOCK_RECOMMENDATION)
public class AccountStatusLockRecommendation implements EventRecommendation<AccountStatusLockRecommendationDto>{

    @Override
    public boolean isApplicable(Long eventSourceId) {
        return true;
    }

    @Override
    public AccountStatusLockRecommendationDto getData(Long eventSourceId) {
        return new AccountStatusLockRecommendationDto();
    }	
}

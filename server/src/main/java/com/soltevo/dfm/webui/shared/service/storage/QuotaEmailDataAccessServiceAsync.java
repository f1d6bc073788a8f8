/*
 * Callback form of QuotaEmailDataAccessService. Fetches arrive in onSuccess, rule validation and
 * saving deliver their error lists there, and saveEmailFormat signals completion with a Void
 * result.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailAddressGenerationRulesDto;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;

import java.util.List;

/**
 * Asynchronous counterpart of {@link QuotaEmailDataAccessService}
 * 
 */
public interface QuotaEmailDataAccessServiceAsync {

    void fetchEmailAddressGenerationRules(AsyncCallback<QuotaEmailAddressGenerationRulesDto> callback);

    void fetchEmailFormat(AsyncCallback<QuotaEmailFormatDto> callback);

    void validateEmailAddressGenerationRules(String rules, AsyncCallback<List<RuleValidationErrorDto>> callback);

    /**
     * The rule error list arrives through onSuccess whether it is empty or not. onFailure only
     * receives failed calls.
     */
    void saveEmailAddressGenerationRules(String rules, AsyncCallback<List<RuleValidationErrorDto>> callback);

    void saveEmailFormat(QuotaEmailFormatDto emailFormat, AsyncCallback<Void> callback);

}

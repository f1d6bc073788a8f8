/*
 * Synchronous GWT RPC contract for quota notification email settings: reading and saving the
 * address generation rules and the email format.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailAddressGenerationRulesDto;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;

import java.util.List;

public interface QuotaEmailDataAccessService extends RemoteService {

    QuotaEmailAddressGenerationRulesDto fetchEmailAddressGenerationRules();

    QuotaEmailFormatDto fetchEmailFormat();

    /**
     * The rules travel as one String, and any problems come back as a list of
     * RuleValidationErrorDto.
     */
    List<RuleValidationErrorDto> validateEmailAddressGenerationRules(String rules);

    /**
     * Returns the same error list type as validation, so a save can report rule errors.
     */
    List<RuleValidationErrorDto> saveEmailAddressGenerationRules(String rules);

    void saveEmailFormat(QuotaEmailFormatDto emailFormat);

}

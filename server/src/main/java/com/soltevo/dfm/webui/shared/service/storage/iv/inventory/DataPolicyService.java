package com.soltevo.dfm.webui.shared.service.storage.iv.inventory;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

/**
 * Exposes different functions provided by the data policy service.
 */
public interface DataPolicyService extends RemoteService
{
    /**
     * Throws RuleValidationException when a rule in the policy fails validation; over RPC that
     * exception must be serializable.
     */
    public void activateDataPolicy(long objectId, DataPolicyDto dataPolicyDto) throws RuleValidationException;

    /**
     * Validates the rule.
     * @param infiniteVolumeObjectId to fetch information about.
     * @param ruleDto to use to get information of the rule template id and fields.
     * @throws RuleValidationException if rule is not valid.
     * @return the rule, with fields possibly corrected.
     */
    public RuleDto validateAndCorrectRule(long infiniteVolumeObjectId, RuleDto ruleDto) throws RuleValidationException;

    /**
     * The identifier is produced on the server side and returned to the caller.
     */
    public String generateRuleUUID();

    /**
     * Checks the data policy in the given file and generates a data policy dto object.
     * @param infiniteVolumeObjectId to fetch information about.
     * @param fileObjectId to use to download the file.
     * @return DataPolicyDto
     */
    public DataPolicyDto validateDataPolicy(long infiniteVolumeObjectId, String fileObjectId);
}

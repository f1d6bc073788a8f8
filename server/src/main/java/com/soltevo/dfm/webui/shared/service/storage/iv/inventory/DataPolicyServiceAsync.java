/*
 * Async side of the data policy service; a RuleValidationException thrown on the server arrives
 * through onFailure.
 */
package com.soltevo.dfm.webui.shared.service.storage.iv.inventory;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;

public interface DataPolicyServiceAsync
{
    public void activateDataPolicy(long objectId, DataPolicyDto dataPolicyDto, AsyncCallback<Void> callback);

    /**
     * Arguments are serialized, so the rule passed in is not changed on the client; use the rule
     * the callback receives.
     */
    public void validateAndCorrectRule(long infiniteVolumeObjectId, RuleDto ruleDto, AsyncCallback<RuleDto> callback);

    public void generateRuleUUID(AsyncCallback<String> callback);

    public void validateDataPolicy(long infiniteVolumeObjectId, String fileObjectId, AsyncCallback<DataPolicyDto> callback);
}

/*
 * Async side of the data policy access calls; each method drops the return value and hands it to
 * the trailing callback, with primitive results boxed, as with Boolean here.
 */
package com.soltevo.dfm.webui.shared.service.storage.iv.inventory;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyPreviewDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;

import java.util.List;

/**
 * Async interface for the DataAccessService of the data policy.
 */
public interface DataPolicyDataAccessServiceAsync
{
    public void loadDataPolicy(long objectId, AsyncCallback<DataPolicyDto> callback);

    public void loadRuleTemplates(AsyncCallback<List<RuleTemplateDto>> callback);

    public void generatePreview(long objectId, DataPolicyDto dataPolicyDto,
                                AsyncCallback<DataPolicyPreviewDto> callback);

    /**
     * An IOException raised by the export on the server reaches the callback's onFailure, while
     * onSuccess receives the exported file's object id.
     */
    public void exportDataPolicyToFile(String filePath, DataPolicyDto dataPolicyDto, AsyncCallback<String> callback);

    public void isDataPolicyApplicable(Long iVId, AsyncCallback<Boolean> callback);
}

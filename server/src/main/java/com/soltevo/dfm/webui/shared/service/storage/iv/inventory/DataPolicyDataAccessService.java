package com.soltevo.dfm.webui.shared.service.storage.iv.inventory;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyPreviewDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;

import java.io.IOException;
import java.util.List;

/**
 * DataAccessService interface for the data policy.
 */
public interface DataPolicyDataAccessService extends RemoteService
{
    /**
     * Takes no arguments, so the templates do not depend on a specific volume.
     */
    public List<RuleTemplateDto> loadRuleTemplates();

    public DataPolicyDto loadDataPolicy(long objectId);

    /**
     * The preview is computed for the policy passed in, which need not yet be activated.
     */
    public DataPolicyPreviewDto generatePreview(long objectId, DataPolicyDto dataPolicyDto);

    /**
     * Exports a data policy to a file.
     * @param filePath The target file path.
     * @param dataPolicyDto The data policy to export.
     * @return The exported file object id.
     * @throws IOException if an error happens during the export.
     */
    public String exportDataPolicyToFile(String filePath, DataPolicyDto dataPolicyDto) throws IOException;

    /**
     * Takes a boxed Long, so a null id can be passed through RPC.
     */
    public boolean isDataPolicyApplicable(Long iVId);
}

package com.soltevo.dfm.webui.shared.service.san;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.san.IgroupSummaryDto;

/**
 * GWT RPC service for the igroup pages; its async twin must keep matching signatures.
 */
public interface IgroupDataAccessService extends RemoteService
{
    /**
     * Load data for Igroup summary page
     *
     * @param id Id of the domain object
     *
     * @return Dto of Igroup summary
     */
    IgroupSummaryDto loadSummary(Long id);

    /**
     * Takes a primitive long, so unlike loadSummary a null id cannot be sent for this call.
     */
    String getIgroupAccessState(long igroupId);

}

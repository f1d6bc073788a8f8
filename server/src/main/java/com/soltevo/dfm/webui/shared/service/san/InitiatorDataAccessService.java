package com.soltevo.dfm.webui.shared.service.san;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorSummaryDto;

/**
 * GWT RPC service for the initiator summary page; paired with InitiatorDataAccessServiceAsync.
 */
public interface InitiatorDataAccessService extends RemoteService
{
    /**
     * Load Initiator overview details
     *
     * @param id Id of the domain object
     *
     * @return Dto of Initiator summary
     */
    InitiatorSummaryDto loadSummary(Long id);
}

/*
 * Asynchronous client form of the initiator data service; the summary arrives through the callback
 * instead of a return value.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorSummaryDto;

public interface InitiatorDataAccessServiceAsync
{
    void loadSummary(Long id, AsyncCallback<InitiatorSummaryDto> callback);

}

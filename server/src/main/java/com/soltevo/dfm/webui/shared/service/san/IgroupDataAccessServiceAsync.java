/*
 * Asynchronous GWT client form of the igroup data service: each call returns void and hands its
 * result to the trailing callback.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.san.IgroupSummaryDto;

public interface IgroupDataAccessServiceAsync
{
    void loadSummary(Long id, AsyncCallback<IgroupSummaryDto> callback);

    void getIgroupAccessState(long igroupId, AsyncCallback<String> async);

}

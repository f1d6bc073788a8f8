/*
 * Async counterpart: the summary for the given object id reaches the callback instead of being
 * returned.
 */
package com.soltevo.dfm.webui.shared.service.storage.iv;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

public interface InfiniteVolumeDataAccessServiceAsync
{

    void loadSummary(long objectId, AsyncCallback<InfiniteVolumeSummaryDto> callback);

}

/*
 * Synchronous GWT RPC contract that loads an infinite volume summary for one object id.
 */
package com.soltevo.dfm.webui.shared.service.storage.iv;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

public interface InfiniteVolumeDataAccessService extends RemoteService
{

    InfiniteVolumeSummaryDto loadSummary(long objectId);

}

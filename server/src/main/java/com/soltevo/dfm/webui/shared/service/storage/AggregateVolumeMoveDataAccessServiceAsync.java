/*
 * Callback form of AggregateVolumeMoveDataAccessService, delivering the volume move summary for
 * the given key.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;

public interface AggregateVolumeMoveDataAccessServiceAsync {
	
   public void loadSummary(Long id, AsyncCallback<AggregateVolumeMoveSummaryDto> callback);

}

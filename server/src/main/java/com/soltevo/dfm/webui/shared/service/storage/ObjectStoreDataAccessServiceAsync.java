package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;

/**
 * This interface represents the asynchronous counterpart of the {@link ObjectStoreDataAccessService} interface. Refer to that interface for complete documentation
 */

public interface ObjectStoreDataAccessServiceAsync {
    /**
     * Takes primitive long keys, so both IDs must be present; null cannot be passed.
     */
    public void getAggregatesOfObjectStore(long objectStoreId, long clusterId, AsyncCallback<ImpactedObjectsDto> callback);

}

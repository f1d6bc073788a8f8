/*
 * Callback form of StoragePoolDataAccessService. loadAggregationData, typed with
 * AggregateStoragePoolDetailsDto, is inherited, and loadSummary reports ObjectNotFoundException
 * through onFailure because the synchronous method declares it.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolSummaryDto;

/**
 * Asynchronous counterpart of StoragePoolDataAccessService
 *
 * @see StoragePoolDataAccessService
 */
public interface StoragePoolDataAccessServiceAsync extends AggregationDataAccessServiceAsync<AggregateStoragePoolDetailsDto> {
    void loadSummary(Long id, AsyncCallback<StoragePoolSummaryDto> callback);
}

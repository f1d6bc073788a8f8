package com.soltevo.dfm.webui.shared.service.storage;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolSummaryDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;

/**
 * Service used to retrieve data for StoragePool domain objects.
 *
 */
public interface StoragePoolDataAccessService extends AggregationDataAccessService<AggregateStoragePoolDetailsDto> {
    /**
     * Loads StoragePoolSummaryDto
     * @param id primary key for the StoragePool whose summary is desired
     * @return StoragePoolSummaryDto
     * @see StoragePoolSummaryDto
     */
    StoragePoolSummaryDto loadSummary(Long id) throws ObjectNotFoundException;
}

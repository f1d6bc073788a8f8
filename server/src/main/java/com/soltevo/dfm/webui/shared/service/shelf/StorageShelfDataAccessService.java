/*
 * Synchronous GWT RPC contract for storage-shelf lookups by shelf or cluster key.
 * StorageShelfDataAccessServiceAsync must declare the same three methods, each with a trailing
 * callback.
 */
package com.soltevo.dfm.webui.shared.service.shelf;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelvesNodePairDto;

import java.util.List;

public interface StorageShelfDataAccessService extends RemoteService {
    StorageShelfSummaryDto getStorageShelf(Long id);
    List<StorageShelvesNodePairDto> getStorageShelvesOfSfoPairsInCluster(Long clusterId);
    ClusterNodeSummaryDto getClusterNodeOfStorageShelf(Long id);
}

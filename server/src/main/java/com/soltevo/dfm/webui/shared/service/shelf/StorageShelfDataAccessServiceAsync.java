/*
 * Callback form of StorageShelfDataAccessService for the GWT client. Each call returns
 * immediately, and the shelf, node-pair list or cluster node is delivered to the callback.
 */
package com.soltevo.dfm.webui.shared.service.shelf;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelvesNodePairDto;

import java.util.List;

public interface StorageShelfDataAccessServiceAsync {

    void getStorageShelf(Long id, AsyncCallback<StorageShelfSummaryDto> callback);
    void getStorageShelvesOfSfoPairsInCluster(Long clusterId, AsyncCallback<List<StorageShelvesNodePairDto>> callback);
    void getClusterNodeOfStorageShelf(Long id, AsyncCallback<ClusterNodeSummaryDto> callback);

}

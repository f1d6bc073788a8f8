/*
 * Callback form of QTreeDataAccessService for the GWT client. loadAggregationData, which the
 * synchronous interface declares itself, comes here from AggregationDataAccessServiceAsync typed
 * with QTreeAggregationDto.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;

/**
 * Asynchronous counterpart of QTreeDataAccessService
 * 
 * @see QTreeDataAccessService
 */
public interface QTreeDataAccessServiceAsync extends AggregationDataAccessServiceAsync<QTreeAggregationDto> {
    void loadSummary(Long id, AsyncCallback<QTreeSummaryDto> callback);
    /**
     * addChildren keeps its int type so the client and server signatures stay identical.
     */
    void getQtreesOnVolume(Long volumeId, int addChildren, AsyncCallback<ImpactedObjectsDto> callback);
    void getQtreeName(Long qtreeId, AsyncCallback<String> callback);
}

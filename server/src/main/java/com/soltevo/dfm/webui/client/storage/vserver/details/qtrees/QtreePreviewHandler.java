package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.QTreeDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * The handler for qtree preview panel interactions.
 */
public class QtreePreviewHandler {

    /** The qTree data access service. */
    QTreeDataAccessServiceAsync qTreeDataAccessService;

    /**
     * Injects the qTree data access service async.
     * 
     * @param qTreeDataAccessServiceAsync
     *            A reference to the qtree data access service async.
     */
    @Inject
    public void setqTreeDataAccessServiceAsync(final QTreeDataAccessServiceAsync qTreeDataAccessServiceAsync) {
        // Setter injection means the service is unset until the injector runs, and loadSummary
        // before then would hit a null field.
        this.qTreeDataAccessService = qTreeDataAccessServiceAsync;
    }

    /**
     * Loads the qtree summary information and provides a hook to hook up the AsycnCallback to the class.
     * 
     * @param qtreeDto
     *            The qtree reference dto object whose summary has to be loaded.
     * @param asyncCallback
     *            The callback to initialize with the summary information.
     */
    void loadSummary(final ManagedObjectReferenceDto qtreeDto,
            final NwfAsyncCallback<QTreeSummaryDto> asyncCallback) {
        // Only the id of the reference is sent; the result and any failure are delivered to the
        // given callback.
        qTreeDataAccessService.loadSummary(qtreeDto.getId(), asyncCallback);
    }

}

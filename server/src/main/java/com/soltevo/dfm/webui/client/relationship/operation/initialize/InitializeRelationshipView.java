package com.soltevo.dfm.webui.client.relationship.operation.initialize;

import com.soltevo.dfm.webui.client.relationship.setup.source.SourceVolumesGridPresenter;
import com.soltevo.dfm.webui.client.relationship.setup.source.TransferOptionsView;
import com.soltevo.dfm.webui.shared.dto.relationship.InitializeRelationshipInputDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

import java.util.List;

/**
 * Interface view of Initialize Relationship view
 */
public interface InitializeRelationshipView {

    /**
     * Called when the user submits with valid transfer options.
     */
    void setSubmitCallback(ActionCallback submitCallback);

    /**
     * Shows the initialize dialog box or the resync dialog box.
     * 
     * @param initializeDtos The list of relationships to initialize or resync.
     * @param isResync The mode - true if resync, false if initialize.
     */
    void show(List<InitializeRelationshipInputDto> initializeDtos, boolean isResync);

    TransferOptionsView getTransferOptionsView();

    /**
     * Null until show(List, boolean) has built the content.
     */
    BusyPresenterHasUniqueId getBusyPresenter();

    void setVisible(boolean visible);

    SourceVolumesGridPresenter getSourceVolumesGridPresenter();

    /**
     * Always false unless the preserve option was made visible and the dialog was shown for
     * resync.
     */
    boolean isPreserveSnapshotChecked();

    /**
     * Takes effect on the next show(List, boolean) in resync mode; it also gates
     * isPreserveSnapshotChecked.
     */
    void setPreserveSnapshotVisible(boolean visible);

    boolean isPreserveSnapshotVisible();
}

package com.soltevo.dfm.webui.client.relationship;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.client.callback.ChangedCallback;

import java.util.List;

/**
 * Interface for displaying confirmation dialogs and error messages for relationship operations.
 *
 */
public interface RelationshipOperationView {

    /**
     * Show a confirmation dialog for taking an action on item
     */
    void showConfirmationDialog(ProtectionOperationType operationType,
            ChangedCallback<BaseRelationshipOperationInfo> actionCallback, int numberOfOperations);

    /**
     * Display an error message.
     *
     * @param message The error message to show
     */
    void showErrorMessage(SafeHtml message);

    /**
     * This shows confirmation dialog for Reverse Resync operation performed for Relationships
     *
     * @param reverseResyncActionCallback to be called for Reverse Resync operation
     * @param relationshipDtos list of relationships represented by the table in the confirmation dialog
     */
    void showReverseResyncConfirmationDialog(ChangedCallback<BaseRelationshipOperationInfo> reverseResyncActionCallback,
            List<VolumeRelationshipLiveListDto> relationshipDtos);

}

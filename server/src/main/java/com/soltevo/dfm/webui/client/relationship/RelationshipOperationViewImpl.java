/*
 * Shows the confirmation, warning and error dialogs for relationship operations and reports the
 * user's choice back through a ChangedCallback. showConfirmationDialog picks a dialog by operation
 * type and attaches a Continue/Cancel button pair. That pair's action passes either an abort
 * response holding the clear-checkpoints choice or null. showReverseResyncConfirmationDialog
 * builds a sized warning dialog around a confirmation panel that lists the relationships. The
 * current operation and the abort checkbox are kept in fields between building a dialog and the
 * user's click.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.relationship.operation.reverseresync.ReverseResyncConfirmationPanel;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class RelationshipOperationViewImpl implements RelationshipOperationView {

    /**
     * Pixel size applied through setSize once the reverse-resync dialog is built and before it is
     * shown.
     */
    private static final int REVERSE_RESYNC_DIALOG_WIDTH = 525;
    private static final int REVERSE_RESYNC_DIALOG_HEIGHT = 380;

    private RelationshipMessages relationshipMessages;

    /**
     * Set by each showConfirmationDialog call; the Continue button reads this field when clicked,
     * not the parameter captured at build time, so it reflects the latest call.
     */
    private ProtectionOperationType currentOperation;
    /**
     * Created only for ABORT_ACTION and read only when currentOperation is ABORT_ACTION, so for
     * other operations it may be null or hold the checkbox of an earlier abort dialog.
     */
    private CheckBox clearCheckPoints;

    /**
     * Asked for a panel each time the reverse-resync dialog is built.
     */
    private Provider<ReverseResyncConfirmationPanel> reverseResyncConfirmationPanelProvider;

    @Inject
    public RelationshipOperationViewImpl(RelationshipMessages relationshipMessages,
            Provider<ReverseResyncConfirmationPanel> reverseResyncConfirmationPanelProvider) {
        this.relationshipMessages = relationshipMessages;
        this.reverseResyncConfirmationPanelProvider = reverseResyncConfirmationPanelProvider;
    }

    /**
     * numberOfVolumes only feeds the message text of each dialog. For any operation other than the
     * five handled cases, no dialog appears and the callback is invoked at once with null, as if
     * the user had continued.
     */
    @Override
    public void showConfirmationDialog(ProtectionOperationType operation,
            final ChangedCallback<BaseRelationshipOperationInfo> continueActionCallback, int numberOfVolumes) {
        currentOperation = operation;
        ActionCancelButtons continueButton = new ActionCancelButtons(relationshipMessages.continueOperation()) {
            @Override
            public void onAction() {
                // With a null callback the click does nothing here, not even the base action.
                if (continueActionCallback != null) {
                    super.onAction();

                    // Only abort produces a response object, carrying the checkbox state as read
                    // at click time; every other operation reports null.
                    if (currentOperation == ProtectionOperationType.ABORT_ACTION) {
                        AbortConfirmationResponseImp response = new AbortConfirmationResponseImp();
                        response.setClearCheckPoints(clearCheckPoints.getValue());
                        continueActionCallback.onChanged(response);
                    }
                    else {
                        continueActionCallback.onChanged(null);
                    }
                }
            }
        };

        switch (operation) {
        case ABORT_ACTION:
            // A new checkbox for each abort dialog, stored in the field so the button's action can
            // read it later.
            clearCheckPoints = new CheckBox();
            clearCheckPoints.setBoxLabel(relationshipMessages.clearCheckPoints());
            DialogFactory.createInputDialog(DialogFactory.NO_ICON_STYLE, relationshipMessages.abortOperation(),
                    relationshipMessages.abortRelationshipConfirmationMessage(numberOfVolumes), clearCheckPoints,
                    continueButton).show();
            break;
        case QUIESCE_ACTION:
            DialogFactory.createMessageDialog(DialogFactory.NO_ICON_STYLE, relationshipMessages.quiesceOperation(),
                    relationshipMessages.quiesceRelationshipConfirmationMessage(numberOfVolumes), continueButton)
                    .show();
            break;
        case BREAK_ACTION:
            DialogFactory.createMessageDialog(DialogFactory.NO_ICON_STYLE, relationshipMessages.breakOperation(),
                    relationshipMessages.breakRelationshipConfirmationMessage(numberOfVolumes), continueButton).show();
            break;
        case REMOVE_ACTION:
            DialogFactory.createMessageDialog(DialogFactory.NO_ICON_STYLE, relationshipMessages.removeOperation(),
                    relationshipMessages.removeRelationshipConfirmationMessage(numberOfVolumes), continueButton).show();
            break;
        case RESUME_ACTION:
            DialogFactory.createMessageDialog(DialogFactory.NO_ICON_STYLE, relationshipMessages.resumeOperation(),
                    relationshipMessages.resumeRelationshipConfirmationMessage(numberOfVolumes), continueButton).show();
            break;
        default:
            // Here continueButton is never shown and is discarded.
            continueActionCallback.onChanged(null);
        }
    }

    /**
     * Submit passes null to the callback. Cancel runs the base cancel and also dismisses the
     * modals registered under the REVERSE_RESYNC action id.
     */
    @Override
    public void showReverseResyncConfirmationDialog(
            final ChangedCallback<BaseRelationshipOperationInfo> submitActionCallback,
            List<VolumeRelationshipLiveListDto> relationships) {
        ActionCancelButtons submitButton = new ActionCancelButtons(relationshipMessages.submitActionButton()) {
            @Override
            public void onAction() {
                if (submitActionCallback != null) {
                    super.onAction();
                    submitActionCallback.onChanged(null);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // The enum constant's name is used as the modal id passed to
                // dismissNwfJsAngularModals.
                StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.REVERSE_RESYNC.name());
            }
        };

        ReverseResyncConfirmationPanel confirmationPanel = reverseResyncConfirmationPanelProvider.get();
        confirmationPanel.setRelationships(relationships);

        SafeHtmlBuilder reverseResyncWarning = new SafeHtmlBuilder();
        // appendEscapedLines HTML-escapes the message and turns each line break into a br tag, so
        // a multi-line warning keeps its line layout; the message is built from the number of
        // relationships passed in.
        reverseResyncWarning.appendEscapedLines(relationshipMessages.reverseResyncWarning(relationships.size()));

        Dialog<DialogButtonsModel> dialog = DialogFactory.createInputDialog(DialogFactory.WARNING_ICON_STYLE,
                NwfSafeHtmlUtils.fromSafeConstant(relationshipMessages.reverseResyncOperation()),
                reverseResyncWarning.toSafeHtml(), confirmationPanel, submitButton, new boolean[] { false });

        // Overrides the dialog's size before it is shown, so it opens at 525 by 380 pixels.
        dialog.setSize(REVERSE_RESYNC_DIALOG_WIDTH, REVERSE_RESYNC_DIALOG_HEIGHT);
        // Links the dialog to a help topic by topic id and alias.
        dialog.addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.PROTECTION_REVERSE_RESYNC_DIALOG.getValue());
        dialog.show();
    }

    @Override
    public void showErrorMessage(SafeHtml message) {
        // The SafeHtml is handed to the error dialog as its HTML string, with a single Close
        // button.
        DialogFactory.createErrorDialog(message.asString(), new CloseButton()).show();
    }

}

/*
 * Drives the preview step before a data policy is activated. updatePreviewDialog reads the
 * server's DataPolicyPreviewDto. If it reports no change, a yes/no warning is shown instead of the
 * preview; otherwise the view is rebuilt with one section per non-empty change list. The Activate
 * button and Yes fire DATAPOLICY_ACTIVATE_EVENT on the data policy event bus with true, No fires
 * it with false, and Cancel only hides the preview. The button models are built in addHandlers,
 * which Guice runs after the constructor, so they exist before any update.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyPreviewDto;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class DataPolicyPreviewPresenter {

    private DataPolicyMessages messages;
    private DataPolicyPreviewView previewDialogView;
    /**
     * Built in addHandlers; null until Guice has run that method, as is yesNoButtons.
     */
    private ActionCancelButtons buttonModel;
    private DataPolicyEventBus dataPolicyEventBus;
    private YesNoButtons yesNoButtons;

    @Inject
    public DataPolicyPreviewPresenter(DataPolicyMessages messages, DataPolicyPreviewView previewDialogView,
            DataPolicyEventBus dataPolicyEventBus) {
        this.messages = messages;
        this.previewDialogView = previewDialogView;
        this.dataPolicyEventBus = dataPolicyEventBus;
    }

    public void updatePreviewDialog(DataPolicyPreviewDto dataPolicyPreviewDto) {
        // The action/cancel model is set on every call, even when the no-changes path returns
        // before the preview is shown.
        previewDialogView.setDialogButtonModel(buttonModel);
        // No changes: a warning with yes/no buttons replaces the preview; answering still fires
        // the activate event, true for Yes and false for No.
        if (dataPolicyPreviewDto.isDataPolicyChanged() == false) {
            Dialog<DialogButtonsModel> dialog = DialogFactory.createWarningDialog(
                    NwfSafeHtmlUtils.fromTrustedString(messages.previewDialogMessageNoChanges()), yesNoButtons);
            // ensure debug id
            dialog.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PREVIEW_NO_CHANGES_DIALOG.toString());
            dialog.show();
            return;
        }
        // The view must be cleared and given its header before sections are added, and shown only
        // after all sections exist.
        previewDialogView.initializePreviewDialog();
        updatePreviewDialogSections(dataPolicyPreviewDto);
        previewDialogView.showPreviewDialog();

    }

    @Inject
    public void addHandlers() {
        this.buttonModel = new ActionCancelButtons(messages.activateRuleButton()) {

            @Override
            public void onAction() {
                onActivateAction();
            }

            @Override
            public void onCancel() {
                previewDialogView.hidePreviewDialog();
            }
        };
        this.yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                // The base YesNoButtons behaviour runs before the event is fired; onNo below
                // follows the same order.
                super.onYes();
                dataPolicyEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.DATAPOLICY_ACTIVATE_EVENT, true));

            }

            @Override
            public void onNo() {
                super.onNo();
                dataPolicyEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.DATAPOLICY_ACTIVATE_EVENT, false));
            }
        };
    }

    private void onActivateAction() {
        // Hides the preview first, then fires the activate event with true.
        previewDialogView.hidePreviewDialog();
        dataPolicyEventBus.fireEvent(new OnCommandEvent<Boolean>(OnCommandEvent.DATAPOLICY_ACTIVATE_EVENT, true));
    }

    /**
     * Sections appear in a fixed order (created, edited, reordered, deleted) and empty lists are
     * skipped; a preview with only two deleted rules shows one section with two bullets.
     */
    private void updatePreviewDialogSections(DataPolicyPreviewDto dataPolicyPreviewDto) {
        if (!dataPolicyPreviewDto.getAddedRules().isEmpty()) {
            previewDialogView.addPreviewPanel(messages.previewCreatedRulesHeader(),
                    dataPolicyPreviewDto.getAddedRules());
        }
        if (!dataPolicyPreviewDto.getEditedRules().isEmpty()) {
            previewDialogView.addPreviewPanel(messages.previewEditedRulesHeader(),
                    dataPolicyPreviewDto.getEditedRules());
        }
        if (!dataPolicyPreviewDto.getReorderedRules().isEmpty()) {
            previewDialogView.addPreviewPanel(messages.previewReorderedRulesHeader(),
                    dataPolicyPreviewDto.getReorderedRules());
        }
        if (!dataPolicyPreviewDto.getDeletedRules().isEmpty()) {
            previewDialogView.addPreviewPanel(messages.previewDeletedRulesHeader(),
                    dataPolicyPreviewDto.getDeletedRules());
        }
    }
}

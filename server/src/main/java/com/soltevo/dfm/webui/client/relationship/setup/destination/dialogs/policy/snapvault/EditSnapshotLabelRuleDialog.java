/*
 * Edit variant of the rule dialog in which the label is fixed and only the retention count can
 * change. setSnapshotLabelRule must be called before getSnapshotLabelRule, because the latter
 * writes the typed count back into that same rule object.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

/**
 * Dialog to edit the retention count of an existing SnapMirror policy rule.
 */
public class EditSnapshotLabelRuleDialog extends ManageSnapshotLabelRuleDialog implements EditSnapshotLabelRuleView {

    private SnapshotLabelRule rule;

    @Inject
    public EditSnapshotLabelRuleDialog(RelationshipMessages relationshipMessages, ProtectionOperationUIUtil utils,
                                       ProtectionSetupResources protectionSetupResources) {
        super(relationshipMessages, utils, protectionSetupResources);
        // Disabling the label field leaves the retention count as the only editable value.
        labelTextField.setEnabled(false);
        // The Update button forwards to the create callback only when one is set; otherwise a
        // click does nothing.
        setButtonsModel(new ActionCancelButtons(relationshipMessages.update()) {
            @Override
            public void onAction() {
                if (createCallback != null) {
                    createCallback.onAction();
                }
            }
        });
    }

    @Override
    public String getDialogTitle() {
        return relationshipMessages.editRetentionCountTitle();
    }

    @Override
    public void setSnapshotLabelRule(SnapshotLabelRule rule) {
        this.rule = rule;
        labelTextField.setValue(rule.getLabel());
        retentionTextField.setValue(rule.getCount());
    }

    @Override
    public SnapshotLabelRule getSnapshotLabelRule() {
        // Overwrites the stored rule's count in place, so the caller gets back the very instance
        // it passed in.
        rule.setCount(getRenetionCount());
        return rule;
    }
}

/*
 * Thin presenter for the edit dialog that hands a rule to the view and reads the updated rule
 * back. Validation, show and hide come from the shared rule presenter it extends.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.inject.Inject;

/**
 * Presenter to edit the retention count of an existing SnapMirror policy rule.
 */
public class EditSnapshotLabelRulePresenter extends ManageSnapshotLabelRulePresenter {

    private EditSnapshotLabelRuleView view;

    @Inject
    public EditSnapshotLabelRulePresenter(EditSnapshotLabelRuleView view) {
        super(view);
        this.view = view;
    }

    public void setSnapshotLabelRule(SnapshotLabelRule rule) {
        view.setSnapshotLabelRule(rule);
    }

    public SnapshotLabelRule getSnapshotLabelRule() {
        return view.getSnapshotLabelRule();
    }
}

package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

/**
 * A dialog to edit the retention count of an existing SnapMirror policy rule.
 */
public interface EditSnapshotLabelRuleView extends ManageSnapshotLabelRuleView {

    /**
     * The rule passed in is the one later returned and changed in place.
     */
    void setSnapshotLabelRule(SnapshotLabelRule rule);

    SnapshotLabelRule getSnapshotLabelRule();
}

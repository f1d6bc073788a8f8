/*
 * Adds to the base creation view the label and count validity checks and the count value that the
 * rule presenter reads.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.BaseCreationView;

/**
 * Interface to manage a SnapMirror policy rule.
 */
public interface ManageSnapshotLabelRuleView extends BaseCreationView {

    boolean isValidName();

    Integer getRenetionCount();

    boolean isValidRetentionCount();
}

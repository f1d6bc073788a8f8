/*
 * Declares what the SnapVault policy presenter needs from its view beyond the base policy view:
 * the rule grid and current rules, the ignore-access-time choice, seeding of fetched rules, and
 * showing or hiding rule validation messages.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyView;

import java.util.List;

/**
 * View to create a SnapVault policy.
 */
public interface CreateSnapVaultPolicyView extends CreatePolicyView {

    boolean isIgnoreAccessTime();

    SnapshotLabelRuleView getSnapshotLabelRuleGridView();

    void setOriginalRules(List<SnapshotLabelRule> rules);

    List<SnapshotLabelRule> getRules();

    void showLabelUniquenessValidationMessage();

    void showRetentionCountValidationMessage(String message);

    void hideValidationMessage();

    boolean isValidRetentionCount();
}

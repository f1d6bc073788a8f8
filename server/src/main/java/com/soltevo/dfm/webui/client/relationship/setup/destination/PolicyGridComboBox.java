package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.client.common.widgets.gridcombobox.GridComboBox;
import com.soltevo.dfm.webui.client.common.widgets.gridcombobox.GridComboBoxColumn;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.model.PolicyGridModel;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;

import java.util.List;

/**
 * This is a definition of a {@link GridComboBox} to be used by the {@link PolicyAndScheduleSettingsView} component. The
 * model used to store a policy is the {@link PolicyGridModel} and the columns definitions are decided only after the
 * destination type is known.
 *
 */
public final class PolicyGridComboBox extends GridComboBox<PolicyGridModel> {

    /**
     * Vault grids show four columns (name, labels, priority, comment), so each is narrower than
     * its mirror counterpart; the vault widths add up to 340 pixels.
     */
    private static final int VAULT_POLICY_NAME_COLUMN_WIDTH = 90;
    private static final int VAULT_TRANSFER_PRIORITY_COLUMN_WIDTH = 50;
    private static final int VAULT_COMMENT_COLUMN_WIDTH = 100;
    private static final int LABELS_COLUMN_WIDTH = 100;

    /**
     * Mirror grids have no labels column, so the three widths (120 + 70 + 150 = 340) fill the same
     * total width as the vault layout.
     */
    private static final int MIRROR_POLICY_NAME_COLUMN_WIDTH = 120;
    private static final int MIRROR_TRANSFER_PRIORITY_COLUMN_WIDTH = 70;
    private static final int MIRROR_DESCRIPTION_COLUMN_WIDTH = 150;

    private RelationshipMessages relationshipMessages;

    /**
     * Default constructor for the policy grid combo box. The columns are added later by {@link #initGrid}.
     * 
     * @param relationshipMessages
     *            An Instance of {@link RelationshipMessages} containing all the i18n strings for the column titles
     */
    public PolicyGridComboBox(final RelationshipMessages relationshipMessages) {
        // Keep the messages object for init grid call
        this.relationshipMessages = relationshipMessages;

        // Set combo box specific properties
        setDisplayField("name");
        // A policy must always be chosen; an empty selection fails validation.
        setAllowBlank(false);
    }

    /**
     * Initializes the grid with columns that correspond to the provided destination type.
     * 
     * @param destinationType
     *            non-null destination
     */
    public void initGrid(final ProtectionTopologyNode.NodeType destinationType) {
        // Identify the destination type
        boolean isSnapVault = (destinationType == ProtectionTopologyNode.NodeType.VAULT);

        // Column order is the display order: name, then labels for vault only, then priority and
        // comment.
        List<GridComboBoxColumn> columns = Lists.<GridComboBoxColumn>newArrayList();
        columns.add(new GridComboBoxColumn(relationshipMessages.policyName(), "name",
            (isSnapVault) ? VAULT_POLICY_NAME_COLUMN_WIDTH : MIRROR_POLICY_NAME_COLUMN_WIDTH));
        if (isSnapVault) {
            // Only vault destinations show the SnapMirror labels column.
            columns.add(new GridComboBoxColumn(relationshipMessages.snapmirrorLabels(), "labels",
                LABELS_COLUMN_WIDTH));
        }
        columns.add(new GridComboBoxColumn(relationshipMessages.priority(), "transferPriority",
            (isSnapVault) ? VAULT_TRANSFER_PRIORITY_COLUMN_WIDTH : MIRROR_TRANSFER_PRIORITY_COLUMN_WIDTH));
        // The "comment" property is shown in both layouts; only its width differs between vault
        // and mirror.
        columns.add(new GridComboBoxColumn(relationshipMessages.comment(), "comment",
            (isSnapVault) ? VAULT_COMMENT_COLUMN_WIDTH : MIRROR_DESCRIPTION_COLUMN_WIDTH));

        // Calling this again replaces the columns, so the grid can be rebuilt when the destination
        // type changes.
        setColumns(columns);
    }
}
